/*
 * Builds ReportViewModel with the given Context for ViewModelProvider, and throws
 * IllegalArgumentException for any class that cannot hold one.
 */
package com.rentera.mhcreward.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ReportViewModelFactory(
    val ctx: Context
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(ReportViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }

        // The check above guarantees T accepts ReportViewModel, so this unchecked cast holds.
        return ReportViewModel(ctx) as T
    }
}
