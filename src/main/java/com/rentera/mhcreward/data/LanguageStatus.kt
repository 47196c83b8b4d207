/*
 * Mutable holder for a language code string, with value equality.
 */
package com.rentera.mhcreward.data

data class LanguageStatus(var language: String)
