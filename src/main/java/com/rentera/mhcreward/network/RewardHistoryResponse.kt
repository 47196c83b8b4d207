package com.rentera.mhcreward.network

import com.google.gson.annotations.SerializedName
import com.rentera.mhcreward.data.entity.RewardHistory

/**
 * Reads the same publicreward key as PublicRewardResponse, but into RewardHistory items for
 * loadPublicRewards.
 */
data class RewardHistoryResponse(@SerializedName("publicreward") val rewardHistoryList : List<RewardHistory>? = null)
