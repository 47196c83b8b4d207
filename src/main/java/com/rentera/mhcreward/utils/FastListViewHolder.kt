/*
 * Holds one RecyclerView row view and its type code; bind hands that view and an entry to a
 * caller-supplied function.
 */
package com.rentera.mhcreward.utils

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

class FastListViewHolder<T>(override val containerView: View, val holderType: Int) : RecyclerView.ViewHolder(containerView),
    LayoutContainer {
    fun bind(entry: T, func: (View, T) -> Unit) {
        func.invoke(containerView, entry)
    }
}
