/*
 * Plain holder for one limit line with five string values: Description, Trading, MutualFund, IPO
 * and Total. It has only getters and setters, with no parsing or checks.
 */
package com.welmero.financialplanning.proguardExcluded.models.limits;

public class limitChild {

    private String Description ;

    private String Trading ;

    private String MutualFund ;

    private String IPO ;

    private String Total ;

    public String getDescription ()
    {
        return Description;
    }

    /**
     * Parameter names in these setters do not match the fields; each setter stores its argument
     * into the field its own name refers to, here Description.
     */
    public void setDescription (String SymbolList)
    {
        this.Description = SymbolList;
    }

    public String getTrading ()
    {
        return Trading;
    }

    public void setTrading (String OptionTypeList)
    {
        this.Trading = OptionTypeList;
    }

    public String getMutualFund ()
    {
        return MutualFund;
    }

    public void setMutualFund (String ExpiryDate)
    {
        this.MutualFund = ExpiryDate;
    }

    public String getIPO ()
    {
        return IPO;
    }

    public void setIPO (String LinkedSymbolList)
    {
        this.IPO = LinkedSymbolList;
    }

    public String getTotal ()
    {
        return Total;
    }

    public void setTotal (String ExpiryDateList)
    {
        this.Total = ExpiryDateList;
    }
}
