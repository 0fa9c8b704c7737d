/*
 * Wraps an inflated about layout and looks up each named child once, at construction, in
 * declaration order. Every id must exist under root and be a TextView or a subclass of it, because
 * each lookup result is stored as a TextView.
 */
package com.ixreno.app.databinding

import android.view.View
import android.widget.TextView
import com.ixreno.app.R

class ActivityAboutBinding(val root: View) {
    private fun find(id: Int): TextView = root.findViewById(id)

    val tvVersion = find(R.id.tv_version)
    val tvVersion2 = find(R.id.tv_version2)
    val textView = find(R.id.textView)
    val tvRecord = find(R.id.tv_record)
    val tvMain = find(R.id.tv_main)
    val tvAgreement = find(R.id.tv_agreement)
    val tvPrivacy = find(R.id.tv_privacy)
    val tvLog = find(R.id.tv_log)
    val rlCheck = find(R.id.rl_check)
    val rlShare = find(R.id.rl_share)
    val rlHelp = find(R.id.rl_help)
    val rlService = find(R.id.rl_service)
    val rlPerson = find(R.id.rl_person)
}
