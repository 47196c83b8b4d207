/*
 * Checks the language picker: the default choice on first run, storing a choice and the screen
 * opened next, the skip for a saved branch, opening from the drawer for a result, and the text
 * conversion that follows the stored choice. The two escaped strings are the same text in Unicode
 * and in Zawgyi; convert turns the first into the second only when "zaw" is stored. Tests that
 * store a language do so before the screens that read it are built.
 */
package com.rentera.mhcreward

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.rentera.mhcreward.components.mmfont.MMFontConvert
import com.rentera.mhcreward.components.mmfont.MMFontUtils
import com.rentera.mhcreward.data.AppPreference
import com.rentera.mhcreward.data.convert
import com.rentera.mhcreward.data.entity.CompanyBranch
import com.rentera.mhcreward.ui.activity.LanguageChangeActivity
import com.rentera.mhcreward.ui.activity.LoginActivity
import com.rentera.mhcreward.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class LanguageTest : AppTest() {

    private val unicodeMyanmar = "\u1019\u103c\u1014\u103a\u1019\u102c"
    private val zawgyiMyanmar = "\u103b\u1019\u1014\u1039\u1019\u102c"

    private fun Activity.visibility(id: Int) = findViewById<View>(id).visibility

    @Test
    fun firstRunShowsDefaultChoiceAndApplyStoresItAndOpensLogin() {
        val activity = Robolectric.buildActivity(LanguageChangeActivity::class.java).setup().get()
        // The default mark follows MMFontUtils.isSupportUnicode, so the expected visibility is
        // computed from it instead of being fixed.
        val defaultIsUnicode = MMFontUtils.isSupportUnicode()
        assertEquals(if (defaultIsUnicode) View.VISIBLE else View.GONE, activity.visibility(R.id.iv_uni_check))
        assertEquals(if (defaultIsUnicode) View.GONE else View.VISIBLE, activity.visibility(R.id.iv_zg_check))
        // Opened without the change_font extra, the picker hides its back button.
        assertEquals(View.GONE, activity.visibility(R.id.btn_back))

        activity.findViewById<View>(R.id.card_zg).performClick()
        assertEquals(View.VISIBLE, activity.visibility(R.id.iv_zg_check))
        assertEquals(View.GONE, activity.visibility(R.id.iv_uni_check))
        activity.findViewById<View>(R.id.btn_apply).performClick()

        // Apply stores "zaw", starts LoginActivity and finishes the picker.
        assertEquals("zaw", AppPreference(app).getLanguage())
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun loggedInUserSkipsThePicker() {
        // A saved branch counts as logged in, so the picker starts MainActivity and finishes.
        AppPreference(app).saveBranch(CompanyBranch(id = "1"))
        val activity = Robolectric.buildActivity(LanguageChangeActivity::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun pickerFromDrawerStoresChoiceReturnsAndMainRecreates() {
        AppPreference(app).saveLanguage("uni")
        val main = loginAs("GC-1001")
        main.findViewById<NavigationView>(R.id.navigation_view).menu
            .performIdentifierAction(R.id.item_change_language, 0)
        // The drawer item starts the picker for a result, with change_font set to true.
        val request = shadowOf(main).nextStartedActivityForResult
        assertTrue(request.intent.getBooleanExtra("change_font", false))

        val picker = Robolectric.buildActivity(LanguageChangeActivity::class.java, request.intent).setup().get()
        assertEquals(View.VISIBLE, picker.visibility(R.id.btn_back))
        // Clearing the recorded starts lets the assertNull below show that apply in this mode only
        // finishes and starts nothing.
        shadowOf(app).clearNextStartedActivities()
        picker.findViewById<View>(R.id.card_zg).performClick()
        picker.findViewById<View>(R.id.btn_apply).performClick()
        assertEquals("zaw", AppPreference(app).getLanguage())
        assertTrue(picker.isFinishing)
        assertNull(shadowOf(picker).nextStartedActivity)

        // After the result comes back, main is recreated; the wait ends when the old instance is
        // destroyed.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        waitFor("main to be recreated") { main.isDestroyed }
    }

    @Test
    fun textConvertsToZawgyiOnlyWhenZawgyiIsStored() {
        val pref = AppPreference(app)
        // With nothing stored, getLanguage gives "uni" or "zaw" according to isSupportUnicode.
        assertEquals(if (MMFontUtils.isSupportUnicode()) "uni" else "zaw", pref.getLanguage())
        pref.saveLanguage("zaw")
        assertEquals(zawgyiMyanmar, unicodeMyanmar.convert())
        pref.saveLanguage("uni")
        assertEquals(unicodeMyanmar, unicodeMyanmar.convert())
        // "en", like "uni", leaves the text unchanged.
        pref.saveLanguage("en")
        assertEquals(unicodeMyanmar, unicodeMyanmar.convert())
    }

    @Test
    fun historyRowsShowInZawgyiWhenZawgyiIsStored() {
        AppPreference(app).saveLanguage("zaw")
        val main = loginAs("GC-1001")
        val list = main.findViewById<RecyclerView>(R.id.rv_redeemed_history)
        waitFor("the history") { list.adapter!!.itemCount == 3 }
        // The stand-in's reward 1 title, city and township are Unicode Myanmar.
        val (title, address) = list.rows(R.id.tv_title, R.id.tv_user_address).first { it[0] != "Blood test" }
        // The expected texts are built with uniToZawgyi; the address is the city and the township,
        // each converted, joined by " ,".
        assertEquals(MMFontConvert.uniToZawgyi("ဆေးစစ်ခ လျှော့ဈေး"), title)
        assertEquals(MMFontConvert.uniToZawgyi("ရန်ကုန်") + " ," + MMFontConvert.uniToZawgyi("စမ်းချောင်း"), address)
    }
}
