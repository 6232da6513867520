/*
 * Holds the chosen space id as LiveData for observers to share.
 */
package com.telrevo.structureinspection.viewmodel

import androidx.lifecycle.MutableLiveData

class EnvironmentalTestingViewModel : BaseViewModel() {
    val selectSpaceIdLiveData =MutableLiveData<String>()
}
