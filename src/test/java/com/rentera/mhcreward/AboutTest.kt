/*
 * Drives the About screen opened from the main screen's drawer and checks the intent that each
 * contact view starts: web links for the two logos and the website, a SENDTO mail intent carrying
 * the address, a page link that changes form once a given package is installed, and a dial intent
 * for the number picked from a dialog. Each check clicks one view and then reads the next intent
 * the shadow recorded, so every click is followed by its own read.
 */
package com.rentera.mhcreward

import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import com.google.android.material.navigation.NavigationView
import com.rentera.mhcreward.ui.AboutActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class AboutTest : AppTest() {

    @Test
    fun aboutOpensSitesMailFacebookAndDialsTheChosenPhone() {
        val main = loginAs("GC-1001")
        main.findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(R.id.item_about_us, 0)
        // Robolectric records started intents instead of launching them, so the About screen is
        // built from the intent the drawer item started.
        val about = Robolectric.buildActivity(AboutActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // nextStartedActivity removes the intent it returns, so each call of click sees only the
        // intent its own click started, or null if that click started none.
        fun click(id: Int): Intent {
            about.findViewById<View>(id).performClick()
            return shadowOf(about).nextStartedActivity
        }

        assertEquals("MHC Rewards lets a shop branch see and redeem the rewards of its customers.",
            about.textOf(R.id.tv_about_description))
        assertEquals("http://www.clinic-portal.example", click(R.id.view_7887).dataString)
        assertEquals("http://www.developer-studio.example", click(R.id.view_myhealthcare).dataString)
        assertEquals(app.getString(R.string.lbl_contact_web_site), click(R.id.tv_contact_web_site).dataString)
        val mail = click(R.id.tv_contact_email)
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertArrayEquals(arrayOf(app.getString(R.string.lbl_contact_email)), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))

        assertEquals(app.getString(R.string.lbl_contact_fb), click(R.id.tv_contact_fb).dataString)
        // Before the package is installed, the link is the plain resource string; once the package
        // manager reports the package, the same click gives an app URI built from the page id.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.facebook.katana" })
        assertEquals("fb://page/" + app.getString(R.string.facebook_page_id), click(R.id.tv_contact_fb).dataString)

        about.findViewById<View>(R.id.tv_contact_phone).performClick()
        // Position 1 picks the second entry, and the dial URI is checked against index 1 of
        // phone_dial_no, so the dialog's order must match the array's order.
        latestDialog().listView.performItemClick(null, 1, 1)
        val dial = shadowOf(about).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:" + app.resources.getStringArray(R.array.phone_dial_no)[1], dial.dataString)
    }
}
