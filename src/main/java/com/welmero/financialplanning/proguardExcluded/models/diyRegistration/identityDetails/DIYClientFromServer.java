/*
 * Wraps a ClientInfo payload in a response type that extends MutualFundBaseResponse and implements
 * Parcelable. writeToParcel writes only the data field: writeParcelable stores the payload's class
 * name and then its contents. The protected constructor uses readParcelable with ClientInfo's
 * class loader to find that class and rebuild the object, and gets null back when data was null.
 */
package com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

public class DIYClientFromServer extends MutualFundBaseResponse implements Parcelable {

  private ClientInfo data;

  public ClientInfo getData() {
    return data;
  }

  public void setData(ClientInfo data) {
    this.data = data;
  }

  public static final Creator<DIYClientFromServer> CREATOR = new Creator<DIYClientFromServer>() {
    @Override
    public DIYClientFromServer createFromParcel(Parcel source) {
      return new DIYClientFromServer(source);
    }

    @Override
    public DIYClientFromServer[] newArray(int size) {
      return new DIYClientFromServer[size];
    }
  };

  public DIYClientFromServer() {
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The flags are passed on to the payload's own writeToParcel.
    dest.writeParcelable(this.data, flags);
  }

  protected DIYClientFromServer(Parcel in) {
    this.data = in.readParcelable(ClientInfo.class.getClassLoader());
  }
}
