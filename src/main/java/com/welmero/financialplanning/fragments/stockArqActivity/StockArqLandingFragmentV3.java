/*
 * Runs a form that collects an investor style (3 to 5 stocks or 12 to 15 stocks), a preference
 * (greater returns, lower risk or balance of both) and an amount, then requests stock
 * recommendations. The image, label and row of each option all lead to one click handler, which
 * stores the choice as an int code in investIn or weightage and swaps images to mark it.
 * Submitting checks both choices and a per-style minimum amount, builds a StockArqRecommRequest
 * and passes it to StockArqPresenter. A successful, non-empty reply replaces this screen with
 * StockArqRecommFragmentV2, which receives both the request and the reply.
 */
package com.welmero.financialplanning.fragments.stockArqActivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.text.AppUiHelper;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.StockArqActivity;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.presenters.StockArqPresenter;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.stockArq.StockArqRecommRequest;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.stockArq.StockArqRecommendationItem;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.stockArq.StockArqRecommendationResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.viewInterfaces.StockArqView;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

public class StockArqLandingFragmentV3 extends BaseFragment implements View.OnClickListener, HelperInterface, StockArqView {
    @BindView(R.id.img_3_to_5_stocks)
    ImageView img3to5Stocks;
    @BindView(R.id.img_12_to_15_stocks)
    ImageView img12to15Stocks;
    @BindView(R.id.img_greater_returns)
    ImageView imgGreaterReturns;
    @BindView(R.id.img_lower_risk)
    ImageView imgLowerRisk;
    @BindView(R.id.img_bal_both)
    ImageView imgBalBoth;
    @BindView(R.id.edt_amount)
    EditText edtAmount;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    @BindView(R.id.txt_3_to_5_stocks)
    TextView txt3to5Stocks;
    @BindView(R.id.txt_12_to_15_stocks)
    TextView txt12to15Stocks;
    @BindView(R.id.txt_greater_returns)
    TextView txtGreaterReturns;
    @BindView(R.id.txt_lower_risk)
    TextView txtLowerRisk;
    @BindView(R.id.txt_bal_both)
    TextView txtBalBoth;
    @BindView(R.id.layout_3_to_5_stocks)
    LinearLayout layout3to5Stocks;
    @BindView(R.id.layout_12_to_15_stocks)
    LinearLayout layout12to15Stocks;
    @BindView(R.id.layout_greater_returns)
    LinearLayout layoutGreaterReturns;
    @BindView(R.id.layout_lower_risk)
    LinearLayout layoutLowerRisk;
    @BindView(R.id.layout_balance_of_both)
    LinearLayout layoutBalanceOfBoth;
    @BindView(R.id.txt_minimum_investment_amount)
    TextView txtMinimumInvestmentAmount;
    @BindView(R.id.layout_minimum_investment_amount)
    LinearLayout layoutMinimumInvestmentAmount;
    private static final String TAG = StockArqLandingFragmentV3.class.getSimpleName();
    private StockArqPresenter stockArqPresenter;
    /**
     * Investor style code: 0 until a style is picked, 1 for 3 to 5 stocks, 2 for 12 to 15 stocks;
     * validate refuses to submit while it is 0.
     */
    private int investIn = 0;
    /**
     * Preference code: 0 until picked, then 1 greater returns, 2 lower risk, 3 balance of both;
     * converted to a string only in prepareRequestObject.
     */
    private int weightage = 0;
    private int amount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // The views must be bound before initializeResources, because it registers listeners on
        // the bound fields and would otherwise hit nulls.
        View view = inflater.inflate(R.layout.fragment_stock_arq_landing_v2, container, false);
        ButterKnife.bind(this, view);
        initializeResources();
        // setTitle casts the host activity, so this fragment must be hosted by StockArqActivity or
        // it throws ClassCastException.
        setTitle();
        return view;
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    /**
     * The presenter is built with this fragment as its StockArqView, and the click listener is set
     * on every image, label and row so a tap anywhere on an option counts; the amount field gets
     * none.
     */
    private void initializeResources() {
        stockArqPresenter = new StockArqPresenter(this);
        InstrumentationCallbacks.setOnClickListenerCalled(img3to5Stocks, this);
        InstrumentationCallbacks.setOnClickListenerCalled(img12to15Stocks, this);
        InstrumentationCallbacks.setOnClickListenerCalled(imgGreaterReturns, this);
        InstrumentationCallbacks.setOnClickListenerCalled(imgLowerRisk, this);
        InstrumentationCallbacks.setOnClickListenerCalled(imgBalBoth, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txt3to5Stocks, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txt12to15Stocks, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txtGreaterReturns, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txtLowerRisk, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txtBalBoth, this);
        InstrumentationCallbacks.setOnClickListenerCalled(layout3to5Stocks, this);
        InstrumentationCallbacks.setOnClickListenerCalled(layout12to15Stocks, this);
        InstrumentationCallbacks.setOnClickListenerCalled(layoutGreaterReturns, this);
        InstrumentationCallbacks.setOnClickListenerCalled(layoutLowerRisk, this);
        InstrumentationCallbacks.setOnClickListenerCalled(layoutBalanceOfBoth, this);
        InstrumentationCallbacks.setOnClickListenerCalled(btnSubmit, this);
    }

    @Override
    public void onClick(View v) {
        // Three ids map to each option so its image, text and surrounding layout behave as one
        // target.
        switch (v.getId()) {
            case R.id.img_3_to_5_stocks:
            case R.id.txt_3_to_5_stocks:
            case R.id.layout_3_to_5_stocks:
                set3to5Stocks();
                break;
            case R.id.img_12_to_15_stocks:
            case R.id.txt_12_to_15_stocks:
            case R.id.layout_12_to_15_stocks:
                set12to15Stocks();
                break;
            case R.id.img_greater_returns:
            case R.id.txt_greater_returns:
            case R.id.layout_greater_returns:
                setGreaterReturns();
                break;
            case R.id.img_lower_risk:
            case R.id.txt_lower_risk:
            case R.id.layout_lower_risk:
                setLowerRisk();
                break;
            case R.id.img_bal_both:
            case R.id.txt_bal_both:
            case R.id.layout_balance_of_both:
                setBalanceOfBoth();
                break;
            case R.id.btn_submit:
                validate();
                break;
            default:
                break;
        }
    }

    /**
     * Picks the 3 to 5 stocks style and shows its minimum; the 25000 shown here must stay equal to
     * the threshold checked in validate. Only the two style images change, so the preference
     * choice is kept.
     */
    private void set3to5Stocks() {
        layoutMinimumInvestmentAmount.setVisibility(View.VISIBLE);
        // This local amount is display text only and shadows the amount field.
        String amount = getString(R.string.minimum_investment_amount_text) + " : " + AppContext.getInstance().getResources().getString(R.string.Rs_symbol) + " 25000";
        txtMinimumInvestmentAmount.setText(amount);
        investIn = 1;
        img3to5Stocks.setImageResource(R.drawable.techved_active_investor_selected);
        img12to15Stocks.setImageResource(R.drawable.techved_wealth_creator);
    }

    /**
     * Same as set3to5Stocks for the 12 to 15 stocks style, with the 100000 minimum that validate
     * also enforces.
     */
    private void set12to15Stocks() {
        layoutMinimumInvestmentAmount.setVisibility(View.VISIBLE);
        String amount = getString(R.string.minimum_investment_amount_text) + " : " + AppContext.getInstance().getResources().getString(R.string.Rs_symbol) + " 100000";
        txtMinimumInvestmentAmount.setText(amount);
        investIn = 2;
        img3to5Stocks.setImageResource(R.drawable.techved_active_investor);
        img12to15Stocks.setImageResource(R.drawable.techved_wealth_creator_selected);
    }

    /**
     * Each preference setter sets all three preference images, so exactly one shows its selected
     * drawable whatever was picked before.
     */
    private void setGreaterReturns() {
        weightage = 1;
        imgGreaterReturns.setImageResource(R.drawable.techved_greater_return_selected);
        imgLowerRisk.setImageResource(R.drawable.techved_lesser_risk);
        imgBalBoth.setImageResource(R.drawable.techved_balance_of_both);
    }

    private void setLowerRisk() {
        weightage = 2;
        imgGreaterReturns.setImageResource(R.drawable.techved_greater_return);
        imgLowerRisk.setImageResource(R.drawable.techved_lesser_risk_selected);
        imgBalBoth.setImageResource(R.drawable.techved_balance_of_both);
    }

    private void setBalanceOfBoth() {
        weightage = 3;
        imgGreaterReturns.setImageResource(R.drawable.techved_greater_return);
        imgLowerRisk.setImageResource(R.drawable.techved_lesser_risk);
        imgBalBoth.setImageResource(R.drawable.techved_balance_of_both_selected);
    }

    /**
     * The int codes go through the presenter's static mappers to the strings the request carries,
     * and the amount is sent as decimal text, e.g. 25000 becomes "25000". The reply is handled in
     * parseWebServiceResponse.
     */
    private void prepareRequestObject(int investIn, int weightage, int amount) {
        StockArqRecommRequest stockArqRecommRequest = new StockArqRecommRequest();
        stockArqRecommRequest.setAmount(String.valueOf(amount));
        String investorType = StockArqPresenter.getInvestorType(investIn);
        stockArqRecommRequest.setInvestor(investorType);
        String preference = StockArqPresenter.getPreference(weightage);
        stockArqRecommRequest.setPreference(preference);
        stockArqPresenter.callWebService(stockArqRecommRequest);
    }

    /**
     * Checks run in order and the first failure shows a toast and stops: both choices made, amount
     * not empty, parsed amount not 0, then the style's minimum. For example style 2 with 50000
     * entered shows the 100000 minimum message and sends nothing; style 1 with 25000 passes
     * because the test is >=.
     */
    private void validate() {
        if (investIn != 0 && weightage != 0) {
            String amount = edtAmount.getText().toString();
            if (!TextUtils.isEmpty(amount)) {
                // A value that parses to 0 falls to the "greater than zero" message below.
                int amountInteger = ObjectUtils.getIntFromString(amount);
                if (amountInteger != 0) {
                    if (investIn == 1) {
                        if (amountInteger >= 25000) {
                            prepareRequestObject(investIn, weightage, amountInteger);
                        } else {
                            ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.minimum_investment_amount_is_text) + " " + AppContext.getInstance().getResources().getString(R.string.Rs_symbol) + " 25000");
                            return;
                        }
                    } else if (investIn == 2) {
                        if (amountInteger >= 100000) {
                            prepareRequestObject(investIn, weightage, amountInteger);
                        } else {
                            ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.minimum_investment_amount_is_text) + " " + AppContext.getInstance().getResources().getString(R.string.Rs_symbol) + " 100000");
                            return;
                        }
                    }
                } else {
                    ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.please_enter_amount_greater_than_zero_message));
                    return;
                }
            } else {
                ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.please_enter_amount_message));
                return;
            }
        } else {
            ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.please_select_options_text));
            return;
        }
    }

    @Override
    public void parseWebServiceResponse(StockArqRecommRequest response, String JSON) {
        // An empty or malformed body shows the generic no-response toast; a body that deserializes
        // to null shows nothing at all.
        if (!TextUtils.isEmpty(JSON) && ApplicationUtils.isValidJson(JSON)) {
            StockArqRecommendationResponse arqRecommendationResponse = DeserializeUtils.deserializeStockArqRecommendationResponse(JSON);
            if (ObjectUtils.isNotNull(arqRecommendationResponse)) {
                // A result counts only when it is flagged successful and has at least one item;
                // otherwise the server message, if any, is shown trimmed.
                if (arqRecommendationResponse.isSuccess() && ObjectUtils.isNotNull(arqRecommendationResponse.getData()) && arqRecommendationResponse.getData().size() > 0) {
                    addStockArqRecommendationFragment(response, arqRecommendationResponse);
                } else {
                    if (!TextUtils.isEmpty(arqRecommendationResponse.getMessage())) {
                        ApplicationUtils.showToast(AppContext.getInstance(), arqRecommendationResponse.getMessage().trim());
                    }
                }
            }
        } else {
            AppUiHelper.showToastFromResourcesContext(R.string.error_server_no_response, AppContext.getInstance());
        }
    }

    /**
     * The request object (named response here) and the reply go to the next screen under fixed
     * string keys, so any reader of these arguments must use the same spellings.
     */
    private void addStockArqRecommendationFragment(StockArqRecommRequest response, StockArqRecommendationResponse arqRecommendationResponse) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("stockArqRecommRequest", response);
        bundle.putParcelable("arqRecommendationResponse", arqRecommendationResponse);
        StockArqRecommFragmentV2 stockArqRecommFragment = new StockArqRecommFragmentV2();
        stockArqRecommFragment.setArguments(bundle);

        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.trans_right_in, R.anim.trans_right_out);
        // Adding to the back stack lets Back return to this form with the choices still set on the
        // views.
        ft.replace(R.id.framelayout_main, stockArqRecommFragment, "StockArqRecommFragmentV2").addToBackStack(null);
        // Allowing state loss lets the commit run even if the reply arrives after the activity
        // saved its state, at the cost of the transaction possibly not being restored.
        ft.commitAllowingStateLoss();
    }

    /**
     * The remaining StockArqView callbacks have empty bodies here; this screen reacts only to
     * parseWebServiceResponse.
     */
    @Override
    public void parseStockDetailsServiceResponse(StockArqRecommendationItem result, String response) {

    }

    @Override
    public void notifyAdapterAmountChange(float totalAmountInvested) {

    }

    @Override
    public void onCheckChangeStockScripts(StockArqRecommendationItem object, boolean isChecked) {

    }

    private void setTitle() {
        ((StockArqActivity) getActivity()).setActivityTitle(getString(R.string.arq_stocks));
    }
}
