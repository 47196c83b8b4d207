@file:JvmName("AppPreferenceKt")

package com.rentera.mhcreward.data

import com.rentera.mhcreward.components.mmfont.MMFontConvert

const val LANGUAGE_ENGLISH = "en"
const val LANGUAGE_MM_UNICODE = "uni"
const val LANGUAGE_MM_ZAWGYI = "zaw"

/**
 * Process-wide and starts as English until getLanguage or saveLanguage sets it.
 */
private var LANG = LANGUAGE_ENGLISH

fun getLANG(): String{
    return LANG
}

fun setLANG(lang: String){
    LANG = lang
}

/**
 * Text is kept in Unicode. Only Zawgyi converts it, and English and Unicode return it unchanged.
 */
fun String.convert(): String{
    return when (getLANG()) {
        LANGUAGE_ENGLISH -> {
            this
        }
        LANGUAGE_MM_UNICODE -> {
            this
        }
        LANGUAGE_MM_ZAWGYI -> {
            MMFontConvert.uniToZawgyi(this).toString()
        }
        else -> {
            LANGUAGE_ENGLISH
        }
    }
}
