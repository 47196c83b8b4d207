package com.rentera.mhcreward.network

import com.google.gson.annotations.SerializedName
import com.rentera.mhcreward.data.entity.PublicReward

/**
 * Wraps the publicreward JSON array as PublicReward items; null when the key is missing.
 */
data class PublicRewardResponse(@SerializedName("publicreward") val publicRewardList : List<PublicReward>? = null)
