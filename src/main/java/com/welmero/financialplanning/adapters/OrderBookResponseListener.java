/*
 * Handles the server reply to an order-book action. It decrypts the body when ApplicationUtils
 * marks it as encrypted, clears the fragment's progress state and asks the fragment to reload the
 * order book. It then checks the JSON "response" field and shows an authentication-error toast
 * when the reply is rejected.
 */
package com.welmero.financialplanning.adapters;

import android.text.TextUtils;
import android.view.View;

import com.android.volley.Response;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.EncryptDecryptUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class OrderBookResponseListener implements Response.Listener
{
	public final OrderBookAdapter adapter;


	public OrderBookResponseListener( final OrderBookAdapter adapter )
	{
		this.adapter = adapter;
	}


	@Override
	public final void onResponse( final Object obj )
	{
		final OrderBookAdapter adapter = this.adapter;
        String response = (String) obj;
		// Decryption is tried only for a non-null, non-blank body. A null or blank body skips it
		// and later takes the error-toast branch.
		if( ObjectUtils.isNotNull( response ) && response.trim().length() > 0)
		{
			boolean isEncrypted = ApplicationUtils.isEncrypted( response );
			if( isEncrypted )
				{ response = EncryptDecryptUtils.Decrypt( response ); }
		}
		// Any exception other than JSONException, for example one thrown by the UI calls, is only
		// printed and shows no toast.
		try
		{
			adapter.orderStatusFragment.circularProgressWheel.setVisibility( View.GONE );
			adapter.orderStatusFragment.hideProgressCancel();
            // The reload is requested before the body is checked, so it happens for accepted and
            // rejected replies alike.
            adapter.orderStatusFragment.callOrderBookService();
			if( ! TextUtils.isEmpty( response ) && ApplicationUtils.isValidJson( response ) )
            {
                final JSONObject jsonObject = new JSONObject( response );
                final String responseString = jsonObject.get( "response" ).toString().trim();
                // Any "response" value other than "0" is shown as an authentication error, as is
                // an empty or non-JSON body. A missing key throws and is shown the same way.
                if( ! responseString.equalsIgnoreCase( "0" ) )
                    { ApplicationUtils.showToast( AppContext.getInstance(), adapter.context.getString( R.string.error_authentication ) ); }
            }
            else
                { ApplicationUtils.showToast( AppContext.getInstance(), adapter.context.getString( R.string.error_authentication ) ); }
		}
		catch( final JSONException ex )
		{
			System.out.println( "" + ex );
			ApplicationUtils.showToast( AppContext.getInstance(), adapter.context.getString( R.string.error_authentication ) );
		}
		catch( final Exception ex )
		{ System.out.println( "" + ex ); }
	}
}
