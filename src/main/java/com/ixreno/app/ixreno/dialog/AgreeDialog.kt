/*
 * Centered popup that asks the user to agree to the user agreement and the privacy policy.
 * onCreate builds the prompt as one spannable string with two colored, non-underlined clickable
 * ranges, and each range opens its document through PrivacyDialog. It then wires the buttons:
 * agreeing runs onSureClickListener and then dismisses, while declining only dismisses.
 */
package com.ixreno.app.ixreno.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.flyco.roundview.RoundTextView
import com.lxj.xpopup.core.CenterPopupView
import com.ixreno.app.R
import com.ixreno.app.ixreno.privacy.PrivacyDialog
import com.wp.commonlib.utils.FocusViewManager

/**
 * 询问是否同意用户协议和隐私政策
 */
@SuppressLint("ViewConstructor")
class AgreeDialog(context: Context, var onSureClickListener: View.OnClickListener) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_show_privacy

    override fun onCreate() {
        super.onCreate()

        val ssb = SpannableStringBuilder()
        val text = "是否同意《用户协议》《隐私政策》"
        ssb.append(text)

        // The first range runs from index 4 to just past the first 》. In 是否同意《用户协议》《隐私政策》 the
        // first 》 is at index 9, so the span covers 4 to 10, which is 《用户协议》.
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                PrivacyDialog.toUserAgreement(context, null)
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Removes the default link underline, so only the color span marks the link.
                ds.isUnderlineText = false
            }
        }, 4, text.indexOf("》") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Uses the same bounds as the clickable span, so the colored text is exactly the tappable
        // text.
        ssb.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)),
            4, text.indexOf("》") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                PrivacyDialog.toPrivacyAgreement(context, null)
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, text.lastIndexOf("《"), text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)),
            text.lastIndexOf("《"), text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        findViewById<TextView>(R.id.tvInfo).text = ssb
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        findViewById<TextView>(R.id.tvInfo).movementMethod = LinkMovementMethod.getInstance()

        findViewById<RoundTextView>(R.id.tvAgree).setOnClickListener {
            // The caller's action runs before dismiss, with the agree button passed as the view.
            onSureClickListener.onClick(it)
            dismiss()
        }

        findViewById<TextView>(R.id.tvNotAgree).setOnClickListener { dismiss() }

        FocusViewManager.setFocus(
            findViewById<RoundTextView>(R.id.tvAgree), findViewById(R.id.tvNotAgree))
    }
}
