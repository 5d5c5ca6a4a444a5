/*
 * Runs a two-step fund questionnaire and turns the answers into a recommendation request. Changes
 * in the radio groups show or hide the risk question and switch the submit bar on or off. A submit
 * tap makes validate choose a category and a slot number from 0 to 4, then look in shared
 * preferences for a stored response for that slot. A stored response goes straight to
 * parseMutualFundResponseV2; otherwise a request goes out with id 4008, and onResponse stores a
 * successful reply under the slot before parsing it. A successful, non-empty list replaces the
 * main container with the recommendation fragment.
 */
package com.welmero.financialplanning.fragments.mfArqActivity;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.text.AppUiHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.mfArq.MfArqRequest;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.response.MfArqResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class MfArqLandingFragmentV2 extends BaseFragment implements HelperInterface, View.OnClickListener, RadioGroup.OnCheckedChangeListener, ConnectionListener {
    private static final String TAG = MfArqLandingFragmentV2.class.getSimpleName();
    @BindView(R.id.radio_equity_schemes)
    RadioButton radioEquitySchemes;
    @BindView(R.id.radio_balanced)
    RadioButton radioBalanced;
    @BindView(R.id.radio_debt_schemes)
    RadioButton radioDebtSchemes;
    @BindView(R.id.radio_tax_saving_equity_schemes)
    RadioButton radioTaxSavingEquitySchemes;
    @BindView(R.id.radio_greater_returns)
    RadioButton radioGreaterReturns;
    @BindView(R.id.radio_lesser_risk)
    RadioButton radioLesserRisk;
    @BindView(R.id.ll_second_question)
    LinearLayout llSecondQuestion;
    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;
    @BindView(R.id.radio_group_mutual_fund_types)
    RadioGroup radioGroupMutualFundTypes;
    @BindView(R.id.radio_group_risk)
    RadioGroup radioGroupRisk;
    @BindView(R.id.txt_submit_value)
    TextView txtSubmitValue;
    /**
     * Request whose reply is awaited; onResponse hands it to parsing, so the next screen receives
     * it together with the reply. It is assigned after the connection is created.
     */
    MfArqRequest pendingRequest;
    /**
     * Slot chosen by validate: 0 equity greater returns, 1 equity lesser risk, 2 balanced, 3 tax
     * saving, 4 debt. Both validate and onResponse build the cache key from it.
     */
    int selectedType = 0;
    /**
     * Passed as CAMPNAME to the next screen; validate resets it to "sip" on each submit and sets
     * "elss" only for the tax-saving choice.
     */
    private String schemeType = "sip";

    @Override
    protected String getScreenTitle() {
        return AppUiHelper.getAppResourceString(R.string.stock_arq_heading);
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mf_arq_v2, container, false);
        // Binding has to come before initializeResources, which uses the bound views.
        ButterKnife.bind(this, view);
        initializeResources();
        return view;
    }

    private void initializeResources() {
        // Submit starts disabled because no option is checked yet.
        setSubmitButtonVisibility(false);
        radioGroupMutualFundTypes.setOnCheckedChangeListener(this);
        radioGroupRisk.setOnCheckedChangeListener(this);
    }

    /**
     * Recomputes whether submit is enabled after every change in either group. In the type group
     * the equity choice needs the risk answer, so it shows the second question and leaves flag
     * false, while balanced, debt and tax saving set flag true at once. Any type change clears the
     * risk group, so an earlier risk answer never carries over. In the risk group either answer
     * sets flag true. Example: equity then greater returns gives false, then true, and submit is
     * enabled only after the second change.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
        boolean flag = false;
        if (radioGroup.getId() == R.id.radio_group_mutual_fund_types) {
            if (i == R.id.radio_equity_schemes) {
                llSecondQuestion.setVisibility(View.VISIBLE);
                // clearCheck can fire this same listener for the risk group with no checked id,
                // which disables submit. The outer call's setSubmitButtonVisibility then sets the
                // final state.
                radioGroupRisk.clearCheck();
            } else {
                llSecondQuestion.setVisibility(View.GONE);
                radioGroupRisk.clearCheck();
            }
            if (i == R.id.radio_balanced) {
                flag = true;
            }
            if (i == R.id.radio_debt_schemes) {
                flag = true;
            }
            if (i == R.id.radio_tax_saving_equity_schemes) {
                flag = true;
            }

        } else if (radioGroup.getId() == R.id.radio_group_risk) {
            if (i == R.id.radio_greater_returns) {
                flag = true;
            }
            if (i == R.id.radio_lesser_risk) {
                flag = true;
            }
        }
        setSubmitButtonVisibility(flag);
    }

    /**
     * Only the submit bar is handled; it has this listener only while it is enabled.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_submit:
                validate();
                break;
        }
    }

    /**
     * Maps the checked buttons to a category type, a slot number and an event label, always with
     * flag "D". Equity with neither risk answer shows a toast and sends nothing. For a valid
     * choice the key is the prefix plus the slot: tax saving gives slot 3 and the key
     * mf_arq_investment_response3. A stored response is parsed directly with no network call and
     * no event. Only a cache miss sends the request and the analytics event.
     */
    private void validate() {

        MfArqRequest request = new MfArqRequest();
        request.setFlag("D");
        schemeType = "sip";
        String eventLabel = "";
        boolean valid = true;
        if (radioEquitySchemes.isChecked()) {
            if (radioGreaterReturns.isChecked()) {
                selectedType = 0;
                request.setCategoryType("Mid");
                eventLabel = "Equity Greater Return";
            } else if (radioLesserRisk.isChecked()) {
                valid = true;
                selectedType = 1;
                request.setCategoryType("Large");
                eventLabel = "Equity Lesser Return";
            } else {
                valid = false;
                AppUiHelper.showToastFromContextResource(R.string.please_select_options_text, AppContext.getInstance());
            }
        } else {
            if (radioBalanced.isChecked()) {
                valid = true;
                selectedType = 2;
                request.setCategoryType("Balanced");
                eventLabel = "Balanced";
            } else if (radioDebtSchemes.isChecked()) {
                valid = true;
                selectedType = 4;
                request.setCategoryType("Debt");
                eventLabel = "Debt";
            } else if (radioTaxSavingEquitySchemes.isChecked()) {
                valid = true;
                selectedType = 3;
                request.setCategoryType("ELSS");
                eventLabel = "ELSS";
                schemeType = "elss";
            }
        }

        if (valid) {
            String selectedTypeKey = AppUiHelper.newStringBuilderWith("mf_arq_investment_response").append(selectedType).toString();
            SharedPreferenceManager preferenceManager = new SharedPreferenceManager(AppContext.getInstance());
            String response = preferenceManager.getOptimizeAPI(selectedTypeKey);
            MfArqResponse mfArqResponse = DeserializeUtils.deSerializeResponse(response, MfArqResponse.class);
            if (mfArqResponse != null) {
                parseMutualFundResponseV2(mfArqResponse, request);
            } else {
                requestLumsumMutualFundAPI(request);
                sendClaverTapEvent(eventLabel);
            }

        }

    }

    /**
     * Passes the list, the request and schemeType to MfArqRecommendationFragmentV2 under the keys
     * mfArqRecommItemList, mfArqRequest and CAMPNAME. The cast needs getData to return an
     * ArrayList whose items are Parcelable. It returns early when the fragment has no activity,
     * for example after it is detached.
     */
    private void addNextFragment(List<MfArqResponse.MfArqRecommItem> listServerResponse, MfArqRequest request) {
        if (getActivity() == null) return;
        Bundle mBundle = new Bundle();
        mBundle.putParcelableArrayList("mfArqRecommItemList", (ArrayList<? extends Parcelable>) listServerResponse);
        mBundle.putParcelable("mfArqRequest", request);
        mBundle.putString("CAMPNAME", schemeType);
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.trans_right_in, R.anim.trans_right_out);
        Fragment fragment = new MfArqRecommendationFragmentV2();
        transaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out, R.anim
                .trans_right_in, R.anim.trans_right_out);
        fragment.setArguments(mBundle);
        // The back stack entry lets Back return to the questionnaire. commitAllowingStateLoss lets
        // the swap run even after state was saved, but the swap may then be lost on restore.
        transaction.replace(R.id.framelayout_main, fragment).addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Posts flag, categoryType and the logged-in party code as a JSON body with request id 4008.
     * The reply comes back through onResponse or onError on this fragment, and those callbacks
     * hide the progress shown here.
     */
    private void requestLumsumMutualFundAPI(MfArqRequest request) {
        showProgress();
        JsonObject mJsonObject = new JsonObject();
        mJsonObject.addProperty("flag", request.getFlag());
        mJsonObject.addProperty("categoryType", request.getCategoryType());
        mJsonObject.addProperty("angelID", TradeLoginManager.getPartyCode());
        ConnectionFactory connectionFactory = new ConnectionFactory<>(this, MfArqResponse.class, "lumsum_mfarq", getActivity());
        connectionFactory.setPostParams(mJsonObject.toString());
        connectionFactory.createConnection(4008);
        pendingRequest = request;
    }


    /**
     * Moves on only for a success with a non-null, non-empty list; a success with no items shows
     * nothing. A failure shows the trimmed server message, or the generic no-response text if the
     * message is blank. A null response is ignored.
     */
    private void parseMutualFundResponseV2(MfArqResponse response, MfArqRequest request) {
        if (ObjectUtils.isNotNull(response)) {
            if (response.isSuccess()) {
                List<MfArqResponse.MfArqRecommItem> msg = response.getData();
                if (ObjectUtils.isNotNull(msg)) {
                    if (msg.size() > 0) {
                        this.addNextFragment(msg, request);
                    }
                }
            } else {
                if (!TextUtils.isEmpty(response.getMessage())) {
                    ApplicationUtils.showToast(AppContext.getInstance(), response.getMessage().trim());
                } else {
                    AppUiHelper.showToastFromContextResource(R.string.error_server_no_response, AppContext.getInstance());
                }
            }
        }

    }

    /**
     * Treats ids 4000 and 4008 the same way. The cache key is rebuilt from selectedType as it
     * stands when the reply arrives. The write happens before parsing, so the next submit for that
     * slot skips the network. A null reply, or a reply of another type, shows the generic error.
     */
    @Override
    public void onResponse(int interfaceType, int requestId, Response response) {
        if (requestId == 4000 || requestId == 4008) {
            hideProgress();
            if (response != null && response instanceof MfArqResponse) {
                MfArqResponse mfArqResponse = (MfArqResponse) response;
                String selectedTypeKey = AppUiHelper.newStringBuilderWith("mf_arq_investment_response").append(selectedType).toString();
                // Only an MfArqResponse for which isSuccess holds is stored. Later validate
                // calls for this slot reuse it.
                if (mfArqResponse.isSuccess()) {
                    new SharedPreferenceManager(AppContext.getInstance()).setOptimizeAPI(selectedTypeKey, ApplicationUtils.toJson(mfArqResponse));
                }
                parseMutualFundResponseV2(mfArqResponse, pendingRequest);
            } else {
                AppUiHelper.showToastFromContextResource(R.string.error_server_no_response, AppContext.getInstance());
            }
        }
    }

    /**
     * Only hides progress for these ids. No message is shown and nothing is cached, so the next
     * submit sends the request again.
     */
    @Override
    public void onError(int interfaceType, int requestId, String message, Response response) {
        if (requestId == 4000 || requestId == 4008) {
            hideProgress();
        }
    }

    private void sendClaverTapEvent(String eventLabel) {
        CleverTapManager.sendMfArqQuestionaireEvent(AppContext.getInstance(), eventLabel);
    }

    private void requestMutualFundAPI(MfArqRequest request) {
        showProgress();
        ConnectionFactory connectionFactory = new ConnectionFactory<>(this);
        connectionFactory.setPostParams(ApplicationUtils.toJson(request));
        connectionFactory.createConnection(4000);
        pendingRequest = request;
    }

    /**
     * Changes the bar's look and clickability, not its visibility. Enabled means the yellow
     * background, the normal text color and this fragment as the click listener. Disabled means
     * the grey style and no listener, so taps do nothing.
     */
    private void setSubmitButtonVisibility(boolean status) {
        if (status) {
            AppUiHelper.setBackgroundFromLinearResource(R.drawable.rounded_yellow_button, llSubmit);
            llSubmit.setEnabled(true);
            AppUiHelper.setTextColorFromResource(R.color.text_color, txtSubmitValue);
            llSubmit.setOnClickListener(this);
        } else {
            AppUiHelper.setBackgroundFromLinearResource(R.drawable.custom_border_grey_fill, llSubmit);
            AppUiHelper.setTextColorFromResource(R.color.nifty_bg, txtSubmitValue);
            llSubmit.setEnabled(false);
            llSubmit.setOnClickListener(null);
        }
    }
}
