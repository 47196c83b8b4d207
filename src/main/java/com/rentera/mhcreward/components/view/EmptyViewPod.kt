/*
 * Shows an empty-state message by writing text, given directly or as a string resource, into a
 * descendant TextView with id tv_empty, which must exist before either setter runs.
 */
package com.rentera.mhcreward.components.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.rentera.mhcreward.R

class EmptyViewPod : RelativeLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setEmptyData(emptyMsg: String){
        val tv = findViewById<TextView>(R.id.tv_empty)
        tv.text = emptyMsg
    }

    /**
     * Resolves the resource against this view's context, so the current locale applies.
     */
    fun setEmptyData(@StringRes stringRes: Int){
        val tv = findViewById<TextView>(R.id.tv_empty)
        tv.text = context.getString(stringRes)
    }

}
