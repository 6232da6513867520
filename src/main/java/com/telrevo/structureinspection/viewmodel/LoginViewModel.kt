/*
 * Sends registration and login requests as string maps of form fields and signals success through
 * Boolean LiveData. On failure the message goes to errorMsgLiveData. Only true is ever posted, so
 * observers treat any emission as success and read errors separately.
 */
package com.telrevo.structureinspection.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.telrevo.structureinspection.push.PushUtils
import com.ralbevex.lib_net.api.subscribeExt
import com.ralbevex.lib_net.manager.UserInfoManager

class LoginViewModel : BaseViewModel() {
    val registerLiveData = MutableLiveData<Boolean>()
    val loginLiveData = MutableLiveData<Boolean>()
    fun register(phone: String, code: String, userType: String, password: String) {
        val params: HashMap<String, String> = HashMap()
        params["phone"] = phone
        params["code"] = code
        params["userType"] = userType
        params["password"] = password
        commonService.register(params)
                .subscribeExt({
                    // The response body is ignored, so registering neither stores user info nor
                    // logs the user in.
                    registerLiveData.postValue(true)
                }, {
                    errorMsgLiveData.postValue(it.msg)
                }, {
                    errorMsgLiveData.postValue(it.message)
                    it.printStackTrace()
                })
    }

    fun login(phone: String, password: String) {
        val params: HashMap<String, String> = HashMap()
        params["phone"] = phone
        params["password"] = password
        commonService.login(params)
                .subscribeExt({
                    // User info is stored before the push binding and before loginLiveData fires,
                    // so observers can read UserInfoManager at once.
                    UserInfoManager.putUserInfo(it.data)
                    // Binding is skipped when the stored session is not logged in or has no phone,
                    // but login success is still posted.
                    if (UserInfoManager.isLogin() && UserInfoManager.getUserInfo() != null && !TextUtils.isEmpty(UserInfoManager.getUserInfo()!!.phone)) {
                        // bind the push account to the user's phone
                        PushUtils.newInstance()
                                .bindAccount(UserInfoManager.getUserInfo()!!.phone)
                    }
                    loginLiveData.postValue(true)
                }, {
                    errorMsgLiveData.postValue(it.msg)
                }, {
                    errorMsgLiveData.postValue(it.message)
                    it.printStackTrace()
                })
    }


}
