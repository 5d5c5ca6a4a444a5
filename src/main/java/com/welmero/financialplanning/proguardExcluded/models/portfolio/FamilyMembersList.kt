/*
 * Wraps a list of family member links together with the base response's message and success flag,
 * and parcels all three. writeToParcel writes the list, then the message, then a success byte, and
 * the Parcel constructor must read them in that order. Each element is written and rebuilt through
 * FamilyMembers' own parcel methods.
 */
package com.welmero.financialplanning.proguardExcluded.models.portfolio

import android.os.Parcel
import android.os.Parcelable

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response

class FamilyMembersList() : MutualFundBaseResponse() , Parcelable,
    Response {
    var data: List<FamilyMembers>? = null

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

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeTypedList(data)
        dest.writeString(message)
        // True is written as 1 and false as 0, and on reading any nonzero byte counts as true.
        dest.writeByte((if (success) 1 else 0).toByte())
    }

    override fun describeContents(): Int {
        return 0
    }

    protected constructor(`in`: Parcel) : this() {
        // writeTypedList stores a null list as a marker, so it comes back as null rather than as
        // an empty list.
        data = `in`.createTypedArrayList(FamilyMembers.CREATOR)
        message = `in`.readString()
        success = `in`.readByte().toInt() != 0
    }


    companion object {
        // Creator of the list itself
        @JvmField
        val CREATOR: Parcelable.Creator<FamilyMembersList> = object : Parcelable.Creator<FamilyMembersList> {
            override fun createFromParcel(source: Parcel) : FamilyMembersList? {
                return FamilyMembersList(source)
            }

            override fun newArray(size: Int): Array<FamilyMembersList?> {
                return arrayOfNulls(size)
            }
        }

    }
}
