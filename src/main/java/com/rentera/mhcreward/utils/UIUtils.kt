/*
 * Toggles an EditText between masked and plain text and swaps the eye icon to match.
 */
package com.rentera.mhcreward.utils

import android.content.Context
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import android.widget.ImageView
import com.rentera.mhcreward.R

fun Context.changeUIWhenEyeOnOff(isEyeOn: Boolean, et: EditText, iv: ImageView) {
    if (!isEyeOn) {
        et.transformationMethod = PasswordTransformationMethod()
        // Puts the cursor back at the end of the text after the transformation changes.
        et.setSelection(et.text.length)
        iv.setImageDrawable(getDrawable(R.drawable.ic_visibility_off_grey_24dp))
    } else {
        et.transformationMethod = null
        et.setSelection(et.text.length)
        iv.setImageDrawable(getDrawable(R.drawable.ic_visibility_grey_24dp))
    }
}
