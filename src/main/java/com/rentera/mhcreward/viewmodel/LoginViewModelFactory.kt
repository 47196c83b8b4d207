/*
 * Lets a ViewModelProvider create LoginViewModel with the Context it needs, because the default
 * factory only calls no-argument constructors.
 */
package com.rentera.mhcreward.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class LoginViewModelFactory(private val ctx: Context) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {

        // Also matches any supertype of LoginViewModel, such as ViewModel itself.
        if (modelClass.isAssignableFrom(LoginViewModel::class.java)) {
            return LoginViewModel(ctx) as T
        }

        // Any class that does not match fails here.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
