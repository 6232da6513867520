/*
 * Shows the signed-in user's avatar, name and phone from UserInfoManager, and sends taps to the
 * login, profile, settings, instructions, privacy-agreement or system app-details screens.
 * initView fills the header once from stored user info. After that, the two EventBus handlers keep
 * it current whenever a LoginEvent or RefreshUserInfoEvent is posted. Logout clears the stored
 * user, posts LoginEvent(false), which this fragment also receives, and then opens the login
 * screen.
 */
package com.telrevo.structureinspection.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.telrevo.structureinspection.R
import com.telrevo.structureinspection.activity.LoginActivity
import com.telrevo.structureinspection.activity.ModifyUserInfoActivity
import com.telrevo.structureinspection.activity.OperatingInstructionsActivity
import com.telrevo.structureinspection.activity.SettingActivity
import com.telrevo.structureinspection.base.BaseFragment
import com.telrevo.structureinspection.databinding.FragmentMineBinding
import com.telrevo.structureinspection.event.LoginEvent
import com.telrevo.structureinspection.event.RefreshUserInfoEvent
import com.telrevo.structureinspection.ext.loadCircle
import com.telrevo.structureinspection.push.PushUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.ralbevex.lib_net.manager.UserInfoManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@SuppressLint("CheckResult")
class MineFragment : BaseFragment(){
    /**
     * Assigned in onCreateView; initView and both event handlers read it, so none of them may run
     * before the layout is inflated.
     */
    private lateinit var mViewBinding : FragmentMineBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registering here lets the two @Subscribe handlers below update the header, name and
        // phone while this fragment's views exist; the subscription is released in onDestroyView.
        EventBus.getDefault().register(this)
        mViewBinding = FragmentMineBinding.inflate(inflater,container,false)
        return mViewBinding.root;
    }

    override fun initView() {
        // The logout row's visibility follows login state. If the user is logged in but
        // getUserInfo returns null, the header keeps its layout defaults while the row is still
        // shown.
        if (UserInfoManager.isLogin()){
            val userInfo = UserInfoManager.getUserInfo()
            if(userInfo!=null) {
                mViewBinding.ivHeader.loadCircle(userInfo.avtar,R.mipmap.icon_user_default_header)
                mViewBinding.tvName.setText(userInfo.username)
                mViewBinding.tvPhone.setText(userInfo.phone)
            }
            mViewBinding.slLogout.visibility = View.VISIBLE
        }else{
            mViewBinding.slLogout.visibility = View.GONE
        }
        // The login check runs at tap time, not when initView runs, so the avatar opens the login
        // screen again after a logout without the listener being rebound.
        mViewBinding.ivHeader.setOnClickListener {
            if (UserInfoManager.isLogin()){
                startActivity(Intent(requireContext(),ModifyUserInfoActivity::class.java))
            }else{
                startActivity(Intent(requireContext(), LoginActivity::class.java))
            }
        }
        // Name and phone forward to the avatar's click, so all three share one login check and one
        // destination.
        mViewBinding.tvPhone.setOnClickListener {
            mViewBinding.ivHeader.performClick()
        }
        mViewBinding.tvName.setOnClickListener {
            mViewBinding.ivHeader.performClick()
        }
        mViewBinding.slSetting.setOnClickListener {
            startActivity(Intent(requireContext(),SettingActivity::class.java))
        }
        mViewBinding.slOperatingInstructions.setOnClickListener {
            OperatingInstructionsActivity.startOperatingInstructionsActivity(requireActivity(),"操作说明","3")
        }
        mViewBinding.slMessageClose.setOnClickListener {
            // Back press and outside touches are disabled, so only the two buttons close this
            // dialog; the cancel button's listener does nothing beyond closing it.
            XPopup.Builder(requireActivity())
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false).asConfirm("关闭消息通知", "关闭消息通知",
                    "再想想","去关闭",object:OnConfirmListener{
                    override fun onConfirm() {
                        val localIntent =  Intent()
                        // Opens the system details page for this app's own package, where the user
                        // changes notification settings; the app does not switch anything off
                        // itself.
                        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS")
                        localIntent.setData(Uri.fromParts("package", requireActivity().getPackageName(), null))
                        startActivity(localIntent)
                    }
                },object:OnCancelListener{
                    override fun onCancel() {

                    }
                },false).show()
        }
        mViewBinding.slyizc.setOnClickListener{
            OperatingInstructionsActivity.startOperatingInstructionsActivity(requireContext(),"用户隐私协议","2")
        }
        mViewBinding.slLogout.setOnClickListener {
            logout()
        }

    }
    /**
     * Nothing changes until the positive button is pressed. Then the push account is unbound,
     * stored user info is cleared, the logout is broadcast and the login screen opens.
     */
    private fun logout(){

        AlertDialog.Builder(requireContext()).setTitle("提示")
            .setMessage("确定要退出登录吗？")
            .setPositiveButton(
                "确定"
            ){ _, _ ->
                PushUtils.newInstance().unBindAccount()
                UserInfoManager.clearUserInfo()
                // Posted after clearUserInfo, so subscribers that read UserInfoManager see the
                // logged-out state. This fragment's own handler also receives it and resets the
                // header.
                EventBus.getDefault().post(LoginEvent(false))
                mViewBinding.slLogout.visibility = View.GONE
                startActivity(Intent(requireContext(),LoginActivity::class.java))

            }.setNegativeButton("取消", null).create().show()

    }
    /**
     * EventBus dispatches on the parameter type, so this overload receives only LoginEvent. It
     * runs on the main thread because it touches views. On a login with null user info, nothing is
     * updated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun commonMethod(loginEvent: LoginEvent) {
        if (loginEvent.isLogin){
            val userInfo = UserInfoManager.getUserInfo()
            if(userInfo!=null) {
                mViewBinding.ivHeader.loadCircle(userInfo.avtar,R.mipmap.icon_user_default_header)
                mViewBinding.tvName.setText(userInfo.username)
                mViewBinding.tvPhone.setText(userInfo.phone)
                mViewBinding.slLogout.visibility = View.VISIBLE
            }

        }else{
            // A logout resets the header to the default avatar and blank name and phone, matching
            // what initView shows when nobody is logged in.
            mViewBinding.ivHeader.setImageResource(R.mipmap.icon_user_default_header)
            mViewBinding.tvName.setText("")
            mViewBinding.tvPhone.setText("")
            mViewBinding.slLogout.visibility = View.GONE
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun commonMethod(refreshUserInfoEvent: RefreshUserInfoEvent) {
        val userInfo = UserInfoManager.getUserInfo()
        if(userInfo!=null) {
            mViewBinding.ivHeader.loadCircle(userInfo.avtar,R.mipmap.icon_user_default_header)
            mViewBinding.tvName.setText(userInfo.username)
            mViewBinding.tvPhone.setText(userInfo.phone)
            mViewBinding.slLogout.visibility = View.VISIBLE
        }
    }

    //销毁方法
    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in onCreateView, so the handlers stop firing once the views
        // are gone. A later onCreateView can then register again, since EventBus rejects
        // registering the same subscriber twice.
        EventBus.getDefault().unregister(this)
    }
}
