/*
 * ScrollView whose scrolling can be switched off at runtime: while isEnableScrolling is false,
 * both touch hooks return false, so it neither claims gestures nor scrolls.
 */
package com.rentera.mhcreward.components

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

class CustomScrollView : ScrollView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    // true if we can scroll (not locked)
    // false if we cannot scroll (locked)
    var isEnableScrolling = true

    /**
     * Returning false leaves the touch stream with child views instead of taking it over for a
     * scroll.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (isEnableScrolling) {
            super.onInterceptTouchEvent(ev)
        } else false
    }

    /**
     * Returning false reports the event as unhandled, so it passes back to parent views.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (isEnableScrolling) {
            super.onTouchEvent(ev)
        } else false
    }
}
