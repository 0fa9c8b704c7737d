/*
 * The calls the presenter makes back into the screen: setVersion and setShare deliver data it has
 * loaded.
 */
package com.ixreno.app.ixreno.about

import android.view.View
import com.wp.commonlib.resp.ShareResp

interface AboutView {
    fun setVersion(version: String)

    fun toWebView(view: View)

    fun share(view: View)

    fun checkUpdate(view: View)

    fun setShare(resp: List<ShareResp>)
}
