/*
 * Application subclass that stores the application context in a static companion field at startup,
 * then calls getToken on a lazily built AppViewModel.
 */
package com.rentera.mhcreward

import android.app.Application
import android.content.Context
import com.rentera.mhcreward.viewmodel.AppViewModel

class App : Application() {

    companion object {
        lateinit var context: Context
    }

    private val viewModel: AppViewModel by lazy {
        AppViewModel(this)
    }


    override fun onCreate() {
        super.onCreate()
        context = applicationContext

        viewModel.getToken()
    }
}
