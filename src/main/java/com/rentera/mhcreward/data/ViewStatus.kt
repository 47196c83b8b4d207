/*
 * Holds a single mutable integer visibility value with value equality.
 */
package com.rentera.mhcreward.data

data class ViewStatus(var visibility: Int)
