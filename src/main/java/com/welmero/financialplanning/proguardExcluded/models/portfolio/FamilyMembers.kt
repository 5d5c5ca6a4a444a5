/*
 * Holds one parent-to-child client link and parcels it so it can pass between Android components.
 * The five strings are written in a fixed order, and the Parcel constructor reads them back in
 * that same order, so a new field must be added at the same position in both.
 */
package com.welmero.financialplanning.proguardExcluded.models.portfolio

import android.os.Parcel
import android.os.Parcelable

class FamilyMembers() : Parcelable {

    var ParentClientID: String? = null

    var ChildClientCode: String? = null

    var ChildClientID: String? = null

    var ChildName: String? = null

    var ChildEmailID: String? = null


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ParentClientID)
        parcel.writeString(ChildClientCode)
        parcel.writeString(ChildClientID)
        parcel.writeString(ChildName)
        parcel.writeString(ChildEmailID)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A companion named CREATOR becomes the static CREATOR field that Android needs to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<FamilyMembers> {
        override fun createFromParcel(parcel: Parcel) : FamilyMembers {
            return FamilyMembers(parcel)
        }

        override fun newArray(size: Int): Array<FamilyMembers?> {
            return arrayOfNulls(size)
        }

    }

    constructor (parcel: Parcel) : this() {
        ParentClientID = parcel.readString()
        ChildClientCode = parcel.readString()
        ChildClientID = parcel.readString()
        ChildName = parcel.readString()
        ChildEmailID = parcel.readString()
    }
}
