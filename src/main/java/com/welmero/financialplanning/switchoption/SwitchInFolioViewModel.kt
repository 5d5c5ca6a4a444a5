/*
 * Turns one scheme object from a merger scheme list response into ready-to-show row data for a
 * mixed data-binding recycler list. It reads only the first entry of the object's isin_value list.
 * The constructor works out the name, rating, category, AMC and three return columns with their
 * headings at build time, taking localized text from the app-wide AppContext instance. Parceling
 * stores only the source object; restoring it reruns the same constructor, so every derived field
 * is worked out again rather than saved.
 */
package com.welmero.financialplanning.switchoption

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.welmero.financialplanning.AppContext
import com.welmero.financialplanning.R
import com.welmero.financialplanning.databinding.recycleradapter.MixedDataBindingRecyclerviewAdapter
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse
import com.welmero.financialplanning.utils.ObjectUtils
import java.math.BigDecimal

class SwitchInFolioViewModel: MixedDataBindingRecyclerviewAdapter.ItemViewType, Parcelable{
    val data: MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject?
    val schemeName:String
    val arqRating: Float
    val category:String
    val subCategory:String
    val amcName: String
    /**
     * Each value starts as the NA text and keeps it only when the matching figure parses to
     * exactly 0.0. A missing or non-numeric figure is not equal to 0.0, so it is still passed to
     * get1DecimalString and given a "%".
     */
    var firstValue: String
        private set
    var secondValue: String
        private set
    var thirdValue: String
        private set
    var firstYearHeading: String
        private set
    var secondYearHeading: String
        private set
    var thirdYearHeading: String
        private set

    val amcCode:String?
    val schemeCode:String?
    val nav:String?

    constructor(data: MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject?) {
        this.data=data
        val share = AppContext.getInstance()
        val naStr = share.getString(R.string.na_text)

        // A null object, an empty list or a missing field gives an empty string here and in the
        // other text fields below.
        this.schemeName = data?.isin_value?.getOrNull(0)?.schemeName?.trim()?:""
        // A rating that is not numeric becomes 0.0f, which gerArqRatingDisplay shows as "-".
        this.arqRating = data?.isin_value?.getOrNull(0)?.arqRating?.toFloatOrNull() ?: 0.0f
        this.category = data?.isin_value?.getOrNull(0)?.categoryName ?:""
        this.subCategory = data?.isin_value?.getOrNull(0)?.subcategoryName ?:""
        this.amcName = data?.isin_value?.getOrNull(0)?.amc_name ?:""
        this.firstValue = naStr
        this.secondValue = naStr
        this.thirdValue = naStr
        this.firstYearHeading = share.getString(R.string.header_1_yr)
        this.secondYearHeading = share.getString(R.string.header_3_yr)
        this.thirdYearHeading = share.getString(R.string.header_5_yr)

        // The check ignores case, so "LONG" or "long" picks the 1, 3 and 5 year columns. Any other
        // duration, or null data, picks the 3 month, 6 month and 1 year columns.
        if(data?.isin_value?.getOrNull(0)?.duration?.equals("LONG", true)==true) {
            this.firstYearHeading = share.getString(R.string.header_1_yr)
            // For example, year1 "0" or "0.00" parses to 0.0 and keeps NA, while "12.34" is
            // formatted and given a "%".
            if (data.isin_value?.getOrNull(0)?.year1?.toDoubleOrNull() != 0.0) {
                this.firstValue = ObjectUtils.get1DecimalString(data.isin_value?.getOrNull(0)?.year1?.trim()) + "%"
            }
            this.secondYearHeading = share.getString(R.string.header_3_yr)
            if (data.isin_value?.getOrNull(0)?.year3?.toDoubleOrNull() != 0.0) {
                this.secondValue = ObjectUtils.get1DecimalString(data.isin_value?.getOrNull(0)?.year3?.trim()) + "%"
            }
            this.thirdYearHeading = share.getString(R.string.header_5_yr)
            if (data.isin_value?.getOrNull(0)?.year5?.toDoubleOrNull() != 0.0) {
                this.thirdValue = ObjectUtils.get1DecimalString(data.isin_value?.getOrNull(0)?.year5?.trim()) + "%"
            }
        }
        else
        {
            this.firstYearHeading = share.getString(R.string.header_3_m)
            if (data?.isin_value?.getOrNull(0)?.mth3?.toDoubleOrNull() != 0.0) {
                this.firstValue = ObjectUtils.get1DecimalString(data?.isin_value?.getOrNull(0)?.mth3?.trim()) + "%"
            }
            this.secondYearHeading = share.getString(R.string.header_6_m)
            if (data?.isin_value?.getOrNull(0)?.mth6?.toDoubleOrNull() != 0.0) {
                this.secondValue = ObjectUtils.get1DecimalString(data?.isin_value?.getOrNull(0)?.mth6?.trim()) + "%"
            }
            this.thirdYearHeading = share.getString(R.string.header_1_yr)
            if (data?.isin_value?.getOrNull(0)?.year1?.toDoubleOrNull() != 0.0) {
                this.thirdValue = ObjectUtils.get1DecimalString(data?.isin_value?.getOrNull(0)?.year1?.trim()) + "%"
            }
        }

        // These are copied as they are, with no trimming, and are null when the first entry or the
        // field is missing.
        amcCode=data?.isin_value?.getOrNull(0)?.amc_code
        schemeCode=data?.isin_value?.getOrNull(0)?.scheme_code
        nav=data?.isin_value?.getOrNull(0)?.nav_value
    }

    /**
     * Every instance reports the same fixed type number to the mixed adapter.
     */
    override fun getItemViewType(): Int {
        return 12
    }

    /**
     * Reads back the single object written by writeToParcel and hands it to the main constructor,
     * which rebuilds all the fields, including when the object is null.
     */
    constructor(parcel: Parcel) : this(parcel.readParcelable(MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject::class.java.classLoader) as MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject?) {
    }

    /**
     * For example, arqRating 3.46f becomes the double 3.4600000381…, which formats as "3.5". A
     * rating of zero or less shows "-" after the dash_arq label and a space.
     */
    fun gerArqRatingDisplay(context: Context): String {
        val sb = StringBuilder()
        sb.append(context.getString(R.string.dash_arq))
        sb.append(' ')
        var rating: String
        if (this.arqRating > 0.0f) {
            rating = String.format("%.1f", BigDecimal(this.arqRating.toDouble()))
        } else {
            rating = "-"
        }
        sb.append(rating)
        return sb.toString()
    }

    /**
     * Only data is written, and the parcel constructor reads exactly this one value back, so the
     * two must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(data, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<SwitchInFolioViewModel> {
        override fun createFromParcel(parcel: Parcel): SwitchInFolioViewModel {
            return SwitchInFolioViewModel(parcel)
        }

        override fun newArray(size: Int): Array<SwitchInFolioViewModel?> {
            return arrayOfNulls(size)
        }
    }
}
