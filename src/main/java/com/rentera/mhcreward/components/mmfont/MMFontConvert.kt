/*
 * Each direction's transliterator from the myanmartools library is built on its first conversion
 * call and reused for every later call in that direction.
 */
package com.rentera.mhcreward.components.mmfont

import com.google.myanmartools.TransliterateU2Z
import com.google.myanmartools.TransliterateZ2U

/**
 * Converts Myanmar text between the Unicode and Zawgyi encodings.
 */
object MMFontConvert {

    private val unicodeToZawgyi by lazy { TransliterateU2Z("Unicode to Zawgyi") }
    private val zawgyiToUnicode by lazy { TransliterateZ2U("Zawgyi to Unicode") }

    fun uniToZawgyi(input: String): String = unicodeToZawgyi.convert(input)

    fun zawgyiToUni(input: String): String = zawgyiToUnicode.convert(input)
}
