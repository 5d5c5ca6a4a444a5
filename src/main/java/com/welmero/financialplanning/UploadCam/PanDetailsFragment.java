/*
 * Asks the user for a PAN before the upload screens. onCreateView fills the field from the stored
 * panNumber preference. onClick trims and upper-cases the input, then shows an error if it is
 * empty or invalid. Otherwise it saves the PAN under the same key and replaces the main frame with
 * UploadCamBaseFragment, passing this fragment's arguments on.
 */
package com.welmero.financialplanning.UploadCam;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.constants.AppConstants;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.utils.ApplicationUtils;

/**
 * Guest start of the CAMS flow: asks for the PAN, keeps it in the accountDetails preferences
 * (read back by UploadCamRequestFragment) and then opens UploadCamBaseFragment.
 */
public class PanDetailsFragment extends BaseFragment implements View.OnClickListener {

    private EditText edtPanNumber;
    private TextView txtError;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_pan_details, container, false);
        edtPanNumber = rootView.findViewById(R.id.edt_pan_number);
        txtError = rootView.findViewById(R.id.txt_error);
        // A missing key returns null, and isEmpty treats null and "" alike, so the field is filled
        // only when a non-empty PAN is stored.
        String storedPan = getActivity().getSharedPreferences(AppConstants.PREF_ACCOUNT_DETAILS, Context.MODE_PRIVATE).getString("panNumber", null);
        if (!TextUtils.isEmpty(storedPan)) {
            edtPanNumber.setText(storedPan);
        }
        rootView.findViewById(R.id.btn_proceed).setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View view) {
        // The value is normalised before it is checked, so " abcde1234f " is validated and stored
        // as "ABCDE1234F".
        String pan = edtPanNumber.getText().toString().trim().toUpperCase();
        if (TextUtils.isEmpty(pan)) {
            txtError.setText(R.string.lbl_please_enter_pan);
            return;
        }
        if (!ApplicationUtils.isValidPanNumber(pan)) {
            txtError.setText(R.string.invalid_pan_number_message);
            return;
        }
        // Clears any earlier error text before moving on.
        txtError.setText("");
        getActivity().getSharedPreferences(AppConstants.PREF_ACCOUNT_DETAILS, Context.MODE_PRIVATE).edit().putString("panNumber", pan).apply();
        UploadCamBaseFragment baseFragment = new UploadCamBaseFragment();
        // The same arguments Bundle is handed on, so flags such as camsBackStackType reach
        // UploadCamBaseFragment.
        baseFragment.setArguments(getArguments());
        // This replace is not added to the back stack, so pressing back on the next screen does
        // not return to the PAN entry.
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.framelayout_main, baseFragment, UploadCamBaseFragment.class.getSimpleName())
                .commit();
    }
}
