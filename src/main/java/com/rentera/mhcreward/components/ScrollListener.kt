package com.rentera.mhcreward.components

import androidx.recyclerview.widget.RecyclerView

/**
 * Calls onLoadMoreTop when a scroll up reaches the top and onLoadMoreEnd when a scroll down
 * reaches the end, for the edges that type names (TOP, END or BOTH).
 */
class ScrollListener(
    private val type: Int,
    private val onLoadMoreTop: () -> Unit = {},
    private val onLoadMoreEnd: () -> Unit = {}
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy < 0 && type and TOP != 0 && !recyclerView.canScrollVertically(-1)) {
            onLoadMoreTop()
        } else if (dy > 0 && type and END != 0 && !recyclerView.canScrollVertically(1)) {
            onLoadMoreEnd()
        }
    }
}
