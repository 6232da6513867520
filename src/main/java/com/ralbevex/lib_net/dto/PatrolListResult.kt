/*
 * Holds one patrol record as nullable strings plus an optional list of picture strings, and makes
 * it Parcelable so Android can pass it between components. The secondary constructor and
 * writeToParcel form a matched pair: the platform calls writeToParcel to flatten an instance, then
 * CREATOR.createFromParcel runs that constructor to rebuild it from the same parcel.
 */
package com.ralbevex.lib_net.dto

import android.os.Parcel
import android.os.Parcelable

data class PatrolListResult(
    val createBy: String?,
    val createTime: String?,
    val ctime: String?,
    val dealType: String?,
    val id: String?,
    val patrolContent: String?,
    val patrolPic: String?,
    val patrolType: String?,
    val remark: String?,
    val updateBy: String?,
    val updateTime: String?,
    val userId: String?,
    val username: String?,
    val patrolTypeValue: String?,
    val patrolPicList: List<String>?
) : Parcelable {
    /**
     * Values are read by position, so this order must match writeToParcel field for field. Adding,
     * removing or reordering one field on only one side shifts every later value into the wrong
     * property. Null strings written are read back as null.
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
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createBy)
        parcel.writeString(createTime)
        parcel.writeString(ctime)
        parcel.writeString(dealType)
        parcel.writeString(id)
        parcel.writeString(patrolContent)
        parcel.writeString(patrolPic)
        parcel.writeString(patrolType)
        parcel.writeString(remark)
        parcel.writeString(updateBy)
        parcel.writeString(updateTime)
        parcel.writeString(userId)
        parcel.writeString(username)
        parcel.writeString(patrolTypeValue)
        // This pairs with createStringArrayList in the reading constructor. A null list comes back
        // as null, and a non-null list comes back as an ArrayList.
        parcel.writeStringList(patrolPicList)
    }

    /**
     * Returns 0 because only strings are written and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that the platform
     * looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<PatrolListResult> {
        override fun createFromParcel(parcel: Parcel): PatrolListResult {
            return PatrolListResult(parcel)
        }

        override fun newArray(size: Int): Array<PatrolListResult?> {
            return arrayOfNulls(size)
        }
    }
}
