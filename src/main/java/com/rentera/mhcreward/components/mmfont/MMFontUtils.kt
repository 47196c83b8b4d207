package com.rentera.mhcreward.components.mmfont

import android.graphics.Paint

object MMFontUtils {

    /**
     * A font that renders Myanmar Unicode stacks "က္က" into one cluster as wide as "က"; a Zawgyi
     * font or none draws the pieces side by side, which is wider.
     */
    fun isSupportUnicode(): Boolean {
        val paint = Paint()
        return paint.measureText("\u1000\u1039\u1000") == paint.measureText("\u1000")
    }
}
