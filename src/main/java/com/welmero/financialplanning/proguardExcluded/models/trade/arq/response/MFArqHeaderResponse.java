/*
 * Describes a response whose data is a flat list of MFStockItem entries, each carrying four
 * strings: keyname, mfArqId, SchemesCategory and Header.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.arq.response;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

import java.util.List;

public class MFArqHeaderResponse extends MutualFundBaseResponse {
    /**
     * Null until setData is called; the list reference passed in is kept, so later changes to that
     * list show through getData.
     */
    List<MFStockItem> data;

    public List<MFStockItem> getData() {
        return data;
    }

    public void setData(List<MFStockItem> data) {
        this.data = data;
    }

    /**
     * A static nested class with only the implicit no-argument constructor, so it is created empty
     * and then filled field by field through the setters.
     */
    public static class MFStockItem {
        String keyname;
        String mfArqId;
        String SchemesCategory;
        String Header;

        public String getHeader() {
            return Header;
        }

        public String getKeyname() {
            return keyname;
        }

        public String getMfArqId() {
            return mfArqId;
        }

        public String getSchemesCategory() {
            return SchemesCategory;
        }

        public void setHeader(String header) {
            Header = header;
        }

        public void setKeyname(String keyname) {
            this.keyname = keyname;
        }

        public void setMfArqId(String mfArqId) {
            this.mfArqId = mfArqId;
        }

        public void setSchemesCategory(String schemesCategory) {
            SchemesCategory = schemesCategory;
        }
    }
}
