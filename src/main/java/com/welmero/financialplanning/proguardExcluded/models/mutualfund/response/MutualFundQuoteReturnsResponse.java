/*
 * Holds a quote-returns reply whose single data object groups three lists: scheme details,
 * benchmark points and return figures. Every leaf value is a String, and nothing here parses,
 * validates or cross-links the lists, so matching entries and converting numbers is left to the
 * code that reads them. The nested types are non-static inner classes, so each BenchmarkItem,
 * ReturnsItem or SchemeDetails instance is tied to a ReturnsDataItem, which is in turn tied to a
 * response. Unlike the order-book response, nothing here implements Parcelable.
 */
package com.welmero.financialplanning.proguardExcluded.models.mutualfund.response;

import java.util.List;

/**
 * Adds only the data object; message and success come from MutualFundBaseResponse.
 */
public class MutualFundQuoteReturnsResponse extends MutualFundBaseResponse {
    /**
     * Package-private, so code in this package can read or assign it without the accessors; it is
     * null until assigned.
     */
    ReturnsDataItem data;

    /**
     * Returns the stored object itself, so a change a caller makes to it is seen by every other
     * holder of this response.
     */
    public ReturnsDataItem getData() {
        return data;
    }

    public void setData(ReturnsDataItem data) {
        this.data = data;
    }

    /**
     * As a non-static inner class, it can only be built in plain Java with an enclosing response,
     * e.g. response.new ReturnsDataItem(), and each instance keeps a hidden reference to that
     * response.
     */
    public class ReturnsDataItem {

        /**
         * The field shares its name with the nested SchemeDetails type. Java resolves the name by
         * context, so in a type position such as List<SchemeDetails> it still means the class,
         * while in an expression it means this field.
         */
        List<SchemeDetails> SchemeDetails;
        /**
         * The three lists are independent: nothing here requires them to have the same length or
         * the same ordering.
         */
        List<BenchmarkItem> Benchmark;
        List<ReturnsItem> Returns;

        /**
         * The list getters return the stored lists directly, so adding to or removing from a
         * returned list changes this object.
         */
        public List<BenchmarkItem> getBenchmark() {
            return Benchmark;
        }

        public List<ReturnsItem> getReturns() {
            return Returns;
        }

        public List<SchemeDetails> getSchemeDetails() {
            return SchemeDetails;
        }

        /**
         * The setters assign without this. because the lowercase parameter names do not shadow the
         * capitalized fields. Renaming a parameter to match its field would turn the line into a
         * self-assignment and leave the field unchanged.
         */
        public void setBenchmark(List<BenchmarkItem> benchmark) {
            Benchmark = benchmark;
        }

        public void setReturns(List<ReturnsItem> returns) {
            Returns = returns;
        }

        public void setSchemeDetails(List<SchemeDetails> schemeDetails) {
            SchemeDetails = schemeDetails;
        }

        /**
         * One benchmark point. As an inner class of ReturnsDataItem, it needs an enclosing
         * instance to be created with new, e.g. dataItem.new BenchmarkItem().
         */
        public class BenchmarkItem {
            /**
             * All five values are kept as strings exactly as received. Numbers must be parsed by
             * whoever reads them, and null or empty strings are stored without any check.
             */
            String bmreturns;
            String bmreturnsper;
            String closedate;
            String closeprice;
            String datatype;

            public String getBmreturns() {
                return bmreturns;
            }

            public String getBmreturnsper() {
                return bmreturnsper;
            }

            public String getClosedate() {
                return closedate;
            }

            public String getCloseprice() {
                return closeprice;
            }

            public String getDatatype() {
                return datatype;
            }

            public void setBmreturns(String bmreturns) {
                this.bmreturns = bmreturns;
            }

            public void setBmreturnsper(String bmreturnsper) {
                this.bmreturnsper = bmreturnsper;
            }

            public void setClosedate(String closedate) {
                this.closedate = closedate;
            }

            public void setCloseprice(String closeprice) {
                this.closeprice = closeprice;
            }

            public void setDatatype(String datatype) {
                this.datatype = datatype;
            }
        }

        /**
         * One set of return figures for a scheme. Like the other nested types, it needs an
         * enclosing ReturnsDataItem instance when built with new.
         */
        public class ReturnsItem {
            /**
             * Every field is a package-private String. The fields come in groups sharing a numeric
             * suffix, such as mth1, mthfrm1 and mthnav1, and none is computed from another here,
             * so keeping a group consistent is up to whoever fills it.
             */
            String incdate;
            String incnav;
            String launchdate;
            String mfschemecode;
            String mth1;
            String mth3;
            String mth6;
            String mthfrm1;
            String mthfrm3;
            String mthfrm6;
            String mthnav1;
            String mthnav3;
            String mthnav6;
            String returndate;
            String returnsinceinception;
            String schemename;
            String todaysdate;
            String todaysnav;
            String week1;
            String weekfrm1;
            String weeknav1;
            String year1;
            String year3;
            String year5;
            String yrfrom1;
            String yrfrom3;
            String yrnav1;
            String yrnav3;
            String yrnav5;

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

            public String getYrnav1() {
                return yrnav1;
            }

            public String getYrnav3() {
                return yrnav3;
            }

            public String getYrnav5() {
                return yrnav5;
            }

            /**
             * Each setter replaces one field with no validation, so a non-numeric string in a
             * figure field is accepted.
             */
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

            public void setYrnav1(String yrnav1) {
                this.yrnav1 = yrnav1;
            }

            public void setYrnav3(String yrnav3) {
                this.yrnav3 = yrnav3;
            }

            public void setYrnav5(String yrnav5) {
                this.yrnav5 = yrnav5;
            }
        }

        /**
         * Identifying details for a scheme. The underscore names are used as they stand in both
         * fields and accessors, e.g. mf_schcode with getMf_schcode.
         */
        public class SchemeDetails {
            /**
             * All six values are strings, and none is checked against the others or against the
             * returns list.
             */
            String bmcode;
            String co_code;
            String mf_cocode;
            String mf_schcode;
            String sc_code;
            String sc_name;

            public String getBmcode() {
                return bmcode;
            }

            public String getCo_code() {
                return co_code;
            }

            public String getMf_cocode() {
                return mf_cocode;
            }

            public String getMf_schcode() {
                return mf_schcode;
            }

            public String getSc_code() {
                return sc_code;
            }

            public String getSc_name() {
                return sc_name;
            }

            /**
             * Setters store the value unchanged, and a null argument simply clears the field.
             */
            public void setBmcode(String bmcode) {
                this.bmcode = bmcode;
            }

            public void setCo_code(String co_code) {
                this.co_code = co_code;
            }

            public void setMf_cocode(String mf_cocode) {
                this.mf_cocode = mf_cocode;
            }

            public void setMf_schcode(String mf_schcode) {
                this.mf_schcode = mf_schcode;
            }

            public void setSc_code(String sc_code) {
                this.sc_code = sc_code;
            }

            public void setSc_name(String sc_name) {
                this.sc_name = sc_name;
            }
        }
    }
}
