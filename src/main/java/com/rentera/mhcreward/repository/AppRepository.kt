/*
 * Passes a token request straight to the inherited remote source.
 */
package com.rentera.mhcreward.repository

import android.content.Context

import io.reactivex.Single

class AppRepository(val ctx : Context) : Repository(ctx){

    fun getToken(): Single<String> = remote.getToken()

}
