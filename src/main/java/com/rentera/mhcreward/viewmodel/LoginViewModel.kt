/*
 * Runs a login by customer code and turns its outcome into a success callback or a title and
 * message taken from string resources. The subscription is added to a CompositeDisposable, which
 * is disposed in onCleared when the ViewModel is cleared. Both objects are created lazily on first
 * use.
 */
package com.rentera.mhcreward.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import com.rentera.mhcreward.R
import com.rentera.mhcreward.repository.LoginRepository

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class LoginViewModel(val ctx: Context) : ViewModel() {

    private val repo by lazy {
        LoginRepository(ctx)
    }

    private val disposer by lazy {
        CompositeDisposable()
    }

    /**
     * Both callbacks run from the repository stream's callbacks, on whatever thread it ends on.
     */
    fun login(
        customerCode: String,
        success: () -> Unit,
        error: (title: String, msg: String) -> Unit
    ) {
        // Success is reported on completion, not on any emitted item, so success takes no
        // argument.
        repo.login(customerCode)
            .subscribeBy(
                onError = {
                    // "-1" marks a wrong customer code
                    if (it.message == "-1") {
                        // Both error branches share this title, and only the message differs.
                        val title = ctx.getString(R.string.login_title)
                        val msg = ctx.getString(R.string.login_wrong_code_msg)
                        error(title, msg)
                    } else {
                        // Any other failure, such as a timeout or a server error.
                        error(ctx.getString(R.string.login_title), ctx.getString(R.string.login_fail_msg))
                    }


                },
                onComplete = {
                    success()
                }
            ).addTo(disposer)
    }

    fun isAlreadyLogin(): Boolean {
        return repo.isAlreadyLogin()
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels any login still running, so neither callback fires after clearing.
        disposer.dispose()
    }

}
