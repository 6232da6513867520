/*
 * Sends a name change, an avatar upload and a profile reload for the user held by UserInfoManager
 * to commonService. Each call sets its own Boolean LiveData to true on success and sends both
 * kinds of failure to the inherited errorMsgLiveData. Only refreshUserInfo writes the server's
 * answer back into UserInfoManager.
 */
package com.telrevo.structureinspection.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ralbevex.lib_net.api.subscribeExt
import com.ralbevex.lib_net.manager.UserInfoManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class ModifyUserInfoViewModel : BaseViewModel() {

    val updateUserInfoLiveData = MutableLiveData<Boolean>()
    val updateAvatarLiveData = MutableLiveData<Boolean>()
    val refreshUserInfoLiveData = MutableLiveData<Boolean>()
    fun modifyUserInfo(username: String) {

        val params = HashMap<String, Any>()
        // When no user is stored, the id falls back to an empty string rather than being left out
        // of the map.
        params["userId"] = UserInfoManager.getUserInfo()?.userId ?: ""
        params["username"] = username
        commonService.updateUserInfo(params).subscribeExt({
            updateUserInfoLiveData.postValue(true)
        }, {
            errorMsgLiveData.postValue(it.msg)
        }, {
            errorMsgLiveData.postValue(it.message)
            it.printStackTrace()
        })

    }


    fun updateAvatar(file: File) {

        var partReq = RequestBody.create("image/jpg".toMediaTypeOrNull(), file)
        // The image goes as a multipart part under the form field avatarfile and keeps the file's
        // own name. The user id travels as a separate text part.
        var part = MultipartBody.Part.createFormData("avatarfile", file.name, partReq)

        var userId = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), UserInfoManager.getUserInfo()?.userId ?: "")

        commonService.updateAvatar(userId, part).subscribeExt({
            updateAvatarLiveData.postValue(true)
        }, {
            errorMsgLiveData.postValue(it.msg)
        }, {
            errorMsgLiveData.postValue(it.message)
            it.printStackTrace()
        })
    }

    fun refreshUserInfo() {
        commonService.refreshUserInfo(UserInfoManager.getUserInfo()?.userId)
                .subscribeExt({ bean ->
                    UserInfoManager.putUserInfo(bean.data)
                    // The user info is stored before the flag is set, so observers that read
                    // UserInfoManager see the new data. This uses setValue, which LiveData allows
                    // only on the main thread.
                    refreshUserInfoLiveData.value = true
                }, {
                    errorMsgLiveData.postValue(it.msg)
                }, {
                    errorMsgLiveData.postValue(it.message)
                    it.printStackTrace()
                })
    }

}
