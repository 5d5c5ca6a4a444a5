/*
 * Fragment that supplies the title and layout for the profile questions screen. It can post a
 * request for advanced filter data and hides its progress bar when the matching response arrives.
 */
package com.welmero.financialplanning.mfmerger.fragment;

import app.text.AppUiHelper;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.healthCheckActivity.ARQBaseFragment;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.request.MFNewJourneyAdvanceFilterResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.utils.StackTraceWriter;

import org.json.JSONObject;

public class MFNewJourneyProfileQuestionsDynamicArq extends ARQBaseFragment implements ConnectionListener, View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Answer holders, each starting as an empty string rather than null.
     */
    private String strMyAge = "";
    private String strStayInvest = "";
    private String strMyExp = "";
    private String strMyPriority = "";
    private String strMyPortfolio = "";


    @Override
    protected String getTitle() {
        return AppUiHelper.getAppResourceString(R.string.arq_mutual_fund);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_merger_profile_question;
    }

    @Override
    protected void initializeViews() {

    }

    @Override
    protected void initializeResources() {
        setEvents();
    }


    private void setEvents() {
    }


    /**
     * Shows the progress bar, builds a JSON body with the user's id and posts it through
     * ConnectionFactory; onResponse hides the bar when the reply carries id 30000.
     */
    private void requestCategoryList() {
        showProgressBar();
        try {
            JSONObject jsonObject = new JSONObject();
            // Guest users are identified by email and other users by party code, both under the
            // key angelID.
            if (TradeLoginManager.isGuestUser())
                jsonObject.put("angelID", TradeLoginManager.getEmail());
            else
                jsonObject.put("angelID", TradeLoginManager.getPartyCode());

            // This fragment is the listener, so onResponse or onError receives the reply, with
            // MFNewJourneyAdvanceFilterResponse given as the response class.
            ConnectionFactory<MFNewJourneyAdvanceFilterResponse> connectionFactory = new ConnectionFactory<>(this, MFNewJourneyAdvanceFilterResponse.class, "getmfadvancedfilterdata", getActivity());
            connectionFactory.setPostParams(jsonObject.toString());
            // 30000 is the request code, matched again in onResponse
            connectionFactory.createConnection(30000);
        } catch (Exception e) {
            // Any exception, such as a JSONException from put, is printed and not rethrown.
            StackTraceWriter.printStackTrace(e);
        }

    }

    private void showTvLayout(AppCompatTextView appCompatTextView) {
        appCompatTextView.setVisibility(View.VISIBLE);
    }

    private void showLayout(LinearLayout linearLayout) {
        linearLayout.setVisibility(View.VISIBLE);
    }

    private void hideLayout() {
    }

    @Override
    public void onResponse(int connectionId, int id, Response response) {
        // Only replies to request code 30000 hide the progress bar; other ids leave it as it is.
        if (id == 30000)
            hideProgressBar();
    }

    @Override
    public void onError(int connectionId, int id, String errorMessage, Response response) {
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
    }

    @Override
    public void onClick(View view) {
    }
}
