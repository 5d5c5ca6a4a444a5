/*
 * Wraps a list of folio items together with a mutual-fund response's message and success flag, and
 * carries them through a Parcel. writeToParcel writes data, then message, then success as a byte.
 * CREATOR reads them back in that order, so the two must change together. The accessor overrides
 * read and write the message and success fields.
 */
package com.welmero.financialplanning.redemption.models

import android.os.Parcel
import android.os.Parcelable

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response

class FolioResponse() : MutualFundBaseResponse() , Parcelable, Response {

   var data: List<FolioListModelItem>? = null

   override fun writeToParcel(dest: Parcel, flags: Int) {
      // When the list is null, createTypedArrayList gives null back. Each item goes through
      // FolioListModelItem's own writeToParcel.
      dest.writeTypedList(data)
      dest.writeString(message)
      dest.writeByte(if (success) 1 else 0)
   }

   override fun describeContents(): Int {
         return 0
      }

   companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<FolioResponse> = object : Parcelable.Creator<FolioResponse> {
         override fun createFromParcel(source: Parcel): FolioResponse? {
            return FolioResponse().apply {
               data = source.createTypedArrayList(FolioListModelItem.CREATOR)
               message = source.readString()
               // Any nonzero byte reads as true, and writeToParcel only writes 1 or 0.
               success = source.readByte() != 0.toByte()
            }
         }

         override fun newArray(size: Int): Array<FolioResponse?> {
            return arrayOfNulls(size)
         }
      }
   }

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
}
