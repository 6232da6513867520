/*
 * Loads content of a given type through the inherited service and publishes either the result or
 * an error message as LiveData for the view to observe.
 */
package com.telrevo.structureinspection.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ralbevex.lib_net.api.subscribeExt
import com.ralbevex.lib_net.dto.ContentResult

class ContentViewModel : BaseViewModel() {
    private val contentLiveData: MutableLiveData<ContentResult> = MutableLiveData()

    fun getContentLiveData() = contentLiveData

    fun getContent(type: String) {
        val result = commonService.content(type)
        // postValue lets these callbacks run off the main thread. The second callback posts the
        // msg of its value. The third receives a Throwable, posts its message and prints its stack
        // trace.
        result.subscribeExt({
            contentLiveData.postValue(it.data)
        },{
            errorMsgLiveData.postValue(it.msg)
        }, {
            errorMsgLiveData.postValue(it.message)
            it.printStackTrace()
        })
    }
}
