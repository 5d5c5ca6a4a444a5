/*
 * Shows a quote screen for one mutual fund scheme and sends the user on to buy or sell orders.
 * When the arguments carry option_type "1", initializeResources sends a co-code lookup (request
 * 1016). Its response stores coCode, builds the ViewPager adapter with that code added to the
 * arguments, and then sends the NAV request (1011), whose response fills the NAV value, change,
 * date and arrow. Other option types hide the NAV views and the sell button. Both requests report
 * back through onResponse or onError, keyed by the same ids passed to createConnection, and the
 * buy and sell buttons replace this screen with a place-order fragment built from this fragment's
 * arguments.
 */
package com.welmero.financialplanning.mutualfund.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mutualfund.adapter.MutualFundGetQuoteAdapter;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.request.MutualFundFindCoCodeRequest;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.request.MutualFundNavRequest;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundFindCoCodeResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundNavResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.Util;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

public class MutualFundGetQuoteFragmentTradeMF extends MutualFundBaseFragment implements HelperInterface, ConnectionListener {

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.txt_fund_name)
    TextView txtFundName;

    @BindView(R.id.txt_nav_value)
    TextView txtNavValue;

    @BindView(R.id.txt_nav_change)
    TextView txtNavChange;

    @BindView(R.id.txt_nav_date)
    TextView txtNavDate;

    @BindView(R.id.ll_buy_container)
    LinearLayout llBuyContainer;

    @BindView(R.id.ll_sell_container)
    LinearLayout llSellContainer;

    @BindView(R.id.image_orderreview)
    CustomTextView txtGlArrow;

    /**
     * Latest response to request 1011; it is kept after its values have been shown.
     */
    MutualFundNavResponse navResponse;
    /**
     * Recreated by every call to createAdapterForViewPager, so it refers to the adapter most
     * recently set on viewPager.
     */
    MutualFundGetQuoteAdapter pagerAdapter;
    /**
     * Company code from the co-code lookup. In this class it is assigned only in onResponse and
     * stays null until that lookup succeeds, which holds back both the NAV request and the adapter
     * build in initializeResources.
     */
    String coCode;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mf_get_quote;
    }

    /**
     * Writes coCode into this fragment's own arguments bundle under "cocode" rather than into a
     * copy, so later readers of getArguments, the buy path included, see it too; a null coCode is
     * stored as a null string. With no arguments the adapter receives a null bundle. Passing the
     * child fragment manager ties any fragments the adapter creates to this fragment.
     */
    private void createAdapterForViewPager() {
        Bundle bundle = getArguments();
        if (ObjectUtils.isNotNull(bundle))
            bundle.putString("cocode", coCode);

        pagerAdapter = new MutualFundGetQuoteAdapter(getChildFragmentManager(), bundle);
        viewPager.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the co-code lookup from the scheme code plus a fixed ISIN string and posts it as
     * JSON. The answer arrives in onResponse under id 1016, which must match the case there.
     */
    private void requestCocodeAPI(String schemeCode) {
        MutualFundFindCoCodeRequest request = new MutualFundFindCoCodeRequest();
        request.setSchemeCode(schemeCode);
        request.setIsin("INF179KB1HP9");

        ConnectionFactory connectionFactory = new ConnectionFactory(this);
        connectionFactory.setPostParams(ApplicationUtils.toJson(request));
        // co-code lookup request
        connectionFactory.createConnection(1016);
    }

    /**
     * Sends the NAV request for the trading id and coCode. When coCode is null or empty nothing is
     * sent and the NAV views are not filled; in the code shown it is called only after the lookup
     * has stored coCode.
     */
    private void requestNavChangeAPI() {
        MutualFundNavRequest request = new MutualFundNavRequest();
        request.setAngelID(TradeLoginManager.getTradingId());

        if (!TextUtils.isEmpty(coCode)) {
            request.setSchemeCode(coCode);
            ConnectionFactory connectionFactory = new ConnectionFactory(this);
            connectionFactory.setPostParams(ApplicationUtils.toJson(request));
            // NAV change request
            connectionFactory.createConnection(1011);
        }
    }

    /**
     * Splits the current NAV into integer and fraction parts so the integer part can carry Indian
     * digit grouping, then joins them again with a dot. The change is current minus previous
     * adjusted NAV, and the percentage is that change divided by the previous NAV times 100:
     * previous 100.0 and current 102.5 give a change of 2.5 and 2.5%. A previous NAV of 0 yields
     * an infinite or NaN percentage, because double division does not throw.
     */
    private void setNavigationValue(MutualFundNavResponse navigationValue) {
        try {
            MutualFundNavResponse.NAVItem navItem = navigationValue.getData();

            double previousNAV = ObjectUtils.getDoubleFromString(navItem.getPrevAdjNav());
            double currentNAV = ObjectUtils.getDoubleFromString(navItem.getNav());

            double diff = currentNAV - previousNAV;

            String value[] = splitFormattedAmount(currentNAV);
            String firstHalf = ApplicationUtils.getAmountInIndianFormatWithoutDecimal(ObjectUtils.getDoubleFromString(value[0])) + ".";
            String secondHalf = value[1];


            String navChange = formatAmount(diff, 4) + " (" + formatAmount(diff / previousNAV * 100d, 4) + "%)";

            Util.setTextWithFormat(txtNavValue, firstHalf + secondHalf, true);

            txtNavChange.setText(navChange);
            txtNavDate.setText(DateUtils.getNavDate(navItem.getNavDate()));

            // A change of exactly zero takes the red branch, the same as a fall.
            if (diff > 0) {
                setWIcon(txtGlArrow);
            } else {
                setCrossIconRed(txtGlArrow);
            }
        } catch (Exception e) {
            Log.e("MFGetQuoteFragment", "Unable to show NAV values", e);
        }
    }

    /**
     * Buy path: copies every argument except "redeemable_unit" (compared ignoring case) into a new
     * bundle as strings, converting non-string values with toString and nulls to empty strings.
     * Unlike the sell path, it still opens the order screen when there are no arguments, using an
     * empty bundle. Once createAdapterForViewPager has written "cocode" into the arguments, that
     * key is carried over as well.
     */
    private void startMutualFundPlaceOrderFragment() {
        Fragment fragment = new MutualFundPlaceOrderFragmentTradeMF();
        Bundle fragmentBundle = getArguments();
        Bundle bundle = new Bundle();

        if (fragmentBundle != null) {
            for (String key : fragmentBundle.keySet()) {
                if (!TextUtils.isEmpty(key) && !key.equalsIgnoreCase("redeemable_unit")) {
                    Object value = fragmentBundle.get(key);
                    if (value != null)
                        bundle.putString(key, value.toString());
                    else
                        bundle.putString(key, "");
                }
            }
        }
        fragment.setArguments(bundle);
        replaceFragment(fragment);
    }

    /**
     * Sell path. Copies this fragment's own arguments bundle and adds "redeem_option" = "P" to the
     * copy only. Does nothing when there are no arguments.
     */
    private void startMutualFundSellOrderFragment() {
        Fragment fragment = new MutualFundPlaceOrderFragmentTradeMF();
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle = new Bundle(bundle);
            bundle.putString("redeem_option", "P");
            fragment.setArguments(bundle);
            replaceFragment(fragment);
        }
    }

    /**
     * Sell opens the order screen with redeem_option "P" added; buy opens it with redeemable_unit
     * left out.
     */
    @Override
    protected void onViewsReady() {
        InstrumentationCallbacks.setOnClickListenerCalled(llSellContainer, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startMutualFundSellOrderFragment();
            }
        });
        InstrumentationCallbacks.setOnClickListenerCalled(llBuyContainer, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startMutualFundPlaceOrderFragment();
            }
        });
    }

    @Override
    protected String getTitle() {
        return getResources().getString(R.string.mutual_fund_get_quote_heading);
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    /**
     * With arguments present and option_type "1", the sell button is shown only when
     * redeemable_unit parses to more than 0, and the co-code lookup starts if a scheme code is
     * present. Any other option type hides the NAV views and the sell button.
     */
    @Override
    protected void initializeResources() {
        if (getArguments() != null) {

            String fundName = getStringValueFromBundle("scheme_name");
            txtFundName.setText(fundName);

            String optionType = getStringValueFromBundle("option_type");

            if (optionType.equalsIgnoreCase("1")) {
                String redeemable_unit = getStringValueFromBundle("redeemable_unit");
                if (ObjectUtils.getDoubleFromString(redeemable_unit) > 0d) {
                    showView(llSellContainer);
                } else {
                    hideView(llSellContainer);
                }
                String schemeCode = getStringValueFromBundle("scheme_code");

                if (!TextUtils.isEmpty(schemeCode))
                    requestCocodeAPI(schemeCode);
            } else {
                txtNavChange.setVisibility(View.GONE);
                txtNavValue.setVisibility(View.GONE);
                txtNavDate.setVisibility(View.GONE);

                hideView(llSellContainer);
            }
        }

        // coCode is normally still null at this point because the lookup has only just been sent;
        // it is set here only when an earlier lookup on this instance already finished, and in
        // that case the adapter is built without waiting.
        if (!TextUtils.isEmpty(coCode))
            createAdapterForViewPager();
    }

    /**
     * The lookup and the NAV request share this handler, so a failure in either is reported the
     * same way and nothing is retried.
     */
    @Override
    public void onError(int errorCode, int requestId, String errorLog, Response response) {
        // 4: trading session expired
        if (errorCode == 4) {
            showLoginPrompt();
        } else {
            ApplicationUtils.showToast(AppContext.getInstance(), errorLog);
        }
    }

    @Override
    public void onResponse(int successCode, int requestId, Response response) {
        // Ids mirror those given to createConnection: 1011 fills the NAV views, and 1016 stores
        // coCode and then builds the adapter and sends the NAV request, so in this class the NAV
        // request is sent only after a lookup response.
        switch (requestId) {
            case 1011:
                // The instanceof test already rejects null; responses of any other type are
                // dropped without notice.
                if (response != null && response instanceof MutualFundNavResponse) {
                    navResponse = (MutualFundNavResponse) response;
                    setNavigationValue(navResponse);
                }
                break;
            case 1016:
                if (ObjectUtils.isNotNull(response) && response instanceof MutualFundFindCoCodeResponse) {
                    MutualFundFindCoCodeResponse response1 = (MutualFundFindCoCodeResponse) response;
                    coCode = response1.getData();
                    // The adapter is built before the NAV request, so its pages get the new
                    // "cocode" value even if the NAV call fails.
                    createAdapterForViewPager();
                    requestNavChangeAPI();
                }
                break;
        }
    }

    /**
     * Clears the bundle on the previous adapter and refreshes it before building a new one, so
     * each resume replaces the pager contents. A coCode that is still null here is written into
     * the arguments as null.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (pagerAdapter != null) {
            pagerAdapter.setBundle(null);
            pagerAdapter.notifyDataSetChanged();
        }

        createAdapterForViewPager();
    }

}
