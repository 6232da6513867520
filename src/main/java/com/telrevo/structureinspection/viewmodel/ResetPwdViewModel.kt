/*
 * Sends the stored user's old and new password to commonService, then sets updatePwdLiveData to
 * true on success or posts the error text to errorMsgLiveData.
 */
package com.telrevo.structureinspection.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ralbevex.lib_net.api.subscribeExt
import com.ralbevex.lib_net.manager.UserInfoManager

class  ResetPwdViewModel:BaseViewModel() {

    val updatePwdLiveData = MutableLiveData<Boolean>()
    fun updatePwd(oldPwd:String,newPwd:String) {
        val params = HashMap<String, Any>()
        params["userId"] = UserInfoManager.getUserInfo()?.userId ?: ""
        params["oldPwd"] = oldPwd
        params["newPwd"] = newPwd
        commonService.updatePwd(params)
                .subscribeExt({ bean ->
                    updatePwdLiveData.postValue(true)
                }, {
                    // This callback reads msg from a result object; the next one gets a thrown
                    // error, posts its message and logs its stack trace.
                    errorMsgLiveData.postValue(it.msg)
                }, {
                    errorMsgLiveData.postValue(it.message)
                    it.printStackTrace()
                })
    }
}
