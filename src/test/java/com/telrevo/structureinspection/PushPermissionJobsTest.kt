/*
 * Tests push-account binding through PushUtils, the handling of arriving pushes by
 * MyMessageIntentService, and the permission and settings flows behind ModifyUserInfoActivity and
 * PermissionMessageUtils. Binding tests read the push service's state back through held(), which
 * pulls one field out of the service's text form with a regex. A value that was never set
 * therefore reads as the string "null". Delivery tests take the intent that the push service's
 * deliver calls return and run it through the message service with handle(), then inspect what
 * NotificationManager holds or which activity was started. Permission tests grant or deny
 * permissions on the application first and answer the activity's request by hand, because
 * Robolectric does not answer permission requests itself.
 */
package com.telrevo.structureinspection

import android.Manifest
import android.app.AlertDialog
import android.app.Notification
import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.Settings
import android.widget.TextView
import com.alibaba.sdk.android.push.CloudPushService
import com.alibaba.sdk.android.push.CommonCallback
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.alibaba.sdk.android.push.notification.CPushMessage
import com.telrevo.structureinspection.activity.EarlyWarningAlarmActivity
import com.telrevo.structureinspection.activity.MainActivity
import com.telrevo.structureinspection.activity.ModifyUserInfoActivity
import com.telrevo.structureinspection.dialog.ConfirmDialogFragment
import com.telrevo.structureinspection.push.MyMessageIntentService
import com.telrevo.structureinspection.push.PushUtils
import com.telrevo.structureinspection.viewmodel.LoginViewModel
import com.torridex.xjy.support.utils.PermissionMessageUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class PushPermissionJobsTest : AppTest() {
    /**
     * These are getters, so every use reads the current application, push service and notification
     * manager again instead of a value cached when the test object was made.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val push get() = PushServiceFactory.getCloudPushService()
    private val nm get() = app.getSystemService(NotificationManager::class.java)!!

    /** What the push service holds for this device, read from its state line. */
    private fun held(name: String) = Regex("$name=(\\[[^]]*]|[^,}]*)").find(push.toString())!!.groupValues[1]

    private fun handle(start: Intent?) {
        // A null intent means the delivery produced nothing for the service, and the test fails
        // with that message.
        assertNotNull("push did not reach the service", start)
        // The service is created and then given one command (flags 0, start id 1), which is enough
        // for it to act on the delivered push.
        Robolectric.buildService(MyMessageIntentService::class.java, start).create().startCommand(0, 1)
    }

    private fun Notification.text(key: String) = extras.getCharSequence(key)?.toString()

    @Test
    fun loginBindsThePhoneAsPushAccount_phoneTagAliasReachThePushService() {
        // Logging out first clears any account left bound by an earlier test, so the check on
        // "account" reflects only this login.
        val p = PushUtils.newInstance()
        p.logout()
        val vm = LoginViewModel()
        vm.login(PHONE, PASSWORD)
        waitUntil("login") { vm.loginLiveData.value == true }
        // A successful login binds the login phone number as the push account.
        assertEquals(PHONE, held("account"))
        p.bindPhoneNumber("13900000001")
        p.bindTag("bridge-a")
        p.addAlias("inspector-a")
        assertEquals("13900000001", held("phone"))
        assertTrue(held("tags").contains("bridge-a"))
        assertTrue(held("aliases").contains("inspector-a"))
        p.unbindPhoneNumber()
        p.removeAlias("inspector-a")
        p.logout()
        // After logout, both the account and the phone are unset and read back as the text "null".
        assertEquals("null", held("account"))
        assertEquals("null", held("phone"))
        assertTrue(!held("aliases").contains("inspector-a"))
    }

    @Test
    fun arrivingNotificationAndMessageAreShownOnAChannel() {
        handle(push.deliverNotification("预警通知", "3号桥位移超限", mapOf("jumpType" to "1")))
        // Every handled push is expected to be posted under notification id 1.
        val n = shadowOf(nm).getNotification(1)
        assertEquals("预警通知", n.text(Notification.EXTRA_TITLE))
        assertEquals("3号桥位移超限", n.text(Notification.EXTRA_TEXT))
        // The notification must name a channel that exists, since on current Android versions a
        // notification without a registered channel is not shown.
        assertNotNull(nm.getNotificationChannel(n.channelId))

        handle(push.deliverMessage(CPushMessage("巡检消息", "请完成今日巡检")))
        val m = shadowOf(nm).allNotifications.single { it.text(Notification.EXTRA_TITLE) == "巡检消息" }
        assertEquals("请完成今日巡检", m.text(Notification.EXTRA_TEXT))
        // A plain message is shown with the app's own view_push layout rather than the standard
        // template.
        assertEquals(R.layout.view_push, m.contentView.layoutId)
        assertNotNull("message posted on no channel", m.channelId?.let { nm.getNotificationChannel(it) })
        // Opening and dismissing the notification go back to the push library's own actions, so it
        // can record both events.
        assertEquals("com.alibaba.push2.action.NOTIFICATION_OPENED", shadowOf(m.contentIntent).savedIntent.action)
        assertEquals("com.alibaba.push2.action.NOTIFICATION_REMOVED", shadowOf(m.deleteIntent).savedIntent.action)
        for (sent in listOf(m.contentIntent, m.deleteIntent)) {
            // Each pending intent must be limited to this app's package and created immutable.
            assertEquals("reaches only this app", app.packageName, shadowOf(sent).savedIntent.`package`)
            assertTrue("fillable by its holder", shadowOf(sent).isImmutable)
        }
    }

    @Test
    fun jumpTypeRoutesNotificationAndClickToHomeOrWarnings() {
        val warn = EarlyWarningAlarmActivity::class.java.name
        val home = MainActivity::class.java.name
        // A null type means the push carries no jumpType at all. Only "1" leads to warnings; "0",
        // unknown types and a missing type all lead to home.
        for ((type, screen) in listOf("1" to warn, "0" to home, "7" to home, null to home)) {
            handle(push.deliverNotification("t", "s", type?.let { mapOf("jumpType" to it) } ?: emptyMap()))
            // Each delivery replaces notification 1, so this reads the notification from the
            // latest push.
            val opens = shadowOf(shadowOf(nm).getNotification(1).contentIntent).savedIntent
            assertEquals("jumpType $type", screen, opens.component?.className)
            // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a context that is not
            // an activity.
            assertTrue(opens.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        }
        // Clears the activities queued so far, so each check below sees only what a click started.
        shadowOf(app).clearNextStartedActivities()
        // Click extras are JSON text: "1" opens warnings; "0" and "{}" open home; jumpType "2" and
        // an empty string start nothing, which the null expectation checks.
        for ((extras, screen) in listOf("""{"jumpType":"1","id":"5"}""" to warn, """{"jumpType":"0"}""" to home,
            "{}" to home, """{"jumpType":"2"}""" to null, "" to null)) {
            handle(push.deliverClick("t", "s", extras))
            // The extras string doubles as the assertion message, so a failure names the case that
            // broke.
            assertEquals(extras, screen, shadowOf(app).nextStartedActivity?.component?.className)
        }
    }

    @Test
    fun aRepeatBindOfTheSameAccountOrTagIsSkippedUntilUnboundOrFailed() {
        val p = PushUtils.newInstance()
        // A callback that ignores the answer, for calls made straight on the push service.
        val ignore = object : CommonCallback {
            override fun onSuccess(response: String) {}
            override fun onFailed(errorCode: String, errorMessage: String) {}
        }
        p.logout()
        // The account is then unbound straight on the service, behind PushUtils' back. PushUtils
        // still counts it as bound, skips the repeat bind, and the account stays unset.
        p.bindAccount("13700000007")
        push.unbindAccount(ignore)
        p.bindAccount("13700000007")
        assertEquals("null", held("account"))
        // Unbinding through PushUtils clears its record, so the next bind reaches the service
        // again.
        p.unBindAccount()
        p.bindAccount("13700000007")
        assertEquals("13700000007", held("account"))

        p.bindTag("span-r")
        push.unbindTag(1, arrayOf("span-r"), null, ignore)
        p.bindTag("span-r")
        // The tag follows the same rule: after a direct unbind, a repeat bind through PushUtils is
        // skipped.
        assertTrue(!held("tags").contains("span-r"))
        // Logout also clears the tag record, so the following bind goes through.
        p.logout()
        p.bindTag("span-r")
        assertTrue(held("tags").contains("span-r"))
        p.unbindTag("span-r")
        p.bindTag("span-r")
        assertTrue("rebind after unbind", held("tags").contains("span-r"))

        p.logout()
        // Binds made on this fresh service instance are not counted as done, so after the original
        // service is swapped back in, the same account and tag are bound again and show up in
        // held().
        p.mPushService = CloudPushService(app)
        p.bindAccount("13700000008")
        p.bindTag("span-s")
        p.mPushService = push
        p.bindAccount("13700000008")
        p.bindTag("span-s")
        assertEquals("retried after a failed bind", "13700000008", held("account"))
        assertTrue(held("tags").contains("span-s"))
    }

    private fun avatarClick(): ModifyUserInfoActivity {
        val a = Robolectric.buildActivity(ModifyUserInfoActivity::class.java).setup().get()
        // The avatar click is where the storage and camera permission check starts.
        a.findViewById<android.view.View>(R.id.slAvatar)!!.performClick()
        return a
    }

    private val storageCamera = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA
    )

    @Test
    fun grantedPermissionsRunTheCallback_picturePickerOpens() {
        shadowOf(app).grantPermissions(*storageCamera)
        val a = avatarClick()
        val started = shadowOf(a).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.action)
        // With every permission granted, the picture picker starts at once under the UPLOAD_PIC
        // request code.
        assertEquals(ModifyUserInfoActivity.UPLOAD_PIC, started.requestCode)
    }

    @Test
    fun refusedPermissionsOfferTheAppSettingsPage() {
        // With the permissions denied, the click first shows an explanation dialog; its positive
        // button leads to the permission request.
        shadowOf(app).denyPermissions(*storageCamera)
        val a = avatarClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("permission request") { shadowOf(a).lastRequestedPermission != null }
        val asked = shadowOf(a).lastRequestedPermission
        // All three permissions are requested together, in the order of storageCamera.
        assertEquals(storageCamera.toList(), asked.requestedPermissions.toList())
        // The denial is fed back by hand with one PERMISSION_DENIED per requested permission.
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        // A denial makes the activity show a ConfirmDialogFragment under the tag "TAG".
        waitUntil("confirm dialog") { a.supportFragmentManager.findFragmentByTag("TAG") != null }
        val confirm = a.supportFragmentManager.findFragmentByTag("TAG") as ConfirmDialogFragment
        val view = confirm.requireView()
        assertEquals("结构检测需要以下权限才能正常运行", view.findViewById<TextView>(R.id.tvContent)!!.text.toString())
        shadowOf(a).clearNextStartedActivities()
        val openNow = view.findViewById<TextView>(R.id.tvLeft)!!
        assertEquals("立即开启", openNow.text.toString())
        openNow.performClick()
        val settings = shadowOf(a).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The settings page must open for this app's own package, given as a package: URI.
        assertEquals(Uri.fromParts("package", app.packageName, null), settings.data)
    }

    @Test
    fun permissionTipWordingFor0To3Names() {
        val tail = "权限才能继续，请前往设置中开启。"
        // An empty list and null both give an empty pair of quotes.
        assertEquals("结构检测需要获取\"\"$tail", PermissionMessageUtils.getTipMessage(emptyList()))
        assertEquals("结构检测需要获取\"\"$tail", PermissionMessageUtils.getTipMessage(null))
        assertEquals("结构检测需要获取\"相机\"$tail", PermissionMessageUtils.getTipMessage(listOf("相机")))
        // Two names are joined with "和"; with three, the first two are separated by "、" and the
        // last is joined with "和".
        assertEquals("结构检测需要获取\"相机\"和\"存储\"$tail", PermissionMessageUtils.getTipMessage(listOf("相机", "存储")))
        assertEquals("结构检测需要获取\"相机\"、\"存储\"和\"定位\"$tail",
            PermissionMessageUtils.getTipMessage(listOf("相机", "存储", "定位")))
    }

    @Test
    fun notificationSettingsOpenForThisApp() {
        val a = Robolectric.buildActivity(ModifyUserInfoActivity::class.java).setup().get()
        PermissionMessageUtils.openNotificationSettingsForApp(a)
        val opened = shadowOf(a).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, opened.action)
        // The notification settings page is given the app's package through EXTRA_APP_PACKAGE.
        assertEquals(app.packageName, opened.getStringExtra(Settings.EXTRA_APP_PACKAGE))

        val details = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", app.packageName, null))
        // Only the application details intent is registered as resolvable.
        shadowOf(app.packageManager).addResolveInfoForIntent(details, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = "Details" }
        })
        // With checkActivities on, starting an intent that resolves to nothing throws. The
        // notification settings intent fails, and the util falls back to the application details
        // page.
        shadowOf(app).checkActivities(true)
        PermissionMessageUtils.openNotificationSettingsForApp(a)
        assertEquals("without a notification settings page", details.data, shadowOf(a).nextStartedActivity.data)
    }
}
