/*
 * Small helpers that detach a LiveData source from a mediator and format integers.
 */
package com.rentera.mhcreward.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

object Utils {

    fun removeLiveData(ld: LiveData<*>?, ml: MediatorLiveData<*>?){
        ld?.let { source ->
            ml?.removeSource(source)
        }
    }

    fun formatNumber(number: Int): String {
        // %,d groups digits by the default locale, so 1234567 gives 1,234,567 in English.
        return String.format("%,d", number)
    }
}
