/*
 * Checks the report screen that opens from Main's drawer: its list and total, the filter, and the
 * export to an .xls file. openReport logs in and waits until Main's history and the report list
 * hold the same number of rows. The export asks for write storage first and shows a success
 * dialog. It writes one file under external storage, which the test reads back with JXL. A branch
 * with no history gets the failure message instead.
 */
package com.rentera.mhcreward

import android.Manifest
import android.content.pm.PackageManager
import android.os.Environment
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.rentera.mhcreward.data.AppPreference
import com.rentera.mhcreward.ui.activity.ReportActivity
import com.rentera.mhcreward.viewmodel.ReportViewModel
import java.io.File
import jxl.Workbook
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class ReportTest : AppTest() {

    /**
     * Both tests use this permission: one grants it on request, the other grants it in advance.
     */
    private val storage = Manifest.permission.WRITE_EXTERNAL_STORAGE

    @Before
    fun storeUnicode() = AppPreference(app).saveLanguage("uni")

    /** Logs in, waits for the history and opens the report from the drawer. */
    private fun openReport(code: String, rows: Int): ReportActivity {
        val main = loginAs(code)
        waitFor("the history") { main.findViewById<RecyclerView>(R.id.rv_redeemed_history).adapter!!.itemCount == rows }
        // Fires the drawer's report item as if the user had picked it.
        main.findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(R.id.item_report, 0)
        val report = Robolectric.buildActivity(ReportActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The report is expected to list the same rows as Main's history.
        waitFor("the report") { report.findViewById<RecyclerView>(R.id.rv_report).adapter!!.itemCount == rows }
        return report
    }

    @Test
    fun filterChangesListAndTotalAndExportWritesTheRows() {
        val report = openReport("GC-1001", 3)
        assertEquals("Total redeemed: 3", report.textOf(R.id.tv_total_redeem))

        shadowOf(report).clickMenuItem(R.id.item_report_filter)
        // The entry picked here is expected to be the percentage filter, which keeps 2 of the 3
        // rows.
        report.popupClick(2)
        val list = report.findViewById<RecyclerView>(R.id.rv_report)
        waitFor("the percentage filter") { list.adapter!!.itemCount == 2 }
        assertEquals("Total redeemed: 2", report.textOf(R.id.tv_total_redeem))

        // A customer without a recorded age gets an empty cell.
        ViewModelProvider(report)[ReportViewModel::class.java].reportHistory.value!![1].age = null
        shadowOf(report).clickMenuItem(R.id.item_report_confirm)
        // The first export attempt only requests storage; single() fails if anything else is
        // asked.
        assertEquals(storage, shadowOf(report).lastRequestedPermission.requestedPermissions.single())
        shadowOf(app).grantPermissions(storage)
        // Robolectric does not call back after granting, so the result is delivered by hand with
        // request code 1.
        report.onRequestPermissionsResult(1, arrayOf(storage), intArrayOf(PackageManager.PERMISSION_GRANTED))
        waitFor("the export") { latestDialog().message() == app.getString(R.string.export_success_msg) }
        // Dismissing the success dialog leads to another dialog, whose message gives the saved
        // path.
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(latestDialog().message().startsWith("Storage > MHCRewards > RewardsReport_"))

        // single() requires exactly one file in the folder.
        val file = File(Environment.getExternalStorageDirectory(), "MHCRewards").listFiles()!!.single()
        assertTrue(file.name, file.name.matches(Regex("RewardsReport_.+\\.xls")))
        val sheet = Workbook.getWorkbook(file).getSheet(0)
        // One header row plus the two filtered rows shows that the export writes the filtered
        // list, not all three rows.
        assertEquals(3, sheet.rows)
        assertEquals(listOf("No.", "Reward Title", "Gender", "Age", "Township", "City", "Discount", "Point", "Date"),
            sheet.getRow(0).map { it.contents })
        // Only the first eight cells are compared; the Date column is left out.
        assertEquals(listOf("1", "ဆေးစစ်ခ လျှော့ဈေး", "Female", "28", "စမ်းချောင်း", "ရန်ကုန်", "10 % discount", "100 points"),
            sheet.getRow(1).take(8).map { it.contents })
        // getCell takes column then row: columns 2 and 3 of row 2 are the Gender and Age of the
        // second data row, whose age was set to null.
        assertEquals(listOf("Male", ""), listOf(sheet.getCell(2, 2).contents, sheet.getCell(3, 2).contents))
    }

    @Test
    fun exportWithNothingToExportSaysSo() {
        // Granted in advance, so no request is made and the export goes straight to finding it has
        // nothing to write.
        shadowOf(app).grantPermissions(storage)
        val report = openReport("SD-2002", 0)
        assertEquals("Total redeemed: 0", report.textOf(R.id.tv_total_redeem))
        shadowOf(report).clickMenuItem(R.id.item_report_confirm)
        waitFor("the message") { latestDialog().message() == app.getString(R.string.export_fail_msg) }
    }
}
