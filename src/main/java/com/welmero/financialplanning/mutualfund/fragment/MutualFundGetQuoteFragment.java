/*
 * Shows a quote screen for one mutual fund scheme, using identifiers and flags read from the
 * fragment arguments. When option_type is "1", it requests lumpsum scheme details (response type
 * 1019), fills the NAV views and builds the ViewPager adapter with that response added to the
 * arguments. A sell tap opens the place-order fragment in redeem mode. A buy tap requests
 * ISIN-based data (response type 1025), reshapes it into a scheme list, checks the plan and the
 * allowed purchase modes, and shows an investment-type dialog. The dialog's proceed callback,
 * onProceedClick, then launches MFNewJourneyActivity. The two network results are cached in
 * lumsumDetails and schemeListDetails, and onProceedClick reads schemeListDetails, which is only
 * set by a successful 1025 response before the dialog opens.
 */
package com.welmero.financialplanning.mutualfund.fragment;

import app.text.AppUiHelper;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.quickSip.MutualFundInvestmentTypeFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.interfaces.MfMergerDialogProceedListner;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mfmerger.activity.MFNewJourneyActivity;
import com.welmero.financialplanning.mutualfund.adapter.MutualFundGetQuoteAdapter;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.model.NAVDetails;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.request.MutualFundAllSchemeDetailsRequest;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.request.MutualfundLumsumDataRequest;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerLumsumDetailISINResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundLumsumSchemeDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.qsip.MergerProceedData;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Receives network callbacks through onResponse and onError, and receives the investment dialog's
 * choice through onProceedClick, because proceedInvestNow passes this fragment to the dialog's
 * constructor.
 */
public class MutualFundGetQuoteFragment extends MutualFundBaseFragment implements HelperInterface, ConnectionListener, MfMergerDialogProceedListner {

    @BindView(R.id.ll_buy_container)
    LinearLayout llBuyContainer;
    @BindView(R.id.ll_sell_container)
    LinearLayout llSellContainer;
    @BindView(R.id.txt_fund_name)
    TextView txtFundName;
    /**
     * Replaced by a new instance on every createAdapterForViewPager call, so a reference held
     * elsewhere may point to a stale pager adapter.
     */
    MutualFundGetQuoteAdapter adapter;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Shows the gain or loss icon, which setNavigationValue picks from the sign of the NAV change.
     */
    @BindView(R.id.image_orderreview)
    CustomTextView txtGlArrow;
    @BindView(R.id.txt_nav_change)
    TextView txtNavChange;
    @BindView(R.id.txt_nav_date)
    TextView txtNavDate;
    @BindView(R.id.txt_nav_value)
    TextView txtNavValue;
    /**
     * Stays null until a 1019 response arrives, and its presence decides whether
     * initializeResources builds the pager right away.
     */
    MutualFundLumsumSchemeDetailsResponse lumsumDetails;
    /**
     * Set only from a successful 1025 response and then changed in place by proceedInvestNow and
     * onProceedClick before being handed to the next screen.
     */
    MFMergerSchemeListDetailsResponse schemeListDetails;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mf_get_quote;
    }

    @Override
    protected void onViewsReady() {

        // Hands this fragment's own arguments bundle to the sell screen, so the extra key added
        // there also stays in these arguments.
        llSellContainer.setOnClickListener(view -> startMutualFundSellOrderFragment());

        // The ISIN is re-read from the arguments on every tap, and an empty value makes the
        // request method do nothing.
        llBuyContainer.setOnClickListener(view -> requestISINDBasedSchemeetails(getStringValueFromBundle("isin")));
    }

    /**
     * Wraps every ISIN row into a single scheme entry whose isin comes from the first row; for
     * example, three rows give a data list of one entry holding those three rows. Null or empty
     * input returns a new object whose data was never set.
     */
    private MFMergerSchemeListDetailsResponse convertToSchemeListDetailReponse(
            MFMergerLumsumDetailISINResponse lumsumDetailISINResponse) {
        MFMergerSchemeListDetailsResponse obj = new MFMergerSchemeListDetailsResponse();
        if (lumsumDetailISINResponse != null && lumsumDetailISINResponse.getData() != null && lumsumDetailISINResponse.getData().size() > 0) {
            ArrayList<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> mergerSchemeDetailListOList = new ArrayList<>();
            MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject mfMergerSchemeDetailObject =
                    new MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject();
            ArrayList<MFMergerSchemeListDetailsResponse.MFMErgerISINDetailObject> valueList = new ArrayList<>();
            valueList.addAll(lumsumDetailISINResponse.getData());
            mfMergerSchemeDetailObject.setIsin_value(valueList);
            mfMergerSchemeDetailObject.setIsin(lumsumDetailISINResponse.getData().get(0).getIsin());
            mergerSchemeDetailListOList.add(mfMergerSchemeDetailObject);
            obj.setData(mergerSchemeDetailListOList);
        }

        return obj;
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
     * Writes lumsumDetails, even when null, into the live arguments bundle under
     * "quote_scheme_detail" so the pager pages can read it. With no arguments, the adapter
     * receives a null bundle.
     */
    private void createAdapterForViewPager() {
        Bundle bundle = getArguments();
        if (ObjectUtils.isNotNull(bundle))
            bundle.putParcelable("quote_scheme_detail", lumsumDetails);

        adapter = new MutualFundGetQuoteAdapter(getChildFragmentManager(), bundle);
        viewPager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initializeResources() {
        if (getArguments() != null) {
            txtFundName.setText(getStringValueFromBundle("scheme_name"));
            // Only option_type "1", compared without regard to case, enables the NAV display, the
            // sell option and the lumpsum details request.
            if (getStringValueFromBundle("option_type").equalsIgnoreCase("1")) {
                // The sell row appears only when redeemable_unit parses above zero: "12.5" shows
                // it, while "0" hides it.
                if (ObjectUtils.getDoubleFromString(getStringValueFromBundle("redeemable_unit")) > 0)
                    showView(llSellContainer);
                else
                    hideView(llSellContainer);

                String isin = getStringValueFromBundle("isin");
                if (!TextUtils.isEmpty(isin)) {
                    requestLumpsumSchemeDetails(isin);
                }
            } else {
                txtNavChange.setVisibility(View.GONE);
                txtNavValue.setVisibility(View.GONE);
                txtNavDate.setVisibility(View.GONE);
                hideView(llSellContainer);
            }
        }

        // Builds the pager here only when details already exist, for example when the views are
        // recreated after a response; otherwise the 1019 response builds it.
        if (lumsumDetails != null) {
            createAdapterForViewPager();
        }
    }

    /**
     * Runs only while the fragment is attached, and clears both the bar and the dialog because
     * either request may be the one that failed.
     */
    @Override
    public void onError(int requestCode, int errorCode, String errorMessage, Response data) {

        if (isAdded()) {
            hideProgressBar();
            dismissProgressDialog();

            // A requestCode of 4 shows the login prompt; any other code shows the server's error
            // message as a toast.
            if (requestCode == 4) {
                showLoginPrompt();
            } else {
                ApplicationUtils.showToast(AppContext.getInstance(), errorMessage);
            }
        }
    }

    /**
     * isLumsum equal to 1 takes the lumpsum path and any other value takes SIP. Both paths copy
     * the dialog amount into schemeListDetails, which must have been set by the 1025 response.
     */
    @Override
    public void onProceedClick(MergerProceedData data, int isLumsum) {
        Bundle bundle = new Bundle();

        if (1 == isLumsum) {
            setClevertapEvent(schemeListDetails, data, isLumsum);
            schemeListDetails.setUserAmount(data.getAmount());
            // The lumpsum path stores the response under "mf_merger_data" and marks it as an
            // additional buy, while the SIP path uses a different key.
            bundle.putParcelable("mf_merger_data", schemeListDetails);
            bundle.putBoolean("is_additional_buy", true);
            AppFlyerManager.getInstance().createAppFlyerEventWithValuesSource("Tax_Proceed_74", TradeLoginManager.getEmail(),
                    TradeLoginManager.getMobileNumber(), "Lumpsum");
            openMFNewJourneyActivity(schemeListDetails, true, bundle);
        } else {
            AppFlyerManager.getInstance().createAppFlyerEventWithValuesSource("Tax_Proceed_74",
                    TradeLoginManager.getEmail(), TradeLoginManager.getMobileNumber(), "SIP");
            setClevertapEvent(schemeListDetails, data, isLumsum);
            schemeListDetails.setUserAmount(data.getAmount());
            schemeListDetails.setUserPeriod(data.getPeriod());
            // The SIP path copies the chosen period onto each scheme entry as well as onto the
            // response itself.
            for (int i = 0; i < schemeListDetails.getData().size(); i++) {
                schemeListDetails.getData().get(i).setSipPeriod(data.getPeriod());
            }
            bundle.putParcelable("MFMergerSchemeListDetailsResponse", schemeListDetails);
            openMFNewJourneyActivity(schemeListDetails, false, bundle);
        }
    }


    /**
     * Adds the routing keys and the lumpsum flag to the caller's bundle, then nests the whole
     * bundle as the single "bundleValues" extra. Nothing is launched while detached from an
     * activity.
     */
    private void openMFNewJourneyActivity(MFMergerSchemeListDetailsResponse response, boolean isLumsum, Bundle bundle) {
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), MFNewJourneyActivity.class);
            bundle.putString("whichpage", "portfolio_mf_fragment");
            bundle.putBoolean("is_lumsum", isLumsum);
            intent.putExtra("bundleValues", bundle);
            startActivity(intent);
        }
    }

    @Override
    public void onResponse(int requestCode, int idResponseType, Response response) {
        // Dispatches on the response type id passed to createConnection: 1019 for lumpsum scheme
        // details and 1025 for ISIN-based buy data.
        switch (idResponseType) {
            case 1019:
                if (isAdded()) {
                    // Matches the showProgressBar call in requestLumpsumSchemeDetails.
                    hideProgressBar();
                    if (response != null && response instanceof MutualFundLumsumSchemeDetailsResponse) {
                        lumsumDetails = (MutualFundLumsumSchemeDetailsResponse) response;
                        if (lumsumDetails != null && lumsumDetails.getData() != null) {

                            MutualFundLumsumSchemeDetailsResponse.MutualFundAllSchemeDetailsObject mutualFundAllSchemeDetailsObject = lumsumDetails.getData();
                            if (mutualFundAllSchemeDetailsObject != null && mutualFundAllSchemeDetailsObject.getNavdetails() != null) {
                                // NAV views are filled only when the response carries NAV details,
                                // but the pager is built for any non-null data.
                                setNavigationValue(mutualFundAllSchemeDetailsObject.getNavdetails());
                            }
                            createAdapterForViewPager();
                        }
                    }
                }
                break;

            case 1025:
                // Matches the showProgressDialog call in requestISINDBasedSchemeetails and runs
                // before the attachment check, so it is called whatever the fragment's state.
                dismissProgressDialog();

                if (isAdded() && response != null && response instanceof MFMergerLumsumDetailISINResponse) {
                    MFMergerLumsumDetailISINResponse lumsumDetailISINResponse = (MFMergerLumsumDetailISINResponse) response;
                    if (lumsumDetailISINResponse.isSuccess()) {
                        // Replaces any earlier scheme list, so each buy tap starts from freshly
                        // fetched data.
                        schemeListDetails = convertToSchemeListDetailReponse(lumsumDetailISINResponse);
                        proceedInvestNow();
                    } else {
                        ApplicationUtils.showToast(AppContext.getInstance(), lumsumDetailISINResponse.getMessage());
                    }
                }

                break;

        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the old adapter's bundle and refreshes it before replacing it, then builds a new
        // one even when lumsumDetails is still null.
        if (adapter != null) {
            adapter.setBundle(null);
            adapter.notifyDataSetChanged();
        }
        createAdapterForViewPager();
    }

    /**
     * Posts the ISIN and the trading, group and session ids from TradeLoginManager as JSON; the
     * result returns through onResponse with type 1019 or through onError.
     */
    private void requestLumpsumSchemeDetails(String isin) {
        showProgressBar();
        MutualFundAllSchemeDetailsRequest request = new MutualFundAllSchemeDetailsRequest();
        request.setIsin(isin);
        request.setAngelID(TradeLoginManager.getTradingId());
        request.setGroupID(TradeLoginManager.getGroupId());
        request.setSessionID(TradeLoginManager.getSessionId());
        ConnectionFactory<MutualFundLumsumSchemeDetailsResponse> connectionFactory = new
                ConnectionFactory<>(this, MutualFundLumsumSchemeDetailsResponse.class, "lumsum_schemedetails_v4", getActivity());
        connectionFactory.setPostParams(ApplicationUtils.toJson(request));
        connectionFactory.createConnection(1019);
    }

    /**
     * Copies every argument except redeemable_unit as a string, so a non-string value such as the
     * integer 5 becomes "5" and a null value becomes "".
     */
    private void startMutualFundPlaceOrderFragment() {
        Fragment fragment = new MutualFundPlaceOrderFragmentTradeMF();
        Bundle data = getArguments();
        Bundle bundle = new Bundle();
        if (data != null) {
            Set<String> stringSet = data.keySet();
            if (!stringSet.isEmpty()) {
                Iterator<String> keys = stringSet.iterator();
                while (keys.hasNext()) {
                    String key = keys.next();
                    if (!TextUtils.isEmpty(key) && !key.equalsIgnoreCase("redeemable_unit")) {
                        Object object = data.get(key);
                        if (object != null) {
                            bundle.putString(key, object.toString());
                        } else {
                            bundle.putString(key, "");
                        }
                    }
                }
            }
        }
        fragment.setArguments(bundle);
        replaceFragment(fragment);
    }


    /**
     * Marks the order as a redemption with option "P" and reuses the same arguments object;
     * nothing happens when the fragment has no arguments.
     */
    private void startMutualFundSellOrderFragment() {
        Fragment fragment = new MutualFundPlaceOrderFragmentTradeMF();
        Bundle data = getArguments();
        if (data != null) {
            data.putString("redeem_option", "P");
            fragment.setArguments(data);
            replaceFragment(fragment);
        }
    }

    /**
     * Gathers the first row's scheme name for each usable entry into a four-slot array, and any
     * exception during this is swallowed.
     */
    private void sendClevertapevent(List<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> list, String category, String investType) {
        try {

            String[] schemeName = new String[4];
            int i = 0;
            for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject model : list) {
                if (model != null && model.getIsin_value() != null && model.getIsin_value().size() > 0) {
                    schemeName[i] = model.getIsin_value().get(0).getSchemeName();
                    i++;
                }
            }
        } catch (Exception ignored) {

        }
    }

    private void proceedInvestNow() {
        if (schemeListDetails != null && schemeListDetails.getData() != null && schemeListDetails.getData().size() > 0) {
            // The first ISIN row decides the plan check: a plan of "Direct", trimmed and compared
            // without regard to case, stops the flow with a toast.
            if (schemeListDetails.getData().get(0).getIsin_value() != null && schemeListDetails.getData().get(0).getIsin_value().size() > 0
                    && schemeListDetails.getData().get(0).getIsin_value().get(0).getSchemePlan() != null
                    && schemeListDetails.getData().get(0).getIsin_value().get(0).getSchemePlan().trim().equalsIgnoreCase("Direct")) {
                AppUiHelper.showToastFromResourcesContext(R.string.err_direct_plan_not_allowed, AppContext.getInstance());
                return;
            }
            MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject model = schemeListDetails.getData().get(0);
            if (null != model && model.getIsin_value() != null && model.getIsin_value().size() > 0) {
                // Sorts the rows in place by their natural ordering, so every later read of index
                // 0 uses the first row after sorting.
                Collections.sort(schemeListDetails.getData().get(0).getIsin_value());
                model.setSipInstallmentAmount(model.getIsin_value().get(0).getSipMinAmt());

                int maxPeriod = ObjectUtils.getIntFromString(model.getIsin_value().get(0).getSipMaxInstallmentNo());
                // Clamps a negative or unparsable minimum instalment count to 0: "-3" becomes 0
                // and "12" stays 12.
                int minPeriod = ObjectUtils.getIntFromString(model.getIsin_value().get(0).getSipMinInstallmentNo()) > 0
                        ? ObjectUtils.getIntFromString(model.getIsin_value().get(0).getSipMinInstallmentNo()) : 0;

                if (ObjectUtils.getIntFromString(model.getIsin_value().get(0).getSipMaxInstallmentNo()) < maxPeriod)
                    maxPeriod = ObjectUtils.getIntFromString(model.getIsin_value().get(0).getSipMaxInstallmentNo());


                double minLumpsumAmt = ObjectUtils.getDoubleFromString(model.getIsin_value().get(0).getMinimum_pur_amt_existing());

                double minSipAmt = ObjectUtils.getDoubleFromString(model.getIsin_value().get(0).getSipMinAmt());

                // SIP counts as allowed unless the flag is null, empty or "N" after trimming and
                // ignoring case, so "Y" and "yes" both allow it; the lumpsum flag follows the same
                // rule.
                boolean sipAllowed = model.getIsin_value().get(0).getSipPurchaseAllowed() != null
                        && !TextUtils.isEmpty(model.getIsin_value().get(0).getSipPurchaseAllowed())
                        && !model.getIsin_value().get(0).getSipPurchaseAllowed().trim().equalsIgnoreCase("N");
                boolean lumpsumAllowed = model.getIsin_value().get(0).getLumPurchase_allowed() != null
                        && !TextUtils.isEmpty(model.getIsin_value().get(0).getLumPurchase_allowed())
                        && !model.getIsin_value().get(0).getLumPurchase_allowed().trim().equalsIgnoreCase("N");

                // The dialog opens only when at least one purchase mode is allowed.
                if (!lumpsumAllowed && !sipAllowed) {
                    AppUiHelper.showToastFromResourcesContext(R.string.merger_lumpsum_not_allowed, AppContext.getInstance());
                    return;
                }


                // The minimum lumpsum amount seeds both the minimum and the user amount through
                // String.valueOf, so 500 becomes "500.0".
                schemeListDetails.setMinInvestmentAmount(String.valueOf(minLumpsumAmt));
                schemeListDetails.setUserAmount(String.valueOf(minLumpsumAmt));

                // Carries the amount limits and instalment range to the dialog, which reports the
                // user's choice back through onProceedClick.
                Bundle bundle = new Bundle();
                bundle.putBoolean("fromEdit", false);
                bundle.putBoolean("isSipAllowed", sipAllowed);
                bundle.putString("minInvestAmt", minLumpsumAmt + "");
                bundle.putString("minInvestAmtForSIP", minSipAmt + "");
                bundle.putInt("sipMinInstallmentNo", minPeriod);
                bundle.putInt("sipMaxInstallmentNo", maxPeriod);
                MutualFundInvestmentTypeFragment mfInvestTypeFrag = new MutualFundInvestmentTypeFragment(this);
                mfInvestTypeFrag.setArguments(bundle);
                mfInvestTypeFrag.setStyle(
                        DialogFragment.STYLE_NO_TITLE,
                        0);
                // Requires an attached activity, because getActivity() is dereferenced here
                // without a check.
                mfInvestTypeFrag.show(getActivity().
                                getSupportFragmentManager(),
                        "fragment_edit");
                sendClevertapevent(schemeListDetails.getData(), model.getIsin_value().get(0).getCategory(), "Invest now");

            }
        } else {
            // Shown when the response had no scheme data at all.
            AppUiHelper.showToastFromResourcesContext(R.string.AE_NO_DATA, AppContext.getInstance());
        }
    }

    /**
     * An empty ISIN sends nothing and shows no dialog. This request uses the party code as the id,
     * whereas the lumpsum request uses the trading id, and its result returns with type 1025.
     */
    private void requestISINDBasedSchemeetails(String isinCode) {

        if (!TextUtils.isEmpty(isinCode)) {
            showProgressDialog();
            MutualfundLumsumDataRequest mutualfundLumsumDataRequest = new MutualfundLumsumDataRequest();
            mutualfundLumsumDataRequest.setIsin(isinCode);
            mutualfundLumsumDataRequest.setAngelID(TradeLoginManager.getPartyCode());
            ConnectionFactory<MFMergerLumsumDetailISINResponse> connectionFactory = new ConnectionFactory<>(this, MFMergerLumsumDetailISINResponse.class,
                    "mflumsumsipdatabyisin_v2", getActivity());
            connectionFactory.setPostParams(ApplicationUtils.toJson(mutualfundLumsumDataRequest));
            connectionFactory.createConnection(1025);
        }
    }

    /**
     * Collects the first row's scheme name and type for each scheme into four-slot arrays, leaves
     * unfilled slots null and sends the filled count as text. For example, two schemes fill slots
     * 0 and 1 and send "2". Any exception, including one from a null data list, is swallowed so
     * the proceed flow continues.
     */
    private void setClevertapEvent(MFMergerSchemeListDetailsResponse schemeListDetails, MergerProceedData data, int isLumsum) {
        try {

            String[] schemeName = new String[4];
            String[] schemeType = new String[4];
            int i = 0;
            for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject model : schemeListDetails.getData()) {
                if (model.getIsin_value() != null && model.getIsin_value().size() > 0) {
                    schemeName[i] = model.getIsin_value().get(0).getSchemeName();
                    schemeType[i] = model.getIsin_value().get(0).getSchemeType();
                    i++;
                }
            }

            // The lumpsum event is sent only when isLumsum is 1; any other value sends the SIP
            // event.
            if (1 == isLumsum)
                AppFlyerManager.sendOnMF_CARD_LS(AppContext.getInstance(), schemeName[0], schemeName[1], schemeName[2], schemeName[3], schemeType[0],
                        schemeType[1], schemeType[2], schemeType[3], TradeLoginManager.getEmail(),
                        TradeLoginManager.getPartyCode(), data.getAmount(), "", String.valueOf(i));
            else
                AppFlyerManager.sendOnMF_CARD_SIP(AppContext.getInstance(), schemeName[0], schemeName[1], schemeName[2], schemeName[3],
                        schemeType[0], schemeType[1], schemeType[2], schemeType[3], TradeLoginManager.getEmail(),
                        TradeLoginManager.getPartyCode(), data.getAmount(), "", String.valueOf(i));
        } catch (Exception ignored) {

        }
    }

    /**
     * The change is the current NAV minus the previous adjusted NAV. For example, a NAV of 105.5
     * against 100 gives 5.5 and 5.5%. A previous NAV of 0 gives an infinite or NaN percentage from
     * double division instead of an exception.
     */
    private void setNavigationValue(NAVDetails navdetails) {
        try {
            double previousNavValue = ObjectUtils.getDoubleFromString(navdetails.getPrevAdjNav());
            double navData = ObjectUtils.getDoubleFromString(navdetails.getNav());
            double navDiff = navData - previousNavValue;
            // The whole-rupee part is formatted with Indian grouping and no decimals, then joined
            // to the paise part after a dot.
            String[] values = splitFormattedAmount(navData);
            String value = ApplicationUtils.getAmountInIndianFormatWithoutDecimal(
                    ObjectUtils.getDoubleFromString(values[0])) + ".";
            String paise = values[1];
            String navValue = formatAmount(navDiff, 4) + " (" + formatAmount((navDiff / previousNavValue) * 100, 4) + "%" + ")";
            Util.setTextWithFormat(txtNavValue, value + paise, true);
            txtNavChange.setText(navValue);
            txtNavDate.setText(DateUtils.getNavDate(navdetails.getNavDate()));

            // Only a strictly positive change gets the gain icon; zero and negative changes both
            // get the red cross icon.
            if (navDiff > 0)
                setWIcon(txtGlArrow);
            else
                setCrossIconRed(txtGlArrow);

        } catch (Exception exception) {
        }
    }
}
