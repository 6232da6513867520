/*
 * Builds a screen for adding or editing a warning record by collecting a space, equipment and
 * point, a date and a time, a level, a type, a description and photos, and storing each choice in
 * EarlyWarningAlarmViewModel. When the launching intent carries a WarningResult, initInfo copies
 * its values into the view model and the views, so the form opens already filled. Photos flow from
 * the picker through onActivityResult to compression, then into the grid and an upload;
 * picLiveData then appends each returned URL to photoList. The commit button passes photoList to
 * addWarn, and addWarnLiveData closes the screen once it reports success.
 */
package com.telrevo.structureinspection.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.telrevo.structureinspection.R
import com.telrevo.structureinspection.adapter.PhotoAdapter
import com.telrevo.structureinspection.base.BaseActivity
import com.telrevo.structureinspection.bean.PhotoBean
import com.telrevo.structureinspection.callback.CompressPictureCallback
import com.telrevo.structureinspection.callback.PermissionCallback
import com.telrevo.structureinspection.databinding.ActivityAddEarlyWarningRecordBinding
import com.telrevo.structureinspection.event.RefreshInfoEvent
import com.telrevo.structureinspection.utils.ImageUtils
import com.telrevo.structureinspection.utils.PathUtils
import com.telrevo.structureinspection.utils.RxPermissionsUtils
import com.telrevo.structureinspection.utils.TimePickerUtils
import com.telrevo.structureinspection.viewmodel.EarlyWarningAlarmViewModel
import com.lxj.xpopup.XPopup
import com.ralbevex.lib_net.dto.DictTypeResult
import com.ralbevex.lib_net.dto.WarningResult
import com.zhihu.matisse.Matisse
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class AddEarlyWarningRecordActivity : BaseActivity() {
    private lateinit var mViewBinding: ActivityAddEarlyWarningRecordBinding
    private lateinit var mViewModel: EarlyWarningAlarmViewModel
    private lateinit var mPhotoAdapter: PhotoAdapter

    //仅用来传递至adapter
    val dataList = mutableListOf<PhotoBean>()

    //已添加的图片列表
    val photoList = mutableListOf<String>()
    /**
     * Stays null for a new record; when present, the form is filled from it after the photo grid
     * is set up.
     */
    private var warningResult: WarningResult? = null
    /**
     * A single formatter shared by every formatTime call, which applies a new pattern each time,
     * so no call can rely on the pattern left by an earlier one.
     */
    val format = SimpleDateFormat()

    override fun initView() {
        warningResult = intent.getParcelableExtra("warningResult")


        // The binding is inflated and set as the content view before any listener is attached,
        // because every listener below reaches its views through mViewBinding.
        mViewBinding = ActivityAddEarlyWarningRecordBinding.inflate(layoutInflater)
        mViewModel = ViewModelProvider(this)[EarlyWarningAlarmViewModel::class.java]
        setContentView(mViewBinding.root)
        mViewBinding.slSelectPhoto.setOnClickListener {
        }
        mViewBinding.slYearMonthDay.setOnClickListener {
            // The date picker writes only the year, month and day views, but beginTime receives
            // the chosen moment in full, with its time of day included.
            TimePickerUtils.getTimePickerDialog(this, { date, _ ->
                //设置时间
                mViewBinding.tvYear.text = formatTime(date, "yyyy")
                mViewBinding.tvMonth.text = formatTime(date, "MM")
                mViewBinding.tvDay.text = formatTime(date, "dd")
                mViewModel.beginTime = formatTime(date, "yyyy-MM-dd HH:mm:ss")
            }).show()
        }
        mViewBinding.slHourMinuteSecond.setOnClickListener {
            // Takes extra flags that the date picker call does not pass; the callback fills only
            // the hour, minute and second views, while endTime receives the full timestamp.
            TimePickerUtils.getTimePickerDialog(this, { date, _ ->
                //设置时间
                mViewBinding.tvHour.text = formatTime(date, "HH")
                mViewBinding.tvMinute.text = formatTime(date, "mm")
                mViewBinding.tvSecond.text = formatTime(date, "ss")
                mViewModel.endTime = formatTime(date, "yyyy-MM-dd HH:mm:ss")

            }, false, false, false, true, true, true).show()

        }
        // One launcher serves the space, equipment and point pickers, and the result code tells
        // the branches apart: RESULT_OK means a space, 1 means equipment, and 2 means a point.
        val launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                val spaceId = it.data?.getStringExtra("spaceId")
                val spaceName = it.data?.getStringExtra("spaceName")
                // Picking a new space clears the equipment and the point, and picking new
                // equipment clears the point, so a lower choice never stays paired with a
                // different parent.
                mViewBinding.tvSpace.text = spaceName
                mViewModel.spaceName = spaceName ?: ""
                mViewModel.spaceId = spaceId ?: ""
                //并且清空设备id
                mViewBinding.tvMachine.text = "请选择设备"
                mViewModel.equipmentId = ""
                mViewModel.equipmentName = ""
                mViewBinding.tvMachineLocation.text = "请选择点位"
                mViewModel.pointId = ""
                mViewModel.equipmentPoint = ""
            } else if (it.resultCode == 1) {
                val equipmentId = it.data?.getStringExtra("id")
                val equipmentName = it.data?.getStringExtra("name")
                mViewBinding.tvMachine.text = equipmentName
                mViewModel.equipmentId = equipmentId ?: ""
                mViewModel.equipmentName = equipmentName ?: ""
                mViewBinding.tvMachineLocation.text = "请选择点位"
                mViewModel.pointId = ""
                mViewModel.equipmentPoint = ""

            } else if (it.resultCode == 2) {
                val equipmentPointId = it.data?.getStringExtra("id")
                val equipmentPoint = it.data?.getStringExtra("name")
                mViewBinding.tvMachineLocation.text = equipmentPoint
                mViewModel.pointId = equipmentPointId ?: ""
                mViewModel.equipmentPoint = equipmentPoint ?: ""

            }
        }
        mViewBinding.tvSpace.setOnClickListener {
            launcher.launch(Intent(this, SelectSpaceActivity::class.java))
        }
        mViewBinding.tvMachine.setOnClickListener {
            // Equipment can only be chosen once a space is set, because the space id is sent to
            // the picker so it can filter its list.
            if (TextUtils.isEmpty(mViewModel.spaceId)) {
                showToast("请先选择空间")
            } else {
                val intent = Intent(this, SelectActivity::class.java)
                intent.putExtra("title", "选择设备")
                intent.putExtra("type", 1)
                intent.putExtra("spaceId", mViewModel.spaceId)
                launcher.launch(intent)
            }

        }
        // The point picker needs both a space and equipment; the early returns keep it from
        // opening while either id is empty.
        mViewBinding.tvMachineLocation.setOnClickListener {
            if (TextUtils.isEmpty(mViewModel.spaceId)) {
                showToast("请先选择空间")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(mViewModel.equipmentId)) {
                showToast("请先选择设备")
                return@setOnClickListener
            }
            val intent = Intent(this, SelectActivity::class.java)
            intent.putExtra("title", "选择点位")
            intent.putExtra("type", 2)
            intent.putExtra("spaceId", mViewModel.equipmentId)
            launcher.launch(intent)
        }
        //提交
        mViewBinding.slCommit.setOnClickListener {
            // Sends the URLs gathered so far, so a picture whose upload has not yet reported back
            // is left out of the submission.
            mViewModel.addWarn(photoList)
        }
        mViewBinding.tvAlarmLevel.setOnClickListener {
            // Only asks for the dictionary here; the list returns through warnLevelLiveData or
            // warnTypeLiveData in bindViewModel, which opens the matching picker.
            mViewModel.getDictType("sys_warning_level")
        }
        mViewBinding.tvAlarmType.setOnClickListener {
            mViewModel.getDictType("sys_warning_type")
        }

        //描述
        mViewBinding.etDescribe.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


            }

            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit, so the view model always holds the latest trimmed text,
                // and setText in initInfo updates it too.
                mViewModel.warnContent = s.toString().trim()

            }
        })
        mViewBinding.ivBack.setOnClickListener {
            finish()
        }

        // The grid must exist before initInfo runs, because initInfo inserts photos in front of
        // the placeholder and refreshes mPhotoAdapter.
        initPhotoAdapter()
        if (warningResult != null) {
            initInfo()
        }
    }

    private fun initPhotoAdapter() {
        mViewBinding.photoRecycler.layoutManager = GridLayoutManager(this, 3)
        // The PhotoBean with no uri and no url is the add-photo slot. Every real photo is inserted
        // at size - 1 so that this slot stays last.
        dataList.add(PhotoBean(null, null))
        mPhotoAdapter = PhotoAdapter(dataList)
        mViewBinding.photoRecycler.adapter = mPhotoAdapter
        mPhotoAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ivDelete -> {
                    //删除图片，已上传的地址按值移出photoList
                    val url = (adapter.getItem(position) as PhotoBean).url
                    adapter.removeAt(position)
                    url?.let { photoList.remove(it) }
                }
                R.id.ivPhoto -> {
                    val bean = adapter.getItem(position) as PhotoBean
                    // Local picks carry a uri and stored photos carry a url, so the preview takes
                    // whichever one the bean holds.
                    if (bean.uri == null) {
                        PreviewPicActivity.startPreviewPic(this, bean.url!!)
                    } else {
                        PreviewPicActivity.startPreviewPic(this, bean.uri)
                    }
                }
                R.id.flAddPhoto -> {

                    // checkPermissions is true while a request is needed: once all are granted,
                    // they are confirmed directly; otherwise an explanation dialog is shown first,
                    // and the request and picker follow its confirm button.
                    if (!RxPermissionsUtils.checkPermissions(
                            this, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA
                        )
                    ) {
                        RxPermissionsUtils.checkMyPermission(this, object : PermissionCallback {
                            override fun requestPermissionSuccess() {
                                ImageUtils.selectPic(this@AddEarlyWarningRecordActivity, 1, UPLOAD_PIC)
                            }
                        }, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA)
                    } else {
                        XPopup.Builder(this)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .asConfirm("存储和相机权限的使用说明",
                                "为确保您能使用相机和在相册里选择或保存图片、视频，结构监测需要您的设备存储权限。允许后，您可以随时在手机设置对授权进行管理。", "拒绝", "去开启",
                                {
                                    RxPermissionsUtils.checkMyPermission(this, object : PermissionCallback {
                                        override fun requestPermissionSuccess() {
                                            ImageUtils.selectPic(this@AddEarlyWarningRecordActivity, 1, UPLOAD_PIC)
                                        }
                                    }, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.CAMERA)
                                }, {
                                }, false)
                            .show()
                    }

                }
            }

        }
    }

    companion object {
        /**
         * Request code that is passed to the image picker and checked again in onActivityResult.
         */
        const val UPLOAD_PIC = 0
    }

    private fun initInfo() {
        warningResult?.let {
            // A null field becomes an empty string, so the TextUtils.isEmpty checks in the picker
            // listeners treat missing ids as not selected.
            mViewModel.spaceId = it.spaceId ?: ""
            mViewModel.equipmentId = it.equipmentId ?: ""
            mViewModel.pointId = it.pointId ?: ""
            mViewModel.spaceName = it.spaceName ?: ""
            mViewModel.equipmentName = it.equipmentName ?: ""
            mViewModel.equipmentPoint = it.equipmentPoint ?: ""
            mViewModel.beginTime = it.beginTime ?: ""
            mViewModel.endTime = it.endTime ?: ""
            mViewModel.warnType = it.warnType ?: ""
            mViewModel.warnLevel = it.warnLevel ?: ""
            mViewModel.warnContent = it.warnContent ?: ""
            mViewModel.warnId = it.id ?: ""

            //回显给UI
            mViewBinding.tvSpace.text = it.spaceName
            mViewBinding.tvMachine.text = it.equipmentName
            mViewBinding.tvMachineLocation.text = it.equipmentPoint

            // Parses the stored times; they must be in "yyyy-MM-dd HH:mm:ss" form, the same
            // pattern used when a time is picked. The date comes from beginTime and the time of
            // day from endTime, as the two pickers set them; beginTime stands in while endTime
            // is empty.
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val clock = if (TextUtils.isEmpty(it.endTime)) it.beginTime else it.endTime

            mViewBinding.tvYear.text = formatTime(format.parse(it.beginTime), "yyyy")
            mViewBinding.tvMonth.text = formatTime(format.parse(it.beginTime), "MM")
            mViewBinding.tvDay.text = formatTime(format.parse(it.beginTime), "dd")
            mViewBinding.tvHour.text = formatTime(format.parse(clock), "HH")
            mViewBinding.tvMinute.text = formatTime(format.parse(clock), "mm")
            mViewBinding.tvSecond.text = formatTime(format.parse(clock), "ss")

            mViewBinding.etDescribe.setText(it.warnContent)
            // The labels are shown, while warnLevel and warnType above keep the dictionary values
            // that are sent back.
            mViewBinding.tvAlarmLevel.text = it.warnLevelValue
            mViewBinding.tvAlarmType.text = it.warnTypeValue
            //图片
            it.warnPicList?.forEach {
                // Inserting at size - 1 keeps the add slot last. Starting from [slot], URL A goes
                // to index 0, giving [A, slot], and URL B goes to index 1, giving [A, B, slot].
                // Each URL also enters photoList, so stored photos are resubmitted unless they are
                // deleted.
                dataList.add(dataList.size - 1, PhotoBean(null, it))
                photoList.add(it)
            }
            // Hands the filled list back to the adapter so the grid redraws with the stored
            // photos.
            mPhotoAdapter.setNewInstance(dataList)
        }
    }


    override fun bindViewModel() {
        // Each uploaded picture's URL is appended to photoList while its photo is still in the
        // grid, and addWarn sends that list.
        mViewModel.picLiveData.observe(this) {
            if (dataList.any { photo -> photo.url == it }) photoList.add(it)
        }
        mViewModel.warnLevelLiveData.observe(this) {
            showDialog("sys_warning_level", it)
        }
        mViewModel.warnTypeLiveData.observe(this) {
            showDialog("sys_warning_type", it)
        }
        mViewModel.errorMsgLiveData.observe(this) {
            showToast(it)
        }
        mViewModel.addWarnLiveData.observe(this) {
            // A false value is ignored, so a failed add leaves the screen open, with any message
            // arriving through errorMsgLiveData. On success, other screens are told to refresh
            // through the posted event.
            if (!it) return@observe
            showToast("添加预警成功")
            EventBus.getDefault().post(RefreshInfoEvent())
            finish()
        }
    }


    /**
     * The dataList parameter hides the field of the same name, so in this method it refers to the
     * dictionary entries. Labels and entries share one order, which lets the picker's first index
     * pick both the label to show and the dictValue to store.
     */
    private fun showDialog(type: String, dataList: List<DictTypeResult>) {
        val dicList = ArrayList<String>()
        dataList.forEach {
            dicList.add(it.dictLabel)
        }
        // Any type string other than the two handled here opens no dialog.
        if (type == "sys_warning_type") {
            TimePickerUtils.getOptionsPickerDialog(this,
                { options1, option2, options3, v ->
                    mViewBinding.tvAlarmType.text = dicList[options1]
                    mViewModel.warnType = dataList[options1].dictValue
                },
                dicList).show()
        } else if (type == "sys_warning_level") {
            TimePickerUtils.getOptionsPickerDialog(this,
                { options1, option2, options3, v ->
                    mViewBinding.tvAlarmLevel.text = dicList[options1]
                    mViewModel.warnLevel = dataList[options1].dictValue
                },
                dicList).show()

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and other request codes are ignored. Only the first selected item is
        // compressed and added.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == UPLOAD_PIC) {
                val selected = Matisse.obtainResult(data)
                //压缩图片
                compressPicture(selected[0])
            }
        }

    }

    private fun compressPicture(uri: Uri) {
        // The content uri is turned into a file path before compression. The bean keeps the uri
        // for previewing, and its url stays null until the upload reports back.
        val filePath = PathUtils.getRealFilePath(this, uri)
        ImageUtils.compressPicture(this, filePath, object : CompressPictureCallback {
            override fun compressSuccess(file: File?) {
                val photo = PhotoBean(uri, null)
                // Inserted in front of the add slot, which is always the last item in the
                // adapter's data, before the upload starts.
                mPhotoAdapter.addData(mPhotoAdapter.data.size - 1, photo)
                //上传picurl
                mViewModel.uploadPic(file!!, photo)
            }
        })
    }

    /**
     * Returns an empty string if formatting throws, so a view shows blank text rather than
     * crashing. For example, the pattern "MM" yields a two-digit month and "HH" a 24-hour hour.
     */
    private fun formatTime(date: Date, pattern: String?): String {
        format.applyPattern(pattern)
        try {
            return format.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

}
