/*
 * Loading flag and swipe-to-refresh flag, both false unless set.
 */
package com.rentera.mhcreward.data

data class LoadingStatus(var status: Boolean = false, var isSwipeToRefresh: Boolean = false)
