/*
 * Holds the result of a mutual fund scheme details request and moves it between Android components
 * through a Parcel. The outer object keeps NAV and transaction values as strings plus a
 * DataObject. DataObject in turn holds a list of scheme records, a list of return details, NAV
 * details, graph values and a limit string. Each of the three Parcelable types writes its fields
 * in writeToParcel and reads them back in its Parcel constructor in the identical order, handing
 * nested parts to the child's own writeToParcel and CREATOR. Getters and setters only store and
 * return references, with no checks.
 */
package com.welmero.financialplanning.proguardExcluded.models.mutualfund.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.model.NAVDetails;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.model.ReturnDetails;

import java.util.List;

/**
 * Only the ten fields declared in this class are written to and read from a parcel. Anything the
 * class gets from MutualFundBaseResponse is not restored by the Parcel constructor below.
 */
public class MutualFundSchemeDetailsResponse extends MutualFundBaseResponse implements Parcelable {
    public MutualFundSchemeDetailsResponse() {
    }

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel writes them: the
     * DataObject first, then eight strings, then the flag byte. DataObject's class loader is
     * passed so readParcelable can find DataObject.CREATOR. A null data written by writeParcelable
     * comes back as null, and null strings likewise read back as null.
     */
    protected MutualFundSchemeDetailsResponse(Parcel in) {
        data = in.readParcelable(DataObject.class.getClassLoader());
        ltpValue = in.readString();
        navBeforeDecimal = in.readString();
        navAfterDecimal = in.readString();
        navDiff = in.readString();
        navDate = in.readString();
        transactionNumber = in.readString();
        baseTransectionNumber = in.readString();
        lastUpdatedTime = in.readString();
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 for true and 0 for
        // false.
        investmentType = in.readByte() != 0;
    }

    /**
     * Android looks up this public static field by the name CREATOR to unparcel the class, for
     * example when a Bundle or Intent extra holding this object is read. newArray only allocates
     * an array of nulls of the given size.
     */
    public static final Creator<MutualFundSchemeDetailsResponse> CREATOR = new Creator<MutualFundSchemeDetailsResponse>() {
        @Override
        public MutualFundSchemeDetailsResponse createFromParcel(Parcel in) {
            return new MutualFundSchemeDetailsResponse(in);
        }

        @Override
        public MutualFundSchemeDetailsResponse[] newArray(int size) {
            return new MutualFundSchemeDetailsResponse[size];
        }
    };

    @Override
    public int describeContents() { return 0; }

    /**
     * Writes fields in a fixed order that the Parcel constructor mirrors. A field added, removed
     * or moved here must change there at the same position, otherwise every later read picks up
     * the wrong value or fails on the type.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(data, flags);
        dest.writeString(ltpValue);
        dest.writeString(navBeforeDecimal);
        dest.writeString(navAfterDecimal);
        dest.writeString(navDiff);
        dest.writeString(navDate);
        dest.writeString(transactionNumber);
        dest.writeString(baseTransectionNumber);
        dest.writeString(lastUpdatedTime);
        dest.writeByte((byte) (investmentType ? 1 : 0));
    }
    /**
     * Package-private rather than private, unlike the other fields, so classes in this package can
     * reach it directly as well as through getData.
     */
    DataObject data;
    private String ltpValue;
    private String navBeforeDecimal;
    private String navAfterDecimal;
    private String navDiff;
    private String navDate;
    private String transactionNumber;
    private String baseTransectionNumber;
    private String lastUpdatedTime;
    private boolean investmentType;

    public String getBaseTransectionNumber() {
        return baseTransectionNumber;
    }

    public DataObject getData() {
        return data;
    }

    public String getLastUpdatedTime() {
        return lastUpdatedTime;
    }

    public String getLtpValue() {
        return ltpValue;
    }

    public String getNavAfterDecimal() {
        return navAfterDecimal;
    }

    public String getNavBeforeDecimal() {
        return navBeforeDecimal;
    }

    public String getNavDate() {
        return navDate;
    }

    public String getNavDiff() {
        return navDiff;
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public boolean isInvestmentType() {
        return investmentType;
    }

    public void setBaseTransectionNumber(String baseTransectionNumber) {
        this.baseTransectionNumber = baseTransectionNumber;
    }

    public void setData(DataObject data) {
        this.data = data;
    }

    public void setInvestmentType(boolean investmentType) {
        this.investmentType = investmentType;
    }

    public void setLastUpdatedTime(String lastUpdatedTime) {
        this.lastUpdatedTime = lastUpdatedTime;
    }

    public void setLtpValue(String ltpValue) {
        this.ltpValue = ltpValue;
    }

    public void setNavAfterDecimal(String navAfterDecimal) {
        this.navAfterDecimal = navAfterDecimal;
    }

    public void setNavBeforeDecimal(String navBeforeDecimal) {
        this.navBeforeDecimal = navBeforeDecimal;
    }

    public void setNavDate(String navDate) {
        this.navDate = navDate;
    }

    public void setNavDiff(String navDiff) {
        this.navDiff = navDiff;
    }

    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    /**
     * Payload grouped under data. Its five fields go to the parcel as the scheme list, the returns
     * list, NAV details, graph strings, then mfLimit, and the Parcel constructor reads them back
     * in that order.
     */
    public static class DataObject implements Parcelable {
        List<MutualFundSchemeDetailsObject> schemeDetails;
        List<ReturnDetails> returns;
        NAVDetails navdetails;
        List<String> graphValue ;
        String mfLimit;


        public DataObject() {
        }

        protected DataObject(Parcel in) {
            // createTypedArrayList uses each element type's CREATOR. It returns null when the
            // writer wrote a null list and an empty ArrayList for an empty one, so callers must
            // still check for null.
            schemeDetails = in.createTypedArrayList(MutualFundSchemeDetailsObject.CREATOR);
            returns = in.createTypedArrayList(ReturnDetails.CREATOR);
            navdetails = in.readParcelable(NAVDetails.class.getClassLoader());
            graphValue = in.createStringArrayList();
            mfLimit = in.readString();
        }

        public static final Creator<DataObject> CREATOR = new Creator<DataObject>() {
            @Override
            public DataObject createFromParcel(Parcel in) {
                return new DataObject(in);
            }

            @Override
            public DataObject[] newArray(int size) {
                return new DataObject[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeTypedList writes the element count followed by each element through its own
            // writeToParcel. The reader pairs this with the element type's CREATOR, so the list
            // must hold objects of exactly the declared element types.
            dest.writeTypedList(schemeDetails);
            dest.writeTypedList(returns);
            dest.writeParcelable(navdetails, flags);
            dest.writeStringList(graphValue);
            dest.writeString(mfLimit);
        }

        public List<String> getGraphValue() {
            return graphValue;
        }

        public String getMfLimit() {
            return mfLimit;
        }

        public NAVDetails getNavdetails() {
            return navdetails;
        }

        public List<ReturnDetails> getReturns() {
            return returns;
        }

        public List<MutualFundSchemeDetailsObject> getSchemeDetails() {
            return schemeDetails;
        }

        public void setGraphValue(List<String> graphValue) {
            this.graphValue = graphValue;
        }

        public void setMfLimit(String mfLimit) {
            this.mfLimit = mfLimit;
        }

        public void setNavdetails(NAVDetails navdetails) {
            this.navdetails = navdetails;
        }

        public void setReturns(List<ReturnDetails> returns) {
            this.returns = returns;
        }

        public void setSchemeDetails(List<MutualFundSchemeDetailsObject> schemeDetails) {
            this.schemeDetails = schemeDetails;
        }
    }

    /**
     * One scheme record of eighteen string fields, with no numeric or date parsing; amounts,
     * cut-off times and dates stay as the text received.
     */
    public static class MutualFundSchemeDetailsObject implements Parcelable {
        private String Scheme_Code;
        private String AMC_Code;
        private String Scheme_Name;
        private String Min_Pur_Amt_FrNewInvest;
        private String Pur_Mul_Amt_FrNewInvest;
        private String AddIn_Inv_Amt_Fr_ExtInvst;
        private String Add_all_inv_Mul_Fr_ExtInvt;
        private String sCutoffTimePurchase;
        private String sCutoffTimeRedemption;
        private String ISIN;
        private String PlanName;
        private String OptionName;
        private String End_Date;
        private String End_time;
        private String ExchCode;
        private String Exchange;
        private String CoCode;
        private String Min_Redemption_Units;

        public MutualFundSchemeDetailsObject() {
        }

        public String getAMC_Code() {
            return AMC_Code;
        }

        public String getAddIn_Inv_Amt_Fr_ExtInvst() {
            return AddIn_Inv_Amt_Fr_ExtInvst;
        }

        public String getAdd_all_inv_Mul_Fr_ExtInvt() {
            return Add_all_inv_Mul_Fr_ExtInvt;
        }

        public String getCoCode() {
            return CoCode;
        }

        public String getEnd_Date() {
            return End_Date;
        }

        public String getEnd_time() {
            return End_time;
        }

        public String getExchCode() {
            return ExchCode;
        }

        public String getExchange() {
            return Exchange;
        }

        public String getISIN() {
            return ISIN;
        }

        public String getMin_Pur_Amt_FrNewInvest() {
            return Min_Pur_Amt_FrNewInvest;
        }

        public String getMin_Redemption_Units() {
            return Min_Redemption_Units;
        }

        public String getOptionName() {
            return OptionName;
        }

        public String getPlanName() {
            return PlanName;
        }

        public String getPur_Mul_Amt_FrNewInvest() {
            return Pur_Mul_Amt_FrNewInvest;
        }

        public String getScheme_Code() {
            return Scheme_Code;
        }

        public String getScheme_Name() {
            return Scheme_Name;
        }

        public String getsCutoffTimePurchase() {
            return sCutoffTimePurchase;
        }

        public String getsCutoffTimeRedemption() {
            return sCutoffTimeRedemption;
        }

        public void setAMC_Code(String AMC_Code) {
            this.AMC_Code = AMC_Code;
        }

        public void setAddIn_Inv_Amt_Fr_ExtInvst(String addIn_Inv_Amt_Fr_ExtInvst) {
            AddIn_Inv_Amt_Fr_ExtInvst = addIn_Inv_Amt_Fr_ExtInvst;
        }

        public void setAdd_all_inv_Mul_Fr_ExtInvt(String add_all_inv_Mul_Fr_ExtInvt) {
            Add_all_inv_Mul_Fr_ExtInvt = add_all_inv_Mul_Fr_ExtInvt;
        }

        public void setCoCode(String coCode) {
            CoCode = coCode;
        }

        public void setEnd_Date(String end_Date) {
            End_Date = end_Date;
        }

        public void setEnd_time(String end_time) {
            End_time = end_time;
        }

        public void setExchCode(String exchCode) {
            ExchCode = exchCode;
        }

        public void setExchange(String exchange) {
            Exchange = exchange;
        }

        public void setISIN(String ISIN) {
            this.ISIN = ISIN;
        }

        public void setMin_Pur_Amt_FrNewInvest(String min_Pur_Amt_FrNewInvest) {
            Min_Pur_Amt_FrNewInvest = min_Pur_Amt_FrNewInvest;
        }

        public void setMin_Redemption_Units(String min_Redemption_Units) {
            Min_Redemption_Units = min_Redemption_Units;
        }

        public void setOptionName(String optionName) {
            OptionName = optionName;
        }

        public void setPlanName(String planName) {
            PlanName = planName;
        }

        public void setPur_Mul_Amt_FrNewInvest(String pur_Mul_Amt_FrNewInvest) {
            Pur_Mul_Amt_FrNewInvest = pur_Mul_Amt_FrNewInvest;
        }

        public void setScheme_Code(String scheme_Code) {
            Scheme_Code = scheme_Code;
        }

        public void setScheme_Name(String scheme_Name) {
            Scheme_Name = scheme_Name;
        }

        public void setsCutoffTimePurchase(String sCutoffTimePurchase) {
            this.sCutoffTimePurchase = sCutoffTimePurchase;
        }

        public void setsCutoffTimeRedemption(String sCutoffTimeRedemption) {
            this.sCutoffTimeRedemption = sCutoffTimeRedemption;
        }

        @Override
        public int describeContents() { return 0; }

        /**
         * Writes all eighteen strings in declaration order; the Parcel constructor below reads
         * them in the same sequence.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(Scheme_Code);
            dest.writeString(AMC_Code);
            dest.writeString(Scheme_Name);
            dest.writeString(Min_Pur_Amt_FrNewInvest);
            dest.writeString(Pur_Mul_Amt_FrNewInvest);
            dest.writeString(AddIn_Inv_Amt_Fr_ExtInvst);
            dest.writeString(Add_all_inv_Mul_Fr_ExtInvt);
            dest.writeString(sCutoffTimePurchase);
            dest.writeString(sCutoffTimeRedemption);
            dest.writeString(ISIN);
            dest.writeString(PlanName);
            dest.writeString(OptionName);
            dest.writeString(End_Date);
            dest.writeString(End_time);
            dest.writeString(ExchCode);
            dest.writeString(Exchange);
            dest.writeString(CoCode);
            dest.writeString(Min_Redemption_Units);
        }

        /**
         * Because every field is a String, a mismatch with writeToParcel throws nothing and only
         * moves values. For example, if ISIN and PlanName were read in swapped order, getISIN
         * would return the plan name and getPlanName the ISIN.
         */
        protected MutualFundSchemeDetailsObject(Parcel in) {
            Scheme_Code = in.readString();
            AMC_Code = in.readString();
            Scheme_Name = in.readString();
            Min_Pur_Amt_FrNewInvest = in.readString();
            Pur_Mul_Amt_FrNewInvest = in.readString();
            AddIn_Inv_Amt_Fr_ExtInvst = in.readString();
            Add_all_inv_Mul_Fr_ExtInvt = in.readString();
            sCutoffTimePurchase = in.readString();
            sCutoffTimeRedemption = in.readString();
            ISIN = in.readString();
            PlanName = in.readString();
            OptionName = in.readString();
            End_Date = in.readString();
            End_time = in.readString();
            ExchCode = in.readString();
            Exchange = in.readString();
            CoCode = in.readString();
            Min_Redemption_Units = in.readString();
        }

        /**
         * Used by DataObject when it rebuilds the schemeDetails list with createTypedArrayList.
         */
        public static final Creator<MutualFundSchemeDetailsObject> CREATOR = new Creator<MutualFundSchemeDetailsObject>() {
            @Override
            public MutualFundSchemeDetailsObject createFromParcel(Parcel in) {
                return new MutualFundSchemeDetailsObject(in);
            }

            @Override
            public MutualFundSchemeDetailsObject[] newArray(int size) {
                return new MutualFundSchemeDetailsObject[size];
            }
        };
    }

}
