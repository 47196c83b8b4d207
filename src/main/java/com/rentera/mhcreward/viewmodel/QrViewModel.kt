/*
 * Sends a scanned QR code to QrRepository as a redeem request and reports the outcome through a
 * callback as a localized title, message and icon. The subscription is held in a
 * CompositeDisposable that is disposed in onCleared, so a pending result no longer reaches the
 * callback after the ViewModel is cleared.
 */
package com.rentera.mhcreward.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.rentera.mhcreward.R
import com.rentera.mhcreward.repository.QrRepository
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class QrViewModel(val ctx: Context) : ViewModel() {

    private val disposer: CompositeDisposable by lazy { CompositeDisposable() }
    private val repo: QrRepository by lazy { QrRepository(ctx) }

    private fun getResString(res: Int): String {
        return ctx.getString(res)
    }

    fun redeem(qrCode: String, result: (title: String, message: String, iconId: Int) -> Unit) {
        // Both titles are resolved before subscribing, so the handlers only look up the message
        // strings.
        val failTitle = getResString(R.string.redeem_fail_title)
        val successTitle = getResString(R.string.redeem_success_title)

        // Any error maps to the generic failure message; a success value other than the three
        // matched strings invokes no callback at all.
        repo.redeem(qrCode).subscribeBy(onError = {
            result(failTitle, getResString(R.string.redeem_fail), R.drawable.ic_close_red_24dp)

        }, onSuccess = {
            when (it) {
                "success" -> result(
                    successTitle,
                    getResString(R.string.redeem_success_msg),
                    R.drawable.ic_done_green_24dp
                )

                "unavailable" -> result(
                    failTitle,
                    getResString(R.string.redeem_fail_shop_wrong),
                    R.drawable.ic_close_red_24dp
                )

                "notenough" -> result(
                    failTitle,
                    getResString(R.string.redeem_fail_unenough_point),
                    R.drawable.ic_close_red_24dp
                )
            }

        }).addTo(disposer)
    }

    override fun onCleared() {
        super.onCleared()
        disposer.dispose()
    }
}
