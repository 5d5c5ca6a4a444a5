/*
 * Integer result codes that RequestManager passes to listener callbacks, from NO_INTERNET (0) to
 * LIMIT_UPDATE_FAILED (6).
 */
package com.welmero.financialplanning.dataprovider;

public interface ResponseResults
{

    public int NO_INTERNET = 0;
    public int CONNECTION_ERROR = 1;
    public int VALID_JSON_ERROR = 2;
    public int RESPONSE_SUCCESS = 3;
    public int SESSION_EXPIRED = 4;
    public int RESPONSE_FAILED = 5;
    public int LIMIT_UPDATE_FAILED = 6;
}
