/*
 * Carries a user record across Android process or component boundaries by flattening its seventeen
 * string fields into a Parcel and rebuilding them. writeToParcel and Creator.createFromParcel form
 * a matched pair: one writes fields in a fixed order and the other reads them back in that same
 * order. The CREATOR field is how Android's Parcel machinery finds the Creator.
 */
package com.ralbevex.lib_net.dto

import android.os.Parcel
import android.os.Parcelable

data class UserInfoResult(
    val avtar: String,
    val createBy: String,
    val createTime: String,
    val delFlag: String,
    val loginDate: String,
    val loginIp: String,
    val password: String,
    val phone: String,
    val remark: String,
    val sex: String,
    val status: String,
    val updateBy: String,
    val updateTime: String,
    val userId: String,
    val userType: String,
    val username: String?,
    val token: String?,
) : Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in constructor order. Any reorder, insert or removal here must be mirrored in
     * createFromParcel, or values shift into the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avtar)
        parcel.writeString(createBy)
        parcel.writeString(createTime)
        parcel.writeString(delFlag)
        parcel.writeString(loginDate)
        parcel.writeString(loginIp)
        parcel.writeString(password)
        parcel.writeString(phone)
        parcel.writeString(remark)
        parcel.writeString(sex)
        parcel.writeString(status)
        parcel.writeString(updateBy)
        parcel.writeString(updateTime)
        parcel.writeString(userId)
        parcel.writeString(userType)
        parcel.writeString(username)
        parcel.writeString(token)
    }

    class Creator : Parcelable.Creator<UserInfoResult> {
        /**
         * Reads strings back positionally. The first fifteen use !!, so a null in those slots
         * throws NullPointerException. The last two map to the nullable username and token.
         */
        override fun createFromParcel(parcel: Parcel): UserInfoResult {
            return UserInfoResult(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
            )
        }

        /**
         * Gives an array of the requested size, with every slot null.
         */
        override fun newArray(size: Int): Array<UserInfoResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfoResult> = Creator()
    }

}
