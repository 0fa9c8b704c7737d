/*
 * Robolectric tests that drive the app from MainActivity's dialogs through the about screen and
 * the pages it opens. Network calls go to ApiServer, which serves files under stubs/, so
 * asynchronous results are awaited by polling the main looper. Started activities are read from
 * the application shadow, then built for real so their content can be inspected.
 */
package com.ixreno.app

import android.app.*
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.*
import android.webkit.WebView
import android.widget.*
import com.ixreno.app.ixreno.*
import com.ixreno.app.ixreno.about.AboutActivity
import com.ixreno.app.ixreno.web.WebViewActivity
import com.wp.commonlib.http.ApiService
import com.wp.commonlib.http.api.Url
import com.wp.commonlib.log.EnvLogActivity
import com.wp.commonlib.resp.ChooseApiEntity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    // Each call creates a fresh MainActivity and clicks the view with the given id, returning that
    // view for further checks.
    private fun launch(click: Int): View = Robolectric.setupActivity(MainActivity::class.java).findViewById<View>(click).apply { performClick() }

    // Pops the next started intent and asserts its target class. It then creates that activity
    // from the intent and returns its content view.
    private fun open(type: Class<out Activity>): View = app.nextStartedActivity.let {
        assertEquals(type.name, it.component!!.className)
        shadowOf(Robolectric.buildActivity(type, it).setup().get()).contentView
    }

    private fun page() = (open(WebViewActivity::class.java) as WebView).let { (it.context as Activity).title.toString() + " " + shadowOf(it).lastLoadedUrl }

    private fun about(): AboutActivity {
        // Points Url.api and the saved host at a freshly started ApiServer before the screen
        // loads.
        ApiService.getInstance(RuntimeEnvironment.getApplication()).setApi(ChooseApiEntity("", "127.0.0.1:" + ApiServer.start()))
        return Robolectric.setupActivity(AboutActivity::class.java)
    }

    private fun await(done: () -> Boolean) {
        // Tries up to 500 times, 10 ms apart, for about 5 seconds. Idling the main looper runs the
        // callbacks that ApiService.get posted.
        repeat(500) { if (!done()) Thread.sleep(10).also { ShadowLooper.idleMainLooper() } }
        assertTrue(done())
    }

    @Test
    fun start() {
        assertFalse(launch(R.id.tvNotAgree).isAttachedToWindow)
        assertNull(ShadowDialog.getLatestDialog())
        launch(R.id.tvAgree)
        (ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ListView).performItemClick(null, 7, 0)
        assertEquals("mainland-app-1.line-a.example", Url.api.host)
        open(AboutActivity::class.java)
        launch(R.id.tvAgree)
        // Back cancels the chooser, whose cancel path picks the first entity; idling the looper
        // delivers the cancel message.
        ShadowDialog.getLatestDialog().onBackPressed()
        ShadowLooper.idleMainLooper()
        assertEquals("app.line-a.example", Url.api.host)
    }

    @Test
    fun agreementLinks() {
        val info = launch(R.id.tvInfo)
        val text = (info as TextView).text as Spanned
        // Clicks every link span and collects the opened pages as a set, so span order does not
        // matter.
        val pages = text.getSpans(0, text.length, ClickableSpan::class.java).map { it.onClick(info); page() }
        assertEquals(setOf("用户协议 " + Url.api.RULE, "隐私政策 " + Url.api.PRIVACY), pages.toSet())
    }

    @Test
    fun aboutScreen() = about().binding.run {
        assertEquals("当前版本：1.0.0", tvVersion2.text)
        await { tvRecord.text.isNotEmpty() }
        assertEquals("ICP备1号", tvRecord.text)
        rlHelp.onFocusChangeListener.onFocusChange(rlHelp, true)
        assertNotNull(rlHelp.foreground)
    }

    @Test
    fun aboutLinksUseTheSavedLine() {
        val activity = about()
        val host = Url.api.host
        // Url.api is changed after setup, yet the links are expected to keep the host saved by
        // setApi.
        Url.api = Url("other")
        activity.binding.tvAgreement.performClick()
        assertEquals("用户协议 http://$host/rule", page())
        activity.findViewById<View>(R.id.rl_privacy_sdk).performClick()
        assertEquals("隐私政策 http://$host/privacy?app=ixreno&sdk=explicitly_declared", page())
    }

    @Test
    fun share() {
        about().binding.rlShare.performClick()
        await { app.peekNextStartedActivity() != null }
        // The chooser wraps the ACTION_SEND intent in EXTRA_INTENT, so the shared text is read
        // from there.
        assertEquals("http://app.line-a.example/", app.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun checkUpdate() = about().run {
        binding.rlCheck.performClick()
        await { ShadowAlertDialog.getLatestAlertDialog() != null }
        // -1 is DialogInterface.BUTTON_POSITIVE; without install permission, this opens the
        // unknown-sources setting for a result.
        ShadowAlertDialog.getLatestAlertDialog().getButton(-1).performClick()
        ShadowLooper.idleMainLooper()
        shadowOf(packageManager).setCanRequestPackageInstalls(true)
        // After permission is granted, the returned result is expected to reach UpdateManager,
        // which then opens the APK url.
        shadowOf(this).run { receiveResult(nextStartedActivityForResult.intent, 0, null) }
        assertEquals("http://app.line-a.example/app.apk", app.nextStartedActivity.dataString)
        shadowOf(packageManager).getInternalMutablePackageInfo(packageName).longVersionCode = 2
        // With the installed versionCode at 2, the served update and then the unreachable port 0
        // must each add one toast.
        for ((shown, host) in listOf(Url.api.host, "127.0.0.1:0").withIndex()) {
            Url.api = Url(host)
            binding.rlCheck.performClick()
            await { ShadowToast.shownToastCount() > shown }
        }
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun log() {
        about().binding.tvLog.performClick()
        val text = (open(EnvLogActivity::class.java) as TextView).text
        assertEquals("com.ixreno.app 1.0.0\nAndroid 15\nrobolectric\n" + Url.api.host, text.toString())
    }

    @Test
    fun personList() {
        about().binding.rlPerson.performClick()
        val list = open(YoukuPersonInfoActivity::class.java) as ListView
        assertEquals("App｜设置｜手机应用列表｜用户自定义需要解锁的应用", list.adapter.getItem(0))
    }
}
