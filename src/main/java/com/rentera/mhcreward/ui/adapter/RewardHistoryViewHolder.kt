/*
 * Fills one reward history row: each time the base holder's data is set, bind copies six text
 * fields of the RewardHistory into the row's TextViews.
 */
package com.rentera.mhcreward.ui.adapter

import android.view.View
import android.widget.TextView
import com.rentera.mhcreward.R
import com.rentera.mhcreward.data.entity.RewardHistory
import com.rentera.mhcreward.ui.base.BaseViewHolder

class RewardHistoryViewHolder(itemView: View) : BaseViewHolder<RewardHistory>(itemView) {
  /**
   * Every view is looked up again on each bind, so a recycled row shows the new item's values.
   */
  override fun bind(data: RewardHistory) {
    itemView.findViewById<TextView>(R.id.tv_title).text = data.title
    itemView.findViewById<TextView>(R.id.tv_date).text = data.timeAgo
    itemView.findViewById<TextView>(R.id.tv_point).text = data.pointInfo
    itemView.findViewById<TextView>(R.id.tv_user_age).text = data.genderAge
    itemView.findViewById<TextView>(R.id.tv_user_address).text = data.cityTownship
    itemView.findViewById<TextView>(R.id.tv_discount).text = data.discountInfo
  }
}
