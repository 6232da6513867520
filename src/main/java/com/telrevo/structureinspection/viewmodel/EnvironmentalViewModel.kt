/*
 * Fetches device and probe lists for an id through commonService and publishes them to LiveData.
 * Both device loaders write to devListLiveData and both probe loaders write to probeListLiveData.
 * An observer therefore cannot tell which call filled the list, and when several postValue calls
 * land close together, the last one wins. Every failure path feeds errorMsgLiveData, which comes
 * from BaseViewModel, with either the response's msg or the error's message.
 */
package com.telrevo.structureinspection.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ralbevex.lib_net.api.subscribeExt
import com.ralbevex.lib_net.dto.ProbeResult
import com.ralbevex.lib_net.dto.SpaceDeviceResult

class EnvironmentalViewModel : BaseViewModel() {
    val devListLiveData = MutableLiveData<ArrayList<SpaceDeviceResult>>()
    val probeListLiveData = MutableLiveData<ArrayList<ProbeResult>>()

    fun getDev2List(id: String) {
        // Unlike getDevList, no type is sent, yet the result lands in the same devListLiveData.
        commonService.getDevList(id)
                .subscribeExt({
                    devListLiveData.postValue(it.data)
                }, {
                    errorMsgLiveData.postValue(it.msg)
                }, {
                    errorMsgLiveData.postValue(it.message)
                    it.printStackTrace()
                })
    }

    fun getDevList(id: String, type: String) {
        commonService.getDevListApp(id, type)
                .subscribeExt({
                    devListLiveData.postValue(it.data)
                }, {
                    errorMsgLiveData.postValue(it.msg)
                }, {
                    errorMsgLiveData.postValue(it.message)
                    it.printStackTrace()
                })
    }

    fun getProbeList(id: String, type: String) {
        commonService.getProbeList(id, type)
                .subscribeExt({
                    probeListLiveData.postValue(it.data)
                }, {
                    errorMsgLiveData.postValue(it.msg)
                }, {
                    errorMsgLiveData.postValue(it.message)
                    it.printStackTrace()
                })
    }

    fun getProbe2List(id: String) {
        // Sends only the id and shares probeListLiveData with getProbeList.
        commonService.getProbe2List(id)
                .subscribeExt({
                    probeListLiveData.postValue(it.data)
                }, {
                    errorMsgLiveData.postValue(it.msg)
                }, {
                    errorMsgLiveData.postValue(it.message)
                    it.printStackTrace()
                })
    }


}
