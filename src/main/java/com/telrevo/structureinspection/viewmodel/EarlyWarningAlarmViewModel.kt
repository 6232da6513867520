/*
 * ViewModel behind the early-warning screens: it pages through two warning lists, loads dictionary
 * option lists, uploads photos, updates a warning's status and submits a warning form. Each
 * request goes through subscribeExt with three callbacks: success, error bean and thrown
 * exception. Success stores its result in the matching LiveData. Both failure paths post a message
 * to errorMsgLiveData. getWarnList and getWarningList share pageNum, pageSize, total and
 * currentPage, so switching between them without refresh carries one list's page into the other.
 * addWarn reads the form fields and warnId, so callers assign those first.
 */
package com.telrevo.structureinspection.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.ralbevex.lib_net.api.subscribeExt
import com.ralbevex.lib_net.dto.DictTypeResult
import com.ralbevex.lib_net.dto.WarnResult
import com.ralbevex.lib_net.dto.WarningResult
import com.ralbevex.lib_net.manager.UserInfoManager
import com.telrevo.structureinspection.bean.PhotoBean
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.MultipartBody.Part.Companion.createFormData
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class EarlyWarningAlarmViewModel : BaseViewModel() {
    /**
     * Each delivery replaces the value with the rows of a single page, not the rows loaded so far.
     */
    val warnResultLiveData = MutableLiveData<ArrayList<WarnResult>>()
    val warningResultLiveData = MutableLiveData<ArrayList<WarningResult>>()


    val picLiveData = MutableLiveData<String>()
    val warnTypeLiveData = MutableLiveData<ArrayList<DictTypeResult>>()
    val policeTypeLiveData = MutableLiveData<ArrayList<DictTypeResult>>()
    val warnLevelLiveData = MutableLiveData<ArrayList<DictTypeResult>>()
    val addWarnLiveData = MutableLiveData<Boolean>()

    val updateStatusLiveData = MutableLiveData<Boolean>()
    /**
     * The paging state below is shared by both list requests.
     */
    var total = 0
    var pageNum: Int = 1
    var pageSize: Int = 10
    var currentPage = 1

    //图片url
    var picUrl: String = ""
    /**
     * These ids and names are copied unchanged into the addWarn request map.
     */
    var spaceId: String = ""
    var equipmentId: String = ""
    var pointId: String = ""

    //空间名称
    var spaceName: String = ""
    var equipmentName: String = ""

    //位置信息
    var equipmentPoint: String = ""
    /**
     * Times are sent as the raw strings stored here, with no formatting or checks.
     */
    var beginTime: String = ""
    var endTime: String = ""
    var warnType: String = ""
    var warnLevel: String = ""
    var warnContent: String = ""

    /**
     * A call with refresh false requests whatever pageNum the last success left. With pageSize 10
     * and total 25, the pages go 1, 2, 3, and pageNum then stays 3 because 30 < 25 fails, so
     * another call fetches page 3 again.
     */
    fun getWarnList(refresh: Boolean) {
        if (refresh) {
            pageNum = 1
        }
        val params = HashMap<String, String>()
        params["pageSize"] = pageSize.toString()
        params["pageNum"] = pageNum.toString()

        subscribeExt(commonService.wWarnList(params), {
            total = it.total
            currentPage = pageNum
            // Advances only while the pages loaded hold fewer rows than total; currentPage keeps
            // the page whose rows were just delivered.
            if (pageNum * pageSize < total) {
                pageNum++
            }
            warnResultLiveData.value = it.rows
        }, { errorBean ->
            errorMsgLiveData.postValue(errorBean.msg)
        }, {
            errorMsgLiveData.postValue(it.message)
            it.printStackTrace()
        })
    }

    fun getWarningList(status: String, refresh: Boolean) {
        if (refresh) {
            pageNum = 1
        }
        val params = HashMap<String, String>()
        params["pageSize"] = pageSize.toString()
        params["pageNum"] = pageNum.toString()
        params["status"] = status
        subscribeExt(commonService.getWarningList(params), {
            total = it.total
            currentPage = pageNum
            // Same paging rule as the warn list: pageNum stops growing at the last page.
            if (pageNum * pageSize < total) {
                pageNum++
            }
            warningResultLiveData.value = it.rows
        }, { errorBean ->
            errorMsgLiveData.postValue(errorBean.msg)
        }, {
            errorMsgLiveData.postValue(it.message)
            it.printStackTrace()
        })
    }



    /**
     * Sent as a multipart part named "file" with an image/jpg media type; on success the returned
     * string becomes [photo]'s url and is kept both in picUrl and in picLiveData.
     */
    fun uploadPic(file: File, photo: PhotoBean) {
        val requestFile: RequestBody =
            file.asRequestBody("image/jpg".toMediaTypeOrNull());
        val body: MultipartBody.Part = createFormData("file", file.name, requestFile);
        subscribeExt(commonService.uploadPic(body), {
            photo.url = it.data
            picLiveData.value = it.data
            picUrl = it.data
        }, { errorBean ->
            errorMsgLiveData.postValue(errorBean.msg)
        }, {
            errorMsgLiveData.postValue(it.message)
            it.printStackTrace()
        })
    }

    /**
     * sys_warning_type、sys_warning_level 分别写入对应 LiveData，其余类型写入 policeTypeLiveData
     */
    fun getDictType(dictType: String) {
        subscribeExt(commonService.getDictType(dictType), {
            if (dictType == "sys_warning_type") {
                warnTypeLiveData.value = it.data
            } else if (dictType == "sys_warning_level") {
                warnLevelLiveData.value = it.data
            } else {
                policeTypeLiveData.value = it.data
            }
        }, { errorBean ->
            errorMsgLiveData.postValue(errorBean.msg)
        }, {
            errorMsgLiveData.postValue(it.message)
            it.printStackTrace()
        })
    }

    /**
     * Only success sets the flag. On failure it keeps its previous value.
     */
    fun updateStatus(id: String) {
        subscribeExt(commonService.updateStatus(id), {
            updateStatusLiveData.value = true
        }, { errorBean ->
            errorMsgLiveData.postValue(errorBean.msg)
        }, {
            errorMsgLiveData.postValue(it.message)
            it.printStackTrace()
        })
    }

    /**
     * The photo urls are sent under the key warnPicList.
     */
    fun addWarn(  patrolPicList: List<String>) {
        val map = hashMapOf(
            "spaceId" to spaceId,
            "equipmentId" to equipmentId,
            "pointId" to pointId,
            "spaceName" to spaceName,
            "equipmentName" to equipmentName,
            "equipmentPoint" to equipmentPoint,
            "beginTime" to beginTime,
            "endTime" to endTime,
            "warnType" to warnType,
            "warnLevel" to warnLevel,
            "warnContent" to warnContent,
            "warnPicList" to patrolPicList,
        )
        UserInfoManager.getUserInfo()?.let {
            // If username is null, the phone is used. Without user info, createUser is left out.
            map["createUser"] = it.username ?: it.phone
        }
        // An empty warnId leaves the id key out of the request.
        if (!TextUtils.isEmpty(warnId)) {
            map["id"] = warnId
        }
        subscribeExt(commonService.addWarn(map), {
            addWarnLiveData.value = true
        }, { errorBean ->
            addWarnLiveData.value = false
            errorMsgLiveData.postValue(errorBean.msg)
        }, {
            errorMsgLiveData.postValue(it.message)
            it.printStackTrace()
        })
    }

    /**
     * Read by addWarn to decide whether to send an id.
     */
    var warnId: String = ""
}
