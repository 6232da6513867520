/*
 * Holds one warning record (times, equipment, space, content, level, type and pictures, all
 * nullable) and makes it Parcelable. writeToParcel flattens every field in a fixed order, and the
 * Parcel constructor reads them back in that same order. CREATOR calls that constructor so Android
 * can rebuild instances from a Parcel.
 */
package com.ralbevex.lib_net.dto

import android.os.Parcel
import android.os.Parcelable

data class WarningResult(
    val beginTime: String?,
    val createTime: String?,
    val ctime: String?,
    val endTime: String?,
    val equipmentId: String?,
    val equipmentName: String?,
    val equipmentPoint: String?,
    val id: String?,
    val pointId: String?,
    val remark: String?,
    val spaceId: String?,
    val spaceName: String?,
    val status: Int?,
    val updateTime: String?,
    val warnContent: String?,
    val warnLevel: String?,
    val warnLevelValue: String?,
    val warnTypeValue: String?,
    val warnPic: String?,
    val warnPicList: List<String>?,
    val warnType: String?
) : Parcelable {
    /**
     * Reads must follow writeToParcel's order exactly. Reordering or adding a field on only one
     * side shifts every later read, so later fields get the wrong values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // a presence flag precedes the nullable status value
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(beginTime)
        parcel.writeString(createTime)
        parcel.writeString(ctime)
        parcel.writeString(endTime)
        parcel.writeString(equipmentId)
        parcel.writeString(equipmentName)
        parcel.writeString(equipmentPoint)
        parcel.writeString(id)
        parcel.writeString(pointId)
        parcel.writeString(remark)
        parcel.writeString(spaceId)
        parcel.writeString(spaceName)
        // A nullable Int is stored as a presence flag followed by the value. For example, null
        // writes only 0, while 7 writes 1 then 7. The constructor reads the flag first to tell
        // these two cases apart.
        if (status == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        parcel.writeString(updateTime)
        parcel.writeString(warnContent)
        parcel.writeString(warnLevel)
        parcel.writeString(warnLevelValue)
        parcel.writeString(warnTypeValue)
        parcel.writeString(warnPic)
        // This pairs with createStringArrayList in the constructor, so a null list is read back as
        // null rather than as an empty list.
        parcel.writeStringList(warnPicList)
        parcel.writeString(warnType)
    }

    override fun describeContents(): Int {
        // Returning 0 declares that no file descriptors are written into the parcel.
        return 0
    }

    /**
     * Android finds the creator through a static field named CREATOR, which this companion
     * object's name provides.
     */
    companion object CREATOR : Parcelable.Creator<WarningResult> {
        override fun createFromParcel(parcel: Parcel): WarningResult {
            return WarningResult(parcel)
        }

        override fun newArray(size: Int): Array<WarningResult?> {
            // The framework fills the slots of this array after it is created.
            return arrayOfNulls(size)
        }
    }

}
