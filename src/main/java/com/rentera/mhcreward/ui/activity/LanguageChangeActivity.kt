/*
 * Lets the user choose between Unicode and Zawgyi Myanmar text and saves the choice through
 * LanguageChangeViewModel. The view model is created in attachBaseContext, so the stored language
 * can wrap the context before onCreate runs. A logged-in user opened without EXTRA_CHANGE_FONT
 * skips the screen and goes to MainActivity. Otherwise, tapping a card updates the pending choice
 * in isUni, and Apply saves it.
 */
package com.rentera.mhcreward.ui.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import com.rentera.mhcreward.R
import com.rentera.mhcreward.data.LANGUAGE_MM_UNICODE
import com.rentera.mhcreward.data.LANGUAGE_MM_ZAWGYI
import com.rentera.mhcreward.extensions.gone
import com.rentera.mhcreward.extensions.makeFullScreenUI
import com.rentera.mhcreward.extensions.show
import com.rentera.mhcreward.utils.AppContextWrapper
import com.rentera.mhcreward.viewmodel.LanguageChangeViewModel
import org.jetbrains.anko.startActivity

/**
 * When true, the screen was opened to change the font later: the back button shows and Apply only
 * finishes.
 */
const val EXTRA_CHANGE_FONT = "change_font"

class LanguageChangeActivity : BaseActivity() {

    /**
     * The pending selection; it is written to storage only by Apply, so going back discards it.
     */
    private var isUni = false
    private var changeFont = false
    private lateinit var viewModel: LanguageChangeViewModel
    /**
     * Each lazy lookup runs on first use, which is always after setContentView; the early-return
     * path never touches them.
     */
    private val btn_back by lazy { findViewById<View>(R.id.btn_back) }
    private val btn_apply by lazy { findViewById<Button>(R.id.btn_apply) }
    private val card_uni by lazy { findViewById<View>(R.id.card_uni) }
    private val card_zg by lazy { findViewById<View>(R.id.card_zg) }
    private val iv_uni_check by lazy { findViewById<View>(R.id.iv_uni_check) }
    private val iv_zg_check by lazy { findViewById<View>(R.id.iv_zg_check) }

    override fun attachBaseContext(newBase: Context?) {
        // The !! throws if the system passes a null context.
        viewModel = LanguageChangeViewModel(newBase!!)
        super.attachBaseContext(AppContextWrapper.wrap(newBase, viewModel.getLanguage()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        changeFont = intent.getBooleanExtra(EXTRA_CHANGE_FONT, false)

        // The return skips setContentView, so nothing is inflated before the activity finishes.
        if (viewModel.isAlreadyLogin() && !changeFont) {
            startActivity<MainActivity>()
            finish()
            return
        }
        setContentView(R.layout.activity_language_change)
        window.makeFullScreenUI()
        isUni = viewModel.isUnicode()
        if (!changeFont) {
            btn_back.gone()
        } else {
            btn_back.show()
        }
        if (isUni) checkUni() else checkZg()

        card_uni.setOnClickListener {
            checkUni()
        }

        card_zg.setOnClickListener {
            checkZg()
        }

        btn_back.setOnClickListener {
            onBackPressed()
        }

        btn_apply.setOnClickListener {
            viewModel.saveLanguage(if (isUni) LANGUAGE_MM_UNICODE else LANGUAGE_MM_ZAWGYI)
            if (!changeFont) {
                // On first run, the flow continues to login; when changing the font, finish alone
                // returns to the caller.
                startActivity<LoginActivity>()
            }
            finish()
        }
    }

    /**
     * checkUni and checkZg keep isUni and the check marks in step, so exactly one mark is visible.
     */
    private fun checkUni() {
        isUni = true
        iv_zg_check.gone()
        iv_uni_check.show()
    }

    private fun checkZg() {
        isUni = false
        iv_uni_check.gone()
        iv_zg_check.show()
    }
}
