/*
 * Exposes the saved language and login state from a lazily created LanguageChangeRepository, and
 * stores a newly chosen language. The repository is built on first use, not when the class is
 * constructed.
 */
package com.rentera.mhcreward.viewmodel

import android.content.Context

import com.rentera.mhcreward.data.LANGUAGE_MM_UNICODE
import com.rentera.mhcreward.repository.LanguageChangeRepository

class LanguageChangeViewModel(ctx: Context) {
    private val repo by lazy {
        LanguageChangeRepository(ctx)
    }

    /**
     * Any stored value other than LANGUAGE_MM_UNICODE gives false.
     */
    fun isUnicode(): Boolean {
        return repo.getLanguage() == LANGUAGE_MM_UNICODE
    }

    fun saveLanguage(lang: String) {
        repo.saveLanguage(lang)
    }

    fun isAlreadyLogin(): Boolean {
        return repo.isAlreadyLogin()
    }

    fun getLanguage() = repo.getLanguage()
}
