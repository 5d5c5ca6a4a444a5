/*
 * Shows the step-4 health questions of the term insurance flow as a list of two-answer items,
 * restores earlier answers, and posts the chosen answers to the server. onCreate runs setData,
 * which builds qaList from the cached question list, keeping only items whose module type is
 * "Medical & Income". initializeResources then pre-selects answers from halfJourneyDetails and
 * hands the same qaList objects to the adapter, so selections and text set through the adapter
 * land on the objects this fragment later reads. onCheckBoxClicked keeps allAnswered current and
 * recolors the next button. A tap on next needs allAnswered and isValid, then saveMedicalAndIncome
 * sends the request, and a 200 status in onResponse moves on to the lifestyle step.
 */
package com.welmero.financialplanning.terminsuracenew.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.text.AppUiHelper;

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
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.HealthQuestionAndAnswerModel.ListObject;
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.TermInsuranceHalfJourneyDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.TermInsuranceHalfJourneyDetailsResponse.HalfJourneyDetailObject;
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.TermInsuranceSaveAndUpdateResponse;
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.TermInsuranceSaveMedicalDetails;
import com.welmero.financialplanning.terminsuracenew.adapter.TermInsuranceQuestionsAdapter;
import com.welmero.financialplanning.terminsuracenew.listener.TermInsuranceHealthdetailListener;
import com.welmero.financialplanning.terminsuracenew.prefernce.TermInsuranceSharedPreference;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;

import java.util.ArrayList;

public class TermInsuranceMedicalAndIncomePolicyDetailsFragment extends TermInsuranceBaseFragment
        implements View.OnClickListener,TermInsuranceHealthdetailListener,ConnectionListener {

    @BindView(R.id.steps_progressBar)
    ProgressBar stepsProgressBar;

    @BindView(R.id.btn_next)
    AppCompatTextView btn_next;

    @BindView(R.id.recycler_view_questions)
    RecyclerView recyclerviewQuestions;

    /**
     * Whole cached question list as deserialized in setData, holding every module's items, unlike
     * qaList.
     */
    public ListObject healthResponse;
    private TermInsuranceQuestionsAdapter mAdapter;
    private String mobileNumber,  email,clientName;
    /**
     * Recomputed by onCheckBoxClicked and cleared by isValid; onClick requires it before
     * validating, and it stays false until the first recompute.
     */
    boolean allAnswered;
    private String angelId;
    private TermInsuranceSaveMedicalDetails medicalDetails;
    /**
     * Only the "Medical & Income" items, built in onCreate; the same objects are shared with the
     * adapter, which holds the user's selections and entered text on them.
     */
    private ArrayList<HealthQuestionAndAnswerModel.ListKeyObject> qaList;

    public static TermInsuranceMedicalAndIncomePolicyDetailsFragment newInstance() {
        return new TermInsuranceMedicalAndIncomePolicyDetailsFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_additional_details_step4;
    }

    @Override
    protected void initializeResources() {
        angelId = TradeLoginManager.getPartyCode();
        clientName = TradeLoginManager.getUserName();
        // Falls back to "Guest" when the login has no user name.
        if (TextUtils.isEmpty(clientName)){
            clientName = "Guest";
        }
        mobileNumber = TradeLoginManager.getMobileNumber();
        email = TradeLoginManager.getEmail();
        btn_next.setOnClickListener(this);

        // Restoring a saved step matches the i-th stored medical detail against the i-th question,
        // so it relies on the saved list being in the same order as qaList and each question
        // having at least two answers. If the saved answer id equals the first answer's id, the
        // first answer is selected and the saved description restored; any other id selects the
        // second answer, so each question ends with exactly one of its first two answers chosen.
        if(halfJourneyDetails!=null && halfJourneyDetails.getMedicalDetail()!=null && halfJourneyDetails.getMedicalDetail().size() >0) {
            if (qaList != null && qaList.size() > 0) {
                for (int i = 0; i < qaList.size(); i++) {
                    ListKeyObject object = qaList.get(i);

                        String answerId = halfJourneyDetails.getMedicalDetail().get(i).getAnswerId();
                        if(object.getAnswers().get(0).getAnswerId().equalsIgnoreCase(answerId)){
                            object.getAnswers().get(0).setSelected(true);
                            object.getAnswers().get(1).setSelected(false);
                            object.setEnteredText(halfJourneyDetails.getMedicalDetail().get(i).getDescription());
                        }else {
                            object.getAnswers().get(0).setSelected(false);
                            object.getAnswers().get(1).setSelected(true);
                        }

                }
            }
        }

        // The adapter receives this fragment as its TermInsuranceHealthdetailListener, whose
        // onCheckBoxClicked is implemented below.
        mAdapter = new TermInsuranceQuestionsAdapter(qaList, this);
        recyclerviewQuestions.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        ((LinearLayoutManager) mLayoutManager).setOrientation(RecyclerView.VERTICAL);
        recyclerviewQuestions.setLayoutManager(mLayoutManager);
        recyclerviewQuestions.setAdapter(mAdapter);
        // Runs the answered check once so the button colors already match any restored answers
        // before the first tap.
        onCheckBoxClicked();
        redirectToLandingPage(4);
    }

    @Override
    public void onCheckBoxClicked() {
        if (null != qaList) {
            allAnswered = true;
            for (HealthQuestionAndAnswerModel.ListKeyObject object : qaList) {
                if (object != null && object.getAnswers()!=null && object.getAnswers().size()>0) {
                    if (!object.getAnswers().get(0).isSelected() && !object.getAnswers().get(1).isSelected()) {
                        allAnswered = false;
                        break;
                    }
                }
            }
            if (allAnswered){
                btn_next.setBackgroundColor(getResources().getColor(R.color.term_insurance_button_color_pressed));
                AppUiHelper.setTextColorFromLegacyResource(R.color.term_insurance_subtext, btn_next);
            }else {
                btn_next.setBackgroundColor(getResources().getColor(R.color.term_insurance_button_color));
                AppUiHelper.setTextColorFromLegacyResource(R.color.white, btn_next);
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_next:
                // A tap while any question is unanswered does nothing and shows no message; the
                // toast comes only from isValid.
                if (allAnswered) {
                    if (isValid()){
                        CleverTapManager.sendTermInsuranceAdditionalDetails(AppContext.getInstance(), "4");
                        saveMedicalAndIncome();
                    }
                }
                break;
        }
    }

    /**
     * Fails at the first selected answer whose text is "Yes", ignoring case, on a question with
     * empty entered text, and then shows the compulsory-details toast. Example: answer 0 is "Yes",
     * selected, with entered text "" gives false; the same question with its "No" answer selected
     * passes.
     */
    private boolean isValid() {
        boolean isValid = true;
        for (ListKeyObject object : qaList) {
            if (object!=null && object.getAnswers()!=null && object.getAnswers().size()>0) {
                if (!object.getAnswers().get(0).isSelected() && !object.getAnswers().get(1).isSelected()) {
                    allAnswered = false;
                    break;
                }
                // A "Yes" answer requires the description text to be filled in
                if ((object.getAnswers().get(0).isSelected()
                        && object.getAnswers().get(0).getAnswer().equalsIgnoreCase("Yes")
                        && TextUtils.isEmpty(object.getEnteredText())) ||
                        (object.getAnswers().get(1).isSelected()
                                && object.getAnswers().get(1).getAnswer().equalsIgnoreCase("Yes")
                                && TextUtils.isEmpty(object.getEnteredText()))){
                    isValid = false;
                    break;
                }
            }
        }
        if (!isValid){
            AppUiHelper.showToastFromResourcesContext(R.string.error_compulsory_details, AppContext.getInstance());
        }
        return isValid;
    }

    @Override
    protected String getScreenTitle() {
        return AppUiHelper.getAppResourceString(R.string.additional_details_toolbar_bar_title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // qaList is built here, before the fragment's views exist, so it is ready when
        // initializeResources restores answers and creates the adapter.
        setData();
    }

    private void setData() {
        qaList = new ArrayList<>();
        SharedPreferenceManager preferenceManager = new SharedPreferenceManager(AppContext.getInstance());
        // Reads the cached list stored under "healthAndMedicalPolicyDetail"; when it is null or
        // has no items, qaList stays empty.
        healthResponse = DeserializeUtils.deSerializeResponse(preferenceManager.getOptimizeAPI("healthAndMedicalPolicyDetail"), ListObject.class);
        if (null != healthResponse) {
            if (healthResponse.getQuestionsAndAnswersList() != null && healthResponse.getQuestionsAndAnswersList().size() > 0) {
                for (int i = 0; i < healthResponse.getQuestionsAndAnswersList().size(); i++) {
                    HealthQuestionAndAnswerModel.ListKeyObject object = healthResponse.getQuestionsAndAnswersList().get(i);
                    // Items with a null module type are skipped, and the match ignores case.
                    if (object.getModuleType()!=null && object.getModuleType().equalsIgnoreCase("Medical & Income")) {
                        qaList.add(object);
                    }
                }
            }
        }
    }

    @Override
    public void onResponse(int i, int requestCode, Response response) {
        super.onResponse(i, requestCode, response);
        hideProgress();
        // 12125 is the request code that callSaveHealthDetailApi passes to createConnection, so
        // only the save reply is handled here; progress is hidden for every reply first.
        if (requestCode == 12125) {
            if (null != response && response instanceof TermInsuranceSaveAndUpdateResponse){
                TermInsuranceSaveAndUpdateResponse saveResponse = (TermInsuranceSaveAndUpdateResponse) response;
                // Only status 200 stores the returned data through the base class and opens the
                // next step; any other code leaves the user on this screen.
                if (saveResponse != null && saveResponse.getStatuscode()==200){

                    saveHalfJourneyDetails(saveResponse.getData());

                    markRedirectHandled(true);
                }
            }
        }

    }

    /**
     * Builds a step-4 request for the logged-in client with one entry per question: its id, the
     * entered text and the id of the selected answer. If several answers are selected the last one
     * wins; if none is, answerId stays unset.
     */
    private void saveMedicalAndIncome() {
        showProgress();
        medicalDetails = new TermInsuranceSaveMedicalDetails();
        medicalDetails.setStepNo(4);
        medicalDetails.setClientCode(TradeLoginManager.getPartyCode());
        medicalDetails.setAction("I");

        ArrayList<TermInsuranceSaveMedicalDetails.MedicalAndIncomeDetails> medicalDetailsArrayList = new ArrayList<>();
        // Walks qaList, which setData built from the cached list with the same filter. These
        // objects carry the user's selections and entered text.
        for (ListKeyObject object : qaList) {
            if (object != null) {
                if (!TextUtils.isEmpty(object.getModuleType()) && object.getModuleType().equalsIgnoreCase("Medical & Income")){

                    TermInsuranceSaveMedicalDetails.MedicalAndIncomeDetails details = new TermInsuranceSaveMedicalDetails.MedicalAndIncomeDetails();
                    details.setQuestionId(object.getQuestionId());
                    details.setDescription(object.getEnteredText());
                    for (AnswerObject answerObject : object.getAnswers()){
                        if (answerObject != null) {
                            if (answerObject.isSelected()){
                                details.setAnswerId(answerObject.getAnswerId());
                            }
                        }
                    }
                    medicalDetailsArrayList.add(details);

                }
            }
        }
        medicalDetails.setMedicalAndIncomeDetailsList(medicalDetailsArrayList);
        callSaveHealthDetailApi(medicalDetails);
    }

    /**
     * Posts the request as JSON; the reply comes back to onResponse or onError under request code
     * 12125.
     */
    private void callSaveHealthDetailApi(TermInsuranceSaveMedicalDetails details) {
        ConnectionFactory<TermInsuranceSaveAndUpdateResponse> factory = new ConnectionFactory<>(this, TermInsuranceSaveAndUpdateResponse.class, "ICICI_SaveOrUpdateCustomersPolicyDetails", getActivity());
        factory.setPostParams(ApplicationUtils.toJson(details));
        factory.createConnection(12125);
    }
    @Override
    protected void markRedirectHandled(boolean isClicked) {
        redirectHandled = true;
        Fragment nextFragment = new TermInsuranceLifestyleDetailsFragment();
        Bundle bundle = getArguments();
        bundle.putBoolean("next_button_clicked",isClicked);
        nextFragment.setArguments(bundle);
        replaceFragment(nextFragment,true);
    }

    @Override
    public void onError(int i, int requestCode, String s, Response response) {
        hideProgress();
        super.onError(i, requestCode, s, response);
    }

    /**
     * Rebuilds the saved half-journey medical details from healthResponse rather than qaList, with
     * the same module filter, stamping each entry with the current date-time. The result is
     * written back only when a saved half-journey record already exists; its step then becomes "4"
     * and its medical list is replaced.
     */
    private void storeMedicalDataShared() {
        ArrayList<TermInsuranceHalfJourneyDetailsResponse.MedicalDetailsObject> objects = new ArrayList<>();
        for (ListKeyObject object : healthResponse.getQuestionsAndAnswersList()) {
            if (object != null) {
                if (!TextUtils.isEmpty(object.getModuleType()) && object.getModuleType().equalsIgnoreCase("Medical & Income")) {

                    TermInsuranceHalfJourneyDetailsResponse.MedicalDetailsObject obj = new TermInsuranceHalfJourneyDetailsResponse.MedicalDetailsObject();
                    obj.setModuleType(object.getModuleType());
                    obj.setQuestionTypeId(object.getQuestionTypeId());
                    obj.setQuestionType(object.getQuestion());
                    obj.setQuestionId(object.getQuestionId());
                    obj.setQuestion(object.getQuestion());
                    obj.setDescription(object.getEnteredText());
                    obj.setCreatedDate(DateUtils.getCurrentDateTimeForTerm());

                    // Copies the id and text of the last selected answer.
                    for (AnswerObject answerObject : object.getAnswers()) {
                        if (answerObject != null) {
                            if (answerObject.isSelected()) {
                                obj.setAnswerId(answerObject.getAnswerId());
                                obj.setAnswer(answerObject.getAnswer());
                            }
                        }
                    }
                    objects.add(obj);
                }
            }

        }
        TermInsuranceSharedPreference preference = new TermInsuranceSharedPreference(AppContext.getInstance());
        String sharedString = preference.getOptimizeAPI("termInsuranceHalofJourneyDetails");
        if (!TextUtils.isEmpty(sharedString)) {
            HalfJourneyDetailObject detailObject = DeserializeUtils.deSerializeResponse(sharedString, HalfJourneyDetailObject.class);
            detailObject.setStepNo("4");
            detailObject.setMedicalDetail(objects);
            preference.setOptimizeAPI("termInsuranceHalofJourneyDetails", ApplicationUtils.toJson(detailObject));
        }
    }

}
