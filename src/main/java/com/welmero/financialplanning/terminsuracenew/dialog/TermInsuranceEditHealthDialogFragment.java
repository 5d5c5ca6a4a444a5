/*
 * Shows an editable dialog for one step of a term insurance application: the health answers when
 * position is 3, or the medical and income answers for any other position. On view creation it
 * loads the cached question list from SharedPreferenceManager. It then marks the answers already
 * saved in the half-journey detail passed through sendHalfJourneyResponse, and hands the list to
 * one of two adapters. Adapter callbacks recompute the nextEnable or isAllowed flag and recolor
 * the update button. The update click builds a step 3 or step 4 payload from the selected answers
 * and posts it with request id 12125. onResponse stores the returned half-journey detail in
 * TermInsuranceSharedPreference, tells the listener which step to refresh, and dismisses the
 * dialog.
 */
package com.welmero.financialplanning.terminsuracenew.dialog;

import app.text.AppUiHelper;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.HealthQuestionAndAnswerModel;
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.TermInsuranceHalfJourneyDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.TermInsuranceSaveAndUpdateResponse;
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.TermInsuranceSaveHealthDetails;
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.TermInsuranceSaveMedicalDetails;
import com.welmero.financialplanning.terminsuracenew.adapter.TermInsuranceHealthAnswerListAdapter;
import com.welmero.financialplanning.terminsuracenew.adapter.TermInsuranceQuestionsAdapter;
import com.welmero.financialplanning.terminsuracenew.listener.AdapterCallback;
import com.welmero.financialplanning.terminsuracenew.listener.TermInsuranceConfirmOrderListener;
import com.welmero.financialplanning.terminsuracenew.listener.TermInsuranceHealthdetailListener;
import com.welmero.financialplanning.terminsuracenew.prefernce.TermInsuranceSharedPreference;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog for editing the health answers (position 3) or the medical and income answers of a term insurance application.
 */
public class TermInsuranceEditHealthDialogFragment extends DialogFragment implements View.OnClickListener, AdapterCallback, TermInsuranceHealthdetailListener, ConnectionListener {
    /**
     * Hosts either the health answer adapter or the medical question adapter; setData picks one by
     * position.
     */
    @BindView(R.id.recycler_view)
    RecyclerView rvHealth;
    /**
     * Shows the health question text in the position 3 mode and is hidden in the medical mode.
     */
    @BindView(R.id.first_question_one)
    AppCompatTextView questionText;
    @BindView(R.id.imageViewCloseDialog)
    AppCompatImageView imageViewCloseDialog;
    @BindView(R.id.tvTitle_updateDetails)
    AppCompatTextView titleTextView;
    /**
     * Update button; its background and text colors switch between two states to show whether the
     * current answers allow submission.
     */
    @BindView(R.id.btn_update)
    AppCompatTextView btnUpdate;

    /**
     * Read from the TITLE argument in onCreate and shown in the title view; stays null if the
     * argument is absent.
     */
    String title;
    /**
     * Comes from the POSITION argument; 3 selects the health mode, and every other value selects
     * the medical and income mode, including the default 0 when the argument is missing.
     */
    int position;

    /**
     * Holds the saved answers used to preselect choices; it must be set through
     * sendHalfJourneyResponse before onCreateView runs, because setData reads it during view
     * creation.
     */
    TermInsuranceHalfJourneyDetailsResponse.HalfJourneyDetailObject halfJourneyDetail;
    /**
     * Holds every answer of the Health question, selected or not; initView recreates it empty.
     */
    private ArrayList<HealthQuestionAndAnswerModel.AnswerObject> healthList;

    /**
     * Holds the medical and income questions in the order they appear in the cached list. These
     * are the same objects held by termResponse, so changes made to them are what
     * updateMedicalDetails reads.
     */
    private ArrayList<HealthQuestionAndAnswerModel.ListKeyObject> medicalList;
    TermInsuranceQuestionsAdapter questionsAdapter;
    TermInsuranceHealthAnswerListAdapter healthAdapter;

    /**
     * Question list deserialized from the cached JSON in initView; if nothing deserializes it is
     * null and no adapter is attached.
     */
    public HealthQuestionAndAnswerModel.ListObject termResponse;
    private ProgressDialog progressDialog;
    /**
     * Reused buffer of selected answer ids, cleared before each health submission.
     */
    private List<String> currentSelectedItems = new ArrayList<>();
    /**
     * Health mode flag, true when at least one answer is selected; it starts true, so the update
     * button works before any adapter callback.
     */
    private boolean nextEnable = true;
    /**
     * Medical mode flag, false while some question has neither of its first two answers selected.
     */
    private boolean isAllowed = true;

    /**
     * Null when the no-argument constructor is used, in which case a successful save skips the
     * refresh callback.
     */
    private TermInsuranceConfirmOrderListener listener;

    public TermInsuranceEditHealthDialogFragment() {
    }

    public TermInsuranceEditHealthDialogFragment(TermInsuranceConfirmOrderListener listener) {
        this.listener = listener;
    }

    /**
     * Recomputes nextEnable from healthList: it becomes true as soon as one answer with non-null
     * answer text is selected, and false for an empty list or when nothing is selected. Enabled
     * uses the pressed background with subtext color; disabled uses the plain button color with
     * white text. Runs only after initView has created healthList.
     */
    @Override
    public void onMethodCallback() {
        if (healthList != null) {
            nextEnable = false;
            for (HealthQuestionAndAnswerModel.AnswerObject answerObject : healthList) {
                if (answerObject != null && answerObject.getAnswer() != null) {
                    if (answerObject.isSelected()) {
                        nextEnable = true;
                        break;
                    }
                }
            }
            if (nextEnable) {
                btnUpdate.setBackgroundColor(getResources().getColor(R.color.term_insurance_button_color_pressed));
                AppUiHelper.setTextColorFromLegacyResource(R.color.term_insurance_subtext, btnUpdate);
            } else {
                btnUpdate.setBackgroundColor(getResources().getColor(R.color.term_insurance_button_color));
                AppUiHelper.setTextColorFromLegacyResource(R.color.white, btnUpdate);
            }
        }
    }

    /**
     * Recomputes isAllowed: a question with a non-empty answer list blocks submission when neither
     * entry 0 nor entry 1 is selected, and null or empty lists are skipped. Each non-empty answer
     * list must hold at least two entries, since entry 1 is read directly. Example: answers [Yes
     * unselected, No unselected] set isAllowed false and switch the button to the plain color with
     * white text.
     */
    @Override
    public void onCheckBoxClicked() {
        if (medicalList != null) {
            isAllowed = true;
            for (HealthQuestionAndAnswerModel.ListKeyObject answerObject : medicalList) {
                if (answerObject != null && answerObject.getAnswers() != null && answerObject.getAnswers().size() > 0) {
                    if (!answerObject.getAnswers().get(0).isSelected() && !answerObject.getAnswers().get(1).isSelected()) {
                        isAllowed = false;
                        break;
                    }
                }
            }
            if (isAllowed) {
                btnUpdate.setBackgroundColor(getResources().getColor(R.color.term_insurance_button_color_pressed));
                AppUiHelper.setTextColorFromLegacyResource(R.color.term_insurance_subtext, btnUpdate);
            } else {
                btnUpdate.setBackgroundColor(getResources().getColor(R.color.term_insurance_button_color));
                AppUiHelper.setTextColorFromLegacyResource(R.color.white, btnUpdate);
            }
        }
    }

    /**
     * Clears the progress dialog and shows the server message; the dialog stays open so the update
     * can be tried again.
     */
    @Override
    public void onError(int requestCode, int errorCode, String errorMsg, Response raw) {
        hideProgress();
        ApplicationUtils.showToast(getContext(), errorMsg);
    }

    /**
     * Handles only request id 12125, the id both update methods send. The dialog is dismissed for
     * that id even when the status is not 200 or the body has another type; the stored detail and
     * the listener change only on status 200.
     */
    @Override
    public void onResponse(int i, int requestId, Response raw) {
        hideProgress();
        if (requestId == 12125) {
            if (raw != null && raw instanceof TermInsuranceSaveAndUpdateResponse) {
                TermInsuranceSaveAndUpdateResponse termInsuranceResponse = (TermInsuranceSaveAndUpdateResponse) raw;
                if (termInsuranceResponse.getStatuscode() == 200) {
                    // This local shadows the termResponse field, which stays unchanged.
                    TermInsuranceHalfJourneyDetailsResponse.HalfJourneyDetailObject termResponse = termInsuranceResponse.getData();
                    TermInsuranceSharedPreference termInsuranceSharedPreference = new TermInsuranceSharedPreference(AppContext.getInstance());
                    String halfJourneyDetailsObject = termInsuranceSharedPreference.getOptimizeAPI("termInsuranceHalofJourneyDetails");
                    if (termResponse != null) {
                        // A null data object leaves the stored half-journey JSON as it was.
                        termInsuranceSharedPreference.setOptimizeAPI("termInsuranceHalofJourneyDetails", ApplicationUtils.toJson(termResponse));
                    }
                    if (listener != null) {
                        // Position 3 asks the listener to refresh step 3 and every other position
                        // refreshes step 4, matching the step numbers sent in the two update
                        // payloads.
                        if (position == 3) {
                            listener.onRefreshClicked(3);
                        } else {
                            listener.onRefreshClicked(4);
                        }
                    }
                }
            }
            dismiss();
        }
    }

    /**
     * Creates a new indeterminate progress dialog only when none is showing, so repeated calls do
     * not stack dialogs. It is skipped when the fragment is not attached, because getString and
     * getActivity need an attached host.
     */
    public void showProgress() {
        if (isAdded()) {
            if (progressDialog == null || (progressDialog != null && !progressDialog.isShowing())) {
                progressDialog = ProgressDialog.show(getActivity(), "", getString(R.string.please_wait), true);
            }
        }
    }

    /**
     * Does nothing while the fragment is detached; onDestroyView dismisses the dialog directly
     * without this check.
     */
    public void hideProgress() {
        if (isAdded()) {
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read here, before onCreateView, so title and position are already set when
        // initView and setData run.
        Bundle arguments = getArguments();
        if (ObjectUtils.isNotNull(arguments)) {
            if (arguments.containsKey("TITLE")) {
                title = arguments.getString("TITLE");
            }
            if (arguments.containsKey("POSITION")) {
                position = arguments.getInt("POSITION");
            }
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        // requestFeature has to be called before the window's content is set, so it is done here
        // on the fresh dialog.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialogfragment_termins_healthdetail, container, false);
        // Binding must come before initView, which uses the bound views.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Wires both click listeners, sets a vertical layout manager and resets both answer lists
     * before loading the cached question list.
     */
    private void initView() {
        imageViewCloseDialog.setOnClickListener(this);
        btnUpdate.setOnClickListener(this);
        titleTextView.setText(title);
        rvHealth.setLayoutManager(new LinearLayoutManager(getActivity()));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvHealth.setLayoutManager(linearLayoutManager);
        healthList = new ArrayList<>();
        medicalList = new ArrayList<>();
        SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(AppContext.getInstance());
        String productDetailString = sharedPreferenceManager.getOptimizeAPI("healthAndMedicalPolicyDetail");
        termResponse = DeserializeUtils.deSerializeResponse(productDetailString, HealthQuestionAndAnswerModel.ListObject.class);
        // setData runs only when the JSON deserializes to a non-null object.
        if (termResponse != null) {
            setData();
        }
    }

    /**
     * Fails, with one toast, when a question has a selected answer whose text is Yes in any case
     * and no entered text. Example: answers [Yes selected, No] with empty entered text return
     * false and block updateMedicalDetails, while the same question answered No passes whatever
     * the text. The loop stops at the first unanswered question, so questions after it are not
     * checked.
     */
    private boolean isValid() {
        boolean valid = true;
        for (HealthQuestionAndAnswerModel.ListKeyObject answerObject : medicalList) {
            if (answerObject != null && answerObject.getAnswers() != null && answerObject.getAnswers().size() > 0) {
                if (!answerObject.getAnswers().get(0).isSelected() && !answerObject.getAnswers().get(1).isSelected()) {
                    // an unanswered question only disables the button, it does not fail validation
                    isAllowed = false;
                    break;
                } else if ((answerObject.getAnswers().get(0).isSelected() && answerObject.getAnswers().get(0).getAnswer().equalsIgnoreCase("Yes") && TextUtils.isEmpty(answerObject.getEnteredText())) || (answerObject.getAnswers().get(1).isSelected() && answerObject.getAnswers().get(1).getAnswer().equalsIgnoreCase("Yes") && TextUtils.isEmpty(answerObject.getEnteredText()))) {
                    valid = false;
                    break;
                }
            }
        }
        if (!valid) {
            AppUiHelper.showToastFromResourcesContext(R.string.error_compulsory_details, AppContext.getInstance());
        }
        return valid;
    }

    private void setData() {
        if (termResponse != null && termResponse.getQuestionsAndAnswersList() != null) {
            if (position == 3) {
                // Preselection only happens when saved health answers exist; otherwise healthList
                // stays empty, but an adapter is still attached below.
                if (halfJourneyDetail != null && halfJourneyDetail.getHealthDetail() != null && halfJourneyDetail.getHealthDetail().getAnswers() != null && halfJourneyDetail.getHealthDetail().getAnswers().size() > 0) {

                    //Half journey answer selected lists ..

                    if (termResponse != null && termResponse.getQuestionsAndAnswersList() != null) {
                        for (int i = 0; i < termResponse.getQuestionsAndAnswersList().size(); i++) {
                            HealthQuestionAndAnswerModel.ListKeyObject listObject = termResponse.getQuestionsAndAnswersList().get(i);
                            // Every question whose module type is Health adds its answers; when
                            // there is more than one such question, the text of the last one is
                            // shown.
                            if (listObject.getModuleType() != null && listObject.getModuleType().equalsIgnoreCase("Health")) {
                                questionText.setText(listObject.getQuestion());
                                if (halfJourneyDetail != null && halfJourneyDetail.getHealthDetail() != null && halfJourneyDetail.getHealthDetail().getAnswers() != null) {
                                    // An answer is selected when its id equals any saved answer
                                    // id, ignoring case. Example: answers A1, A2, A3 with saved A2
                                    // give healthList [A1, A2, A3] with only A2 selected.
                                    for (HealthQuestionAndAnswerModel.AnswerObject answer : listObject.getAnswers()) {
                                        for (HealthQuestionAndAnswerModel.AnswerObject currentAnswer : halfJourneyDetail.getHealthDetail().getAnswers()) {
                                            if (answer.getAnswerId().equalsIgnoreCase(currentAnswer.getAnswerId())) {
                                                answer.setSelected(true);
                                                nextEnable = true;
                                                break;
                                            }
                                        }
                                        healthList.add(answer);
                                    }
                                }
                            }
                        }
                        // The button starts in the enabled colors here whether or not any id
                        // matched.
                        btnUpdate.setBackgroundColor(getResources().getColor(R.color.term_insurance_button_color_pressed));
                        AppUiHelper.setTextColorFromLegacyResource(R.color.term_insurance_subtext, btnUpdate);
                    }
                }
                healthAdapter = new TermInsuranceHealthAnswerListAdapter(healthList, this);
                rvHealth.setAdapter(healthAdapter);
                healthAdapter.setIllnessData(healthList);
                healthAdapter.notifyDataSetChanged();
            } else {
                // Reset so the medical mode starts allowed; onCheckBoxClicked updates it later.
                isAllowed = true;
                questionText.setVisibility(View.GONE);
                ArrayList<HealthQuestionAndAnswerModel.ListKeyObject> list = new ArrayList<>();
                for (int i = 0; i < termResponse.getQuestionsAndAnswersList().size(); i++) {
                    HealthQuestionAndAnswerModel.ListKeyObject listObject = termResponse.getQuestionsAndAnswersList().get(i);
                    if (listObject.getModuleType() != null && listObject.getModuleType().equalsIgnoreCase("Medical & Income")) {
                        list.add(listObject);
                    }
                }

                // Questions are paired with saved medical details by index, not by question id.
                // getMedicalDetail must therefore hold at least as many entries as the filtered
                // list, in the same order.
                for (int i = 0; i < list.size(); i++) {
                    HealthQuestionAndAnswerModel.ListKeyObject listObject = list.get(i);
                    String answerIds = halfJourneyDetail.getMedicalDetail().get(i).getAnswerId();
                    // A saved id equal to the first answer's id selects answer 0 and restores the
                    // saved description. Any other id selects answer 1 and keeps the entered text
                    // as loaded. Example: a saved id matching answer 0 yields selection [true,
                    // false] plus the description.
                    if (listObject.getAnswers().get(0).getAnswerId().equalsIgnoreCase(answerIds)) {
                        listObject.getAnswers().get(0).setSelected(true);
                        listObject.getAnswers().get(1).setSelected(false);
                        listObject.setEnteredText(halfJourneyDetail.getMedicalDetail().get(i).getDescription());
                    } else {
                        listObject.getAnswers().get(0).setSelected(false);
                        listObject.getAnswers().get(1).setSelected(true);
                    }
                    medicalList.add(listObject);
                }
                questionsAdapter = new TermInsuranceQuestionsAdapter(medicalList, this);
                rvHealth.setAdapter(questionsAdapter);
            }
        }
    }

    /**
     * Must be called before the dialog's view is created, since setData reads the stored value
     * only once, during onCreateView.
     */
    public void sendHalfJourneyResponse(TermInsuranceHalfJourneyDetailsResponse.HalfJourneyDetailObject halfJourneyDetailObject) {
        this.halfJourneyDetail = halfJourneyDetailObject;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        // Widens the dialog window to full width with wrapped height each time it starts; copying
        // the current attributes first keeps the other window settings.
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width1 = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(dialog.getWindow().getAttributes());
            params.width = width1;
            params.height = height;
            dialog.getWindow().setAttributes(params);
        }
    }

    @Override
    public void onClick(View view) {
        // In health mode the update needs nextEnable, and otherwise a toast asks for a selection.
        // In medical mode it needs isAllowed and isValid; when isAllowed is false the click does
        // nothing and shows no message.
        switch (view.getId()) {
            case R.id.imageViewCloseDialog:
                dismiss();
                break;
            case R.id.btn_update:
                if (position == 3) {
                    if (nextEnable) {
                        updateHealthDetails();
                    } else {
                        ApplicationUtils.showToast(getContext(), "Please select any answer above");
                    }
                } else {
                    if (isAllowed) {
                        if (isValid()) {
                            updateMedicalDetails();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Builds the step 3 update payload with question id 1 and the ids of every selected health
     * answer, then posts it. The result arrives in onResponse or onError under request id 12125.
     */
    private void updateHealthDetails() {
        showProgress();
        TermInsuranceSaveHealthDetails termInsuranceSaveHealthDetails = new TermInsuranceSaveHealthDetails();
        termInsuranceSaveHealthDetails.setStepNo(3);
        termInsuranceSaveHealthDetails.setClientCode(TradeLoginManager.getPartyCode());
        termInsuranceSaveHealthDetails.setAction("U");
        TermInsuranceSaveHealthDetails.HealthDetailObject item = new TermInsuranceSaveHealthDetails.HealthDetailObject();
        item.setQuestionId(1);
        currentSelectedItems.clear();
        for (HealthQuestionAndAnswerModel.AnswerObject answer : healthList) {
            if (answer != null && answer.isSelected()) {
                currentSelectedItems.add(answer.getAnswerId());
            }
        }
        // List.toString gives "[11, 14]", and stripping the brackets leaves "11, 14"; with no
        // selection the string is empty.
        item.setAnswerIds(currentSelectedItems.toString().replaceAll("[\\[\\]]", ""));
        termInsuranceSaveHealthDetails.setHealthDetails(item);
        ConnectionFactory connectionFactory = new ConnectionFactory<>(this, TermInsuranceSaveAndUpdateResponse.class, "ICICI_SaveOrUpdateCustomersPolicyDetails", getActivity());
        connectionFactory.setPostParams(ApplicationUtils.toJson(termInsuranceSaveHealthDetails));
        connectionFactory.createConnection(12125);
    }

    /**
     * Builds the step 4 payload from every Medical & Income question in termResponse, carrying its
     * question id, entered text and the id of the selected answer.
     */
    private void updateMedicalDetails() {
        showProgress();
        TermInsuranceSaveMedicalDetails termInsuranceSaveMedicalDetails = new TermInsuranceSaveMedicalDetails();
        termInsuranceSaveMedicalDetails.setStepNo(4);
        termInsuranceSaveMedicalDetails.setClientCode(TradeLoginManager.getPartyCode());
        termInsuranceSaveMedicalDetails.setAction("U");
        ArrayList<TermInsuranceSaveMedicalDetails.MedicalAndIncomeDetails> medicalAndIncomeDetailsList = new ArrayList<>();
        for (HealthQuestionAndAnswerModel.ListKeyObject object : termResponse.getQuestionsAndAnswersList()) {
            if (object != null && !TextUtils.isEmpty(object.getModuleType())) {
                if (object.getModuleType().equalsIgnoreCase("Medical & Income")) {
                    TermInsuranceSaveMedicalDetails.MedicalAndIncomeDetails details = new TermInsuranceSaveMedicalDetails.MedicalAndIncomeDetails();
                    details.setQuestionId(object.getQuestionId());
                    details.setDescription(object.getEnteredText());
                    // If several answers are selected the last one wins; with none selected the
                    // answer id is left unset.
                    for (HealthQuestionAndAnswerModel.AnswerObject answerObject : object.getAnswers()) {
                        if (answerObject != null && answerObject.isSelected()) {
                            details.setAnswerId(answerObject.getAnswerId());
                        }
                    }
                    medicalAndIncomeDetailsList.add(details);
                }
            }
        }
        termInsuranceSaveMedicalDetails.setMedicalAndIncomeDetailsList(medicalAndIncomeDetailsList);
        ConnectionFactory connectionFactory = new ConnectionFactory<>(this, TermInsuranceSaveAndUpdateResponse.class, "ICICI_SaveOrUpdateCustomersPolicyDetails", getActivity());
        connectionFactory.setPostParams(ApplicationUtils.toJson(termInsuranceSaveMedicalDetails));
        connectionFactory.createConnection(12125);
    }



    @Override
    public void onDestroyView() {
        // Dismisses a showing progress dialog before the view goes away so it is not left over the
        // host; unlike hideProgress, this does not check isAdded.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

}
