/*
 * Extension functions attach a FastListAdapter, built from a mutable copy of the given items, to a
 * RecyclerView or ViewPager2, and later push new item lists into that adapter.
 */
package com.rentera.mhcreward.utils

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

fun <T> RecyclerView.bind(items: List<T>): FastListAdapter<T> {
    layoutManager = LinearLayoutManager(context)
    return FastListAdapter(items.toMutableList(), this)
}

fun <T> ViewPager2.bind(items: List<T>): FastListAdapter<T> {
    return FastListAdapter(items.toMutableList(), container = this)
}

/**
 * The single-layout variants pass a predicate that accepts every item, so one layout and one
 * binder serve the whole list.
 */
fun <T> RecyclerView.bind(
    items: List<T>,
    @LayoutRes singleLayout: Int = 0,
    singleBind: (View, T) -> Unit
): FastListAdapter<T> {
    layoutManager = LinearLayoutManager(context)
    return FastListAdapter(items.toMutableList(), this)
        .map(singleLayout, { _, _ -> true }, singleBind)
}

fun <T> ViewPager2.bind(
    items: List<T>,
    @LayoutRes singleLayout: Int = 0,
    singleBind: (View, T) -> Unit
): FastListAdapter<T> {
    return FastListAdapter(items.toMutableList(), container = this)
        .map(singleLayout, { _, _ -> true }, singleBind)
}

/**
 * Nothing happens unless the attached adapter is a FastListAdapter, and items are matched by
 * equals.
 */
fun <T> RecyclerView.update(newItems: List<T>) {
    (this.adapter as? FastListAdapter<T>)?.update(newItems) { a, b, _ ->
        a == b
    }
}

fun <T> ViewPager2.update(newItems: List<T>) {
    (this.adapter as? FastListAdapter<T>)?.update(newItems) { a, b, _ ->
        a == b
    }
}
