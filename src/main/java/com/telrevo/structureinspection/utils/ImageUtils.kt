/*
 * Opens the image picker and shrinks picked images. compressPicture first reads only the image
 * bounds and picks a power-of-two sample size from them. It then decodes at that size, writes a
 * JPEG at quality 80 into the cache directory and hands the file to the callback.
 */
package com.telrevo.structureinspection.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.telrevo.structureinspection.callback.CompressPictureCallback
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import java.io.File
import java.io.FileOutputStream

object ImageUtils {
    /**
     * 压缩后图片的长边不小于此值时才继续缩小
     */
    private const val MAX_SIDE = 1280

    /**
     * 打开图片选择，结果在 onActivityResult 中按 requestCode 取回
     */
    fun selectPic(activity: Activity, maxCount: Int, requestCode: Int) {
        Matisse.from(activity).choose(MimeType.ofImage()).maxSelectable(maxCount).forResult(requestCode)
    }

    /**
     * 压缩图片：按 inSampleSize 缩小后以 JPEG 写入缓存目录，成功后把文件交给回调
     */
    fun compressPicture(context: Context, path: String, callback: CompressPictureCallback) {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        var sampleSize = 1
        // The loop keeps halving while the halved longest side stays at or above MAX_SIDE. For
        // 4000×3000, 4000/2=2000 ≥ 1280 gives 2, and 4000/4=1000 < 1280 stops there, so the decode
        // comes out about 2000×1500.
        while (maxOf(options.outWidth, options.outHeight) / (sampleSize * 2) >= MAX_SIDE) {
            sampleSize *= 2
        }
        options.inJustDecodeBounds = false
        options.inSampleSize = sampleSize
        // If the file cannot be decoded, the method returns and the callback is never called.
        val bitmap = BitmapFactory.decodeFile(path, options) ?: return
        val file = File(context.cacheDir, "compress_${System.currentTimeMillis()}.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        bitmap.recycle()
        callback.compressSuccess(file)
    }
}
