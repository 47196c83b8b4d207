package com.rentera.mhcreward.network

/**
 * Body returned by redeem; result stays null if the JSON lacks it.
 */
data class Response(val result : String? = null)
