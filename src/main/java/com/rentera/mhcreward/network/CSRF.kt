package com.rentera.mhcreward.network

/**
 * One mutable CSRF token value shared across the process.
 */
object CSRF {
    var token: String = ""
}
