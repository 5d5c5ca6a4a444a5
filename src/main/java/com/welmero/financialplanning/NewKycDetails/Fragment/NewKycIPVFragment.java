/*
 * Shows why an in-person verification recording was rejected and lets the user move on to record
 * again. The fragment is made through newInstance, which stores a serialized rejection payload in
 * the arguments. onCreateView binds the views, wires the start button, then builds the warning
 * list from that payload. Tapping start sends an analytics event and advances through a page
 * listener held in a static field.
 */
package com.welmero.financialplanning.NewKycDetails.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.MFReuploadKYC;
import com.welmero.financialplanning.NewKycDetails.Adapter.KycReUploadWarningAdapter;
import com.welmero.financialplanning.NewKycDetails.Interface.UploadKycNextPageListener;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.ipvrest.IPVRequest;
import com.welmero.financialplanning.proguardExcluded.models.ipvrest.RejectCategory;
import com.welmero.financialplanning.proguardExcluded.models.ipvrest.RejectReason;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.ArrayList;
import java.util.List;

public class NewKycIPVFragment extends Fragment implements View.OnClickListener {

    @BindView(R.id.rec_ipv_warning)
    RecyclerView rec_ipv_warning;

    @BindView(R.id.txt_start_rec)
    AppCompatTextView txtStartRec;

    private static final String TAG = "NewKycIPVFragment";

    /**
     * Static, so one listener is shared by every instance and outlives any single fragment. It is
     * set through setPageInterface; while it is null, tapping start does nothing.
     */
    private static UploadKycNextPageListener mInterface;

    /**
     * Keeps only the rejection messages from categories named IPV, ignoring case. For example, an
     * "ipv" category with two reasons and a "PAN" category with one give two rows. The arguments
     * are not null-checked here, so the fragment must come from newInstance.
     */
    private void initialiseWarningList() {
        String reasons = getArguments().getString("reasons");
        IPVRequest deserializedData = DeserializeUtils.deSerializeResponseV2(reasons, IPVRequest.class);
        List<RejectCategory> rejectCategories = deserializedData.getData().getRejectCategories();
        ArrayList<String> warningList = new ArrayList<>();
        for (RejectCategory r : rejectCategories) {
            if (r.getCategory().equalsIgnoreCase("IPV")) {
                for (RejectReason re : r.getRejectReasons()) {
                    warningList.add(re.getRejectMessage());
                }
            }
        }
        KycReUploadWarningAdapter warningAdapter = new KycReUploadWarningAdapter(getActivity(), warningList);
        rec_ipv_warning.setLayoutManager(new LinearLayoutManager(getActivity()));
        rec_ipv_warning.setAdapter(warningAdapter);
    }

    /**
     * Registers this fragment as the click listener of the start text through the instrumentation
     * hook, so clicks reach onClick.
     */
    private void initlizeResorces() {
        InstrumentationCallbacks.setOnClickListenerCalled(txtStartRec, this);
    }

    /**
     * Stores the position and the serialized rejection payload under the keys that onCreateView
     * and initialiseWarningList read back.
     */
    public static NewKycIPVFragment newInstance(int position, String reasons) {
        NewKycIPVFragment f = new NewKycIPVFragment();
        Bundle b = new Bundle();
        b.putInt("position", position);
        b.putString("reasons", reasons);
        f.setArguments(b);
        return f;
    }

    public static void setPageInterface(UploadKycNextPageListener mInterface) {
        NewKycIPVFragment.mInterface = mInterface;
    }

    @Override
    public void onClick(View v) {
        // Only the start-recording view reacts; it logs the analytics event, then asks the
        // listener to go to the next page with the flags true and false.
        switch (v.getId()) {
            case R.id.txt_start_rec:
                if (mInterface != null) {
                    CleverTapManager.sendCommonEvent(AppContext.getInstance(), "CK-SPersonalDetails-BnStrtRec");
                    mInterface.onUploadKycNextPage(true, false);
                }

                break;
            default:
                break;

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_new_kyc_ipv, container, false);
        ButterKnife.bind(this, view);
        int position = 0;
        if (getArguments() != null)
            position = getArguments().getInt("position", 0);
        // Both set-up calls use bound views, so they must stay after ButterKnife.bind or they
        // would hit null fields.
        initlizeResorces();
        initialiseWarningList();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar title is set only when the host is MFReuploadKYC; any other host keeps its
        // own title.
        if (getActivity() instanceof MFReuploadKYC) {
            ((MFReuploadKYC) getActivity()).setToolBarTitle(AppContext.getInstance().getResources().getString(R.string.kyc_reupload_bank_details_title));
        }
    }
}
