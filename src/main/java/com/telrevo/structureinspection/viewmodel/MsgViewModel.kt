/*
 * Loads the stored user's messages one page at a time and marks single messages as read,
 * publishing the rows and a read flag through LiveData. pageNum holds the next page to request,
 * currentPage the page last loaded and total the server's row count. These three change only when
 * a request succeeds, and passing refresh restarts at page 1.
 */
package com.telrevo.structureinspection.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ralbevex.lib_net.api.subscribeExt
import com.ralbevex.lib_net.dto.MessageResult
import com.ralbevex.lib_net.manager.UserInfoManager
import java.util.ArrayList

class MsgViewModel : BaseViewModel() {
    val messageListLiveData = MutableLiveData<ArrayList<MessageResult>>()
    val readMsgLiveData = MutableLiveData<Boolean>()
    var total = 0
    var pageNum = 1
    var pageSize = 10
    var currentPage = 1
    fun getMessageList(refresh: Boolean) {

        if (refresh) {
            pageNum = 1
        }
        val params = HashMap<String, Any>()
        params["userId"] = UserInfoManager.getUserInfo()?.userId ?: ""
        params["pageSize"] = pageSize
        params["pageNum"] = pageNum
        commonService.messageList(params)
                .subscribeExt({ bean ->
                    total = bean.total
                    // With pageSize 10 and total 25, successive calls load pages 1, 2 and 3, and
                    // pageNum stays at 3 because 30 is not below 25.
                    currentPage = pageNum
                    // pageNum only advances while the pages loaded hold fewer rows than total, so
                    // repeated calls at the end re-request the last page.
                    if (pageNum * pageSize < total) {
                        pageNum++
                    }
                    // Only the rows of the fetched page are posted, not a list built up across
                    // pages.
                    messageListLiveData.value = bean.rows
                }, {
                    errorMsgLiveData.postValue(it.msg)
                }, {
                    errorMsgLiveData.postValue(it.message)
                    it.printStackTrace()
                })
    }

    fun readMsg(messageId: String) {
        val params = HashMap<String, Any>()
        params["userId"] = UserInfoManager.getUserInfo()?.userId ?: ""
        params["messageId"] = messageId
        commonService.readMsg(params)
                .subscribeExt({
                    readMsgLiveData.value = true
                }, {
                    errorMsgLiveData.postValue(it.msg)
                }, {
                    errorMsgLiveData.postValue(it.message)
                    it.printStackTrace()
                })
    }
}
