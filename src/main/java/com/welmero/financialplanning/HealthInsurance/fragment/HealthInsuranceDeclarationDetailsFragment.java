/*
 * Shows one declaration's text from its arguments, asks for a Yes/No answer on two particular
 * declarations, and records the result on the model before leaving the screen. onCreateView binds
 * the views and hooks up the OK button. setData then reads the DeclarationModel under "DECLOBJ"
 * into decModel, sets the toolbar title and decides whether the answer controls appear. onClick
 * later reads the radio group and writes the selection and viewed flag back onto that same
 * decModel, so it relies on setData having assigned it first.
 */
package com.welmero.financialplanning.HealthInsurance.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.HealthInsuranceActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.DeclarationModel;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

public class HealthInsuranceDeclarationDetailsFragment extends BaseFragment implements View.OnClickListener {

    public static final String TAG = "HealthInsuranceDeclarationDetailsFragment";
    /**
     * The declaration on screen; it is assigned only in setData and is read and updated by
     * setSelection and onClick.
     */
    private DeclarationModel decModel;
    @BindView(R.id.btn_ok_decdetail)
    Button btnOkDecdetail;
    @BindView(R.id.mandatoryField)
    TextView mandatoryField;
    @BindView(R.id.rdYes)
    RadioButton rdYes;
    @BindView(R.id.rdNo)
    RadioButton rdNo;
    @BindView(R.id.declInfo)
    TextView declInfo;
    @BindView(R.id.rdGrp)
    RadioGroup rdGrp;
    private Dialog alert;

    private void initialiseResources(){
        // Attaches this fragment as the OK button's click listener through the AppDynamics
        // instrumentation callback, so clicks reach onClick below.
        InstrumentationCallbacks.setOnClickListenerCalled(btnOkDecdetail, this);
    }

    /**
     * Acts only when arguments exist and the host is HealthInsuranceActivity; otherwise decModel
     * stays unassigned and every view keeps its layout defaults.
     */
    private void setData(){
        if (null!=getArguments() && getActivity() instanceof HealthInsuranceActivity){
            decModel = getArguments().getParcelable("DECLOBJ");
            declInfo.setText(decModel.getDeclarationDetail());
            ((HealthInsuranceActivity)getActivity()).setToolBarTitle(decModel.getDeclarationTitle());
            // Titles are compared ignoring case, so "existing insurance" also matches; this is the
            // only branch that makes the mandatory-field label visible.
            if (decModel.getDeclarationTitle().equalsIgnoreCase("Existing Insurance") ){
                mandatoryField.setVisibility(View.VISIBLE);
                rdGrp.setVisibility(View.VISIBLE);
                setSelection();
            }else if (decModel.getDeclarationTitle().equalsIgnoreCase("Medical & Lifestyle Information")){
                rdGrp.setVisibility(View.VISIBLE);
                setSelection();
            }else {
                mandatoryField.setVisibility(View.GONE);
                rdGrp.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Restores an earlier answer: only a selection equal to "Y" ignoring case checks Yes, and any
     * other value, such as "N", checks No.
     */
    private void setSelection(){
        if (decModel.getDeclarationSelection().equalsIgnoreCase("Y")) {
            rdYes.setChecked(true);
            rdNo.setChecked(false);
        } else{
            rdNo.setChecked(true);
            rdYes.setChecked(false);
        }
    }

    /**
     * Builds and shows a title-less popup from dialog_health_declaration; it closes on its OK text
     * or on a touch outside, and the created dialog is returned.
     */
    private Dialog showDialog(){
        final Dialog dialog = new Dialog(getActivity());
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_health_declaration, null);
        TextView txtOK = layout.findViewById(R.id.txtOKdecl);
        InstrumentationCallbacks.setOnClickListenerCalled(txtOK, new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The no-title feature has to be requested before setContentView, because Android rejects
        // feature requests once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        // Sizes the dialog window to the full width and to the height of its content.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        return dialog;


    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_ok_decdetail){
            // Only the two answerable declarations read the radio group; for every other title,
            // control falls through to mark the declaration viewed and go back.
            if (decModel.getDeclarationTitle().equalsIgnoreCase("Existing Insurance") ||
                    decModel.getDeclarationTitle().equalsIgnoreCase("Medical & Lifestyle Information") ){
                decModel.setViewed(true);
                switch (rdGrp.getCheckedRadioButtonId()){
                    case R.id.rdNo:
                        decModel.setDeclarationSelection("N");
                        break;
                    case R.id.rdYes:
                        // Yes on the medical declaration is refused: the model is marked not
                        // viewed, its stored selection is left unchanged, the popup opens, and the
                        // screen stays open.
                        if (decModel.getDeclarationTitle().equalsIgnoreCase("Medical & Lifestyle Information")){
                            decModel.setViewed(false);
                            showDialog();
                            return;
                        }
                        decModel.setDeclarationSelection("Y");
                        break;
                }
                // -1 is RadioGroup's value when no button is checked, so the user gets a toast and
                // stays on this screen.
                if (rdGrp.getCheckedRadioButtonId()==-1){
                    ApplicationUtils.showToastLong(AppContext.getInstance(), AppContext.getInstance().getString(R.string.please_select_appropriate_option_to_proceed_text));
                    return;
                }
            }
            // Reached for No, for Yes on Existing Insurance, and for titles without a radio group;
            // the activity's back handling then leaves this screen.
            decModel.setViewed(true);
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_health_insurance_declaration_details, container, false);
        ButterKnife.bind(this,view);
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
}
