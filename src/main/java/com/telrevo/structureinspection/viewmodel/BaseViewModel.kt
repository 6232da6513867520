/*
 * Base for view models: each subclass gets its own CommonService instance and a LiveData carrying
 * error messages for the view to observe.
 */
package com.telrevo.structureinspection.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralbevex.lib_net.service.CommonService

open class BaseViewModel : ViewModel() {
    val commonService = CommonService()

    //错误数据
    val errorMsgLiveData: MutableLiveData<String> = MutableLiveData()
}
