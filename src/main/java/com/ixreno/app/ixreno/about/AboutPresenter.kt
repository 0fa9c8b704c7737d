/*
 * Presenter for the about screen. It fills in the installed version name, loads share data
 * asynchronously, and hands update checks to UpdateManager.
 */
package com.ixreno.app.ixreno.about

import android.app.Activity
import com.ixreno.app.ixreno.utils.UpdateManager
import com.wp.commonlib.http.ApiService
import com.wp.commonlib.http.api.Url
import com.wp.commonlib.resp.ShareResp

class AboutPresenter(private val view: AboutView) {
    /**
     * The view must also be an Activity, because this cast runs at construction and throws
     * ClassCastException otherwise.
     */
    private val activity = view as Activity

    fun start() = view.setVersion(activity.packageManager.getPackageInfo(activity.packageName, 0).versionName)

    fun getShare() {
        ApiService.getInstance(activity).get(Url.api.SHARE, object : ApiService.OnFinishListener<List<ShareResp>?>() {
            override fun onResp(t: List<ShareResp>?) {
                t?.let(view::setShare)
            }
        })
    }

    fun checkUpdate() = UpdateManager.getInstance().checkUpdate(activity)
}
