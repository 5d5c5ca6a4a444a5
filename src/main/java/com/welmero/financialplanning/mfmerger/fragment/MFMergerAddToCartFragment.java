/*
 * Shows the user's mutual fund cart, rebuilding scheme detail objects from JSON stored in shopping
 * bag database rows. Items appear in a list whose adapter reports row clicks back by position and
 * action code; when there are no items, an empty-state layout is shown instead. Code 9 opens
 * scheme details and code 10 asks for delete confirmation, and deletions run on the disk thread
 * before the list is refilled on the main thread. Invest now passes every cart item to the
 * inherited proceed flow, and onProceedClick then saves the schemes as JSON and routes to a lump
 * sum or SIP screen.
 */
package com.welmero.financialplanning.mfmerger.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUiHelper;

import butterknife.BindView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.database.userDataSource.QsipShoppingBagDataSource;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.healthCheckActivity.ARQBaseFragment;
import com.welmero.financialplanning.fragments.mfArqActivity.MfDetailsFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.interfaces.MfMergerDialogProceedListner;
import com.welmero.financialplanning.listeners.CustomOnClickListener;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mfmerger.activity.MFNewJourneyActivity;
import com.welmero.financialplanning.mfmerger.adapter.MFMergerAddTocartAdapter;
import com.welmero.financialplanning.mfschemedetails.SchemeDetailsFragment;
import com.welmero.financialplanning.mutualfund.activity.MutualFundBuyActivity;
import com.welmero.financialplanning.mutualfund.interfaces.RecycleViewButtonClickListener;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundLumsumSchemeDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.portfolio.PortfolioMutualFundPnl;
import com.welmero.financialplanning.proguardExcluded.models.qsip.MergerProceedData;
import com.welmero.financialplanning.proguardExcluded.models.qsip.ShoppingBagItem;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.mfArq.MfArqRequest;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.response.MfArqResponse.MfArqRecommItem;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.ArrayList;
import java.util.List;

public class MFMergerAddToCartFragment extends ARQBaseFragment implements
        RecycleViewButtonClickListener, View.OnClickListener, MfMergerDialogProceedListner, ConnectionListener {


    @BindView(R.id.re_cart)
    RecyclerView re_cart;

    @BindView(R.id.txt_no_data)
    AppCompatTextView txt_no_data;

    @BindView(R.id.txt_scheme_name)
    AppCompatTextView txt_scheme_name;

    @BindView(R.id.txt_invest_now)
    AppCompatTextView txt_invest_now;

    @BindView(R.id.ll_noscheme)
    LinearLayout ll_noscheme;

    /**
     * Used on the UI thread by initializeResources and on the disk thread by updateData; every bag
     * read and delete here goes through it.
     */
    QsipShoppingBagDataSource shoppingBagDataSource = new QsipShoppingBagDataSource();
    /**
     * Created on the first non-empty load, then cleared and refilled in place, so the row
     * positions the adapter reports always index this same instance.
     */
    private List<MFMergerSchemeDetailObject> listOfItemInBags;
    private MFMergerAddTocartAdapter adapter;

    /**
     * Holds the latest delete confirmation dialog; the dialog's click lambdas read this field when
     * clicked in order to dismiss it.
     */
    private Dialog alert;


    /**
     * Set to the cart item last opened for scheme details.
     */
    private MFMergerSchemeDetailObject selectedItem;

    /**
     * Each row's main object is JSON deserialized into a scheme detail object; rows that are null,
     * have an empty main object or fail to deserialize are skipped. A null or empty row list
     * clears the cart and shows the empty view. A non-empty list whose rows are all skipped also
     * ends in the empty view, through setAdapterToRecyclerView.
     */
    private void fillDataInList(List<ShoppingBagItem> listOfItemInBags) {
        if (listOfItemInBags != null && listOfItemInBags.size() > 0) {
            if (this.listOfItemInBags == null) {
                this.listOfItemInBags = new ArrayList<>();
            } else {
                this.listOfItemInBags.clear();
            }
            for (ShoppingBagItem shoppingBagItem : listOfItemInBags) {
                if (shoppingBagItem != null && !TextUtils.isEmpty(shoppingBagItem.getMainObject())) {
                    MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject recommData = DeserializeUtils.deSerializeResponse(shoppingBagItem.getMainObject(),
                            MFMergerSchemeDetailObject.class);
                    if (recommData != null)
                        this.listOfItemInBags.add(recommData);
                }
            }
            setAdapterToRecyclerView();
        } else {
            if (this.listOfItemInBags != null) {
                this.listOfItemInBags.clear();
            }
            setNoDataFoundView();
        }
    }

    /**
     * Pushes the lump sum details screen, tagged "Add to cart"; only the scheme list response goes
     * into its arguments.
     */
    private void openMFMergerLumsumFragment(MFMergerSchemeListDetailsResponse mfMergerSchemeListDetailsResponse, String categoryType, String period) {
        ARQBaseFragment fragment = new MFMergerLumsumDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("FROM", "Add to cart");
        bundle.putParcelable("mf_merger_data", mfMergerSchemeListDetailsResponse);
        fragment.setArguments(bundle);
        pushFragment(fragment);
    }

    /**
     * The dividend reinvest flag and the category type come from the first ISIN entry, and each is
     * added only when that entry exists (the category also only when non-empty). The details
     * screen replaces this one with the flag set to true.
     */
    private void openSchemeDetailsFragment(String isin, MFMergerSchemeDetailObject mfMergerSchemeDetailObject) {
        Bundle bundle = AppUiHelper.createStringBundle("isinValue", isin);
        if (mfMergerSchemeDetailObject != null && mfMergerSchemeDetailObject.getIsin_value() != null
                && mfMergerSchemeDetailObject.getIsin_value().size() > 0) {
            bundle.putString("dividendReinvestFlag",
                    mfMergerSchemeDetailObject.getIsin_value().get(0).getDividend_reinv_flag());
        }
        bundle.putParcelable("mfMergerRecommItemDetails",
                mfMergerSchemeDetailObject);
        if (mfMergerSchemeDetailObject != null && mfMergerSchemeDetailObject.getIsin_value() != null
                && mfMergerSchemeDetailObject.getIsin_value().size() > 0
                && !TextUtils.isEmpty(mfMergerSchemeDetailObject.getIsin_value().get(0).getCategoryName())) {
            bundle.putString("mftype", mfMergerSchemeDetailObject.getIsin_value().get(0).getCategoryName());
        }
        bundle.putBoolean("isDescreteJourney", false);
        bundle.putBoolean("disableINvestButton", false);
        Fragment schemeDetailsFragment = new SchemeDetailsFragment();
        schemeDetailsFragment.setArguments(bundle);
        replaceFragment(schemeDetailsFragment, true);
    }

    /**
     * Marks every recommendation checked and opens the ELSS MF details screen with a request
     * flagged D; the list must be an ArrayList or the cast throws ClassCastException.
     */
    private void redirectionLumSUmCallforGuestUser(List<MfArqRecommItem> arqrequestList) {
        Bundle bundle = new Bundle();
        for (MfArqRecommItem mfArqRecommItem : arqrequestList) {
            mfArqRecommItem.setChecked(true);
        }
        MfArqRequest mfArqRequest = new MfArqRequest();
        mfArqRequest.setFlag("D");
        mfArqRequest.setCategoryType("elss");
        bundle.putParcelableArrayList("mfArqRecommItemList", (ArrayList<? extends Parcelable>) arqrequestList);
        bundle.putParcelable("mfArqRequest", mfArqRequest);
        bundle.putString("from", "Dashboard");
        bundle.putString("category_type", "elss");
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        Fragment mffragment = new MfDetailsFragment();
        transaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out, R.anim.trans_right_in, R.anim.trans_right_out);
        mffragment.setArguments(bundle);
        transaction.replace(R.id.framelayout_main, mffragment);
        // commitAllowingStateLoss lets the replace go through even after the activity has saved
        // its state, but such a transaction is not restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * A null item is ignored; otherwise the progress bar is shown, the item is recorded and its
     * scheme details are opened.
     */
    private void requestGetMfDetailsService(MFMergerSchemeDetailObject mfMfMergerRecommItem) {
        if (ObjectUtils.isNotNull(mfMfMergerRecommItem)) {
            showProgressBar();
            selectedItem = mfMfMergerRecommItem;
            openSchemeDetailsFragment(mfMfMergerRecommItem.getIsin(), mfMfMergerRecommItem);
        }
    }

    /**
     * Builds a new adapter over the shared list on every call, with this fragment as the row
     * button listener; a null or empty list shows the empty view instead.
     */
    private void setAdapterToRecyclerView() {
        if (listOfItemInBags != null && listOfItemInBags.size() > 0) {
            ll_noscheme.setVisibility(View.GONE);
            adapter = new MFMergerAddTocartAdapter(listOfItemInBags, this);
            re_cart.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            setNoDataFoundView();
        }
    }

    /**
     * Fills fixed four-slot arrays from each scheme's first ISIN entry and sends the add to cart
     * event with user type Trade, MF or Guest. Fewer than four schemes leave trailing null slots.
     * A fifth scheme, an empty ISIN list or a null data list throws, and the catch then drops the
     * whole event.
     */
    private void setClevertapInvestEvent(MFMergerSchemeListDetailsResponse mFMergerSchemeListDetailsResponse) {
        try {
            String[] schemenames = new String[4];
            String[] schemetypes = new String[4];
            int index = 0;
            for (MFMergerSchemeDetailObject mfMergerSchemeDetailObject : mFMergerSchemeListDetailsResponse.getData()) {
                schemenames[index] = mfMergerSchemeDetailObject.getIsin_value().get(0).getSchemeName();
                schemetypes[index] = mfMergerSchemeDetailObject.getIsin_value().get(0).getSchemeType();
                index = index + 1;
            }
            CleverTapManager.sendOnAddToCart(AppContext.getInstance(), schemenames[0], schemenames[1], schemenames[2], schemenames[3],
                    schemetypes[0], schemetypes[1], schemetypes[2], schemetypes[3],
                    TradeLoginManager.getEmail(),
                    TradeLoginManager.getPartyCode(),
                    TradeLoginManager.getMobileNumber(), TradeLoginManager.isTradingClient() ? "Trade" : TradeLoginManager.isMFUser() ?
                            "MF" : "Guest", ApplicationUtils.getAppVersion());
        } catch (Exception e) {

        }
    }

    /**
     * Hides the title, the list and the invest button, and shows the empty-state layout.
     */
    private void setNoDataFoundView() {
        txt_scheme_name.setVisibility(View.GONE);
        re_cart.setVisibility(View.GONE);
        txt_invest_now.setVisibility(View.GONE);
        ll_noscheme.setVisibility(View.VISIBLE);
    }

    /**
     * Yes dismisses the dialog, logs the event and deletes the row through updateData; No logs and
     * dismisses without deleting.
     */
    private void showDeleteDialog(int position) {
        alert = DialogUtils.showDeleteConfirmDialog(getContext(), new CustomOnClickListener(alert, (v, dialog) -> {
            if (alert != null) {
                alert.dismiss();
            }
            CleverTapManager.sendCommonEvent(AppContext.getInstance(),
                    "MF-SMyCrt-PDeleteScheme-BnYes");
            updateData(position);
        }), v -> {
            if (alert != null) {
                CleverTapManager.sendCommonEvent(AppContext.getInstance(),
                        "MF-SMyCrt-PDeleteScheme-BnNo");
                alert.dismiss();
            }
        });
    }

    @Override
    protected void initializeViews() {
        InstrumentationCallbacks.setOnClickListenerCalled(txt_invest_now, this);
    }

    @Override
    protected String getTitle() {
        return AppUiHelper.getAppResourceString(R.string.mf_merger_my_cart);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_to_cart;
    }

    @Override
    protected int getMinVisibleItems() {
        return 4;
    }

    /**
     * Sets the list up with a vertical linear layout, then loads the bag rows synchronously on the
     * calling thread and fills the cart.
     */
    @Override
    protected void initializeResources() {
        hideProgressBar();
        re_cart.setHasFixedSize(true);
        re_cart.setNestedScrollingEnabled(false);
        re_cart.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
        AppUiHelper.setDefaultItemAnimator(re_cart);
        if (shoppingBagDataSource != null) {
            fillDataInList(shoppingBagDataSource.getAllShoppingBagItems());
        }
    }

    /**
     * The id is the row position and the code picks the action; codes other than 9 and 10 are
     * ignored.
     */
    @Override
    public void onButtonClicked(int id, int code) {
        if (code == 9) {
            if (listOfItemInBags != null && ObjectUtils.indexExists(listOfItemInBags, id)) {
                requestGetMfDetailsService(listOfItemInBags.get(id));
            }
        } else if (code == 10) {
            if (id >= 0 && ObjectUtils.indexExists(listOfItemInBags, id)) {
                // The analytics lookup is wrapped in a try, so a missing ISIN entry only skips the
                // event and the delete dialog still opens.
                try {
                    if (ObjectUtils.isNotNull(listOfItemInBags.get(id).getIsin_value().get(0))) {
                        String schemename = listOfItemInBags.get(id).getIsin_value().get(0).getSchemeName();
                        String schemeTupe = "";
                        // The scheme type prefers the subcategory name and falls back to the
                        // category name; if both are empty it stays the empty string.
                        if (!TextUtils.isEmpty(listOfItemInBags.get(id).getIsin_value().get(0).getSubcategoryName())) {
                            schemeTupe = ApplicationUtils.getMFMergerSubCategoryName(listOfItemInBags.get(id).getIsin_value().get(0).getSubcategoryName());
                        } else if (!TextUtils.isEmpty(listOfItemInBags.get(id).getIsin_value().get(0).getCategoryName())) {
                            schemeTupe = ApplicationUtils.getMFMergerSubCategoryName(listOfItemInBags.get(id).getIsin_value().get(0).getCategoryName());
                        }
                        CleverTapManager.sendDeleteCartEvent(AppContext.getInstance(), schemename, schemeTupe);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                showDeleteDialog(id);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_invest_now:
                // Proceeds with every item in the cart, not with a selection.
                proceedWithSelectedSchemes(listOfItemInBags, false);
                break;
            default:
                break;
        }
    }

    /**
     * Position 1 takes the lump sum path and any other value takes the SIP path. Both copy the
     * user's choices into the inherited schemeListResponse before saving it as JSON under
     * ABTestingSchemes, so the saved JSON carries the amount, and on the SIP path the period too.
     */
    @Override
    public void onProceedClick(MergerProceedData mergerProceedData, int position) {
        SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(AppContext.getInstance());
        if (1 == position) {
            schemeListResponse.setUserAmount(mergerProceedData.getAmount());
            setClevertapEvent(schemeListResponse, mergerProceedData, position);
            sharedPreferenceManager.setMFJourneyDataFlag("ABTestingSchemes",
                    ApplicationUtils.toJson(schemeListResponse));
            openMFMergerLumsumFragment(schemeListResponse, "elss", mergerProceedData.getPeriod());
        } else {
            setClevertapEvent(schemeListResponse, mergerProceedData, position);
            schemeListResponse.setUserAmount(mergerProceedData.getAmount());
            schemeListResponse.setUserPeriod(mergerProceedData.getPeriod());
            // The chosen period is copied onto each scheme as well as onto the response.
            for (int j = 0; j < schemeListResponse.getData().size(); j++) {
                schemeListResponse.getData().get(j).setSipPeriod(mergerProceedData.getPeriod());
            }
            Bundle bundle = new Bundle();
            bundle.putParcelable("MFMergerSchemeListDetailsResponse", schemeListResponse);
            bundle.putString("FROM", "Add to cart");
            sharedPreferenceManager.setMFJourneyDataFlag("ABTestingSchemes",
                    ApplicationUtils.toJson(schemeListResponse));
            ARQBaseFragment fragment = new MfMergerQsipOrderConfirmationFragment();
            fragment.setArguments(bundle);
            pushFragment(fragment);

        }
    }

    @Override
    public void onButtonClickedFromPnl(PortfolioMutualFundPnl element, int position) {
    }

    /**
     * Hides the progress bar for any response.
     */
    @Override
    public void onResponse(int requestType, int statusCode, Response response) {
        hideProgressBar();
        if (statusCode == 1019 && response != null && response instanceof MutualFundLumsumSchemeDetailsResponse) {
            MutualFundLumsumSchemeDetailsResponse detailsResponse = (MutualFundLumsumSchemeDetailsResponse) response;
        }
    }

    @Override
    public void onError(int requestType, int statusCode, String errorMessage, Response errorResponse) {
    }

    /**
     * Rebuilds the adapter on each resume so the list matches the current cart. It also hides the
     * cart toggle when hosted by the buy activity and shows the search dialog in the new journey
     * activity.
     */
    @Override
    public void onResume() {
        super.onResume();
        setAdapterToRecyclerView();
        if (getActivity() != null && getActivity() instanceof MutualFundBuyActivity) {
            ((MutualFundBuyActivity) getActivity()).disableOrEnableCart(View.GONE);
        }
        if (getActivity() != null && getActivity() instanceof MFNewJourneyActivity) {
            ((MFNewJourneyActivity) getActivity()).showOrHideSearchDialog(View.VISIBLE);
        }
    }

    /**
     * Sends the AppsFlyer SIP cart event only when position is not 1, using the amount from the
     * proceed data and the scheme count as text; for example, three schemes send "3". The same
     * four-slot limit applies: more than four schemes throw, and the catch drops the event.
     */
    @Override
    protected void setClevertapEvent(MFMergerSchemeListDetailsResponse mFMergerSchemeListDetailsResponse, MergerProceedData mergerProceedData, int position) {
        try {
            String[] schemenames = new String[4];
            String[] schemetypes = new String[4];
            int index = 0;
            for (MFMergerSchemeDetailObject mfMergerSchemeDetailObject : mFMergerSchemeListDetailsResponse.getData()) {
                schemenames[index] = mfMergerSchemeDetailObject.getIsin_value().get(0).getSchemeName();
                schemetypes[index] = mfMergerSchemeDetailObject.getIsin_value().get(0).getSchemeType();
                index = index + 1;
            }
            if (1 != position) {
                AppFlyerManager.sendOnMF_CARD_SIP(AppContext.getInstance(), schemenames[0], schemenames[1], schemenames[2], schemenames[3],
                        schemetypes[0], schemetypes[1], schemetypes[2], schemetypes[3],
                        TradeLoginManager.getEmail(),
                        TradeLoginManager.getPartyCode(),
                        mergerProceedData.getAmount(), "Add to cart", String.valueOf(index));
            }
        } catch (Exception e) {

        }
    }

    /**
     * Deletes the row at position by its ISIN on the disk IO executor, reloads all rows, then
     * refills the list and hides the progress bar on the main thread. The position is looked up on
     * the background thread, so the list must still hold that index when the task runs, or get
     * throws there.
     */
    public void updateData(int position) {
        showProgressBar();
        ApplicationHelper.getInstance().getAppExecutors().diskIO().execute(() -> {
            MFMergerSchemeDetailObject obj = listOfItemInBags.get(position);
            shoppingBagDataSource.deleteSchemeItem(obj.getIsin());
            List<ShoppingBagItem> dbHotelList = shoppingBagDataSource.getAllShoppingBagItems();
            ApplicationHelper.getInstance().getAppExecutors().mainThread().execute(() -> {
                fillDataInList(dbHotelList);
                hideProgressBar();
            });
        });
    }
}
