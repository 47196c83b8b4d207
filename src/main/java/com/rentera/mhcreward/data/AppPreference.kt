/*
 * Keeps settings in the default SharedPreferences: the chosen language, plus the logged-in branch
 * and company stored as Gson JSON. The language is mirrored in a file-level variable that
 * AppPreference updates on save and on read, and String.convert uses it to turn Unicode Myanmar
 * text into Zawgyi when Zawgyi is selected. Login state is inferred from whether a branch entry
 * exists.
 */
package com.rentera.mhcreward.data

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.rentera.mhcreward.components.mmfont.MMFontConvert
import com.rentera.mhcreward.components.mmfont.MMFontUtils
import com.rentera.mhcreward.data.entity.Company
import com.rentera.mhcreward.data.entity.CompanyBranch

const val LANGUAGE_ENGLISH = "en"
const val LANGUAGE_MM_UNICODE = "uni"
const val LANGUAGE_MM_ZAWGYI = "zaw"

/**
 * Language read by convert; stays English until saveLanguage or getLanguage sets it.
 */
private var LANG = LANGUAGE_ENGLISH

fun getLANG(): String{
    return LANG
}

fun setLANG(lang: String){
    LANG = lang
}

/**
 * Returns the receiver unchanged for English and Unicode, and converts it with MMFontConvert for
 * Zawgyi.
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

class AppPreference(context: Context) {

    private val pref: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    companion object {
        private const val KEY_LANGUAGE = "language"
        private const val KEY_BRANCH = "branch"
        private const val KEY_COMPANY = "company"
    }

    /**
     * Used when nothing is saved: Unicode if the device renders it, otherwise Zawgyi.
     */
    private val defaultLanguage =
        if (MMFontUtils.isSupportUnicode()) LANGUAGE_MM_UNICODE else LANGUAGE_MM_ZAWGYI

    fun saveLanguage(language: String) {
        val editor = pref.edit()
        editor.putString(KEY_LANGUAGE, language)
        editor.apply()
        setLANG(language)
    }

    fun getLanguage(): String {
        // Reading also overwrites LANG, so convert follows the stored choice after this call.
        setLANG(pref.getString(KEY_LANGUAGE, defaultLanguage)!!)
        return getLANG()
    }

    fun saveBranch(companyBranch: CompanyBranch) {
        val json = Gson().toJson(companyBranch)
        json?.let {
            val editor = pref.edit()
            editor.putString(KEY_BRANCH, json)
            editor.apply()
        }
    }

    fun getBranch(): CompanyBranch {
        val strCompanyBranch = pref.getString(KEY_BRANCH, "")
        return Gson().fromJson(strCompanyBranch, CompanyBranch::class.java)
    }

    fun saveCompany(company: Company){
        val json = Gson().toJson(company)
        json?.let {
            val editor = pref.edit()
            editor.putString(KEY_COMPANY, json)
            editor.apply()
        }
    }

    fun getCompany(): Company{
        val strCompany = pref.getString(KEY_COMPANY, "")
        return Gson().fromJson(strCompany, Company::class.java)
    }

    /**
     * True once saveBranch has run, until removeCompany clears the branch.
     */
    fun isAlreadyLogin(): Boolean {
        return pref.contains(KEY_BRANCH)
    }

    fun existLanguage(): Boolean {
        return pref.contains(KEY_LANGUAGE)
    }

    fun removeCompany() {
        val editor = pref.edit()
        editor.remove(KEY_BRANCH)
        editor.remove(KEY_COMPANY)
        editor.apply()
    }
}
