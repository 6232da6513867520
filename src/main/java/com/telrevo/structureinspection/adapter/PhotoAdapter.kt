/*
 * Draws a photo grid. Each item shows a local uri first, else a remote url with icon_login_bg as
 * placeholder, else, only at the last position, an add-photo slot. Taps on the add slot, delete
 * icon and photo reach the adapter's child click listener.
 */
package com.telrevo.structureinspection.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrevo.structureinspection.R
import com.telrevo.structureinspection.bean.PhotoBean
import com.telrevo.structureinspection.ext.load

class PhotoAdapter(dataList:MutableList<PhotoBean>):BaseQuickAdapter<PhotoBean, BaseViewHolder>(
    R.layout.item_layout_photo,dataList){
    init {
        // Registering these ids is what makes taps on them reach the child click listener.
        addChildClickViewIds(R.id.flAddPhoto,R.id.ivDelete,R.id.ivPhoto)
    }
    override fun convert(holder: BaseViewHolder, item: PhotoBean) {
        // A photo shows the frame and hides the add slot, also in a row that showed the add slot.
        holder.setGone(R.id.rlPhoto,false)
        holder.setGone(R.id.flAddPhoto,true)
        // When an item has both a uri and a url, the uri wins.
        if (item.uri != null){
            holder.getView<ImageView>(R.id.ivPhoto).setImageURI(item.uri)
        }else if (!TextUtils.isEmpty(item.url)){
            holder.getView<ImageView>(R.id.ivPhoto).load(item.url,R.mipmap.icon_login_bg)
        }else {
            // An item with neither uri nor url becomes the add slot only at the last position.
            // Anywhere else it stays a photo frame.
            if (holder.layoutPosition == data.size - 1){
                holder.setGone(R.id.rlPhoto,true)
                holder.setGone(R.id.flAddPhoto,false)
            } else {
                holder.setGone(R.id.rlPhoto,false)
                holder.setGone(R.id.flAddPhoto,true)
            }
        }
    }
}
