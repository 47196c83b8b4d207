/*
 * Checks Local's reward history storage with three rows: the order and filtering of each Order,
 * counts by discount type and by date range, replacement on save, and deletion. Queries return
 * LiveData, so ids() observes each one until it first holds a value and then reads the ids.
 */
package com.rentera.mhcreward

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.rentera.mhcreward.data.entity.RewardHistory
import com.rentera.mhcreward.utils.ISO8601DateParser
import com.rentera.mhcreward.utils.Local
import com.rentera.mhcreward.utils.Order
import java.sql.Date
import org.junit.Assert.assertEquals
import org.junit.Test

class DatabaseTest : AppTest() {

    /**
     * Parses the ISO text and wraps its epoch millis in a java.sql.Date.
     */
    private fun date(iso: String) = Date(ISO8601DateParser.parse(iso).time)

    private fun row(id: String, title: String, type: String, discount: Int, applied: String) =
        RewardHistory(id = id, title = title, discounttype = type, discount = discount,
            appliedtime = applied, dateTime = date(applied))

    private fun LiveData<List<RewardHistory>>.ids(): List<String> {
        var value: List<RewardHistory>? = null
        // observeForever needs no lifecycle owner; waitFor runs the main looper until the first
        // value arrives, and the observer is then removed.
        val observer = Observer<List<RewardHistory>> { value = it }
        observeForever(observer)
        waitFor("the query") { value != null }
        removeObserver(observer)
        return value!!.map { it.id }
    }

    @Test
    fun localSavesOrdersCountsReplacesAndDeletesHistory() {
        val local = Local(app)
        val rows = listOf(
            row("a", "Banana", "Percentage", 10, "2026-12-01T10:00:00.000Z"),
            row("b", "Apple", "value", 5000, "2026-12-03T10:00:00.000Z"),
            row("c", "Cherry", "Percentage", 20, "2026-12-05T10:00:00.000Z")
        )
        local.saveRewardHistory(rows)
        val from = date("2026-12-02T00:00:00.000Z")
        val to = date("2026-12-05T23:00:00.000Z")

        // Newest first gives c, b, a; the range from the 2nd to 23:00 on the 5th keeps b (3rd) and
        // c (5th), but not a (1st).
        assertEquals(listOf("c", "b", "a"), local.getRewardHistory(Order.DateOrder()).ids())
        assertEquals(listOf("c", "b"), local.getRewardHistory(Order.DateOrder(0, from, to)).ids())
        // The titles Apple, Banana and Cherry sort to b, a, c.
        assertEquals(listOf("b", "a", "c"), local.getRewardHistory(Order.TitleOrder()).ids())
        // PercentOrder keeps only the "Percentage" rows, c (20) before a (10); ValueOrder keeps
        // only the "value" row.
        assertEquals(listOf("c", "a"), local.getRewardHistory(Order.PercentOrder()).ids())
        assertEquals(listOf("b"), local.getRewardHistory(Order.ValueOrder()).ids())
        assertEquals(3, local.getRewardHistoryCount())
        assertEquals(2, local.getRewardHistoryCount("Percentage"))
        assertEquals(2, local.getRewardHistoryCount(from, to))

        // After a second save of just row a, only a is left, so a save replaces the stored rows
        // instead of adding to them.
        local.saveRewardHistory(rows.take(1))
        assertEquals(listOf("a"), local.getRewardHistory(null).ids())

        local.deleteRewardHistory()
        assertEquals(0, local.getRewardHistoryCount())
        assertEquals(emptyList<String>(), local.getRewardHistory(Order.DateOrder()).ids())
    }
}
