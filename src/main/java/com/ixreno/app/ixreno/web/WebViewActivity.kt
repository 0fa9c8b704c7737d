/*
 * Shows the "url" extra in a full-screen WebView, with the "title" extra as the activity title.
 */
package com.ixreno.app.ixreno.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView

class WebViewActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("title")
        setContentView(WebView(this).apply { loadUrl(intent.getStringExtra("url")) })
    }

    companion object {
        /**
         * Writes the same two extra keys that onCreate reads; either value may be null.
         */
        fun startSelf(context: Context, url: String?, title: String?) =
            context.startActivity(Intent(context, WebViewActivity::class.java).putExtra("url", url).putExtra("title", title))
    }
}
