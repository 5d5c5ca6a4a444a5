/*
 * Shows one proceed button and, when it is tapped, decides where the mutual fund flow goes next.
 * With no arguments it replaces the main frame with MfArqLandingFragmentV2. With arguments whose
 * "from" is Dashboard it posts a lumpsum recommendation request as type 4008; if the response
 * succeeds with a non-empty list, it replaces the frame with MfDetailsFragment carrying every item
 * pre-checked. With other arguments the tap does nothing. The request and categoryType fields are
 * filled before the call and reused when the next fragment's arguments are built, and server
 * failures show a toast and finish the hosting activity.
 */
package com.welmero.financialplanning.fragments.mfArqActivity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.text.AppUiHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.mfArq.MfArqRequest;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.response.MfArqResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class MfArqProceedFragment extends Fragment implements HelperInterface, View.OnClickListener, ConnectionListener {

    /**
     * Filled by ButterKnife.bind in onCreateView; the only view this fragment listens to.
     */
    @BindView(R.id.tv_proceed)
    TextView tvProceed;

    private MfArqProceedFragment mfArqLandingRequest;
    /**
     * Replaced on each showProgress, so hideProgress dismisses only the most recent dialog.
     */
    public ProgressDialog progressDialog;
    Bundle savedArguments;
    /**
     * Set before the lumpsum call and forwarded to MfDetailsFragment under "mfArqRequest".
     */
    MfArqRequest request;
    /**
     * Forwarded unchanged to MfDetailsFragment under "category_type".
     */
    String categoryType;

    /**
     * Key under which the login-success listener is registered in addNextFragment.
     */
    private static final String TAG = MfArqProceedFragment.class.getSimpleName();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_mfarq_proceed, container, false);
        // Must precede initializeResources, which dereferences tvProceed.
        ButterKnife.bind(this, rootView);
        initializeResources();
        String topHeader = AppContext.getInstance().getResources().getString(R.string.stock_arq_heading);
        mfArqLandingRequest = new MfArqProceedFragment();
        return rootView;
    }

    private void initializeResources() {
        tvProceed.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_proceed:
                setLandingFragment();

                break;
        }
    }

    public void setLandingFragment() {
        // Arguments decide the route. Example: {"from":"dashboard"} with no "category_type" yields
        // categoryType "ELSS", the case-insensitive match passes, and a request with flag "D" and
        // category "ELSS" is sent; {"from":"search"} matches neither branch and nothing happens.
        if (getArguments() != null) {
            savedArguments = getArguments();
            String from = savedArguments.getString("from");
            // The default applies when the key is absent or maps to null, so the emptiness check
            // below only rejects an explicitly empty string.
            categoryType = savedArguments.getString("category_type", "ELSS");
            if (!TextUtils.isEmpty(from) && from.equalsIgnoreCase("Dashboard")
                    && !TextUtils.isEmpty(categoryType)) {
                request = new MfArqRequest();
                request.setFlag("D");
                request.setCategoryType(categoryType);
                requestLumsumMutualFundAPI(request);
            }
        } else {
            addMfArqFragment();
        }

    }

    private void addMfArqFragment() {
        if (getActivity().getSupportFragmentManager() != null) {
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            Fragment fragment = new MfArqLandingFragmentV2();
            // Enter, exit, pop-enter and pop-exit animations, in that order; the replace is not
            // added to the back stack.
            transaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out, R.anim.trans_right_in, R.anim.trans_right_out);
            transaction.replace(R.id.framelayout_main, fragment);
            // commitAllowingStateLoss avoids the exception a plain commit throws once the activity
            // has saved its state, at the cost of the transaction possibly being lost on restore.
            transaction.commitAllowingStateLoss();
        }
    }

    private void addMfElssFragment() {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        Fragment fragment = new MfElssFragment();
        transaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out, R.anim.trans_right_in, R.anim.trans_right_out);
        if (ObjectUtils.isNotNull(savedArguments)) {
            fragment.setArguments(savedArguments);
        }
        transaction.replace(R.id.framelayout_main, fragment);
        transaction.commitAllowingStateLoss();
    }

    private void addNextFragment(List<MfArqResponse.MfArqRecommItem> mfArqRecommItemList) {
        FragmentTransaction transaction;
        MfDetailsFragment fragment;
        if (getActivity().getSupportFragmentManager() != null) {
            Bundle bundle = new Bundle();
            // Every item is marked checked before parceling, so MfDetailsFragment starts with all
            // recommendations selected.
            for (MfArqResponse.MfArqRecommItem item : mfArqRecommItemList) {
                item.setChecked(true);
            }
            // The raw cast requires response.getData() to hand back an ArrayList instance; any
            // other List type throws ClassCastException here.
            bundle.putParcelableArrayList("mfArqRecommItemList", (ArrayList) mfArqRecommItemList);
            bundle.putParcelable("mfArqRequest", request);
            bundle.putString("from", "Dashboard");
            bundle.putString("category_type", categoryType);
            transaction = getActivity().getSupportFragmentManager().beginTransaction();
            fragment = new MfDetailsFragment();
            transaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out, R.anim.trans_right_in, R.anim.trans_right_out);
            fragment.setArguments(bundle);
            transaction.replace(R.id.framelayout_main, fragment);
            transaction.commitAllowingStateLoss();
            // Registered after the commit, handing the listener the already committed transaction
            // together with the new fragment.
            this.getHelper().setLoginSuccessListener(new LoginSuccessNavigator(this, transaction, fragment), TAG);
        }
    }


    private void requestMutualFundAPI() {
        showProgress();
        ConnectionFactory connectionFactory = new ConnectionFactory<>(MfArqProceedFragment.this);
        connectionFactory.setPostParams(ApplicationUtils.toJson(request));
        connectionFactory.createConnection(4000);
    }

    private void requestLumsumMutualFundAPI(MfArqRequest request) {
        // Shown before the request; onResponse and onError for types 4000 and 4008 dismiss it.
        showProgress();
        JsonObject mfArqJson = new JsonObject();
        mfArqJson.addProperty("flag", request.getFlag());
        mfArqJson.addProperty("categoryType", request.getCategoryType());
        // angelID comes from the logged-in party code held by TradeLoginManager.
        mfArqJson.addProperty("angelID", TradeLoginManager.getPartyCode());
        // The response class and the "lumsum_mfarq" name tell ConnectionFactory how to build and
        // parse the call; 4008 is the type echoed back to onResponse and onError.
        ConnectionFactory connectionFactory = new ConnectionFactory<>(MfArqProceedFragment.this, MfArqResponse.class, "lumsum_mfarq", getActivity());
        connectionFactory.setPostParams(mfArqJson.toString());
        connectionFactory.createConnection(4008);
        this.request = request;
    }

    private void parseMutualFundResponseV2(MfArqResponse response, MfArqRequest mfArqRequest) {
        // A successful response with a null or empty list leaves the user on this screen with the
        // dialog already closed.
        if (ObjectUtils.isNotNull(response)) {
            if (response.isSuccess()) {
                List<MfArqResponse.MfArqRecommItem> mfArqRecommItemList = response.getData();
                if (ObjectUtils.isNotNull(mfArqRecommItemList) && mfArqRecommItemList.size() > 0) {
                    addNextFragment(mfArqRecommItemList);
                }
            } else {
                if (!TextUtils.isEmpty(response.getMessage())) {
                    // The server's message is shown trimmed; when it is empty the generic
                    // no-response string is used, and either way the activity finishes.
                    ApplicationUtils.showToast(AppContext.getInstance(), response.getMessage().trim());
                } else {
                    AppUiHelper.showToastFromContextResource(R.string.error_server_no_response, AppContext.getInstance());
                }
                getActivity().finish();
            }
        }
    }

    @Override
    public void onResponse(int connectionType, int responseType, Response response) {
        // Only types 4000 and 4008 are handled; any other type leaves the progress dialog open.
        switch (responseType) {
            case 4000:
            case 4008:
                hideProgress();
                // A null or differently typed response is treated like no response: toast, then
                // finish the activity.
                if (response == null || !(response instanceof MfArqResponse)) {
                    ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getString(R.string.error_server_no_response));
                    getActivity().finish();
                    return;
                }
                parseMutualFundResponseV2((MfArqResponse) response, request);
        }
    }

    @Override
    public void onError(int connectionType, int responseType, String errorMessage, Response response) {
        switch (responseType) {
            case 4000:
            case 4008:
                hideProgress();
                // An empty or null message falls back to the generic no-response string before the
                // toast.
                if (TextUtils.isEmpty(errorMessage)) {
                    errorMessage = AppContext.getInstance().getString(R.string.error_server_no_response);
                }
                ApplicationUtils.showToast(AppContext.getInstance(), errorMessage);
                getActivity().finish();
                break;
        }
    }

    public void showProgress() {
        // Indeterminate dialog with an empty title, attached to the current activity.
        progressDialog = ProgressDialog.show(getActivity(), "", AppContext.getInstance().getResources().getString(R.string.please_wait), true);
    }

    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }
}
