/*
 * Reads and saves the language the same way as LanguageChangeViewModel, but through
 * LocalRepository, and also checks whether the stored language is LANGUAGE_MM_UNICODE.
 */
package com.rentera.mhcreward.viewmodel

import android.content.Context

import com.rentera.mhcreward.data.LANGUAGE_MM_UNICODE
import com.rentera.mhcreward.repository.LocalRepository

class LanguageUtils(ctx: Context) {
    private val repo by lazy {
        LocalRepository(ctx)
    }

    fun getLanguage(): String {
        return repo.getLanguage()
    }

    fun isUnicode(): Boolean {
        return repo.getLanguage() == LANGUAGE_MM_UNICODE
    }

    fun saveLanguage(lang: String) {
        repo.saveLanguage(lang)
    }
}
