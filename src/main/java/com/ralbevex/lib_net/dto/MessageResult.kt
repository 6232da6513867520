/*
 * Holds one message record and makes it Parcelable so it can be written to a Parcel and rebuilt
 * from it. writeToParcel writes the fields in a fixed order, and Creator reads them back in that
 * same order; each nullable Int is preceded by a 0 or 1 presence marker.
 */
package com.ralbevex.lib_net.dto

import android.os.Parcel
import android.os.Parcelable

data class MessageResult(
    val content: String?,
    val createBy: String?,
    val createTime: String?,
    val ctime: String?,
    val id: String?,
    val messageType: String?,
    val messageTypeId: Int?,
    val remark: String?,
    val updateBy: String?,
    val updateTime: String?,
    val readFlag:Int?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageResult> = Creator()
    }

    class Creator : Parcelable.Creator<MessageResult> {
        /**
         * 从parcel中读取数据，parcel中数据读取顺序要与write的顺序保持一致
         */
        override fun createFromParcel(parcel: Parcel): MessageResult {
            // Each nullable Int reads its marker first; only a 1 is followed by the value, so a 0
            // reads nothing more and yields null.
            return MessageResult(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }
        override fun newArray(size: Int): Array<MessageResult?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(createBy)
        parcel.writeString(createTime)
        parcel.writeString(ctime)
        parcel.writeString(id)
        parcel.writeString(messageType)

        // Strings go straight to writeString, nulls included; nullable Ints use the marker, e.g.
        // messageTypeId 5 writes 1 then 5, while null writes only 0.
        if (messageTypeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(messageTypeId)
        }

        parcel.writeString(remark)
        parcel.writeString(updateBy)
        parcel.writeString(updateTime)

        if (readFlag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(readFlag)
        }
    }
}
