// Stand-in for the parts of Anko (org.jetbrains.anko) that the app calls; Anko is not served by the
// registries here. Own code, written from the app's calls: selector and windowManager.
package org.jetbrains.anko

import android.content.Context
import android.content.DialogInterface
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog

/**
 * Shows a list dialog of items; onClick gets the dialog and the index of the chosen item.
 */
fun Context.selector(
    title: CharSequence? = null,
    items: List<CharSequence>,
    onClick: (DialogInterface, Int) -> Unit
) {
    AlertDialog.Builder(this)
        .setTitle(title)
        .setItems(items.toTypedArray()) { dialog, which -> onClick(dialog, which) }
        .show()
}

val Context.windowManager: WindowManager
    get() = getSystemService(Context.WINDOW_SERVICE) as WindowManager
