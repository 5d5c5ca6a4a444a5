/*
 * Builds and starts a single network request. A caller configures an instance through a
 * constructor, setPostParams, setRequestType and addHeaders, then calls one of the create methods
 * with a tag. Each one checks connectivity, falls back to ApiProvider when no url was given, and
 * copies the stored state into a new RequestManager. It then starts the request in plain,
 * encrypted or encrypted-and-compressed form. When offline, nothing is built and the listener's
 * onError gets the no_network_error string.
 */
package com.welmero.financialplanning.dataprovider;

import app.text.AppUiHelper;

import android.content.Context;
import android.text.TextUtils;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseRequest;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.EncryptDecryptUtils;
import com.welmero.financialplanning.utils.NetworkUtils;

import java.util.Map;

public class ConnectionFactory<T> extends ConnectRequest {
	private static final String TAG = "ConnectionFactory";

	
	public ConnectionFactory(){}

	/**
	 * Leaves url unset, so the create methods resolve it from the tag through ApiProvider;
	 * requestType is 2, as in the shorter constructors.
	 */
	public ConnectionFactory(ConnectionListener listener) {
		this.listener = listener;
		this.requestType = 2;
	}
	
	/**
	 * The stored url is base_url and url joined by concatStrings, so a non-empty result means
	 * ApiProvider is never consulted for this instance.
	 */
	public ConnectionFactory(ConnectionListener listener, Class<T> responseClass, String url, String base_url, int requestType, Context context) {
		this.listener = listener;
		this.responseClass = responseClass;
		this.url = AppUiHelper.concatStrings(base_url, url);
		this.requestType = requestType;
		this.context = context;
	}

	public ConnectionFactory(ConnectionListener listener, Class<T> responseClass, String url, String base_url, int requestType, String isinList, String schemeCodeList, Context context) {
		this.listener = listener;
		this.responseClass = responseClass;
		this.url = AppUiHelper.concatStrings(base_url, url);
		this.requestType = requestType;
		this.context = context;
	}

	/**
	 * Uses the same wealth base url that ApiProvider prefixes, with request type 2.
	 */
	public ConnectionFactory(ConnectionListener listener, Class<T> responseClass, String url, Context context) {
		this(listener, responseClass, url, "https://wealthapi.broker.example/Wealth/AEWealth.svc/", 2, context);
	}
	
	public ConnectionFactory(ConnectionListener listener,Class<T> responseClass,String url,String  base_url, Context context){
		this(listener,responseClass,url,base_url,2, context);
	}

	public void addHeaders( Map<String, String> headers) {
		this.headers = headers;
	}

	/**
	 * Headers and post params must be set before this call because they are copied into the
	 * launcher here. The url resolved from the tag is stored in the field, so a later call on the
	 * same instance reuses it whatever tag it passes.
	 */
	public void createConnection(int tag){
		if (NetworkUtils.isConnected(AppContext.getInstance())) {
			if(TextUtils.isEmpty(url)) {
				url = ApiProvider.getApiByTag(tag);
			}
			Connector launcher = new RequestManager(listener, url, tag, responseClass, requestType, context);
			launcher.setPostParams(postParams);
			launcher.addHeaders(headers);
			launcher.connect();
		} else {
			if(listener != null){
				listener.onError(0, tag, AppContext.getInstance().getResources().getString(R.string.no_network_error),null);
			}
		}
	}

	public void createEncryptedConnection(int tag){
		if (NetworkUtils.isConnected(AppContext.getInstance())) {
			if(TextUtils.isEmpty(url)) {
				url = ApiProvider.getApiByTag(tag);
			}
			Connector launcher = new RequestManager(listener, url, tag, responseClass, requestType, context);
			// The body is encrypted only for the launcher; the postParams field keeps what the
			// caller set.
			launcher.setPostParams(EncryptDecryptUtils.getEncryptedService(postParams, true));
			launcher.addHeaders(headers);
			launcher.connectWithEncryption();
		} else {
			if(listener != null){
				listener.onError(0, tag, AppContext.getInstance().getResources().getString(R.string.no_network_error),null);
			}
		}
	}

	public void createEncryptedConnectionWithCompression(int tag){
		if (NetworkUtils.isConnected(AppContext.getInstance())) {
			if(TextUtils.isEmpty(url)) {
				url = ApiProvider.getApiByTag(tag);
			}
			Connector launcher = new RequestManager(listener, url, tag, responseClass, requestType, context);
			// postParams must be JSON that deserializes into FpBaseRequest. Only its input data is
			// replaced by the encrypted, compressed form before the object is serialized back.
			FpBaseRequest request = DeserializeUtils.deSerializeResponseV2(postParams, FpBaseRequest.class);
			// If deserialization yields null, nothing is sent and the listener is not called, so
			// the caller gets no callback at all.
			if(request != null) {
				request.setInputData(NetworkUtils.getEncryptedAndCompressedRequest(request));
				launcher.setPostParams(ApplicationUtils.toJson(request));
				launcher.addHeaders(headers);
				launcher.connectWithCompressionAndEncryption();
			}
		} else {
			if(listener != null){
				listener.onError(0, tag, AppContext.getInstance().getResources().getString(R.string.no_network_error),null);
			}
		}
	}

	public void setPostParams(String postParams){
		this.postParams = postParams;
	}

	public void setRequestType(int requestType){
		this.requestType = requestType;
	}
}
