/*
 * Thank-you screen shown after KYC is submitted. It greets the user by first name when one can be
 * found and sends them to the main activity when they tap done. onCreateView binds the views,
 * reads client info from the helper, then builds the greeting. Building the greeting reloads
 * client info from the data source, so that read is the one the greeting uses.
 */
package com.welmero.financialplanning.NewKycDetails.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.MFReuploadKYC;
import com.welmero.financialplanning.MainActivityV2;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

public class NewKycThankYouFragment extends Fragment implements HelperInterface, View.OnClickListener {

    public static final String TAG = "NewKycThankYouFragment";

    View rootView;

    @BindView(R.id.txt_ipv_done)
    AppCompatTextView txtIpvDone;

    @BindView(R.id.txt_ipv_thank_you_two)
    AppCompatTextView txtMessage;

    /**
     * Set twice while the view is created: first from the helper, then overwritten by the data
     * source read in getClientFirstName.
     */
    private ClientInfo clientInfo;

    MFNewClientInfoDataSource clientInfoDataSource = new MFNewClientInfoDataSource();


    /**
     * Tries name sources in a fixed order and returns the first that applies. A KRA-compliant
     * address gives the first name of its full name; otherwise a non-empty maiden first name, then
     * the address name, then the client name. For example, a non-compliant record with an empty
     * maiden name and the address name "Asha Rao" takes the first name of "Asha Rao". Null client
     * info, a null address, or no names gives "".
     */
    private String getClientFirstName() {
        ClientInfo clientInfo = clientInfoDataSource.getMFClientInfo();
        this.clientInfo = clientInfo;
        if (!(clientInfo == null || clientInfo.getAddressDetail() == null)) {
            if (this.clientInfo.getAddressDetail().getIsKRACompliant()) {
                return ApplicationUtils.getFirstName(this.clientInfo.getAddressDetail().getName());
            }
            if (!TextUtils.isEmpty(this.clientInfo.getAddressDetail().getMaidenFirstName())) {
                return this.clientInfo.getAddressDetail().getMaidenFirstName();
            }
            if (!TextUtils.isEmpty(this.clientInfo.getAddressDetail().getName())) {
                return ApplicationUtils.getFirstName(this.clientInfo.getAddressDetail().getName());
            }
            if (!TextUtils.isEmpty(this.clientInfo.getClientName())) {
                return ApplicationUtils.getFirstName(this.clientInfo.getClientName());
            }
        }
        return "";
    }

    private void initializeView() {
        String clientFirstName = getClientFirstName();
        // With an empty name the layout's default message is left as it is, not replaced by a
        // greeting without a name.
        if (!TextUtils.isEmpty(clientFirstName)) {
            // The name and the resource text are joined, so "Asha" becomes "Dear Asha! " followed
            // by the thank-you text.
            this.txtMessage.setText(String.format("Dear %s! %s", clientFirstName, AppContext.getInstance().getString(R.string.new_kyc_ipv_thank_you_txt_two)));
        }
        InstrumentationCallbacks.setOnClickListenerCalled(this.txtIpvDone, this);
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.txt_ipv_done) {
            CleverTapManager.sendCommonEvent(AppContext.getInstance(), "CS-SKYCSubmitted-BnDone");
            // Opens the main activity on top of the current one; this fragment and its host are
            // not finished here.
            startActivity(new Intent(getActivity(), MainActivityV2.class));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_new_kyc_thank_you, container, false);

        ButterKnife.bind(this, this.rootView);

        this.clientInfo = getHelper().getMfNewClientInfo();
        initializeView();
        return this.rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof MFReuploadKYC) {
            ((MFReuploadKYC) getActivity()).setToolBarTitle(" ");
        }
    }
}
