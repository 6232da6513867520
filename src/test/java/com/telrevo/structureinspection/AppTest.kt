package com.telrevo.structureinspection

import android.os.Looper
import com.ralbevex.lib_net.api.ApiClient
import com.ralbevex.lib_net.manager.UserInfoManager
import com.ralbevex.lib_net.service.CommonService
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/**
 * Base of the app's tests: a fresh server stand-in on a free localhost port for every test, with
 * the app's server setting pointed at it, under Robolectric (SDK 35, SApplication from the manifest).
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer()
        ApiClient.baseUrl = server.start()
    }

    @After
    fun stopServer() = server.shutdown()

    /** Runs the main looper until [done] holds: answers arrive on an io thread, then post to main. */
    fun waitUntil(what: String = "condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    /** Logs the seeded account in through the server and stores it as the app does. */
    fun login(phone: String = PHONE, password: String = PASSWORD) {
        val bean = CommonService().login(mapOf("phone" to phone, "password" to password)).blockingFirst()
        UserInfoManager.putUserInfo(bean.data)
    }

    companion object {
        const val PHONE = "13800000000"
        const val PASSWORD = "123456"
    }
}
