/*
 * Creates the rows for the reward history list by inflating list_item_redeem for each view holder,
 * while the inherited ListAdapter uses RewardHistory.diff to decide which rows to bind.
 */
package com.rentera.mhcreward.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.rentera.mhcreward.R
import com.rentera.mhcreward.data.entity.RewardHistory
import com.rentera.mhcreward.ui.base.BaseListAdapter

class RewardHistoryAdapter(
  ctx: Context
  ) : BaseListAdapter<RewardHistory, RewardHistoryViewHolder>(ctx, RewardHistory.diff) {
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardHistoryViewHolder =
      RewardHistoryViewHolder(layoutInflater.inflate(R.layout.list_item_redeem, parent, false))
}
