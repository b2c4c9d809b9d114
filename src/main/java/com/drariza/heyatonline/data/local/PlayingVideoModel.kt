/*
 * Models a video to play in two forms: a Detail that maps a heyat, archive or haram detail model
 * onto one shared set of fields (stream URL, thumbnail, online-report URL, online-user info,
 * time-shift flag), and a parcelable Overview holding only a type and a detail API URL. Each
 * Detail subclass copies its values from the wrapped model in its init block, so callers can read
 * any detail through the common abstract properties without knowing the source model. Overview
 * must be read from a parcel in the same order it is written.
 */
package com.drariza.heyatonline.data.local

import android.os.Parcel
import android.os.Parcelable

import com.drariza.heyatonline.data.HaramModel
import com.drariza.heyatonline.data.HeyatModel
import com.drariza.heyatonline.data.response.OnlineUserInfo

sealed class PlayingVideoModel {
    sealed class Detail : PlayingVideoModel() {
        abstract val hasTimeShift: Boolean
        abstract val videoUrl: String?
        abstract val userOnlineReportUrl: String?
        abstract val imageUrl: String?
        abstract val onlineUserInfo: OnlineUserInfo?

        data class Heyat(val data: HeyatModel.Detail) : Detail() {
            // Starts false but is a var, so time shift can be switched on after construction.
            override var hasTimeShift: Boolean = false
            override val imageUrl: String?
            override val videoUrl: String?
            override val userOnlineReportUrl: String?
            override val onlineUserInfo: OnlineUserInfo?

            init {
                imageUrl = data.thumbnail
                videoUrl = data.playerLink
                userOnlineReportUrl = data.userOnlineApi
                onlineUserInfo = data.onlineUserInfo
            }
        }

        data class Archive(val data: com.drariza.heyatonline.data.Archive.DetailModel) : Detail() {
            override val imageUrl: String?
            override var onlineUserInfo: OnlineUserInfo? = null
            override var userOnlineReportUrl: String? = null
            override val videoUrl: String?
            override val hasTimeShift: Boolean

            init {
                imageUrl = data.thumbnail
                videoUrl = data.playerLink
                // Time shift is fixed to true for every archive item.
                hasTimeShift = true
            }
        }

        data class Haram(val data: HaramModel.Detail) : Detail() {
            override var hasTimeShift: Boolean = false
            override val imageUrl: String?
            override val videoUrl: String?
            override val userOnlineReportUrl: String?
            override val onlineUserInfo: OnlineUserInfo?

            init {
                imageUrl = data.thumbnail
                videoUrl = data.videoUrl
                userOnlineReportUrl = data.setOnlineUrl
                onlineUserInfo = data.onlineUserInfo
            }
        }
    }

    data class Overview(val type: Int, val detailApi: String) : PlayingVideoModel(), Parcelable {

        /**
         * Reads the int then the string, matching writeToParcel's order; the non-null assertion
         * throws if the parcel holds a null string.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(type)
            parcel.writeString(detailApi)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Named CREATOR so the Android framework can find it when rebuilding an Overview from a
         * parcel; newArray returns an all-null array of the requested size.
         */
        companion object CREATOR : Parcelable.Creator<Overview> {
            override fun createFromParcel(parcel: Parcel): Overview {
                return Overview(parcel)
            }

            override fun newArray(size: Int): Array<Overview?> {
                return arrayOfNulls(size)
            }
        }
    }
}
