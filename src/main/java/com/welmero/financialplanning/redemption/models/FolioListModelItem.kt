/*
 * Holds one folio's values and the user's entry for it, and can pass between Android components as
 * a Parcelable. writeToParcel and the Parcel constructor must handle the same fields in the same
 * order. CREATOR rebuilds the items and is also what FolioResponse uses to read its list.
 * errorMessage, ReedemableAmount and EnteredValue are not parcelled, so a rebuilt copy has their
 * initial values.
 */
package com.welmero.financialplanning.redemption.models

import android.os.Parcel
import android.os.Parcelable

class FolioListModelItem() : Parcelable {

    var AngelUnit: String? = null
    var errorMessage : String? =""
    var FolioNo: String? = null
    var Isin : String? = null
    var LastNAVDate : String? = null
    var LastNAVPrice : String? = null
    var ReedemableAmount : Double? = 0.0
    var RedeemableUnit : Double? = null
    var Redemption_allowed : String?= null
    var enteredHint : String?= ""
    var redeemableHint : String?= ""
    var EnteredValue : String?=""
    var isAllSelected : Boolean? = false //to check entry is for all units or not
    /**
     * SelectedFolioRedemptionAdapter shows EnteredValue as units when this is 0 or 1 and as an
     * amount otherwise.
     */
    var isPartial: Int? = 0
    var PledgedUnits : String?=""

    /**
     * Reads fields in the order writeToParcel writes them. A field added or moved on only one side
     * shifts every later read.
     */
    constructor(parcel: Parcel) : this() {
        AngelUnit = parcel.readString()
        FolioNo = parcel.readString()
        Isin = parcel.readString()
        LastNAVDate = parcel.readString()
        LastNAVPrice = parcel.readString()
        RedeemableUnit = parcel.readDouble()
        Redemption_allowed = parcel.readString()
        enteredHint = parcel.readString()
        redeemableHint = parcel.readString()
        isAllSelected = parcel.readInt() == 1
        isPartial = parcel.readInt()
        PledgedUnits = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(AngelUnit)
        parcel.writeString(FolioNo)
        parcel.writeString(Isin)
        parcel.writeString(LastNAVDate)
        parcel.writeString(LastNAVPrice)
        // Throws NullPointerException while RedeemableUnit is still null, which is its initial
        // value, so it must be set before the item is parcelled.
        parcel.writeDouble(RedeemableUnit!!)
        parcel.writeString(Redemption_allowed)
        parcel.writeString(enteredHint)
        parcel.writeString(redeemableHint)
        // A null isAllSelected is written as 0 and read back as false.
        parcel.writeInt(if (isAllSelected == true) 1 else 0)
        // isPartial must be non-null here. It starts at 0, but it can be set to null.
        parcel.writeInt(isPartial!!)
        parcel.writeString(PledgedUnits)

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcel looks up.
     */
    companion object CREATOR : Parcelable.Creator<FolioListModelItem> {
        override fun createFromParcel(parcel: Parcel): FolioListModelItem {
            return FolioListModelItem(parcel)
        }

        override fun newArray(size: Int): Array<FolioListModelItem?> {
            return arrayOfNulls(size)
        }
    }


}
