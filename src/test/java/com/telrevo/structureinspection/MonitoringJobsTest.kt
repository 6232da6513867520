/*
 * Robolectric tests that drive the home screen, the two monitoring screens, space selection, the
 * generic select list and SelectAdapter against the backend at ApiClient.baseUrl. Each test builds
 * a real activity, waits for its asynchronous data, clicks views and reads back the intents the
 * activity started. Robolectric never launches a started activity, so every round trip is closed
 * by hand: the test builds the next screen itself or feeds a result into the caller with
 * receiveResult. Screens that load data need login() to run before they are built; without a
 * session the server refuses, which is what monitoringPagesShowTheServersRefusal checks.
 * monitoring() and choose() hold the shared open, pick and reload sequences.
 */
package com.telrevo.structureinspection

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.ralbevex.lib_net.api.ApiClient
import com.ralbevex.lib_net.service.CommonService
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import com.telrevo.structureinspection.activity.*
import com.telrevo.structureinspection.adapter.SelectAdapter
import com.telrevo.structureinspection.bean.SelectBean
import com.telrevo.structureinspection.node.SpaceFirstNode
import com.telrevo.structureinspection.node.SpaceSecondNode
import com.youth.banner.Banner
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

class MonitoringJobsTest : AppTest() {


    /**
     * nextStartedActivity removes the oldest queued intent, so every call consumes one; a second
     * call after a single click returns null.
     */
    private fun next(from: Activity) = shadowOf(from).nextStartedActivity

    @Test
    fun homeShowsBannersWhoseClickOpensTheLinkAndCardsOpenTheirScreens() {
        // The app's own order: home asks for banners while nobody is logged in, then login opens.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // With nobody logged in, MainActivity first starts LoginActivity. That intent must be
        // consumed here, or the later next(main) calls would return it instead of the banner and
        // card intents.
        assertEquals(LoginActivity::class.java.name, next(main).component?.className)
        login()
        val banner = main.find<Banner<*, *>>(R.id.banner)
        // Waits until the banner adapter holds its two real items. realCount is used because
        // itemCount can differ from it when the banner loops.
        waitUntil("banners") { banner.adapter?.realCount == 2 }
        // Child 0 of the banner's ViewPager2 is its inner RecyclerView. The row is looked up by
        // currentItem, not 0, because the position on screen need not be the first adapter
        // position.
        row(banner.viewPager2.getChildAt(0) as RecyclerView, banner.currentItem).performClick()
        val web = next(main)
        assertEquals(WebViewActivity::class.java.name, web.component?.className)
        // The expected link is the base URL plus "content/4", so a banner's relative link is
        // joined to the configured base before WebViewActivity gets it.
        assertEquals(ApiClient.baseUrl + "content/4", web.getStringExtra("url"))
        // Each card's intent is checked right after its click, so the queue of started intents is
        // drained one entry at a time, in map order.
        mapOf(
            R.id.sdlStructureInspection to StructureInspectionActivity::class.java,
            R.id.sdlEnvironmentalTesting to EnvironmentalTestingActivity::class.java,
            R.id.sdlEarlyWarningAlarm to EarlyWarningAlarmActivity::class.java,
            R.id.sdlDailyPatrolInspection to DailyManagementActivity::class.java,
        ).forEach { (card, screen) ->
            main.find<View>(card).performClick()
            assertEquals(screen.name, next(main).component?.className)
        }
        // The default login user sees the daily-management entry;
        // homeHidesDailyManagementForUserTypeZero covers the opposite case.
        assertEquals(View.VISIBLE, main.find<View>(R.id.icDailyManagement).visibility)
    }

    @Test
    fun homeHidesDailyManagementForUserTypeZero() {
        // Registers the account straight through CommonService and blocks for the answer, so the
        // account exists before login() uses it.
        CommonService().register(mapOf("phone" to "13900000000", "password" to "abc123", "userType" to "0")).blockingFirst()
        login("13900000000", "abc123")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // For a userType "0" account the daily-management entry is GONE while the machine entry
        // stays VISIBLE.
        assertEquals(View.GONE, main.find<View>(R.id.icDailyManagement).visibility)
        assertEquals(View.VISIBLE, main.find<View>(R.id.icMachine).visibility)
    }

    /** Both pages list [before] for every space, then [after] once the space is picked. */
    private fun monitoring(screen: Class<out Activity>, before: List<List<String>>, spaceId: String, spaceName: String, after: List<List<String>>): Activity {
        login()
        val act = Robolectric.buildActivity(screen).setup().get()
        // The fragments are sorted by tag so the machine page always comes before the probe page,
        // matching the order of the lists in before and after.
        val lists = (act as AppCompatActivity).supportFragmentManager.fragments.sortedBy { it.tag }
            .map { it.requireView().find<RecyclerView>(R.id.recyclerView) }
        // The comparison is list by list, so it only passes once both pages have loaded their
        // complete rows.
        waitUntil("both lists") { lists.map { texts(it, R.id.tvMachine) } == before }
        act.find<View>(R.id.slSpace).performClick()
        val pick = next(act)
        assertEquals(SelectSpaceActivity::class.java.name, pick.component?.className)
        // Hands back the result a space picker would return; the keys "spaceId" and "spaceName"
        // are the same ones SelectSpaceActivity sets in
        // selectSpaceReturnsOnlyASecondLevelNodeWithTheJoinedCaptions.
        shadowOf(act).receiveResult(pick, Activity.RESULT_OK, Intent().putExtra("spaceId", spaceId).putExtra("spaceName", spaceName))
        assertEquals(spaceName, act.find<TextView>(R.id.tvSpace).text.toString())
        // After the pick, both pages must reload for that space alone. For example, space "12"
        // leaves one machine row and one probe row.
        waitUntil("lists of $spaceName") { lists.map { texts(it, R.id.tvMachine) } == after }
        return act
    }

    @Test
    fun structureInspectionListsTypeOneAndReloadsBothPagesForThePickedSpace() {
        val act = monitoring(StructureInspectionActivity::class.java,
            listOf(listOf("一号楼一层西区", "一号楼二层西区", "二号楼一层走廊"), listOf("1号应变", "2号应变", "1号倾角", "3号应变")),
            "12", "一号楼二层", listOf(listOf("一号楼二层西区"), listOf("1号倾角")))
        // The destructuring takes the first two fragments in the same tag order that monitoring()
        // used.
        val (machines, probes) = (act as AppCompatActivity).supportFragmentManager.fragments.sortedBy { it.tag }.map { it.requireView() }
        val rv = machines.find<RecyclerView>(R.id.recyclerView)
        assertEquals("故障", texts(rv, R.id.tvStatus)[0])
        // The first probe row's status column shows the measured value with its unit, not a state
        // word.
        assertEquals("0.12°", texts(probes.find<RecyclerView>(R.id.recyclerView), R.id.tvStatus)[0])
        val refresh = machines.find<SmartRefreshLayout>(R.id.smartRefreshLayout)
        val states = mutableListOf<RefreshState>()
        // Every state change is recorded, so the test can prove the refresh passed through
        // Refreshing and reached RefreshFinish, not just inspect the final state.
        refresh.setOnMultiListener(object : SimpleMultiListener() {
            override fun onStateChanged(layout: RefreshLayout, old: RefreshState, new: RefreshState) { states += new }
        })
        // autoRefresh returns true only if a refresh actually started.
        assertTrue(refresh.autoRefresh())
        // Advances the main looper one second so the refresh animation and delayed steps can run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        waitUntil("refresh answered") { RefreshState.RefreshFinish in states }
        assertTrue(RefreshState.Refreshing in states)
        // After the refresh the list still holds only the picked space's row, so the space filter
        // survives a pull-to-refresh.
        assertEquals(listOf("一号楼二层西区"), texts(rv, R.id.tvMachine))
    }

    @Test
    fun environmentalTestingListsTypeZeroAndReloadsBothPagesForThePickedSpace() {
        // The environmental screen follows the same path with space "21", which leaves one machine
        // row and one temperature probe row.
        monitoring(EnvironmentalTestingActivity::class.java,
            listOf(listOf("一号楼一层东区", "一号楼二层东区", "二号楼一层机房"), listOf("1号温度", "1号湿度", "2号温度", "2号湿度", "3号温度")),
            "21", "二号楼一层", listOf(listOf("二号楼一层机房"), listOf("3号温度")))
    }

    @Test
    fun monitoringPagesShowTheServersRefusal() {
        // Nobody logs in here, so the server refuses. The test expects the refusal toast, the
        // loading dialog dismissed and the activity left open rather than finished.
        val act = Robolectric.buildActivity(EnvironmentalTestingActivity::class.java).setup().get()
        waitUntil("refusal") { ShadowToast.getTextOfLatestToast() == "登录已过期，请重新登录" }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(act.isFinishing)
        // Clears the recorded toasts so the next wait can only be satisfied by the toast from
        // SelectSpaceActivity.
        ShadowToast.reset()
        Robolectric.buildActivity(SelectSpaceActivity::class.java).setup()
        waitUntil("space tree refusal") { ShadowToast.getTextOfLatestToast() == "登录已过期，请重新登录" }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun selectSpaceReturnsOnlyASecondLevelNodeWithTheJoinedCaptions() {
        login()
        val act = Robolectric.buildActivity(SelectSpaceActivity::class.java).setup().get()
        val rv = act.find<RecyclerView>(R.id.recyclerView)
        val adapter = rv.adapter as BaseNodeAdapter
        waitUntil("space tree") { adapter.data.isNotEmpty() }
        // The tree shows first-level captions with their second-level captions in flattened order:
        // two buildings, the first with two floors and the second with one.
        assertEquals(listOf("一号楼", "一层", "二层", "二号楼", "一层"), texts(rv, R.id.tvLocation))
        fun tap(match: (BaseNode) -> Boolean) = row(rv, adapter.data.indexOfFirst(match)).performClick()
        val confirm = act.find<View>(R.id.tvRight)
        // Confirming with nothing picked leaves the screen open.
        confirm.performClick()
        assertFalse(act.isFinishing)
        // Picking a first-level node (id "2") still does not let confirm finish the screen; only a
        // second-level node can be returned.
        tap { it is SpaceFirstNode && it.currentNode.id == "2" }
        confirm.performClick()
        assertFalse(act.isFinishing)
        // Tapping "11" and then "12" must leave only "12" selected, as the colour check below
        // shows.
        tap { it is SpaceSecondNode && it.currentNode.id == "11" }
        tap { it is SpaceSecondNode && it.currentNode.id == "12" }
        val colours = listOf("11", "12").map { id ->
            row(rv, adapter.data.indexOfFirst { it is SpaceSecondNode && it.currentNode.id == id })
                .find<TextView>(R.id.tvLocation).currentTextColor
        }
        // The unpicked node keeps the normal text colour and the picked node takes the highlight
        // colour.
        assertEquals(listOf(act.getColor(R.color.color_1A191D), act.getColor(R.color.color_0067FF)), colours)
        confirm.performClick()
        assertTrue(act.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(act).resultCode)
        assertEquals("12", shadowOf(act).resultIntent.getStringExtra("spaceId"))
        // The name returned is the parent caption followed by the child caption: "一号楼" + "二层"
        // gives "一号楼二层".
        assertEquals("一号楼二层", shadowOf(act).resultIntent.getStringExtra("spaceName"))
    }

    /** Opens SelectActivity as [add] does on a click of [field], checks its rows, picks row [pick] and hands the result back to [add]. */
    private fun choose(add: Activity, field: Int, title: String, rows: List<String>, pick: Int) {
        add.find<View>(field).performClick()
        val intent = next(add)
        // SelectActivity is built from the exact intent the form started, so whatever extras the
        // form put on it (such as the space id) reach the list.
        val select = Robolectric.buildActivity(SelectActivity::class.java, intent).setup().get()
        val rv = select.find<RecyclerView>(R.id.recyclerView)
        // The title and rows are checked only after the list has loaded at least one row.
        waitUntil("$title list") { rv.adapter!!.itemCount > 0 }
        assertEquals(title, select.find<TextView>(R.id.tvToolbar).text.toString())
        assertEquals(rows, texts(rv, R.id.tvContent))
        // A click on the row's item view ends SelectActivity with its result, and the next line
        // asserts that it is finishing.
        row(rv, pick).find<View>(R.id.slItemView).performClick()
        assertTrue(select.isFinishing)
        // The select screen's own result code and intent are copied back into the form, the way
        // the system would deliver them.
        shadowOf(add).receiveResult(intent, shadowOf(select).resultCode, shadowOf(select).resultIntent)
    }

    @Test
    fun selectDeviceThenPointFillsTheWarningForm() {
        login()
        val add = Robolectric.buildActivity(AddEarlyWarningRecordActivity::class.java).setup().get()
        add.find<View>(R.id.tvSpace).performClick()
        // The space is answered first because the device field depends on it;
        // warningFormAsksForSpaceThenDeviceAndANewSpaceClearsBoth shows the refusal that happens
        // otherwise.
        shadowOf(add).receiveResult(next(add), Activity.RESULT_OK, Intent().putExtra("spaceId", "12").putExtra("spaceName", "一号楼二层"))
        choose(add, R.id.tvMachine, "选择设备", listOf("温湿度监测仪2", "倾角监测仪1"), 1)
        assertEquals("倾角监测仪1", add.find<TextView>(R.id.tvMachine).text.toString())
        // The point list offered depends on the device picked just before; for this device it has
        // a single row.
        choose(add, R.id.tvMachineLocation, "选择点位", listOf("1号倾角"), 0)
        assertEquals("1号倾角", add.find<TextView>(R.id.tvMachineLocation).text.toString())
    }

    @Test
    fun selectAdapterKeepsOneSelectionAndReportsOnlySelections() {
        // A bare AppCompatActivity hosts the adapter, so SelectAdapter is tested with no screen
        // logic around it.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val chosen = mutableListOf<String>()
        val data = listOf("A", "B", "C").map { SelectBean(it, it, false) }.toMutableList()
        // The callback records the id of every selection the adapter reports.
        val rv = RecyclerView(host).apply { layoutManager = LinearLayoutManager(host); adapter = SelectAdapter(data) { chosen += it.id } }
        host.setContentView(rv)
        fun tap(i: Int) = row(rv, i).find<View>(R.id.slItemView).performClick()
        fun icons() = (0..2).map { shadowOf((row(rv, it).find<ImageView>(R.id.ivSelect)).drawable).createdFromResId }
        val on = R.mipmap.icon_login_select
        val off = R.mipmap.icon_login_unselect
        // Tapping row 0 and then row 1 moves the single selection to B.
        tap(0); tap(1)
        assertEquals(listOf(false, true, false), data.map { it.isSelected })
        assertEquals(listOf(off, on, off), icons())
        // Tapping the selected row again clears every icon. Because chosen ends as A, B, C after
        // the taps 0, 1, 1, 2, the deselecting tap reports nothing.
        tap(1)
        assertEquals(listOf(off, off, off), icons())
        tap(2)
        assertEquals(listOf(false, false, true), data.map { it.isSelected })
        assertEquals(listOf("A", "B", "C"), chosen)
    }
}
