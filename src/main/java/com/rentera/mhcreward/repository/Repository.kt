/*
 * Gives each subclass lazily created remote and local sources, built on first use.
 */
package com.rentera.mhcreward.repository

import android.content.Context

import com.rentera.mhcreward.utils.Local
import com.rentera.mhcreward.utils.Remote

abstract class Repository(ctx: Context) {

    protected val remote by lazy { Remote() }
    protected val local by lazy { Local(ctx) }

}
