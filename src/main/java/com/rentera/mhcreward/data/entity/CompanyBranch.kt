/*
 * Room entity for the companyBranch table that doubles as the Gson model, with @SerializedName
 * mapping JSON keys onto camel-case properties.
 */
package com.rentera.mhcreward.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Dates stay as raw strings, so DateTypeConverter plays no part in this table.
 */
@Entity(tableName = "companyBranch")
data class CompanyBranch(

    @PrimaryKey
    @SerializedName("id")
    val id: String = "",

    @SerializedName("branchaddress")
    val branchAddress: String? = null,

    @SerializedName("companyid")
    val companyId: String? = null,

    @SerializedName("branchname")
    val branchName: String? = null,

    @SerializedName("customercode")
    val customerCode: String? = null,

    @SerializedName("createdDate")
    val createdDate: String? = null,

    @SerializedName("udpated_date")
    val updatedDate: String? = null
)
