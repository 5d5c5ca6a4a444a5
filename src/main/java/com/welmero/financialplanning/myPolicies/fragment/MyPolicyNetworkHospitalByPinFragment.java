/*
 * Views are looked up by hand in onCreateView, and the search icon calls searchByPincode. That
 * method validates the input, shows progress and posts the request with this fragment as the
 * connection listener. Replies come back through onResponse or onError. Both hide progress first,
 * then check the request code, then either fill the list with a new adapter or switch to the error
 * layout. A row tap comes back here through the adapter callback, which stacks the details screen
 * over the host's main frame.
 */
package com.welmero.financialplanning.myPolicies.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUiHelper;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.myPolicies.adapter.NetWorkHospitalAdapter;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.myPolicyV2.response.NetworkHospitalResponseModel;
import com.welmero.financialplanning.utils.StackTraceWriter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Network hospital search by pincode. A 6-digit pincode is sent to NetworkHospitalsByPincodeOrCity
 * with an empty city (request 11021); the hospitals found are listed, and a tap opens the
 * hospital's details.
 */
public class MyPolicyNetworkHospitalByPinFragment extends BaseFragment implements NetWorkHospitalAdapter.netWorkHospitalSelectListener, ConnectionListener {

    private AppCompatEditText editTextPincode;
    private RecyclerView recyclerSearchByPin;
    private LinearLayout llErrorTxt;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_network_hospital_by_pin, container, false);
        editTextPincode = view.findViewById(R.id.editTextPincode);
        recyclerSearchByPin = view.findViewById(R.id.recyclerSearchByPin);
        llErrorTxt = view.findViewById(R.id.ll_error_txt);
        recyclerSearchByPin.setLayoutManager(new LinearLayoutManager(getActivity()));
        view.findViewById(R.id.imgSearchPincode).setOnClickListener(v -> searchByPincode());
        return view;
    }

    private void searchByPincode() {
        // getText can return null, so that case counts as empty. Spaces around the entry are
        // trimmed before both checks.
        String pincode = editTextPincode.getText() == null ? "" : editTextPincode.getText().toString().trim();
        if (TextUtils.isEmpty(pincode)) {
            AppUiHelper.showToastFromContextResource(R.string.enter_pincode_error_text, AppContext.getInstance());
            return;
        }
        // Only the length is checked here. "40001" has five characters and gets the validation
        // toast, while any six-character entry goes on to the request.
        if (pincode.length() != 6) {
            AppUiHelper.showToastFromContextResource(R.string.enter_pincode_validation_error_text, AppContext.getInstance());
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pincode", pincode);
            jsonObject.put("city", "");
        } catch (JSONException e) {
            StackTraceWriter.printStackTrace(e);
        }
        showProgress();
        // 11021 tags this request. Both callbacks act only on this code, apart from hiding
        // progress, which they do for any reply.
        AppUiHelper.postJsonRequest(jsonObject, new ConnectionFactory<>(this, NetworkHospitalResponseModel.class, "NetworkHospitalsByPincodeOrCity", getActivity()), 11021);
    }

    @Override
    public void onResponse(int id, int requestCode, Response response) {
        hideProgress();
        // A reply of another model type under this code is dropped. The list or error view stays
        // as it was, with progress already hidden.
        if (requestCode == 11021 && response instanceof NetworkHospitalResponseModel) {
            NetworkHospitalResponseModel model = (NetworkHospitalResponseModel) response;
            // Null data, a null hospital list and an empty list all show the error layout, the
            // same as a failed request.
            if (model.getData() != null && model.getData().getNetworkHospitals() != null && model.getData().getNetworkHospitals().size() > 0) {
                // A new adapter for each reply replaces earlier results. This fragment is passed
                // as the adapter's select listener.
                recyclerSearchByPin.setAdapter(new NetWorkHospitalAdapter(this, model.getData().getNetworkHospitals()));
                recyclerSearchByPin.setVisibility(View.VISIBLE);
                llErrorTxt.setVisibility(View.GONE);
            } else {
                showErrorView();
            }
        }
    }

    @Override
    public void onError(int id, int requestCode, String message, Response response) {
        hideProgress();
        if (requestCode == 11021) {
            showErrorView();
        }
    }

    private void showErrorView() {
        recyclerSearchByPin.setVisibility(View.GONE);
        llErrorTxt.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNetWorkHospitalView(NetworkHospitalResponseModel.NetworkHospitals networkHospitals) {
        Bundle bundle = new Bundle();
        MyPolicyNetworkHospitalList fragment = new MyPolicyNetworkHospitalList();
        // The selected hospital goes as a Parcelable under "NETWORK_HOSPITAL", the key the details
        // screen must read.
        bundle.putParcelable("NETWORK_HOSPITAL", networkHospitals);
        fragment.setArguments(bundle);
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out, R.anim.trans_right_in, R.anim.trans_right_out);
        // add rather than replace keeps this search screen and its results under the details
        // screen. With the back stack entry, Back returns to them.
        transaction.add(R.id.framelayout_main, fragment);
        transaction.addToBackStack("MyPolicyNetworkHospitalList");
        transaction.commitAllowingStateLoss();
    }
}
