/*
 * Declares a single success hook that receives a nullable File.
 */
package com.telrevo.structureinspection.callback

import java.io.File

interface CompressPictureCallback {
    fun compressSuccess(file:File?)
}
