/*
 * Extension helpers for Android screens: permission and network checks, view visibility and touch
 * areas, a sort popup that maps menu items to Order values, window and status bar styling, dialog
 * builders, and number, text and file-viewing utilities. The dialog helpers build on one another:
 * showMessageDialog goes through showAlertDialog, and the button helpers wrap the builder's
 * listeners. Most helpers are stateless, except changeTouchArea, which replaces the parent's
 * TouchDelegate. availableConnection runs its block only after isInternetAvailable passes;
 * otherwise it shows an error.
 */
package com.rentera.mhcreward.extensions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.annotation.MenuRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.text.HtmlCompat

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.rentera.mhcreward.R
import com.rentera.mhcreward.components.mmfont.MMFontConvert
import com.rentera.mhcreward.data.convert
import com.rentera.mhcreward.utils.Order
import com.rentera.mhcreward.utils.SoftKeyboardStateHelper

import java.io.File

typealias Callback = () -> Unit

/**
 * showMessageDialog compares its ok argument against this value before dismissing.
 */
private val noOpCallback: Callback = {}

fun Context.hasPermission(permissions: Array<String>): Boolean {
    // Every permission must be granted, so an empty array returns true.
    return permissions.toList().all {
        ActivityCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
    }
}

fun Context.isInternetAvailable(): Boolean {
    val cm = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetworkInfo = cm.activeNetworkInfo
    // A null active network means no connection, so the result is false.
    return activeNetworkInfo != null && activeNetworkInfo.isConnected
}

inline fun Context.availableConnection(view: View? = null, yes: () -> Unit) {
    if (!this.isInternetAvailable()) {
        // also returns the non-null view, so the Toast branch runs only when no view was passed.
        view?.also { it.snackConnectionError() } ?: kotlin.run {
            Toast.makeText(this, getString(R.string.connection_error), Toast.LENGTH_SHORT).also {
                it.show()
            }
        }
        // Because the function is inline, this return leaves availableConnection itself and yes is
        // never invoked.
        return
    }

    yes.invoke()
}

fun View.gone() {
    visibility = View.GONE
}

fun View.hide() {
    visibility = View.INVISIBLE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.enable() {
    this.isEnabled = true
}

fun View.disable() {
    this.isEnabled = false
}

fun View.changeTouchArea(extraSpace: Int, iv: ImageView) {
    val parentView: View = this.parent as View
    // Posting defers the work until after layout, so getHitRect reads real bounds rather than
    // zeros.
    parentView.post {
        val rect: Rect = Rect()
        this.getHitRect(rect)
        // The hit rect is in parent coordinates and grows on every side; with extraSpace 10,
        // (100,50,140,90) becomes (90,40,150,100). Touches in it go to iv, which need not be this
        // view.
        rect.top -= extraSpace
        rect.bottom += extraSpace
        rect.left -= extraSpace
        rect.right += extraSpace

        // A parent holds one TouchDelegate, so a later call on a sibling replaces this one.
        parentView.touchDelegate = TouchDelegate(rect, iv)
    }
}

fun View.snackConnectionError() {
    Snackbar.make(this, context.getString(R.string.connection_error), Snackbar.LENGTH_SHORT)
        .also { it.show() }
}

fun PopupMenu.showMenuIcon(iconId: Int) {
    // A key of 0 marks no item with the check icon.
    iconId.takeIf { it != 0 }?.also {
        menu.findItem(it).setIcon(R.drawable.ic_check_grey_24dp)
    }
}

fun View.showPopUpMenu(order: Order, @MenuRes menuRes: Int, listenerResult: (Order) -> Unit) {
    val listOfItemId = listOf(
        R.id.item_filter_title,
        R.id.item_filter_date,
        R.id.item_filter_discount_percentage,
        R.id.item_filter_discount_value
    )
    PopupMenu(this.context, this, Gravity.END).apply {
        menuInflater.inflate(menuRes, menu)

        // Each Order case carries the menu item id it came from, so the current choice gets the
        // check icon.
        when (order) {
            is Order.TitleOrder -> this.showMenuIcon(order.key)
            is Order.DateOrder -> this.showMenuIcon(order.key)
            is Order.PercentOrder -> this.showMenuIcon(order.key)
            is Order.ValueOrder -> this.showMenuIcon(order.key)
        }

        this.setOnMenuItemClickListener {
            // Each id maps to the Order subtype whose key is that same id, which showMenuIcon
            // reads on the next call.
            val orderResult = when (it.itemId) {
                listOfItemId[0] -> Order.TitleOrder(listOfItemId[0])
                listOfItemId[1] -> Order.DateOrder(listOfItemId[1])
                listOfItemId[2] -> Order.PercentOrder(listOfItemId[2])
                listOfItemId[3] -> Order.ValueOrder(listOfItemId[3])
                else -> {
                    // A menu resource with items outside these four ids throws here when one of
                    // them is clicked.
                    throw IllegalArgumentException("No method found.")
                }
            }
            listenerResult(orderResult)
            true
        }

        // The menu is shown through MenuPopupHelper rather than PopupMenu.show so that
        // setForceShowIcon can display the check icon, anchored to the receiver view at the end
        // edge.
        val menuHelper = MenuPopupHelper(context, menu as MenuBuilder, this@showPopUpMenu)

        menuHelper.gravity = Gravity.END
        menuHelper.setForceShowIcon(true)
        menuHelper.show()
    }
}

fun Window.makeFullScreenUI(@ColorRes statusColor: Int = R.color.white_light_grey) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        // Content is laid out behind the status bar; this takes effect only from API 21.
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        this.statusBarColor = this@makeFullScreenUI.context.toColor(statusColor)
    }
}

fun Window.changeStatusBarColor(@ColorRes statusColor: Int) {
    statusBarColor = this.context.toColor(statusColor)
}

/**
 * The converter's result is turned into a String with toString.
 */
fun String.toUnicode(): String = MMFontConvert.zawgyiToUni(this).toString()

fun Window.dim() {
    attributes.dimAmount = 10f
}

fun Window.makeDarkStatusBarIcons() {
    // Setting the light status bar flag replaces any other systemUiVisibility flags set earlier,
    // for example by makeFullScreenUI.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // 6.0.0
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    } else {
        decorView.systemUiVisibility = 0
    }
}

fun ActionBar.changeColor(@ColorRes color: Int = 0) {
    // The default 0 names no colour and keeps white.
    val background = if (color == 0) Color.WHITE else themedContext.toColor(color)
    this.setBackgroundDrawable(ColorDrawable(background))
}

fun Context.toColor(@ColorRes color: Int) = ContextCompat.getColor(this, color)

fun Context.createDialog(): AlertDialog {
    val alertDialog: AlertDialog.Builder = AlertDialog.Builder(this).also {
        // Nothing is set on the message view, so the layout's own text stays; setCancelable(false)
        // blocks back-button dismissal.
        val layout = LayoutInflater.from(this).inflate(R.layout.layout_progress_loading, null)
        it.setView(layout)
        it.setCancelable(false)
    }
    return alertDialog.create()
}

fun Context.showAlertDialog(dialogBuilder: (AlertDialog.Builder) -> Unit) {
    // The caller configures the builder, and the dialog is created and shown at once.
    val alertDialogBuilder = AlertDialog.Builder(this).also { dialogBuilder(it) }
    alertDialogBuilder.create().show()
}

fun Context.showMaterialDialog(dialogBuilder: MaterialAlertDialogBuilder.() -> Unit) {
    val alertDialogBuilder =
        MaterialAlertDialogBuilder(this).also { dialogBuilder(it) }.create()
            .also {
                it.setCancelable(false)
                it.setCanceledOnTouchOutside(false)
            }
    alertDialogBuilder.show()
}

fun AlertDialog.Builder.positiveButton(
    text: String = "Ok",
    handleClick: (Int, DialogInterface) -> Unit = { _, _ -> },
) {
    // The handler gets its arguments as (which, dialog), the reverse of the platform listener's
    // order.
    this.setPositiveButton(text) { dialog, which ->
        handleClick(which, dialog)
    }
}

fun AlertDialog.Builder.negativeButton(
    text: String = "Cancel",
    handleClick: (Int, DialogInterface) -> Unit = { _, _ -> },
) {
    this.setNegativeButton(text) { dialog, which ->
        handleClick(which, dialog)
    }
}

fun AlertDialog.Builder.neutralButton(
    text: String = "Call Now",
    handleClick: (Int, DialogInterface) -> Unit = { _, _ -> },
) {
    this.setNeutralButton(text) { dialog, which ->
        handleClick(which, dialog)
    }
}

/**
 * Takes a string message; the overloads below take resource ids or strings for title and message.
 * ok receives the dialog interface after the button is pressed.
 */
fun Context.showMessageDialog(message: String, ok: (DialogInterface) -> Unit = {}) {
    showAlertDialog { builder ->
        builder.setMessage(message)
        builder.positiveButton { _, dInterface ->
            ok(dInterface)
            if (ok == noOpCallback) dInterface.dismiss()
        }
    }
}

fun Context.showMessageDialog(title: Int, message: Int, ok: (DialogInterface) -> Unit = {}) {
    showAlertDialog { builder ->
        builder.setTitle(title)
        builder.setMessage(message)
        builder.positiveButton { _, dInterface ->
            ok(dInterface)
            if (ok == noOpCallback) dInterface.dismiss()
        }
    }
}

fun Context.showMessageDialog(
    title: String,
    message: String,
    ok: (DialogInterface) -> Unit = {},
) {
    showAlertDialog { builder ->
        builder.setTitle(title)
        builder.setMessage(message)
        builder.positiveButton { _, dInterface ->
            ok(dInterface)
            if (ok == noOpCallback) dInterface.dismiss()
        }
    }
}

fun Context.progressDialog(title: String = ""): AlertDialog {
    // Builds the same loading dialog as showProgressDialog but returns it without showing it.
    val builder = AlertDialog.Builder(this).also {
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val customeView = inflater.inflate(R.layout.layout_progress_loading, null)
        // An empty title keeps the layout's default text.
        if (title.isNotEmpty()) {
            val message: TextView = customeView.findViewById(R.id.tv_message)
            message.text = title
        }
        it.setView(customeView)
        it.setCancelable(false)
    }
    return builder.create()
}

fun Context.showProgressDialog(title: String = ""): AlertDialog {
    val builder = AlertDialog.Builder(this).also {
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val customeView = inflater.inflate(R.layout.layout_progress_loading, null)
        if (title.isNotEmpty()) {
            val message: TextView = customeView.findViewById(R.id.tv_message)
            message.text = title
        }
        it.setView(customeView)
        it.setCancelable(false)
    }
    // The dialog is already showing when returned, so the caller only has to dismiss it.
    return builder.create().also {
        it.show()
    }
}

fun TextView.setHtml() {
    // Reads the current text, so it must run after the text is set; a second call would parse text
    // whose tags are already gone.
    val html = this.text.toString()
    this.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
}

/**
 * ACTION_DIAL only fills in the dialer and places no call. A device with no dialer does nothing.
 */
fun Context.makeDial(number: String) {
    val intent = Intent(Intent.ACTION_DIAL).apply {
        data = Uri.parse("tel:$number")
    }
    try {
        this.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
    }
}

/**
 * Only the exact string "male" maps to R.string.male; anything else, including "Male" or "", gives
 * the female string.
 */
fun String.toMM(ctx: Context) = if (this == "male") ctx.getString(R.string.male) else ctx.getString(
    R.string.female
)

fun String.toMMNum(): String {
    var res: String = ""
    for (i in 0 until this.length) {
        var zero: Int = this[i].code
        // Codes 48 to 57 are the ASCII digits '0' to '9' and are shifted up by 4112; for example
        // '5' (53) becomes code 4165. Other characters are copied unchanged.
        res += if (zero < 48 || zero > 57) {
            zero.toChar()
        } else {
            zero += 4112
            zero.toChar()
        }
    }
    return res
}

fun Int.toMMNum(): String {
    // Works on the decimal string, so a minus sign passes through as is: -12 keeps '-' and shifts
    // '1' and '2'.
    val value = this.toString()
    var res: String = ""
    for (i in 0 until value.length) {
        var zero: Int = value[i].code
        res += if (zero < 48 || zero > 57) {
            zero.toChar()
        } else {
            zero += 4112
            zero.toChar()
        }
    }
    return res
}

fun TextView.isEmptyShowMessage(): Boolean {
    // Returns true when the text is empty, after showing the dialog; callers can use the result to
    // stop further processing.
    return if (this.text.isEmpty()) {
        context.apply {
            showMessageDialog(
                this.getString(R.string.login_title).convert(),
                this.getString(R.string.login_need_to_fill).convert()
            )
        }
        true
    } else {
        false
    }
}

fun AlertDialog.Builder.positiveButtonAutoDismiss(text: String = "Ok") {
    this.setPositiveButton(text) { dialog, _ ->
        dialog.dismiss()
    }
}

fun AlertDialog.Builder.negativeButtonAutoDismiss(text: String = "Cancel") {
    this.setNegativeButton(text) { dialog, _ ->
        dialog.dismiss()
    }
}

fun Context.openPdf(directory: String, error: () -> Unit = {}) {
    val file = File(directory)
    val intent = Intent(Intent.ACTION_VIEW).apply {
        // The grant flag lets the viewer app read the content URI.
        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_GRANT_READ_URI_PERMISSION
        // A content URI from the manifest's FileProvider, since Android 7 refuses file URIs.
        val uri = FileProvider.getUriForFile(this@openPdf, "$packageName.fileprovider", file)
        setDataAndType(uri, "application/pdf")
    }
    try {
        // Only the case of no PDF viewer runs error; an exception thrown by getUriForFile is not
        // caught here.
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        error()
    }
}

fun Context.setKeyBoardOpenCloseListener(
    rootLayout: ViewGroup,
    keyboardOpened: () -> Unit,
    keyboardClosed: () -> Unit = {},
) {
    // The keyboard height given to the listener is not passed on to either callback.
    SoftKeyboardStateHelper(this, rootLayout).also { helper ->
        helper.addSoftKeyboardStateListener(object :
            SoftKeyboardStateHelper.SoftKeyboardStateListener {
            override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {
                keyboardOpened()
            }

            override fun onSoftKeyboardClosed() {
                keyboardClosed()
            }
        })
    }
}
