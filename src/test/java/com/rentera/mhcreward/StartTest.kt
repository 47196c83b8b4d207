/*
 * Checks that the launcher opens the language screen with both cards shown, and that a token
 * fetched at start lets later requests through.
 */
package com.rentera.mhcreward

import android.view.View
import com.rentera.mhcreward.network.CSRF
import com.rentera.mhcreward.ui.activity.LanguageChangeActivity
import com.rentera.mhcreward.utils.Remote
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.robolectric.Robolectric

class StartTest : AppTest() {

    @Test
    fun launcherShowsLanguageScreenAndTokenIsFetchedAndSent() {
        // The App's static context is expected to be the application context itself.
        assertSame(app.applicationContext, App.context)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(LanguageChangeActivity::class.java.name, launch.component!!.className)

        val activity = Robolectric.buildActivity(LanguageChangeActivity::class.java, launch).setup().get()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.card_uni).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.card_zg).visibility)

        // The token is fetched in the background once the app starts, so the test waits for it.
        waitFor("the token") { CSRF.token.isNotEmpty() }
        // The stand-in answers only requests that carry a token it issued.
        assertNotNull(Remote().loadCompany("1").blockingGet().name)
    }
}
