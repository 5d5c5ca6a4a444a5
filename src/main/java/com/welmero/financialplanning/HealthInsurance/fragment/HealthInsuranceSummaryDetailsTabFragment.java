/*
 * Shows one insured member's personal details in text views: name, height, weight, city, pincode,
 * mobile, email and annual income. The member is passed to the constructor and stored in the
 * arguments. onCreate reads it back, and onCreateView writes it to the views after binding, so the
 * lifecycle order of onCreate before view creation is what makes the data available. The binding
 * is kept and released in onDestroyView.
 */
package com.welmero.financialplanning.HealthInsurance.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.IndividualDetails;
import com.welmero.financialplanning.utils.ObjectUtils;

public class HealthInsuranceSummaryDetailsTabFragment extends BaseFragment {

        @BindView(R.id.txtIndiName)
        TextView txtIndiName;
        @BindView(R.id.txtIndiHeight)
        TextView txtIndiHeight;
        @BindView(R.id.txtIndiWeight)
        TextView txtIndiWeight;
        @BindView(R.id.txtIndiCity)
        TextView txtIndiCity;
        @BindView(R.id.txtIndiPincode)
        TextView txtIndiPincode;
        @BindView(R.id.txtIndiMobile)
        TextView txtIndiMobile;
        @BindView(R.id.txtIndiEmail)
        TextView txtIndiEmail;
        @BindView(R.id.txtIndiAI)
        TextView txtIndiAI;
        private IndividualDetails indiObject;
        private Unbinder unbinder;

        /**
         * Used when the fragment is recreated; the member then comes from the saved arguments.
         */
        public HealthInsuranceSummaryDetailsTabFragment() {
        }



        /**
         * The member also goes into the arguments, so the tab can be recreated with it by the
         * system. With a null member, setData leaves every view at its layout default.
         */
        public HealthInsuranceSummaryDetailsTabFragment(IndividualDetails obj) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("INDIVIDUAL_DETAILS", obj);
                setArguments(bundle);
        }

        /**
         * The name joins first and last name with one space, and height and weight are converted
         * from ints by ObjectUtils. Annual income falls back to "NA" when it is null or empty; for
         * example, "" shows NA.
         */
        private void setData() {
                if(ObjectUtils.isNotNull(indiObject)) {
                        txtIndiName.setText(indiObject.getFirstName()+ " " + indiObject.getLastName());
                        txtIndiHeight.setText(ObjectUtils.getStringFromInt(indiObject.getHeight()));
                        txtIndiWeight.setText(ObjectUtils.getStringFromInt(indiObject.getWeight()));
                        txtIndiCity.setText(indiObject.getCity());
                        txtIndiPincode.setText(indiObject.getPincode());
                        txtIndiMobile.setText(indiObject.getMobileNumber());
                        txtIndiEmail.setText(indiObject.getEmailId());
                        if (indiObject.getAnnualIncome() != null && !indiObject.getAnnualIncome().isEmpty()) {
                                txtIndiAI.setText(indiObject.getAnnualIncome());
                        }else
                        {
                                txtIndiAI.setText("NA");
                        }
                }
        }
        /*****************************FRAGMENT LIFE CYCLE METHODS************************************/

        @Override
      public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                // Runs before onCreateView, so indiObject is already set by the time setData reads
                // it.
                if (getArguments() != null) {
                        indiObject = getArguments().getParcelable("INDIVIDUAL_DETAILS");
                }
        }

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
                View view = inflater.inflate(R.layout.fragment_health_insurance_indivudual_summary_details, container, false);
                // The Unbinder is kept so that onDestroyView can clear the bound fields.
                unbinder = ButterKnife.bind(this, view);
                initialiseResources();
                setData();

                return view;
        }

        @Override
        public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
                super.onViewCreated(view, savedInstanceState);
        }

        @Override
        public void onDestroyView() {
                // The null check and reset keep a repeated onDestroyView from calling unbind
                // twice, which would throw.
                if (unbinder != null) {
                        unbinder.unbind();
                        unbinder = null;
                }
                super.onDestroyView();
        }



        /*************************************** INITIALISATION METHODS ***************************************/

        private void initialiseResources() {

        }


}
