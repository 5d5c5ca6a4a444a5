/*
 * Holds one payment record split into two parallel segments, EquiDeriv and Commodity, each with a
 * total, a mode, a flag and a reference number. It also holds an accCharges amount, a grand total
 * and several tag strings. It can pass between Android components as a Parcel, and writeToParcel
 * and the Parcel constructor must list the sixteen fields in exactly the same order because values
 * are read back by position. The grand total is stored and never computed, so nothing here keeps
 * it equal to the segment totals plus charges.
 */
package com.welmero.financialplanning.proguardExcluded.models.diyRegistration.onlinePayment;

import android.os.Parcel;
import android.os.Parcelable;

public class PaymentInfo implements Parcelable {

    /**
     * The numeric fields are boxed so they can be null, which keeps "not set" distinct from 0. The
     * Parcel code below preserves that null.
     */
    private Long paymentId;
    private Long clientId;
    private Double totalPaymentEquiDeriv;
    private Double totalPaymentCommodity;
    private Double accCharges;
    private Double totalPayment;
    private Integer paymentModeEquiDeriv;
    private Integer paymentModeCommodity;
    /**
     * Plain booleans default to false and cannot be null, so an unset flag looks the same as an
     * explicit false.
     */
    private boolean paymentEquiDeriv;
    private boolean paymentCommodity;
    private String mimansaTranRefNoEquiDeriv;
    private String mimansaTranRefNoCommodity;
    private String meetingDate;
    private String employeeId;
    private String branchTag;
    private String subBrokerTag;

    /**
     * Builds an empty record with every boxed field null and both flags false, ready to be filled
     * through setters.
     */
    public PaymentInfo() {

    }

    public Double getAccCharges() {
        return accCharges;
    }

    public String getBranchTag() {
        return branchTag;
    }

    public Long getClientId() {
        return clientId;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public String getMeetingDate() {
        return meetingDate;
    }

    public String getMimansaTranRefNoCommodity() {
        return mimansaTranRefNoCommodity;
    }

    public String getMimansaTranRefNoEquiDeriv() {
        return mimansaTranRefNoEquiDeriv;
    }

    public Long getPaymentId() {
        return paymentId;
    }

    public Integer getPaymentModeCommodity() {
        return paymentModeCommodity;
    }

    public Integer getPaymentModeEquiDeriv() {
        return paymentModeEquiDeriv;
    }

    public String getSubBrokerTag() {
        return subBrokerTag;
    }

    public Double getTotalPayment() {
        return totalPayment;
    }

    public Double getTotalPaymentCommodity() {
        return totalPaymentCommodity;
    }

    public Double getTotalPaymentEquiDeriv() {
        return totalPaymentEquiDeriv;
    }

    public boolean isPaymentCommodity() {
        return paymentCommodity;
    }

    public boolean isPaymentEquiDeriv() {
        return paymentEquiDeriv;
    }

    public void setAccCharges(Double accCharges) {
        this.accCharges = accCharges;
    }

    public void setBranchTag(String branchTag) {
        this.branchTag = branchTag;
    }

    public void setClientId(Long clientId) {
        this.clientId = clientId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public void setMeetingDate(String meetingDate) {
        this.meetingDate = meetingDate;
    }

    public void setMimansaTranRefNoCommodity(String mimansaTranRefNoCommodity) {
        this.mimansaTranRefNoCommodity = mimansaTranRefNoCommodity;
    }

    public void setMimansaTranRefNoEquiDeriv(String mimansaTranRefNoEquiDeriv) {
        this.mimansaTranRefNoEquiDeriv = mimansaTranRefNoEquiDeriv;
    }

    public void setPaymentCommodity(boolean paymentCommodity) {
        this.paymentCommodity = paymentCommodity;
    }

    public void setPaymentEquiDeriv(boolean paymentEquiDeriv) {
        this.paymentEquiDeriv = paymentEquiDeriv;
    }

    public void setPaymentId(Long paymentId) {
        this.paymentId = paymentId;
    }

    public void setPaymentModeCommodity(Integer paymentModeCommodity) {
        this.paymentModeCommodity = paymentModeCommodity;
    }

    public void setPaymentModeEquiDeriv(Integer paymentModeEquiDeriv) {
        this.paymentModeEquiDeriv = paymentModeEquiDeriv;
    }

    public void setSubBrokerTag(String subBrokerTag) {
        this.subBrokerTag = subBrokerTag;
    }

    public void setTotalPayment(Double totalPayment) {
        this.totalPayment = totalPayment;
    }

    public void setTotalPaymentCommodity(Double totalPaymentCommodity) {
        this.totalPaymentCommodity = totalPaymentCommodity;
    }

    public void setTotalPaymentEquiDeriv(Double totalPaymentEquiDeriv) {
        this.totalPaymentEquiDeriv = totalPaymentEquiDeriv;
    }

    public static final Creator<PaymentInfo> CREATOR = new Creator<PaymentInfo>() {
        @Override
        public PaymentInfo createFromParcel(Parcel in) {
            return new PaymentInfo(in);
        }

        @Override
        public PaymentInfo[] newArray(int size) {
            return new PaymentInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeValue puts a type tag before each value, which is how a null Long, Double or
        // Integer survives the trip. readValue in the constructor uses that tag to rebuild the
        // same type.
        parcel.writeValue(paymentId);
        parcel.writeValue(clientId);
        parcel.writeValue(totalPaymentEquiDeriv);
        parcel.writeValue(totalPaymentCommodity);
        parcel.writeValue(accCharges);
        parcel.writeValue(totalPayment);
        parcel.writeValue(paymentModeEquiDeriv);
        parcel.writeValue(paymentModeCommodity);
        // The two flags go out as bytes of 1 or 0, after the eight boxed values and before the six
        // strings, and the constructor must read them at the same point.
        parcel.writeByte((byte) (paymentEquiDeriv ? 1 : 0));
        parcel.writeByte((byte) (paymentCommodity ? 1 : 0));
        parcel.writeString(mimansaTranRefNoEquiDeriv);
        parcel.writeString(mimansaTranRefNoCommodity);
        parcel.writeString(meetingDate);
        parcel.writeString(employeeId);
        parcel.writeString(branchTag);
        parcel.writeString(subBrokerTag);
    }

    protected PaymentInfo(Parcel in) {
        // Each readValue result is cast to its field's type. If the write order and this read
        // order drifted apart, a Double could arrive where a Long is expected and the cast would
        // throw ClassCastException. For example, a record written with paymentId null reads back
        // with paymentId null, and casting that null succeeds.
        paymentId = (Long) in.readValue(Long.class.getClassLoader());
        clientId = (Long) in.readValue(Long.class.getClassLoader());
        totalPaymentEquiDeriv = (Double) in.readValue(Double.class.getClassLoader());
        totalPaymentCommodity = (Double) in.readValue(Double.class.getClassLoader());
        accCharges = (Double) in.readValue(Double.class.getClassLoader());
        totalPayment = (Double) in.readValue(Double.class.getClassLoader());
        paymentModeEquiDeriv = (Integer) in.readValue(Integer.class.getClassLoader());
        paymentModeCommodity = (Integer) in.readValue(Integer.class.getClassLoader());
        // Any non-zero byte is read as true, which matches the 1 written for true.
        paymentEquiDeriv = in.readByte() != 0;
        paymentCommodity = in.readByte() != 0;
        mimansaTranRefNoEquiDeriv = in.readString();
        mimansaTranRefNoCommodity = in.readString();
        meetingDate = in.readString();
        employeeId = in.readString();
        branchTag = in.readString();
        subBrokerTag = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
