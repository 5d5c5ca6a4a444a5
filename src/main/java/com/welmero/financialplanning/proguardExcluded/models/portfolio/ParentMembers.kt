/*
 * Holds a parent client's code and name and parcels them so they can pass between Android
 * components. writeToParcel and the Parcel constructor must keep the same two-field order, code
 * then name.
 */
package com.welmero.financialplanning.proguardExcluded.models.portfolio

import android.os.Parcel
import android.os.Parcelable

class ParentMembers() : Parcelable {

    var ParentClientCode: String? = null

    var ParentName: String? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ParentClientCode)
        parcel.writeString(ParentName)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ParentMembers> {
        override fun createFromParcel(parcel: Parcel): ParentMembers {
            return ParentMembers(parcel)
        }

        override fun newArray(size: Int): Array<ParentMembers?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * Fields are read back in write order; swapping them would put the name into the code field.
     */
    constructor (parcel: Parcel) : this() {
        ParentClientCode = parcel.readString()
        ParentName = parcel.readString()

    }
}
