/*
 * Opens the user agreement or privacy policy in WebViewActivity. A null url falls back to Url.api
 * as read at call time, so the current line's host is used.
 */
package com.ixreno.app.ixreno.privacy

import android.content.Context
import com.ixreno.app.ixreno.web.WebViewActivity
import com.wp.commonlib.http.api.Url

object PrivacyDialog {
    fun toUserAgreement(context: Context, url: String?) = WebViewActivity.startSelf(context, url ?: Url.api.RULE, "用户协议")

    fun toPrivacyAgreement(context: Context, url: String?) = WebViewActivity.startSelf(context, url ?: Url.api.PRIVACY, "隐私政策")
}
