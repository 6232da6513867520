/*
 * Holds one content record and makes it a Parcelable, writing its nine fields in declaration order
 * and reading them back in that order through CREATOR. Because it is a data class, it also gets
 * value-based equals, hashCode, copy and toString.
 */
package com.ralbevex.lib_net.dto

import android.os.Parcel
import android.os.Parcelable

data class ContentResult(
    val content: String,
    val createBy: String,
    val createTime: String,
    val ctime: String,
    val id: String,
    val remark: String,
    val type: Int,
    val updateBy: String,
    val updateTime: String
):Parcelable{

    /**
     * Here id is written as a string, unlike BannerResult, so the matching read must stay
     * readString at the fifth position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(createBy)
        parcel.writeString(createTime)
        parcel.writeString(ctime)
        parcel.writeString(id)
        parcel.writeString(remark)
        parcel.writeInt(type)
        parcel.writeString(updateBy)
        parcel.writeString(updateTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContentResult> {
        override fun createFromParcel(parcel: Parcel): ContentResult {
            // A null string in the parcel makes the matching !! throw.
            return ContentResult(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ContentResult?> {
            return arrayOfNulls(size)
        }
    }
}
