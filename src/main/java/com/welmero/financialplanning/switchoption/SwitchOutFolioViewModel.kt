/*
 * Holds one folio's holdings and redeemable figures for a switch-out and lets it travel between
 * Android components as a Parcelable. Numeric fields are turned into four-decimal display strings
 * by getters that run ObjectUtils on each read. The Parcel constructor and writeToParcel must
 * handle the fields in the same order.
 */
package com.welmero.financialplanning.switchoption

import android.os.Parcel
import android.os.Parcelable
import com.welmero.financialplanning.utils.ObjectUtils

/**
 * Amounts and unit counts are Doubles, except redeemableUnit, which is a nullable String, so it is
 * written and read as a string.
 */
data class SwitchOutFolioViewModel(
    val name: String?,
    val folioNumber: String?,
    val pledgeUnits: Double,
    val folioType: String?,
    val totalUnits: Double,
    val totalAmount: Double,
    val redeemableUnit: String?,
    val redeemableAmount: Double,
    val schemeCode: String?,
    val isin: String?,
    val nav: String?,
    val navDate: String?,
    val transMode: String?,
    val RedeemSourceType:String?
) : Parcelable {

    /**
     * Each display getter formats the Double's toString output again on every access; nothing is
     * cached.
     */
    val displayPledgeUnits: String?
        get() = ObjectUtils.get4DecimalString(pledgeUnits.toString())

    val displayTotalAmount: String?
        get() = ObjectUtils.get4DecimalString(totalAmount.toString())

    val displayTotalUnits: String?
        get() = ObjectUtils.get4DecimalString(totalUnits.toString())

    val switchableAmount: String?
        get() = ObjectUtils.get4DecimalString(redeemableAmount.toString())

    val switchableUnits: String?
        get() = ObjectUtils.get4DecimalString(redeemableUnit.toString())



    // Parcelable implementation
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),


    )

    /**
     * Writes fields in constructor order, mixing writeString and writeDouble to match each field's
     * type; adding a field means changing both places in step.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(folioNumber)
        parcel.writeDouble(pledgeUnits)
        parcel.writeString(folioType)
        parcel.writeDouble(totalUnits)
        parcel.writeDouble(totalAmount)
        parcel.writeString(redeemableUnit)
        parcel.writeDouble(redeemableAmount)
        parcel.writeString(schemeCode)
        parcel.writeString(isin)
        parcel.writeString(nav)
        parcel.writeString(navDate)
        parcel.writeString(transMode)
        parcel.writeString(RedeemSourceType)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Android finds this companion through its CREATOR name to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<SwitchOutFolioViewModel> {
        override fun createFromParcel(parcel: Parcel): SwitchOutFolioViewModel =
            SwitchOutFolioViewModel(parcel)

        /**
         * Returns an array of the requested size with every slot null, for Parcel to fill.
         */
        override fun newArray(size: Int): Array<SwitchOutFolioViewModel?> = arrayOfNulls(size)
    }
}
