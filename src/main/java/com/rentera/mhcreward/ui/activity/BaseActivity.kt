package com.rentera.mhcreward.ui.activity

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

/**
 * Base activity
 */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    /**
     * Init toolbar if the sub activity extends this Base Activity
     */
    protected fun setToolbar(toolbar: Toolbar) {
        // Call this before setBackNavigation, since supportActionBar stays null until a toolbar is
        // set.
        setSupportActionBar(toolbar)
    }

    /**
     * Back handling function for the sub activity
     */
    protected fun setBackNavigation(enabled: Boolean) {
        supportActionBar?.setDisplayHomeAsUpEnabled(enabled)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar up arrow acts like the back button, and returning true consumes the
            // event.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
