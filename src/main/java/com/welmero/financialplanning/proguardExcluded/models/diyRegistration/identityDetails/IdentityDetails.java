/*
 * Holds a person's identity fields as a Parcelable so the set can be passed between components.
 * The fields are mobile, email, PAN, date of birth, Aadhaar, city, an OTP string, three boolean
 * flags, a campaign name, a list of MfBasketOrder plans and a journey type. writeToParcel and the
 * protected constructor share one positional format, in this order: seven strings, three booleans
 * as single bytes, the campaign name, the typed plan list and the journey type. Both methods must
 * change together whenever a field is added or moved.
 */
package com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfBasketOrder;

import java.util.List;

public class IdentityDetails implements Parcelable {

  private String mobile;
  private String email;
  private String pan;
  private String dob;
  private String aadhaar;
  private String angelOtp;
  private String city;
  /**
   * Unlike the String fields, these primitive booleans default to false and can never be null. A
   * parceled instance therefore cannot tell an unset flag from false.
   */
  private boolean isNameMismatch;
  private boolean panVerified;
  private boolean isABTesting;
  private String campName;
  /**
   * May be null, and the parcel keeps that difference: writeTypedList marks a null list with a
   * negative length, and createTypedArrayList turns that back into null.
   */
  private List<MfBasketOrder> planDetails;
  private String JourneyType;


  public IdentityDetails() {
  }

  public boolean isNameMismatch() {
    return isNameMismatch;
  }

  public void setNameMismatch(boolean nameMismatch) {
    isNameMismatch = nameMismatch;
  }


  public String getMobile() {
    return mobile;
  }

  public void setMobile(String mobile) {
    this.mobile = mobile;
  }

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public String getPan() {
    return pan;
  }

  public void setPan(String pan) {
    this.pan = pan;
  }


  public String getDob() {
    return dob;
  }

  public void setDob(String dob) {
    this.dob = dob;
  }

  public String getAadhaar() {
    return aadhaar;
  }

  public void setAadhaar(String aadhaar) {
    this.aadhaar = aadhaar;
  }

  public boolean isPanVerified() {
    return panVerified;
  }

  public void setPanVerified(boolean panVerified) {
    this.panVerified = panVerified;
  }

  public String getAngelOtp() {
    return angelOtp;
  }

  public void setAngelOtp(String angelOtp) {
    this.angelOtp = angelOtp;
  }

  public String getCity() {
    return city;
  }

  public void setCity(String city) {
    this.city = city;
  }

  public boolean isABTesting() {
    return isABTesting;
  }

  public void setABTesting(boolean ABTesting) {
    isABTesting = ABTesting;
  }

  public String getCampName() {
    return campName;
  }


  public String getJourneyType() {
    return JourneyType;
  }

  public void setJourneyType(String journeyType) {
    JourneyType = journeyType;
  }

  public void setCampName(String campName) {
    this.campName = campName;
  }

  public List<MfBasketOrder> getPlanDetails() {
    return planDetails;
  }

  public void setPlanDetails(List<MfBasketOrder> planDetails) {
    this.planDetails = planDetails;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.mobile);
    dest.writeString(this.email);
    dest.writeString(this.pan);
    dest.writeString(this.dob);
    dest.writeString(this.aadhaar);
    // city is written before angelOtp, the reverse of the declaration order. The constructor reads
    // them in the same swapped order, so both sides must change together.
    dest.writeString(this.city);
    dest.writeString(this.angelOtp);
    // Each flag is one byte, 1 for true and 0 for false. The reader treats any nonzero byte as
    // true.
    dest.writeByte(this.isNameMismatch ? (byte) 1 : (byte) 0);
    dest.writeByte(this.panVerified ? (byte) 1 : (byte) 0);
    dest.writeByte(this.isABTesting ? (byte) 1 : (byte) 0);
    dest.writeString(this.campName);
    // Each list element is written through its own writeToParcel without a class name, so the
    // reader must know the element type. The constructor supplies MfBasketOrder.CREATOR for that.
    dest.writeTypedList(this.planDetails);
    dest.writeString(this.JourneyType);
  }

  protected IdentityDetails(Parcel in) {
    this.mobile = in.readString();
    this.email = in.readString();
    this.pan = in.readString();
    this.dob = in.readString();
    this.aadhaar = in.readString();
    this.city = in.readString();
    this.angelOtp = in.readString();
    this.isNameMismatch = in.readByte() != 0;
    this.panVerified = in.readByte() != 0;
    this.isABTesting = in.readByte() != 0;
    this.campName = in.readString();
    // Builds a new ArrayList from the stored elements, or returns null if a null list was written.
    // An empty list comes back as an empty list.
    this.planDetails = in.createTypedArrayList(MfBasketOrder.CREATOR);
    this.JourneyType = in.readString();
  }

  public static final Parcelable.Creator<IdentityDetails> CREATOR = new Parcelable.Creator<IdentityDetails>() {
    @Override
    public IdentityDetails createFromParcel(Parcel source) {
      return new IdentityDetails(source);
    }

    @Override
    public IdentityDetails[] newArray(int size) {
      return new IdentityDetails[size];
    }
  };
}
