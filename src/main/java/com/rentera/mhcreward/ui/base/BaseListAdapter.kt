/*
 * ListAdapter base that diffs submitted lists with the given callback. It keeps the last non-null
 * list in dataList and reports item counts through onItemCountChange. Subclasses inflate rows with
 * the shared layoutInflater, and rows are bound from getItem.
 */
package com.rentera.mhcreward.ui.base

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

abstract class BaseListAdapter<D, V : BaseViewHolder<D>> constructor(
        ctx: Context,
        diffCallback: DiffUtil.ItemCallback<D>,
        val onItemClick: (D, Int) -> Unit = { _, _ -> },
        val onItemCountChange: (Int) -> Unit = {}
) : ListAdapter<D, V>(diffCallback) {
    var layoutInflater: LayoutInflater = LayoutInflater.from(ctx)

    var dataList: List<D> = ArrayList()

    override fun submitList(list: List<D>?) {
        if (list != null) { dataList = list;}
        // A null list reports a count of 0, while dataList keeps its previous contents.
        onItemCountChange(list?.size?: 0)
        notifyDataSetChanged()
        super.submitList(list)
    }

    override fun onBindViewHolder(holder: V, position: Int) {
        holder.data = getDataAt(position)
    }

    fun removeData(pos: Int) {
        (dataList as MutableList).removeAt(pos)
        notifyItemRemoved(pos)
        this.onItemCountChange(dataList.size)
    }

    fun removeData(d: D) {
        removeData(dataList.indexOf(d))
    }

    fun getDataAt(pos: Int): D = getItem(pos)
}
