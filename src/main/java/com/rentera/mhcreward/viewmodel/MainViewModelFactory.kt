/*
 * Builds MainViewModel with the given Context for ViewModelProvider; any class MainViewModel
 * cannot be assigned to is rejected with IllegalArgumentException.
 */
package com.rentera.mhcreward.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MainViewModelFactory(val ctx: Context) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {

        if (!modelClass.isAssignableFrom(MainViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        return MainViewModel(ctx) as T
    }
}
