package com.telrevo.structureinspection.bean

import android.net.Uri

/**
 * Either a local uri or a remote url may be present; both are nullable.
 */
class PhotoBean(
    val uri: Uri?,
    val url:String?,
)
