/*
 * Holds a KraDetails payload in a response type built on MutualFundBaseResponse, and parcels only
 * that payload. writeParcelable stores the payload's class name and then its contents. The
 * protected constructor reverses this with readParcelable and KraDetails's class loader, and
 * returns a null payload when null was written.
 */
package com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

public class DIYKraResponse extends MutualFundBaseResponse implements Parcelable {

  public static final Creator<DIYKraResponse> CREATOR = new Creator<DIYKraResponse>() {
    @Override
    public DIYKraResponse createFromParcel(Parcel source) {
      return new DIYKraResponse(source);
    }

    @Override
    public DIYKraResponse[] newArray(int size) {
      return new DIYKraResponse[size];
    }
  };
  private KraDetails data;

  public DIYKraResponse() {
  }

  public KraDetails getData() {
    return data;
  }

  public void setData(KraDetails data) {
    this.data = data;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(this.data, flags);
  }

  protected DIYKraResponse(Parcel in) {
    this.data = in.readParcelable(KraDetails.class.getClassLoader());
  }
}
