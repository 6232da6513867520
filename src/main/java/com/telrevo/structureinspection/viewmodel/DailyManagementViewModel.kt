/*
 * Loads paged patrol records, submits a patrol, fetches the repair worker list and uploads photos,
 * each through commonService with subscribeExt. Results are published through the LiveData fields.
 * Errors from both failure callbacks are posted to errorMsgLiveData. addPatrol builds its request
 * from the mutable fields at call time, so callers must fill them first. The paging fields persist
 * between getPatrolList calls.
 */
package com.telrevo.structureinspection.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.ralbevex.lib_net.api.subscribeExt
import com.ralbevex.lib_net.dto.PatrolListResult
import com.ralbevex.lib_net.dto.WUserResult
import com.ralbevex.lib_net.manager.UserInfoManager
import com.telrevo.structureinspection.bean.PhotoBean
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class DailyManagementViewModel : BaseViewModel() {

    /**
     * pageNum is the next page to request. Only a refresh call sets it back to 1.
     */
    var pageNum: Int = 1
    var pageSize: Int = 10
    var currentPage: Int = 1
    var total:Int = 0

    val patrolListLiveData = MutableLiveData<ArrayList<PatrolListResult>>()

    val addPatrolLiveData = MutableLiveData<Boolean>()

    val picLiveData = MutableLiveData<String>()

    val wUserListLiveData = MutableLiveData<ArrayList<WUserResult>>()


    var userId:String = ""
    var username:String = ""
    var patrolType:String = ""

    var patrolTypeValue:String = ""

    var dealType:String = ""
    var patrolContent:String = ""
    var patrolId:String = ""

    /**
     * 获取巡检列表
     */
    fun getPatrolList(refresh: Boolean){
        if(refresh){
            pageNum = 1
        }
        val map = HashMap<String,Any>()
        map["pageSize"] = pageSize.toString()
        map["pageNum"] = pageNum.toString()
        val observable = commonService.patrolList(map)
        observable.subscribeExt({
            total = it.total
            // currentPage is set before pageNum can advance, so it names the page whose rows are
            // about to be delivered.
            currentPage = pageNum
            // pageNum advances only while the pages loaded hold fewer rows than total, e.g. with
            // total 3 and pageSize 1, pages 1 and 2 advance, then page 3 is requested again on
            // every later call.
            if(pageNum * pageSize < total){
                pageNum += 1
            }
            // Each call replaces the LiveData value with just this page's rows, so an observer
            // building a longer list must append them itself.
            patrolListLiveData.value = it.rows
        },{
            errorMsgLiveData.postValue(it.msg)
        },{
            // This callback receives a Throwable. The other failure callback reads msg from a
            // result object instead.
            errorMsgLiveData.postValue(it.message)
            it.printStackTrace()
        })
    }

    /**
     * 添加巡检
     */
    fun addPatrol(patrolPicList: List<String>){
        val map = HashMap<String,Any>()
        map["userId"] = userId
        map["username"] = username
        map["patrolType"] = patrolType
        map["dealType"] = dealType
        map["patrolContent"] = patrolContent
        map["patrolPicList"] = patrolPicList
        val userInfo = UserInfoManager.getUserInfo()
        if(userInfo != null)
            // If the user info has a null username, its phone is sent as createUser. With no user
            // info at all, the createUser key is left out.
            map["createUser"] = userInfo.username?:userInfo.phone
        // An empty patrolId leaves the id key out of the request.
        if(!TextUtils.isEmpty(patrolId))
            map["id"] = patrolId


        val observable = commonService.addPatrol(map)
        observable.subscribeExt({
            // Only true is ever set here. A failed submission shows up only through
            // errorMsgLiveData.
            addPatrolLiveData.value = true
        },{
            errorMsgLiveData.postValue(it.msg)
        },{
            errorMsgLiveData.postValue(it.message)
            it.printStackTrace()
        })
    }

    /**
     * 获取维修工列表
     */
    fun getWUserList(){
        val observable = commonService.wUserList()
        observable.subscribeExt({
            // The whole worker list replaces the previous value on each call.
            wUserListLiveData.value = it.data
        },{
            errorMsgLiveData.postValue(it.msg)
        },{
            errorMsgLiveData.postValue(it.message)
            it.printStackTrace()
        })
    }

    /**
     * 上传图片，成功后返回的地址即 photo 的 url
     */
    fun uploadPic(file: File, photo: PhotoBean){
        // 创建 RequestBody，用于封装构建 RequestBody
        val requestFile = RequestBody.create("image/jpg".toMediaTypeOrNull(), file)
        // MultipartBody.Part 和后端约定好 Key，这里的 partName 是 file
        val part = MultipartBody.Part.createFormData("file", file.name, requestFile)

        val observable = commonService.uploadPic(part)
        observable.subscribeExt({
            // The caller's photo object is changed in place before the URL is published. On
            // failure its url keeps its earlier value.
            photo.url = it.data
            picLiveData.value = it.data
        },{
            errorMsgLiveData.postValue(it.msg)
        },{
            errorMsgLiveData.postValue(it.message)
            it.printStackTrace()
        })
    }
}
