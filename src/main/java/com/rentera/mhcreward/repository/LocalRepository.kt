/*
 * Reads and saves the language through its own local store, without extending Repository.
 */
package com.rentera.mhcreward.repository

import android.content.Context

import com.rentera.mhcreward.utils.Local

class LocalRepository(ctx: Context) {

    private val local by lazy { Local(ctx) }

    fun getLanguage() = local.language
    fun saveLanguage(lang: String) { local.saveLanguage(lang) }

}
