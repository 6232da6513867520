/*
 * Fetches the space list in one request, with no user id or paging, and posts it to
 * spaceTreeLiveData or posts the error text to errorMsgLiveData.
 */
package com.telrevo.structureinspection.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ralbevex.lib_net.api.subscribeExt
import com.ralbevex.lib_net.dto.SpaceTreeResult
import java.util.ArrayList

class SelectSpaceViewModel : BaseViewModel() {
    val spaceTreeLiveData = MutableLiveData<ArrayList<SpaceTreeResult>>()
    fun getSpaceTreeList() {
        commonService.spaceTree()
                .subscribeExt({ bean ->
                    spaceTreeLiveData.postValue(bean.data)
                }, {
                    errorMsgLiveData.postValue(it.msg)
                }, {
                    errorMsgLiveData.postValue(it.message)
                    it.printStackTrace()
                })
    }
}
