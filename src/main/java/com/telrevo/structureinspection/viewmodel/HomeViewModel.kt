/*
 * Loads carousel banners into bannerListLiveData and reports failures through errorMsgLiveData.
 */
package com.telrevo.structureinspection.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ralbevex.lib_net.api.subscribeExt
import com.ralbevex.lib_net.dto.BannerResult

class HomeViewModel : BaseViewModel() {
    val bannerListLiveData = MutableLiveData<ArrayList<BannerResult>>()
    fun getBannerList() {
        commonService.carouselPic()
                .subscribeExt({
                    // Uses setValue rather than postValue, so this success callback must run on
                    // the main thread or LiveData throws.
                    bannerListLiveData.value = it.data
                }, {
                    errorMsgLiveData.postValue(it.msg)
                }, {
                    errorMsgLiveData.postValue(it.message)
                    it.printStackTrace()
                })
    }
}
