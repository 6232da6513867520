/*
 * Robolectric tests for the warning and daily patrol screens: listing, paging, handling, adding
 * and editing records, photo upload and the pickers on the forms. Screens are opened through
 * open(), which keeps each ActivityController so closeScreens() can tear all of them down after
 * the test. Results on the server are checked through warnings() and patrols(), which call
 * CommonService directly and block until it answers. Forms are driven by tapping fields and either
 * feeding results back with receiveResult or setting the NumberPickers of the dialog the field
 * shows, through pick(). Photos are written as small PNG files in the cache directory and returned
 * as the result of the chooser.
 */
package com.telrevo.structureinspection

import android.Manifest.permission.*
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.*
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.ralbevex.lib_net.dto.PatrolListResult
import com.ralbevex.lib_net.dto.WarningResult
import com.ralbevex.lib_net.manager.UserInfoManager
import com.ralbevex.lib_net.service.CommonService
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.telrevo.structureinspection.activity.*
import com.telrevo.structureinspection.fragment.EarlyWarningAlarmFragment
import com.telrevo.structureinspection.fragment.SystemEarlyWarningFragment
import com.telrevo.structureinspection.utils.TimePickerUtils
import com.telrevo.structureinspection.viewmodel.DailyManagementViewModel
import com.telrevo.structureinspection.viewmodel.EarlyWarningAlarmViewModel
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.TimeUnit

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WarningPatrolJobsTest : AppTest() {
    /**
     * Controllers are collected so that every screen a test opened is closed after it.
     */
    private val opened = mutableListOf<ActivityController<*>>()
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Each screen is paused, stopped and destroyed. runCatching keeps one failing teardown, such
     * as an already destroyed screen, from skipping the rest.
     */
    @After
    fun closeScreens() = opened.forEach { runCatching { it.pause().stop().destroy() } }

    private fun <A : Activity> open(cls: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(cls, intent).also { opened += it }.setup().get()

    private fun Activity.text(id: Int) = find<TextView>(id).text.toString()
    private fun Activity.tap(id: Int) = find<View>(id).performClick()
    private fun Activity.type(id: Int, text: String) = find<EditText>(id).setText(text)

    /**
     * Asserts that the next started intent targets cls and returns that intent, so it can be used
     * to build the next screen.
     */
    private fun started(from: Activity, cls: Class<*>) =
        shadowOf(from).nextStartedActivity.also { assertEquals(cls.name, it.component?.className) }

    /**
     * Waits for exactly n rows, so a list that overshoots fails the wait rather than passing.
     */
    private fun rows(rv: RecyclerView, n: Int) = waitUntil("$n rows") { rv.adapter!!.itemCount == n }
    private fun toast(text: String) = waitUntil("toast $text") { ShadowToast.showedToast(text) }

    /**
     * Waits until a fragment of that class has been added, since a tab's fragment may not exist
     * when the activity is first set up.
     */
    private fun page(act: AppCompatActivity, cls: Class<*>): View {
        waitUntil(cls.simpleName) { act.supportFragmentManager.fragments.any { cls.isInstance(it) } }
        return act.supportFragmentManager.fragments.first { cls.isInstance(it) }.requireView()
    }

    /**
     * Flattens the view tree depth first, each view before its children, so NumberPickers and
     * Buttons come out in layout order.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Taps [field], waits for the picker stand-in it opens, sets its columns and presses submit. */
    private fun pick(act: Activity, field: Int, vararg values: Int) {
        // The dialog showing before the tap is remembered, so the wait only accepts a new dialog
        // that is showing.
        val before = ShadowDialog.getLatestDialog()
        act.tap(field)
        waitUntil("picker") { ShadowDialog.getLatestDialog().let { it !== before && it.isShowing } }
        val all = views(ShadowDialog.getLatestDialog().window!!.decorView)
        // Pickers are matched to values in order; zip drops whatever is left over on either side.
        all.filterIsInstance<NumberPicker>().zip(values.toList()).forEach { (p, v) -> p.value = v }
        // The last Button in the dialog's tree is taken as its submit button.
        all.filterIsInstance<Button>().last().performClick()
    }

    private fun grant() = shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, CAMERA)
    /**
     * Two seconds of looper time let the refresh and load-more animations settle.
     */
    private fun animate() = ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
    private fun loadMore(refresh: SmartRefreshLayout): Boolean {
        animate()
        // The layout must be idle first, since a load-more started during another refresh or load
        // would not run.
        assertEquals(RefreshState.None, refresh.state)
        // Returns whether a load-more actually started; the tests expect false once every record
        // is loaded.
        return refresh.autoLoadMore().also { animate() }
    }

    /** Picks a fresh picture through the photo grid's add slot and returns its Uri once shown; its upload is still on its way. */
    private fun addPhoto(act: AppCompatActivity, rv: RecyclerView, name: String): Uri {
        // The add slot is always the last row, so its position is the current count minus one.
        val count = rv.adapter!!.itemCount
        row(rv, count - 1).find<View>(R.id.flAddPhoto).performClick()
        val chooser = shadowOf(act).nextStartedActivityForResult
        val file = File(app.cacheDir, "$name.png")
        // Writes a 40x30 PNG under the given name in the cache directory, so the upload has a real
        // file to read.
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(act).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // The picture must show at once as one more row, even though its upload has not finished.
        assertEquals(count + 1, rv.adapter!!.itemCount)
        return Uri.fromFile(file)
    }

    /**
     * Reads the first page of ten warnings with status "-1".
     */
    private fun warnings() = CommonService().getWarningList(mapOf("pageNum" to "1", "pageSize" to "10", "status" to "-1")).blockingFirst().rows!!
    private fun patrols() = CommonService().patrolList(mapOf("pageNum" to "1", "pageSize" to "10")).blockingFirst().rows!!

    @Test
    fun earlyWarningsListManualWarningsWhoseHandleAndClickWork() {
        login()
        val act = open(EarlyWarningAlarmActivity::class.java)
        val rv = page(act, EarlyWarningAlarmFragment::class.java).find<RecyclerView>(R.id.recyclerView)
        // The manual tab starts with three warnings: rows 0 and 2 unhandled, row 1 handled.
        rows(rv, 3)
        assertEquals(listOf("未处理", "已处理", "未处理"), texts(rv, R.id.tvStatus))
        // A handled warning hides its handle button.
        assertEquals(View.GONE, row(rv, 1).find<View>(R.id.slHandle).visibility)
        row(rv, 0).find<View>(R.id.slHandle).performClick()
        toast("处理成功")
        waitUntil("reloaded") { texts(rv, R.id.tvStatus)[0] == "已处理" }
        // On the server, warning "1" now has status 1.
        assertEquals(1, warnings().first { it.id == "1" }.status)
        row(rv, 2).performClick()
        // A row click opens the form with the row's WarningResult, here id "3".
        assertEquals("3", started(act, AddEarlyWarningRecordActivity::class.java).getParcelableExtra<WarningResult>("warningResult")!!.id)
        val list = act.supportFragmentManager.fragments.first { it is EarlyWarningAlarmFragment }
        // Detaching and attaching the fragment rebuilds its view; the new RecyclerView must load
        // the three rows again.
        act.supportFragmentManager.beginTransaction().detach(list).commitNow()
        act.supportFragmentManager.beginTransaction().attach(list).commitNow()
        val again = list.requireView().find<RecyclerView>(R.id.recyclerView)
        rows(again, 3)
        // With the session cleared, handling is refused with the expired-login toast, and the
        // loading dialog must be dismissed.
        UserInfoManager.clearUserInfo()
        row(again, 2).find<View>(R.id.slHandle).performClick()
        toast("登录已过期，请重新登录")
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun addWarningFromTheListSavesEveryFieldAndTheListReloads() {
        login()
        val list = open(EarlyWarningAlarmActivity::class.java)
        val view = page(list, EarlyWarningAlarmFragment::class.java)
        val rv = view.find<RecyclerView>(R.id.recyclerView)
        rows(rv, 3)
        view.find<View>(R.id.llAddEarly).performClick()
        val add = open(AddEarlyWarningRecordActivity::class.java, started(list, AddEarlyWarningRecordActivity::class.java))
        fun answer(field: Int, screen: Class<*>, code: Int, id: String, name: String) {
            // A RESULT_OK result answers the space field with spaceId/spaceName; codes 1 and 2
            // answer the device and point fields with id/name, so the result code tells the form
            // which field is being filled.
            val (idKey, nameKey) = if (code == Activity.RESULT_OK) "spaceId" to "spaceName" else "id" to "name"
            add.tap(field)
            shadowOf(add).receiveResult(started(add, screen), code, Intent().putExtra(idKey, id).putExtra(nameKey, name))
        }
        answer(R.id.tvSpace, SelectSpaceActivity::class.java, Activity.RESULT_OK, "21", "二号楼一层")
        answer(R.id.tvMachine, SelectActivity::class.java, 1, "205", "温湿度监测仪3")
        answer(R.id.tvMachineLocation, SelectActivity::class.java, 2, "308", "3号温度")
        // The date 2024, 5, 20 shows as "2024", "05", "20": month and day are padded to two
        // digits, and so are the time fields below.
        pick(add, R.id.slYearMonthDay, 2024, 5, 20)
        pick(add, R.id.slHourMinuteSecond, 8, 30, 5)
        // Picker indexes are saved one higher: level index 2 is stored as warnLevel "3" and type
        // index 0 as warnType "1".
        pick(add, R.id.tvAlarmLevel, 2)
        pick(add, R.id.tvAlarmType, 0)
        assertEquals(listOf("3号温度", "2024", "05", "20", "08", "30", "05", "严重", "设备故障"), listOf(R.id.tvMachineLocation, R.id.tvYear,
            R.id.tvMonth, R.id.tvDay, R.id.tvHour, R.id.tvMinute, R.id.tvSecond, R.id.tvAlarmLevel, R.id.tvAlarmType).map { add.text(it) })
        // The description has spaces at both ends; it is saved without them.
        add.type(R.id.etDescribe, " 机房温度超限 ")
        add.tap(R.id.slCommit)
        waitUntil("closed") { add.isFinishing }
        toast("添加预警成功")
        val saved = warnings()[0]
        assertEquals(listOf("21", "二号楼一层", "205", "温湿度监测仪3", "308", "3号温度", "3", "1", "机房温度超限"),
            with(saved) { listOf(spaceId, spaceName, equipmentId, equipmentName, pointId, equipmentPoint, warnLevel, warnType, warnContent) })
        // The date fills the start of beginTime and the time fills the end of endTime.
        assertTrue(saved.beginTime!!.startsWith("2024-05-20 ") && saved.endTime!!.endsWith(" 08:30:05"))
        // The list behind the form reloads to four rows, with the new warning first.
        rows(rv, 4)
        assertEquals("机房温度超限", texts(rv, R.id.tvMachineStatus)[0])
    }

    @Test
    fun warningFormAsksForSpaceThenDeviceAndANewSpaceClearsBoth() {
        login()
        val add = open(AddEarlyWarningRecordActivity::class.java)
        fun tapSays(field: Int, text: String) = add.tap(field).also { assertEquals(text, ShadowToast.getTextOfLatestToast()) }
        fun space(id: String) = add.tap(R.id.tvSpace).also {
            shadowOf(add).receiveResult(shadowOf(add).nextStartedActivity, Activity.RESULT_OK, Intent().putExtra("spaceId", id))
        }
        // Without a space, the device and point fields only show a toast and start nothing, which
        // the null check confirms.
        tapSays(R.id.tvMachine, "请先选择空间")
        tapSays(R.id.tvMachineLocation, "请先选择空间")
        assertNull(shadowOf(add).nextStartedActivity)
        space("11")
        // With a space but no device, the point field still refuses.
        tapSays(R.id.tvMachineLocation, "请先选择设备")
        add.tap(R.id.tvMachine)
        shadowOf(add).receiveResult(started(add, SelectActivity::class.java), 1, Intent().putExtra("id", "201"))
        add.tap(R.id.tvMachineLocation)
        // The point list is opened with the picked device id "201", passed under the extra key
        // "spaceId".
        assertEquals("201", started(add, SelectActivity::class.java).getStringExtra("spaceId"))
        space("12")
        // Picking another space resets both the device and point captions to their prompts.
        assertEquals(listOf("请选择设备", "请选择点位"), listOf(add.text(R.id.tvMachine), add.text(R.id.tvMachineLocation)))
        tapSays(R.id.tvMachineLocation, "请先选择设备")
    }

    @Test
    fun editWarningUpdatesTheRecordAndARefusedSubmitStaysOpen() {
        login()
        val old = warnings().first { it.id == "1" }
        // A copy with id "999" does not exist on the server; the submit is refused with a toast
        // and the form stays open.
        val gone = open(AddEarlyWarningRecordActivity::class.java, Intent().putExtra("warningResult", old.copy(id = "999")))
        gone.tap(R.id.slCommit)
        toast("预警记录不存在")
        assertFalse(gone.isFinishing)
        val edit = open(AddEarlyWarningRecordActivity::class.java, Intent().putExtra("warningResult", old))
        // The edit form opens with the stored point, hour, level and description already filled
        // in.
        assertEquals(listOf("1号温度", "08", "较重", "机房温度持续偏高"),
            listOf(R.id.tvMachineLocation, R.id.tvHour, R.id.tvAlarmLevel, R.id.etDescribe).map { edit.text(it) })
        edit.type(R.id.etDescribe, "温度已回落")
        edit.tap(R.id.slCommit)
        waitUntil("closed") { edit.isFinishing }
        val now = warnings()
        assertEquals(3, now.size)
        // Only warnContent may change; updateTime is copied over from the old record before
        // comparing, since the server sets it on update.
        assertEquals(old.copy(warnContent = "温度已回落"), now.first { it.id == "1" }.copy(updateTime = old.updateTime))
    }

    @Test
    fun warningPhotosArePickedUploadedPreviewedAndDeletedWithTheAddSlotLast() {
        login()
        grant()
        val add = open(AddEarlyWarningRecordActivity::class.java)
        val rv = add.find<RecyclerView>(R.id.photoRecycler)
        // ViewModelProvider on the activity returns the activity's own view model, so its picUrl
        // can be watched.
        val vm = ViewModelProvider(add)[EarlyWarningAlarmViewModel::class.java]
        addPhoto(add, rv, "z")
        // The photo is deleted while its upload is still running; the wait below lets that upload
        // answer so it cannot interfere with the later photos.
        row(rv, 0).find<View>(R.id.ivDelete).performClick()
        waitUntil("upload of the deleted photo") { vm.picUrl.isNotEmpty() }
        animate()
        addPhoto(add, rv, "a")
        val second = addPhoto(add, rv, "b")
        waitUntil("uploads") { add.photoList.size == 2 }
        // Two photos and then the add slot: photo content is visible only on photo rows, and the
        // add button only on the last row.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), (0..2).map { row(rv, it).find<View>(R.id.rlPhoto).visibility })
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE), (0..2).map { row(rv, it).find<View>(R.id.flAddPhoto).visibility })
        assertNotNull(row(rv, 0).find<ImageView>(R.id.ivPhoto).drawable)
        // The second photo's uploaded URL is kept. After deleting row 0, two rows remain: that
        // photo and the add slot.
        val kept = add.dataList[1].url!!
        row(rv, 0).find<View>(R.id.ivDelete).performClick()
        assertEquals(2, rv.adapter!!.itemCount)
        row(rv, 0).find<View>(R.id.ivPhoto).performClick()
        // Row 0 now holds the second picked picture, and the preview receives its Uri.
        assertEquals(second, started(add, PreviewPicActivity::class.java).getParcelableExtra<Uri>("picUri"))
        add.tap(R.id.slCommit)
        waitUntil("closed") { add.isFinishing }
        // Only the remaining photo's URL is saved, not the deleted one's.
        assertEquals(listOf(kept), warnings()[0].warnPicList)
    }

    @Test
    fun systemWarningsPageByTenAndRefreshStartsOver() {
        login()
        val act = open(EarlyWarningAlarmActivity::class.java)
        // Tab 1 holds the system warnings.
        act.find<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        val view = page(act, SystemEarlyWarningFragment::class.java)
        val rv = view.find<RecyclerView>(R.id.recyclerView)
        val refresh = view.find<SmartRefreshLayout>(R.id.smartRefreshLayout)
        val vm = ViewModelProvider(act.supportFragmentManager.fragments.first { it is SystemEarlyWarningFragment })[EarlyWarningAlarmViewModel::class.java]
        // The first page holds 10 of the 12 records. One load-more adds the last 2, and a second
        // finds nothing to load.
        rows(rv, 10)
        assertTrue(loadMore(refresh))
        rows(rv, 12)
        assertEquals(listOf(2, 12), listOf(vm.currentPage, vm.total))
        assertFalse(loadMore(refresh))
        // A refresh starts again from page 1 with 10 rows.
        refresh.autoRefresh()
        animate()
        rows(rv, 10)
        assertEquals(1, vm.currentPage)
    }

    @Test
    fun dailyPatrolsListRecordsPageAndOpenTheRecord() {
        login()
        val act = open(DailyManagementActivity::class.java)
        val rv = act.find<RecyclerView>(R.id.recyclerView)
        val refresh = act.find<SmartRefreshLayout>(R.id.smartRefreshLayout)
        rows(rv, 2)
        assertEquals(listOf("日常巡检", "故障维修"), texts(rv, R.id.tvStatus))
        row(rv, 1).performClick()
        assertEquals("2", started(act, AddDailyManagementActivity::class.java).getParcelableExtra<PatrolListResult>("patrolListResult")!!.id)
        // With a page size of 1, the two records need two pages: the refresh shows one row and a
        // load-more adds the other.
        ViewModelProvider(act)[DailyManagementViewModel::class.java].pageSize = 1
        refresh.autoRefresh()
        animate()
        rows(rv, 1)
        assertTrue(loadMore(refresh))
        rows(rv, 2)
        assertEquals(listOf("李师傅", "王师傅"), texts(rv, R.id.tvName))
        assertFalse(loadMore(refresh))
    }

    @Test
    fun addPatrolWithPhotoIsSavedAndTheListReloads() {
        login()
        grant()
        val list = open(DailyManagementActivity::class.java)
        val rv = list.find<RecyclerView>(R.id.recyclerView)
        rows(rv, 2)
        list.tap(R.id.llAddDailyManagementRecord)
        val add = open(AddDailyManagementActivity::class.java, started(list, AddDailyManagementActivity::class.java))
        // Type index 1 and person index 2 are picked; the caption check below shows what they
        // stand for.
        pick(add, R.id.tvPatrolType, 1)
        pick(add, R.id.tvPatrolPerson, 2)
        assertEquals(listOf("设备维护", "王师傅"), listOf(add.text(R.id.tvPatrolType), add.text(R.id.tvPatrolPerson)))
        add.type(R.id.etDescribe, "三号楼屋面渗水")
        add.type(R.id.etHandling, "已安排维修")
        val photos = add.find<RecyclerView>(R.id.photoRecycler)
        addPhoto(add, photos, "p")
        waitUntil("upload") { add.photoList.size == 1 }
        // picLiveData is captured before the second photo, so a change of its value shows that the
        // deleted photo's upload has answered.
        val answered = ViewModelProvider(add)[DailyManagementViewModel::class.java].picLiveData
        val last = answered.value
        addPhoto(add, photos, "q")
        row(photos, 1).find<View>(R.id.ivDelete).performClick()
        waitUntil("upload of the deleted photo") { answered.value != last }
        // After the delete, photoList holds only the first photo's URL.
        assertEquals(listOf(add.dataList[0].url), add.photoList)
        add.tap(R.id.slCommit)
        waitUntil("closed") { add.isFinishing }
        toast("添加成功")
        // The saved record holds userId "3" and patrolType "2" for the picked indexes, and the
        // URLs from photoList.
        assertEquals(listOf("3", "2", "三号楼屋面渗水", "已安排维修", add.photoList),
            with(patrols()[0]) { listOf(userId, patrolType, patrolContent, dealType, patrolPicList) })
        // The list reloads to three rows, with the new record first.
        rows(rv, 3)
        assertEquals("三号楼屋面渗水", texts(rv, R.id.tvReason)[0])
    }

    @Test
    fun editPatrolShowsTheRecordAndUpdatesIt() {
        login()
        val old = patrols().first { it.id == "2" }
        val edit = open(AddDailyManagementActivity::class.java, Intent().putExtra("patrolListResult", old))
        // In edit mode the submit button's caption is "修改".
        assertEquals(listOf("王师傅", "故障维修", "待更换倾角传感器", "修改"),
            listOf(R.id.tvPatrolPerson, R.id.tvPatrolType, R.id.etHandling, R.id.tvCommit).map { edit.text(it) })
        edit.type(R.id.etHandling, "已更换")
        edit.tap(R.id.slCommit)
        waitUntil("closed") { edit.isFinishing }
        toast("修改成功")
        val now = patrols()
        // The update keeps two records and changes the stored userId, patrolType and dealType of
        // record "2".
        assertEquals(listOf(2, "3", "3", "已更换"), with(now.first { it.id == "2" }) { listOf(now.size, userId, patrolType, dealType) })
    }

    @Test
    fun textCountHalvesBytesWideCharactersCountingTwo() {
        // Wide characters count 2 and others 1, and the sum is halved rounding up: "ab中" is 4/2 =
        // 2, and "中文a" is 5/2, which rounds up to 3.
        assertEquals(listOf(0, 1, 2, 2, 2, 3), listOf("", "a", "abc", "ab中", "中文", "中文a").map { TimePickerUtils.getTextCount(it) })
    }
}
