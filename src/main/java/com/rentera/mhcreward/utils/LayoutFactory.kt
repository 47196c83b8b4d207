/*
 * Contract for building a row view from its parent and type code.
 */
package com.rentera.mhcreward.utils

import android.view.View
import android.view.ViewGroup

interface LayoutFactory {
    fun createView(parent: ViewGroup, type: Int): View
}
