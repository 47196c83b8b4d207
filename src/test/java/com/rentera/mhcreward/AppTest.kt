/*
 * Base class for the screen tests: before each test it installs the providers, and after each test
 * it clears the database singleton, the CSRF token and the language. Its helpers push asynchronous
 * work forward by running the main looper until a condition holds. They also log in through the
 * real login screen and read list rows, popup menus and dialogs. Tests that need the main screen
 * call loginAs first, which waits for the token before it submits a code.
 */
package com.rentera.mhcreward

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.rentera.mhcreward.data.AppDatabase
import com.rentera.mhcreward.data.LANGUAGE_ENGLISH
import com.rentera.mhcreward.data.setLANG
import com.rentera.mhcreward.network.CSRF
import com.rentera.mhcreward.ui.activity.LoginActivity
import com.rentera.mhcreward.ui.activity.MainActivity
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWindowManagerImpl
import stubs.HostRunner
import stubs.installProviders

/**
 * Runs each test against the REST server stand-in, with the app created from the manifest.
 * Process-wide state that Robolectric keeps between tests is reset after each one.
 */
@RunWith(HostRunner::class)
abstract class AppTest {

    protected val app: Application get() = RuntimeEnvironment.getApplication()

    protected lateinit var mainController: ActivityController<MainActivity>

    @Before
    fun startProviders() = installProviders()

    @After
    fun resetProcessState() {
        // INSTANCE is private, so it is reached by reflection; the open database is closed before
        // the field is set to null, so the next test starts without the last test's database
        // object.
        val instance = AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (instance.get(null) as AppDatabase?)?.close()
        instance.set(null, null)
        CSRF.token = ""
        setLANG(LANGUAGE_ENGLISH)
    }

    /** Runs the main looper until condition holds, for at most 10 s. */
    protected fun waitFor(what: String, condition: () -> Boolean) {
        // The condition is checked first, so a condition that already holds returns at once; after
        // that, each pass sleeps 20 ms and runs the pending main-looper tasks, giving about 500
        // passes before check throws IllegalStateException with the label.
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Logs in through the login screen and opens the main screen that it starts. */
    protected fun loginAs(code: String): MainActivity {
        // Waits until CSRF.token is non-empty before the login screen is built and the code is
        // submitted.
        waitFor("the token") { CSRF.token.isNotEmpty() }
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.et_customer_code).setText(code)
        login.findViewById<View>(R.id.btn_login).performClick()
        // The login screen finishing is taken as success; the intent it started then builds
        // MainActivity, kept in mainController so tests can drive its lifecycle.
        waitFor("the login") { login.isFinishing }
        val next = shadowOf(login).nextStartedActivity
        mainController = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        return mainController.get()
    }

    /** Lays the list out tall enough for every row and gives each row's texts by view id. */
    protected fun RecyclerView.rows(vararg ids: Int): List<List<String>> {
        // An exact 1080 by 8000 px layout gives every row a view holder; for a row that is not
        // laid out, findViewHolderForAdapterPosition returns null and the !! throws a
        // NullPointerException.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 8000)
        return (0 until adapter!!.itemCount).map { position ->
            val row = findViewHolderForAdapterPosition(position)!!.itemView
            ids.map { row.findViewById<TextView>(it).text.toString() }
        }
    }

    protected fun Activity.popupList(): ListView {
        idle()
        // Popups show in windows of their own; the root views are searched newest first so the
        // latest popup's list is found, and firstNotNullOf throws NoSuchElementException when no
        // window holds a ListView.
        val windows = Shadow.extract<ShadowWindowManagerImpl>(windowManager).views
        return windows.reversed().firstNotNullOf { it.findList() }
    }

    /**
     * Depth-first search that returns the first ListView under this view, or null.
     */
    private fun View.findList(): ListView? = when (this) {
        is ListView -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findList() }
        else -> null
    }

    protected fun Activity.popupClick(position: Int) {
        val list = popupList()
        // getChildAt counts only the rows that are laid out, so position must be one of the
        // visible items.
        list.performItemClick(list.getChildAt(position), position, list.adapter.getItemId(position))
        idle()
    }

    /**
     * Throws ClassCastException when the latest dialog is not an appcompat AlertDialog, as with a
     * DatePickerDialog.
     */
    protected fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    protected fun AlertDialog.message() = findViewById<TextView>(android.R.id.message)!!.text.toString()

    protected fun Activity.textOf(id: Int) = findViewById<TextView>(id).text.toString()
}
