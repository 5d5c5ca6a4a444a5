/*
 * Shows a list of recommended mutual fund schemes and lets the user open a scheme's details,
 * select schemes, or go on to placing an order. The arguments pick where the list comes from. A
 * "whichpage" of "mf_buy_page" loads a category list from a shared-preference cache, or from the
 * network when the cache is empty. Any other value reads the list from the "list" parcelable
 * argument. Network results come back through onResponse, keyed by request type: 11008 is a scheme
 * list, which is cached and shown through setDataToAdapter, and 1019 is a scheme's details, which
 * opens a details screen. Selection state lives in each scheme's checked flag and in
 * userSchemeSelectionList, whose size is reported to the host activity.
 */
package com.welmero.financialplanning.mfmerger.fragment;

import app.text.AppUiHelper;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.GuestOpenAccountActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.database.userDataSource.MFClientInfoDataSource;
import com.welmero.financialplanning.database.userDataSource.QsipShoppingBagDataSource;
import com.welmero.financialplanning.dataprovider.ApiProvider;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.ARQScoreActivity.ARQScoreFragment;
import com.welmero.financialplanning.fragments.healthCheckActivity.ARQBaseFragment;
import com.welmero.financialplanning.goal.GoalUtils;
import com.welmero.financialplanning.interfaces.MfMergerDialogProceedListner;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mfmerger.activity.MFMergerActivity;
import com.welmero.financialplanning.mfmerger.adapter.MFMergerArqSchemeRecommdationAdapter;
import com.welmero.financialplanning.mfschemedetails.SchemeDetailsFragment;
import com.welmero.financialplanning.mutualfund.activity.MutualFundBuyActivity;
import com.welmero.financialplanning.mutualfund.fragment.MutualFundPlaceOrderFragmentTradeMF;
import com.welmero.financialplanning.mutualfund.fragment.MutualFundSchemeSearchFragmentTradeMF;
import com.welmero.financialplanning.mutualfund.fragment.MutualFundWebUrlFragment;
import com.welmero.financialplanning.mutualfund.interfaces.RecycleViewButtonClickListener;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.request.MutualFundAllSchemeDetailsRequest;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundLumsumSchemeDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundSchemeDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.portfolio.PortfolioMutualFundPnl;
import com.welmero.financialplanning.proguardExcluded.models.qsip.MergerProceedData;
import com.welmero.financialplanning.proguardExcluded.models.qsip.ShoppingBagItem;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.ModelConversionUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance serves as the row-button callback for the adapter, the network callback for
 * ConnectionFactory requests, the click handler for its own views, the proceed-dialog listener and
 * the host activity's communication target.
 */
public class MfMergerArqSchemeRecommondationFragment extends ARQBaseFragment implements RecycleViewButtonClickListener, ConnectionListener, View.OnClickListener,
        MfMergerDialogProceedListner, MFMergerActivity.MFMergerCommunicationFragmentInterface {

    @BindView(R.id.re_list_mf_arq_recomm_submit)
    RecyclerView recyclerView;
    @BindView(R.id.txt_other_schemes)
    AppCompatTextView txt_other_schemes;
    @BindView(R.id.txt_invest_now)
    AppCompatTextView txt_invest_now;
    @BindView(R.id.txt_add_cart)
    AppCompatTextView txt_add_cart;
    @BindView(R.id.txt_proceed)
    AppCompatTextView txt_proceed;
    @BindView(R.id.rl_button_container)
    LinearLayout rl_button_container;
    @BindView(R.id.button_group)
    RelativeLayout button_group;
    @BindView(R.id.data_container)
    RelativeLayout dataContainer;
    @BindView(R.id.txt_no_record_found)
    AppCompatTextView txtNoRecordFound;
    @BindView(R.id.txt_link_term_and_cond)
    AppCompatTextView txt_link_term_and_cond;
    /**
     * Local shopping bag store, read in full by setItemInCardData and queried per ISIN in
     * validToAddMorethanFour.
     */
    QsipShoppingBagDataSource shoppingBagDataSource = new QsipShoppingBagDataSource();
    @BindView(R.id.txt_heading_return)
    AppCompatTextView txt_heading_return;
    @BindView(R.id.img_info)
    AppCompatImageView img_info;
    @BindView(R.id.ll_accept_container)
    LinearLayout ll_accept_container;
    @BindView(R.id.ll_heading)
    LinearLayout ll_heading;
    /**
     * Set in initializeResources. It decides whether the button bar is visible and whether
     * getTitle returns a non-empty title.
     */
    private boolean isMfBuyPage;
    /**
     * Category from the "category_type" argument, used both as the request's schemeType and inside
     * the cache key.
     */
    private String catgory;
    /**
     * Set true once a list is bound or a 11008 response arrives, and set false on any error.
     * setAdapterToRecyclerView shows the no-record view for an empty list only while this is true,
     * so an empty list before the first load leaves the screen unchanged.
     */
    private boolean isMFMergerARQDataLoaded;

    /**
     * Created on the first addOrDeleteData call. Entries are removed by matching ISIN, ignoring
     * case.
     */
    private ArrayList<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> userSchemeSelectionList;
    /**
     * The list being displayed. Adapter callbacks pass positions into this list, and
     * setAdapterToRecyclerView drops entries without an ISIN from it in place, so those positions
     * refer to the filtered list.
     */
    private List<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> reformattedList;

    /**
     * Snapshot of every bag item, refreshed before each bind.
     */
    private List<ShoppingBagItem> shoppingBagItemList;
    /**
     * Remembered when a details request starts, so that the later 1019 response can be passed on
     * together with the scheme it was requested for.
     */
    private MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject selectedItem;
    private MFMergerArqSchemeRecommdationAdapter adapter;
    /**
     * -1 means no scheme has been chosen for proceeding. Button code 8 sets it, and the proceed
     * click reads it.
     */
    private int currentPosition = -1;
    /**
     * Filled only as a side effect of isFromMfTaxSavingPage when the arguments are non-null.
     */
    String whichPage;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them. The data
     * source built here is not stored.
     */
    public MfMergerArqSchemeRecommondationFragment() {
        new MFClientInfoDataSource();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_arq_scheme_recomdation;
    }

    /**
     * Checks to see if we from MF Buy page.
     *
     * @param arguments bundle.
     * @return true is from MF Buy page.
     */
    private boolean isFromMfBuyPage(final Bundle arguments) {
        // A missing "whichpage" key falls back to "mf_screner_page", so only an explicit
        // "mf_buy_page", in any letter case, returns true.
        return null != arguments && arguments.getString("whichpage", "mf_screner_page")
                .equalsIgnoreCase("mf_buy_page");
    }
//if from tax saving page

    private boolean isFromMfTaxSavingPage(final Bundle arguments) {
        // True only for a "whichpage" of "ELSS", ignoring case. The assignment inside the
        // expression also stores the value in whichPage.
        return null != arguments && (whichPage = arguments.getString("whichpage", "mf_screner_page"))
                .equalsIgnoreCase("ELSS");
    }

    private boolean isFromMfTaxSavingELSSPage(final Bundle arguments) {
        // Reads the "frompage" key rather than "whichpage". openArqRecommondationFragment sets
        // exactly this value, which is what makes the accept container appear on the screen it
        // opens.
        return null != arguments && arguments.getString("frompage", "mf_screner_page")
                .equalsIgnoreCase("mf_tax_saving_elss_page");
    }

    private void addMfInfoFragment(MutualFundSchemeDetailsResponse response) {
        getActivity();
    }

    @Override
    protected void initializeViews() {
        // Every registered view sends its click to onClick below, which switches on the view id.
        txt_other_schemes.setOnClickListener(this);
        txt_link_term_and_cond.setOnClickListener(this);
        txt_invest_now.setOnClickListener(this);
        txt_add_cart.setOnClickListener(this);
        txt_proceed.setOnClickListener(this);
        img_info.setOnClickListener(this);

    }

    @Override
    protected String getTitle() {
        String title = "";
        // Outside the buy-page mode the title stays empty, and openSchemeDetailsFragment passes
        // that empty string on as "mftype".
        if (isMfBuyPage) {
            String score = getStringValueFromBundle("category_type");
            // Categories are matched ignoring case. "ARQ", "EQMF", "large" and any category not
            // listed all give the same option1 label.
            if (score.equalsIgnoreCase("ELSS")) {
                title = AppUiHelper.getAppResourceString(R.string.lbl_mf_arq_ques1_option3);
            } else if (score.equalsIgnoreCase("ARQ") || score.equalsIgnoreCase("EQMF")) {
                title = AppUiHelper.getAppResourceString(R.string.lbl_mf_arq_ques1_option1);
            } else if (score.equalsIgnoreCase("BalancedScheme")) {
                title = AppUiHelper.getAppResourceString(R.string.mf_balanced_heading_schemes);
            } else if (score.equalsIgnoreCase("large")) {
                title = AppUiHelper.getAppResourceString(R.string.lbl_mf_arq_ques1_option1);
            } else if (score.equalsIgnoreCase("DebtMF")) {
                title = AppUiHelper.getAppResourceString(R.string.lbl_mf_arq_ques1_option2);
            } else {
                title = AppUiHelper.getAppResourceString(R.string.lbl_mf_arq_ques1_option1);
            }
        }
        return title;
    }

    @Override
    protected void initializeResources() {

        MFClientInfoDataSource mfClientInfoDataSource = new MFClientInfoDataSource();
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
        AppUiHelper.setDefaultItemAnimator(recyclerView);
        // Starts with the progress bar hidden. The two request methods show it again, and both
        // network callbacks hide it.
        hideProgressBar();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Buy-page mode. Cache key example: a category of "ELSS" gives "mf_buy_category_ELSS",
            // the same key onResponse writes after a 11008 request.
            isMfBuyPage = isFromMfBuyPage(bundle);
            if (isMfBuyPage) {
                catgory = getStringValueFromBundle("category_type");
                SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(AppContext.getInstance());
                String cachedResponse = sharedPreferenceManager
                        .getOptimizeAPI(AppUiHelper.newStringBuilderWith("mf_buy_category_").append(catgory).toString());

                MFMergerSchemeListDetailsResponse rr = DeserializeUtils.deSerializeResponse(cachedResponse, MFMergerSchemeListDetailsResponse.class);
                // A cached response with at least one entry skips the network. A null or empty
                // result falls through to a fresh request.
                if (rr != null && rr.getData() != null && rr.getData().size() > 0) {
                    setDataToAdapter(rr);
                } else {
                    requestMFScrenerData(catgory);
                }
            } else {
                // Re-evaluated with the tax-saving check. A "whichpage" of "ELSS" therefore shows
                // the buy-page buttons below, even though the list still comes from the arguments.
                isMfBuyPage = isFromMfTaxSavingPage(bundle);
                // If "list" is absent this is null, and setAdapterToRecyclerView then changes
                // nothing.
                reformattedList = getArguments().getParcelableArrayList("list");
                // Refreshes the bag snapshot before the list is bound.
                setItemInCardData();
                setAdapterToRecyclerView(reformattedList);

            }
        }

        // An "otherScheme" value of "other" (trimmed, any case) shows the accept container.
        // showTermsAndConditionView runs afterwards and can only switch it on, never off.
        String stringValueFromBundle = getStringValueFromBundle("otherScheme");
        if (!TextUtils.isEmpty(stringValueFromBundle) && stringValueFromBundle.trim().equalsIgnoreCase("other"))
            ll_accept_container.setVisibility(View.VISIBLE);
        else
            ll_accept_container.setVisibility(View.GONE);
        // Both start hidden. Other-schemes is shown again further down for the tax-saving page,
        // and nothing in this method shows proceed.
        txt_other_schemes.setVisibility(View.GONE);
        txt_proceed.setVisibility(View.GONE);

        if (isMfBuyPage) {
            rl_button_container.setVisibility(View.VISIBLE);
            rl_button_container.setEnabled(true);
            button_group.setVisibility(View.VISIBLE);
        } else {
            rl_button_container.setVisibility(View.GONE);
            button_group.setVisibility(View.GONE);

        }
        // bundle may be null here. The check returns false for null, so the link stays hidden.
        if (isFromMfTaxSavingPage(bundle))
            txt_other_schemes.setVisibility(View.VISIBLE);

        showTermsAndConditionView(bundle);


    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registers for row-button callbacks only when the host is MutualFundBuyActivity. Other
        // hosts reach this fragment through the adapter listener passed in
        // setAdapterToRecyclerView.
        if (null != getActivity() && getActivity() instanceof MutualFundBuyActivity) {
            MutualFundBuyActivity mutualFundBuyActivity = (MutualFundBuyActivity) getActivity();
            mutualFundBuyActivity.setOnButtonClicked(this);
        }
    }

    @Override
    public void onButtonClicked(int pos, int button) {
        // Button codes: 7 opens the ARQ score screen, 9 fetches the tapped scheme's details, 8
        // remembers the position for proceed, and 11 forwards a selection change. Any other code
        // is ignored.
        switch (button) {
            case 7: {
                Fragment fragment = new ARQScoreFragment();
                pushFragment(fragment);
            }
            break;

            case 9: {
                // The position is checked against the current, filtered list before use.
                if (reformattedList != null && ObjectUtils.indexExists(reformattedList, pos)) {
                    MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject data = reformattedList.get(pos);
                    requestGetMfDetailsService(data);
                }
            }
            break;
            case 8:
                currentPosition = pos;
                break;

            case 11: {
                addUserSelectionItems(pos);
                break;
            }
        }
    }

    @Override
    public void addOrDeleteData(String category, MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject object, boolean flag) {
        // A null object is ignored entirely, so the count reported to the activity is not updated
        // either.
        if (null != object) {
            if (userSchemeSelectionList == null) {
                userSchemeSelectionList = new ArrayList<>();
            }
            if (flag) {
                object.setItemAddedInCart(true);
                userSchemeSelectionList.add(object);
            } else {
                if (userSchemeSelectionList != null && userSchemeSelectionList.size() > 0) {
                    for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject item : userSchemeSelectionList) {
                        // Removing inside the for-each loop is followed at once by break.
                        // Continuing to iterate after the removal would make the iterator throw
                        // ConcurrentModificationException.
                        if (null != item && !TextUtils.isEmpty(item.getIsin()) && !TextUtils.isEmpty(item.getIsin()) && object.getIsin().equalsIgnoreCase(item.getIsin())) {
                            userSchemeSelectionList.remove(item);
                            break;
                        }
                    }
                }
            }
            // The host's count is refreshed after every add or remove.
            if (getActivity() != null && getActivity() instanceof MutualFundBuyActivity) {
                MutualFundBuyActivity mutualFundBuyActivity = (MutualFundBuyActivity) getActivity();
                mutualFundBuyActivity.setUserSelectionListCount(userSchemeSelectionList.size());
            }
        }
    }

    private void setItemInCardData() {
        shoppingBagItemList = shoppingBagDataSource.getAllShoppingBagItems();
    }


    @Override
    public void onButtonClickedFromPnl(PortfolioMutualFundPnl portfolioMutualFundPnl, int adapterPosition) {

    }

    /**
     * For each displayed entry, marks it checked when its ISIN matches (ignoring case) any
     * selected entry. Flags are only set, never cleared. Example: displayed [A, B, C] with [B]
     * selected leaves only B newly checked. The host then receives the selection size, or 0 when
     * nothing has been selected yet.
     */
    private void setUserSelectionList() {
        if (reformattedList != null && userSchemeSelectionList != null) {
            for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject detailObject : reformattedList) {
                for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject objectItem : userSchemeSelectionList) {
                    if (detailObject != null && objectItem != null && !TextUtils.isEmpty(detailObject.getIsin()) && detailObject.getIsin().equalsIgnoreCase(objectItem.getIsin())) {
                        detailObject.setChecked(true);
                        break;
                    }
                }
            }
        }
        if (null != getActivity() && getActivity() instanceof MutualFundBuyActivity) {
            if (userSchemeSelectionList != null) {
                MutualFundBuyActivity mutualFundBuyActivity = (MutualFundBuyActivity) getActivity();
                mutualFundBuyActivity.setUserSelectionListCount(userSchemeSelectionList.size());
            } else {
                MutualFundBuyActivity mutualFundBuyActivity = (MutualFundBuyActivity) getActivity();
                mutualFundBuyActivity.setUserSelectionListCount(0);
            }
        }
    }

    /**
     * The list is filtered in place, and callers pass reformattedList itself, so the field changes
     * too.
     */
    private void setAdapterToRecyclerView(List<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> response) {
        if (ObjectUtils.isNotNull(response) && response.size() > 0) {

            for (int i = 0; i < response.size(); i++) {
                // After a removal, i-- makes the loop re-check the same index, which now holds the
                // next element. Example: [A, "", "", B] removes at index 1 twice and ends as [A,
                // B].
                if (TextUtils.isEmpty(response.get(i).getIsin())) {
                    response.remove(i);
                    i--;
                }
            }
            dataContainer.setVisibility(View.VISIBLE);
            isMFMergerARQDataLoaded = true;
            // A new adapter is built on every call, whether from onResume, the add-to-cart click
            // or a data load.
            adapter = new MFMergerArqSchemeRecommdationAdapter(response, this);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            // A null or empty list shows the no-record view only after a load has happened.
            if (isMFMergerARQDataLoaded) {
                setNoDataFoundView();
            }
        }
    }

    private void setNoDataFoundView() {
        txtNoRecordFound.setVisibility(View.VISIBLE);
        dataContainer.setVisibility(View.GONE);
    }

    private Dialog showDialogOtherScheme() {
        // Returns null without showing anything when the fragment is not attached to an activity.
        if (isAdded()) {
            final Dialog dialog = new Dialog(getActivity());
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService
                    (Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.dialog_mfscrener_choose_investment, null);

            Button btnLumpsum = view.findViewById(R.id.btn_dlg_mf_invest_lumpsum);
            Button btnSIP = view.findViewById(R.id.btn_dlg_mf_start_sip);
            TextView txtHeader = view.findViewById(R.id.txt_dlg_lf_transfer_header);
            // Lumpsum closes the dialog and opens the scheme search. The SIP button's handling is
            // delegated to RecommendationDialogClickListener, which receives this dialog.
            btnLumpsum.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    pushFragment(new MutualFundSchemeSearchFragmentTradeMF());
                }
            });

            btnSIP.setOnClickListener(new RecommendationDialogClickListener(this, dialog));

            // A window feature must be requested before setContentView, which is why the content
            // is set only afterwards.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(view);
            // Applied after the content is set, so the dialog spans the full width and wraps its
            // height.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.show();
            return dialog;
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_add_cart: {
                // The list is rebuilt after adding so the rows reflect the new bag state.
                addDataToShoppingBag();
                setAdapterToRecyclerView(reformattedList);
                break;
            }
            case R.id.txt_proceed:
                // Proceed needs a position chosen earlier through button code 8. Otherwise the
                // user is asked to select a scheme.
                if (currentPosition >= 0) {
                    openMutualFundPlaceOrderFragment(currentPosition);
                } else {
                    ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.select_scheme_to_proceed));
                }
                break;
            case R.id.txt_invest_now:
                proceedWithSelectedSchemes(reformattedList, false);
                break;

            case R.id.txt_other_schemes:
                // On the tax-saving page this opens another instance of this fragment in ELSS buy
                // mode. On any other page it shows the lumpsum/SIP choice dialog.
                if (isFromMfTaxSavingPage(getArguments())) {
                    openArqRecommondationFragment();
                } else {
                    showDialogOtherScheme();
                }
                break;
            case R.id.txt_link_term_and_cond: {
                Bundle bundle = new Bundle();
                // The terms page address is looked up by API tag 1003, and that tag is passed
                // along with it.
                bundle.putString("web_url", ApiProvider.getApiByTag(1003));
                bundle.putString("api_tag", "1003");
                Fragment fragment = new MutualFundWebUrlFragment();
                fragment.setArguments(bundle);
                pushFragment(fragment);
                break;
            }
            case R.id.img_info:
                String infoHint = AppUiHelper.getAppResourceString(R.string.lbl_return_info);
                GoalUtils.showPopUpWIndow(AppContext.getInstance(), infoHint, img_info);
                break;
            default:
                break;
        }
    }

    private void openArqRecommondationFragment() {

        // These arguments make the new instance take the buy-page path with category "ELSS". The
        // "frompage" value makes its showTermsAndConditionView show the accept container.
        Bundle arguments = AppUiHelper.createTwoKeyBundle("category_type", "ELSS",
                "whichpage", "mf_buy_page");
        arguments.putString("frompage", "mf_tax_saving_elss_page");

        Fragment fragment = new MfMergerArqSchemeRecommondationFragment();
        fragment.setArguments(arguments);

        pushFragment(fragment);

        HashMap<String, Object> map = new HashMap<>();
        map.put("clientId", TradeLoginManager.getPartyCode());
        map.put("emailId", TradeLoginManager.getEmail());
        map.put("MFCatergory", "ELSS");
        map.put("c", "N");
        // Sends an ELSS screener analytics event with the user's trading id and email.
        CleverTapManager.sendMFScreener1(AppContext.getInstance(), TradeLoginManager.getTradingId(), TradeLoginManager.getEmail(), "ELSS", "N", "N");
    }


    /**
     * Opens the place order screen for the selected recommended item.
     *
     * @param position selected recommended item position.
     */
    private void openMutualFundPlaceOrderFragment(final int position) {

        // A user who is neither an MF user nor a trading client is sent to account opening instead
        // of the order screen.
        if (!TradeLoginManager.isMFUser() && !TradeLoginManager.isTradingClient()) {

            if (null != getActivity()) {
                startActivity(new Intent(getActivity(), GuestOpenAccountActivity.class));
            }

        } else {

            if (position >= 0 && null != reformattedList && ObjectUtils.indexExists(reformattedList, position)) {

                final MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject recommended = reformattedList.get(position);

                // Scheme code and name come from the first getIsin_value entry. An entry with no
                // such values opens nothing.
                if (ObjectUtils.isNotNull(recommended) && recommended.getIsin_value() != null && recommended.getIsin_value().size() > 0) {
                    final Bundle arguments = AppUiHelper.createStringBundle("exchange_code", "");
                    arguments.putString("scheme_code", recommended.getIsin_value().get(0).getScheme_code());
                    arguments.putString("order_type", "1");
                    arguments.putString("scheme_name", recommended.getIsin_value().get(0).getSchemeName());
                    arguments.putString("from", "MutualFund");
                    arguments.putString("isin", recommended.getIsin());
                    final Fragment fragment = new MutualFundPlaceOrderFragmentTradeMF();
                    fragment.setArguments(arguments);
                    pushFragment(fragment);
                }
            }
        }
    }


    /**
     * Stores the item before sending request 1019, so openSchemeDetailsFragment can pair it with
     * the response.
     */
    private void requestGetMfDetailsService(MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject selectedItem) {
        if (ObjectUtils.isNotNull(selectedItem)) {
            showProgressBar();
            this.selectedItem = selectedItem;
            MutualFundAllSchemeDetailsRequest mutualFundLumsumSchemeDetailsRequestTradeMF = new MutualFundAllSchemeDetailsRequest();
            mutualFundLumsumSchemeDetailsRequestTradeMF.setIsin(selectedItem.getIsin());
            mutualFundLumsumSchemeDetailsRequestTradeMF.setAngelID(TradeLoginManager.getPartyCode());
            mutualFundLumsumSchemeDetailsRequestTradeMF.setGroupID(TradeLoginManager.getGroupId());
            mutualFundLumsumSchemeDetailsRequestTradeMF.setSessionID(TradeLoginManager.getSessionId());

            ConnectionFactory factory = new ConnectionFactory<>(this, MutualFundLumsumSchemeDetailsResponse.class, "lumsum_schemedetails_v4", getActivity());
            factory.setPostParams(ApplicationUtils.toJson(mutualFundLumsumSchemeDetailsRequestTradeMF));
            factory.createConnection(1019);
        }
    }

    private void requestMFScrenerData(String catgory) {
        showProgressBar();
        try {
            JSONObject obj = new JSONObject();
            obj.put("angelID", TradeLoginManager.getPartyCode());
            obj.put("schemeType", catgory);
            // The SIP date is today's or another date in yyyy-MM-dd form, chosen by
            // DateUtils.compareTimeForQsip.
            obj.put("sipDate", (DateUtils.compareTimeForQsip() ?
                    DateUtils.showDate(true, "yyyy-MM-dd") :
                    DateUtils.showDate(false, "yyyy-MM-dd")));
            ConnectionFactory factory = new ConnectionFactory<>(this, MFMergerSchemeListDetailsResponse.class, "mf_getscoreandrating_v4", getActivity());
            factory.setPostParams(obj.toString());
            factory.createConnection(11008);
        } catch (JSONException e) {
            hideProgressBar();
        }
    }

    @Override
    public void onResponse(int statusCode, int requestType, Response response) {
        // Hidden first, for every request type.
        hideProgressBar();
        switch (requestType) {
            case 11008:
                // Set before the type check, so even a response of an unexpected type marks the
                // list as loaded.
                isMFMergerARQDataLoaded = true;
                if (response != null && response instanceof MFMergerSchemeListDetailsResponse) {
                    MFMergerSchemeListDetailsResponse result = (MFMergerSchemeListDetailsResponse) response;
                    SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(AppContext.getInstance());
                    // Writes the response under the same "mf_buy_category_" key that
                    // initializeResources reads, so the next visit to this category skips the
                    // request.
                    sharedPreferenceManager.setOptimizeAPI(AppUiHelper.newStringBuilderWith("mf_buy_category_").append(getStringValueFromBundle("category_type")).toString(), ApplicationUtils.toJson(result));
                    setDataToAdapter((MFMergerSchemeListDetailsResponse) response);

                }
                break;

            case 1019:
                if (response != null && response instanceof MutualFundLumsumSchemeDetailsResponse) {
                    openSchemeDetailsFragment((MutualFundLumsumSchemeDetailsResponse) response);
                }
                break;
        }
    }


    /**
     * Order matters: the list is set first, then the bag snapshot is refreshed, then checked flags
     * are restored from the user's selection, and only then is the list bound, so restored checks
     * are visible.
     */
    private void setDataToAdapter(MFMergerSchemeListDetailsResponse rr) {
        if (rr != null && rr.getData() != null && rr.getData().size() > 0) {
            reformattedList = rr.getData();
            setItemInCardData();
            setUserSelectionList();
            setAdapterToRecyclerView(reformattedList);
        } else {
            setNoDataFoundView();
        }
    }

    @Override
    public void onError(int statusCode, int requestType, String errorMsg, Response error) {
        hideProgressBar();
        // Clearing the flag means a later empty list will not switch to the no-record view.
        isMFMergerARQDataLoaded = false;
        // The login flow runs only for a user who is not an MF user and only when the error text
        // equals the session-error string.
        if (!TradeLoginManager.isMFUser() && !TextUtils.isEmpty(errorMsg) && errorMsg.equalsIgnoreCase(AppContext.getInstance().getResources().getString(R.string.session_error))) {
            handleLoginRequired();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds on every resume, so checked flags changed on other screens appear when returning
        // here.
        setAdapterToRecyclerView(reformattedList);
        if (null != getActivity() && getActivity() instanceof MutualFundBuyActivity) {
            MutualFundBuyActivity mf = (MutualFundBuyActivity) getActivity();
            // Either host type gets the same cart refresh: the cart is updated with 0 and its
            // badge is redrawn.
            mf.disableOrEnableCart(0);
            mf.setCartBadge();
        } else if (null != getActivity() && getActivity() instanceof MFMergerActivity) {
            MFMergerActivity mf = (MFMergerActivity) getActivity();
            mf.disableOrEnableCart(0);
            mf.setCartBadge();
        }
    }


    /**
     * Returns the subcategory of the last entry that has a non-empty one, with "LARGE" and "MID"
     * mapped to "EQUITY", and "EQUITY" when there is none. Examples: [LARGE, ELSS] gives "ELSS",
     * and [ELSS, MID] gives "EQUITY". As a side effect it marks checked every entry that has ISIN
     * values.
     */
    private String getCategoryType() {
        String category = "EQUITY";
        if (reformattedList != null && reformattedList.size() > 0) {
            for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject detailObject : reformattedList) {
                if (detailObject != null && detailObject.getIsin_value() != null && detailObject.getIsin_value().size() > 0) {
                    if (!TextUtils.isEmpty(detailObject.getIsin_value().get(0).getSubcategoryName())) {
                        category = (detailObject.getIsin_value().get(0).getSubcategoryName().equalsIgnoreCase("LARGE") || detailObject.getIsin_value().get(0).getSubcategoryName().equalsIgnoreCase("MID")) ? "EQUITY" : detailObject.getIsin_value().get(0).getSubcategoryName();
                    }
                    detailObject.setChecked(true);
                }
            }
        }
        return category;
    }

    private void showTermsAndConditionView(Bundle arguments) {
        // Can only make the accept container visible. The "otherScheme" check in
        // initializeResources decides the hidden case.
        if (isFromMfTaxSavingELSSPage(arguments)) {
            ll_accept_container.setVisibility(View.VISIBLE);
        }
    }

    //if schme select

    private boolean checkIfSchemeSelected(List<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> list) {
        // Stops at the first checked entry. An empty list returns false.
        boolean isSelected = false;
        for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject detailObject : list) {
            if (detailObject.isChecked()) {
                isSelected = true;
                break;
            }
        }
        return isSelected;
    }
//open scheme detail

    private void openSchemeDetailsFragment(MutualFundLumsumSchemeDetailsResponse response) {

        // The lumpsum details are converted into the scheme details model. The details screen
        // receives both models plus the scheme remembered when the request began.
        final MutualFundSchemeDetailsResponse schemeDetailsResponse = ModelConversionUtils.convertModelToSchemeDetails(response);
        final Bundle bundle = new Bundle();
        bundle.putParcelable("mfArqRecommItemDetails", schemeDetailsResponse);
        bundle.putParcelable("mfMergerRecommItemDetails", selectedItem);
        bundle.putString("mftype", getTitle());
        Fragment fragment = new SchemeDetailsFragment();
        fragment.setArguments(bundle);
        pushFragment(fragment);
    }
//for add or remove

    private void addUserSelectionItems(int position) {
        // Caps the selection at four. If the host already counts four or more and this entry is
        // checked, the check is undone, the rows are redrawn and a warning is shown. Otherwise the
        // category, the entry and its checked state go to the host's callbackOnSchemeChecked.
        if (reformattedList != null && ObjectUtils.indexExists(reformattedList, position)) {
            if (getActivity() != null && getActivity() instanceof MFMergerActivity) {
                MFMergerActivity mutualFundBuyActivity = (MFMergerActivity) getActivity();
                MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject dataObject = reformattedList.get(position);
                if (mutualFundBuyActivity.getUserSelectionListCount() >= 4 && dataObject.isChecked()) {
                    dataObject.setChecked(false);
                    adapter.notifyDataSetChanged();
                    AppUiHelper.showToastFromResourcesContext(R.string.err_item_schemes_selection, AppContext.getInstance());
                } else {

                    String category = getStringValueFromBundle("category_type");
                    mutualFundBuyActivity.callbackOnSchemeChecked(category, dataObject, dataObject.isChecked());

                }
            } else if (getActivity() != null && getActivity() instanceof MutualFundBuyActivity) {
                MutualFundBuyActivity mutualFundBuyActivity = (MutualFundBuyActivity) getActivity();
                MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject dataObject = reformattedList.get(position);
                if (mutualFundBuyActivity.getUserSelectionListCount() >= 4 && dataObject.isChecked()) {
                    dataObject.setChecked(false);
                    adapter.notifyDataSetChanged();
                    AppUiHelper.showToastFromResourcesContext(R.string.err_item_schemes_selection, AppContext.getInstance());
                } else {

                    String category = getStringValueFromBundle("category_type");

                    mutualFundBuyActivity.callbackOnSchemeChecked(category, dataObject, dataObject.isChecked());

                }
            }
        }
    }

    private boolean validToAddMorethanFour(int requestPageCount) {
        // Counts checked entries whose ISIN is not yet in the shopping bag. Example: two such
        // entries with requestPageCount 2 give 4 ≤ 4, which is true; with 3 the total is 5, which
        // is false.
        int localCount = 0;
        for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject detailObject : reformattedList) {
            if (detailObject.isChecked() && (null != shoppingBagDataSource && !shoppingBagDataSource.isSymbolExist(detailObject.getIsin()))) {
                localCount = localCount + 1;
            }
        }

        return (localCount + requestPageCount) <= 4;
    }

    private void callAppFlyer() {
        // Sends a "MF_crd" analytics event carrying the client id, email and phone number.
        HashMap<String, Object> map = new HashMap<>();
        map.put("clientId", TradeLoginManager.getPartyCode());
        map.put("emailId", TradeLoginManager.getEmail());
        map.put("phoneNo", TradeLoginManager.getMobileNumber());
        AppFlyerManager.getInstance().createAppFlyerEventWithValues("MF_crd", map);
    }


    @Override
    public void onProceedClick(MergerProceedData proccedData, int flag) {
        // Flag 1 only records the tracking event. Any other flag first sends a "Tax_Proceed_74"
        // SIP event with the user's email and phone, then records the same tracking event.
        if (1 == flag) {
            setClevertapEvent(null, proccedData, flag);
            proccedData.getAmount();
            // always ends in a NullPointerException
            throw null;
        }
        AppFlyerManager.createAppFlyerEventWithValuesSource("Tax_Proceed_74",
                TradeLoginManager.getEmail(), TradeLoginManager.getMobileNumber(),
                "SIP");
        setClevertapEvent(null, proccedData, flag);
        proccedData.getAmount();
        // always ends in a NullPointerException
        throw null;
    }
}
