/*
 * Carries a reply made of a message, a status, page and row counts, an HTML string and a nested
 * NetBankingResponse, and lets it pass between Android components through a Parcel.
 * NetBankingResponse holds two typed lists: Table holds NetBankingBankDetailResponse rows and
 * Table1 holds NetBankingBankRecordResponse rows. Each list is written with writeTypedList and
 * rebuilt with createTypedArrayList through the element type's CREATOR. Every class here writes
 * its fields in a fixed order, and its Parcel constructor reads them back in exactly that order.
 * If a field is added, removed or moved on only one side, every later value lands in the wrong
 * field. Getters hand back the stored references directly, with no copying or conversion.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.fundTransfer;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A class to hold NetBankingGetDetailsResponse from API request
 */

public class NetBankingGetDetailsResponse implements Parcelable {

    /**
     * The counts are kept as raw strings, and nothing in this class parses them into numbers.
     */
    private String message;
    private String status;
    private String pagecount;
    private String HTML;
    private NetBankingResponse data;
    private String rowscount;

    /**
     * Android finds this public static field by name when it rebuilds the object from a Parcel.
     * createFromParcel hands off to the protected Parcel constructor, and newArray only allocates
     * an array of nulls of the requested size.
     */
    public static final Creator<NetBankingGetDetailsResponse> CREATOR = new Creator<NetBankingGetDetailsResponse>() {
        @Override
        public NetBankingGetDetailsResponse createFromParcel(Parcel in) {
            return new NetBankingGetDetailsResponse(in);
        }

        @Override
        public NetBankingGetDetailsResponse[] newArray(int size) {
            return new NetBankingGetDetailsResponse[size];
        }
    };

    public String getHTML() {
        return HTML;
    }

    public String getMessage() {
        return message;
    }

    /**
     * The getter name does not match the field: it returns data, which is stored through setData.
     */
    public NetBankingResponse getNetBankingResponse() {
        return data;
    }

    public String getPagecount() {
        return pagecount;
    }

    public String getRowscount() {
        return rowscount;
    }

    public String getStatus() {
        return status;
    }

    public void setData(NetBankingResponse data) {
        this.data = data;
    }

    public void setHTML(String HTML) {
        this.HTML = HTML;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPagecount(String pagecount) {
        this.pagecount = pagecount;
    }

    public void setRowscount(String rowscount) {
        this.rowscount = rowscount;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Each field is joined as is, so a null field prints as "null", and data is shown through
        // NetBankingResponse's own toString.
        return "ClassPojo [message = " + message + ", status = " + status + ", pagecount = " + pagecount + ", HTML = " + HTML + ", data = " + data + ", rowscount = " + rowscount + "]";
    }

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is message, status, pagecount, HTML, data, rowscount, and the Parcel
     * constructor must read in the same sequence.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.message);
        dest.writeString(this.status);
        dest.writeString(this.pagecount);
        dest.writeString(this.HTML);
        // writeParcelable records the class name before the contents, and a null data is written
        // as a null marker, so readParcelable gives back null for it.
        dest.writeParcelable(this.data, flags);
        dest.writeString(this.rowscount);
    }

    /**
     * All fields stay null until the setters run.
     */
    public NetBankingGetDetailsResponse() {
    }

    /**
     * Reads the six values in the order writeToParcel wrote them; reading a string where the
     * Parcelable is stored would throw off every field after it.
     */
    protected NetBankingGetDetailsResponse(Parcel in) {
        this.message = in.readString();
        this.status = in.readString();
        this.pagecount = in.readString();
        this.HTML = in.readString();
        // Passing NetBankingResponse's class loader lets readParcelable resolve the nested class
        // named in the stream.
        this.data = in.readParcelable(NetBankingResponse.class.getClassLoader());
        this.rowscount = in.readString();
    }

    /**
     * Wraps the two lists returned under data: bank detail rows in Table and record rows in
     * Table1.
     */
    public static class NetBankingResponse implements Parcelable {

        private List<NetBankingBankDetailResponse> Table;
        private List<NetBankingBankRecordResponse> Table1;

        public static final Creator<NetBankingResponse> CREATOR = new Creator<NetBankingResponse>() {
            @Override
            public NetBankingResponse createFromParcel(Parcel in) {
                return new NetBankingResponse(in);
            }

            @Override
            public NetBankingResponse[] newArray(int size) {
                return new NetBankingResponse[size];
            }
        };

        /**
         * The getter names differ from the fields; the matching setters are setTable and
         * setTable1.
         */
        public List<NetBankingBankDetailResponse> getNetBankingBankDetailResponse() {
            return Table;
        }

        public List<NetBankingBankRecordResponse> getNetBankingBankRecordResponse() {
            return Table1;
        }

        public void setTable(List<NetBankingBankDetailResponse> table) {
            Table = table;
        }

        public void setTable1(List<NetBankingBankRecordResponse> table1) {
            Table1 = table1;
        }

        @Override
        public String toString() {
            return "ClassPojo [Table = " + Table + ", Table1 = " + Table1 + "]";
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel dest, int flags) {
            // writeTypedList writes a length before the elements, or -1 for a null list, so a null
            // list comes back as null and an empty list comes back empty. Table is written before
            // Table1, and the constructor reads them in that order.
            dest.writeTypedList(this.Table);
            dest.writeTypedList(this.Table1);
        }

        public NetBankingResponse() {
        }

        protected NetBankingResponse(Parcel in) {
            // Each list is rebuilt through its element's CREATOR, so the element classes must keep
            // their own write and read order aligned.
            this.Table = in.createTypedArrayList(NetBankingBankDetailResponse.CREATOR);
            this.Table1 = in.createTypedArrayList(NetBankingBankRecordResponse.CREATOR);
        }

        /**
         * A row type holding only the records string.
         */
        public static class NetBankingBankRecordResponse implements Parcelable {

            private String records;

            public static final Creator<NetBankingBankRecordResponse> CREATOR = new Creator<NetBankingBankRecordResponse>() {
                @Override
                public NetBankingBankRecordResponse createFromParcel(Parcel in) {
                    return new NetBankingBankRecordResponse(in);
                }

                @Override
                public NetBankingBankRecordResponse[] newArray(int size) {
                    return new NetBankingBankRecordResponse[size];
                }
            };

            public String getRecords() {
                return records;
            }

            public void setRecords(String records) {
                this.records = records;
            }

            @Override
            public String toString() {
                return "ClassPojo [records = " + records + "]";
            }

            public int describeContents() {
                return 0;
            }

            public void writeToParcel(Parcel dest, int flags) {
                // A single string is both written and read, so the order cannot go wrong here.
                dest.writeString(this.records);
            }

            public NetBankingBankRecordResponse() {
            }

            protected NetBankingBankRecordResponse(Parcel in) {
                this.records = in.readString();
            }
        }

        /**
         * One bank row of twelve string fields, all read and written as plain strings with no
         * parsing.
         */
        public static class NetBankingBankDetailResponse implements Parcelable {

            private String ModifiedOn;
            private String Name;
            private String rno;
            private String Bank_ID;
            private String TechProcessBankID;
            private String MerchantID;
            private String ModifiedBy;
            private String Password;
            private String CreatedOn;
            private String CreatedBy;
            /**
             * Kept as a string, not a boolean; callers must interpret its text themselves.
             */
            private String IsDeleted;
            private String URL;

            public static final Creator<NetBankingBankDetailResponse> CREATOR = new Creator<NetBankingBankDetailResponse>() {
                @Override
                public NetBankingBankDetailResponse createFromParcel(Parcel in) {
                    return new NetBankingBankDetailResponse(in);
                }

                @Override
                public NetBankingBankDetailResponse[] newArray(int size) {
                    return new NetBankingBankDetailResponse[size];
                }
            };


            public String getBank_ID() {
                return Bank_ID;
            }

            public String getCreatedBy() {
                return CreatedBy;
            }

            public String getCreatedOn() {
                return CreatedOn;
            }

            public String getIsDeleted() {
                return IsDeleted;
            }

            public void setIsDeleted(String isDeleted) {
                IsDeleted = isDeleted;
            }

            public String getMerchantID() {
                return MerchantID;
            }

            public String getModifiedBy() {
                return ModifiedBy;
            }

            public String getModifiedOn() {
                return ModifiedOn;
            }

            public String getName() {
                return Name;
            }

            public String getPassword() {
                return Password;
            }

            public String getRno() {
                return rno;
            }

            public String getTechProcessBankID() {
                return TechProcessBankID;
            }

            public String getURL() {
                return URL;
            }

            public void setBank_ID(String bank_ID) {
                Bank_ID = bank_ID;
            }

            public void setCreatedBy(String createdBy) {
                CreatedBy = createdBy;
            }

            public void setCreatedOn(String createdOn) {
                CreatedOn = createdOn;
            }

            public void setMerchantID(String merchantID) {
                MerchantID = merchantID;
            }

            public void setModifiedBy(String modifiedBy) {
                ModifiedBy = modifiedBy;
            }

            public void setModifiedOn(String modifiedOn) {
                ModifiedOn = modifiedOn;
            }

            public void setName(String name) {
                Name = name;
            }

            public void setPassword(String password) {
                Password = password;
            }

            public void setRno(String rno) {
                this.rno = rno;
            }

            public void setTechProcessBankID(String techProcessBankID) {
                TechProcessBankID = techProcessBankID;
            }

            public void setURL(String URL) {
                this.URL = URL;
            }

            @Override
            public String toString() {
                return "ClassPojo [ModifiedOn = " + ModifiedOn + ", Name = " + Name + ", rno = " + rno + ", Bank_ID = " + Bank_ID + ", TechProcessBankID = " + TechProcessBankID + ", MerchantID = " + MerchantID + ", ModifiedBy = " + ModifiedBy + ", Password = " + Password + ", CreatedOn = " + CreatedOn + ", CreatedBy = " + CreatedBy + ", IsDeleted = " + IsDeleted + ", URL = " + URL + "]";
            }

            public int describeContents() {
                return 0;
            }

            /**
             * Twelve strings are written, starting at ModifiedOn and ending at URL. The Parcel
             * constructor below reads the same twelve in the same order.
             */
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.ModifiedOn);
                dest.writeString(this.Name);
                dest.writeString(this.rno);
                dest.writeString(this.Bank_ID);
                dest.writeString(this.TechProcessBankID);
                dest.writeString(this.MerchantID);
                dest.writeString(this.ModifiedBy);
                dest.writeString(this.Password);
                dest.writeString(this.CreatedOn);
                dest.writeString(this.CreatedBy);
                dest.writeString(this.IsDeleted);
                dest.writeString(this.URL);
            }

            public NetBankingBankDetailResponse() {
            }

            /**
             * This order must match writeToParcel one for one, because Parcel strings carry no
             * field names.
             */
            protected NetBankingBankDetailResponse(Parcel in) {
                this.ModifiedOn = in.readString();
                this.Name = in.readString();
                this.rno = in.readString();
                this.Bank_ID = in.readString();
                this.TechProcessBankID = in.readString();
                this.MerchantID = in.readString();
                this.ModifiedBy = in.readString();
                this.Password = in.readString();
                this.CreatedOn = in.readString();
                this.CreatedBy = in.readString();
                this.IsDeleted = in.readString();
                this.URL = in.readString();
            }
        }
    }
}
