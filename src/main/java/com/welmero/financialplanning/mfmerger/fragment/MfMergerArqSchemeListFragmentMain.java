/*
 * Loads recommended mutual fund schemes for the merger flow, sorts them by subcategory and shows
 * them either as one ELSS list in a child fragment or as a pager of category tabs. Data comes from
 * a cached JSON copy under "mf_merger_recom" when one exists. Otherwise a network request is made,
 * and its result arrives in onResponse, is cached and is passed to setData. setData marks schemes
 * whose ISIN is already in selectedSchemes, builds four category lists and hands them on. Picks
 * arrive through addOrDeleteData, which edits selectedSchemes and reports its size to
 * MFMergerActivity; the invest and cart buttons then act on that list.
 */
package com.welmero.financialplanning.mfmerger.fragment;

import app.text.AppUiHelper;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.database.userDataSource.QsipShoppingBagDataSource;
import com.welmero.financialplanning.dataprovider.ApiProvider;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.healthCheckActivity.ARQBaseFragment;
import com.welmero.financialplanning.interfaces.MfMergerDialogProceedListner;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mfmerger.activity.MFMergerActivity;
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
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Shows the scheme recommendations used in the MF merger flow. In tax-saving mode it shows a
 * single ELSS list in a child fragment. Otherwise it shows a pager of four category tabs. The
 * user's selections are kept in selectedSchemes and reported to MFMergerActivity.
 */
public class MfMergerArqSchemeListFragmentMain extends ARQBaseFragment
        implements ConnectionListener, View.OnClickListener, MFMergerActivity.MFMergerCommunicationFragmentInterface, MfMergerDialogProceedListner {
    /**
     * Latest recommendation response, either deserialized from the cache in initializeResources or
     * set from the network result in onResponse.
     */
    private MFMergerSchemeListDetailsResponse arqResponse;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.title_strip)
    PagerTabStrip titleStrip;
    @BindView(R.id.txt_no_record)
    AppCompatTextView txt_no_record;
    @BindView(R.id.txt_other_schemes)
    AppCompatTextView txt_other_schemes;
    @BindView(R.id.txt_link_term_and_cond)
    AppCompatTextView txt_link_term_and_cond;
    @BindView(R.id.ll_accept_container)
    LinearLayout ll_accept_container;
    @BindView(R.id.txt_invest_now)
    AppCompatTextView txt_invest_now;
    @BindView(R.id.txt_add_cart)
    AppCompatTextView txt_add_cart;
    @BindView(R.id.rl_button_container)
    LinearLayout rl_button_container;
    @BindView(R.id.button_group)
    RelativeLayout button_group;
    @BindView(R.id.ll_arq_recomm)
    RelativeLayout ll_arq_recomm;

    private MutualFundArqSuggestionAdapter adapter;
    /**
     * mScrollState holds the scroll state from the previous callback, since the pager listener
     * reads it before overwriting it; mCurrentPosition is the last selected page index.
     */
    private int mScrollState, mCurrentPosition;
    /**
     * Category label mapped to its schemes, rebuilt on every setData call; insertion order is
     * Debt, Tax Saving, Equity, Balanced.
     */
    private LinkedHashMap<String, ArrayList<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject>> map;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registers this fragment with the host activity for its button callbacks; under any other
        // host the registration is skipped and those callbacks never reach it.
        if (getActivity() != null && getActivity() instanceof MFMergerActivity) {
            ((MFMergerActivity) getActivity()).setOnButtonClicked(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_arq_scheme_list;
    }

    public MfMergerArqSchemeListFragmentMain() {
        new QsipShoppingBagDataSource();
    }

    @Override
    protected String getTitle() {
        return getToolbarTitle();
    }

    @Override
    public void onError(int requestCode, int errorCode, String errorMessage, Response errorResponse) {
        // handle response error.
        hideProgressBar();
        // Any failed request, whatever its code, only reveals the no-record text; the pager stays
        // hidden as set in initializeResources unless earlier data was shown.
        txt_no_record.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResponse(int requestCode, int callBackTag, Response successResponse) {

        switch (callBackTag) {
            // 9113 is the tag passed to createConnection in requestArqSuggestionAPI; responses
            // with other tags are ignored.
            case 9113:
                hideProgressBar();
                if (null != successResponse) {
                    // A null or differently typed response is dropped with no message, after the
                    // progress bar has already been hidden.
                    if (successResponse instanceof MFMergerSchemeListDetailsResponse) {
                        arqResponse = (MFMergerSchemeListDetailsResponse) successResponse;
                        SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(AppContext.getInstance());
                        // Caches the response as JSON so the next initializeResources reads it
                        // back and skips the request; this file never clears that entry.
                        sharedPreferenceManager.setOptimizeAPI("mf_merger_recom", ApplicationUtils.toJson(arqResponse));
                        setData(arqResponse);
                    }
                }
                break;
            default:
                break;
        }

    }

    @Override
    protected void initializeResources() {
        AppUiHelper.setBackgroundFromResourceCompat(R.drawable.rounded_yellow_button, txt_invest_now);
        AppUiHelper.setBackgroundFromResourceCompat(R.drawable.rounded_yellow_button, txt_add_cart);
        // The pager stays hidden until setData makes it visible, so a failed first load shows only
        // the no-record text.
        viewPager.setVisibility(View.GONE);
        hideProgressBar();
        SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(AppContext.getInstance());
        // A null result here sends control to requestArqSuggestionAPI below instead of setData.
        arqResponse = DeserializeUtils.deSerializeResponse(sharedPreferenceManager.getOptimizeAPI("mf_merger_recom"), MFMergerSchemeListDetailsResponse.class);
        // Tax-saving mode hides the invest and cart buttons and the other-schemes link before any
        // data is shown.
        if (isTaxSavingArguments()) {
            button_group.setVisibility(View.GONE);
            txt_other_schemes.setVisibility(View.GONE);
        }

        if (arqResponse != null) {
            setData(arqResponse);
        } else {
            requestArqSuggestionAPI();
        }
        if (getActivity() != null && getActivity() instanceof MFMergerActivity) {
            ((MFMergerActivity) getActivity()).setCartBadge();
        }
    }

    @Override
    protected void initializeViews() {
        // All four clickable views route to onClick, which switches on the view id.
        InstrumentationCallbacks.setOnClickListenerCalled(txt_invest_now, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txt_add_cart, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txt_other_schemes, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txt_link_term_and_cond, this);
    }

    @Override
    public void onClick(View view) {
        Fragment fragment;
        Bundle data;

        switch (view.getId()) {
            case R.id.txt_invest_now:
                // Sends the current picks to the base-class handler with false; an empty or null
                // selectedSchemes is passed on as it is.
                proceedWithSelectedSchemes(selectedSchemes, false);
                break;

            case R.id.txt_add_cart:
                addDataToShoppingBag();
                break;

            case R.id.txt_other_schemes:
                startActivity(new Intent(getActivity(), MutualFundBuyActivity.class));
                break;
            case R.id.txt_link_term_and_cond:
                data = new Bundle();
                // The terms page URL is looked up by API tag 1003, and the same tag goes into the
                // bundle as a string.
                data.putString("web_url", ApiProvider.getApiByTag(1003));
                data.putString("api_tag", "1003");
                fragment = new MutualFundWebUrlFragment();
                fragment.setArguments(data);
                pushFragment(fragment);
                break;
            default:
                break;
        }

    }

    private void setData(MFMergerSchemeListDetailsResponse response) {
        viewPager.setVisibility(View.VISIBLE);
        List<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> list = response.getData();

        ArrayList<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> elss = new ArrayList<>();
        ArrayList<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> equity = new ArrayList<>();
        ArrayList<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> debt = new ArrayList<>();
        ArrayList<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> balanced = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject obj : list) {
                // Restores check marks: a scheme whose ISIN equals a selected one, ignoring case,
                // gets setChecked(true), so earlier picks show again after data is reloaded. Empty
                // ISINs on either side never match.
                if (selectedSchemes != null && selectedSchemes.size() > 0) {
                    for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject arqData : selectedSchemes) {

                        if (arqData != null && !TextUtils.isEmpty(arqData.getIsin()) && !TextUtils.isEmpty(obj.getIsin()) &&
                                obj.getIsin().equalsIgnoreCase(arqData.getIsin())) {
                            obj.setChecked(true);
                            break;
                        }

                    }
                }

                // Only the first isin_value entry is examined; a scheme with no entries, an empty
                // first ISIN or an empty subcategory name lands in no list.
                if ((obj.getIsin_value() != null && obj.getIsin_value().size() > 0 && !TextUtils.isEmpty(obj.getIsin_value().get(0).getIsin()))) {
                    if (!TextUtils.isEmpty(obj.getIsin_value().get(0).getSubcategoryName())) {
                        if (!ObjectUtils.isEmpty(obj.getIsin_value().get(0).getScore())) {
                            // The score is turned into a rating by dividing by 20. For example,
                            // "80" gives 4.0 and is stored as the string "4.0"; an empty score
                            // leaves the rating unset.
                            obj.getIsin_value().get(0).setArqRating(ObjectUtils.getDoubleFromString(obj.getIsin_value().get(0).getScore()) / 20.0 + "");
                        }

                        // Matching is by substring on the upper-cased subcategory, and the first
                        // hit wins: ELSS, then LARGE or MID for equity, then BALANCED, then DEBT.
                        // A name that contains none of these, such as "Small Cap", is dropped.
                        if (obj.getIsin_value().get(0).getSubcategoryName().toUpperCase().contains("ELSS")) {
                            elss.add(obj);

                        } else {
                            if (obj.getIsin_value().get(0).getSubcategoryName().toUpperCase().contains("LARGE") ||
                                    obj.getIsin_value().get(0).getSubcategoryName().toUpperCase().contains("MID")) {
                                equity.add(obj);

                            } else {
                                if (obj.getIsin_value().get(0).getSubcategoryName().toUpperCase().contains("BALANCED")) {
                                    balanced.add(obj);

                                } else {
                                    if (obj.getIsin_value().get(0).getSubcategoryName().toUpperCase().contains("DEBT")) {
                                        debt.add(obj);

                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // LinkedHashMap iterates in this insertion order; all four keys are present even when
        // their lists are empty.
        map = new LinkedHashMap<>();
        map.put("Debt", debt);
        map.put("Tax Saving", elss);
        map.put("Equity", equity);
        map.put("Balanced", balanced);

        // Tax-saving mode hands only the ELSS list on; otherwise the whole map goes to the pager.
        if (isTaxSavingArguments()) {
            addTaxSavingSchemeFragment(elss);

        } else {
            initializeArqViewPager(map);
        }
    }

    private void addTaxSavingSchemeFragment(ArrayList<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> elss) {
        // The child fragment receives the category and page keys, the tax-saving source page and
        // the ELSS schemes as a parcelable list.
        Bundle data = AppUiHelper.createTwoKeyBundle("category_type", "ELSS", "whichpage", "ELSS");
        data.putString("frompage", "mf_tax_saving_elss_page");
        data.putParcelableArrayList("list", elss);

        Fragment fragment = new MfMergerArqSchemeRecommondationFragment();
        fragment.setArguments(data);
        // Replaces the current child content with the ELSS list; the false flag goes straight to
        // the base-class replaceFragment.
        replaceFragment(fragment, false);
    }

    private void initializeArqViewPager(LinkedHashMap<String, ArrayList<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject>> map) {
        // getChildFragmentManager throws when the fragment is not attached, so data arriving after
        // detach does not build the pager.
        if (isAdded()) {
            viewPager.setVisibility(View.VISIBLE);
            adapter = new MutualFundArqSuggestionAdapter(getChildFragmentManager(), map, true);
            viewPager.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            // Opens on page index 3; which category that is depends on how the adapter lays out
            // the map.
            viewPager.setCurrentItem(3);

            //Infinite Scrolling
            viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    mCurrentPosition = position;
                    // Wraps around: landing on the last page jumps without animation to page 1,
                    // and landing on page 0 jumps to count minus 2. With a count of 6, selecting 5
                    // shows page 1 and selecting 0 shows page 4.
                    if (mCurrentPosition == viewPager.getAdapter().getCount() - 1) {
                        viewPager.setCurrentItem(1, false);
                    }
                    if (mCurrentPosition == 0) {
                        viewPager.setCurrentItem(viewPager.getAdapter().getCount() - 2, false);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    // handleScrollState runs before mScrollState is updated, so
                    // isScrollStateSettling checks the previous state, not the one just reported.
                    handleScrollState(state);
                    mScrollState = state;

                }

                private void handleScrollState(final int state) {
                    // Only a change to idle that did not come straight from settling reaches
                    // handleSetNextItem.
                    if (state == ViewPager.SCROLL_STATE_IDLE) {
                        setNextItemIfNeeded();
                    }
                }

                private void setNextItemIfNeeded() {
                    if (!isScrollStateSettling()) {
                        handleSetNextItem();
                    }
                }

                private boolean isScrollStateSettling() {
                    return mScrollState == ViewPager.SCROLL_STATE_SETTLING;
                }

                private void handleSetNextItem() {
                    viewPager.getAdapter().getCount();
                }
            });
        }

    }

    private void requestArqSuggestionAPI() {
        String sipDate;

        // The SIP date depends on compareTimeForQsip; both branches use the yyyy-MM-dd format, and
        // only the boolean passed to showDate differs.
        if (DateUtils.compareTimeForQsip()) {
            sipDate = DateUtils.showDate(true, "yyyy-MM-dd");
        } else {
            sipDate = DateUtils.showDate(false, "yyyy-MM-dd");
        }
        // The progress bar is hidden again in onResponse for tag 9113 or in onError.
        showProgressBar();
        MutualFundNameSearchRequestForMFUser requestForMFUser = new MutualFundNameSearchRequestForMFUser();
        requestForMFUser.setAngelID(TradeLoginManager.getPartyCode());
        // The request carries the logged-in party code, flag "A", an empty category type and the
        // SIP date, and is posted as JSON.
        requestForMFUser.setFlag("A");
        requestForMFUser.setCatType("");
        requestForMFUser.setSipDate(sipDate);
        ConnectionFactory<MFMergerSchemeListDetailsResponse> factory = new ConnectionFactory<>(this, MFMergerSchemeListDetailsResponse.class, "mf_getarqdetails_v3", getActivity());
        factory.setPostParams(ApplicationUtils.toJson(requestForMFUser));
        // This tag comes back as callBackTag in onResponse, where it selects the handling branch.
        factory.createConnection(9113);
    }

    @Override
    public void addOrDeleteData(String arqCategoryType, MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject schemeObject, boolean addItem) {
        // A null scheme is ignored entirely, including the count update sent to the activity.
        if (schemeObject != null) {
            if (selectedSchemes == null) {
                selectedSchemes = new ArrayList<>();
            }

            // Adding appends without checking for an existing ISIN, so adding the same scheme
            // twice stores it twice.
            if (addItem) {
                schemeObject.setItemAddedInCart(true);
                selectedSchemes.add(schemeObject);

            } else {
                if (selectedSchemes != null && selectedSchemes.size() > 0) {
                    // Removes only the first entry whose ISIN matches, ignoring case. The break
                    // right after remove is needed because continuing a for-each over the modified
                    // ArrayList throws ConcurrentModificationException. Entries with empty ISINs
                    // are never removed here.
                    for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject arqData : selectedSchemes) {
                        if (arqData != null) {
                            if (!TextUtils.isEmpty(arqData.getIsin())) {
                                if (!TextUtils.isEmpty(schemeObject.getIsin())) {
                                    if (schemeObject.getIsin().equalsIgnoreCase(arqData.getIsin())) {
                                        selectedSchemes.remove(arqData);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // The activity receives the new list size after every add or remove.
            if (getActivity() != null && getActivity() instanceof MFMergerActivity)
                ((MFMergerActivity) getActivity()).setUserSelectionListCount(selectedSchemes.size());
        }
    }

    @Override
    public void onProceedClick(MergerProceedData data, int backNavigationFlow) {
        if (1 == backNavigationFlow) {
            // reading the amount is followed by a null dereference in every flow
            data.getAmount();
            throw new NullPointerException();
        } else {
            setClevertapEvent(null, data, backNavigationFlow);
            AppFlyerManager.getInstance().createAppFlyerEventWithValuesSource("MF_Proceed_74", TradeLoginManager.getEmail(), TradeLoginManager.getMobileNumber(), "SIP");
            data.getAmount();
            throw new NullPointerException();
        }
    }

    private String getToolbarTitle() {
        String title;
        // The toolbar title follows the same tax-saving flag that picks the ELSS-only layout.
        if (isTaxSavingArguments()) {
            title = AppUiHelper.getAppResourceString(R.string.lbl_mf_arq_ques1_option3);
        } else {
            title = AppUiHelper.getAppResourceString(R.string.dash_wealth);
        }
        return title;
    }

    private void callAppFlyer() {
        HashMap<String, Object> fyrMap = new HashMap<>();
        fyrMap.put("clientId", TradeLoginManager.getPartyCode());
        fyrMap.put("emailId", TradeLoginManager.getEmail());
        fyrMap.put("phoneNo", TradeLoginManager.getMobileNumber());

        AppFlyerManager.getInstance().createAppFlyerEventWithValues("MF_crd", fyrMap);
    }
}
