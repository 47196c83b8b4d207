package com.rentera.mhcreward.components

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Pulls each item up by space pixels so that it overlaps the one before it; the positions in
 * ignorePosition keep their place.
 */
class ItemDecorator(private val space: Int, private val ignorePosition: List<Int>) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (parent.getChildAdapterPosition(view) !in ignorePosition) {
            outRect.top = -space
        }
    }
}
