/*
 * Handles the server reply for a request tied to a portfolio P&L row. It hides the activity's
 * progress first. For a non-empty, valid JSON body with a "success" key, it sends a Buy or Sell
 * confirmation event. It then either builds a script object from the deserialized reply or shows
 * the server's message.
 */
package com.welmero.financialplanning.adapters;

import android.text.TextUtils;

import com.android.volley.Response;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.PortfolioActivity;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.portfolio.PortfolioEquityPnl;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;

import org.json.JSONException;
import org.json.JSONObject;

public final class PortfolioPnlResponseListener implements Response.Listener
{
	public final PortfolioEquityPnlAdapter adapter;
	/**
	 * The row's holding. Its exchange goes into the analytics event, and the holding itself is
	 * passed to createScriptObject.
	 */
	public final PortfolioEquityPnl pnl;


	@Override
	public final void onResponse( final Object obj )
	{
        final PortfolioEquityPnlAdapter adapter = this.adapter;
        final PortfolioEquityPnl pnl = this.pnl;
        ( (PortfolioActivity) adapter.activity ).hideProgress();

        // The cast above requires the adapter's activity to be a PortfolioActivity. Because
        // progress is hidden first, it is cleared even for an empty or invalid body, which is
        // otherwise ignored with no message.
        String response = (String) obj;
        if( ! TextUtils.isEmpty( response ) && ApplicationUtils.isValidJson( response ) )
        {
            try
            {
                final JSONObject jsonObject = new JSONObject( response );
                if( jsonObject.has( "success" ) )
                {
                    final String success = jsonObject.getString( "success" );
                    // The side comes from the adapter helper's order side, compared without regard
                    // to case. The event is sent before the success value is checked, so it also
                    // goes out for failed replies.
                    if( adapter.getHelper().getOrderBuySell().equalsIgnoreCase( "SELL" ) )
                        { CleverTapManager.sendBuySellOrBuySellConfirmation(AppContext.getInstance(), "Sell confirmation", "", pnl.getExchange(), "", "", TradeLoginManager.getPartyCode(), TradeLoginManager.getEmail()); }
                        else
                        { CleverTapManager.sendBuySellOrBuySellConfirmation(AppContext.getInstance(), "Buy confirmation", "", pnl.getExchange(), "", "" , TradeLoginManager.getPartyCode(), TradeLoginManager.getEmail()); }
                    if( success.equalsIgnoreCase( "true" ) )
                    {
                        if( jsonObject.has( "data" ) )
                        {
                            // The whole JSON object is turned back into a string for
                            // deserializeIsinResponse, not only its "data" field.
                            final String data = jsonObject.toString();

                               adapter.createScriptObject( pnl, DeserializeUtils.deserializeIsinResponse( data ) );

                        }
                    }
                    else
                        {
                        // A failure reply without a "message" key ends with no visible feedback.
                        if( jsonObject.has( "message" ) )
                            ApplicationUtils.showToast( AppContext.getInstance(), jsonObject.getString( "message" ) );
                        }
                }
            }
            catch( final JSONException ex )
            {
                StackTraceWriter.printStackTrace( ex );
            }
        }
	}

	public PortfolioPnlResponseListener( final PortfolioEquityPnlAdapter adapter, final PortfolioEquityPnl pnl )
	{
		this.adapter = adapter;
		this.pnl = pnl;
	}
}
