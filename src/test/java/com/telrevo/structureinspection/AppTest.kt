package com.telrevo.structureinspection

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
        // Each test starts a new server on its own port, so the base url must be reset before any
        // request.
        ApiClient.baseUrl = server.start()
    }

    @After
    fun stopServer() = server.shutdown()

    /** Runs the main looper until [done] holds: answers arrive on an io thread, then post to main. */
    fun waitUntil(what: String = "condition", done: () -> Boolean) {
        // Ten-second limit. The failure names the condition that never held.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            // The short sleep lets io-thread responses arrive before the main looper is idled
            // again.
            Thread.sleep(10)
        }
    }

    fun <T : View> Activity.find(id: Int): T = findViewById<T>(id)!!
    fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

    /** Lays [rv] out on a phone-sized screen and returns the row at [pos]. */
    fun row(rv: RecyclerView, pos: Int): View {
        // An exact 1080x4000 measure and layout create the view holders. A row below that height
        // has none, and the !! throws.
        rv.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(4000, MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /** The text of view [id] in every row of [rv]. */
    fun texts(rv: RecyclerView, id: Int) = (0 until rv.adapter!!.itemCount).map { row(rv, it).find<TextView>(id).text.toString() }

    /** Logs the seeded account in through the server and stores it as the app does. */
    fun login(phone: String = PHONE, password: String = PASSWORD) {
        val bean = CommonService().login(mapOf("phone" to phone, "password" to password)).blockingFirst()
        // Stores the logged-in user directly, skipping the login screen.
        UserInfoManager.putUserInfo(bean.data)
    }

    companion object {
        const val PHONE = "13800000000"
        const val PASSWORD = "123456"
    }
}
