/*
 * Sets no content of its own and chains three steps. AgreeDialog shows first, its callback shows
 * ChooseApiDialog, and that dialog's callback opens AboutActivity.
 */
package com.ixreno.app.ixreno

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.ixreno.app.ixreno.about.AboutActivity
import com.ixreno.app.ixreno.dialog.AgreeDialog
import com.ixreno.app.ixreno.dialog.ChooseApiDialog

class MainActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AgreeDialog(this) {
            ChooseApiDialog(this) { startActivity(Intent(this, AboutActivity::class.java)) }.show()
        }.show()
    }
}
