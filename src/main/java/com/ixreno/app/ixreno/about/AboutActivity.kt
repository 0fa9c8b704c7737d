/*
 * Runs the about screen: version labels, links that open web pages, share, update check, a
 * record-number label, the log viewer and the personal-info entry. Clicks arrive through the
 * AboutView callbacks. toWebView waits for apiService.checkApi before it reads Url.api, while
 * share and checkUpdate pass the work to AboutPresenter. setVersion and setShare are the view
 * callbacks that fill in those results. initView has to run first, because it creates the
 * presenter that the other callbacks dereference with !!.
 */
package com.ixreno.app.ixreno.about

import android.content.Intent
import android.graphics.Paint
import android.view.View
import com.ixreno.app.R
import com.ixreno.app.databinding.ActivityAboutBinding
import com.ixreno.app.ixreno.YoukuPersonInfoActivity
import com.ixreno.app.ixreno.base.mvp.MvpActivity
import com.ixreno.app.ixreno.utils.ShareUtil
import com.ixreno.app.ixreno.utils.UpdateManager
import com.ixreno.app.ixreno.web.WebViewActivity
import com.wp.commonlib.http.ApiService
import com.wp.commonlib.http.api.Url
import com.wp.commonlib.log.EnvLogActivity
import com.wp.commonlib.resp.NoChooseLineResp
import com.wp.commonlib.resp.ShareResp
import com.wp.commonlib.utils.FocusViewManager
import com.wp.person.PersonManager

class AboutActivity : MvpActivity<AboutPresenter, ActivityAboutBinding>(), AboutView {

    override fun getLayoutId(): Int = R.layout.activity_about

    /**
     * Writes the same version to both labels; the second one gets a 当前版本： prefix.
     */
    override fun setVersion(version: String) {
        binding.tvVersion.text = version
        binding.tvVersion2.text = "当前版本：$version"
    }

    override fun toWebView(view: View) {
        // The URL is read inside onResp rather than at click time, so Url.api is only touched
        // after checkApi has reported back.
        apiService.checkApi(object : ApiService.OnLoadApiResp(){
            override fun onResp() {
                var url: String? = null
                var title: String? = "隐私政策"
                // The title default of 隐私政策 is kept for tv_privacy and rl_privacy_sdk. An id not
                // listed here leaves both url and title null, and WebViewActivity is still started
                // with those nulls.
                when (view.id) {
                    R.id.tv_agreement -> {
                        url = Url.api.RULE
                        title = "用户协议"
                    }
                    R.id.tv_privacy -> url = Url.api.PRIVACY
                    // Reuses the privacy URL with an sdk parameter appended using & rather than ?,
                    // so it relies on PRIVACY already having a query string.
                    R.id.rl_privacy_sdk -> url = Url.api.PRIVACY + "&sdk=explicitly_declared"
                    R.id.rl_help -> {
                        url = Url.api.HELP
                        title = "帮助"
                    }
                    R.id.rl_service -> {
                        url = Url.api.SERVICE
                        title = "客服"
                    }
                    R.id.tv_main -> {
                        url = Url.api.MAIN
                        title = "官方网站"
                    }
                    else -> title = null
                }
                WebViewActivity.startSelf(this@AboutActivity, url, title)
            }
        })
    }

    override fun share(view: View) {
        // Throws if initView has not created the presenter yet.
        presenter!!.getShare()
    }

    override fun checkUpdate(view: View) {
        presenter!!.checkUpdate()
    }

    override fun setShare(resp: List<ShareResp>) {
        //分享
        ShareUtil.shareTxt(this, resp[0].url)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is also forwarded to the UpdateManager singleton after the default
        // handling.
        UpdateManager.getInstance().onActivityResult(requestCode, resultCode, data)
    }

    override fun initView() {
        binding.tvMain.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.tvPrivacy.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.tvAgreement.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.tvLog.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        // 标题
        title = "关于"
        // mvp
        setPresenter(AboutPresenter(this))!!.start()

        binding.textView.text = "2026年06月06日18:38:03"

        FocusViewManager.setFocusWithLineBg(binding.rlCheck, binding.rlHelp, binding.rlService,
            binding.rlShare, binding.tvMain, binding.tvAgreement, binding.tvPrivacy)
        // Runs after the focus setup so that moving up from the icon lands on tv_agreement.
        mIcon.nextFocusUpId = R.id.tv_agreement

        ApiService.getInstance(this).getNoChooseLine(object :
            ApiService.OnFinishListener<NoChooseLineResp?>() {
            override fun onResp(t: NoChooseLineResp?) {
                // A null response clears the record label instead of failing.
                binding.tvRecord.text = t?.app_record
            }
        })

        binding.tvLog.setOnClickListener { startActivity(Intent(this@AboutActivity, EnvLogActivity::class.java)) }

        binding.rlPerson.setOnClickListener {
            PersonManager.toPerson(this, YoukuPersonInfoActivity::class.java)
        }
    }

}
