package com.rentera.mhcreward.network

import com.google.gson.annotations.SerializedName
import com.rentera.mhcreward.data.entity.Company

/**
 * Gson wrapper for loadCompany; the company key holds a list, which is null when absent.
 */
data class CompanyResponse(@SerializedName("company") val companyList: List<Company>? = null)
