/*
 * Receives a request's outcome: a parsed Response on success, or an error message plus possibly
 * null Response.
 */
package com.welmero.financialplanning.dataprovider;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;

public interface ConnectionListener {
	public void onResponse(int apiTag, int requestType, Response response);
	
	public void onError(int apiTag, int requestType, String error, Response response);
}
