/*
 * Holds five string values (date of birth, photo, full name, full address and gender) and carries
 * them between Android components through a Parcel. Values come in through the five-argument
 * constructor or the setters and go out through the getters, toString or writeToParcel. CREATOR
 * rebuilds a copy by reading the same five strings back in the order writeToParcel wrote them.
 */
package com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails;

import android.os.Parcel;
import android.os.Parcelable;

public class AadhaarOfflineDetails implements Parcelable {

	private String	dob;
	private String	photo;
	private String	fullname;
	private String	fulladdress;
	private String	gender;

	public AadhaarOfflineDetails(String dob, String photo, String fullname, String fulladdress, String gender)
	{
		this.dob = dob;
		this.photo = photo;
		this.fullname = fullname;
		this.fulladdress = fulladdress;
		this.gender = gender;
	}


	public String getDob() {
		return dob;
	}

	public String getFulladdress() {
		return fulladdress;
	}

	public String getFullname() {
		return fullname;
	}

	public String getGender() {
		return gender;
	}

	public String getPhoto() {
		return photo;
	}

	public void setDob(String dob) {
		this.dob = dob;
	}

	public void setFulladdress(String fulladdress) {
		this.fulladdress = fulladdress;
	}

	public void setFullname(String fullname) {
		this.fullname = fullname;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	/**
	 * Joins all five fields into one line, including the whole photo string; a null field prints
	 * as the text null.
	 */
	@Override
	public String toString() {
		return "AadhaarOfflineDetails{" +
				"dob='" + dob + '\'' +
				", photo='" + photo + '\'' +
				", fullname='" + fullname + '\'' +
				", fulladdress='" + fulladdress + '\'' +
				", gender='" + gender + '\'' +
				'}';
	}


	public AadhaarOfflineDetails() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Each field is written as a string, so a null field is stored as a null marker and reads back
	 * as null.
	 */
	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		dest.writeString(this.dob);
		dest.writeString(this.photo);
		dest.writeString(this.fullname);
		dest.writeString(this.fulladdress);
		dest.writeString(this.gender);
	}

	/**
	 * Reads must follow the write order exactly (dob, photo, fullname, fulladdress, gender), since
	 * the parcel holds no field names and swapping two reads would silently put, for example, the
	 * photo into dob.
	 */
	protected AadhaarOfflineDetails(final Parcel in) {
		this.dob = in.readString();
		this.photo = in.readString();
		this.fullname = in.readString();
		this.fulladdress = in.readString();
		this.gender = in.readString();
	}

	public static final Creator<AadhaarOfflineDetails> CREATOR = new Creator<AadhaarOfflineDetails>() {
		@Override
		public AadhaarOfflineDetails createFromParcel(final Parcel source) {
			return new AadhaarOfflineDetails(source);
		}

		@Override
		public AadhaarOfflineDetails[] newArray(final int size) {
			return new AadhaarOfflineDetails[size];
		}
	};
}
