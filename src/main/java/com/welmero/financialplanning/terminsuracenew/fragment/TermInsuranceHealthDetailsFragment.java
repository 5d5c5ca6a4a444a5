/*
 * Runs the health step of the term insurance form: it loads a multi-selection illness question,
 * lets the user tick answers in a list, saves the picks and moves on to the medical and income
 * step. onCreate first reads a JSON copy of the question master cached in shared preferences under
 * healthAndMedicalPolicyDetail. If there is none, it falls back to a network request whose reply
 * is cached the same way. Both paths fill qaList, which the adapter shows and updates through
 * isSelected flags, while nextEnable controls whether the next button saves. Request codes 12122
 * (fetch) and 12125 (save) tell the replies apart in onResponse and onError.
 */
package com.welmero.financialplanning.terminsuracenew.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUiHelper;

import butterknife.BindView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.HealthQuestionAndAnswerModel;
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.HealthQuestionAndAnswerModel.AnswerObject;
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.HealthQuestionAndAnswerModel.ListKeyObject;
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.TermInsuranceSaveAndUpdateResponse;
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.TermInsuranceSaveHealthDetails;
import com.welmero.financialplanning.terminsuracenew.adapter.TermInsuranceHealthAnswerListAdapter;
import com.welmero.financialplanning.terminsuracenew.listener.AdapterCallback;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

/**
 * @Purpose : This class is used to Health details Fragment (health)
 */
public class TermInsuranceHealthDetailsFragment extends TermInsuranceBaseFragment
        implements View.OnClickListener, ConnectionListener, AdapterCallback {
    @BindView(R.id.btn_next_step1) AppCompatTextView btn_next;
    @BindView(R.id.first_question_one) AppCompatTextView questionText;
    @BindView(R.id.recycler_view) RecyclerView recyclerviewIllness;
    @BindView(R.id.steps_progressBar) ProgressBar stepsProgressBar;
    private TermInsuranceHealthAnswerListAdapter mAdapter;
    /**
     * Question master data, set from the cache in onCreate or from the fetch reply, and read by
     * setData and initializeResources.
     */
    public HealthQuestionAndAnswerModel.ListObject healthResponse;
    private String angelId, clientName, mobileNumber, email, question;
    private AnswerObject answerObject;
    /**
     * Answers of the multi-selection Health question, shared by reference with the adapter; their
     * isSelected flags hold the user's choices.
     */
    private ArrayList<AnswerObject> qaList;
    /**
     * True when at least one answer is selected; the next button saves only while this is set.
     */
    private boolean nextEnable =false;
    /**
     * Answer ids collected right before a save and rebuilt on every save.
     */
    private List<String> currentSelectedItems = new ArrayList<>();

    /**
     * Posts the details as JSON under request code 12125; the reply comes back to this fragment in
     * onResponse or onError.
     */
    private void callSaveHealthDetailApi(TermInsuranceSaveHealthDetails details) {
        ConnectionFactory<TermInsuranceSaveAndUpdateResponse> mliFactory =
                new ConnectionFactory<>(this, TermInsuranceSaveAndUpdateResponse.class, "ICICI_SaveOrUpdateCustomersPolicyDetails", getActivity());
        mliFactory.setPostParams(ApplicationUtils.toJson(details));
        mliFactory.createConnection(12125);
    }

    private void getDataFromAPIorShared() {
        // qaList starts empty here, so setData appends to a fresh list.
        qaList = new ArrayList<>();
        String mapData = new SharedPreferenceManager(AppContext.getInstance())
                .getOptimizeAPI("healthAndMedicalPolicyDetail");
        healthResponse = DeserializeUtils.deSerializeResponse(mapData, HealthQuestionAndAnswerModel.ListObject.class);
        // On a cache hit the answers are ready at once, with no request or progress indicator; on
        // a miss the fetch fills them later in onResponse, which also calls
        // redirectToLandingPage(3).
        if (healthResponse != null){
            setData();
            redirectToLandingPage(3);
        } else {
            requestHealthPolicyDetails();
        }
    }

    public static TermInsuranceHealthDetailsFragment newInstance() {
        return new TermInsuranceHealthDetailsFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_additional_details_step3_constraint3;
    }

    @Override
    protected void markRedirectHandled(boolean nextButtonClick) {
        redirectHandled = true;
        TermInsuranceMedicalAndIncomePolicyDetailsFragment medicalAndIncomePolicyDetailsFragment
                = new TermInsuranceMedicalAndIncomePolicyDetailsFragment();
        // The fragment's own arguments bundle is reused with next_button_clicked added, so the
        // next fragment gets everything this one was given plus that flag.
        Bundle bundle = getArguments();
        bundle.putBoolean("next_button_clicked", nextButtonClick);
        medicalAndIncomePolicyDetailsFragment.setArguments(bundle);
        replaceFragment(medicalAndIncomePolicyDetailsFragment, true);
    }

    private void requestHealthPolicyDetails() {
        showProgress();
        try {
            JSONObject requestObject = new JSONObject();
            // The logged-in user's party code is the only field in the request.
            requestObject.put("angelID", TradeLoginManager.getPartyCode());

            ConnectionFactory<HealthQuestionAndAnswerModel> mliFactory =
                    new ConnectionFactory<>(this,
                            HealthQuestionAndAnswerModel.class,
                            "GetICICIHealthAndMedicalPolicyMasterDetails",
                            getActivity());
            mliFactory.setPostParams(requestObject.toString());
            // Request code 12122 marks this as the question fetch in onResponse; the progress
            // indicator shown above is hidden there or in onError.
            mliFactory.createConnection(12122);
        } catch (Exception e) {

        }
    }

    /**
     * Save Health ilness list data to server
     */
    private void saveHealthDetails() {
        showProgress();
        TermInsuranceSaveHealthDetails details = new TermInsuranceSaveHealthDetails();
        // Every health save sends the fixed values step 3 and action I.
        details.setStepNo(3);
        details.setClientCode(TradeLoginManager.getPartyCode());
        details.setAction("I");

        TermInsuranceSaveHealthDetails.HealthDetailObject detailObject =
                new TermInsuranceSaveHealthDetails.HealthDetailObject();
        /**
         * 1 for Illness Question (question 1) in this module
         */
        detailObject.setQuestionId(1);
        // Cleared first so ids from an earlier attempt are not sent twice.
        currentSelectedItems.clear();
        for (AnswerObject answerObject : qaList) {
            // Null entries are skipped, and only selected answers contribute their ids.
            if (answerObject != null && answerObject.isSelected()) {
                currentSelectedItems.add(answerObject.getAnswerId());
            }
        }
        // Example: selected ids 4 and 7 are sent as the single string 4,7.
        detailObject.setAnswerIds(getSelectedItemString());
        details.setHealthDetails(detailObject);
        callSaveHealthDetailApi(details);
    }

    /**
     * Parse data in Object and change UI to show by using answer array from server
     */
    private void setData() {
        if (healthResponse != null && healthResponse.getQuestionsAndAnswersList() != null) {
            // Each question whose module is Health and whose type is Multi Selection adds its
            // answers; if several match, all their answers are appended and question keeps the
            // text of the last one.
            for (int i=0; i<healthResponse.getQuestionsAndAnswersList().size(); i++){
                ListKeyObject mListObject = healthResponse.getQuestionsAndAnswersList().get(i);
                if (mListObject.getModuleType() != null && mListObject.getModuleType().equalsIgnoreCase("Health")
                        && mListObject.getQuestionType().equalsIgnoreCase("Multi Selection")) {
                    question = mListObject.getQuestion();
                    for (int j=0; j<mListObject.getAnswers().size(); j++){
                        qaList.add(mListObject.getAnswers().get(j));
                    }
                }
            }
            // questionText can still be null when this runs from onCreate, so it is skipped;
            // initializeResources also sets the text from question.
            if (questionText != null){
                questionText.setText(question);
            }
        }
    }

    public String getSelectedItemString() {
        // List.toString gives [12, 15], and the regex strips the brackets and all whitespace to
        // leave 12,15; an empty list gives an empty string, and spaces inside an id are removed
        // too.
        return currentSelectedItems.toString()
                .replaceAll("[\\[\\]\\s]","");
    }

    @Override
    protected String getScreenTitle() {
        return AppUiHelper.getAppResourceString(R.string.additional_details_toolbar_bar_title);
    }

    @Override
    protected void initializeResources() {
        angelId = TradeLoginManager.getPartyCode();
        clientName = TradeLoginManager.getUserName();
        // Falls back to Guest when the user name is null or empty.
        if(TextUtils.isEmpty(clientName)){
            clientName = "Guest";
        }
        recyclerviewIllness.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerviewIllness.setLayoutManager(layoutManager);
        mobileNumber =TradeLoginManager.getMobileNumber();
        email = TradeLoginManager.getEmail();

        btn_next.setOnClickListener(this);
        // Shows the question loaded from the cache; on the network path question is still null
        // here and setData fills it in later.
        questionText.setText(question);

        /**
         * Even field is already filled show highlighted on data fetched from start to show which are selected
         */
        if (halfJourneyDetails != null && halfJourneyDetails.getHealthDetail() != null
                && halfJourneyDetails.getHealthDetail().getAnswers() != null
                && halfJourneyDetails.getHealthDetail().getAnswers().size() > 0) {

            // Restoring saved answers here needs healthResponse to be loaded already, which holds
            // only on the cached path; onResponse restores them on the network path. Ids are
            // matched case-insensitively.
            if (healthResponse != null && healthResponse.getQuestionsAndAnswersList() != null) {
                for (int i=0; i<healthResponse.getQuestionsAndAnswersList().size(); i++){
                    ListKeyObject mListObject = healthResponse.getQuestionsAndAnswersList().get(i);
                    if (mListObject.getModuleType() != null && mListObject.getModuleType().equalsIgnoreCase("Health")
                            && mListObject.getQuestionType().equalsIgnoreCase("Multi Selection")) {

                        questionText.setText(mListObject.getQuestion());

                        if (halfJourneyDetails != null && halfJourneyDetails.getHealthDetail() != null
                                && halfJourneyDetails.getHealthDetail().getAnswers() != null) {
                            for (AnswerObject answerObject : halfJourneyDetails.getHealthDetail().getAnswers()) {
                                for (AnswerObject answerObject1 : mListObject.getAnswers()) {
                                    // The objects marked here are the same instances setData put
                                    // into qaList, so the adapter shows the restored selection.
                                    // Example: saved ids 3 and 5 mark those two answers and set
                                    // nextEnable.
                                    if (answerObject1.getAnswerId().equalsIgnoreCase(answerObject.getAnswerId())) {
                                        answerObject1.setSelected(true);
                                        nextEnable = true;
                                    }
                                }
                            }
                        }
                    }
                }
                // Applies the enabled button colours when any saved answer was matched; otherwise
                // the layout's default look stays.
                if (nextEnable) {
                    btn_next.setBackgroundColor(AppContext.getInstance().getResources().getColor(R.color.term_insurance_button_color_pressed));
                    AppUiHelper.setTextColorFromLegacyResource(R.color.term_insurance_subtext, btn_next);
                }
            }
        }

        // The adapter holds the same qaList instance that the fetch reply fills later, and
        // onResponse attaches it again.
        mAdapter = new TermInsuranceHealthAnswerListAdapter(qaList, this);
        recyclerviewIllness.setAdapter(mAdapter);
        mAdapter.setIllnessData(qaList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next_step1:
                // Saving is tried only when an answer is selected; otherwise a toast asks for one.
                if (nextEnable) {
                    // Logs step 3 to CleverTap before the save request.
                    CleverTapManager.sendTermInsuranceAdditionalDetails(AppContext.getInstance(), "3");
                    saveHealthDetails();
                } else {
                    ApplicationUtils.showToast(getContext(), "Please select any answer above");
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loading starts as soon as the fragment is created, so on the cached path qaList and
        // question are filled before the views are set up.
        getDataFromAPIorShared();
    }

    @Override
    public void onError(int connectionFactoryErrorCode, int requestCode, String message, Response response) {
        hideProgress();
        // Only a failed save shows the server message; a failed fetch just hides progress and
        // leaves the list empty.
        if (requestCode == 12125) {
            ApplicationUtils.showToast(AppContext.getInstance(), message);
        }
    }

    @Override
    public void onMethodCallback() {
        if (qaList != null) {
            // Recomputed from scratch: it becomes true once any non-null entry with non-null
            // answer text is selected.
            nextEnable = false;
            for (AnswerObject answerObject : qaList) {
                if (answerObject != null && answerObject.getAnswer() != null && answerObject.isSelected()) {
                    nextEnable = true;
                    break;
                }
            }
            // Pressed colours show that the button can be used, and the plain colour with white
            // text shows that it cannot.
            if (nextEnable) {
                btn_next.setBackgroundColor(getResources().getColor(R.color.term_insurance_button_color_pressed));
                AppUiHelper.setTextColorFromLegacyResource(R.color.term_insurance_subtext, btn_next);
            } else {
                btn_next.setBackgroundColor(getResources().getColor(R.color.term_insurance_button_color));
                AppUiHelper.setTextColorFromLegacyResource(R.color.white, btn_next);
            }
        }
    }

    @Override
    public void onResponse(int connectionFactoryErrorCode, int requestCode, Response response) {
        // Progress is hidden for every request code after super.onResponse runs.
        super.onResponse(connectionFactoryErrorCode, requestCode, response);
        hideProgress();
        if (requestCode == 12122) {
            if (response != null && response instanceof HealthQuestionAndAnswerModel) {
                HealthQuestionAndAnswerModel healthQuestionAndAnswerModel = (HealthQuestionAndAnswerModel) response;
                if (healthQuestionAndAnswerModel.getData() != null) {
                    healthResponse = healthQuestionAndAnswerModel.getData();
                    // Caches the reply as JSON so a later onCreate can skip the request.
                    new SharedPreferenceManager(AppContext.getInstance()).setOptimizeAPI("healthAndMedicalPolicyDetail",
                            ApplicationUtils.toJson(healthQuestionAndAnswerModel.getData()));
                    setData();
                    // Saved answers are matched directly against qaList, since setData has just
                    // filled it.
                    if (halfJourneyDetails != null && halfJourneyDetails.getHealthDetail() != null
                            && halfJourneyDetails.getHealthDetail().getAnswers() != null) {
                        for (AnswerObject savedAnswer : halfJourneyDetails.getHealthDetail().getAnswers()) {
                            for (AnswerObject answer : qaList) {
                                if (answer.getAnswerId().equalsIgnoreCase(savedAnswer.getAnswerId())) {
                                    answer.setSelected(true);
                                }
                            }
                        }
                    }
                    // Sets nextEnable and the button colours from the restored selection.
                    onMethodCallback();
                    // Attaches the adapter again and passes it qaList, so the list shows the newly
                    // loaded answers.
                    recyclerviewIllness.setAdapter(mAdapter);
                    mAdapter.setIllnessData(qaList);
                    mAdapter.notifyDataSetChanged();
                }
            }
            // Runs after every fetch reply, including one with no data or of an unexpected type.
            redirectToLandingPage(3);
        } else if (requestCode == 12125) {
            if (response != null && response instanceof TermInsuranceSaveAndUpdateResponse) {
                TermInsuranceSaveAndUpdateResponse mResponse = (TermInsuranceSaveAndUpdateResponse) response;
                // Only a status code of 200 stores the returned details and opens the next step
                // with next_button_clicked true; any other status leaves the user on this screen
                // with no message.
                if (mResponse.getStatuscode() == HttpsURLConnection.HTTP_OK) {
                    saveHalfJourneyDetails(mResponse.getData());
                    markRedirectHandled(true);
                }
            }
        }
    }
}
