/*
 * Asks the repository for a token and logs it when one arrives, while any error is ignored.
 */
package com.rentera.mhcreward.viewmodel

import android.content.Context

import com.rentera.mhcreward.repository.AppRepository

import io.reactivex.rxkotlin.subscribeBy

import timber.log.Timber

class AppViewModel(ctx: Context) {
    private val repo by lazy {
        AppRepository(ctx)
    }

    /**
     * Returns the subscription's Disposable, which the caller must hold to cancel the request.
     */
    fun getToken() = repo.getToken().subscribeBy(
        onError = {
            //nothing
        },
        onSuccess = {
            Timber.i(it)
        }
    )
}
