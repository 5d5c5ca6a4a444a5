/*
 * Models a response whose payload is a DataObject that holds a list of QSipReturnObject records,
 * one QSipNavDetail and a list of strings, and lets that whole tree travel through Android
 * Parcels. Each Parcelable class writes its fields in a fixed order in writeToParcel. Its Parcel
 * constructor, which its CREATOR calls, reads them back in the same order. The outer writeToParcel
 * hands its flags on to DataObject, which writes its list and then its nested object in turn. The
 * classes only store and move strings and lists: none of them parses, checks or derives a value.
 */
package com.welmero.financialplanning.proguardExcluded.models.qsip;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

import java.util.List;

/**
 * Its Parcel form is the data field alone, and writeToParcel makes no superclass call, so only
 * what DataObject holds is rebuilt by CREATOR.
 */
public class QSipSchemeDetailsResponse extends MutualFundBaseResponse implements Parcelable {

    /**
     * May be null: writeParcelable writes a null marker for it and readParcelable returns null, so
     * the round trip keeps the absence.
     */
    DataObject data;

    /**
     * Leaves data null until setData is called; the protected Parcel constructor is the other way
     * to build an instance.
     */
    public QSipSchemeDetailsResponse(){}
    /**
     * Returns the held DataObject itself rather than a copy, so changes made through it show in
     * this response.
     */
    public DataObject getData() {
        return data;
    }

    public void setData(DataObject data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing flattened here, at any nesting level, is a file descriptor or
        // other special object.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the DataObject class name before its fields so that the reader
        // can find its CREATOR; flags are passed through to DataObject.writeToParcel unchanged.
        dest.writeParcelable(this.data, flags);
    }

    protected QSipSchemeDetailsResponse(Parcel in) {
        // Must read exactly what writeToParcel wrote; DataObject's class loader is used to resolve
        // the class name recorded in the Parcel.
        this.data = in.readParcelable(DataObject.class.getClassLoader());
    }

    /**
     * The platform finds this public static field by the name CREATOR to rebuild instances, so
     * renaming it or making it non-static breaks unparceling.
     */
    public static final Parcelable.Creator<QSipSchemeDetailsResponse> CREATOR = new Parcelable.Creator<QSipSchemeDetailsResponse>() {
        @Override
        public QSipSchemeDetailsResponse createFromParcel(Parcel source) {
            return new QSipSchemeDetailsResponse(source);
        }

        @Override
        public QSipSchemeDetailsResponse[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for the caller to fill.
            return new QSipSchemeDetailsResponse[size];
        }
    };


    /**
     * Holds the three pieces of the payload; its Parcel layout is, in order, the returns list, the
     * navdetails object and then graphValue.
     */
    public static class DataObject implements Parcelable {

        /**
         * Written with writeTypedList: a null list goes out as length -1 and comes back null, and
         * an empty list comes back as a new empty list.
         */
        List<QSipReturnObject> returns;
        QSipNavDetail navdetails;
        /**
         * Written with writeStringList, which allows null elements and a null list; both survive
         * the round trip.
         */
        List<String> graphValue;

        public DataObject() {
        }

        public List<String> getGraphValue() {
            // Returns the field's own list, so adding to or removing from the result changes this
            // object.
            return graphValue;
        }

        public void setGraphValue(List<String> graphValue) {
            this.graphValue = graphValue;
        }

        public QSipNavDetail getNavdetails() {
            return navdetails;
        }

        public void setNavdetails(QSipNavDetail navdetails) {
            this.navdetails = navdetails;
        }

        public List<QSipReturnObject> getReturns() {
            return returns;
        }

        public void setReturns(List<QSipReturnObject> returns) {
            this.returns = returns;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeTypedList writes the size and then each element's fields inline, with no class
            // names, which is why the reader must supply QSipReturnObject.CREATOR.
            dest.writeTypedList(this.returns);
            // Unlike the list, this goes through writeParcelable, so the class name is written and
            // a null value is allowed.
            dest.writeParcelable(this.navdetails, flags);
            // Must stay last to match the read order in DataObject(Parcel).
            dest.writeStringList(this.graphValue);
        }

        protected DataObject(Parcel in) {
            // createTypedArrayList builds a new ArrayList, so the rebuilt object never shares the
            // list that was passed to writeToParcel.
            this.returns = in.createTypedArrayList(QSipReturnObject.CREATOR);
            // Read second, between the list and the strings, exactly as written.
            this.navdetails = in.readParcelable(QSipNavDetail.class.getClassLoader());
            // Returns null when a null list was written, otherwise a new ArrayList of the strings.
            this.graphValue = in.createStringArrayList();
        }

        public static final Parcelable.Creator<DataObject> CREATOR = new Parcelable.Creator<DataObject>() {
            @Override
            public DataObject createFromParcel(Parcel source) {
                return new DataObject(source);
            }

            @Override
            public DataObject[] newArray(int size) {
                return new DataObject[size];
            }
        };
    }
    /**
     * Nine String fields, parceled in declaration order; no field is derived from another, and
     * each setter stores its argument as given.
     */
    public static class QSipNavDetail implements Parcelable {
        String schemeCode;
        String schemeName;
        String navDate;
        String nav;
        String prevNavDate;
        String prevNav;
        String prevAdjNav;
        String changePercent;
        String change;

        public QSipNavDetail() {
        }

        public String getChange() {
            return change;
        }

        public String getChangePercent() {
            return changePercent;
        }

        public String getNav() {
            return nav;
        }

        public String getNavDate() {
            return navDate;
        }

        public String getPrevAdjNav() {
            return prevAdjNav;
        }

        public String getPrevNav() {
            return prevNav;
        }

        public String getPrevNavDate() {
            return prevNavDate;
        }

        public String getSchemeCode() {
            return schemeCode;
        }

        public String getSchemeName() {
            return schemeName;
        }

        public void setChange(String change) {
            this.change = change;
        }

        public void setChangePercent(String changePercent) {
            this.changePercent = changePercent;
        }

        public void setNav(String nav) {
            this.nav = nav;
        }

        public void setNavDate(String navDate) {
            this.navDate = navDate;
        }

        public void setPrevAdjNav(String prevAdjNav) {
            this.prevAdjNav = prevAdjNav;
        }

        public void setPrevNav(String prevNav) {
            this.prevNav = prevNav;
        }

        public void setPrevNavDate(String prevNavDate) {
            this.prevNavDate = prevNavDate;
        }

        public void setSchemeCode(String schemeCode) {
            this.schemeCode = schemeCode;
        }

        public void setSchemeName(String schemeName) {
            this.schemeName = schemeName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the nine strings in declaration order; writeString accepts null and
            // readString returns it as null, so any field may be left unset.
            dest.writeString(this.schemeCode);
            dest.writeString(this.schemeName);
            dest.writeString(this.navDate);
            dest.writeString(this.nav);
            dest.writeString(this.prevNavDate);
            dest.writeString(this.prevNav);
            dest.writeString(this.prevAdjNav);
            dest.writeString(this.changePercent);
            dest.writeString(this.change);
        }

        protected QSipNavDetail(Parcel in) {
            // Order must match writeToParcel field for field: swapping nav and navDate on one side
            // only would put each value in the other's field with no error, since both are
            // strings.
            this.schemeCode = in.readString();
            this.schemeName = in.readString();
            this.navDate = in.readString();
            this.nav = in.readString();
            this.prevNavDate = in.readString();
            this.prevNav = in.readString();
            this.prevAdjNav = in.readString();
            this.changePercent = in.readString();
            this.change = in.readString();
        }

        /**
         * Used by readParcelable in DataObject(Parcel) once it has resolved this class from the
         * recorded name.
         */
        public static final Parcelable.Creator<QSipNavDetail> CREATOR = new Parcelable.Creator<QSipNavDetail>() {
            @Override
            public QSipNavDetail createFromParcel(Parcel source) {
                return new QSipNavDetail(source);
            }

            @Override
            public QSipNavDetail[] newArray(int size) {
                return new QSipNavDetail[size];
            }
        };
    }

    /**
     * Thirty-six String fields, all parceled in declaration order; elements of DataObject.returns
     * travel inline through writeTypedList, so no class name is written for them.
     */
    public static class QSipReturnObject implements Parcelable {
        String mfschemecode;
        String schemename;
        String returndate;
        String todaysdate;
        String todaysnav;
        String weekfrm1;
        String weeknav1;
        String week1;
        String mthfrm1;
        String mthnav1;
        String mth1;
        String mthfrm3;
        String mthnav3;
        String mth3;
        String mthfrm6;
        String mthnav6;
        String mth6;
        String yrfrom1;
        String yrnav1;
        String year1;
        String yrfrom3;
        String yrnav3;
        String year3;
        String yrfrom5;
        String yrnav5;
        String year5;
        String incdate;
        String incnav;
        String returnsinceinception;
        String launchdate;
        /**
         * AUM, AumDate, Fundmgr, FundType and NoOfStocks keep capitalised names; the first-letter
         * case must match wherever they are referenced, since Java treats AumDate and aumDate as
         * different names.
         */
        String AUM;
        String AumDate;
        String fundcode;
        String Fundmgr;
        String FundType;
        String NoOfStocks;

        public QSipReturnObject() {
        }

        public String getAUM() {
            return AUM;
        }

        public String getFundType() {
            return FundType;
        }

        public String getIncdate() {
            return incdate;
        }

        public String getIncnav() {
            return incnav;
        }

        public String getLaunchdate() {
            return launchdate;
        }

        public String getMfschemecode() {
            return mfschemecode;
        }

        public String getMth1() {
            return mth1;
        }

        public String getMth3() {
            return mth3;
        }

        public String getMth6() {
            return mth6;
        }

        public String getMthfrm1() {
            return mthfrm1;
        }

        public String getMthfrm3() {
            return mthfrm3;
        }

        public String getMthfrm6() {
            return mthfrm6;
        }

        public String getMthnav1() {
            return mthnav1;
        }

        public String getMthnav3() {
            return mthnav3;
        }

        public String getMthnav6() {
            return mthnav6;
        }

        public String getNoOfStocks() {
            return NoOfStocks;
        }

        public String getReturndate() {
            return returndate;
        }

        public String getReturnsinceinception() {
            return returnsinceinception;
        }

        public String getSchemename() {
            return schemename;
        }

        public String getTodaysdate() {
            return todaysdate;
        }

        public String getTodaysnav() {
            return todaysnav;
        }

        public String getWeek1() {
            return week1;
        }

        public String getWeekfrm1() {
            return weekfrm1;
        }

        public String getWeeknav1() {
            return weeknav1;
        }

        public String getYear1() {
            return year1;
        }

        public String getYear3() {
            return year3;
        }

        public String getYear5() {
            return year5;
        }

        public String getYrfrom1() {
            return yrfrom1;
        }

        public String getYrfrom3() {
            return yrfrom3;
        }

        public String getYrfrom5() {
            return yrfrom5;
        }

        public String getYrnav1() {
            return yrnav1;
        }

        public String getYrnav3() {
            return yrnav3;
        }

        public String getYrnav5() {
            return yrnav5;
        }

        public String getAumDate() {
            return AumDate;
        }

        public String getFundcode() {
            return fundcode;
        }

        public String getFundmgr() {
            return Fundmgr;
        }

        public void setAUM(String AUM) {
            this.AUM = AUM;
        }

        public void setAumDate(String aumDate) {
            // The parameter differs from the field only in case, so this assigns the field without
            // this; the same holds for setFundType, setFundmgr and setNoOfStocks.
            AumDate = aumDate;
        }

        public void setFundType(String fundType) {
            FundType = fundType;
        }

        public void setFundcode(String fundcode) {
            this.fundcode = fundcode;
        }

        public void setFundmgr(String fundmgr) {
            Fundmgr = fundmgr;
        }

        public void setIncdate(String incdate) {
            this.incdate = incdate;
        }

        public void setIncnav(String incnav) {
            this.incnav = incnav;
        }

        public void setLaunchdate(String launchdate) {
            this.launchdate = launchdate;
        }

        public void setMfschemecode(String mfschemecode) {
            this.mfschemecode = mfschemecode;
        }

        public void setMth1(String mth1) {
            this.mth1 = mth1;
        }

        public void setMth3(String mth3) {
            this.mth3 = mth3;
        }

        public void setMth6(String mth6) {
            this.mth6 = mth6;
        }

        public void setMthfrm1(String mthfrm1) {
            this.mthfrm1 = mthfrm1;
        }

        public void setMthfrm3(String mthfrm3) {
            this.mthfrm3 = mthfrm3;
        }

        public void setMthfrm6(String mthfrm6) {
            this.mthfrm6 = mthfrm6;
        }

        public void setMthnav1(String mthnav1) {
            this.mthnav1 = mthnav1;
        }

        public void setMthnav3(String mthnav3) {
            this.mthnav3 = mthnav3;
        }

        public void setMthnav6(String mthnav6) {
            this.mthnav6 = mthnav6;
        }

        public void setNoOfStocks(String noOfStocks) {
            NoOfStocks = noOfStocks;
        }

        public void setReturndate(String returndate) {
            this.returndate = returndate;
        }

        public void setReturnsinceinception(String returnsinceinception) {
            this.returnsinceinception = returnsinceinception;
        }

        public void setSchemename(String schemename) {
            this.schemename = schemename;
        }

        public void setTodaysdate(String todaysdate) {
            this.todaysdate = todaysdate;
        }

        public void setTodaysnav(String todaysnav) {
            this.todaysnav = todaysnav;
        }

        public void setWeek1(String week1) {
            this.week1 = week1;
        }

        public void setWeekfrm1(String weekfrm1) {
            this.weekfrm1 = weekfrm1;
        }

        public void setWeeknav1(String weeknav1) {
            this.weeknav1 = weeknav1;
        }

        public void setYear1(String year1) {
            this.year1 = year1;
        }

        public void setYear3(String year3) {
            this.year3 = year3;
        }

        public void setYear5(String year5) {
            this.year5 = year5;
        }

        public void setYrfrom1(String yrfrom1) {
            this.yrfrom1 = yrfrom1;
        }

        public void setYrfrom3(String yrfrom3) {
            this.yrfrom3 = yrfrom3;
        }

        public void setYrfrom5(String yrfrom5) {
            this.yrfrom5 = yrfrom5;
        }

        public void setYrnav1(String yrnav1) {
            this.yrnav1 = yrnav1;
        }

        public void setYrnav3(String yrnav3) {
            this.yrnav3 = yrnav3;
        }

        public void setYrnav5(String yrnav5) {
            this.yrnav5 = yrnav5;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Thirty-six writes whose order is the layout. Example: if a new string were written
            // after mfschemecode but not read, schemename would get the new value, each later
            // field would get its predecessor's value, and NoOfStocks would end up holding
            // FundType's.
            dest.writeString(this.mfschemecode);
            dest.writeString(this.schemename);
            dest.writeString(this.returndate);
            dest.writeString(this.todaysdate);
            dest.writeString(this.todaysnav);
            dest.writeString(this.weekfrm1);
            dest.writeString(this.weeknav1);
            dest.writeString(this.week1);
            dest.writeString(this.mthfrm1);
            dest.writeString(this.mthnav1);
            dest.writeString(this.mth1);
            dest.writeString(this.mthfrm3);
            dest.writeString(this.mthnav3);
            dest.writeString(this.mth3);
            dest.writeString(this.mthfrm6);
            dest.writeString(this.mthnav6);
            dest.writeString(this.mth6);
            dest.writeString(this.yrfrom1);
            dest.writeString(this.yrnav1);
            dest.writeString(this.year1);
            dest.writeString(this.yrfrom3);
            dest.writeString(this.yrnav3);
            dest.writeString(this.year3);
            dest.writeString(this.yrfrom5);
            dest.writeString(this.yrnav5);
            dest.writeString(this.year5);
            dest.writeString(this.incdate);
            dest.writeString(this.incnav);
            dest.writeString(this.returnsinceinception);
            dest.writeString(this.launchdate);
            dest.writeString(this.AUM);
            dest.writeString(this.AumDate);
            dest.writeString(this.fundcode);
            dest.writeString(this.Fundmgr);
            dest.writeString(this.FundType);
            // Last write; any new field must be appended here and at the same position in
            // QSipReturnObject(Parcel).
            dest.writeString(this.NoOfStocks);
        }

        protected QSipReturnObject(Parcel in) {
            // Reads in write order; readString returns null wherever null was written.
            this.mfschemecode = in.readString();
            this.schemename = in.readString();
            this.returndate = in.readString();
            this.todaysdate = in.readString();
            this.todaysnav = in.readString();
            this.weekfrm1 = in.readString();
            this.weeknav1 = in.readString();
            this.week1 = in.readString();
            this.mthfrm1 = in.readString();
            this.mthnav1 = in.readString();
            this.mth1 = in.readString();
            this.mthfrm3 = in.readString();
            this.mthnav3 = in.readString();
            this.mth3 = in.readString();
            this.mthfrm6 = in.readString();
            this.mthnav6 = in.readString();
            this.mth6 = in.readString();
            this.yrfrom1 = in.readString();
            this.yrnav1 = in.readString();
            this.year1 = in.readString();
            this.yrfrom3 = in.readString();
            this.yrnav3 = in.readString();
            this.year3 = in.readString();
            this.yrfrom5 = in.readString();
            this.yrnav5 = in.readString();
            this.year5 = in.readString();
            this.incdate = in.readString();
            this.incnav = in.readString();
            this.returnsinceinception = in.readString();
            this.launchdate = in.readString();
            this.AUM = in.readString();
            this.AumDate = in.readString();
            this.fundcode = in.readString();
            this.Fundmgr = in.readString();
            this.FundType = in.readString();
            this.NoOfStocks = in.readString();
        }

        /**
         * DataObject(Parcel) passes this CREATOR to createTypedArrayList, which calls
         * createFromParcel once per list element.
         */
        public static final Parcelable.Creator<QSipReturnObject> CREATOR = new Parcelable.Creator<QSipReturnObject>() {
            @Override
            public QSipReturnObject createFromParcel(Parcel source) {
                return new QSipReturnObject(source);
            }

            @Override
            public QSipReturnObject[] newArray(int size) {
                return new QSipReturnObject[size];
            }
        };
    }

}
