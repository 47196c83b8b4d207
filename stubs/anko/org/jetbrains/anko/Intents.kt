// Stand-in for the parts of Anko (org.jetbrains.anko) that the app calls; Anko is not served by the
// registries here. Own code, written from the app's calls: intentFor, startActivity, browse, email.
package org.jetbrains.anko

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * An intent for the activity T, with each pair put in as an extra.
 */
inline fun <reified T : Any> Context.intentFor(vararg params: Pair<String, Any?>): Intent =
    Intent(this, T::class.java).apply {
        params.forEach { (key, value) ->
            when (value) {
                null -> putExtra(key, null as String?)
                is Boolean -> putExtra(key, value)
                is Int -> putExtra(key, value)
                is Long -> putExtra(key, value)
                is String -> putExtra(key, value)
                else -> throw IllegalArgumentException("Extra $key has an unsupported type")
            }
        }
    }

inline fun <reified T : Any> Context.startActivity(vararg params: Pair<String, Any?>) =
    startActivity(intentFor<T>(*params))

/**
 * Opens the url in whatever handles it; false when nothing does.
 */
fun Context.browse(url: String): Boolean = tryStart(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

/**
 * Starts a mail to the address; false when no mail app handles it.
 */
fun Context.email(email: String, subject: String = "", text: String = ""): Boolean =
    tryStart(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
        putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        if (subject.isNotEmpty()) putExtra(Intent.EXTRA_SUBJECT, subject)
        if (text.isNotEmpty()) putExtra(Intent.EXTRA_TEXT, text)
    })

private fun Context.tryStart(intent: Intent): Boolean = try {
    if (this !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
    true
} catch (e: ActivityNotFoundException) {
    false
}
