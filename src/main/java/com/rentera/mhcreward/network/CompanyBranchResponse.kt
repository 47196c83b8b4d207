package com.rentera.mhcreward.network

import com.google.gson.annotations.SerializedName
import com.rentera.mhcreward.data.entity.CompanyBranch

/**
 * Gson wrapper that reads the company_branch JSON array; the list stays null if the key is
 * missing.
 */
data class CompanyBranchResponse(@SerializedName("company_branch") val companyBranches :
                                 List<CompanyBranch>? = null)
