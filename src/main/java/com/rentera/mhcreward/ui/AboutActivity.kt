/*
 * Shows the about screen and links each contact row to an outside app: a browser, email, Facebook
 * or the phone dialer. All setup happens in onCreate, which inflates the layout first so that the
 * view lookups that follow find their views. The toolbar and back navigation come from
 * BaseActivity helpers.
 */
package com.rentera.mhcreward.ui

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.rentera.mhcreward.R
import com.rentera.mhcreward.extensions.makeDarkStatusBarIcons
import com.rentera.mhcreward.extensions.makeDial
import com.rentera.mhcreward.extensions.setHtml
import com.rentera.mhcreward.ui.activity.BaseActivity
import org.jetbrains.anko.browse
import org.jetbrains.anko.email
import org.jetbrains.anko.selector

class AboutActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.makeDarkStatusBarIcons()
        setContentView(R.layout.activity_about)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // Makes the toolbar the support action bar, which has to happen before setBackNavigation,
        // because that call goes through supportActionBar and does nothing while it is null.
        setToolbar(toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
        setTitle(R.string.about_us)
        // Tapping the up arrow reaches BaseActivity.onOptionsItemSelected, which treats
        // android.R.id.home as a back press.
        setBackNavigation(true)
        val tv_about_description = findViewById<TextView>(R.id.tv_about_description)
        tv_about_description.setHtml()
        val view_7887 = findViewById<TextView>(R.id.view_7887)
        val view_myhealthcare = findViewById<TextView>(R.id.view_myhealthcare)
        val tv_contact_email = findViewById<TextView>(R.id.tv_contact_email)
        val tv_contact_web_site = findViewById<TextView>(R.id.tv_contact_web_site)
        val tv_contact_fb = findViewById<TextView>(R.id.tv_contact_fb)
        val tv_contact_phone = findViewById<TextView>(R.id.tv_contact_phone)
        view_7887.setOnClickListener {
            browse("http://www.clinic-portal.example")
        }
        view_myhealthcare.setOnClickListener {
            browse("http://www.developer-studio.example")
        }
        tv_contact_email.setOnClickListener {
            email(getString(R.string.lbl_contact_email), "MyHealthcare App")
        }
        tv_contact_web_site.setOnClickListener {
            browse(getString(R.string.lbl_contact_web_site))
        }
        tv_contact_fb.setOnClickListener {
            try {
                // Check if fb exists
                packageManager.getPackageInfo("com.facebook.katana", 0)
                // open fb with id
                browse(String.format("fb://page/%s", getString(R.string.facebook_page_id)))
            } catch (e: Exception) {
                // open fb with link
                browse(getString(R.string.lbl_contact_fb))
            }
        }

        tv_contact_phone.setOnClickListener {

            // The dialog lists the phone_no labels, and the chosen position indexes phone_dial_no.
            // The two arrays must therefore stay in the same order, with phone_dial_no at least as
            // long. For example, picking the second label (position 1) dials phone_dial_no[1].
            selector(
                "Call",
                resources.getStringArray(R.array.phone_no).toList()
            ) { _, position ->
                makeDial(
                    resources.getStringArray(R.array.phone_dial_no)[position]
                )
            }
        }
    }
}
