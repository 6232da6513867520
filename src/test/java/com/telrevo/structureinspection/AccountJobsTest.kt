/*
 * Drives the account screens end to end under Robolectric against the per-test server from
 * AppTest. It covers the message list and details, MsgViewModel paging, the mine tab, profile and
 * avatar editing, settings, password change, content and web pages, picture preview and Parcelable
 * DTO round trips. Tests that need a user log in through the server first. They then click views
 * and check both what the screen shows and what CommonService now returns from the server. Screens
 * started by the app are taken from the shadow's next started Intent and built with start, so each
 * test follows the app's own navigation.
 */
package com.telrevo.structureinspection

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.github.piasy.biv.view.BigImageView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.ralbevex.lib_net.api.ApiClient
import com.ralbevex.lib_net.dto.*
import com.ralbevex.lib_net.manager.UserInfoManager
import com.ralbevex.lib_net.service.CommonService
import com.telrevo.structureinspection.activity.*
import com.telrevo.structureinspection.event.LoginEvent
import com.telrevo.structureinspection.push.PushUtils
import com.telrevo.structureinspection.viewmodel.MsgViewModel
import com.telrevo.structureinspection.viewmodel.ResetPwdViewModel
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

class AccountJobsTest : AppTest() {

    /**
     * Lookups fail with NullPointerException instead of returning null when the id is not in the
     * hierarchy.
     */
    private fun <T : View> Activity.v(id: Int): T = findViewById<T>(id)!!
    private fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!
    private fun text(a: Activity, id: Int) = a.v<TextView>(id).text.toString()
    /**
     * Pops the next Intent the activity started. Each call consumes one, and the call fails if
     * nothing was started.
     */
    private fun next(a: Activity): Intent = shadowOf(a).nextStartedActivity
    /**
     * Builds the activity class named in the intent's component with that intent, so its extras
     * arrive. setup() then brings it to the resumed, visible state.
     */
    private fun start(i: Intent): Activity =
        Robolectric.buildActivity(Class.forName(i.component!!.className).asSubclass(Activity::class.java), i).setup().get()
    /**
     * A bare FragmentActivity used only as the context for the static start helpers. Their Intents
     * are read back with next.
     */
    private fun host() = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /**
     * Writes a 64×48 PNG into the app cache and returns the file, giving picker and preview tests
     * a real image.
     */
    private fun png(name: String) = File(RuntimeEnvironment.getApplication().cacheDir, name).also { f ->
        f.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Opens MainActivity and selects the given bottom tab. It returns the activity together with
     * the root view of the fragment that the NavHostFragment now holds as primary.
     */
    private fun tab(item: Int): Pair<MainActivity, View> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.v<BottomNavigationView>(R.id.navView).selectedItemId = item
        // A condition that is already true just idles the main looper once. This runs the pending
        // navigation before the fragment is looked up.
        waitUntil("tab") { true }
        val nav = main.supportFragmentManager.findFragmentById(R.id.hostContainer) as NavHostFragment
        return main to nav.childFragmentManager.primaryNavigationFragment!!.requireView()
    }

    private fun press(button: Int) {
        // Platform and AppCompat AlertDialog are matched separately because each declares its own
        // getButton. Any other dialog fails the test.
        when (val d = ShadowDialog.getLatestDialog()) {
            is android.app.AlertDialog -> d.getButton(button).performClick()
            is androidx.appcompat.app.AlertDialog -> d.getButton(button).performClick()
            else -> fail("no confirm dialog: $d")
        }
        waitUntil("dialog") { true }
    }

    @Test
    fun messagesListFromServerAndOpeningOneMarksItReadAndShowsIt() {
        login()
        val (main, page) = tab(R.id.navigation_message)
        val rv = page.v<RecyclerView>(R.id.recyclerView)
        // Waiting lets the io-thread response post to the adapter. The server's list holds three
        // messages.
        waitUntil("messages") { rv.adapter?.itemCount == 3 }
        // slUnRead is visible on row 0 before it is opened.
        assertEquals(View.VISIBLE, row(rv, 0).v<View>(R.id.slUnRead).visibility)
        row(rv, 0).performClick()
        val details = start(next(main))
        assertEquals("预警通知", text(details, R.id.tvMsgType))
        assertEquals("2024-05-20 10:10:00", text(details, R.id.tvMsgTime))
        assertEquals("二号楼一层机房3号温度超过上限，请及时处理。", text(details, R.id.tvContent))
        // Only the opened row loses its badge; row 1 keeps it.
        waitUntil("read badge gone") { row(rv, 0).v<View>(R.id.slUnRead).visibility == View.GONE }
        assertEquals(View.VISIBLE, row(rv, 1).v<View>(R.id.slUnRead).visibility)
        // Reading the list straight from the server shows the read state was sent there, not just
        // drawn locally. readFlag 1 is the first message only.
        val rows = CommonService().messageList(mapOf("pageNum" to 1)).blockingFirst().rows
        assertEquals(listOf(1, 0, 0), rows.map { it.readFlag })
    }

    @Test
    fun msgViewModelPagesRefreshesAndReportsErrors() {
        val vm = MsgViewModel()
        // Before login the request fails, and the view model reports the expired-login message in
        // errorMsgLiveData.
        vm.getMessageList(true)
        waitUntil("error") { vm.errorMsgLiveData.value != null }
        assertEquals("登录已过期，请重新登录", vm.errorMsgLiveData.value)
        login()
        // With a page size of 2 over three messages, the first load gives ids 1 and 2 and the next
        // gives 3, while total stays 3.
        vm.pageSize = 2
        val pages = mutableListOf<List<String?>>()
        vm.messageListLiveData.observeForever { pages += it.map { m -> m.id } }
        vm.getMessageList(true)
        waitUntil("page 1") { pages.size == 1 }
        assertEquals(listOf("1", "2"), pages[0])
        assertEquals(3, vm.total)
        assertEquals(1, vm.currentPage)
        vm.getMessageList(false)
        waitUntil("page 2") { pages.size == 2 }
        assertEquals(listOf("3"), pages[1])
        assertEquals(2, vm.currentPage)
        // A refresh (true) starts again at page 1: it emits ids 1 and 2 again and resets
        // currentPage to 1.
        vm.getMessageList(true)
        waitUntil("refresh") { pages.size == 3 }
        assertEquals(listOf("1", "2"), pages[2])
        assertEquals(1, vm.currentPage)
    }

    @Test
    fun mineShowsStoredUserOpensItsScreensLogsOutAndFollowsLoginEvent() {
        login()
        // Rebinding puts account=<phone> into mPushService's text. After logout the same object
        // must show account=null.
        val push = PushUtils.newInstance().apply { unBindAccount(); bindAccount(PHONE) }.mPushService
        assertTrue(push.toString().contains("account=$PHONE"))
        val (main, mine) = tab(R.id.navigation_mine)
        assertEquals("张工", mine.v<TextView>(R.id.tvName).text.toString())
        assertEquals(PHONE, mine.v<TextView>(R.id.tvPhone).text.toString())
        fun opens(id: Int): Intent = mine.v<View>(id).performClick().let { next(main) }
        assertEquals(ModifyUserInfoActivity::class.java.name, opens(R.id.tvPhone).component?.className)
        assertEquals(SettingActivity::class.java.name, opens(R.id.slSetting).component?.className)
        // Each row maps to the title and type extras OperatingInstructionsActivity receives: type
        // 3 for instructions, type 2 for the agreement.
        listOf(R.id.slOperatingInstructions to ("操作说明" to "3"), R.id.slyizc to ("用户隐私协议" to "2")).forEach { (id, extras) ->
            val i = opens(id)
            assertEquals(OperatingInstructionsActivity::class.java.name, i.component?.className)
            assertEquals(extras, i.getStringExtra("title") to i.getStringExtra("type"))
        }
        // The message-close row asks for confirmation. The positive button opens the system
        // app-details settings for this package.
        mine.v<View>(R.id.slMessageClose).performClick()
        press(DialogInterface.BUTTON_POSITIVE)
        val settings = next(main)
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.action)
        assertEquals("package:" + main.packageName, settings.dataString)

        // Confirming logout must clear the user and token, unbind push, blank the name and hide
        // logout. After that, the avatar opens LoginActivity instead.
        mine.v<View>(R.id.slLogout).performClick()
        press(DialogInterface.BUTTON_POSITIVE)
        assertEquals(LoginActivity::class.java.name, next(main).component?.className)
        assertFalse(UserInfoManager.isLogin())
        assertEquals("", UserInfoManager.getToken())
        assertTrue(push.toString().contains("account=null"))
        assertEquals("", mine.v<TextView>(R.id.tvName).text.toString())
        assertEquals(View.GONE, mine.v<View>(R.id.slLogout).visibility)
        assertEquals(LoginActivity::class.java.name, opens(R.id.ivHeader).component?.className)

        // login() stores the user without posting anything. The LoginEvent(true) is what makes the
        // tab show the user again.
        login()
        EventBus.getDefault().post(LoginEvent(true))
        waitUntil("login event") { mine.v<TextView>(R.id.tvName).text.toString() == "张工" }
        assertEquals(View.VISIBLE, mine.v<View>(R.id.slLogout).visibility)

        // Detaching and reattaching the fragment gives it a new view. No looper idle follows the
        // post, so LoginEvent(false) must clear the name in that new view during the post itself.
        val tabs = (main.supportFragmentManager.findFragmentById(R.id.hostContainer) as NavHostFragment).childFragmentManager
        val fragment = tabs.primaryNavigationFragment!!
        tabs.beginTransaction().detach(fragment).commitNow()
        tabs.beginTransaction().attach(fragment).commitNow()
        EventBus.getDefault().post(LoginEvent(false))
        assertEquals("a new view follows events", "", fragment.requireView().v<TextView>(R.id.tvName).text.toString())
    }

    @Test
    fun editProfileSavesNicknameOnServerAndMineShowsTheRefreshedUser() {
        login()
        val (main, mine) = tab(R.id.navigation_mine)
        mine.v<View>(R.id.ivHeader).performClick()
        val edit = start(next(main))
        assertEquals(PHONE, text(edit, R.id.etPhoneNum))
        assertEquals("张工", text(edit, R.id.etNickName))
        // The padded nickname must come back trimmed in the tab, in the stored user and on the
        // server.
        edit.v<EditText>(R.id.etNickName).setText(" 赵工 ")
        edit.v<View>(R.id.slSave).performClick()
        waitUntil("mine refreshed") { mine.v<TextView>(R.id.tvName).text.toString() == "赵工" }
        assertEquals("修改昵称成功", ShadowToast.getTextOfLatestToast())
        assertEquals("赵工", UserInfoManager.getUserInfo()!!.username)
        assertEquals("赵工", CommonService().refreshUserInfo("1").blockingFirst().data.username)
    }

    @Test
    fun editProfileUploadsThePickedAvatarAndStoresItsUrl() {
        login()
        val app = RuntimeEnvironment.getApplication()
        // With the permissions granted up front, the avatar click goes straight to the picker.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        val edit = Robolectric.buildActivity(ModifyUserInfoActivity::class.java).setup().get()
        edit.v<View>(R.id.slAvatar).performClick()
        waitUntil("picker") { true }
        val pick = next(edit)
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        // A FileProvider content URI for a cached PNG is returned as the picker result. The
        // activity must resolve it, upload it and store the resulting URL.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, Intent().setData(FileProvider.getUriForFile(edit, edit.packageName + ".fileprovider", png("photo.png"))))
        // Uploaded files are served under baseUrl + files/, so the stored avtar must start with
        // that.
        waitUntil("avatar stored") { UserInfoManager.getUserInfo()!!.avtar.startsWith(ApiClient.baseUrl + "files/") }
        assertEquals("头像修改成功", ShadowToast.getTextOfLatestToast())
        val avatar = UserInfoManager.getUserInfo()!!.avtar
        assertEquals(avatar, CommonService().refreshUserInfo("1").blockingFirst().data.avtar)
        // Fetching the URL shows the server really holds the uploaded bytes.
        assertTrue(URL(avatar).readBytes().isNotEmpty())
    }

    @Test
    fun settingsOpensPasswordChangeAndCancelAccountClearsTheUserOnlyWhenConfirmed() {
        login()
        val set = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        set.v<View>(R.id.slResetPassword).performClick()
        assertEquals(ModifyPasswordActivity::class.java.name, next(set).component?.className)
        set.v<View>(R.id.slCancelAccount).performClick()
        // The negative button must leave the user logged in and the screen open. Only the positive
        // press below clears the user and token and finishes.
        press(DialogInterface.BUTTON_NEGATIVE)
        assertTrue(UserInfoManager.isLogin())
        assertFalse(set.isFinishing)
        set.v<View>(R.id.slCancelAccount).performClick()
        press(DialogInterface.BUTTON_POSITIVE)
        assertFalse(UserInfoManager.isLogin())
        assertEquals("", UserInfoManager.getToken())
        assertTrue(set.isFinishing)
    }

    @Test
    fun changePasswordIsRefusedWithAWrongOldOneThenTheServerAcceptsTheNewOne() {
        login()
        val act = Robolectric.buildActivity(ModifyPasswordActivity::class.java).setup().get()
        // Asking the same owner returns the activity's own ResetPwdViewModel, so its error
        // LiveData can be awaited.
        val vm = ViewModelProvider(act)[ResetPwdViewModel::class.java]
        fun save(old: String, new: String) {
            act.v<EditText>(R.id.etOldPwd).setText(old)
            act.v<EditText>(R.id.etNewPwd).setText(new)
            act.v<View>(R.id.slSave).performClick()
        }
        save("000000", "654321")
        waitUntil("refusal") { vm.errorMsgLiveData.value != null }
        assertEquals("旧密码错误", ShadowToast.getTextOfLatestToast())
        // The progress dialog shown during the request must be closed after the refusal.
        assertFalse("progress closed", ShadowDialog.getLatestDialog().isShowing)
        assertFalse(act.isFinishing)
        save(PASSWORD, "654321")
        waitUntil("saved") { act.isFinishing }
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast())
        val service = CommonService()
        // After the change the server accepts only the new password: 200 for the new one, 500 for
        // the old one.
        assertEquals(200, service.login(mapOf("phone" to PHONE, "password" to "654321")).blockingFirst().code)
        assertEquals(500, service.login(mapOf("phone" to PHONE, "password" to PASSWORD)).blockingFirst().code)
    }

    @Test
    fun instructionsAndAgreementShowTheServersContentUnderTheTitle() {
        val host = host()
        // Type 3 and type 2 map to a title and a piece of the expected body. The body must appear
        // with no markup tags left in it.
        mapOf("3" to ("操作说明" to "登录后在首页选择功能卡片"), "2" to ("用户隐私协议" to "不会向第三方提供")).forEach { (type, expect) ->
            OperatingInstructionsActivity.startOperatingInstructionsActivity(host, expect.first, type)
            val act = start(next(host))
            waitUntil("content $type") { text(act, R.id.tvContent).contains(expect.second) }
            assertFalse(text(act, R.id.tvContent).contains("<"))
            assertEquals(expect.first, text(act, R.id.tvToolbar))
        }
    }

    @Test
    fun webPageLoadsTheUrlAndShowsThePageTitle() {
        val host = host()
        val url = ApiClient.baseUrl + "files/banner1.png"
        WebViewActivity.startWebActivity(host, url)
        val act = start(next(host))
        val web = act.v<WebView>(R.id.webView)
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        // Calls the chrome client's title callback directly. The toolbar must then show the title
        // the page reported.
        shadowOf(web).webChromeClient.onReceivedTitle(web, "横幅")
        assertEquals("横幅", text(act, R.id.tvToolbar))
    }

    @Test
    fun previewShowsThePictureByUrlAndByUri() {
        val host = host()
        val url = ApiClient.baseUrl + "files/banner2.png"
        val file = png("preview.png")
        // The URL overload fills the picUrl extra and the Uri overload fills picUri.
        PreviewPicActivity.startPreviewPic(host, url)
        val byUrl = next(host)
        PreviewPicActivity.startPreviewPic(host, Uri.fromFile(file))
        val byUri = next(host)
        assertEquals(url, byUrl.getStringExtra("picUrl"))
        assertEquals(Uri.fromFile(file), byUri.getParcelableExtra<Uri>("picUri"))
        listOf(byUrl, byUri).forEach {
            val view = start(it).v<BigImageView>(R.id.imageView)
            // currentImageFile is set once BigImageView has loaded the picture, from the server
            // for the URL and from the file for the Uri.
            waitUntil("picture of $it") { view.currentImageFile != null }
        }
    }

    @Test
    fun parcelableDtosSurviveAParcelRoundTrip() {
        // The distinct values v1..v20 make any field swapped or lost by the Parcelable code change
        // the JSON.
        val s = (1..20).map { "v$it" }
        // The all-null variants check that nullable fields come back null.
        val dtos: List<Parcelable> = listOf(
            BannerResult(s[0], s[1], s[2], s[3], s[4], 5, s[5], 6, s[6], s[7], 7, s[8], s[9]),
            ContentResult(s[0], s[1], s[2], s[3], s[4], s[5], 3, s[6], s[7]),
            MessageResult(s[0], s[1], s[2], s[3], s[4], s[5], 4, s[6], s[7], s[8], null),
            MessageResult(null, null, null, null, null, null, null, null, null, null, 1),
            PatrolListResult(s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8], s[9], s[10], s[11], s[12], s[13], listOf("p1", "p2")),
            PatrolListResult(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null),
            UserInfoResult(s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8], s[9], s[10], s[11], s[12], s[13], s[14], null, s[15]),
            WarningResult(s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8], s[9], s[10], s[11], 2, s[12], s[13], s[14], s[15], s[16], s[17], listOf("w1"), s[18]),
            WarningResult(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null),
        )
        dtos.forEach { dto ->
            val parcel = Parcel.obtain()
            parcel.writeParcelable(dto, 0)
            parcel.setDataPosition(0)
            // Reading with the DTO's class loader lets the Parcel find the right CREATOR.
            val back = parcel.readParcelable<Parcelable>(dto.javaClass.classLoader)!!
            parcel.recycle()
            // Comparing Gson JSON checks every serialized field by value, without relying on the
            // DTO's equals.
            assertEquals(Gson().toJson(dto), Gson().toJson(back))
        }
    }
}
