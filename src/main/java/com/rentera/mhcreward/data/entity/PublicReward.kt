/*
 * Room entity for the publicreward table, also parsed by Gson through @SerializedName;
 * PublicRewardDao replaces its rows wholesale and exposes them as LiveData.
 */
package com.rentera.mhcreward.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * The string id is the primary key, so a list insert with a repeated id keeps only the last row.
 */
@Entity(tableName = "publicreward")
data class PublicReward(

    @PrimaryKey
    @SerializedName("id")
    val id: String = "",

    @SerializedName("rewardid")
    val rewardid: Int? = null,

    @SerializedName("registerid")
    val registerId: Int? = null,

    @SerializedName("createdDate")
    val createdDate: String? = null,

    @SerializedName("updatedDate")
    val updatedDate: String? = null,

    @SerializedName("appliedtime")
    val appliedTime: String? = null
)
