/*
 * Shows mutual fund recommendation screens inside framelayout_main and fetches the recommendation
 * list from the server. onCreate reads the intent extras. The ELSS category, which is the default
 * when none is given, or the Large category arriving from Dashboard, posts a request on connection
 * 4008. With no extras it shows the proceed fragment instead. onResponse and onError route both
 * 4000 and 4008 through one path. A usable response reaches parseMutualFundResponseV2, which opens
 * MfDetailsFragment with the list. A failure shows a toast and finishes the activity.
 * mfArqRequest, categoryType and intentExtras are shared by the request methods and the fragment
 * builders that forward them as arguments.
 */
package com.welmero.financialplanning;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.text.AppUiHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.mfArqActivity.MfArqLandingFragmentV2;
import com.welmero.financialplanning.fragments.mfArqActivity.MfArqProceedFragment;
import com.welmero.financialplanning.fragments.mfArqActivity.MfDetailsFragment;
import com.welmero.financialplanning.fragments.mfArqActivity.MfElssFragment;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.mfArq.MfArqRequest;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.response.MfArqResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public class MfArqActivity extends TradingActivity implements ConnectionListener {

    // Used as the key when registering the login success listener in addNextFragment.
    private static final String TAG = "MfArqActivity";

    // The toolbar and title ids come from other modules' R classes, so activity_mf_arq must use
    // those modules' ids for these views.
    @BindView(com.torletec.offlinekyc.zip.R.id.toolbar)
    Toolbar toolbar;

    @BindView(com.welmero.melroro.R.id.txt_title)
    TextView txtTitle;

    @BindView(R.id.img_title)
    ImageView imgTitle;

    // Holds the launching intent's extras, possibly null, and is passed unchanged as arguments to
    // the proceed and ELSS fragments.
    Bundle intentExtras;

    // The request most recently sent; parse and addNextFragment forward it, and
    // requestMutualFundAPI serializes it, so it must be set before either runs.
    MfArqRequest mfArqRequest;
    // Stays null when the activity starts without extras, because it is assigned only inside the
    // extras branch.
    String categoryType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mf_arq);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        // Must follow setContentView because the view lookups search the layout just inflated;
        // reversing the order makes the bind fail.
        ButterKnife.bind(this);

        initializeResources();
    }

    private void initializeResources() {
        setSupportActionBar(toolbar);
        // The built-in title is blanked so only the toolbar's own txtTitle text shows.
        getSupportActionBar().setTitle("");
        txtTitle.setText(getString(R.string.arq_mutual_fund));
        imgTitle.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.arq_logo_white));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new MfArqBackListener(this));
        intentExtras = getIntent().getExtras();
        if (getIntent()!=null && getIntent().getExtras()!=null ) {
            intentExtras = getIntent().getExtras();
            String from = intentExtras.getString("from");
            // Bundle.getString with a default returns "ELSS" both when the key is absent and when
            // it maps to null, so categoryType is never null in this branch. For example, extras
            // holding only from=Dashboard lead to an ELSS request.
            categoryType = intentExtras.getString("category_type","ELSS");
            if (categoryType.equalsIgnoreCase("ELSS")){
                mfArqRequest = new MfArqRequest();
                mfArqRequest.setFlag("D");
                mfArqRequest.setCategoryType(categoryType);
                requestLumsumMutualFundAPI(mfArqRequest);
            }
            else if (categoryType.equalsIgnoreCase("Large")){
                if (!TextUtils.isEmpty(from) && from.equalsIgnoreCase("Dashboard") && !TextUtils.isEmpty(categoryType)){
                mfArqRequest = new MfArqRequest();
                mfArqRequest.setFlag("D");
                mfArqRequest.setCategoryType(categoryType);
                requestLumsumMutualFundAPI(mfArqRequest);
                }
            }
        }
        else {
            // Reached only when the intent has no extras, so the proceed fragment receives null
            // arguments.
            addProceedFragment();
        }


    }



    // A null response does nothing. A failed one shows the server message, trimmed, or a generic
    // error, then finishes. A success with a null or empty list does nothing further, leaving the
    // container empty with progress already hidden by the caller.
    private void parseMutualFundResponseV2(MfArqResponse mfArqResponse, MfArqRequest request) {

        if (ObjectUtils.isNotNull(mfArqResponse)) {
            if (!mfArqResponse.isSuccess()) {
                if (!TextUtils.isEmpty(mfArqResponse.getMessage())){
                    ApplicationUtils.showToast(AppContext.getInstance(), mfArqResponse.getMessage().trim());
                }
                else {
                    AppUiHelper.showToastFromContextResource(R.string.error_server_no_response, AppContext.getInstance());
                }
                finish();
            }else {
                List<MfArqResponse.MfArqRecommItem> list = mfArqResponse.getData();
                if (ObjectUtils.isNotNull(list) && list.size()>0){
                    addNextFragment(list);
                }
            }
        }
    }


    // Builds the body by hand with three keys, flag, categoryType and angelID (the trade party
    // code), instead of serializing the whole request. Connection id 4008 routes the reply to the
    // matching cases in onResponse and onError.
    private void requestLumsumMutualFundAPI(MfArqRequest mfArqRequest) {
        showProgress();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("flag",mfArqRequest.getFlag());
        jsonObject.addProperty("categoryType",mfArqRequest.getCategoryType());
        jsonObject.addProperty("angelID", TradeLoginManager.getPartyCode());
        ConnectionFactory<MfArqResponse> factory = new ConnectionFactory<>(this, MfArqResponse.class, "lumsum_mfarq", this);
        factory.setPostParams(jsonObject.toString());
        factory.createConnection(4008);
        // Stores the request so the response handler and addNextFragment forward the same object
        // that produced the list.
        this.mfArqRequest=mfArqRequest;
    }

    // Unlike the 4008 call, this serializes the whole stored mfArqRequest as JSON and uses
    // connection id 4000, whose replies are handled the same way as 4008.
    private void requestMutualFundAPI() {
        showProgress();
        ConnectionFactory<MfArqResponse> factory = new ConnectionFactory<>(this);
        factory.setPostParams(ApplicationUtils.toJson(mfArqRequest));
        factory.createConnection(4000);
    }


    public void addProceedFragment()
    {
        // replace removes whatever fragment the container holds, so only one screen sits in
        // framelayout_main at a time.
        FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = new MfArqProceedFragment();
        mFragmentTransaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out, R.anim.trans_right_in, R.anim.trans_right_out);
         fragment.setArguments(intentExtras);
        mFragmentTransaction.replace(R.id.framelayout_main, fragment);
        // commitAllowingStateLoss lets the commit run even after the activity's state is saved, at
        // the cost that the transaction may be lost if the activity is restored.
        mFragmentTransaction.commitAllowingStateLoss();
    }

    private void addMfArqFragment(){
        if (getSupportFragmentManager() != null) {
            FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
            Fragment fragment = new MfArqLandingFragmentV2();
            mFragmentTransaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out, R.anim.trans_right_in, R.anim.trans_right_out);
            mFragmentTransaction.replace(R.id.framelayout_main, fragment);
            mFragmentTransaction.commitAllowingStateLoss();
        }

    }
    private void addNextFragment( List<MfArqResponse.MfArqRecommItem> list)
    {
        if (getSupportFragmentManager() != null) {
            Bundle bundle = new Bundle();
            // Marks every recommended item as checked before handing the list over, so the details
            // screen starts with all items selected.
            for (MfArqResponse.MfArqRecommItem obj : list) {
                obj.setChecked(true);
            }
            // The cast requires the list to be an ArrayList at runtime, or it throws
            // ClassCastException. The items must be Parcelable for the bundle to hold them.
            bundle.putParcelableArrayList("mfArqRecommItemList", (ArrayList) list);
            bundle.putParcelable("mfArqRequest",mfArqRequest);
            // Always set to Dashboard, whichever route actually led here.
            bundle.putString("from","Dashboard");
            bundle.putString("category_type",categoryType);
            FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
            MfDetailsFragment fragment = new MfDetailsFragment();
            mFragmentTransaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out, R.anim.trans_right_in, R.anim.trans_right_out);
            fragment.setArguments(bundle);
            mFragmentTransaction.replace(R.id.framelayout_main, fragment);
            mFragmentTransaction.commitAllowingStateLoss();
            // The login success listener is registered after the commit and given both the
            // transaction and the fragment, keyed by this activity's TAG.
            getHelper().setLoginSuccessListener(new MfArqLoginSuccessFragmentListener(this, mFragmentTransaction, fragment), MfArqActivity.TAG);
        }

    }

    private void addMfElssFragment(){
        FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = new MfElssFragment();
        mFragmentTransaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out, R.anim.trans_right_in, R.anim.trans_right_out);
        // Arguments are attached only when extras exist, so the ELSS fragment gets none when the
        // activity started without them.
        if (ObjectUtils.isNotNull(intentExtras)){
            fragment.setArguments(intentExtras);
        }
        mFragmentTransaction.replace(R.id.framelayout_main, fragment);
        mFragmentTransaction.commitAllowingStateLoss();
    }



    // Calls onBackPressed three times, so three back steps run and three back-press events are
    // logged. Once no back-stack entry remains, a call finishes the activity.
    public void cancelOrderPressed() {
        onBackPressed();
        onBackPressed();
        onBackPressed();
    }

    public void modifyOrderPressed() {
        onBackPressed();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Logged on every call, including the programmatic calls from cancelOrderPressed and
        // modifyOrderPressed.
        BaseAnalytics.Companion.getInstance(this).saveDeviceBackPressEvent();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    public void onResponse(int statusCode, int connectionID, Response response) {
        // The base class handles the response first; this switch reacts only to 4000 and 4008 and
        // ignores every other connection id.
        super.onResponse(statusCode, connectionID, response);

        switch (connectionID) {
            case 4000:
            case 4008:
                hideProgress();
                // The instanceof test is already false for null, so a missing or wrongly typed
                // response both take the toast-and-finish path.
                if (response != null && response instanceof MfArqResponse) {
                    parseMutualFundResponseV2((MfArqResponse) response, mfArqRequest);
                } else {
                    ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getString(R.string.error_server_no_response));
                    finish();
                }
                break;
        }
    }

    @Override
    public void onError(int statusCode, int connectionID, String statusDescription, Response response) {
        super.onError(statusCode, connectionID, statusDescription, response);

        switch (connectionID) {
            case 4000:
            case 4008:
                hideProgress();
                // An empty or null description is replaced by the generic no-response message, so
                // the toast always has text before the activity finishes.
                if (TextUtils.isEmpty(statusDescription)) {
                    statusDescription = AppContext.getInstance().getString(R.string.error_server_no_response);
                }
                ApplicationUtils.showToast(AppContext.getInstance(), statusDescription);
                finish();
                break;
        }
    }

    // A null or empty title is ignored and the current title is kept.
    public void setActivityTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            txtTitle.setText(title);
        }
    }
}
