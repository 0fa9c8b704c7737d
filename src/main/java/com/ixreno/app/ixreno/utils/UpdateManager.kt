/*
 * Checks the server for a newer build and guides the user through installing it. checkUpdate keeps
 * the activity in shared state for install, and the dialog button stores the APK url before
 * calling install. install opens the APK when unknown-source installs are allowed; otherwise it
 * opens that setting with REQUEST_INSTALL. The host activity must forward onActivityResult here so
 * that install runs again once installs are allowed.
 */
package com.ixreno.app.ixreno.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import com.wp.commonlib.http.ApiService
import com.wp.commonlib.http.api.Url
import com.wp.commonlib.resp.UpdateResp

object UpdateManager {
    private const val REQUEST_INSTALL = 1001
    private lateinit var activity: Activity
    private lateinit var apkUrl: String

    fun checkUpdate(activity: Activity) {
        this.activity = activity
        ApiService.getInstance(activity).get(Url.api.UPDATE, object : ApiService.OnFinishListener<UpdateResp?>() {
            override fun onResp(t: UpdateResp?) {
                // A failed fetch gives null, which also counts as up to date. With a server
                // versionCode of 3 and an installed one of 2 the dialog shows; with 2 and 2 it
                // does not.
                if (t == null || t.versionCode <= activity.packageManager.getPackageInfo(activity.packageName, 0).longVersionCode) {
                    Toast.makeText(activity, "已是最新版本", Toast.LENGTH_SHORT).show()
                } else {
                    AlertDialog.Builder(activity).setTitle("发现新版本 " + t.versionName).setMessage(t.content)
                        .setPositiveButton("更新") { _, _ -> apkUrl = t.url; install() }.show()
                }
            }
        })
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_INSTALL && activity.packageManager.canRequestPackageInstalls()) install()
    }

    private fun install() {
        if (activity.packageManager.canRequestPackageInstalls()) {
            activity.startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(apkUrl), "application/vnd.android.package-archive"))
        } else {
            activity.startActivityForResult(Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + activity.packageName)), REQUEST_INSTALL)
        }
    }

    fun getInstance() = this
}
