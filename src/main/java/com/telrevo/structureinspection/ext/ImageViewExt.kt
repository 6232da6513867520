/*
 * Glide loading helpers for ImageView: each builds RequestOptions with one fallback drawable for
 * both placeholder and error, turns off animation, optionally adds a circle or rounded-corner
 * transform, and loads into the receiver with a low-resolution thumbnail pass first. Every helper
 * wraps the receiver in a SoftReference and starts the request only if get() returns the view. The
 * last helper, unrelated to views, encodes a Bitmap to PNG bytes.
 */
package com.telrevo.structureinspection.ext

import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.telrevo.structureinspection.R
import java.io.ByteArrayOutputStream
import java.lang.ref.SoftReference

/*
 * 说明：ImageView扩展方法全部采用软引用限制内存泄漏，图片规则请求
 */
/**
 * 图片请求
 * @param url String?
 * @param res Int?
 */
fun ImageView.load(url: String?, @DrawableRes res: Int?) {
    val ref = SoftReference(this@load)
    val requestOptions = RequestOptions().apply {
        // When res is null, both error and placeholder use the default header image.
        error(res ?: R.mipmap.icon_user_default_header)
        placeholder(res ?: R.mipmap.icon_user_default_header)
        dontAnimate()
    }
    ref.get()?.let {
        // thumbnail(0.1f) first shows the same source at a tenth of the target size while the full
        // image loads.
        Glide.with(this).asDrawable().load(url).apply(requestOptions).thumbnail(0.1f).into(it)
    }
}

/**
 * 圆形图片请求
 * @receiver ImageView
 * @param url String?
 * @param res Int?
 */
fun ImageView.loadCircle(url: String?, @DrawableRes res: Int?) {
    val ref = SoftReference(this@loadCircle)

    val requestOptions = RequestOptions().apply {
        error(res ?: R.mipmap.icon_user_default_header)
        placeholder(res ?: R.mipmap.icon_user_default_header)
        // CircleCrop scales and crops the image into a circle.
        transform(CircleCrop())
        dontAnimate()
    }

    ref.get()?.let {
        Glide.with(this).load(url)
            .apply(requestOptions)
            .thumbnail(0.1f)
            .into(it)
    }
}

/**
 * 圆形图片请求
 * @receiver ImageView
 * @param uri Uri?
 * @param res Int?
 */
fun ImageView.loadCircle(uri: Uri?, @DrawableRes res: Int?) {
    val ref = SoftReference(this@loadCircle)

    val requestOptions = RequestOptions().apply {
        error(res ?: R.mipmap.icon_user_default_header)
        placeholder(res ?: R.mipmap.icon_user_default_header)
        transform(CircleCrop())
        dontAnimate()
    }
    ref.get()?.let {
        // Same as the String overload, except that the source is a Uri.
        Glide.with(this).load(uri)
            .apply(requestOptions)
            .thumbnail(0.1f)
            .into(it)
    }
}

/**
 * 圆角图片请求
 * @receiver ImageView
 * @param url String?
 * @param radius Int
 * @param res Int?
 */
fun ImageView.loadWithRadius(
    url: String?,
    radius: Int = 5,
    @DrawableRes res: Int?
) {
    val ref = SoftReference<ImageView>(this@loadWithRadius)

    val requestOptions = RequestOptions().apply {
        error(res ?: R.mipmap.icon_user_default_header)
        placeholder(res ?: R.mipmap.icon_user_default_header)
        // RoundedCorners takes the radius in pixels, so the default gives 5 px corners; because
        // res follows radius and has no default, keeping the default radius means passing res by
        // name.
        transform(RoundedCorners(radius))
        dontAnimate()
    }

    ref.get()?.let {
        Glide.with(this).load(url)
            .apply(requestOptions)
            .thumbnail(0.1f)
            .into(it)
    }
}

/**
 * PNG is lossless, so the quality value 100 is ignored; with needRecycle true the bitmap is
 * recycled after encoding and the caller must not use it again.
 */
fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray? {
    val output = ByteArrayOutputStream()
    bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
    if (needRecycle) {
        bmp.recycle()
    }
    // The bytes are copied out before close, and closing a ByteArrayOutputStream has no effect, so
    // the catch only logs.
    val result: ByteArray = output.toByteArray()
    try {
        output.close()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return result
}
