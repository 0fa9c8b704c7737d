/*
 * Shares plain text through the system chooser titled "分享", carrying the text in EXTRA_TEXT of the
 * wrapped ACTION_SEND intent.
 */
package com.ixreno.app.ixreno.utils

import android.content.Context
import android.content.Intent

object ShareUtil {
    fun shareTxt(context: Context, text: String) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(intent, "分享"))
    }
}
