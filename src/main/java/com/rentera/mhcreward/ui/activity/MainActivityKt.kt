package com.rentera.mhcreward.ui.activity

/**
 * Request code that onActivityResult matches to spot a return from the language screen.
 */
const val requestCodeForLangChange = 10001
