/*
 * Checks the main screen's redeemed-history list for two branch codes: the row texts and their
 * formats, the empty view, and the bottom bar's filter popup. The filter test picks title order,
 * checks that the chosen item is marked, tries a date range with only a start date, and then sets
 * a full range that leaves two rows. Every step that shows a dialog or changes the list is
 * followed by idle or waitFor before its result is read.
 */
package com.rentera.mhcreward

import android.app.DatePickerDialog
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomappbar.BottomAppBar
import com.rentera.mhcreward.data.AppPreference
import com.rentera.mhcreward.ui.activity.MainActivity
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class HistoryTest : AppTest() {

    private val percentTitle = "ဆေးစစ်ခ လျှော့ဈေး"

    private fun MainActivity.list() = findViewById<RecyclerView>(R.id.rv_redeemed_history)

    /**
     * Stored before each test so that titles are shown as Unicode and compare equal to
     * percentTitle.
     */
    @Before
    fun storeUnicode() = AppPreference(app).saveLanguage("uni")

    @Test
    fun mainListsTheBranchHistoryConvertedForDisplay() {
        val main = loginAs("GC-1001")
        // The list fills asynchronously, so its rows are read only after the count reaches 3.
        waitFor("the history") { main.list().adapter!!.itemCount == 3 }
        val rows = main.list().rows(R.id.tv_title, R.id.tv_user_age, R.id.tv_user_address, R.id.tv_point, R.id.tv_discount, R.id.tv_date)
        // Percentage rows read "10 % discount" and the value row reads "5,000 MMK", with a
        // grouping separator; the points column reads "N points".
        assertEquals(listOf(percentTitle, "Female , 28yrs", "ရန်ကုန် ,စမ်းချောင်း", "100 points", "10 % discount"), rows[0].take(5))
        assertEquals(listOf("Blood test", "Female , 28yrs", "ရန်ကုန် ,စမ်းချောင်း", "300 points", "5,000 MMK"), rows[1].take(5))
        assertEquals(listOf(percentTitle, "Male , 34yrs", "ရန်ကုန် ,ကမာရွတ်", "100 points", "10 % discount"), rows[2].take(5))
        // The day and hour depend on the time zone, so the date is matched by a pattern that
        // allows day 5 or 6.
        assertTrue(rows[1][5], rows[1][5].matches(Regex("[56] Dec 2026 \\d+:\\d\\d[ap]m")))
        assertEquals(View.GONE, main.findViewById<View>(R.id.empty_view).visibility)
        // The branch image loads apart from the rows, so it gets its own wait.
        waitFor("the company image") { main.findViewById<ImageView>(R.id.iv_branch).drawable != null }
    }

    @Test
    fun branchWithoutRedeemedRewardsShowsTheEmptyView() {
        val main = loginAs("SD-2002")
        waitFor("the empty view") { main.findViewById<View>(R.id.empty_view).visibility == View.VISIBLE }
        assertEquals(0, main.list().adapter!!.itemCount)
        assertEquals(app.getString(R.string.empty_redeemed_histroy), main.textOf(R.id.tv_empty))
    }

    @Test
    fun filterOrdersTheListRemembersTheChoiceAndNeedsBothDates() {
        val main = loginAs("GC-1001")
        waitFor("the history") { main.list().adapter!!.itemCount == 3 }
        val bar = main.findViewById<BottomAppBar>(R.id.bottom_app_bar)

        bar.menu.performIdentifierAction(R.id.item_filter, 0)
        main.popupClick(0)
        // Popup item 0 is title order, which puts "Blood test" before the two Myanmar titles.
        waitFor("the title order") { main.list().rows(R.id.tv_title).map { it[0] } == listOf("Blood test", percentTitle, percentTitle) }

        bar.menu.performIdentifierAction(R.id.item_filter, 0)
        // Reopening the popup shows an icon on item 0 only, which marks the order chosen last.
        val icons = main.popupList().let { list ->
            (0 until list.childCount).map { list.getChildAt(it).findViewById<ImageView>(androidx.appcompat.R.id.icon)?.drawable }
        }
        assertNotNull(icons[0])
        assertNull(icons[1])
        main.popupClick(1)
        val dates = latestDialog()
        dates.findViewById<View>(R.id.tv_start_date)!!.performClick()
        pickDate(5)
        dates.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // Confirming with only a start date shows this toast instead of filtering.
        assertEquals("Please select date.", ShadowToast.getTextOfLatestToast())

        bar.menu.performIdentifierAction(R.id.item_filter, 0)
        main.popupClick(1)
        val range = latestDialog()
        range.findViewById<View>(R.id.tv_start_date)!!.performClick()
        pickDate(5)
        range.findViewById<View>(R.id.tv_end_date)!!.performClick()
        // With day 5 picked as the start, the end picker's minDate is local midnight of day 6, so
        // the end must fall after the start.
        assertEquals(startOf(6), (ShadowDialog.getLatestDialog() as DatePickerDialog).datePicker.minDate)
        pickDate(10)
        range.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The range from day 5 to day 10 leaves two of the three rows.
        waitFor("the date range") { main.list().adapter!!.itemCount == 2 }
        assertEquals(listOf(percentTitle, "Blood test"), main.list().rows(R.id.tv_title).map { it[0] })
    }

    /** Picks a day of December 2026 in the date picker that is showing. */
    private fun pickDate(day: Int) {
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // updateDate sets the picker, and the positive button hands the date to the listener as a
        // real pick would.
        picker.updateDate(2026, Calendar.DECEMBER, day)
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        idle()
    }

    /**
     * clear() zeroes every field before the date is set, so the result is local midnight of that
     * day, the form minDate is compared in.
     */
    private fun startOf(decemberDay: Int) =
        Calendar.getInstance().apply { clear(); set(2026, Calendar.DECEMBER, decemberDay) }.timeInMillis
}
