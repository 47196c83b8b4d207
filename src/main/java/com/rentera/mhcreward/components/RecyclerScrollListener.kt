/*
 * Extension functions that attach scroll listeners or an item decoration to a RecyclerView,
 * forwarding the callbacks to ScrollerListener, ScrollListener or ItemDecorator.
 */
package com.rentera.mhcreward.components

import androidx.recyclerview.widget.RecyclerView

/**
 * Mode flags for ScrollListener; BOTH (3) equals TOP (1) plus END (2).
 */
const val TOP = 1

const val END = 2

const val BOTH = 3

fun RecyclerView.scroller(
    stopScrolling: () -> Unit,
    startScrolling: () -> Unit
) {

    // Each call adds another listener, so calling twice on one RecyclerView fires the callbacks
    // twice.
    this.addOnScrollListener(ScrollerListener(stopScrolling, startScrolling))
}

fun RecyclerView.onLoadMoreTop(
    onLoadMoreTop: () -> Unit
) {
    this.addOnScrollListener(ScrollListener(TOP, onLoadMoreTop))
}

fun RecyclerView.onLoadMoreEnd(
    onLoadMoreEnd: () -> Unit
) {
    // The named argument skips the top slot, so the callback lands in the end position.
    this.addOnScrollListener(ScrollListener(END, onLoadMoreEnd = onLoadMoreEnd))
}

fun RecyclerView.onLoadMore(
    onLoadMoreTop: () -> Unit,
    onLoadMoreEnd: () -> Unit
) {
    this.addOnScrollListener(
        ScrollListener(
            BOTH,
            onLoadMoreTop,
            onLoadMoreEnd
        )
    )
}

/**
 * By default only position 0 is ignored.
 */
fun RecyclerView.overLapItem(space: Int, ignorePosition: List<Int> = mutableListOf(0)) {

    this.addItemDecoration(ItemDecorator(space, ignorePosition))
}
