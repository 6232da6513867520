/*
 * Covers entry, login, registration and verification flows under Robolectric against the per-test
 * server from AppTest. This includes MainActivity's redirect to LoginActivity, the privacy dialog,
 * the password and code login forms, register checks, the verify screen and UserInfoManager's
 * stored state. Form tests type into fields, click, and read the latest toast to see which check
 * fired, step by step in the order the form applies them. Local steps use click, which idles the
 * main looper, while steps that reach the server use waitUntil.
 */
package com.telrevo.structureinspection

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralbevex.lib_net.api.ApiClient
import com.ralbevex.lib_net.manager.UserInfoManager
import com.ralbevex.lib_net.service.CommonService
import com.telrevo.structureinspection.activity.LoginActivity
import com.telrevo.structureinspection.activity.MainActivity
import com.telrevo.structureinspection.activity.OperatingInstructionsActivity
import com.telrevo.structureinspection.activity.RegisterActivity
import com.telrevo.structureinspection.activity.VerifyActivity
import com.telrevo.structureinspection.dialog.ConfirmDialogFragment
import com.telrevo.structureinspection.event.LoginEvent
import com.telrevo.structureinspection.fragment.PwdLoginFragment
import com.telrevo.structureinspection.fragment.VerificationCodeLoginFragment
import com.telrevo.structureinspection.push.PushUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer
import java.time.Duration

class LoginJobsTest : AppTest() {
    /**
     * Collects LoginEvents from the default EventBus. It is registered before the flow and
     * unregistered in finally, since the bus keeps the instance.
     */
    class Events {
        val got = mutableListOf<LoginEvent>()
        @Subscribe
        fun on(e: LoginEvent) { got += e }
    }

    private fun loginScreen() = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    private fun form(a: LoginActivity) = a.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!
    private fun View.type(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)
    /**
     * Idling after each click runs toasts, dialogs and fragment swaps before the next assertion.
     */
    private fun View.click(id: Int) { findViewById<View>(id)!!.performClick(); idle() }
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun toast() = ShadowToast.getTextOfLatestToast()
    /**
     * Class name of the next started activity, or null when none was started. Each call consumes
     * one.
     */
    private fun started(a: Activity) = shadowOf(a).nextStartedActivity?.component?.className

    @Test
    fun loggedOutEveryResumeOpensLogin() {
        val c = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals(LoginActivity::class.java.name, started(c.get()))
        // Pausing and resuming while logged out must open LoginActivity again, so the check runs
        // on every resume, not only on create.
        c.pause().resume()
        assertEquals(LoginActivity::class.java.name, started(c.get()))
    }

    @Test
    fun loggedInShowsTabsAndMessageExtraSelectsMessageTab() {
        login()
        val plain = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = plain.findViewById<BottomNavigationView>(R.id.navView)!!
        assertEquals(listOf(R.id.navigation_home, R.id.navigation_message, R.id.navigation_mine),
            (0 until nav.menu.size()).map { nav.menu.getItem(it).itemId })
        assertEquals(R.id.navigation_home, nav.selectedItemId)
        assertNull(started(plain))
        // The message extra selects the message tab. Once the user picks another tab, a resume
        // must not jump back.
        val opened = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("message", "1")).setup()
        val msgNav = opened.get().findViewById<BottomNavigationView>(R.id.navView)!!
        assertEquals(R.id.navigation_message, msgNav.selectedItemId)
        msgNav.selectedItemId = R.id.navigation_mine
        opened.pause().resume()
        assertEquals("the tab the user chose stays", R.id.navigation_mine, msgNav.selectedItemId)
    }

    @Test
    fun privacyDialogAgreeStoresFirstAndLinksOpenAgreement() {
        val a = loginScreen()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        val text = dialog.findViewById<TextView>(android.R.id.message)!!.text as Spanned
        val spans = text.getSpans(0, text.length, ClickableSpan::class.java)
        // There are eight clickable spans, and each covers exactly one of the two bracketed
        // agreement names.
        assertEquals(8, spans.size)
        spans.forEach { assertTrue(text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() in setOf("《隐私权政策》", "《用户协议》")) }
        // Clicking a span opens OperatingInstructionsActivity with type 2.
        spans.last().onClick(dialog.findViewById<TextView>(android.R.id.message)!!)
        val link = shadowOf(a).nextStartedActivity
        assertEquals(OperatingInstructionsActivity::class.java.name, link.component!!.className)
        assertEquals("2", link.getStringExtra("type"))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertFalse(dialog.isShowing)
        // Agreeing sets the first key, which the test reads back from the mmkv_default
        // SharedPreferences.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("mmkv_default", Context.MODE_PRIVATE).getBoolean("first", false))
        form(a).requireView().click(R.id.tvAgreementClick)
        val agreement = shadowOf(a).nextStartedActivity
        assertEquals(OperatingInstructionsActivity::class.java.name, agreement.component!!.className)
        assertEquals("用户隐私协议", agreement.getStringExtra("title"))
        form(a).requireView().click(R.id.tvRegister)
        assertEquals(RegisterActivity::class.java.name, started(a))
        loginScreen()
        // A second login screen must not show a new dialog once the user has agreed.
        assertEquals("agreed once, not asked again", dialog, ShadowDialog.getLatestDialog())
    }

    @Test
    fun pwdLoginChecksInOrder() {
        val a = loginScreen()
        val v = form(a).requireView()
        // Checks fire in order: blank account, then blank password, then the unchecked privacy
        // box. The whitespace-only inputs show that values are trimmed before they are checked.
        v.type(R.id.etAccount, "  ")
        v.click(R.id.slLogin)
        assertEquals("请输入账号", toast())
        v.type(R.id.etAccount, PHONE)
        v.type(R.id.etPwd, " ")
        v.click(R.id.slLogin)
        assertEquals("请输入密码", toast())
        v.type(R.id.etPwd, PASSWORD)
        v.click(R.id.slLogin)
        assertEquals("请勾选隐私隐私", toast())
        // No progress dialog means no request was started.
        assertFalse(ShadowDialog.getLatestDialog() is ProgressDialog)
        assertFalse(a.isFinishing)
    }

    @Test
    fun pwdLoginStoresUserBindsPushPostsEventAndCloses() {
        // Unbinding first guarantees the later account=<phone> text comes from this login.
        PushUtils.newInstance().unBindAccount()
        val events = Events().also { EventBus.getDefault().register(it) }
        try {
            val a = loginScreen()
            val v = form(a).requireView()
            // The padded account must be trimmed, so the stored phone equals PHONE.
            v.type(R.id.etAccount, " $PHONE ")
            v.type(R.id.etPwd, PASSWORD)
            v.click(R.id.ivCheckBox)
            v.click(R.id.slLogin)
            waitUntil("login closes") { a.isFinishing }
            assertEquals(PHONE, UserInfoManager.getUserInfo()!!.phone)
            assertTrue(UserInfoManager.getToken().isNotEmpty())
            assertTrue(PushUtils.newInstance().mPushService.toString().contains("account=$PHONE,"))
            // Exactly one LoginEvent is posted, and it carries true.
            assertEquals(listOf(true), events.got.map { it.isLogin })
        } finally {
            EventBus.getDefault().unregister(events)
        }
    }

    @Test
    fun loginFailuresShowTheirMessageAndStay() {
        val a = loginScreen()
        val v = form(a).requireView()
        v.type(R.id.etAccount, PHONE)
        v.type(R.id.etPwd, "wrong")
        v.click(R.id.ivCheckBox)
        v.click(R.id.slLogin)
        waitUntil("error toast") { toast() != null }
        assertEquals("手机号或密码错误", toast())
        assertFalse(UserInfoManager.isLogin())
        // Starting and then shutting down a server gives a base URL on a port nothing listens on,
        // which forces a connection error.
        val dead = StandInServer()
        ApiClient.baseUrl = dead.start()
        dead.shutdown()
        v.click(R.id.slLogin)
        // Waits for any toast other than the previous one, since the network error text is not
        // fixed.
        waitUntil("network error toast") { toast() != "手机号或密码错误" }
        assertTrue(!toast().isNullOrEmpty())
        assertFalse(a.isFinishing)
        // The last progress dialog shown must be closed after the failure.
        assertFalse((ShadowDialog.getShownDialogs().last { it is ProgressDialog }).isShowing)
    }

    @Test
    fun codeLoginFormChecksCountsDownAndSendsNothing() {
        val a = loginScreen()
        form(a).requireView().click(R.id.tvLoginType)
        assertTrue(form(a) is VerificationCodeLoginFragment)
        val v = form(a).requireView()
        val getCode = v.findViewById<TextView>(R.id.tvGetCode)!!
        val before = getCode.text.toString()
        // Ten digits plus a space fails the phone check, and the button keeps its text, so no
        // countdown starts.
        v.type(R.id.etAccount, "1380000000 ")
        v.click(R.id.tvGetCode)
        assertEquals("请输入手机号", toast())
        assertEquals(before, getCode.text.toString())
        v.click(R.id.tvLogin)
        assertEquals("请输入手机号", toast())
        v.type(R.id.etAccount, PHONE)
        v.click(R.id.tvGetCode)
        // The countdown starts at 60 and drops by one each second. After 61 seconds in all, it
        // shows the retry text.
        assertEquals("60秒", getCode.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("59秒", getCode.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertEquals("重新获取", getCode.text.toString())
        // Five digits plus a space fails the code check. The valid form only toasts the account
        // and code, without logging in or leaving.
        v.type(R.id.etPwd, "12345 ")
        v.click(R.id.tvLogin)
        assertEquals("请输入验证码", toast())
        v.type(R.id.etPwd, "123456")
        v.click(R.id.tvLogin)
        assertEquals("请勾选隐私隐私", toast())
        v.findViewById<CheckBox>(R.id.ivCheckBox)!!.isChecked = true
        v.click(R.id.tvLogin)
        assertEquals("账号：${PHONE}密码：123456", toast())
        assertFalse(UserInfoManager.isLogin())
        assertFalse(a.isFinishing)
        v.click(R.id.tvLoginType)
        assertTrue(form(a) is PwdLoginFragment)
    }

    @Test
    fun registerChecksInOrder() {
        val a = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        val v = a.window.decorView
        // Each commit expects the toast of the first failing check: role, phone, code, password,
        // repeated password, then match.
        fun commit(expected: String) { v.click(R.id.slCommit); assertEquals(expected, toast()) }
        v.type(R.id.etAccount, "13900000009")
        commit("请选择角色")
        v.click(R.id.slOrdinaryWorker)
        v.type(R.id.etAccount, "1390000000 ")
        commit("请输入正确的手机号")
        v.type(R.id.etAccount, "13900000009")
        v.type(R.id.etVerificationCode, "12345 ")
        commit("请输入正确的验证码")
        v.type(R.id.etVerificationCode, "123456")
        v.type(R.id.etPwd, " ")
        commit("请输入正确的密码")
        v.type(R.id.etPwd, "abc123")
        commit("请再次输入正确的密码")
        v.type(R.id.etPwdAgain, "abc124")
        commit("两次密码输入不一致")
        assertFalse(a.isFinishing)
        // A code of 500 shows that no account was created on the server.
        assertEquals(500, CommonService().login(mapOf("phone" to "13900000009", "password" to "abc123")).blockingFirst().code)
    }

    @Test
    fun registerWithRoleThenVerify() {
        val a = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        val v = a.window.decorView
        // Of the two role clicks the last one wins, and the server stores userType 1 for it.
        v.click(R.id.slOrdinaryWorker)
        v.click(R.id.slMaintainWorker)
        v.type(R.id.etAccount, "13900000009")
        v.click(R.id.tvGetCode)
        assertEquals("60秒", v.findViewById<TextView>(R.id.tvGetCode)!!.text.toString())
        v.type(R.id.etVerificationCode, "123456")
        v.type(R.id.etPwd, "abc123")
        // The trailing space is trimmed, so the two passwords match.
        v.type(R.id.etPwdAgain, "abc123 ")
        v.click(R.id.slCommit)
        waitUntil("register closes") { a.isFinishing }
        assertEquals("提交成功", toast())
        // VerifyActivity receives the phone and password as extras.
        val next = shadowOf(a).nextStartedActivity
        assertEquals(VerifyActivity::class.java.name, next.component!!.className)
        assertEquals("13900000009", next.getStringExtra("phone"))
        assertEquals("abc123", next.getStringExtra("password"))
        val user = CommonService().login(mapOf("phone" to "13900000009", "password" to "abc123")).blockingFirst().data
        assertEquals("1", user.userType)
    }

    /** Opens the verify screen, recreated once by the system if [recreated], and returns it with its dialog's view. */
    private fun verifyScreen(password: String, recreated: Boolean = false): Pair<VerifyActivity, View> {
        val intent = Intent().putExtra("phone", PHONE).putExtra("password", password)
        val screen = Robolectric.buildActivity(VerifyActivity::class.java, intent).setup()
        // recreate() destroys and rebuilds the activity. single() then fails if the confirm dialog
        // was lost or duplicated.
        val a = (if (recreated) screen.recreate() else screen).get()
        idle()
        val dialog = a.supportFragmentManager.fragments.filterIsInstance<ConfirmDialogFragment>().single()
        return a to dialog.requireView()
    }

    @Test
    fun verifyRefreshLogsInAgainAndOpensLogin() {
        val (a, d) = verifyScreen("wrong")
        assertEquals("正在审核中...", d.findViewById<TextView>(R.id.tvContent)!!.text.toString())
        // tvRight logs in again with the passed password. A wrong one shows the error toast and
        // keeps the screen open.
        d.click(R.id.tvRight)
        waitUntil("error toast") { toast() != null }
        assertEquals("手机号或密码错误", toast())
        assertFalse(a.isFinishing)
        val (b, e) = verifyScreen(PASSWORD)
        e.click(R.id.tvRight)
        waitUntil("verify closes") { b.isFinishing }
        assertEquals(LoginActivity::class.java.name, started(b))
        assertEquals(PHONE, UserInfoManager.getUserInfo()!!.phone)
    }

    @Test
    fun verifyCancelCloses_alsoAfterTheScreenIsRecreated() {
        val (a, d) = verifyScreen(PASSWORD, recreated = true)
        // tvLeft finishes without starting another screen, even on the recreated activity.
        d.click(R.id.tvLeft)
        assertTrue(a.isFinishing)
        assertNull(started(a))
    }

    @Test
    fun userInfoManagerLoginStateAndToken() {
        assertFalse(UserInfoManager.isLogin())
        assertEquals("", UserInfoManager.getToken())
        login()
        val token = UserInfoManager.getToken()
        val user = UserInfoManager.getUserInfo()!!
        assertTrue(UserInfoManager.isLogin())
        assertEquals(200, CommonService().refreshUserInfo(user.userId).blockingFirst().code)
        // Storing a copy with an empty token updates the other fields but keeps the earlier token.
        UserInfoManager.putUserInfo(user.copy(username = "改名", token = ""))
        assertEquals("改名", UserInfoManager.getUserInfo()!!.username)
        assertEquals(token, UserInfoManager.getToken())
        UserInfoManager.clearUserInfo()
        assertFalse(UserInfoManager.isLogin())
        assertNull(UserInfoManager.getUserInfo())
        assertEquals("", UserInfoManager.getToken())
        // After clearUserInfo the server no longer answers 200 for the same user's refresh.
        assertNotEquals(200, CommonService().refreshUserInfo(user.userId).blockingFirst().code)
    }
}
