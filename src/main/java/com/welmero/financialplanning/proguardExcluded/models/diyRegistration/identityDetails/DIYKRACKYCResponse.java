/*
 * Carries an AddressDetail payload, reached through getAddressDetail and setAddressDetail, in a
 * response type built on MutualFundBaseResponse that implements Parcelable. It parcels the payload
 * with writeValue and readValue. These tag the value with its type, so a null payload comes back
 * as null, and AddressDetail's class loader is available on read to resolve the tagged class.
 */
package com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

public class DIYKRACKYCResponse extends MutualFundBaseResponse implements Parcelable {

  private AddressDetail data;

  protected DIYKRACKYCResponse(Parcel in) {
    this.data = (AddressDetail) in.readValue(AddressDetail.class.getClassLoader());
  }

  public static final Creator<DIYKRACKYCResponse> CREATOR = new Creator<DIYKRACKYCResponse>() {
    @Override
    public DIYKRACKYCResponse createFromParcel(Parcel in) {
      return new DIYKRACKYCResponse(in);
    }

    @Override
    public DIYKRACKYCResponse[] newArray(int size) {
      return new DIYKRACKYCResponse[size];
    }
  };

  /**
   * The accessor names differ from the field name, but the field data is what gets parceled.
   */
  public AddressDetail getAddressDetail() {
    return data;
  }

  public void setAddressDetail(AddressDetail data) {
    this.data = data;
  }

  public DIYKRACKYCResponse() {
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.data);
  }
}
