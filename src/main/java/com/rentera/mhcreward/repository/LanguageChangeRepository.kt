/*
 * Forwards reading and saving the language, and the login and language existence checks, to the
 * inherited local store.
 */
package com.rentera.mhcreward.repository

import android.content.Context

class LanguageChangeRepository(ctx: Context) : Repository(ctx)  {

    fun getLanguage() = local.language

    fun saveLanguage(lang: String) { local.saveLanguage(lang) }

    fun isAlreadyLogin() = local.isAlreadyLogin()

    fun existLanguage() = local.existLanguage()

}
