package com.rentera.mhcreward.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * A RecyclerView adapter built from a list and layout mappings: each item takes the first layout
 * whose predicate accepts it and is bound by that mapping's bind function. It sets itself as the
 * adapter of the container it is given (a RecyclerView or a ViewPager2).
 */
class FastListAdapter<T>(
    private var items: MutableList<T>,
    container: View? = null
) : RecyclerView.Adapter<FastListViewHolder<T>>() {

    private class Mapping<T>(
        @LayoutRes val layout: Int,
        val predicate: (item: T, index: Int) -> Boolean,
        val bind: (View, T) -> Unit
    )

    private val mappings = mutableListOf<Mapping<T>>()

    init {
        when (container) {
            is RecyclerView -> container.adapter = this
            is ViewPager2 -> container.adapter = this
        }
    }

    fun map(
        @LayoutRes layout: Int,
        predicate: (item: T, index: Int) -> Boolean,
        bind: (View, T) -> Unit
    ): FastListAdapter<T> {
        mappings.add(Mapping(layout, predicate, bind))
        return this
    }

    override fun getItemViewType(position: Int): Int =
        mappings.indexOfFirst { it.predicate(items[position], position) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FastListViewHolder<T> {
        val view = LayoutInflater.from(parent.context).inflate(mappings[viewType].layout, parent, false)
        return FastListViewHolder(view, viewType)
    }

    override fun onBindViewHolder(holder: FastListViewHolder<T>, position: Int) {
        holder.bind(items[position], mappings[holder.holderType].bind)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Replaces the items and notifies only what changed. compare is asked whether two items are
     * the same item (last argument false) and whether their contents are the same (true).
     */
    fun update(newItems: List<T>, compare: (T, T, Boolean) -> Boolean) {
        val old = items
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = newItems.size
            override fun areItemsTheSame(oldPos: Int, newPos: Int) =
                compare(old[oldPos], newItems[newPos], false)

            override fun areContentsTheSame(oldPos: Int, newPos: Int) =
                compare(old[oldPos], newItems[newPos], true)
        })
        items = newItems.toMutableList()
        diff.dispatchUpdatesTo(this)
    }
}
