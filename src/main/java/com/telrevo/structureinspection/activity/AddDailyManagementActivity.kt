/*
 * Shows a form for creating a patrol record, or for editing one when a PatrolListResult arrives in
 * the intent under "patrolListResult". Text watchers and pickers write each field straight into
 * DailyManagementViewModel, and on commit addPatrol receives only photoList. The patrol type list
 * comes from EarlyWarningAlarmViewModel and the person list from DailyManagementViewModel; each is
 * answered through LiveData observed in bindViewModel, which opens an options picker. Photos pass
 * through a permission request, Matisse, onActivityResult, compression and uploadPic before
 * landing in the three-column grid ahead of its trailing add slot.
 */
package com.telrevo.structureinspection.activity

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.telrevo.structureinspection.R
import com.telrevo.structureinspection.adapter.PhotoAdapter
import com.telrevo.structureinspection.base.BaseActivity
import com.telrevo.structureinspection.bean.PhotoBean
import com.telrevo.structureinspection.callback.CompressPictureCallback
import com.telrevo.structureinspection.callback.PermissionCallback
import com.telrevo.structureinspection.databinding.ActivityAddDailyManagementBinding
import com.telrevo.structureinspection.event.RefreshInfoEvent
import com.telrevo.structureinspection.utils.ImageUtils
import com.telrevo.structureinspection.utils.PathUtils
import com.telrevo.structureinspection.utils.RxPermissionsUtils
import com.telrevo.structureinspection.utils.TimePickerUtils
import com.telrevo.structureinspection.viewmodel.DailyManagementViewModel
import com.telrevo.structureinspection.viewmodel.EarlyWarningAlarmViewModel
import com.lxj.xpopup.XPopup
import com.ralbevex.lib_net.dto.DictTypeResult
import com.ralbevex.lib_net.dto.PatrolListResult
import com.ralbevex.lib_net.dto.WUserResult
import com.zhihu.matisse.Matisse
import java.io.File
import org.greenrobot.eventbus.EventBus

/**
 * Edit mode depends only on whether patrolListResult is non-null, which decides the prefilled
 * fields, the commit label and the success toast.
 */
class AddDailyManagementActivity : BaseActivity() {
    private lateinit var mViewBinding: ActivityAddDailyManagementBinding
    private lateinit var mViewModel: DailyManagementViewModel
    private lateinit var mEarlyWarningViewModel: EarlyWarningAlarmViewModel
    private lateinit var mPhotoAdapter: PhotoAdapter

    /**
     * Items of the photo grid, with the empty add slot kept last, so every new photo is inserted
     * at size - 1.
     */
    val dataList: MutableList<PhotoBean> = ArrayList<PhotoBean>()
    /**
     * Server urls sent with addPatrol on commit. They are filled from an edited record's
     * patrolPicList and from picLiveData, and removed when their photo is deleted.
     */
    val photoList: MutableList<String> = ArrayList()
    private var patrolListResult: PatrolListResult? = null
    override fun initView() {
        // Null for a new record; a non-null value is read by initInfo and by the success toast in
        // bindViewModel.
        patrolListResult = intent.getParcelableExtra("patrolListResult")
        mViewBinding = ActivityAddDailyManagementBinding.inflate(
            layoutInflater
        )
        mViewModel = ViewModelProvider(this).get(
            DailyManagementViewModel::class.java
        )
        mEarlyWarningViewModel = ViewModelProvider(this).get(
            EarlyWarningAlarmViewModel::class.java
        )
        setContentView(mViewBinding.getRoot())
        // When checkPermissions returns false, the three permissions are requested at once;
        // otherwise an explanation dialog is shown first.
        mViewBinding.slSelectPhoto.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (!RxPermissionsUtils.checkPermissions(
                        this@AddDailyManagementActivity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    )
                ) {
                    // On success the picker opens with request code UPLOAD_PIC, and its result
                    // comes back through onActivityResult.
                    RxPermissionsUtils.checkMyPermission(
                        this@AddDailyManagementActivity,
                        object : PermissionCallback {
                            override fun requestPermissionSuccess() {
                                ImageUtils.selectPic(
                                    this@AddDailyManagementActivity,
                                    1,
                                    UPLOAD_PIC
                                )
                            }
                        },
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    )
                } else {
                    // The dialog can't be closed by back press or an outside touch. Its confirm
                    // action runs the same permission request, and its cancel action does nothing.
                    XPopup.Builder(this@AddDailyManagementActivity)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asConfirm(
                            "存储和相机权限的使用说明",
                            "为确保您能使用相机和在相册里选择或保存图片、视频，结构监测需要您的设备存储权限。允许后，您可以随时在手机设置对授权进行管理。",
                            "拒绝", "去开启",
                            {
                                RxPermissionsUtils.checkMyPermission(
                                    this@AddDailyManagementActivity,
                                    object : PermissionCallback {
                                        override fun requestPermissionSuccess() {
                                            ImageUtils.selectPic(
                                                this@AddDailyManagementActivity,
                                                1,
                                                UPLOAD_PIC
                                            )
                                        }
                                    },
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.CAMERA
                                )
                            },
                            {},
                            false
                        )
                        .show()
                }
            }
        })
        mViewBinding.tvPatrolType.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The dictionary list arrives later through policeTypeLiveData, whose observer
                // opens the picker.
                mEarlyWarningViewModel.getDictType("sys_police_type")
            }
        })
        mViewBinding.tvPatrolPerson.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Answered through wUserListLiveData, which opens showWUserListDialog only for a
                // non-null list.
                mViewModel.getWUserList()
            }
        })
        mViewBinding.slCommit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The other fields were already written into mViewModel by the watchers and
                // pickers, so only the url list is passed. The outcome arrives through
                // addPatrolLiveData or errorMsgLiveData.
                mViewModel.addPatrol(photoList)
            }
        })
        mViewBinding.etDescribe.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Runs on user edits and also on the setText calls in initInfo, so the values
                // copied there are replaced by their trimmed form.
                mViewModel.patrolContent = s.toString().trim()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
        mViewBinding.etHandling.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Same trimming as the description field, applied to the handling text.
                mViewModel.dealType = s.toString().trim()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
        mViewBinding.ivBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })
        // Must run before initInfo, which inserts photos in front of the add slot created here and
        // calls setNewInstance on mPhotoAdapter.
        initPhotoAdapter()
        if (patrolListResult != null) initInfo()
    }

    private fun initPhotoAdapter() {
        mViewBinding.photoRecycler.setLayoutManager(GridLayoutManager(this, 3))
        // Trailing empty item acts as the "add photo" slot
        dataList.add(PhotoBean(null, null))
        mPhotoAdapter = PhotoAdapter(dataList)
        mViewBinding.photoRecycler.setAdapter(mPhotoAdapter)
        mPhotoAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                when (view.id) {
                    R.id.flAddPhoto -> {
                        // Unlike the slSelectPhoto button, the add slot requests permissions
                        // directly, without the explanation dialog.
                        RxPermissionsUtils.checkMyPermission(
                            this@AddDailyManagementActivity,
                            object : PermissionCallback {
                                override fun requestPermissionSuccess() {
                                    ImageUtils.selectPic(
                                        this@AddDailyManagementActivity,
                                        1,
                                        UPLOAD_PIC
                                    )
                                }
                            },
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA
                        )
                    }

                    R.id.ivDelete -> {
                        // The url is read before removeAt, because afterwards position refers to a
                        // different item. List.remove drops only the first equal url, so one copy
                        // of a duplicated url stays.
                        val url = (adapter.getItem(position) as PhotoBean).url
                        adapter.removeAt(position)
                        // photoList holds uploaded urls in the order their uploads finished, so
                        // the deleted photo's url, if it has one yet, is removed by value.
                        url?.let { photoList.remove(it) }
                    }

                    R.id.ivPhoto -> {
                        val bean = adapter.getItem(position) as PhotoBean
                        // Photos loaded by initInfo carry only a url, while photos picked on this
                        // screen carry a local uri, so the preview takes whichever one applies.
                        if (bean.uri == null) {
                            PreviewPicActivity.startPreviewPic(
                                this@AddDailyManagementActivity,
                                bean.url!!
                            )
                        } else {
                            PreviewPicActivity.startPreviewPic(
                                this@AddDailyManagementActivity,
                                bean.uri
                            )
                        }
                    }
                }
            }
        })
    }

    private fun initInfo() {
        if (patrolListResult != null) {
            // Each nullable field falls back to an empty string, so the ViewModel receives no
            // nulls from the record.
            mViewModel.userId = patrolListResult!!.userId ?: ""
            mViewModel.username = patrolListResult!!.username ?: ""
            mViewModel.patrolType = patrolListResult!!.patrolType?:""
            mViewModel.patrolTypeValue = patrolListResult!!.patrolTypeValue?:""
            mViewModel.dealType = patrolListResult!!.dealType ?: ""
            mViewModel.patrolContent = patrolListResult!!.patrolContent ?: ""
            mViewModel.patrolId = patrolListResult!!.id?:""
            mViewBinding.tvPatrolPerson.text = mViewModel.username
            mViewBinding.tvPatrolType.text = mViewModel.patrolTypeValue
            // setText fires the TextWatchers above, which store the trimmed text back into
            // mViewModel.
            mViewBinding.etHandling.setText(mViewModel.dealType)
            mViewBinding.etDescribe.setText(mViewModel.patrolContent)
            mViewBinding.tvCommit.setText("修改")
            val list = patrolListResult!!.patrolPicList
            if (list != null) {
                for (url in list) {
                    // Each url goes just before the add slot, which keeps the server order. For
                    // example, [slot] with urls a, b becomes [a, slot] after insert at 0, then [a,
                    // b, slot] after insert at 1.
                    dataList.add(dataList.size - 1, PhotoBean(null, url))
                    photoList.add(url)
                }
            }
            mPhotoAdapter.setNewInstance(dataList)
        }
    }

    override fun bindViewModel() {
        // A false result is ignored, so the screen stays open. On true, the toast wording depends
        // on edit mode, and RefreshInfoEvent lets other EventBus subscribers reload before this
        // activity finishes.
        mViewModel.addPatrolLiveData.observe(this, Observer<Boolean> { success ->
            if (success) {
                if (patrolListResult == null) showToast("添加成功") else showToast("修改成功")
                EventBus.getDefault().post(RefreshInfoEvent())
                finish()
            }
        })
        mViewModel.wUserListLiveData.observe(this, Observer<ArrayList<WUserResult>?> { list ->
            if (list != null) showWUserListDialog(
                list
            )
        })
        // Closes any progress dialog before showing the error text.
        mViewModel.errorMsgLiveData.observe(this, Observer<String?> { s ->
            dismissIProgressDialog()
            showToast(s)
        })
        // Each uploaded picture's result string is appended here while its photo is still in the
        // grid. photoList is the list sent by addPatrol on commit.
        mViewModel.picLiveData.observe(this, Observer<String> { s -> if (dataList.any { it.url == s }) photoList.add(s) })
        mEarlyWarningViewModel.policeTypeLiveData.observe(
            this,
            Observer<ArrayList<DictTypeResult>?> { list ->
                if (list != null) {
                    val titleList: ArrayList<String> =
                        ArrayList<String>()
                    // titleList is built in the same order as list, so the picker index options1
                    // selects the matching label and dictValue.
                    for (result in list) titleList.add(result.dictLabel)
                    TimePickerUtils.getOptionsPickerDialog(
                        this@AddDailyManagementActivity,
                        object : OnOptionsSelectListener {
                            override fun onOptionsSelect(
                                options1: Int,
                                option2: Int,
                                options3: Int,
                                v: View?
                            ) {
                                mViewBinding.tvPatrolType.text = titleList[options1]
                                // The shown label is stored as patrolTypeValue, and the dictionary
                                // value is stored as patrolType. initInfo restores both from an
                                // edited record in the same way.
                                mViewModel.patrolTypeValue = titleList[options1]
                                mViewModel.patrolType = list[options1].dictValue
                            }
                        }, titleList
                    ).show()
                }
            })
    }

    private fun showWUserListDialog(userList: ArrayList<WUserResult>) {
        val titleList: ArrayList<String> = ArrayList<String>()
        // A user without a username is listed by phone number. The list order follows userList, so
        // options1 indexes both lists.
        for (result in userList) titleList.add(
            if (result.username == null) result.phone else result.username
        )
        TimePickerUtils.getOptionsPickerDialog(
            this,
            object : OnOptionsSelectListener {
                override fun onOptionsSelect(
                    options1: Int,
                    option2: Int,
                    options3: Int,
                    v: View?
                ) {
                    mViewBinding.tvPatrolPerson.text = titleList[options1]
                    mViewModel.userId = userList[options1].userId
                    // The stored username is the shown title, which may be the phone number.
                    mViewModel.username = titleList[options1]
                }
            }, titleList
        ).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and cancelled picks are ignored. Only the first returned uri is
        // used.
        if (resultCode == RESULT_OK && requestCode == UPLOAD_PIC) {
            val selected: List<Uri> = Matisse.obtainResult(data)
            compressPicture(selected[0])
        }
    }

    private fun compressPicture(uri: Uri) {
        // Compression takes a file path, so the content uri is resolved to a real path first.
        val path: String = PathUtils.getRealFilePath(this, uri)
        ImageUtils.compressPicture(
            this, path,
            object : CompressPictureCallback {
                override fun compressSuccess(file: File?) {
                    // The new photo goes just before the trailing "add" slot, as in initInfo. Its
                    // local uri is shown now, while the server path reaches the photo and
                    // photoList later through picLiveData.
                    val photo = PhotoBean(uri, null)
                    mPhotoAdapter.addData(mPhotoAdapter.data.size - 1, photo)
                    mViewModel.uploadPic(file!!, photo)
                }
            })
    }

    companion object {
        /**
         * Request code passed to selectPic and matched in onActivityResult.
         */
        const val UPLOAD_PIC: Int = 0
    }
}
