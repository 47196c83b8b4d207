package com.rentera.mhcreward.ui.activity

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.rentera.mhcreward.R
import com.rentera.mhcreward.data.LANG
import com.rentera.mhcreward.extensions.availableConnection
import com.rentera.mhcreward.extensions.changeStatusBarColor
import com.rentera.mhcreward.extensions.isEmptyShowMessage
import com.rentera.mhcreward.extensions.makeDial
import com.rentera.mhcreward.extensions.neutralButton
import com.rentera.mhcreward.extensions.positiveButton
import com.rentera.mhcreward.extensions.progressDialog
import com.rentera.mhcreward.extensions.setHtml
import com.rentera.mhcreward.extensions.setKeyBoardOpenCloseListener
import com.rentera.mhcreward.extensions.showAlertDialog
import com.rentera.mhcreward.extensions.showMessageDialog
import com.rentera.mhcreward.utils.AppContextWrapper
import com.rentera.mhcreward.utils.changeUIWhenEyeOnOff
import com.rentera.mhcreward.viewmodel.LanguageUtils
import com.rentera.mhcreward.viewmodel.LoginViewModel
import com.rentera.mhcreward.viewmodel.LoginViewModelFactory
import kotlinx.android.synthetic.main.activity_login.*
import org.jetbrains.anko.startActivity
import timber.log.Timber

class LoginActivity : BaseActivity() {

    private var isHidden: Boolean = true
    /**
     * Built on first use with baseContext, which is the language-wrapped context from
     * attachBaseContext.
     */
    private val viewModel: LoginViewModel by lazy {
        ViewModelProvider(this, LoginViewModelFactory(baseContext)).get(LoginViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A logged-in user goes straight to MainActivity. setContentView is then never called, so
        // the synthetic views must not be touched on this path.
        if (viewModel.isAlreadyLogin()) {
            startActivity<MainActivity>()
            finish()
        } else {
            setUpUI()
            setUpListeners()
        }

    }

    /**
     * Runs before onCreate, so langUtils is set here first. Wrapping the base context makes
     * resources load in the stored language. A null base throws at the !! check.
     */
    override fun attachBaseContext(base: Context?) {
        langUtils = LanguageUtils(base!!)
        super.attachBaseContext(AppContextWrapper.wrap(base!!, langUtils.language))
    }

    private lateinit var langUtils: LanguageUtils

    private fun setUpUI() {
        changeStatusBarColor(window, R.color.colorAccent)
        setContentView(R.layout.activity_login)
        // Scrolling stays off; the view only moves when the keyboard opens, to half its bottom
        // edge.
        scrollView.setEnableScrolling(false)

        setKeyBoardOpenCloseListener(root,
            onKeyboardOpen = {
                scrollView.scrollTo(0, scrollView.bottom / 2)
            })
        tv_forget_password.setHtml()

        iv_password_eye.setOnClickListener {
            // Gets the state from before this click; the flag flips only after the UI changes.
            changeUIWhenEyeOnOff(isHidden, et_customer_code, iv_password_eye)
            isHidden = !isHidden
        }
    }

    private fun setUpListeners() {
        Timber.i(LANG)
        btn_login.setOnClickListener {
            availableConnection(this, et_customer_code) {
                if (!et_customer_code.isEmptyShowMessage()) {
                    val dialog = progressDialog(this, "Signing...")
                    dialog.show()
                    // Both callbacks dismiss the progress dialog. Success finishes this screen so
                    // Back does not return to login.
                    viewModel.login(
                        et_customer_code.text.toString(),
                        onSuccess = {
                            dialog.dismiss()
                            startActivity<MainActivity>()
                            finish()
                        }, onError = { title, message ->
                            dialog.dismiss()
                            showMessageDialog(title, message)
                        })
                }
            }
        }

        tv_forget_password.setOnClickListener {
            showContactDialog()
        }

    }

    private fun showContactDialog() {
        showAlertDialog(this) {
            setTitle(context.getString(R.string.forget_code_title))
            setMessage(context.getString(R.string.forget_code_detail))
            positiveButton("Close") { _, dialog -> dialog.dismiss() }
            neutralButton { _, dialog ->
                makeDial(this@LoginActivity, "15550100000")
                dialog.dismiss()
            }
        }
    }

}
