package com.telrevo.structureinspection.bean

import android.net.Uri

/**
 * Either a local uri or a remote url may be present; both are nullable. A picked photo gets its
 * url once its upload has finished.
 */
class PhotoBean(
    val uri: Uri?,
    var url:String?,
)
