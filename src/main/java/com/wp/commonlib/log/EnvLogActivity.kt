/*
 * Shows one line each for package and version name, Android release, device model and the current
 * API host, starting with a line such as "com.ixreno.app 1.0.0".
 */
package com.wp.commonlib.log

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.widget.TextView
import com.wp.commonlib.http.api.Url

class EnvLogActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val version = packageManager.getPackageInfo(packageName, 0).versionName
        setContentView(TextView(this).apply { text = "$packageName $version\nAndroid ${Build.VERSION.RELEASE}\n${Build.MODEL}\n${Url.api.host}" })
    }
}
