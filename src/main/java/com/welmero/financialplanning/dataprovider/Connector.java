/*
 * Contract for a request launcher: body and headers are set first, then a connect variant sends,
 * and parse methods handle the reply or Volley error.
 */
package com.welmero.financialplanning.dataprovider;

import com.android.volley.VolleyError;

import java.util.Map;

public interface Connector {

    public void connect();

    public void setPostParams(String json);

    public void parseJson(String json);

    public void parseError(VolleyError error);

    public void addHeaders( Map<String, String> headers);

    public void connectWithEncryption();

    public void parseCompressedAndEncryptedJson(String json);

    public void connectWithCompressionAndEncryption();

}
