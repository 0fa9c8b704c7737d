/*
 * Makes each view focusable and draws a 4-pixel yellow outline as its foreground, but only while
 * it is focused. This replaces any earlier focus listener; setFocus behaves identically.
 */
package com.wp.commonlib.utils

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View

object FocusViewManager {
    fun setFocus(vararg views: View) = setFocusWithLineBg(*views)

    fun setFocusWithLineBg(vararg views: View) = views.forEach { view ->
        view.isFocusable = true
        view.setOnFocusChangeListener { _, hasFocus ->
            view.foreground = if (hasFocus) GradientDrawable().apply { setStroke(4, Color.YELLOW) } else null
        }
    }
}
