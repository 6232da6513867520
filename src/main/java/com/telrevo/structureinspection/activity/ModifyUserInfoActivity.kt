/*
 * Lets the user change their nickname and avatar. initView fills the fields from UserInfoManager's
 * cached user, and tapping the avatar row asks for storage and camera permissions before opening a
 * picker tagged with UPLOAD_PIC. onActivityResult takes the first picked image, compresses it,
 * shows it as a preview and uploads it through the view model. A successful nickname or avatar
 * update calls refreshUserInfo, and its result is posted as a RefreshUserInfoEvent on the default
 * EventBus; any error dismisses the progress dialog and shows a toast.
 */
package com.telrevo.structureinspection.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import com.telrevo.structureinspection.R
import com.telrevo.structureinspection.base.BaseActivity
import com.telrevo.structureinspection.callback.CompressPictureCallback
import com.telrevo.structureinspection.callback.PermissionCallback
import com.telrevo.structureinspection.databinding.ActivityModifyUserInfoBinding
import com.telrevo.structureinspection.event.RefreshUserInfoEvent
import com.telrevo.structureinspection.ext.loadCircle
import com.telrevo.structureinspection.utils.ImageUtils
import com.telrevo.structureinspection.utils.PathUtils
import com.telrevo.structureinspection.utils.RxPermissionsUtils
import com.telrevo.structureinspection.viewmodel.ModifyUserInfoViewModel
import com.lxj.xpopup.XPopup
import com.ralbevex.lib_net.manager.UserInfoManager
import com.zhihu.matisse.Matisse
import java.io.File
import org.greenrobot.eventbus.EventBus

/**
 * 修改个人信息
 * */
class ModifyUserInfoActivity : BaseActivity() {
    private lateinit var mViewBinding: ActivityModifyUserInfoBinding

    private lateinit var mViewModel: ModifyUserInfoViewModel

    override fun initView() {
        mViewBinding = ActivityModifyUserInfoBinding.inflate(layoutInflater)
        mViewModel = ViewModelProvider(this).get(ModifyUserInfoViewModel::class.java)
        setContentView(mViewBinding.root)

        // The phone field is only displayed: the save button passes just the nickname text to
        // modifyUserInfo.
        mViewBinding.etPhoneNum.setText(UserInfoManager.getUserInfo()?.phone)
        mViewBinding.etNickName.setText(UserInfoManager.getUserInfo()?.username)

        mViewBinding.ivBack.setOnClickListener { finish() }

        // If there is no cached user, the avatar view keeps whatever the layout set.
        UserInfoManager.getUserInfo()?.let {
            mViewBinding.ivAvatar.loadCircle(it.avtar, R.mipmap.icon_user_default_header)
        }
        initClickListener()
    }

    private fun initClickListener(){
        mViewBinding.slAvatar.setOnClickListener {
            // When checkPermissions returns false, the request goes straight to checkMyPermission;
            // when it returns true, an explanation popup is shown first and the same request runs
            // only from its confirm button.
            if (!RxPermissionsUtils.checkPermissions(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
            ) {
                RxPermissionsUtils.checkMyPermission(this, object : PermissionCallback {
                    override fun requestPermissionSuccess() {
                        // UPLOAD_PIC tags the picker result so onActivityResult can tell it apart
                        // from other results.
                        ImageUtils.selectPic(this@ModifyUserInfoActivity, 1, UPLOAD_PIC)
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
            } else {
                // Explain the permission use before requesting it; cancelling does nothing
                XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                    .asConfirm(
                        "存储和相机权限的使用说明",
                        "为确保您能使用相机和在相册里选择或保存图片、视频，结构监测需要您的设备存储权限。允许后，您可以随时在手机设置对授权进行管理。",
                        "拒绝",
                        "去开启",
                        {
                            RxPermissionsUtils.checkMyPermission(this, object : PermissionCallback {
                                override fun requestPermissionSuccess() {
                                    ImageUtils.selectPic(this@ModifyUserInfoActivity, 1, UPLOAD_PIC)
                                }
                            }, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA
                            )
                        },{

                        },false
                    ).show()
            }
        }

        mViewBinding.slSave.setOnClickListener {
            // The update observers or the error observer close this dialog; none of them closes
            // the screen.
            showIProgressDialog()
            mViewModel.modifyUserInfo(
                mViewBinding.etNickName.text.toString().trim()
            )
        }
        
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and other request codes are ignored, and only the first returned uri is
        // used.
        if (resultCode == Activity.RESULT_OK && requestCode == UPLOAD_PIC) {
            val uriList = Matisse.obtainResult(data)
            compressPicture(uriList[0])
        }
    }

    override fun bindViewModel() {
        mViewModel.updateUserInfoLiveData.observe(this) {
            dismissIProgressDialog()
            showToast("修改昵称成功")
            // A saved nickname refreshes the cached profile instead of closing the screen, so the
            // user can go on editing.
            mViewModel.refreshUserInfo()
        }

        mViewModel.updateAvatarLiveData.observe(this) {
            dismissIProgressDialog()
            showToast("头像修改成功")
            mViewModel.refreshUserInfo()
        }
        
        mViewModel.refreshUserInfoLiveData.observe(this){
            // Other screens that listen for this event reload the user data; nothing on this
            // screen changes here.
            EventBus.getDefault().post(RefreshUserInfoEvent())
        }

        mViewModel.errorMsgLiveData.observe(this){
            dismissIProgressDialog()
            showToast(it)
        }
    }

    private fun compressPicture(uri: Uri) {
        // The content uri is turned into a file path because the compressor works on a file.
        val imageFile = PathUtils.getRealFilePath(this@ModifyUserInfoActivity, uri)
        ImageUtils.compressPicture(
            this@ModifyUserInfoActivity,
            imageFile, object : CompressPictureCallback {
                override fun compressSuccess(file: File?) {
                    // The preview uses the original uri and the upload uses the compressed file;
                    // if the file is null, only the preview changes and nothing is uploaded.
                    mViewBinding.ivAvatar.loadCircle(uri, R.mipmap.icon_user_default_header)
                    file?.let { mViewModel.updateAvatar(it) }
                }
            })
    }

    companion object {
        /**
         * The same request code is passed to both selectPic calls and checked in onActivityResult.
         */
        const val UPLOAD_PIC = 1
    }
}
