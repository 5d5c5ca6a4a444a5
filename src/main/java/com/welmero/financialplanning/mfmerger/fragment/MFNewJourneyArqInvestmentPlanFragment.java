/*
 * Shows fund categories in a two-column grid and, when one is picked, fetches its schemes and
 * opens a recommendation screen with them. Network calls go through ConnectionFactory with this
 * fragment as listener, and onResponse tells the replies apart by request code. Code 30000 returns
 * the category list, which is cached in shared preferences and kept in moreCategory before the
 * grid adapter is built. Code 1028 returns the scheme list, which callProceed checks before
 * openSchemeDetailsPage pushes the next fragment. A selection does nothing while moreCategory is
 * null or empty. A progress bar is shown for each request and hidden on response or error.
 */
package com.welmero.financialplanning.mfmerger.fragment;

import app.text.AppUiHelper;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.healthCheckActivity.ARQBaseFragment;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mfmerger.adapter.CategorySelectAdapter;
import com.welmero.financialplanning.mfmerger.interfaces.CategorySelectInterface;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.request.MFNewJourneyAdvanceFilterResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;
import com.welmero.financialplanning.utils.StackTraceWriter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MFNewJourneyArqInvestmentPlanFragment extends ARQBaseFragment implements ConnectionListener, CategorySelectInterface,
        View.OnClickListener {
    @BindView(R.id.recyclerViewCategory)
    RecyclerView recyclerViewCategory;
    /**
     * Filled from the 30000 response with the same data the adapter is built from, so adapter
     * positions index into it.
     */
    private List<MFNewJourneyAdvanceFilterResponse.FilterObject> moreCategory;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_arq_investment_plan;
    }

    @Override
    protected String getTitle() {
        return AppUiHelper.getAppResourceString(R.string.arq_mutual_fund);
    }

    @Override
    protected void initializeViews() {
    }

    @Override
    protected void initializeResources() {
        setEvent();
    }


    /**
     * Checks the reply before navigating: a null response or null data shows a generic error toast
     * instead.
     */
    private void callProceed(MFMergerSchemeListDetailsResponse schemeHolder) {

        if (schemeHolder != null && schemeHolder.getData() != null) {
            openSchemeDetailsPage(schemeHolder);
        } else {
            AppUiHelper.showToastFromContextResource(R.string.something_went_wrong_text, AppContext.getInstance());
        }
    }

    /**
     * The fragment itself is passed as the CategorySelectInterface, so taps in the grid come back
     * to onCategorySelect with the tapped position.
     */
    private void createAdapter(List<MFNewJourneyAdvanceFilterResponse.FilterObject> moreCategory) {
        CategorySelectAdapter categorySelectAdapter = new CategorySelectAdapter(moreCategory, getContext(), MFNewJourneyArqInvestmentPlanFragment.this);
        // A span count of 2 lays the categories out two per row.
        recyclerViewCategory.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerViewCategory.setAdapter(categorySelectAdapter);
    }

    private void setEvent() {
    }


    private void openSchemeDetailsPage(MFMergerSchemeListDetailsResponse schemeHolder) {

        if (schemeHolder != null && schemeHolder.getData() != null) {
            // Copied into an ArrayList because putParcelableArrayList requires that type.
            ArrayList<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> schemeList = new ArrayList<>();
            schemeList.addAll(schemeHolder.getData());
            Fragment schemeDetailsFragment = new MFNewJourneyArqSchemeRecommondationFragmentV2();
            Bundle bundle = AppUiHelper.createStringBundle("whichpage", "mf_advanced_filter");
            // The category name comes from the first ISIN entry of the first scheme; e.g. data
            // [{isin_value:[{categoryName:"X"}]}] gives category_type "X". An empty data list or
            // an empty or missing ISIN list shows a no-schemes toast, and nothing is pushed.
            if (schemeHolder.getData().size() > 0 && schemeHolder.getData().get(0).getIsin_value() != null && schemeHolder.getData().get(0).getIsin_value().size() > 0) {
                bundle.putString("category_type", schemeHolder.getData().get(0).getIsin_value().get(0).getCategoryName());
                bundle.putParcelableArrayList("list", schemeList);
                schemeDetailsFragment.setArguments(bundle);
                pushFragment(schemeDetailsFragment);
            } else {
                AppUiHelper.showToastFromContextResource(R.string.no_schemes_available_text, AppContext.getInstance());
            }
        }
    }

    /**
     * Only searchSubCategory varies between calls; the other filters are sent as empty strings and
     * the four ratings as "0".
     */
    private void requestDataBasedOnInputFilter(String category, String searchSubCategory) {
        try {
            showProgressBar();

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("angelID", TradeLoginManager.getPartyCode());
            jsonObject.put("searchType", "moreCategory");
            jsonObject.put("searchSubType", searchSubCategory);
            jsonObject.put("category", "");
            jsonObject.put("subCategory", "");
            jsonObject.put("fundName", "");
            jsonObject.put("schemeSize", "");
            jsonObject.put("investmentPlan", "");
            jsonObject.put("arqRating", "0");
            jsonObject.put("vrRating", "0");
            jsonObject.put("msRating", "0");
            jsonObject.put("crisilRating", "0");
            // The reply is parsed as MFMergerSchemeListDetailsResponse and comes back to
            // onResponse or onError with request code 1028.
            ConnectionFactory factory = new ConnectionFactory<>(this, MFMergerSchemeListDetailsResponse.class, "get_databyadvancefiltermorecategory", getActivity());
            factory.setPostParams(jsonObject.toString());
            factory.createConnection(1028);
        } catch (Exception exception) {
            // If building the request throws, the progress bar is hidden so the screen does not
            // stay blocked.
            hideProgressBar();
        }
    }

    @Override
    public void onResponse(int requestGroup, int requestCode, Response response) {
        // requestCode identifies which request replied, and codes other than 1028 and 30000 are
        // ignored.
        switch (requestCode) {
            case 1028:
                hideProgressBar();
                // The progress bar is already hidden here, so a null or wrong-type response leaves
                // the screen idle without a message.
                if (response != null && response instanceof MFMergerSchemeListDetailsResponse) {
                    MFMergerSchemeListDetailsResponse rcvResponse = (MFMergerSchemeListDetailsResponse) response;
                    callProceed(rcvResponse);
                }
                break;
            case 30000:
                hideProgressBar();
                if (response != null && response instanceof MFNewJourneyAdvanceFilterResponse) {
                    MFNewJourneyAdvanceFilterResponse advanceFilterResponse = (MFNewJourneyAdvanceFilterResponse) response;
                    if (advanceFilterResponse.getData() != null && advanceFilterResponse.getData().getMoreCategory() != null) {
                        SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(AppContext.getInstance());
                        // Caches the whole response as JSON under mf_more_category before the grid
                        // is built.
                        sharedPreferenceManager.setOptimizeAPI("mf_more_category", ApplicationUtils.toJson(advanceFilterResponse));
                        moreCategory = advanceFilterResponse.getData().getMoreCategory();
                        createAdapter(advanceFilterResponse.getData().getMoreCategory());
                    }
                }

                break;
        }
    }


    @Override
    public void onError(int requestGroup, int requestCode, String error, Response response) {
        // An error from either request only hides the progress bar, and no message is shown.
        hideProgressBar();
    }


    @Override
    public void onCategorySelect(int pos) {
        // Taps are ignored until categories have loaded; pos is used as given, as an index into
        // moreCategory.
        if (moreCategory != null && moreCategory.size() > 0) {
            // The tapped category's title becomes searchSubType in the scheme request.
            requestDataBasedOnInputFilter("", moreCategory.get(pos).getTitle());
        }
    }

    @Override
    public void onClick(View v) {

        // Only tv_suitable_category is handled here; it replaces the current screen with the
        // profile questions, whereas the scheme screen is pushed.
        if (v.getId() == R.id.tv_suitable_category) {
            Fragment arqSchemeDetailsFragment = new MFNewJourneyProfileQuestionsFragment();
            replaceFragment(arqSchemeDetailsFragment, true);
        }

    }

    /**
     * Requests the category list, whose reply under code 30000 fills the grid.
     */
    private void requestCategoryList() {
        showProgressBar();

        try {
            JSONObject jsonObject = new JSONObject();

            // Guest users are identified by email and signed-in users by party code, both sent in
            // the same ID field.
            if (TradeLoginManager.isGuestUser())
                jsonObject.put("angelID", TradeLoginManager.getEmail());
            else
                jsonObject.put("angelID", TradeLoginManager.getPartyCode());

            ConnectionFactory<MFNewJourneyAdvanceFilterResponse> factory = new ConnectionFactory<>(this, MFNewJourneyAdvanceFilterResponse.class, "getmfadvancedfilterdata", getActivity());
            factory.setPostParams(jsonObject.toString());
            factory.createConnection(30000);
        } catch (Exception exception) {
            // Any failure while building the request is only logged through StackTraceWriter.
            StackTraceWriter.printStackTrace(exception);
        }
    }

}
