/*
 * Lists the user's SIP mandates from the server and opens a mandate screen for a chosen one; the
 * class is deprecated in favour of MandateListFragment. onCreateView binds rv_otm, sets the
 * activity title, sets a vertical layout and sends the "getmandatedetails" request tagged 100006.
 * onResume sends it again, so the list reloads each time the fragment comes back, including after
 * the mandate screen started for result. A reply of the right type is kept in
 * mySipMandateDetailResponse and shown through MFSIPOTMAdapter, with this fragment as its click
 * listener. A click with id 0 looks up the mandate by position in that reply and passes its fields
 * in a Bundle to OTMsipNewActivity.
 */
package com.welmero.financialplanning.myactivesip.fragment;

import app.text.AppUiHelper;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.healthCheckActivity.ARQBaseFragment;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mutualfund.interfaces.RecycleViewButtonClickListener;
import com.welmero.financialplanning.myactivesip.activity.MFMyActiveSIPActivity;
import com.welmero.financialplanning.myactivesip.activity.OTMsipNewActivity;
import com.welmero.financialplanning.myactivesip.adapter.MFSIPOTMAdapter;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.myactivesip.model.MySipMandateDetailResponse;
import com.welmero.financialplanning.proguardExcluded.models.myactivesip.model.MySipSchemeOrderDetails;
import com.welmero.financialplanning.proguardExcluded.models.portfolio.PortfolioMutualFundPnl;
import com.welmero.financialplanning.utils.ObjectUtils;

import org.json.JSONObject;

@Deprecated
@kotlin.Deprecated(message = "use {@link com.welmero.financialplanning.sipmandate.MandateListFragment}")
public class OTMListFragment extends ARQBaseFragment implements ConnectionListener, RecycleViewButtonClickListener {
    @BindView(R.id.rv_otm) RecyclerView rv_otm;
    /**
     * Only one dialog reference is kept; showProgress reuses it while it is showing, and
     * hideProgress dismisses whichever one it holds.
     */
    private ProgressDialog progressDialog;
    private MySipMandateDetailResponse mySipMandateDetailResponse;

    /**
     * Returns "selectedId", defaulting to 0 when the key is absent and to 1 when there are no
     * arguments.
     */
    private int getData() {
        Bundle args=getArguments();
        if (args!=null){
            MySipSchemeOrderDetails mf=args.getParcelable("mfSIPData");
            return args.getInt("selectedId",0);
        }
        return 1;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected String getTitle() {
        return AppUiHelper.getAppResourceString(R.string.mf_active_sip_otm);
    }

    @Override
    protected void initializeResources() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        rv_otm.setLayoutManager(mLayoutManager);
    }

    @Override
    protected void initializeViews() {

    }

    /**
     * The host must be MFMyActiveSIPActivity; the cast throws ClassCastException otherwise.
     */
    private void setTitle() {

        ((MFMyActiveSIPActivity)getActivity()).setActivityTitle(getString(R.string.mf_active_sip_otm));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.layout_otmlist, container, false);
        ButterKnife.bind(this, rootView);
        setTitle();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        rv_otm.setLayoutManager(mLayoutManager);
        getData();
        requestArqMyActiveSipAPI();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // On first display this follows the request sent in onCreateView, so two calls can be in
        // flight; the isShowing check in showProgress keeps a second dialog from opening over the
        // first.
        requestArqMyActiveSipAPI();
    }

    /**
     * Posts the party code as JSON to "getmandatedetails"; the value 100006 given to
     * createConnection must match the case in onResponse. Exceptions are printed and swallowed.
     */
    private void requestArqMyActiveSipAPI() {
        try {
            JSONObject requestData = new JSONObject();
            requestData.put("angelID", TradeLoginManager.getPartyCode());
            showProgress();
            ConnectionFactory connFactory = new ConnectionFactory<>(this, MySipMandateDetailResponse.class, "getmandatedetails", getActivity());
            connFactory.setPostParams(requestData.toString());
            connFactory.createConnection(100006);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(int requestCode, int errorCode, String errorMessage, Response errorResponse) {
        // Only hides the dialog; any list already shown stays in place.
        hideProgress();
    }

    @Override
    public void onResponse(int requestCode, int tag, Response response) {
        switch (tag) {
            case 100006:
                // Anything other than a non-null MySipMandateDetailResponse is ignored apart from
                // hiding the dialog.
                if (ObjectUtils.isNotNull(response) && response instanceof MySipMandateDetailResponse) {
                    mySipMandateDetailResponse = (MySipMandateDetailResponse) response;
                    setData();
                }
                hideProgress();
                break;
        }
    }

    private void setData(){
        // The adapter gets the application context from AppContext and this fragment as its button
        // listener, so positions passed to onButtonClicked index the same getData() list.
        RecyclerView.Adapter<MFSIPOTMAdapter.MFSIPViewTransactionViewHolder> rvTransAdapter
                = new MFSIPOTMAdapter(AppContext.getInstance(), mySipMandateDetailResponse.getData(), this);
        rv_otm.setAdapter(rvTransAdapter);
        rvTransAdapter.notifyDataSetChanged();
    }

    /**
     * Does nothing when the fragment is detached or has no activity. Otherwise it opens a dialog
     * only if none is currently showing, so repeated calls do not stack dialogs.
     */
    private void showProgress() {
        if (isAdded() && getActivity() != null) {
            if (progressDialog == null || !progressDialog.isShowing()) {
                progressDialog = AppUiHelper.showProgressDialog(R.string.please_wait, getActivity(), "", true);
            }
        }
    }

    /**
     * Does nothing when no dialog was ever created; otherwise it dismisses the last one created.
     */
    private void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onButtonClicked(int position, int id) {
        // Only id 0 is handled. Clicks come from the adapter built in setData, so
        // mySipMandateDetailResponse is already set when one arrives.
        if (id == 0) {
            callMfNewJourneyOTM(mySipMandateDetailResponse.getData().get(position));
        }
    }

    /**
     * Copies the bank, amount, account number, IFSC, mandate ID, status and dates from the
     * mandate. The transaction, reference, start, end and payment fields are sent as empty
     * strings, and isFromMysipAlert as false. The Bundle travels as the single "bundle" extra, and
     * the activity is started with request code 123.
     */
    private void callMfNewJourneyOTM(MySipMandateDetailResponse.OtmItem mandate) {
        Bundle bundle = new Bundle();
        bundle.putString("strBankName", mandate.getBankName());
        bundle.putString("strAmount", mandate.getAmount());
        bundle.putString("strAccNo", mandate.getAccountNO());
        bundle.putString("strIfsc", mandate.getIfscCode());
        bundle.putString("transactionNumForSIPCancel", "");
        bundle.putString("transactionNum", "");
        bundle.putString("strUniqueRefNo", "");
        bundle.putString("strStartDate", "");
        bundle.putString("strEndDate", "");
        bundle.putString("paymentStatus", "");
        bundle.putString("strMandateId", mandate.getMandateID());
        bundle.putString("strMandateStatus", mandate.getMandateStatus());
        bundle.putString("strMandateFormSubmitDtae", mandate.getSubmitdate());
        bundle.putString("strMandateApprovedDtae", mandate.getMandateDate());
        bundle.putBoolean("isFromMysipAlert", false);
        Intent intent = new Intent(getActivity(), OTMsipNewActivity.class);
        intent.putExtra("bundle", bundle);
        startActivityForResult(intent, 123);
    }

    @Override
    public void onButtonClickedFromPnl(PortfolioMutualFundPnl pnl, int id) {

    }
}
