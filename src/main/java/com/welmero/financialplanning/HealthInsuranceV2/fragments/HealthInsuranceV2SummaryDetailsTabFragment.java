/*
 * Shows one person's details as a summary tab for health insurance. The IndividualDetails passed
 * to the constructor is kept until onCreateView. onCreateView inflates the layout, lets
 * ButterKnife fill the annotated TextView fields, and then calls setData. setData copies the
 * person's name, contact, body measures and income into those views. It also builds two
 * comma-joined texts: one for tobacco, alcohol and pan masala use, and one for the medical
 * questions the person selected. Views must be bound before setData runs, because setData writes
 * straight into the bound fields.
 */
package com.welmero.financialplanning.HealthInsuranceV2.fragments;

import app.text.AppUiHelper;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.IndividualDetails;
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.MedicalQuestionModel;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

public class HealthInsuranceV2SummaryDetailsTabFragment extends BaseFragment {


    @BindView(R.id.txtIndiWeight)
    TextView txtIndiWeight;
   @BindView(R.id.txtIndiCity)
   TextView txtIndiCity;
   @BindView(R.id.txtIndiPincode)
   TextView txtIndiPincode;
   @BindView(R.id.txtIndiAI)
   TextView txtIndiAI;
   @BindView(R.id.txtIndiHeight)
   TextView txtIndiHeight;
   @BindView(R.id.txtIndiEmail)
   TextView txtIndiEmail;
   @BindView(R.id.txtIndiMobile)
   TextView txtIndiMobile;
   @BindView(R.id.txtProposerAI)
   TextView txtProposerAI;
   @BindView(R.id.txtMedicalHistoryquestions)
   TextView txtMedicalHistoryquestions;

    @BindView(R.id.txtIndiFName)
    TextView txtIndiFName;
    @BindView(R.id.txtIndiLName)
    TextView txtIndiLName;
    @BindView(R.id.txtIndiDOB)
    TextView txtIndiDOB;
    @BindView(R.id.txtIndiMob)
    TextView txtIndiMob;

    /**
     * Starts as an empty list and is replaced by the model's own question list when setData finds
     * medical answers.
     */
    private List<MedicalQuestionModel> medicalHistroy = new ArrayList<>();
    private IndividualDetails indiObject;
    /**
     * Holds the consumption entries built by setData. It is recreated on every setData call, so
     * entries never pile up across calls.
     */
    private List<String> consumation;

    /**
     * Stores the details shown by setData. Building the fragment with the no-argument constructor
     * leaves this null, and setData then writes nothing.
     */
    public HealthInsuranceV2SummaryDetailsTabFragment(IndividualDetails indiObject) {
        this.indiObject = indiObject;
    }

    /**
     * Does nothing when indiObject is null, so the views keep their layout text. Otherwise it
     * fills each view; the two lists start empty on every call.
     */
    private void setData() {
        List<String> meList = new ArrayList<>();
        consumation = new ArrayList<>();
        if (ObjectUtils.isNotNull(indiObject)) {
            // Height is concatenated as-is, for example 5 and 8 give "5 ft.8 in".
            txtIndiHeight.setText(indiObject.getHeightFt() + " ft."
                    + indiObject.getHeightIn() + " in");
            txtIndiWeight.setText(ObjectUtils.getStringFromInt(indiObject.getWeight()) + " kg");
            txtIndiPincode.setText(indiObject.getPincode());
            txtIndiMobile.setText(indiObject.getMobileNumber());
            txtIndiEmail.setText(indiObject.getEmailId());


            txtIndiFName.setText(indiObject.getFirstName());
            txtIndiLName.setText(indiObject.getLastName());
            txtIndiMob.setText(indiObject.getMobileNumber());
            txtIndiDOB.setText(indiObject.getBirthDate());
            // A null or empty annual income shows "NA" instead of a blank.
            if (indiObject.getAnnualIncome() != null && !indiObject.getAnnualIncome().isEmpty()) {
                txtIndiAI.setText(indiObject.getAnnualIncome());
            } else {
                txtIndiAI.setText("NA");
            }




            // When isNone() is false but no count passes its check, consumation stays empty.
            // txtProposerAI then keeps whatever text the layout gave it.
            if (!indiObject.isNone()) {
                // An entry is added only when its flag is set and its count is non-null and
                // non-empty. For example, tobacco with count "5" adds "cigrate[5]".
                if (indiObject.isTobacco() && indiObject.getCountTabacco() != null &&
                        !indiObject.getCountTabacco().isEmpty()) {
                    consumation.add(AppUiHelper.newStringBuilderWith("cigrate[")
                            .append(
                            indiObject.getCountTabacco()).append("]").toString());
                }
                if (indiObject.isAlcohol() && indiObject.getCountAlcohol() != null &&
                        !indiObject.getCountAlcohol().isEmpty()) {
                    consumation.add(AppUiHelper.newStringBuilderWith("Alcohol[")
                            .append(indiObject.getCountAlcohol()).append("]").toString());
                }
                if (indiObject.isPanmasala() && indiObject.getCountPanMasala() != null
                        && !indiObject.getCountPanMasala().isEmpty()) {
                    consumation.add(AppUiHelper.newStringBuilderWith("PanMasala[")
                            .append(indiObject.getCountPanMasala()).append("]").toString());
                }
            } else {
                txtProposerAI.setText("No");
            }
            // Copies the entries into meList and joins them with commas. For example, tobacco "5"
            // and alcohol "2" give "cigrate[5],Alcohol[2]".
            if (consumation.size() != 0) {
                for (int i = 0; i < consumation.size(); i++) {
                    meList.add(consumation.get(i));
                }
                String requiredString = TextUtils.join(",", meList);
                txtProposerAI.setText(requiredString);
            }


            // Shows the display values of selected questions only. If the list is non-empty but
            // nothing is selected, the join of an empty list sets an empty string, not "No".
            if (indiObject.isMedicalyes() && ObjectUtils.isNotNull(indiObject.getMedicalQuestionModelList())
                    && !ObjectUtils.isEmpty(indiObject.getMedicalQuestionModelList())) {
                medicalHistroy = indiObject.getMedicalQuestionModelList();
                List<String> compititive = new ArrayList<>();
                for (int i = 0; i < medicalHistroy.size(); i++) {
                    if (medicalHistroy.get(i).isSelected()) {
                        compititive.add(medicalHistroy.get(i).getItem().getDisplayValue().toString());
                    }
                }
                String requiredString = TextUtils.join(",", compititive);
                txtMedicalHistoryquestions.setText(requiredString);
            } else {
                txtMedicalHistoryquestions.setText("No");
            }


        }
    }

    public HealthInsuranceV2SummaryDetailsTabFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with attachToRoot false, so the fragment framework adds the view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_health_insurance_v2_summary_details, container, false);
        // Must come before setData, because the TextView fields are null until bound and setData
        // writes into them.
        ButterKnife.bind(this, view);
        initialiseResources();
        setData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void initialiseResources() {

    }



}
