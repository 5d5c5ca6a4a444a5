/*
 * Shows one network hospital's name and a single comma-separated address line built from the
 * hospital parcel in the arguments. With no arguments or no hospital, the layout is returned with
 * its texts untouched.
 */
package com.welmero.financialplanning.myPolicies.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.proguardExcluded.models.myPolicyV2.response.NetworkHospitalResponseModel;

/**
 * Details of one network hospital, passed as "NETWORK_HOSPITAL": its name and its address made of
 * the non-empty parts among address, area, city, district, state and pincode.
 */
public class MyPolicyNetworkHospitalList extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_policy_network_hospital_list, container, false);
        NetworkHospitalResponseModel.NetworkHospitals hospital = getArguments() != null ? getArguments().getParcelable("NETWORK_HOSPITAL") : null;
        if (hospital != null) {
            ((AppCompatTextView) view.findViewById(R.id.txt_hospital_name)).setText(hospital.getHospitalName());
            StringBuilder address = new StringBuilder();
            for (String part : new String[]{hospital.getAddress(), hospital.getArea(), hospital.getCity(), hospital.getDistrict(), hospital.getState(), hospital.getPincode()}) {
                // TextUtils.isEmpty treats both null and "" as missing, so absent fields are
                // skipped rather than printed as "null".
                if (!TextUtils.isEmpty(part)) {
                    // A separator goes only before a part that follows one already written, so
                    // there is no leading or trailing comma; with address "12 Main Rd", city
                    // "Pune", pincode "411001" and the rest empty, the text is "12 Main Rd, Pune,
                    // 411001".
                    if (address.length() > 0) {
                        address.append(", ");
                    }
                    address.append(part);
                }
            }
            ((AppCompatTextView) view.findViewById(R.id.txt_hospital_address)).setText(address.toString());
        }
        return view;
    }
}
