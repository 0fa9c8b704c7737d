// Stand-in for XPopup's CenterPopupView: the called members only.
package com.lxj.xpopup.core

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

abstract class CenterPopupView(context: Context) : FrameLayout(context) {
    abstract fun getImplLayoutId(): Int

    open fun onCreate() {}

    /**
     * Adds the view at once, without the show animation XPopup plays.
     */
    fun show() {
        View.inflate(context, getImplLayoutId(), this)
        (context as Activity).addContentView(this, LayoutParams(-2, -2, Gravity.CENTER))
        onCreate()
    }

    fun dismiss() = (parent as ViewGroup).removeView(this)
}
