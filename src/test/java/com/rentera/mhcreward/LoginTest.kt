/*
 * Covers the login screen: a known code saving the branch and company and opening main, the
 * messages for an empty code, an unknown code, a server error and no network, the eye toggle, the
 * forgotten-code dialog and its dial button, and logout from main. The server error comes from
 * setting mhc.baseUrl to a path under the host server. The finally block puts the normal URL back
 * so that later tests use it.
 */
package com.rentera.mhcreward

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.rentera.mhcreward.data.AppPreference
import com.rentera.mhcreward.network.CSRF
import com.rentera.mhcreward.ui.activity.LanguageChangeActivity
import com.rentera.mhcreward.ui.activity.LoginActivity
import com.rentera.mhcreward.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.HostRunner

class LoginTest : AppTest() {

    private fun loginScreen() = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    private fun LoginActivity.submit(code: String) {
        findViewById<EditText>(R.id.et_customer_code).setText(code)
        findViewById<View>(R.id.btn_login).performClick()
    }

    /**
     * Collects the text of every TextView under this view, depth first; the connection error is
     * looked for in the window's views, not in a dialog.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    @Test
    fun knownCodeStoresBranchAndCompanyAndOpensMain() {
        val main = loginAs("GC-1001")
        val pref = AppPreference(app)
        assertEquals("Golden Clinic Downtown", pref.getBranch().branchName)
        assertEquals("Golden Clinic", pref.getCompany().name)
        assertEquals("Golden Clinic Downtown", main.textOf(R.id.tv_branch_name))
        assertEquals("09555010001", main.textOf(R.id.tv_branch_phone))

        // Logged in, the login screen goes straight on to the main screen.
        val again = loginScreen()
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
        assertTrue(again.isFinishing)
    }

    @Test
    fun mistakesShowTheirMessages() {
        // Waits for the token, as loginAs does, before the screen is built.
        waitFor("the token") { CSRF.token.isNotEmpty() }
        val login = loginScreen()

        // An empty code shows its dialog at once; it is dismissed before the next submit.
        login.submit("")
        assertEquals(app.getString(R.string.login_need_to_fill), latestDialog().message())
        latestDialog().dismiss()

        login.submit("NO-SUCH-CODE")
        // The reply to an unknown code is asynchronous, so the wait is for a showing dialog with
        // that message; no login is saved.
        waitFor("the wrong code message") {
            (ShadowDialog.getLatestDialog() as AlertDialog).let { it.isShowing && it.message() == app.getString(R.string.login_wrong_code_msg) }
        }
        assertFalse(login.isFinishing)
        assertFalse(AppPreference(app).isAlreadyLogin())

        // A server error, not a wrong code, still ends the wait with a message.
        System.setProperty("mhc.baseUrl", HostRunner.server.url + "down/")
        try {
            // A new login screen is built after the property is set, and it submits a code that
            // works elsewhere.
            loginScreen().submit("GC-1001")
            waitFor("the failure message") {
                latestDialog().let { it.isShowing && it.message() == app.getString(R.string.login_fail_msg) }
            }
        } finally {
            System.setProperty("mhc.baseUrl", HostRunner.server.url)
        }

        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, the connection error appears in the window, and still no login
        // is saved.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        login.submit("GC-1001")
        waitFor("the connection error") {
            login.window.decorView.texts().contains(app.getString(R.string.connection_error))
        }
        assertFalse(AppPreference(app).isAlreadyLogin())
    }

    @Test
    fun eyeShowsAndHidesCodeAndForgetCodeDials() {
        val login = loginScreen()
        val code = login.findViewById<EditText>(R.id.et_customer_code)
        val eye = login.findViewById<View>(R.id.iv_password_eye)
        // The code starts masked; the first click clears the transformation and the second
        // restores it.
        assertTrue(code.transformationMethod is PasswordTransformationMethod)
        eye.performClick()
        assertNull(code.transformationMethod)
        eye.performClick()
        assertTrue(code.transformationMethod is PasswordTransformationMethod)

        login.findViewById<View>(R.id.tv_forget_password).performClick()
        val contact = latestDialog()
        assertEquals(app.getString(R.string.forget_code_detail), contact.message())
        // The neutral button starts a dial intent for the contact number.
        contact.getButton(AlertDialog.BUTTON_NEUTRAL).performClick()
        idle()
        val dial = shadowOf(login).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:15550100000", dial.dataString)

        // A device with no dialer leaves the dialog's button without a crash.
        shadowOf(app).checkActivities(true)
        contact.getButton(AlertDialog.BUTTON_NEUTRAL).performClick()
        idle()
    }

    @Test
    fun logoutClearsHistoryAndLoginAndOpensLanguageScreen() {
        val main = loginAs("GC-1001")
        waitFor("the history") { main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_redeemed_history).adapter!!.itemCount == 3 }
        // Cleared so that the assertion below reads the intent logout started.
        shadowOf(app).clearNextStartedActivities()
        main.findViewById<View>(R.id.tv_logout).performClick()

        assertFalse(AppPreference(app).isAlreadyLogin())
        // Logout also deletes the stored reward history, leaving a count of 0.
        assertEquals(0, com.rentera.mhcreward.utils.Local(app).getRewardHistoryCount())
        assertEquals(LanguageChangeActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertTrue(main.isFinishing)
    }
}
