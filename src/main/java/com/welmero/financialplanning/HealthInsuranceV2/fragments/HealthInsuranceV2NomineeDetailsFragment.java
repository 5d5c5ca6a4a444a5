/*
 * Collects a nominee's full name, guardian name, relationship and two yes/no answers, then hands
 * them to the best-policy screen. onCreateView binds the views first, then wires the Next button
 * and name-field watcher, then fills the spinners; both later steps read the bound fields. Each
 * edit in either name field re-evaluates whether Next is enabled. A click on Next runs a stricter
 * check, packs the values into a NomineeDetailsV2 parcelable under "nominee" and replaces this
 * fragment with HealthInsuranceV2BestPolicyFragment. The view binding is released in
 * onDestroyView.
 */
package com.welmero.financialplanning.HealthInsuranceV2.fragments;

import app.text.AppUiHelper;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.response.RelationShipParentResponseModel;
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.NomineeDetailsV2;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

public class HealthInsuranceV2NomineeDetailsFragment extends BaseFragment implements View.OnClickListener {
    public static final String TAG = "HealthInsuranceV2NomineeDetailsFragment";
    @BindView(R.id.spnRelationship)
    Spinner spnRelationship;
    /**
     * Scratch reference reused while setData builds the relationship list; afterwards it points at
     * the last entry added.
     */
    private RelationShipParentResponseModel.RelationShipModel relationShipModel;
    /**
     * Relationship entries for spnRelationship, with the placeholder at index 0; setData replaces
     * this list with a fresh one.
     */
    private List<RelationShipParentResponseModel.RelationShipModel> relationshipList = new ArrayList<>();
    @BindView(R.id.input_fullname)
    EditText inputFullname;
    @BindView(R.id.txtinput_layout_fullname)
    TextInputLayout txtinputLayoutFullname;
    @BindView(R.id.txt_medicalhist_title)
    TextView txtMedicalhistTitle;
    @BindView(R.id.txt_medicalhist_title1)
    TextView txtMedicalhistTitle1;
    @BindView(R.id.txt_medicalhist_title2)
    TextView txtMedicalhistTitle2;
    @BindView(R.id.spnHeSheLiveWith)
    Spinner spnHeSheLiveWith;
    @BindView(R.id.spnHeSheMinor)
    Spinner spnHeSheMinor;
    @BindView(R.id.input_gaurdianName)
    EditText inputGaurdianName;
    @BindView(R.id.txtinput_layout_gaurdianName)
    TextInputLayout txtinputLayoutGaurdianName;
    @BindView(R.id.txt_next)
    TextView txtNext;
    @BindView(R.id.txtCity)
    AutoCompleteTextView txtCity;
    @BindView(R.id.input_layout_city)
    TextInputLayout inputLayoutCity;
    @BindView(R.id.input_city)
    EditText inputCity;
    @BindView(R.id.txtinput_layout_city)
    TextInputLayout txtinputLayoutCity;
    private NomineeDetailsV2 nomineeDetailsV2;
    /**
     * Backing list for the single adapter shared by both yes/no spinners.
     */
    private List<String> listValue;
    private Unbinder unbinder;

    /**
     * One watcher instance is attached to both the full-name and guardian-name fields; only
     * onTextChanged does any work.
     */
    private TextWatcher TextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Non-empty text still needs the full check because the other name field may be empty.
            // Empty text disables Next at once, without looking at the other field.
            if (charSequence.length() > 0) {
                validateNomineeDeatilsInitial();
            } else {
                txtNext.setEnabled(false);
                txtNext.setBackgroundColor(getResources().getColor(R.color.health_bars));
                AppUiHelper.setTextFromResource(R.string.next_text, txtNext);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    private void initialiseResources() {
        // Next starts disabled and stays so until the watcher finds both names filled.
        txtNext.setEnabled(false);
        txtNext.setOnClickListener(this);
        inputFullname.addTextChangedListener(TextWatcher);
        inputGaurdianName.addTextChangedListener(TextWatcher);

    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_healthv2_addnomineedetails, container, false);
        // Binding must come before initialiseResources and setData, which both dereference bound
        // views.
        unbinder = ButterKnife.bind(this, view);
        initialiseResources();
        setData();
        return view;
    }

    /**
     * Builds three entries: the "Select" placeholder at index 0, then two relationships. The final
     * validation treats a selection whose string form equals "Select" (case ignored) as no choice
     * made.
     */
    private void setData() {
        relationShipModel = new RelationShipParentResponseModel.RelationShipModel();
        relationshipList = new ArrayList<>();
        relationShipModel.setRelationship("Select");
        relationshipList.add(relationShipModel);

        relationShipModel = new RelationShipParentResponseModel.RelationShipModel();
        relationShipModel.setRelationship("mother");
        relationshipList.add(relationShipModel);
        relationShipModel = new RelationShipParentResponseModel.RelationShipModel();
        relationShipModel.setRelationship("Father");
        relationshipList.add(relationShipModel);

        setSpinnerAdapter(spnRelationship, relationshipList);

        setminor();

    }

    private void setLive() {

    }


    /**
     * Wraps the list in an adapter whose index 0 is grey and not selectable in the dropdown. This
     * keeps the placeholder from being picked from the list, while it remains the spinner's
     * initial selection.
     */
    private void setSpinnerAdapter(Spinner spinnerType, List<RelationShipParentResponseModel.RelationShipModel> selected_att) {
        ArrayAdapter<RelationShipParentResponseModel.RelationShipModel> dataAdapter2 = new ArrayAdapter<RelationShipParentResponseModel.RelationShipModel>(getActivity(), R.layout.simple_spinner_item, selected_att) {
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View mView = super.getDropDownView(position, convertView, parent);
                TextView mTextView = (TextView) mView;
                if (position == 0) {

                    mTextView.setTextColor(Color.GRAY);
                } else {

                    mTextView.setTextColor(Color.BLACK);
                }
                return mView;
            }

            @Override
            public boolean isEnabled(int position) {
                // Disabling position 0 is what makes the placeholder unselectable in the dropdown.
                if (position == 0) {

                    return false;
                } else {

                    return true;
                }

            }
        };
        dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerType.setAdapter(dataAdapter2);

    }

    /**
     * One adapter instance backs both spinners. Neither has a placeholder, so each starts on
     * "Yes", the first item.
     */
    private void setminor() {
        listValue = new ArrayList<>();
        listValue.add("Yes");
        listValue.add("No");
        ArrayAdapter aa = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, listValue);
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spnHeSheLiveWith.setAdapter(aa);
        spnHeSheMinor.setAdapter(aa);

    }


    /**
     * Checks full name, then guardian name, then relationship, and shows a toast only for the
     * first failure. For example, with both names empty, only the full-name message appears.
     * Returns true only when every check passes.
     */
    private boolean validateNomineeDeatilsFinal() {
        boolean flag = true;
        if (TextUtils.isEmpty(txtinputLayoutFullname.getEditText().getText().toString())) {
            ApplicationUtils.showToastLong(AppContext.getInstance(), AppContext.getInstance().getString(R.string.enter_full_name));
            flag = false;
        } else if (TextUtils.isEmpty(txtinputLayoutGaurdianName.getEditText().getText().toString())) {
            ApplicationUtils.showToastLong(AppContext.getInstance(), AppContext.getInstance().getString(R.string.enter_gardian_name));
            flag = false;
        } else if (spnRelationship.getSelectedItem().toString().equalsIgnoreCase("Select")) {
            ApplicationUtils.showToastLong(AppContext.getInstance(), AppContext.getInstance().getString(R.string.please_select_Relationship));
            flag = false;
        }
        return flag;
    }

    /**
     * Enables Next only when both names are non-empty and the relationship list has entries. It
     * does not look at the relationship spinner, so Next can be enabled while "Select" is chosen;
     * the final check on click catches that case.
     */
    private void validateNomineeDeatilsInitial() {
        if (TextUtils.isEmpty(txtinputLayoutFullname.getEditText().getText().toString())) {
            txtNext.setEnabled(false);
            txtNext.setBackgroundColor(getResources().getColor(R.color.health_bars));
            AppUiHelper.setTextFromResource(R.string.next_text, txtNext);
        } else if (TextUtils.isEmpty(txtinputLayoutGaurdianName.getEditText().getText().toString()) || (relationshipList).size() == 0) {
            txtNext.setEnabled(false);
            txtNext.setBackgroundColor(getResources().getColor(R.color.health_bars));
            AppUiHelper.setTextFromResource(R.string.next_text, txtNext);
        } else {
            // The enabled state swaps the background, label and text colour. The disabled branches
            // reset only the background and label.
            txtNext.setEnabled(true);
            txtNext.setBackgroundColor(getResources().getColor(R.color.button_color));
            txtNext.setText(getResources().getString(R.string.lbl_invest_proceed));
            txtNext.setTextColor(getResources().getColor(R.color.black));
        }

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound view reference; the binding throws if unbind runs a second time.
        unbinder.unbind();

    }

    @Override
    public void onClick(View view) {
        // Only txt_next is given this listener, in initialiseResources.
        switch (view.getId()) {
            case R.id.txt_next:
                if (validateNomineeDeatilsFinal()) {
                    // A new NomineeDetailsV2 is built on each successful click from the current
                    // field and spinner values. The yes/no values are the spinners' selected
                    // strings, "Yes" or "No".
                    nomineeDetailsV2 = new NomineeDetailsV2();
                    nomineeDetailsV2.setNomineeFName(txtinputLayoutFullname.getEditText().getText().toString());
                    nomineeDetailsV2.setLiveWithYou(spnHeSheLiveWith.getSelectedItem().toString());
                    nomineeDetailsV2.setMinor(spnHeSheMinor.getSelectedItem().toString());
                    nomineeDetailsV2.setGardianName(txtinputLayoutGaurdianName.getEditText().getText().toString());
                    Bundle bundle = new Bundle();
                    // The next fragment receives the nominee under the argument key "nominee".
                    bundle.putParcelable("nominee", nomineeDetailsV2);
                    HealthInsuranceV2BestPolicyFragment healthInsuranceV2BestPolicyFragment = new HealthInsuranceV2BestPolicyFragment();
                    healthInsuranceV2BestPolicyFragment.setArguments(bundle);
                    replaceFragment(healthInsuranceV2BestPolicyFragment, true);

                }
                break;
        }
    }
}
