/*
 * Login screen that checks for an existing session and either forwards to MainActivity or shows
 * the login form. Before onCreate, attachBaseContext sets up langUtils and wraps the context in
 * the stored language. On the form, the login button passes the entered customer code to
 * LoginViewModel.login behind a progress dialog; success opens MainActivity and closes this
 * screen, failure shows the returned title and message. The forgot-code link opens a contact
 * dialog.
 */
package com.rentera.mhcreward.ui.activity

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.rentera.mhcreward.R
import com.rentera.mhcreward.components.CustomScrollView
import com.rentera.mhcreward.data.getLANG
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
import org.jetbrains.anko.startActivity
import timber.log.Timber

class LoginActivity : BaseActivity() {

    /**
     * True while the field's text is hidden; it is flipped after each toggle call, so
     * changeUIWhenEyeOnOff always receives the state from before the click.
     */
    private var isHidden: Boolean = true
    private val root by lazy { findViewById<ViewGroup>(R.id.root) }
    private val scrollView by lazy { findViewById<CustomScrollView>(R.id.scrollView) }
    private val et_customer_code by lazy { findViewById<EditText>(R.id.et_customer_code) }
    private val iv_password_eye by lazy { findViewById<ImageView>(R.id.iv_password_eye) }
    private val btn_login by lazy { findViewById<Button>(R.id.btn_login) }
    private val tv_forget_password by lazy { findViewById<TextView>(R.id.tv_forget_password) }
    /**
     * Built on first access in onCreate, which comes after attachBaseContext, so baseContext is
     * already the language-wrapped context.
     */
    private val viewModel: LoginViewModel by lazy {
        ViewModelProvider(this, LoginViewModelFactory(baseContext)).get(LoginViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A logged-in user goes straight to MainActivity. setContentView is then never called, so
        // the views looked up below must not be touched on this path.
        if (viewModel.isAlreadyLogin()) {
            startActivity<MainActivity>()
            finish()
        } else {
            setUpUI()
            setUpListeners()
        }

    }

    /**
     * Runs before onCreate, so langUtils is assigned before any code reads it; reading the
     * lateinit field earlier would throw, and a null base fails at the !! call.
     */
    override fun attachBaseContext(base: Context?) {
        langUtils = LanguageUtils(base!!)
        super.attachBaseContext(AppContextWrapper.wrap(base!!, langUtils.getLanguage()))
    }

    private lateinit var langUtils: LanguageUtils

    private fun setUpUI() {
        window.changeStatusBarColor(R.color.colorAccent)
        // Must come before any lazy view property is first read, because each lookup runs once and
        // its result is kept.
        setContentView(R.layout.activity_login)
        scrollView.isEnableScrolling = false

        // Scrolls half of the scroll view's bottom edge when the keyboard opens, e.g. bottom 1600
        // gives scrollTo(0, 800), keeping the form above the keyboard.
        setKeyBoardOpenCloseListener(root,
            keyboardOpened = {
                scrollView.scrollTo(0, scrollView.bottom / 2)
            })
        tv_forget_password.setHtml()

        iv_password_eye.setOnClickListener {
            changeUIWhenEyeOnOff(isHidden, et_customer_code, iv_password_eye)
            isHidden = !isHidden
        }
    }

    private fun setUpListeners() {
        Timber.i(getLANG())
        btn_login.setOnClickListener {
            // The login attempt runs only inside availableConnection, and stops if
            // isEmptyShowMessage reports an empty customer code.
            availableConnection(et_customer_code) {
                if (!et_customer_code.isEmptyShowMessage()) {
                    val dialog = progressDialog("Signing...")
                    dialog.show()
                    // Both callbacks dismiss the progress dialog before acting, so it closes on
                    // success and on error alike.
                    viewModel.login(
                        et_customer_code.text.toString(),
                        success = {
                            dialog.dismiss()
                            startActivity<MainActivity>()
                            finish()
                        }, error = { title, message ->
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
        showAlertDialog { it.apply {
            setTitle(context.getString(R.string.forget_code_title))
            setMessage(context.getString(R.string.forget_code_detail))
            positiveButton("Close") { _, dialog -> dialog.dismiss() }
            // The neutral button dials a fixed number through makeDial, then closes the dialog.
            neutralButton { _, dialog ->
                this@LoginActivity.makeDial("15550100000")
                dialog.dismiss()
            }
        } }
    }

}
