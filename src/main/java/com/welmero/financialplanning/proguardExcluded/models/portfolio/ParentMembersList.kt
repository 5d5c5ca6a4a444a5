/*
 * Carries a list of parent members plus the base response's message and success flag, and parcels
 * them as the list, then the message, then a success byte. The Parcel constructor reads the same
 * sequence and rebuilds each element through ParentMembers.CREATOR, so the two must change
 * together.
 */
package com.welmero.financialplanning.proguardExcluded.models.portfolio

import android.os.Parcel
import android.os.Parcelable

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response

class ParentMembersList() : MutualFundBaseResponse() , Parcelable,
    Response {

    var data: List<ParentMembers>? = null

    override fun getMessage(): String {
        return message
    }

    override fun isSuccess(): Boolean {
        return success
    }

    override fun setMessage(message: String) {
        this.message = message
    }

    override fun setSuccess(success: Boolean) {
        this.success = success
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(data)
        parcel.writeString(message)
        // True is written as byte 1 and false as 0, and on reading any nonzero byte counts as
        // success.
        parcel.writeByte((if (success) 1 else 0).toByte())
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : this() {
        data = parcel.createTypedArrayList(ParentMembers.CREATOR)
        message = parcel.readString()
        success = parcel.readByte().toInt() != 0
    }


    /**
     * This companion builds ParentMembersList instances.
     */
    companion object CREATOR : Parcelable.Creator<ParentMembersList> {
        /**
         * Because this object is the companion named CREATOR, it is exposed as the static CREATOR
         * field that the Android framework requires for unparcelling.
         */
        override fun createFromParcel(parcel: Parcel) : ParentMembersList {
            return ParentMembersList(parcel)
        }

        override fun newArray(size: Int): Array<ParentMembersList?> {
            return arrayOfNulls(size)
        }

    }
}
