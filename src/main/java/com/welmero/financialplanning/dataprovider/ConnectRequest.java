/*
 * Holds the request state that ConnectionFactory fills in and later copies into a launcher: body,
 * tag, url, listener, response type, context and headers.
 */
package com.welmero.financialplanning.dataprovider;

import android.content.Context;

import java.util.Map;

public class ConnectRequest<T> {

    protected String                postParams;
    protected int                   requestType;
    protected String                url;
    protected ConnectionListener    listener;
    Class<T> responseClass;
    protected Context context;
    protected Map<String, String> headers;
}
