/*
 * Holds one capital gain/loss summary as eight nullable strings and makes it Parcelable.
 * writeToParcel writes the fields in a fixed order, and the parcel constructor, reached through
 * CREATOR, reads them back in that same order.
 */
package com.welmero.financialplanning.proguardExcluded.models.capitalgainloss

import android.os.Parcel
import android.os.Parcelable

class CapitalGainLossSummary() : Parcelable{
    var Financial: String? = null
    var WithdrawlAmount: String? = null
    var AbsoluteGainLoss: String? = null
    var EquityShortTermGain: String? = null
    var EquityLongTermGain: String? = null
    var DebtShortTermGain: String? = null
    var DebtLongTermGain: String? = null
    var IsInvestmentAvailable: String? = null

    /**
     * Values are read by position, so this order must match writeToParcel exactly; changing a
     * field in only one place shifts every later value.
     */
    constructor(parcel: Parcel) : this() {
        Financial = parcel.readString()
        WithdrawlAmount = parcel.readString()
        AbsoluteGainLoss = parcel.readString()
        EquityShortTermGain = parcel.readString()
        EquityLongTermGain = parcel.readString()
        DebtShortTermGain = parcel.readString()
        DebtLongTermGain = parcel.readString()
        IsInvestmentAvailable = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Financial)
        parcel.writeString(WithdrawlAmount)
        parcel.writeString(AbsoluteGainLoss)
        parcel.writeString(EquityShortTermGain)
        parcel.writeString(EquityLongTermGain)
        parcel.writeString(DebtShortTermGain)
        parcel.writeString(DebtLongTermGain)
        parcel.writeString(IsInvestmentAvailable)

    }

    /**
     * Zero means no special contents, such as file descriptors, are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion by the name CREATOR; newArray returns a null-filled array of
     * the requested size.
     */
    companion object CREATOR : Parcelable.Creator<CapitalGainLossSummary> {
        override fun createFromParcel(parcel: Parcel): CapitalGainLossSummary {
            return CapitalGainLossSummary(parcel)
        }

        override fun newArray(size: Int): Array<CapitalGainLossSummary?> {
            return arrayOfNulls(size)
        }
    }
}
