/*
 * Drives the redeem flow from Main's redeem button to the scanner's answer dialog, with
 * Robolectric in place of the device. openScanner clicks the button, grants the camera when Main
 * asks for it and builds the scanner from the intent Main started. The scan extension feeds that
 * scanner a decoded text and returns the dialog once its message, title and icon match. One test
 * redeems and then checks that Main's history grows. The other checks the three refusal messages.
 */
package com.rentera.mhcreward

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.rentera.mhcreward.data.AppPreference
import com.rentera.mhcreward.ui.activity.QRScannerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class QrRedeemTest : AppTest() {

    /**
     * Runs before every test, so each one starts with the same saved language.
     */
    @Before
    fun storeUnicode() = AppPreference(app).saveLanguage("uni")

    /** Opens the scanner from Main's button, granting the camera when asked. */
    private fun openScanner(): QRScannerActivity {
        val main = mainController.get()
        main.findViewById<View>(R.id.fab_redeem).performClick()
        val camera = Manifest.permission.CAMERA
        // When the camera is already granted, Main is expected to start the scanner straight away,
        // so no request is checked.
        if (app.checkSelfPermission(camera) != PackageManager.PERMISSION_GRANTED) {
            // single() fails if Main asked for no permission or for more than one.
            assertEquals(camera, shadowOf(main).lastRequestedPermission.requestedPermissions.single())
            shadowOf(app).grantPermissions(camera)
            // Robolectric does not call back after grantPermissions, so the grant is delivered by
            // hand, with request code 1.
            main.onRequestPermissionsResult(1, arrayOf(camera), intArrayOf(PackageManager.PERMISSION_GRANTED))
        }
        // Takes the intent Main started off Robolectric's queue; it is null if Main started
        // nothing, and the next line then fails.
        val scan = shadowOf(main).nextStartedActivity
        assertEquals(QRScannerActivity::class.java.name, scan.component!!.className)
        return Robolectric.buildActivity(QRScannerActivity::class.java, scan).setup().get()
    }

    /** Hands the scanner a decoded QR text, as the camera does, and gives the answer's dialog. */
    private fun QRScannerActivity.scan(text: String, title: Int, message: Int, icon: Int): AlertDialog {
        // Only the text and the QR format are set; the raw bytes and result points are null.
        handleResult(Result(text, null, null, BarcodeFormat.QR_CODE))
        // Matching the message as well as isShowing stops the wait from passing on a dialog that
        // shows another answer.
        waitFor("the answer to $text") { latestDialog().let { it.isShowing && it.message() == getString(message) } }
        val dialog = latestDialog()
        assertEquals(getString(title), dialog.findViewById<android.widget.TextView>(androidx.appcompat.R.id.alertTitle)!!.text)
        // Each drawable load gives a new object, so the icons are compared by the constantState
        // they share.
        assertEquals(ContextCompat.getDrawable(this, icon)!!.constantState,
            dialog.findViewById<ImageView>(android.R.id.icon)!!.drawable.constantState)
        return dialog
    }

    @Test
    fun redeemSucceedsClosesScannerAndMainReloads() {
        // Redeems at the second branch only, so the other tests' counts of the first stay as the data has them.
        val main = loginAs("SD-2001")
        val list = main.findViewById<RecyclerView>(R.id.rv_redeemed_history)
        waitFor("the history") { list.adapter!!.itemCount == 1 }

        val scanner = openScanner()
        assertEquals(getString(R.string.scan_qr), scanner.title)
        // The server splits the text at colons into register id 1 and rewards id 3. On success it
        // deducts the reward's points and adds a publicreward row, which is why the history goes
        // from 1 to 2.
        val dialog = scanner.scan("MHC-REDEEM:1:3", R.string.redeem_success_title, R.string.redeem_success_msg, R.drawable.ic_done_green_24dp)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Lets the click's handlers run before isFinishing is read.
        idle()
        assertTrue(scanner.isFinishing)

        // Takes Main back to the front through the same callbacks it gets when the scanner closes;
        // the reload is expected on this path.
        mainController.pause().stop().restart().start().resume()
        waitFor("the reload") { list.adapter!!.itemCount == 2 }
        assertEquals("Teeth cleaning", list.rows(R.id.tv_title)[0][0])
    }

    @Test
    fun refusedAndFailedRedeemsShowTheirReasons() {
        loginAs("SD-2001")
        val fail = R.string.redeem_fail_title
        val close = R.drawable.ic_close_red_24dp
        // The server answers "unavailable" when the reward's company differs from the branch's.
        openScanner().scan("MHC-REDEEM:1:1", fail, R.string.redeem_fail_shop_wrong, close)
        // Uses the same reward as the success test, but register 2 has fewer points than it costs.
        openScanner().scan("MHC-REDEEM:2:3", fail, R.string.redeem_fail_unenough_point, close)
        // The server refuses any text that does not split into MHC-REDEEM and two ids, with status
        // 400.
        openScanner().scan("not a reward", fail, R.string.redeem_fail, close)
    }

    /**
     * Resolves ids against the application, so the test bodies can compare texts without an
     * activity.
     */
    private fun getString(id: Int) = app.getString(id)
}
