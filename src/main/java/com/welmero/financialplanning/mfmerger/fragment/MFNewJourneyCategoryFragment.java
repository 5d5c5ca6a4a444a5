/*
 * Shows a two-column grid of mutual fund categories and turns a tapped category into a list of
 * matching schemes. initializeViews first tries the category list cached in shared preferences
 * under "mf_more_category" and calls the server only when that cache is missing or empty; the
 * server reply is cached and shown the same way. The moreCategory field holds whichever list feeds
 * the adapter, so a tapped position indexes it directly. A tap posts a scheme search for that
 * category's title, and the reply reaches the recommendation fragment through a bundle. The two
 * calls are told apart in onResponse by request codes 30000 and 1028.
 */
package com.welmero.financialplanning.mfmerger.fragment;

import app.text.AppUiHelper;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.healthCheckActivity.ARQBaseFragment;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mfmerger.activity.MFNewJourneyActivity;
import com.welmero.financialplanning.mfmerger.adapter.CategorySelectAdapter;
import com.welmero.financialplanning.mfmerger.interfaces.CategorySelectInterface;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.request.MFNewJourneyAdvanceFilterResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;
import com.welmero.financialplanning.utils.StackTraceWriter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MFNewJourneyCategoryFragment  extends ARQBaseFragment implements ConnectionListener, CategorySelectInterface  , View.OnClickListener {

    @BindView(R.id.recyclerViewCategory)
    RecyclerView recyclerViewCategory;
    /**
     * Title of the last tapped category. It is set in onCategorySelect before the search request
     * so that openSchemeDetailsPage can pass it on as sub_category_type.
     */
    private String searchSubType = "";
    @BindView(R.id.tv_suitable_category)
    AppCompatTextView tv_suitable_category;

    /**
     * Null until a list loads from cache or server; onCategorySelect ignores taps while it is null
     * or empty.
     */
    private List<MFNewJourneyAdvanceFilterResponse.FilterObject> moreCategory;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_more_category;
    }

    @Override
    protected void initializeViews() {
        // Use the cached category list if present, otherwise fetch it
        SharedPreferenceManager preferenceManager = new SharedPreferenceManager(AppContext.getInstance());
        MFNewJourneyAdvanceFilterResponse oRes = DeserializeUtils.deSerializeResponse(preferenceManager.getOptimizeAPI("mf_more_category"), MFNewJourneyAdvanceFilterResponse.class);

        // An empty cached list counts as missing, so it triggers a fresh fetch rather than an
        // empty grid.
        if (oRes != null && oRes.getData() != null && oRes.getData().getMoreCategory() != null && oRes.getData().getMoreCategory().size() > 0) {
            moreCategory = oRes.getData().getMoreCategory();
            createAdapter(oRes.getData().getMoreCategory());

        } else {
            requestCategoryList();
        }

    }

    @Override
    protected String getTitle() {
        return AppUiHelper.getAppResourceString(R.string.arq_mutual_fund);
    }

    @Override
    protected void initializeResources() {
        setEvent();
        // The cart badge is refreshed only when the host is MFNewJourneyActivity; a detached
        // fragment or any other host skips it.
        if(getActivity() != null) {
            if(getActivity() instanceof MFNewJourneyActivity) {
                ((MFNewJourneyActivity) getActivity()).setCartBadge();
            }
        }
    }

    private void setEvent()
    {
        tv_suitable_category.setOnClickListener(this);
    }

    private void createAdapter(List<MFNewJourneyAdvanceFilterResponse.FilterObject> data)
    {
        CategorySelectAdapter categorySelectAdapter = new CategorySelectAdapter(data, getContext(), this);

        GridLayoutManager recommandation = new GridLayoutManager(getActivity(),2);
        recyclerViewCategory.setLayoutManager(recommandation);

        recyclerViewCategory.setAdapter(categorySelectAdapter);
    }

    @Override
    public void onCategorySelect(int position) {

        if (moreCategory == null || moreCategory.size() == 0)
            return;

        // The same title feeds the analytics event, the search request and, later, the results
        // bundle.
        searchSubType = moreCategory.get(position).getTitle();
        AppFlyerManager.sendOnMFTopRecommendedEvent(AppContext.getInstance(), TradeLoginManager.getPartyCode(), searchSubType);

        requestDataBasedOnInputFilter("", moreCategory.get(position).getTitle());
    }



    private void requestCategoryList() {

        showProgressDialog();
        try {

            JSONObject oReq = new JSONObject();
            // Guest users are identified by email and signed-in users by party code; the scheme
            // search below always sends the party code.
            if (TradeLoginManager.isGuestUser()) {
                oReq.put("angelID", TradeLoginManager.getEmail());
            } else {
                oReq.put("angelID", TradeLoginManager.getPartyCode());
            }


            ConnectionFactory connectionFactory = new ConnectionFactory(this, MFNewJourneyAdvanceFilterResponse.class, "getmfadvancedfilterdata", getActivity());
            connectionFactory.setPostParams(oReq.toString());
            // 30000 is the request code onResponse switches on to recognise this reply.
            connectionFactory.createConnection(30000);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }


    /**
     * A null reply or null data list shows a generic error toast; anything else goes on to open
     * the results page.
     */
    private void callProceed(MFMergerSchemeListDetailsResponse oRes) {
        if (oRes == null || oRes.getData() == null) {
            AppUiHelper.showToastFromContextResource(R.string.something_went_wrong_text, AppContext.getInstance());
        } else {
            openSchemeDetailsPage(oRes);
        }
    }


    private void requestDataBasedOnInputFilter(String categoryType, String subCategoryType) {

        try {
            showProgressDialog();

            JSONObject oReq = new JSONObject();
            oReq.put("angelID", TradeLoginManager.getPartyCode());
            // Only subCategoryType's value is filled in; the other filter fields go out blank and
            // every rating as "0".
            oReq.put("searchType", "moreCategory");
            oReq.put("searchSubType", subCategoryType);
            oReq.put("category", "");
            oReq.put("subCategory", "");
            oReq.put("fundName", "");
            oReq.put("schemeSize", "");
            oReq.put("investmentPlan", "");
            oReq.put("arqRating", "0");
            oReq.put("vrRating", "0");
            oReq.put("msRating", "0");
            oReq.put("crisilRating", "0");

            ConnectionFactory connectionFactory = new ConnectionFactory(this, MFMergerSchemeListDetailsResponse.class, "get_databyadvancefiltermorecategory", getActivity());
            connectionFactory.setPostParams(oReq.toString());
            connectionFactory.createConnection(1028);
        } catch (Exception e) {
            // A failure while building the request closes the progress dialog, since no reply will
            // arrive to close it.
            dismissProgressDialog();
        }

    }

    private void openSchemeDetailsPage(MFMergerSchemeListDetailsResponse oRes) {



        // putParcelableArrayList needs an ArrayList, so the response data is copied into one.
        ArrayList<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> list = new ArrayList();

        if (oRes != null && oRes.getData() != null) {
            list.addAll(oRes.getData());

            MFNewJourneyArqSchemeRecommondationFragmentV2 fragment = new MFNewJourneyArqSchemeRecommondationFragmentV2();
            Bundle bundle = AppUiHelper.createStringBundle("whichpage", "mf_more_category");
            bundle.putString("sub_category_type", searchSubType);

            // The category name comes from the first scheme's first isin_value entry. For example,
            // two schemes where the first has an empty isin_value list still end in the no-schemes
            // toast.
            if((oRes.getData()).size() >0 && ((oRes.getData()).get(0)).getIsin_value() != null
                    && ((oRes.getData()).get(0)).getIsin_value().size() > 0)
            {
                bundle.putString("category_type",((oRes.getData()).get(0)).getIsin_value().get(0).getCategoryName());
                bundle.putParcelableArrayList("list", list);

                fragment.setArguments(bundle);
                pushFragment(fragment);
            } else{
                AppUiHelper.showToastFromContextResource(R.string.no_schemes_available_text, AppContext.getInstance());
            }


        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_suitable_category:
                AppFlyerManager.sendOnMFHelpChooseEvent(AppContext.getInstance(), TradeLoginManager.getPartyCode());
                replaceFragment(new MFNewJourneyProfileQuestionsFragment(), true);
                break;

        }
    }

    @Override
    public void onError(int requestId, int requestCode, String message, Response response) {
        // Any failed request, whether the category list or the search, only closes the progress
        // dialog; no message is shown and the grid stays as it was.
        dismissProgressDialog();
    }

    @Override
    public void onResponse(int requestId, int requestCode, Response response) {
        switch (requestCode) {
            case 1028:
                dismissProgressDialog();
                // A missing reply, or one of another type, is ignored once the dialog is closed.
                if (response == null || !(response instanceof MFMergerSchemeListDetailsResponse)) {
                    return;
                }

                callProceed((MFMergerSchemeListDetailsResponse) response);
                break;
            case 30000:
                dismissProgressDialog();
                if (response == null || !(response instanceof MFNewJourneyAdvanceFilterResponse)) {
                    return;
                }
                MFNewJourneyAdvanceFilterResponse oRes = (MFNewJourneyAdvanceFilterResponse) response;

                // The reply is cached only when its category list is non-null. An empty list is
                // still cached, but initializeViews treats it as missing and fetches again next
                // time.
                if (oRes.getData() == null || oRes.getData().getMoreCategory() == null)
                    return;
                SharedPreferenceManager preferenceManager = new SharedPreferenceManager(AppContext.getInstance());
                preferenceManager.setOptimizeAPI("mf_more_category", ApplicationUtils.toJson(oRes));

                moreCategory = oRes.getData().getMoreCategory();
                createAdapter(oRes.getData().getMoreCategory());

                break;
        }
    }
}
