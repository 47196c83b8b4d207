/*
 * Turns RecyclerView scroll events into two callbacks: startScrolling when a drag begins and
 * stopScrolling when scrolling settles. Two flags suppress repeats, and only downward movement (dy
 * > 0) resets them.
 */
package com.rentera.mhcreward.components

import androidx.recyclerview.widget.RecyclerView

class ScrollerListener(
    private val stopScrolling: () -> Unit = {},
    private val startScrolling: () -> Unit = {}
) : RecyclerView.OnScrollListener() {

    private var repeatScroll = false

    private var repeatStop = false

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        if (dy > 0) {
            repeatScroll = false
            repeatStop = false
        } else if (dy < 0) {
            repeatStop = true
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // Example: a drag fires start and sets both flags, downward movement clears them, and
        // settling fires stop; a drag with no movement then fires neither.
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                if (!repeatStop) {
                    this.stopScrolling()

                }
                repeatStop = true
            }

            RecyclerView.SCROLL_STATE_DRAGGING -> {
                if (!repeatScroll) {
                    this.startScrolling()
                }
                repeatStop = true
                repeatScroll = true
            }
        }
    }
}
