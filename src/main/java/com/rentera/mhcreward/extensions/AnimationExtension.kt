/*
 * Slides a view up into place or down out of place by its own height over 300 ms; if the view is
 * not yet laid out, height is 0 and it does not move.
 */
package com.rentera.mhcreward.extensions

import android.view.View
import android.view.animation.TranslateAnimation

fun View.slideUp(){
    visibility = View.VISIBLE

    val animate = TranslateAnimation(0f, 0f, height.toFloat(), 0f)
    animate.duration = 300
    animate.fillAfter = true
    this.startAnimation(animate)
}

fun View.slideDown(){
    // Visibility is left unchanged, and fillAfter keeps the view drawn shifted down.
    val animate = TranslateAnimation(0f, 0f, 0f, height.toFloat())
    animate.duration = 300
    animate.fillAfter = true
    this.startAnimation(animate)
}
