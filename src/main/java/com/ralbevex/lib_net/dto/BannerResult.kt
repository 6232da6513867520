/*
 * Holds one banner record and lets Android pass it between components as a Parcelable.
 * writeToParcel flattens the thirteen fields in declaration order, and CREATOR rebuilds the object
 * by reading them back in that same order.
 */
package com.ralbevex.lib_net.dto

import android.os.Parcel
import android.os.Parcelable

class BannerResult(
    val beginTime: String,
    val createBy: String,
    val createTime: String,
    val ctime: String,
    val endTime: String,
    val id: Int,
    val linkUrl: String,
    val orderNum: Int,
    val pic: String,
    val remark: String,
    val status: Int,
    val updateBy: String,
    val updateTime: String
) : Parcelable {

    /**
     * The order is the wire format: createFromParcel reads by position, so adding, removing or
     * reordering a write here needs the matching change there, or later fields are read as the
     * wrong values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(beginTime)
        parcel.writeString(createBy)
        parcel.writeString(createTime)
        parcel.writeString(ctime)
        parcel.writeString(endTime)
        parcel.writeInt(id)
        parcel.writeString(linkUrl)
        parcel.writeInt(orderNum)
        parcel.writeString(pic)
        parcel.writeString(remark)
        parcel.writeInt(status)
        parcel.writeString(updateBy)
        parcel.writeString(updateTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BannerResult> {
        override fun createFromParcel(parcel: Parcel): BannerResult {
            // Each !! throws if the parcel holds a null string at that position, because the
            // constructor takes only non-null String values.
            return BannerResult(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BannerResult?> {
            return arrayOfNulls(size)
        }
    }
}
