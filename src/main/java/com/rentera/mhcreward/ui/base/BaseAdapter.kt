/*
 * Base RecyclerView adapter that keeps its rows in itemList and reports each change to
 * RecyclerView with the matching notify call. Binding gives the item at a position to the holder,
 * whose data setter runs bind. The add, update, remove and clear helpers edit itemList in place,
 * so it must hold a mutable list.
 */
package com.rentera.mhcreward.ui.base

import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<D, VH : BaseViewHolder<D>>(
        val onClick: (D, position: Int) -> Unit = { _, _ -> }
) : RecyclerView.Adapter<VH>() {

    var itemList: List<D> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.data = getItemAt(position)
    }

    override fun getItemCount(): Int = itemList.size

    fun getItemAt(pos: Int): D = itemList[pos]

    // The default position is itemCount, so with 3 items the new one goes in at index 3, at the
    // end.
    fun addItem(item: D, pos: Int = itemCount) { // default insert to last
        (itemList as MutableList).add(pos, item)
        notifyItemInserted(pos)
    }

    fun updateItem(item: D, pos: Int) {
        (itemList as MutableList).removeAt(pos)
        (itemList as MutableList).add(pos, item)
        notifyItemChanged(pos)
    }

    fun removeItem(item: D): Unit = removeItemAt(itemList.indexOf(item))
    fun removeItemAt(pos: Int) {
        (itemList as MutableList).removeAt(pos)
        notifyItemRemoved(pos)
    }

    fun addList(itemList: List<D>) {
        // The count is taken before adding, so with 4 items and 2 new ones the notified range
        // starts at 4 and spans 2.
        val count = itemCount
        (this.itemList as MutableList).addAll(itemList)
        notifyItemRangeInserted(count, itemList.size)
    }

    fun clear() {
        (itemList as MutableList).clear()
        notifyDataSetChanged()
    }

}
