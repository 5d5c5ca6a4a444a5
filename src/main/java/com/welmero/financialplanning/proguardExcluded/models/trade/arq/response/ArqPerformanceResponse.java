/*
 * Holds a response whose data payload carries two lists of performance rows, adding a data field
 * to what MutualFundBaseResponse provides. The ARQData holder groups a list of ArqPerformance rows
 * and a list of ArqInceptionPerformance rows. The inception rows repeat the six fields of the
 * plain rows and add five more. Every value is held as a String, so any numeric or date handling
 * happens in the code that reads these objects. No field has an initializer, so each getter
 * returns null until its setter runs, and setters keep the exact list or string reference they
 * receive.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.arq.response;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

import java.util.List;

public class ArqPerformanceResponse extends MutualFundBaseResponse {
    /**
     * Null until setData is called, so a caller reading getData().getArqPerformance() needs a null
     * check at both levels.
     */
    ARQData data;

    public ARQData getData() {
        return data;
    }

    public void setData(ARQData data) {
        this.data = data;
    }

    /**
     * A static nested class, so it can be built without an enclosing ArqPerformanceResponse
     * instance.
     */
    public static class ARQData {
        /**
         * The two lists are independent: nothing here ties an entry in one to an entry in the
         * other, or requires them to be the same size.
         */
        List<ArqPerformance> arqPerformance;
        List<ArqInceptionPerformance> arqInceptionPerformance;

        public List<ArqInceptionPerformance> getArqInceptionPerformance() {
            return arqInceptionPerformance;
        }

        public List<ArqPerformance> getArqPerformance() {
            return arqPerformance;
        }

        public void setArqInceptionPerformance(List<ArqInceptionPerformance> arqInceptionPerformance) {
            this.arqInceptionPerformance = arqInceptionPerformance;
        }

        public void setArqPerformance(List<ArqPerformance> arqPerformance) {
            this.arqPerformance = arqPerformance;
        }
    }

    /**
     * Carries the same Id, Bucket, Return, OutPerformance, BenchMarkReturn and Description fields
     * as ArqPerformance, plus InceptionDate, BasketPeriod, RebalanceFrequency, NoOfStock and
     * BenchmarkIndex. The two classes share no supertype, so code that handles both must read each
     * one separately.
     */
    public static class ArqInceptionPerformance {
        String Id;
        String Bucket;
        String Return;
        String OutPerformance;
        String InceptionDate;
        String BasketPeriod;
        String RebalanceFrequency;
        /**
         * Held as text, so it must be parsed, for example with Integer.parseInt, before any
         * arithmetic, and that call throws NumberFormatException on non-numeric input.
         */
        String NoOfStock;
        String BenchmarkIndex;
        String BenchMarkReturn;
        String Description;

        public String getBasketPeriod() {
            return BasketPeriod;
        }

        public String getBenchMarkReturn() {
            return BenchMarkReturn;
        }

        public String getBenchmarkIndex() {
            return BenchmarkIndex;
        }

        public String getBucket() {
            return Bucket;
        }

        public String getDescription() {
            return Description;
        }

        public String getId() {
            return Id;
        }

        public String getInceptionDate() {
            return InceptionDate;
        }

        public String getNoOfStock() {
            return NoOfStock;
        }

        public String getOutPerformance() {
            return OutPerformance;
        }

        public String getRebalanceFrequency() {
            return RebalanceFrequency;
        }

        public String getReturn() {
            return Return;
        }

        public void setBasketPeriod(String basketPeriod) {
            BasketPeriod = basketPeriod;
        }

        public void setBenchMarkReturn(String benchMarkReturn) {
            BenchMarkReturn = benchMarkReturn;
        }

        public void setBenchmarkIndex(String benchmarkIndex) {
            BenchmarkIndex = benchmarkIndex;
        }

        public void setBucket(String bucket) {
            Bucket = bucket;
        }

        public void setDescription(String description) {
            Description = description;
        }

        public void setId(String id) {
            Id = id;
        }

        public void setInceptionDate(String inceptionDate) {
            InceptionDate = inceptionDate;
        }

        public void setNoOfStock(String noOfStock) {
            NoOfStock = noOfStock;
        }

        public void setOutPerformance(String outPerformance) {
            OutPerformance = outPerformance;
        }

        public void setRebalanceFrequency(String rebalanceFrequency) {
            RebalanceFrequency = rebalanceFrequency;
        }

        /**
         * The parameter is named aReturn because return is a reserved word in Java; it sets the
         * capitalised Return field.
         */
        public void setReturn(String aReturn) {
            Return = aReturn;
        }
    }

    public static class ArqPerformance {
        String Id;
        String Bucket;
        String Return;
        String OutPerformance;
        String BenchMarkReturn;
        String Description;

        public String getBenchMarkReturn() {
            return BenchMarkReturn;
        }

        public String getBucket() {
            return Bucket;
        }

        public String getDescription() {
            return Description;
        }

        public String getId() {
            return Id;
        }

        public String getOutPerformance() {
            return OutPerformance;
        }

        public String getReturn() {
            return Return;
        }

        public void setBenchMarkReturn(String benchMarkReturn) {
            BenchMarkReturn = benchMarkReturn;
        }

        public void setBucket(String bucket) {
            Bucket = bucket;
        }

        public void setDescription(String description) {
            Description = description;
        }

        public void setId(String id) {
            Id = id;
        }

        public void setOutPerformance(String outPerformance) {
            OutPerformance = outPerformance;
        }

        public void setReturn(String aReturn) {
            Return = aReturn;
        }
    }
}
