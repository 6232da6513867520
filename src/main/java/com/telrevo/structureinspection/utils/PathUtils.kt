/*
 * Turns a picked Uri into a filesystem path that can be opened as a File. Non-content URIs return
 * their own path, or an empty string when they have none. Content URIs first try the MediaStore
 * DATA column; when that is missing or empty, the stream is copied into a new cache file and that
 * file's path is returned.
 */
package com.telrevo.structureinspection.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import java.io.File
import java.io.FileOutputStream

object PathUtils {
    /**
     * Uri 转文件路径：file:// 直接取路径；content:// 先查 MediaStore 的 DATA 列，
     * 查不到时把内容复制到缓存文件并返回其路径
     */
    fun getRealFilePath(context: Context, uri: Uri): String {
        if (uri.scheme != ContentResolver.SCHEME_CONTENT) {
            return uri.path ?: ""
        }
        context.contentResolver.query(
            uri, arrayOf(MediaStore.Images.ImageColumns.DATA), null, null, null
        )?.use { cursor ->
            val index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
            // moveToFirst guards against an empty cursor, and index > -1 guards against a provider
            // without the DATA column.
            if (index > -1 && cursor.moveToFirst()) {
                val data = cursor.getString(index)
                if (!TextUtils.isEmpty(data)) {
                    return data
                }
            }
        }
        // Every call that falls through to here creates a new cache file without an extension,
        // named by the current time. Nothing here deletes it.
        val file = File(context.cacheDir, "pick_${System.currentTimeMillis()}")
        context.contentResolver.openInputStream(uri)?.use { input ->
            FileOutputStream(file).use { input.copyTo(it) }
        }
        return file.path
    }
}
