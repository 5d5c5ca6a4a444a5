/*
 * Shows recommended mutual fund schemes in Equity, Balanced, Debt and Tax Saving tabs, and lets
 * the user pick schemes to invest in or add to the cart. On setup it first tries a cached JSON
 * response stored under "mf_merger_recom". Only when that deserializes to null does it call the
 * API, whose reply (request code 9113) is cached under the same key and sent down the same setData
 * path. setData sorts schemes by category name and then either builds a four-tab pager or, in
 * tax-saving mode, passes only the ELSS list to a single child fragment. The inherited
 * selectedSchemes list is the shared state: addOrDeleteData edits it, setData marks matching
 * schemes checked, and the bottom buttons, the host activity's count and the analytics payloads
 * all read it.
 */
package com.welmero.financialplanning.mfmerger.fragment;

import app.text.AppUiHelper;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.constants.EventIDConstants;
import com.welmero.financialplanning.constants.EventNameConstants;
import com.welmero.financialplanning.constants.EventTypeConstants;
import com.welmero.financialplanning.constants.ScreenConstants;
import com.welmero.financialplanning.dataanalytics.EventUtils;
import com.welmero.financialplanning.dataprovider.ApiProvider;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.healthCheckActivity.ARQBaseFragment;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mfmerger.activity.MFMergerActivity;
import com.welmero.financialplanning.mfmerger.activity.MFNewJourneyActivity;
import com.welmero.financialplanning.mutualfund.activity.MutualFundBuyActivity;
import com.welmero.financialplanning.mutualfund.adapter.MutualFundArqSuggestionAdapter;
import com.welmero.financialplanning.mutualfund.fragment.MutualFundWebUrlFragment;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.request.MutualFundNameSearchRequestForMFUser;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.qsip.MergerProceedData;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Receives network callbacks as a ConnectionListener and handles its own button clicks. It also
 * registers with MFNewJourneyActivity as the merger communication listener, so proceed and
 * add/delete callbacks come here.
 */
public class MFNewJourneyArqSchemeListFragmentMainV2 extends ARQBaseFragment implements ConnectionListener ,View.OnClickListener, MFMergerActivity.MFMergerCommunicationFragmentInterface {

    @BindView(R.id.tabs)
    TabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.txt_no_record)
    AppCompatTextView txt_no_record;
    /**
     * Pager adapter built in initializeArqViewPager. It stays null on the tax-saving path, which
     * is why getPageTitle checks it; getLastPageTitle is reached only from tab callbacks
     * registered after the adapter is set.
     */
    private MutualFundArqSuggestionAdapter adapter;
    /**
     * Latest recommendation response, taken either from the cache in initializeResources or from
     * onResponse.
     */
    private MFMergerSchemeListDetailsResponse arqResponse;
    @BindView(R.id.button_group)
    RelativeLayout button_group;
    @BindView(R.id.rl_button_container)
    LinearLayout rl_button_container;
    @BindView(R.id.ll_accept_container)
    LinearLayout ll_accept_container;
    @BindView(R.id.ll_arq_recomm)
    RelativeLayout ll_arq_recomm;
    @BindView(R.id.txt_invest_now)
    AppCompatTextView txt_invest_now;
    @BindView(R.id.txt_add_cart)
    AppCompatTextView txt_add_cart;
    @BindView(com.welmero.melroro.R.id.txt_message)
    AppCompatTextView txt_message;
    @BindView(R.id.txt_link_term_and_cond)
    AppCompatTextView txt_link_term_and_cond;
    @BindView(R.id.tv_return_expect)
    AppCompatTextView tv_return_expect;
    /**
     * Maps each tab label to its scheme list and is filled by setData in the order Equity,
     * Balanced, Debt, Tax Saving. That insertion order is what lines up pager positions 0 to 3
     * with tabPageListner and with the key walk in onClick.
     */
    private LinkedHashMap<String, ArrayList<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject>> map;
    /**
     * Set true by a tap on a tab view and read by tabPageListner, which resets it after every
     * selection. A selection with no tap just before it is therefore logged as a swipe.
     */
    private Boolean tabClicked=false;
    /**
     * Hides txt_message after a delay; kept so that a newer message or onDestroyView can cancel
     * the pending hide.
     */
    private CountDownTimer messageTimer;

    @Override
    protected void initializeViews() {
        // These views all route to onClick, which tells them apart by view id.
        txt_invest_now.setOnClickListener(this);
        txt_add_cart.setOnClickListener(this);
        txt_link_term_and_cond.setOnClickListener(this);
        tv_return_expect.setOnClickListener(this);
    }

    @Override
    protected String getTitle() {
        return getToolbarTitle();
    }

    public MutualFundArqSuggestionAdapter getMutualFundArqSuggestionAdapter() {
        return adapter;
    }

    /**
     * Returns the TabLayout's selected tab index, which is -1 when no tab is selected.
     */
    public int getmCurrentPosition() {
        return tablayout.getSelectedTabPosition();
    }

    @Override
    protected void initializeResources() {
        // The first color is used for unselected tab text and the second for the selected tab.
        tablayout.setTabTextColors(AppContext.getInstance().getResources().getColor(R.color.white_opacity_60),AppContext.getInstance().getResources().getColor(R.color.white));
        // The pager stays hidden until setData makes it visible.
        viewPager.setVisibility(View.GONE);
        hideProgressBar();
        // Reuses the response cached by an earlier onResponse, so no network call is made when the
        // stored JSON still deserializes.
        arqResponse = DeserializeUtils.deSerializeResponse(new SharedPreferenceManager(AppContext.getInstance()).getOptimizeAPI("mf_merger_recom"), MFMergerSchemeListDetailsResponse.class);
        // Tax-saving mode hides button_group for the whole lifetime of this view.
        if(isTaxSavingArguments()){
            button_group.setVisibility(View.GONE);
        }
        if (arqResponse != null) {
            setData(arqResponse);

        } else {
            // Reached only when nothing usable is cached; the result comes back through onResponse
            // or onError.
            requestArqSuggestionAPI();
        }

        // Refreshes the host's cart badge and selection count from the current selectedSchemes; a
        // null list is reported as 0.
        if(getActivity() instanceof MFNewJourneyActivity)
        {
            MFNewJourneyActivity ajernyActivity=((MFNewJourneyActivity)getActivity());
            ajernyActivity.setCartBadge();
            if(selectedSchemes!=null) {
                ajernyActivity.setUserSelectionListCount(selectedSchemes.size());
            } else {
                ajernyActivity.setUserSelectionListCount(0);
            }
        }
        // The invest and add-to-cart buttons start enabled or disabled from the current selection,
        // before any tap.
        setBottomButtonStatus();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if ((getActivity() instanceof MFNewJourneyActivity))
          {
            MFNewJourneyActivity ajernyActivity=((MFNewJourneyActivity)getActivity());
            // Registers this fragment so the activity forwards its button clicks here; other hosts
            // never receive this registration.
            ajernyActivity.setOnButtonClicked(this);
        }
    }

    @Override
    public void onDestroyView() {
        // Cancelling first stops the pending onFinish from touching txt_message after the view is
        // gone.
        if (messageTimer != null) {
            messageTimer.cancel();
            messageTimer = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_return_expect:
                // While the compare sheet is expanded, taps on return, invest and add-to-cart are
                // ignored.
                if (!isCompareSheetExpanded()) {
                    String selectedTabName = "";
                    // Walks the map keys in insertion order to find the one at the pager's current
                    // index. For example, with the pager on item 2 the loop skips keys 0 and 1 and
                    // picks the third, the Debt label. If map is null or the index is past the
                    // last key, the name stays empty.
                    if (map != null && ObjectUtils.isNotNull(map.keySet())) {
                        int index = 0;
                        for (String tabName :
                                map.keySet()) {
                            if (index == viewPager.getCurrentItem()) {
                                selectedTabName = tabName;
                                break;
                            }
                            index++;
                        }
                    }
                    // The return-calculator event is logged even when no tab name was found and no
                    // screen opens.
                    eventReturnCalculator();

                    if (!TextUtils.isEmpty(selectedTabName)) {
                        Fragment frag1 = new MFNewJourneyV2ReturnCalculationFragment();
                        Bundle result = new Bundle();
                        // Tab keys come from string resources, so these literal comparisons match
                        // only when the resource text, after removing "Schemes" and trimming,
                        // equals them ignoring case. The Tax Saving tab and any unmatched tab both
                        // send "Equity".
                        if (selectedTabName.equalsIgnoreCase("Tax Saving")) {
                            result.putString("category_type", "Equity");
                        } else if (selectedTabName.equalsIgnoreCase("Balanced")) {
                            result.putString("category_type", "Balanced");
                        } else if (selectedTabName.equalsIgnoreCase("Debt")) {
                            result.putString("category_type", "Debt");
                        } else {
                            result.putString("category_type", "Equity");
                        }

                        frag1.setArguments(result);
                        pushFragment(frag1);
                        CleverTapManager.sendMfFilterSearch(AppContext.getInstance(),"Investment return","","","","",getToolbarTitle());
                    }


                }
                break;
            case R.id.txt_link_term_and_cond:
                Bundle information = new Bundle();
                // The URL is looked up by API tag 1003, and the same tag is passed along as a
                // string.
                information.putString("web_url", ApiProvider.getApiByTag(1003));
                information.putString("api_tag", "1003");
                Fragment fragimnet = new MutualFundWebUrlFragment();
                fragimnet.setArguments(information);
                pushFragment(fragimnet);
                break;
            case R.id.txt_invest_now:
                if (!isCompareSheetExpanded()) {
                    // The invest event is logged only for a non-empty selection.
                    // proceedWithSelectedSchemes is called either way, with whatever selectedSchemes
                    // holds, including null.
                    if(selectedSchemes !=null && selectedSchemes.size()>0){
                        eventInvest();
                    }
                    proceedWithSelectedSchemes(selectedSchemes, false);
                }
                break;
            case R.id.txt_add_cart:
                if (!isCompareSheetExpanded()) {
                    // Same pattern as invest: the event needs a non-empty list, but
                    // addDataToShoppingBag runs either way.
                    if(selectedSchemes !=null && selectedSchemes.size()>0){
                        eventAddToCart();
                    }
                    addDataToShoppingBag();
                }
                break;

            case R.id.txt_other_schemes:
                // Opens the scheme buy screen as a new activity instead of pushing a fragment.
                startActivity(new Intent(getActivity(), MutualFundBuyActivity.class));
                break;
        }
    }

    private String getToolbarTitle() {
        // Chooses between two string resources by isTaxSavingArguments. Both getTitle and the
        // return-calculator CleverTap event use this title.
        if (isTaxSavingArguments())
            return AppUiHelper.getAppResourceString(R.string.lbl_mf_arq_ques1_option3);
        else
            return AppUiHelper.getAppResourceString(R.string.njv2_dash_wealth);
    }

    @Override
    public void onError(int requestCode, int errorCode, String errorMessage, Response response) {
        // A failed request leaves the pager hidden and shows the no-record text instead; no retry
        // is made.
        hideProgressBar();
        txt_no_record.setVisibility(View.VISIBLE);
    }

    @Override
    public void onProceedClick(MergerProceedData model, int buy_scheme_type) {
        SharedPreferenceManager preferenceManager = new SharedPreferenceManager(AppContext.getInstance());
        // Type 1 is the lumpsum path; any other value, including 0, takes the QSIP branch.
        if (1 == buy_scheme_type) {
            // In this branch the amount is stored before setClevertapEvent, and the user period is
            // left unchanged.
            schemeListResponse.setUserAmount(model.getAmount());
            setClevertapEvent(schemeListResponse, model, buy_scheme_type);
            eventProceedInvestmentType(schemeListResponse);

            AppFlyerManager.getInstance();
            AppFlyerManager.createAppFlyerEventWithValuesSource("MF_Proceed_74",
                    TradeLoginManager.getEmail(), TradeLoginManager.getMobileNumber(), "Lumpsum");

            // The whole response, now holding the user's amount, is saved as JSON under
            // "ABTestingSchemes" before navigating.
            preferenceManager.setMFJourneyDataFlag("ABTestingSchemes", ApplicationUtils.toJson(schemeListResponse));
            openMFMergerLumsumFragment(schemeListResponse);

        } else { //QSIP

            setClevertapEvent(schemeListResponse, model, buy_scheme_type);
            eventProceedInvestmentType(schemeListResponse);

            AppFlyerManager.getInstance();
            AppFlyerManager.createAppFlyerEventWithValuesSource("MF_Proceed_74",
                    TradeLoginManager.getEmail(), TradeLoginManager.getMobileNumber(), "SIP");

            // In this branch the amount and period are set only after the analytics calls.
            // setClevertapEvent reads the amount from model, not from schemeListResponse.
            schemeListResponse.setUserAmount(model.getAmount());
            schemeListResponse.setUserPeriod(model.getPeriod());
            // Every scheme in the list is given the same chosen period as its SIP period.
            for (int i = 0; i < schemeListResponse.getData().size(); i++) {
                schemeListResponse.getData().get(i).setSipPeriod(model.getPeriod());
            }
            preferenceManager.setMFJourneyDataFlag("ABTestingSchemes", ApplicationUtils.toJson(schemeListResponse));
            Bundle result = new Bundle();
            result.putParcelable("MFMergerSchemeListDetailsResponse", schemeListResponse);
            result.putString("eventsource", "MF");
            // "from" carries the tax-saving flag as a boolean.
            result.putBoolean("from",isTaxSavingArguments());
            Fragment frag = new MfMergerQsipOrderConfirmationFragment();
            frag.setArguments(result);
            pushFragment(frag);
        }
    }

    @Override
    protected void openMFMergerLumsumFragment(MFMergerSchemeListDetailsResponse response) {
        Bundle result = new Bundle();
        result.putParcelable("mf_merger_data", response);
        result.putString("eventsource", "MF");
        Fragment frag = new MFMergerLumsumDetailsFragment();
        frag.setArguments(result);
        pushFragment(frag);
    }

    @Override
    public void addOrDeleteData(String selectedSchemeData, MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject selectedScheme, boolean isCheckedValue) {
        // A null scheme is rejected with a toast, and the list and counts stay untouched.
        if (selectedScheme != null) {
            if (selectedSchemes == null) {
                selectedSchemes = new ArrayList<>();
            }
            // Adding has no duplicate check, so checking the same scheme twice puts it in the list
            // twice. The cart flag is set on the scheme object itself.
            if (isCheckedValue) {
                selectedScheme.setItemAddedInCart(true);
                selectedSchemes.add(selectedScheme);
            } else {
                if (selectedSchemes != null && selectedSchemes.size() > 0) {
                    // Removal matches on ISIN ignoring case and removes only the first match. The
                    // break right after remove is needed because continuing a for-each over a list
                    // that was just modified would throw ConcurrentModificationException. Schemes
                    // with an empty ISIN never match.
                    for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject object : selectedSchemes) {
                        if (object != null && !TextUtils.isEmpty(object.getIsin()) && !TextUtils.isEmpty(selectedScheme.getIsin()) && selectedScheme.getIsin().equalsIgnoreCase(object.getIsin())) {

                            selectedSchemes.remove(object);
                            break;

                        }
                    }
                }
            }

            // Count and button state are refreshed only under MFNewJourneyActivity; under any
            // other host the list changes but the buttons keep their old state.
            if(getActivity()!=null && getActivity() instanceof MFNewJourneyActivity) {
                MFNewJourneyActivity mainMfJourneyActivity = (MFNewJourneyActivity) getActivity();
                mainMfJourneyActivity.setUserSelectionListCount(selectedSchemes.size());
                setBottomButtonStatus();
            }
        } else { //__Invalid Case.
            AppUiHelper.showToastFromResourcesContext(R.string.err_select_scheme, AppContext.getInstance());
        }
    }

    @Override
    protected void sendSchemeEvents(List<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> filterData, String buyingType) {
        try {
        // Four slots hold the names and categories of the first four schemes that have ISIN
        // values, and unused slots are passed as null. A fifth such scheme would index past the
        // array; the catch below then logs it and no event is sent.
        String schemeName[] = new String[4];
        String categoryName[] = new String[4];
        int counter = 0;
        for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject model : filterData) {
            // Only the first entry of each scheme's isin_value list is read; schemes with no
            // entries are skipped without using a slot.
            if (model.getIsin_value() != null && model.getIsin_value().size() > 0) {
               schemeName[counter] = model.getIsin_value().get(0).getSchemeName();
                categoryName[counter] = model.getIsin_value().get(0).getSchemeType();
                counter++;
            }
        }
        // "AddCart" sends only the CleverTap cart event, labelled "Tax Saving" or "MF Card" by
        // mode. "Invest now" sends a CleverTap SIP event plus the AppsFlyer event. Any other
        // buying type sends only the AppsFlyer event, with buyingType passed as given.
        if (buyingType.equalsIgnoreCase("AddCart")) {
            if (isTaxSavingArguments()) {
                CleverTapManager.sendMFAddCartEvent(AppContext.getInstance(), schemeName[0], schemeName[1], schemeName[2], schemeName[3], "Tax Saving");
            } else {
                CleverTapManager.sendMFAddCartEvent(AppContext.getInstance(), schemeName[0], schemeName[1], schemeName[2], schemeName[3], "MF Card");
            }
        } else {
            if (buyingType.equalsIgnoreCase("Invest now")) {
                CleverTapManager.sendMFSIPEvent(AppContext.getInstance(), schemeName[0], schemeName[1], schemeName[2], schemeName[3], categoryName[0], categoryName[1], categoryName[2], categoryName[3], "Mutual Fund");
            }
            AppFlyerManager.sendMfCard2(AppContext.getInstance(), schemeName[0], schemeName[1], schemeName[2], schemeName[3],categoryName[0],categoryName[1],categoryName[2],categoryName[3], TradeLoginManager.getEmail(), TradeLoginManager.getPartyCode(), buyingType, "");
        }
    } catch (Exception e) {
            // Any exception in the block, such as a null filterData or buyingType, is only logged,
            // and the caller carries on.
            StackTraceWriter.printStackTrace(e);
        }
    }

    @Override
    protected void setClevertapEvent(MFMergerSchemeListDetailsResponse response1, MergerProceedData mergerProceedData, int buyType) {
        try {
            String schemeName[] = new String[4];
            String categoryName[] = new String[4];
            int counter = 0;
            // Fills the same four slots as sendSchemeEvents, over the response's data. counter
            // ends as the number of schemes with ISIN values and is sent as a string: three such
            // schemes give "3", with slot 3 left null.
            for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject model : response1.getData()) {
                if (model.getIsin_value() != null && model.getIsin_value().size() > 0) {
                    schemeName[counter] = model.getIsin_value().get(0).getSchemeName();
                    categoryName[counter] = model.getIsin_value().get(0).getSchemeType();
                    counter++;
                }
            }
            // Type 1 sends the lumpsum event and any other type the SIP event. Both take the
            // amount from mergerProceedData rather than from the response, which is why
            // onProceedClick's QSIP branch can set the response amount afterwards.
            if (1 == buyType) {
                AppFlyerManager.sendOnMF_CARD_LS(AppContext.getInstance(), schemeName[0], schemeName[1], schemeName[2], schemeName[3], categoryName[0], categoryName[1],categoryName[2], categoryName[3], TradeLoginManager.getEmail(), TradeLoginManager.getPartyCode(),mergerProceedData.getAmount(),"",String.valueOf(counter));
            } else {
                AppFlyerManager.sendOnMF_CARD_SIP(AppContext.getInstance(), schemeName[0], schemeName[1], schemeName[2], schemeName[3], categoryName[0], categoryName[1], categoryName[2], categoryName[3], TradeLoginManager.getEmail(), TradeLoginManager.getPartyCode(), mergerProceedData.getAmount(), "", String.valueOf(counter));
            }
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    private void requestArqSuggestionAPI() {

        // The empty initial value is always replaced. compareTimeForQsip decides which flag
        // showDate gets, and either result is formatted as yyyy-MM-dd.
        String sipDate = "";
        if (DateUtils.compareTimeForQsip()) {
            sipDate = DateUtils.showDate(true, "yyyy-MM-dd");
        } else {
            sipDate = DateUtils.showDate(false, "yyyy-MM-dd");
        }
        // This progress bar is hidden in onResponse for code 9113 or in onError.
        showProgressBar();
        MutualFundNameSearchRequestForMFUser request = new MutualFundNameSearchRequestForMFUser();
        // Requests flag "A" with an empty category type for the logged-in party code.
        request.setAngelID(TradeLoginManager.getPartyCode());
        request.setFlag("A");
        request.setCatType("");
        request.setSipDate(sipDate);
        ConnectionFactory connectionFactory = new ConnectionFactory(this, MFMergerSchemeListDetailsResponse.class, "mf_getarqdetails_v4", getActivity());
        connectionFactory.setPostParams(ApplicationUtils.toJson(request));
        // 9113 is the message code that onResponse checks; responses carrying any other code are
        // ignored.
        connectionFactory.createConnection(9113);
    }

    @Override
    protected void setMessage(String message) {
      // The view is shown even for an empty message, in which case the previous text stays on
      // screen.
      txt_message.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(message)) {
            // Only the first-scheme compare message, matched ignoring case against its resource
            // string, gets the formatting from setSpecialMessage.
            if (message.equalsIgnoreCase(AppContext.getInstance().getResources().getString(R.string.njv2_first_scheme_compare_message))) {
                ApplicationUtils.setSpecialMessage(AppContext.getInstance(), message, txt_message);
            } else {
                txt_message.setText(message);
            }
        }
        // The message is hidden after 10 s (10 * 1000 ms). The one-second ticks do nothing. Each
        // call cancels the previous timer before starting its own, so only the latest message's
        // timer hides it.
        if (messageTimer != null) {
            messageTimer.cancel();
        }
        messageTimer = new CountDownTimer(10 * 1000, 1000) {

            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                txt_message.setVisibility(View.GONE);
             }
        }.start();
    }

    @Override
    public void onResponse(int requestId, int messageCode, Response response) {

        // Handles only the recommendation request. For it, a null or differently typed response
        // just hides the progress bar and leaves the pager hidden.
        if (messageCode == 9113) {
            hideProgressBar();
            if (response != null && (response instanceof MFMergerSchemeListDetailsResponse)) {
                arqResponse = ((MFMergerSchemeListDetailsResponse) response);
                SharedPreferenceManager preferenceManager = new SharedPreferenceManager(AppContext.getInstance());
                // Overwrites the cache that initializeResources reads first, so a later setup of
                // this fragment skips the network call.
                preferenceManager.setOptimizeAPI("mf_merger_recom", ApplicationUtils.toJson(arqResponse));
                // Stores the response's lastUpdatedOn under its own preference key next to the
                // cached JSON.
                preferenceManager.setLastUpdatedRecommendedMutualFund("keys_last_updated_recommended_mutual_fund", arqResponse.getLastUpdatedOn());
                setData(arqResponse);

            }

        }
    }

    private void setData(MFMergerSchemeListDetailsResponse mergerResponse) {
        // The pager is shown even when the data is empty; the tabs then hold empty lists.
        viewPager.setVisibility(View.VISIBLE);
        List<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> filterData = mergerResponse.getData();
        // The impression event needs non-null data, and eventMFIMPRESSION further skips it in
        // tax-saving mode.
        if(ObjectUtils.isNotNull(mergerResponse.getData())){
            eventMFIMPRESSION(mergerResponse.getData());
      }
        ArrayList<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> taxSavingList = new ArrayList<>();
        ArrayList<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> equityList = new ArrayList<>();
        ArrayList<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> debtList = new ArrayList<>();
        ArrayList<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> balancedList = new ArrayList<>();
        if (filterData != null && filterData.size() > 0) {
            for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject data : filterData) {
                // Re-marks schemes already in selectedSchemes as checked, matching ISINs ignoring
                // case, so a fresh or cached response keeps earlier picks. This only ever sets
                // checked to true.
                if (selectedSchemes != null && selectedSchemes.size() > 0) {
                    for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject object : selectedSchemes) {
                        if (object != null && !TextUtils.isEmpty(object.getIsin()) && !TextUtils.isEmpty(data.getIsin()) && data.getIsin().equalsIgnoreCase(object.getIsin())) {

                            data.setChecked(true);
                            break;

                        }
                    }
                }
                // A scheme goes into a list only when its first ISIN value has both an ISIN and a
                // category name; others appear in no tab.
                if (data.getIsin_value() != null && data.getIsin_value().size() > 0 && !TextUtils.isEmpty(data.getIsin_value().get(0).getIsin()) && !TextUtils.isEmpty(data.getIsin_value().get(0).getCategoryName())) {
                    // The checks run in this order on the upper-cased category name, so the first
                    // matching substring wins: a name containing both "ELSS" and "EQUITY MF" goes
                    // to Tax Saving. Names matching none of the four are dropped.
                    if (data.getIsin_value().get(0).getCategoryName().toUpperCase().contains("ELSS")) {
                        taxSavingList.add(data);
                    } else if (data.getIsin_value().get(0).getCategoryName().toUpperCase().contains("EQUITY MF")) {
                        equityList.add(data);
                    } else if (data.getIsin_value().get(0).getCategoryName().toUpperCase().contains("BALANCED FUNDS")) {
                        balancedList.add(data);
                    } else if (data.getIsin_value().get(0).getCategoryName().toUpperCase().contains("DEBT MF")) {
                        debtList.add(data);
                    }
                }
            }
        }
         // Rebuilt on every call. Each key is a label resource with "Schemes" removed and trimmed.
         // If two labels reduced to the same text, the second put would replace the first one's
         // list and leave only three keys.
         map = new LinkedHashMap<>();
         map.put(AppContext.getInstance().getResources().getString(R.string.lbl_equity).replace("Schemes", "").trim(), equityList);
         map.put(AppContext.getInstance().getResources().getString(R.string.lbl_balanced_scheme).replace("Schemes", "").trim(), balancedList);
         map.put(AppContext.getInstance().getResources().getString(R.string.lbl_debt).replace("Schemes", "").trim(), debtList);
         map.put(AppContext.getInstance().getResources().getString(R.string.dash_tax).replace("Schemes", "").trim(), taxSavingList);

        // Tax-saving mode shows only the ELSS list in one child fragment, but map is still built
        // and assigned.
        if (isTaxSavingArguments()) {
            addTaxSavingSchemeFragment(taxSavingList);
         } else {
            initializeArqViewPager(map);
        }
    }

    private void addTaxSavingSchemeFragment(ArrayList<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> taxSavingList) {
        // Both category_type and whichpage are "ELSS"; the fp flag is copied from this fragment's
        // own arguments.
        Bundle result = AppUiHelper.createTwoKeyBundle("category_type", "ELSS", "whichpage", "ELSS");
        result.putString("frompage", "mf_tax_saving_elss_page");
        result.putBoolean("fp_from_tax_assessment", getFpFlag());
        result.putParcelableArrayList("list", taxSavingList);
        result.putBoolean("from",isTaxSavingArguments());
        MFNewJourneyArqSchemeRecommondationFragmentV2 frag = new MFNewJourneyArqSchemeRecommondationFragmentV2();
        frag.setArguments(result);
        replaceFragment(frag, false);
    }

    private boolean getFpFlag() {
        // Missing arguments, or a missing key, give false.
        if (getArguments() != null && getArguments().containsKey("fp_from_tax_assessment")) {
            return getArguments().getBoolean("fp_from_tax_assessment");
        }
        return false;
    }

    private void initializeArqViewPager(LinkedHashMap<String, ArrayList<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject>> map) {
        // Skipped when the fragment is not attached, because getChildFragmentManager throws on an
        // unattached fragment.
        if (isAdded()) {
            viewPager.setVisibility(View.VISIBLE);
            int position = 0;
            adapter = new MutualFundArqSuggestionAdapter(getChildFragmentManager(), map,true);
            adapter.addFragment(MFNewJourneyArqSchemeListFragmentMainV2.this);
            viewPager.setAdapter(adapter);
            // setupWithViewPager creates one tab per adapter page, titled from the adapter's page
            // titles.
            tablayout.setupWithViewPager(viewPager);
            adapter.notifyDataSetChanged();

            Bundle bundle = getArguments();
            if (ObjectUtils.isNotNull(bundle)) {
                if (bundle.containsKey("scheme_type")) {
                    // The "scheme_type" argument selects the opening tab, defaulting to 0
                    // (Equity). It is applied before the selection listener below is added, so the
                    // opening tab is not logged.
                    position = bundle.getInt("scheme_type", 0);
                }
            }
            viewPager.setCurrentItem(position);

            View.OnClickListener mfClick=new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tabClicked=true;
                }
            };
            // Requires the tab strip, the TabLayout's first child, to hold at least four tab
            // views, one per map key; with fewer, getChildAt returns null and this throws.
            for (int i = 0; i < 4; i++) {
                ((ViewGroup) tablayout.getChildAt(0)).getChildAt(i).setOnClickListener(mfClick);
            }
            // Every selection, whether by tap or swipe, goes to tabPageListner with the new
            // position.
            tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    tabPageListner(tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
            // Setting the limit to the page count keeps every page alive, so leaving a tab never
            // destroys that page.
            viewPager.setOffscreenPageLimit(adapter.getCount());
        }
    }

    public void tabPageListner(int position) {
        // Positions follow the map order Equity, Balanced, Debt, Tax Saving, and each has separate
        // event ids for a click and a swipe. tabClicked is reset so the next swipe is not counted
        // as a click. Positions above 3 log nothing and leave the flag as it is.
        if (position == 0) {
            if(tabClicked){
                eventTabClicked(EventNameConstants.Companion.getEQUITY(),EventIDConstants.Companion.get4_0_4_0_0());
            }else {
                eventPagerSwiped(EventNameConstants.Companion.getEQUITY(),EventIDConstants.Companion.get4_0_0_4_0());
            }
            tabClicked=false;
        } else if (position == 1) {
            if(tabClicked) {
                eventTabClicked(EventNameConstants.Companion.getBALANCED(),EventIDConstants.Companion.get4_0_1_0_0());
            }else {
                eventPagerSwiped(EventNameConstants.Companion.getBALANCED(),EventIDConstants.Companion.get4_0_0_1_0());
            }
            tabClicked=false;
        } else if (position == 2) {
            if(tabClicked) {
                eventTabClicked(EventNameConstants.Companion.getDEBT(),EventIDConstants.Companion.get4_0_2_0_0());
            }else {
                eventPagerSwiped(EventNameConstants.Companion.getDEBT(),EventIDConstants.Companion.get4_0_0_2_0());
            }
            tabClicked=false;
        } else if (position == 3) {
            if(tabClicked) {
                eventTabClicked(EventNameConstants.Companion.getTAX_SAVINGS(), EventIDConstants.Companion.get4_0_3_0_0());
            }else {
                eventPagerSwiped(EventNameConstants.Companion.getTAX_SAVINGS(),EventIDConstants.Companion.get4_0_0_3_0());
            }
            tabClicked=false;
        }
    }

    private void setBottomButtonStatus() {
        // Both buttons are always styled together from a single selection check.
        if (isAnySchemeSelected()) {
            setButtonStyle(txt_invest_now, true);
            setButtonStyle(txt_add_cart, true);
        } else {
            setButtonStyle(txt_invest_now, false);
            setButtonStyle(txt_add_cart, false);
        }
    }

    private boolean isAnySchemeSelected() {
        boolean result = false;
        // True only if some entry reports isChecked; a non-empty list of unchecked or null entries
        // counts as nothing selected.
        if (selectedSchemes != null && selectedSchemes.size() > 0) {
            for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject model : selectedSchemes) {
                if (model != null && model.isChecked()) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    @Override
    protected int getWatchlistIconVisibility() {
        // 0 is the value of View.VISIBLE.
        return 0;
    }

    @Override
    protected int getMaxVisibleItems() {
        return 0;
    }

    @Override
    protected int getCompareFundVisibility() {
        // 0 is the value of View.VISIBLE.
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_arq_scheme_list_v2;
    }
      private void eventMFIMPRESSION(List<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> responseSchemes){
        // Skipped in tax-saving mode. The payload starts with "(Equity)," whichever tab is
        // showing, followed by the selected-scheme data for all schemes in the response.
        if(!isTaxSavingArguments()) {
            BaseAnalytics instance = BaseAnalytics.Companion.getInstance(getContext());
            String s_MUTUAL_FUNFDS = ScreenConstants.Companion.getS_MUTUAL_FUNFDS();
            EventTypeConstants.Companion companion = EventTypeConstants.Companion;
            instance.saveAnalyticsData(s_MUTUAL_FUNFDS, companion.getIMPRESSION(), companion.getSUB_SCREEN(), EventNameConstants.Companion.getS_MUTUAL_FUNDS(), EventIDConstants.Companion.get4_1_0_0_0(),
                    AppUiHelper.newStringBuilderThreeStrings("(", "Equity", "),").append(EventUtils.Companion.getSelectedSchemeData(responseSchemes)).toString());
        }
      }
    private void eventTabClicked(String selected_tabName,String key_eventId){
        // Payload is the current page title in braces; a tab titled Debt gives "{Debt}".
        BaseAnalytics instance = BaseAnalytics.Companion.getInstance(getContext());
        String s_MUTUAL_FUNFDS = ScreenConstants.Companion.getS_MUTUAL_FUNFDS();
        EventTypeConstants.Companion companion = EventTypeConstants.Companion;
        instance.saveAnalyticsData(s_MUTUAL_FUNFDS, companion.getCLICK(), companion.getSUB_TAB(), selected_tabName, key_eventId,
                AppUiHelper.appendTwoStrings(AppUiHelper.newStringBuilderWith("{"), getLastPageTitle(), "}"));
     }
    private void eventPagerSwiped(String selected_tabName,String key_eventId){
        // Same payload as eventTabClicked, but logged as a swipe.
        BaseAnalytics instance = BaseAnalytics.Companion.getInstance(getContext());
        String s_MUTUAL_FUNFDS = ScreenConstants.Companion.getS_MUTUAL_FUNFDS();
        EventTypeConstants.Companion companion = EventTypeConstants.Companion;
        instance.saveAnalyticsData(s_MUTUAL_FUNFDS, companion.getSWIPE(), companion.getSUB_TAB(), selected_tabName, key_eventId,
                AppUiHelper.appendTwoStrings(AppUiHelper.newStringBuilderWith("{"), getLastPageTitle(), "}"));
    }

    private String getLastPageTitle() {
        // Reads the title at the pager's current item and needs adapter to be set, which holds for
        // the tab callbacks that call it. A null title is appended as the text "null".
        return AppUiHelper.newStringBuilderWith("").append(adapter.getPageTitle(viewPager.getCurrentItem())).toString();

    }
    private void eventAddToCart(){
        // Payload wraps the current title and the selected-scheme data as "{(title),data}".
        BaseAnalytics instance = BaseAnalytics.Companion.getInstance(getContext());
        String s_MUTUAL_FUNFDS = ScreenConstants.Companion.getS_MUTUAL_FUNFDS();
        EventTypeConstants.Companion companion = EventTypeConstants.Companion;
        instance.saveAnalyticsData(s_MUTUAL_FUNFDS, companion.getCLICK(), companion.getSUB_BUTTON(), EventNameConstants.Companion.getADD_TO_CART(), EventIDConstants.Companion.get4_0_15_0_0(),
                AppUiHelper.newStringBuilderWith("{(").append(this.getPageTitle()).append("),").append(EventUtils.Companion.getSelectedSchemeData(this.selectedSchemes)).append("}").toString());
    }
    private void eventInvest(){
        // Same payload shape as eventAddToCart, under the invest/SIP event name and id.
        BaseAnalytics instance = BaseAnalytics.Companion.getInstance(getContext());
        String s_MUTUAL_FUNFDS = ScreenConstants.Companion.getS_MUTUAL_FUNFDS();
        EventTypeConstants.Companion companion = EventTypeConstants.Companion;
        instance.saveAnalyticsData(s_MUTUAL_FUNFDS, companion.getCLICK(), companion.getSUB_BUTTON(), EventNameConstants.Companion.getINVEST_SIP(), EventIDConstants.Companion.get4_0_14_0_0(),
                AppUiHelper.newStringBuilderWith("{(").append(this.getPageTitle()).append("),").append(EventUtils.Companion.getSelectedSchemeData(this.selectedSchemes)).append("}").toString());

    }

    private String getPageTitle() {
        String pageTitle="";
        try {
            if (adapter != null && tablayout != null) {
                // Uses the TabLayout's selection, which is -1 when no tab is selected. Any
                // exception, including one from a null title, makes this return an empty string.
                int currentPageIndex = tablayout.getSelectedTabPosition();
                CharSequence mTitle = adapter.getPageTitle(currentPageIndex);
                pageTitle=mTitle.toString();
            }
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
            return "";
        }
        return pageTitle;
    }

    private void eventProceedInvestmentType(MFMergerSchemeListDetailsResponse response){
        // Logged under the investment-type screen rather than the mutual funds screen; the payload
        // is just the response's selected-scheme data.
        BaseAnalytics instance = BaseAnalytics.Companion.getInstance(getContext());
        String bs_INVESTMENTTYPE = ScreenConstants.Companion.getBS_INVESTMENTTYPE();
        EventTypeConstants.Companion companion = EventTypeConstants.Companion;
        instance.saveAnalyticsData(bs_INVESTMENTTYPE, companion.getCLICK(), companion.getSUB_BUTTON(), EventNameConstants.Companion.getPROCEED(), EventIDConstants.Companion.get4_5_1_0_0(),
                AppUiHelper.newStringBuilderWith("").append(EventUtils.Companion.getSelectedSchemeData(response.getData())).toString());

    }
    private void eventReturnCalculator(){
        // Payload is the current tab title as "{(title)}", or "{()}" when getPageTitle returns an
        // empty string.
        BaseAnalytics instance = BaseAnalytics.Companion.getInstance(getContext());
        String s_MUTUAL_FUNFDS = ScreenConstants.Companion.getS_MUTUAL_FUNFDS();
        EventTypeConstants.Companion companion = EventTypeConstants.Companion;
        instance.saveAnalyticsData(s_MUTUAL_FUNFDS, companion.getCLICK(), companion.getSUB_BUTTON(), EventNameConstants.Companion.getRETURNS_CALCULATOR(), EventIDConstants.Companion.get4_0_16_0_0(),
                AppUiHelper.appendTwoStrings(AppUiHelper.newStringBuilderWith("{("), getPageTitle(), ")}"));

    }
}
