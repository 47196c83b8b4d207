/*
 * Sort choices for reward history; only DateOrder carries a mutable from/to range, which Local
 * uses for range queries.
 */
package com.rentera.mhcreward.utils

import java.sql.Date

sealed class Order {
    data class DateOrder(val key: Int = 0, var from: Date? = null, var to: Date? = null) : Order()
    data class TitleOrder(val key: Int = 0) : Order()
    data class ValueOrder(val key: Int = 0) : Order()
    data class PercentOrder(val key: Int = 0) : Order()
}
