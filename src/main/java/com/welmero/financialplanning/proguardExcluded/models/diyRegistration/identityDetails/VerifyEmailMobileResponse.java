/*
 * Models a verification reply with a success flag, a message, a data string and two boolean
 * markers for email and mobile, and parcels it between components. The parcel order is data,
 * success, message, then the two markers, which differs from the order the fields are declared in.
 * The protected constructor reads them back in that same order, so the two methods must be edited
 * together. Booleans travel as single bytes and so come back only as true or false, while the
 * strings may be null.
 */
package com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails;

import android.os.Parcel;
import android.os.Parcelable;

public class VerifyEmailMobileResponse implements Parcelable {

  public static final Creator<VerifyEmailMobileResponse> CREATOR = new Creator<VerifyEmailMobileResponse>() {
    @Override
    public VerifyEmailMobileResponse createFromParcel(Parcel source) {
      return new VerifyEmailMobileResponse(source);
    }

    @Override
    public VerifyEmailMobileResponse[] newArray(int size) {
      return new VerifyEmailMobileResponse[size];
    }
  };
  /**
   * success and the two markers are false on a new instance until they are set.
   */
  private boolean success;
  private String message;
  private boolean isAngelEmail;
  private boolean isAngelMobile;

  public void setSuccess(boolean success) {
    this.success = success;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  private String data;

  /**
   * A static accessor for the same CREATOR instance the framework uses; it adds no behaviour of
   * its own.
   */
  public static Creator<VerifyEmailMobileResponse> getCREATOR() {
    return CREATOR;
  }

  public boolean isSuccess() {
    return success;
  }

  public String getMessage() {
    return message;
  }

  public String getData() {
    return data;
  }

  public void setData(String data) {
    this.data = data;
  }

  public boolean isAngelEmail() {
    return isAngelEmail;
  }

  public void setAngelEmail(boolean angelEmail) {
    isAngelEmail = angelEmail;
  }

  public boolean isAngelMobile() {
    return isAngelMobile;
  }

  public void setAngelMobile(boolean angelMobile) {
    isAngelMobile = angelMobile;
  }

  public VerifyEmailMobileResponse() {
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.data);
    // true is written as byte 1 and false as byte 0. The constructor maps any nonzero byte back to
    // true.
    dest.writeByte(this.success ? (byte) 1 : (byte) 0);
    dest.writeString(this.message);
    dest.writeByte(this.isAngelEmail ? (byte) 1 : (byte) 0);
    dest.writeByte(this.isAngelMobile ? (byte) 1 : (byte) 0);
  }

  protected VerifyEmailMobileResponse(Parcel in) {
    // data is read first because writeToParcel wrote it first, even though it is declared after
    // the other fields.
    this.data = in.readString();
    this.success = in.readByte() != 0;
    this.message = in.readString();
    this.isAngelEmail = in.readByte() != 0;
    this.isAngelMobile = in.readByte() != 0;
  }
}
