/*
 * Carries an optional PanResponse, holding an employee name and a flag, beside the inherited
 * success flag and message. PanResponse is not Parcelable, so its two values are written and read
 * by hand.
 */
package com.welmero.financialplanning.proguardExcluded.models.diyRegistration;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

public class DiyNsdlResponse extends MutualFundBaseResponse implements Parcelable {

    private PanResponse data;



    public static Creator<DiyNsdlResponse> getCREATOR() {
        return CREATOR;
    }

    public PanResponse getData() {
        return data;
    }

    public void setData(PanResponse data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A presence byte comes first; when data is null, only that 0 byte comes before success
        // and message.
        dest.writeByte(this.data != null ? (byte) 1 : (byte) 0);
        if (this.data != null) {
            dest.writeString(this.data.getEmpName());
            dest.writeByte(this.data.isAngePanEmployee() ? (byte) 1 : (byte) 0);
        }
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        dest.writeString(this.message);
    }

    /**
     * Mirrors writeToParcel: a PanResponse is built only if the presence byte is nonzero, and
     * otherwise data stays null. success is read before message, the reverse of
     * DiyGlobalResponse's layout.
     */
    protected DiyNsdlResponse(Parcel in) {
        if (in.readByte() != 0) {
            this.data = new PanResponse();
            this.data.setEmpName(in.readString());
            this.data.setAngePanEmployee(in.readByte() != 0);
        }
        this.success = in.readByte() != 0;
        this.message = in.readString();
    }

    public static final Creator<DiyNsdlResponse> CREATOR = new Creator<DiyNsdlResponse>() {
        @Override
        public DiyNsdlResponse createFromParcel(Parcel source) {
            return new DiyNsdlResponse(source);
        }

        @Override
        public DiyNsdlResponse[] newArray(int size) {
            return new DiyNsdlResponse[size];
        }
    };

    public DiyNsdlResponse() {

    }


    /**
     * The class is not static, so each instance belongs to an enclosing DiyNsdlResponse; the
     * Parcel constructor can call new PanResponse() because it runs inside one.
     */
    public class PanResponse{
        private String EmpName;
        private boolean isAngePanEmployee;


        public String getEmpName() {
            return EmpName;
        }

        public boolean isAngePanEmployee() {
            return isAngePanEmployee;
        }

        public void setAngePanEmployee(boolean angePanEmployee) {
            isAngePanEmployee = angePanEmployee;
        }

        public void setEmpName(String empName) {
            EmpName = empName;
        }
    }
}
