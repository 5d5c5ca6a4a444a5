/*
 * Runs a tax-saving screen with three amount fields: monthly salary, amount already invested this
 * financial year, and the amount still to invest, which is derived as 150000 minus the invested
 * amount. Edits, Done actions and keyboard back events reformat the entered values, recompute the
 * recommended investment shown below the fields, and post the three amounts to the server for a
 * tax-saving figure. Tapping invest asks the server for recommended funds and opens
 * MfDetailsFragment with them. The strings strMonthlySal, strElssAmount and strInvestedAmt are
 * state shared by nearly every method, and each network reply reaches onResponse or onError tagged
 * by its request code.
 */
package com.welmero.financialplanning.fragments.mfArqActivity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.BaseActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MfElssTaxSavingsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.mfArq.MfArqRequest;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.response.MfArqResponse;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.proguardExcluded.ui.CustomeEditTextWithBackEvent;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.text.AppUiHelper;

/**
 * ConnectionFactory requests built with this fragment report back through the ConnectionListener
 * methods, and the two clickable views share the single onClick.
 */
public class MfElssFragment extends BaseFragment implements ConnectionListener,
        View.OnClickListener, HelperInterface {

    private static final String TAG = "MfElssFragment";

    /*Widgets*/
    @BindView(R.id.tvInvestImageIcon)
    CustomTextView tvInvestImageIcon;
    @BindView(R.id.edt_monthly_sal)
    CustomeEditTextWithBackEvent edtMonthlySal;
    @BindView(R.id.edt_elss_amount)
    CustomeEditTextWithBackEvent edtElssAmount;
    /**
     * Holds the amount still to invest; setAmountToBeInvested overwrites it whenever the ELSS
     * amount is recalculated.
     */
    @BindView(R.id.edt_invested_amount)
    CustomeEditTextWithBackEvent edtInvestedAmount;
    /**
     * Shows the server's tax-saving figure once parseTaxSavingRes formats it.
     */
    @BindView(R.id.txt_tax_saving)
    TextView txtTaxSavings;
    @BindView(R.id.txt_recommended_inv)
    TextView txtRecommendedInv;
    @BindView(R.id.llInvestBottomBar)
    LinearLayout llInvestNow;
    @BindView(R.id.img_refresh)
    ImageView imgRefresh;
    /**
     * Made visible or hidden by showHideTaxSlabLabel while the salary field has focus.
     */
    @BindView(R.id.txt_tax_slab_label)
    TextView txtTaxSlabLbl;

    /**
     * Last tax-saving text shown on screen, already formatted with the Rs_symbol prefix.
     */
    private String taxSavings;
    private boolean isFirstCall = true;

    /*VALUES FROM UI*/
    private String strMonthlySal, strElssAmount, strInvestedAmt;
    private Handler handler = new Handler();
    /**
     * Last fund request built by callMfDetails; onResponse hands it to parseMutualFundResponseV2,
     * and addNextFragment puts it in the next fragment's arguments.
     */
    MfArqRequest mfArqRequest;

    /**
     * Shared by the ELSS and salary fields: it toggles the tax-slab label and, once the text has
     * two or more characters, re-derives the amount to invest and the recommendation.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            String strdata = editable.toString();
            showHideTaxSlabLabel(strdata);
            // Single-character input such as "5" skips recalculation until a second character
            // arrives.
            if (!TextUtils.isEmpty(strdata) && strdata.length() > 1) {
                setAmountToBeInvested();
                strdata = ApplicationUtils.getAmountInIndianFormatWithoutDecimal(ObjectUtils.getDoubleFromString(strdata));
            }
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }
    };

    /**
     * Default Constructor
     */
    public MfElssFragment() {
    }

    @Override
    protected String getScreenTitle() {
        return AppContext.getInstance().getString(R.string.header_save_tax);
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Closes any soft keyboard left open when the screen appears; getView() is usable here
        // because onCreateView has already run.
        InputMethodManager inputManager = (InputMethodManager) getActivity().
                getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View fragmentLayout = inflater.inflate(R.layout.fragment_mf_elss, container, false);
        // Binding has to come before initializeResources, which reads and wires the bound views.
        ButterKnife.bind(this, fragmentLayout);
        initializeResources();

        return fragmentLayout;
    }

    /**
     * Method used to Initialize the Widgets from Widgets layout.
     */
    private void initializeResources() {
        tvInvestImageIcon.setText(Html.fromHtml("J"));

        // Both views route to onClick, which tells them apart by id.
        InstrumentationCallbacks.setOnClickListenerCalled(llInvestNow,this);
        InstrumentationCallbacks.setOnClickListenerCalled(imgRefresh,this);

        // Derives the amount to invest and the recommendation before the first request, so
        // validate reads a filled invested-amount field.
        setAmountToBeInvested();
        /*FETCHING TAX SAVINGS DATA FROM BACK-END*/
        if (validate()) {
            callTaxSavingService();
        }

        // The keyboard back event commits the field the same way the Done action below does.
        edtElssAmount.setOnEditTextImeBackListener(new CustomeEditTextWithBackEvent.EditTextImeBackListener() {
            @Override
            public void onImeBack(CustomeEditTextWithBackEvent ctv, String text) {
                callApiOnBackElss();
            }
        });

        edtMonthlySal.setOnEditTextImeBackListener(new CustomeEditTextWithBackEvent.EditTextImeBackListener() {
            @Override
            public void onImeBack(CustomeEditTextWithBackEvent ctv, String text) {
                callApiOnBackMonthlySal();
            }
        });

        edtInvestedAmount.setOnEditTextImeBackListener(new CustomeEditTextWithBackEvent.EditTextImeBackListener() {
            @Override
            public void onImeBack(CustomeEditTextWithBackEvent ctv, String text) {
                callApiOnBackInvestAmt();
            }
        });

        // Only these two fields get the watcher; edits to the invested-amount field change nothing
        // until Done or back calls callApiOnBackInvestAmt.
        edtElssAmount.addTextChangedListener(textWatcher);
        edtMonthlySal.addTextChangedListener(textWatcher);

        edtElssAmount.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Masking with IME_MASK_ACTION keeps only the action bits, so option flags
                // combined into actionId don't defeat the Done check.
                if ((actionId & EditorInfo.IME_MASK_ACTION) == EditorInfo.IME_ACTION_DONE) {
                    hideKeyboard();
                    callApiOnBackElss();
                    edtElssAmount.clearFocus();
                }
                // Returning false leaves the action to default handling, while the salary and
                // invested-amount listeners return true and consume it.
                return false;
            }
        });

        edtMonthlySal.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if ((actionId & EditorInfo.IME_MASK_ACTION) == EditorInfo.IME_ACTION_DONE) {
                    hideKeyboard();
                    callApiOnBackMonthlySal();
                    edtMonthlySal.clearFocus();
                }
                return true;
            }
        });

        edtInvestedAmount.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if ((actionId & EditorInfo.IME_MASK_ACTION) == EditorInfo.IME_ACTION_DONE) {
                    hideKeyboard();
                    callApiOnBackInvestAmt();
                    edtInvestedAmount.clearFocus();
                }
                return true;
            }
        });
    }

    /**
     * Commits the ELSS field: a blank entry becomes "0" and sends no request; otherwise the amount
     * to invest is re-derived and the tax saving is fetched.
     */
    private void callApiOnBackElss() {
        strElssAmount = AppUiHelper.getTrimmedBackEventText(edtElssAmount);
        if (TextUtils.isEmpty(strElssAmount) || strElssAmount.length() <= 0) {
            strElssAmount = "0";
        } else {
            setAmountToBeInvested();
            // Re-read because setAmountToBeInvested has just rewritten this field, and
            // callTaxSavingService sends this value.
            strInvestedAmt = AppUiHelper.getTrimmedBackEventText(edtInvestedAmount);
            /*FETCHING TAX SAVINGS DATA FROM BACK-END*/
            callTaxSavingService();
        }
        // Runs on both branches, so a blank field is redisplayed as a formatted zero; this setText
        // also fires the text watcher once more.
        double elssInvestAmt = ObjectUtils.getDoubleFromString(strElssAmount);
        edtElssAmount.setText(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(elssInvestAmt));
    }

    /**
     * Commits the invested-amount field; nothing is re-derived, and the request reuses
     * strMonthlySal and strElssAmount as earlier calls left them.
     */
    private void callApiOnBackInvestAmt() {
        strInvestedAmt = AppUiHelper.getTrimmedBackEventText(edtInvestedAmount);
        if (TextUtils.isEmpty(strInvestedAmt) || strInvestedAmt.length() <= 0) {
            strInvestedAmt = "0";
        } else {
            /*FETCHING TAX SAVINGS DATA FROM BACK-END*/
            callTaxSavingService();
        }
        double investAmt = ObjectUtils.getDoubleFromString(strInvestedAmt);
        edtInvestedAmount.setText(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(investAmt));
    }

    /**
     * A blank salary writes "0" back and sends no request; otherwise the request goes out before
     * the field is rewritten in formatted form.
     */
    private void callApiOnBackMonthlySal() {
        strMonthlySal = AppUiHelper.getTrimmedBackEventText(edtMonthlySal);
        if (TextUtils.isEmpty(strMonthlySal) || strMonthlySal.length() <= 0) {
            strMonthlySal = "0";
            setAmount("0");
        } else {
            /*FETCHING TAX SAVINGS DATA FROM BACK-END*/
            callTaxSavingService();
            // Writing the formatted salary fires the text watcher, which recomputes the amount to
            // invest and the recommendation.
            setAmount(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(ObjectUtils.getDoubleFromString(strMonthlySal)));
        }
    }

    private void setAmount(String strAmount) {
        if (!TextUtils.isEmpty(strAmount)) {
            edtMonthlySal.setText(strAmount);
            // Cursor goes to the end so further typing appends after the formatted amount.
            edtMonthlySal.setSelection(edtMonthlySal.getText().length());
        } else {
            edtMonthlySal.setText("");
        }
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
    }

    /**
     * Reads the ELSS amount, derives the amount still to invest, writes it into its field, then
     * refreshes the recommendation, which reads that same field.
     */
    private void setAmountToBeInvested() {
        strElssAmount = AppUiHelper.getTrimmedBackEventText(edtElssAmount);
        int elssAmt = ObjectUtils.getIntFromString(strElssAmount);
        if (elssAmt < 0) {
            strElssAmount = "0";
        }
        // Amount to invest = 150000 − ELSS amount, floored at 0: an ELSS amount of 40000 gives
        // 110000, and 200000 gives −50000, clamped to 0.
        int investedAmount = 150000 - elssAmt;
        if (investedAmount < 0) {
            investedAmount = 0;
        }
        edtInvestedAmount.setText(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(Double.valueOf(investedAmount)));
        calculateRecommendedInv();
    }

    /**
     * Acts only while the salary field has focus, so watcher calls from ELSS edits leave the label
     * alone; blank, one-character or "0" input shows it.
     */
    private void showHideTaxSlabLabel(String strdata) {
        if (edtMonthlySal.isFocused()) {
            if (strdata.length() > 1 && !strdata.equalsIgnoreCase("0")) {
                txtTaxSlabLbl.setVisibility(View.GONE);
            } else {
                txtTaxSlabLbl.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Copies the three fields into the shared strings and turns blank ones into "0"; it always
     * returns true.
     */
    private boolean validate() {
        strMonthlySal = AppUiHelper.getTrimmedBackEventText(edtMonthlySal);
        strElssAmount = AppUiHelper.getTrimmedBackEventText(edtElssAmount);
        strInvestedAmt = AppUiHelper.getTrimmedBackEventText(edtInvestedAmount);

        if (TextUtils.isEmpty(strElssAmount)) {
            strElssAmount = "0";
        }

        if (TextUtils.isEmpty(strInvestedAmt)) {
            strInvestedAmt = "0";
        }

        if (TextUtils.isEmpty(strMonthlySal)) {
            strMonthlySal = "0";
        }
        return true;
    }

    /**
     * Normalises the shared strings and posts them as JSON with the party code; the reply returns
     * as MfElssTaxSavingsResponse under request code 9007. Any exception, such as a shared string
     * still being null, is only logged.
     */
    private void callTaxSavingService() {
        try {
            showProgress();
            // Commas and whitespace are stripped so that formatted display text such as "1,50,000"
            // is sent as "150000"; text made only of separators ends up empty and is defaulted to
            // "0" below.
            strInvestedAmt = strInvestedAmt.replaceAll(",", "");
            strInvestedAmt = strInvestedAmt.replaceAll("\\s", "");
            strMonthlySal = strMonthlySal.replaceAll(",", "");
            strMonthlySal = strMonthlySal.replaceAll("\\s", "");
            strElssAmount = strElssAmount.replaceAll(",", "");
            strElssAmount = strElssAmount.replaceAll("\\s", "");

            if (TextUtils.isEmpty(strMonthlySal)) {
                strMonthlySal = "0";
            }
            if (TextUtils.isEmpty(strInvestedAmt)) {
                strInvestedAmt = "0";
            }
            if (TextUtils.isEmpty(strElssAmount)) {
                strElssAmount = "0";
            }
            JSONObject _json = new JSONObject();
            _json.put("angelID", TradeLoginManager.getPartyCode());
            _json.put("monthlySalary", strMonthlySal);
            _json.put("investmentInCurrentFY", strElssAmount);
            _json.put("amountTBeInvested", strInvestedAmt);
            ConnectionFactory factory = new ConnectionFactory(this, MfElssTaxSavingsResponse.class,
                    "elss_savetax", getActivity());
            factory.setPostParams(_json.toString());
            factory.createConnection(9007);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * With a blank or "0" salary, the recommendation just repeats the amount-to-invest field;
     * otherwise it is computed from the salary and the ELSS amount.
     */
    private void calculateRecommendedInv() {
        strMonthlySal = AppUiHelper.getTrimmedBackEventText(edtMonthlySal);
        if (TextUtils.isEmpty(strMonthlySal) || strMonthlySal.equalsIgnoreCase("0")) {
            strInvestedAmt = AppUiHelper.getTrimmedBackEventText(edtInvestedAmount);
            StringBuilder builder = new StringBuilder();
            AppUiHelper.appendResourceString(R.string.mf_elss_recomm_invested, builder, " ");
            txtRecommendedInv.setText(builder.
                    append(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(ObjectUtils.getDoubleFromString(strInvestedAmt))).toString());
        } else {
            strMonthlySal = AppUiHelper.getTrimmedBackEventText(edtMonthlySal);
            double monthlySalary = ObjectUtils.getDoubleFromString(strMonthlySal);

            // Uses strElssAmount as last stored rather than re-reading the field, so its value
            // depends on which method ran before.
            double elssAmt = ObjectUtils.getDoubleFromString(strElssAmount);

            // Recommended = max(min(12 × salary − 250000 − ELSS, 150000 − ELSS), 0). Salary 50000
            // with ELSS 20000 gives min(330000, 130000) = 130000; salary 25000 gives 30000; salary
            // 20000 gives a negative value, so 0.
            double recommendedInv = Math.max(Math.min(12 * monthlySalary - 250000 - elssAmt, 150000 - elssAmt), 0);
            recommendedInv = Math.round(recommendedInv);
            txtRecommendedInv.setText(AppContext.getInstance().getString(R.string.mf_elss_recomm_invested) + " " + ApplicationUtils.getAmountInIndianFormatWithoutDecimal(recommendedInv));
        }

    }

    /**
     * Builds the fund request with flag "D" and the category_type argument, which defaults to
     * "ELSS", then sends it.
     */
    private void callMfDetails() {
        String categoryType = getArguments().getString("category_type", "ELSS");
        mfArqRequest = new MfArqRequest();
        mfArqRequest.setFlag("D");
        mfArqRequest.setCategoryType(categoryType);
        requestLumsumMutualFundAPI(mfArqRequest);
    }

    /**
     * Posts flag, category type and party code; the reply comes back as MfArqResponse under
     * request code 4008.
     */
    private void requestLumsumMutualFundAPI(MfArqRequest mfArqRequest) {
        showProgress();
        JsonObject object = new JsonObject();
        object.addProperty("flag",mfArqRequest.getFlag());
        object.addProperty("categoryType",mfArqRequest.getCategoryType());
        object.addProperty("angelID", TradeLoginManager.getPartyCode());
        ConnectionFactory factory = new ConnectionFactory(this, MfArqResponse.class, "lumsum_mfarq", getActivity());
        factory.setPostParams(object.toString());
        factory.createConnection(4008);
        // Stored so that onResponse can pass it on; callMfDetails has already assigned this same
        // object.
        this.mfArqRequest = mfArqRequest;
    }

    /**
     * Method used for request Mutual Fund API
     */
    private void requestMutualFundAPI() {
        try {
            showProgress();
            ConnectionFactory factory = new ConnectionFactory(this);
            factory.setPostParams(ApplicationUtils.toJson(mfArqRequest));
            factory.createConnection(4000);
        } catch (Exception e) {

        }
    }

    /**
     * Marks every recommended fund as checked, then opens MfDetailsFragment on the back stack with
     * the funds, the request, the ELSS category and the amount-to-invest text; nothing happens if
     * there is no fragment manager.
     */
    private void addNextFragment(List<MfArqResponse.MfArqRecommItem> data) {
        String amountToBeInvested = AppUiHelper.getTrimmedBackEventText(edtInvestedAmount);
        FragmentManager fragManager = getFragmentManager();
        if (fragManager != null) {

            Bundle bundle = new Bundle();
            for (MfArqResponse.MfArqRecommItem mfArqRecommItem : data) {
                mfArqRecommItem.setChecked(true);
            }
            bundle.putParcelableArrayList("mfArqRecommItemList", (ArrayList<? extends Parcelable>) data);
            bundle.putParcelable("mfArqRequest", mfArqRequest);
            bundle.putString("from", "Dashboard");
            bundle.putString("category_type", "ELSS");
            bundle.putString("amountInvested", amountToBeInvested);
            MfDetailsFragment mfDetailsFragment = new MfDetailsFragment();
            mfDetailsFragment.setArguments(bundle);
            replaceFragmentWithBackStack(mfDetailsFragment);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llInvestBottomBar:
                // The amount to invest must be positive before funds are requested; blank or zero
                // shows a message instead.
                double enteredAmount = ObjectUtils.getDoubleFromString(edtInvestedAmount.getText().toString().trim());
                if (enteredAmount > 0) {
                    callMfDetails();
                } else {
                    AppUiHelper.showToastFromContextResource(R.string.mf_elss_taxsaving_message, AppContext.getInstance());
                }
                break;

            case R.id.img_refresh:
                // Refresh recomputes the recommendation locally, then re-reads all fields and
                // fetches the tax saving again.
                calculateRecommendedInv();
                if (validate()) {
                    callTaxSavingService();
                }
                break;
        }
    }

    @Override
    public void onResponse(int responseCode, int requestCode, Response response) {
        // Progress is hidden for every reply before it is routed by request code.
        hideProgress();

        switch (requestCode) {
            case 9007:
                MfElssTaxSavingsResponse _taxSavingsRes = (MfElssTaxSavingsResponse) response;

                if (_taxSavingsRes.isSuccess()) {
                    parseTaxSavingRes(_taxSavingsRes.getData());
                } else if (!TextUtils.isEmpty(_taxSavingsRes.getMessage())) {
                    String errorMsg = _taxSavingsRes.getMessage();
                    if (errorMsg.equalsIgnoreCase(getString(R.string.session_error))) {
                        FragmentActivity activity = getActivity();
                        if (activity != null && activity instanceof BaseActivity) {
                            ((BaseActivity) activity).showLoginDialog();
                        }
                    } else {
                        ApplicationUtils.showToast(getActivity(), errorMsg);
                    }
                }
                break;
            case 4000:
            case 4008:
                hideProgress();
                // A null reply, or one of another type, shows the no-response message.
                if (response != null && response instanceof MfArqResponse)
                    parseMutualFundResponseV2((MfArqResponse) response, mfArqRequest);
                else {
                    AppUiHelper.showToastFromContextResource(R.string.error_server_no_response, AppContext.getInstance());
                }
                break;
        }
    }

    /**
     * Navigates only on success with a non-empty list; success with no items does nothing, and a
     * failure shows the server message or a generic one.
     */
    private void parseMutualFundResponseV2(MfArqResponse response, MfArqRequest mfArqRequest) {

        if (ObjectUtils.isNotNull(response)) {
            if (response.isSuccess()) {
                List<MfArqResponse.MfArqRecommItem> data = response.getData();
                if (ObjectUtils.isNotNull(data) && data.size() > 0) {
                    addNextFragment(data);
                }
            } else if (!TextUtils.isEmpty(response.getMessage())) {
                ApplicationUtils.showToast(AppContext.getInstance(), response.getMessage().trim());
            } else {
                AppUiHelper.showToastFromContextResource(R.string.error_server_no_response, AppContext.getInstance());
            }
        }
    }

    @Override
    public void onError(int errorCode, int requestCode, String message, Response response) {
        hideProgress();
        // Only tax-saving errors are shown to the user; fund-request errors just end the progress
        // indicator.
        switch (requestCode) {
            case 9007:
                ApplicationUtils.showToast(AppContext.getInstance(), message);
                break;
        }
    }

    /**
     * Only the first element's tax saving is used; a blank value leaves the previous text on
     * screen, otherwise it is formatted and prefixed with the Rs_symbol string.
     */
    private void parseTaxSavingRes(List<MfElssTaxSavingsResponse.MfElssTaxSavingsObject> taxSavingsDataList) {

        taxSavings = taxSavingsDataList.get(0).getTaxSaving();

        if (!TextUtils.isEmpty(taxSavings)) {
            taxSavings = ApplicationUtils.getAmountInIndianFormatWithoutDecimal(ObjectUtils.getDoubleFromString(taxSavings));
            StringBuilder builder = new StringBuilder();
            AppUiHelper.appendResourceStringPlain(R.string.Rs_symbol, builder, " ");
            taxSavings = builder.append(taxSavings).toString();
            txtTaxSavings.setText(taxSavings);
        }

    }
}
