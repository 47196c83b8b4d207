/*
 * Holder that runs bind whenever data is set and passes row clicks to onClick with the current
 * data and adapter position.
 */
package com.rentera.mhcreward.ui.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<D>(
        itemView: View,
        onClick: (D, position: Int) -> Unit = { _, _ -> }
) : RecyclerView.ViewHolder(itemView) {
    var data: D? = null
        set(value) {
            field = value
            bind(value!!)
        }

    init {
        itemView.setOnClickListener {
            onClick.invoke(data!!, adapterPosition)
        }
    }

    abstract fun bind(data: D)

}
