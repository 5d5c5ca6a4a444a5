/*
 * Shows one active SIP's scheme details and its transaction list fetched from the server.
 * onCreateView binds the views, sets the activity title and gives the list a vertical layout. It
 * then reads the scheme from the arguments in getData, which must come first because
 * setSchemedetail and requestArqMyActiveSipAPI both read schemeOrderDetails. The request, tagged
 * 100005, shows a progress indicator. The response callback stores the reply in sipTransResponse,
 * fills the list and scheme type through setData, and hides the progress; the error callback only
 * hides it.
 */
package com.welmero.financialplanning.myactivesip.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.liquidFundActivity.LiquidFundBaseFragment;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.myactivesip.activity.MFMyActiveSIPActivity;
import com.welmero.financialplanning.myactivesip.adapter.MySIPBookTransactionAdapter;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.myactivesip.model.MySIPBookTransactionResponse;
import com.welmero.financialplanning.proguardExcluded.models.myactivesip.model.MySipSchemeOrderDetails;
import com.welmero.financialplanning.proguardExcluded.ui.stickyScrollView.StickyScrollView;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import org.json.JSONObject;

public class MySIPBookTransaction extends LiquidFundBaseFragment implements ConnectionListener {

    @BindView(R.id.tv_schemename) AppCompatTextView tv_schemename;
    @BindView(R.id.tv_schemetype) TextView tv_schemetype;
    @BindView(R.id.ll_header) LinearLayout ll_header;
    @BindView(R.id.tv_siptype) TextView tv_siptype;
    @BindView(R.id.textView11)
    TextView textView11;
    @BindView(R.id.tv_amount) TextView tv_amount;
    @BindView(R.id.tv_transaction) TextView tv_transaction;
    @BindView(R.id.tv_startdate) TextView tv_startdate;
    @BindView(R.id.tv_totalyear) TextView tv_totalyear;
    @BindView(R.id.rv_transact) RecyclerView rv_transact;
    @BindView(R.id.cl_top) ConstraintLayout cl_top;
    @BindView(R.id.stc_container) StickyScrollView stc_container;

    /**
     * Set from the "mfSIPData" argument in getData; stays null when the fragment has no arguments.
     */
    MySipSchemeOrderDetails schemeOrderDetails;
    private MySIPBookTransactionResponse sipTransResponse;

    /**
     * Returns "selectedId", or 0 when that key is absent, and stores the scheme as a side effect.
     * With no arguments it returns 1 and leaves schemeOrderDetails unset.
     */
    private int getData() {
        Bundle args=getArguments();
        if (args!=null){
            schemeOrderDetails=args.getParcelable("mfSIPData");
            return args.getInt("selectedId",0);
        }
        return 1;
    }

    /**
     * Reads only sipTransResponse, so it must run after onResponse assigns it; each call builds a
     * fresh adapter over the reply's transactions.
     */
    private void setData(){

        RecyclerView.Adapter<MySIPBookTransactionAdapter.ListItemViewHolder> rvTransAdapter
                = new MySIPBookTransactionAdapter(sipTransResponse.getData().getTransactions());
        rv_transact.setAdapter(rvTransAdapter);
        rvTransAdapter.notifyDataSetChanged();
        tv_schemetype.setText(sipTransResponse.getData().getScheme().getSchemeType());
    }

    /**
     * Fills the header from schemeOrderDetails. The start date is split on spaces and only the
     * first token is kept, so "2018-02-05 10:30:00" becomes "2018-02-05". That token is passed for
     * conversion from yyyy-MM-dd to the dd MMM yyyy pattern and also to
     * DateUtils.getDifferenceForSIP for tv_totalyear.
     */
    private void setSchemedetail(){

        tv_schemename.setText(schemeOrderDetails.getSchemeName());
        tv_amount.setText(ObjectUtils.get0DecimalString(schemeOrderDetails.getInstallmentAmount()));
        String startdate[] = schemeOrderDetails.getStartDate().trim().split(" ");
        tv_startdate.setText(DateUtils.getDateFromtoToFormat(startdate[0], "yyyy-MM-dd", "dd MMM yyyy"));
        tv_totalyear.setText(DateUtils.getDifferenceForSIP(startdate[0]));
    }

    /**
     * Casts the host to MFMyActiveSIPActivity; any other host throws ClassCastException.
     */
    private void setTitle() {

        ((MFMyActiveSIPActivity)getActivity()).setActivityTitle(getString(R.string.mf_active_sip_transaction));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.layout_sip_transaction, container, false);
        ButterKnife.bind(this, rootView);
        setTitle();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        rv_transact.setLayoutManager(mLayoutManager);
        // Must come before setSchemedetail and the request, because both dereference
        // schemeOrderDetails.
        getData();
        setSchemedetail();
        requestArqMyActiveSipAPI();
        return rootView;
    }

    @Override
    protected int getTitleRes() {
        // Supplies the base class's title resource, which differs from the
        // mf_active_sip_transaction title that setTitle puts on the activity.
        return R.string.mf_drawer_heading_active_sip;
    }

    @Override
    public void onResume() {
        // Only defers to the base class; the title and the data load happen once, in onCreateView.
        super.onResume();

    }

    /**
     * Posts the party code as ClientCode and the SIP registration number as SIPRegNo to
     * "SIPTransactionDetails"; concatenating with "" turns the number into a string. The value
     * 100005 given to createConnection must match the case in onResponse. Any exception while
     * building or sending is printed and swallowed.
     */
    public void requestArqMyActiveSipAPI() {
        try {
            JSONObject requestData = new JSONObject();
            requestData.put("ClientCode", TradeLoginManager.getPartyCode());
            requestData.put("SIPRegNo", ""+schemeOrderDetails.getSipRegistrationNo());
            showProgress();
            ConnectionFactory connFactory = new ConnectionFactory<>(this, MySIPBookTransactionResponse.class, "SIPTransactionDetails", getActivity());
            connFactory.setPostParams(requestData.toString());
            connFactory.createConnection(100005);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(int requestCode, int errorCode, String errorMessage, Response errorResponse) {
        // Only dismisses the progress; whatever the list already shows stays as it was.
        hideProgress();
    }

    @Override
    public void onResponse(int requestCode, int tag, Response response) {

        switch (tag) {
            case 100005:
                // A null or differently typed response skips setData but still reaches
                // hideProgress below.
                if (ObjectUtils.isNotNull(response) && response instanceof MySIPBookTransactionResponse) {
                    sipTransResponse = (MySIPBookTransactionResponse) response;
                    setData();
                }
                hideProgress();
                break;
        }
    }

}
