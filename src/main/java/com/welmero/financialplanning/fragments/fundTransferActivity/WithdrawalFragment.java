/*
 * Lets a user withdraw funds from a trading segment: it fetches withdrawal data for each segment,
 * shows the segments as a horizontal list and posts a withdrawal request. onCreateView binds the
 * views, wires the listeners and starts the first fetch. A successful reply goes through
 * parseResponse and setData, which fill withdrawalItems and segmentNames and build the segment
 * list. Choosing a segment runs setEntityData, which loads that segment's bank account and payable
 * balance, while the amount watcher keeps amount in step and turns the submit button on or off.
 * onClick checks the amount against the balance and calls callUpdateWithdrawalUrl, and a
 * successful update triggers a fresh fetch.
 */
package com.welmero.financialplanning.fragments.fundTransferActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUiHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.BaseActivity;
import com.welmero.financialplanning.OnboardingJourney.activity.interfaces.RecyclerViewClickListener;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.ViewTransactionActivity;
import com.welmero.financialplanning.adapters.FundTransfer_Segments_Adapter;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.trade.fundTransfer.WithdrawalItem;
import com.welmero.financialplanning.proguardExcluded.models.trade.fundTransfer.WithdrawalResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.fundTransfer.WithdrawalUpdateRequest;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.EncryptDecryptUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawalFragment extends Fragment implements HelperInterface, View.OnClickListener,AdapterView.OnItemSelectedListener,RecyclerViewClickListener{
    /**
     * Inflated layout, cached so that binding, listener setup and the first fetch happen only on
     * the first onCreateView call for this fragment instance.
     */
    private View rootView;

    private static final String TAG = WithdrawalFragment.class.getSimpleName();

    @BindView(R.id.edt_withdrawal_amount)
    AppCompatEditText edtAmount;
    @BindView(R.id.progress_withdraw_bar)
    ProgressBar progressBar;
    @BindView(R.id.txt_paynow_transfer)
    AppCompatButton llSubmit;
    @BindView(R.id.txt_see_transaction)
    AppCompatTextView llViewTransaction;

    @BindView(R.id.txt_avialable_balance_amount)
    AppCompatTextView edtAvailBalance;
    @BindView(R.id.ll_account)
    LinearLayoutCompat ll_account;
    @BindView(R.id.txt_bankname)
    AppCompatTextView txt_bankname;

    public static final int ZERO_INDEX = 0;

    /**
     * Items from the last reply that carried data, in server order; setEntityData searches this
     * list by entity name.
     */
    List<WithdrawalItem> withdrawalItems = new ArrayList<>();


    private int selectedBank_position = 0;

    /**
     * Last parsed reply; while it is null, checkWithdrawData fetches again when the view is
     * created or the page becomes visible.
     */
    WithdrawalResponse response;
    private int select_segment = 0;
    /**
     * Account number of the segment loaded by setEntityData; while it is empty, the submit button
     * stays disabled.
     */
    private String bank_account = "";
    /**
     * Index of the chosen segment in the reversed segmentNames list, or -1 when none is chosen;
     * setData resets it to -1 after every reply that carries data.
     */
    private int selected_segment = -1;
    /**
     * Payable balance as the two-decimal string from ObjectUtils.get2DecimalString; onClick
     * compares the amount against this value.
     */
    private String str_Available_Balance = "";

    @BindView(R.id.recycler_view)
    RecyclerView rv_segments;
    @BindView(R.id.view_edt_money_amount)
    View view_edt_money_amount;
    @BindView(R.id.img_rupee_amount)
    AppCompatImageView img_rupee_amount;

    List<String> segmentNames;
    RecyclerView.Adapter segmentsAdapter;
    RecyclerViewClickListener segmentClickListener;
    /**
     * Field text with the commas removed; validation and the request read this value instead of
     * the field itself.
     */
    private String amount = "";
    /**
     * Last text the watcher wrote back into the field, so that an identical incoming text is not
     * formatted and written again.
     */
    private String currentInput = "";

    public WithdrawalFragment() {
    }

    @Override
    public ApplicationHelper getHelper() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Later calls return the cached view as it is, without binding again or fetching again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_withdrawal_v1, container, false);
            // Binding has to come before initializeResources, which uses the bound views.
            ButterKnife.bind(this, rootView);
            initializeResources();
            if (isAdded())
                checkWithdrawData();
        }
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Fetches when the page becomes visible, but only while no reply has been parsed yet.
        if(isVisibleToUser && ApplicationUtils.isFragmentVisible(this)){
            checkWithdrawData();
        }
    }

    private void checkWithdrawData(){
        if(response == null){
            callGetFundTransferUrl();
        }
    }

    // segment_list
    private void initViews_SetRecyclerView(List<String> items) {


        // With reverseLayout set to true on a horizontal manager, position 0 is drawn at the end
        // edge, so the list that setData reversed shows its items in server order from the start
        // edge.
        final RecyclerView recyclerView = rv_segments;
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);

        // The adapter reports clicks to segmentClickListener, which initializeResources has
        // already set to this fragment. A new adapter replaces the old one on each fetch that
        // returns segments.
        segmentsAdapter = new FundTransfer_Segments_Adapter(getActivity(), items, segmentClickListener);
        recyclerView.setAdapter(segmentsAdapter);
    }

    @Override
    public void recyclerViewListClicked(int select_position, String Value) {
        // A position of -1 clears the choice but leaves the last loaded balance and account on
        // screen. Any other position must be an index into segmentNames, in its reversed order.
        // Submit is enabled only when a segment, a bank account and a non-blank amount are all
        // present, mirroring the amount watcher.
        selected_segment=select_position;
        if (select_position != -1) setEntityData(segmentNames.get(select_position));
        if (select_position == -1 || TextUtils.isEmpty(bank_account) || TextUtils.isEmpty(amount.trim())) {
            llSubmit.setEnabled(false);
            llSubmit.setTextColor(ContextCompat.getColor(getActivity(), R.color.twenty_opacity));
            llSubmit.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_txt_disable));
        } else {
            llSubmit.setEnabled(true);
            llSubmit.setTextColor(ContextCompat.getColor(getActivity(),R.color.sixty_opacity));
            llSubmit.setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.goldenrod));

        }
    }
    /**
     * function intialized resources
     */
    private void initializeResources(){
        // Set before any reply arrives, because setData passes this listener to the segment
        // adapter.
        segmentClickListener= this;
        llSubmit.setOnClickListener(this);
        llViewTransaction.setOnClickListener(this);
        initializeAmountEdittext();
    }

    private void parseResponse(String response){
        // The String parameter shadows the field, so this.response receives the parsed model while
        // a bare response means the raw reply text.
        this.response = DeserializeUtils.deserializeWithdrawalResponse(response);
        setData();
    }

    private void setData(){
        // A missing or unsuccessful model shows the server message, or a generic error string when
        // that message is empty, and leaves the current list and selection as they were.
        if(response == null || !response.isSuccess()){
            if(response != null && !TextUtils.isEmpty(response.getMessage())){
                ApplicationUtils.showToast(AppContext.getInstance(),response.getMessage().trim());
            }else{
                AppUiHelper.showToastFromContextResource(R.string.error_userid_password,AppContext.getInstance());
            }
            return;
        }
        // A null data list changes nothing; otherwise the items and names are replaced and any
        // earlier segment choice is cleared.
        if(ObjectUtils.isNotNull(response.getData())){
            withdrawalItems = response.getData();
            int size = withdrawalItems.size();

            segmentNames =new ArrayList<>();
            selected_segment = -1;
            if(size > 0){
                for(int index = 0; index < size ; index++){
                    segmentNames.add(withdrawalItems.get(index).getEntity());
                }
                // Balance and bank account come from the first server item until a segment is
                // chosen.
                setEntityData(withdrawalItems.get(0).getEntity());
            }
            // Example: server entities A, B, C become segmentNames C, B, A, so a click at position
            // 2 selects A.
            if(segmentNames.size()>0){
                Collections.reverse(segmentNames);
                initViews_SetRecyclerView(segmentNames);
            }
        }
    }

    /**
     * Returns true only when a segment is chosen, amount is non-blank and not exactly "0", and a
     * balance string has been loaded. Only the "0" case shows its own message here; onClick
     * reports the other cases. For example, amount "0" with segment 1 chosen shows the amount
     * error toast and returns false.
     */
    private boolean validation(){
        boolean isValidate = false;
        String withdrawAmount = amount.trim();
        if(selected_segment != -1 && !TextUtils.isEmpty(withdrawAmount)){
            if(TextUtils.isEmpty(withdrawAmount)  || withdrawAmount.equalsIgnoreCase("0")){
                AppUiHelper.showToastFromContextResource(R.string.error_amount_value,AppContext.getInstance());
                return isValidate;
            }
            if(!TextUtils.isEmpty(str_Available_Balance)){
                isValidate = true;

            }
        }
        return isValidate;
    }

    /**
     * set data according to bank
     */
    private void setEntityData(String value) {

        // Copies the first item whose entity equals value, ignoring case, into the balance label,
        // bank_account, str_Available_Balance and the bank name label. If nothing matches, those
        // four keep the previous segment's values; if the item list is empty, the account row is
        // hidden instead.
        int size = withdrawalItems.size();
        if(size > 0){
            ll_account.setVisibility(View.VISIBLE);
            for(int index = 0 ; index < size ; index++){
                if(withdrawalItems.get(index).getEntity().equalsIgnoreCase(value)){
                    edtAvailBalance.setText(""+AppContext.getInstance().getString(R.string.txt_fund_rupees)+" "+ObjectUtils.get2DecimalString(withdrawalItems.get(index).getNetPayable()));
                    bank_account = withdrawalItems.get(index).getACNUM();
                    str_Available_Balance= ObjectUtils.get2DecimalString(withdrawalItems.get(index).getNetPayable());
                    txt_bankname.setText(""+withdrawalItems.get(index).getBANKNAME()+" - "+bank_account);
                    break;
                }
            }
        }else{
            ll_account.setVisibility(View.GONE);
        }
    }
    /**
     * Sets a WithdrawalEditorDoneListener, tied to this fragment and the given field, as the
     * field's editor action listener, replacing any earlier one.
     */
    private void setDoneAction(final AppCompatEditText appEditText) {
        appEditText.setOnEditorActionListener(new WithdrawalEditorDoneListener(this, appEditText));
    }

    /**
     * initialize Amount Edittext
     */
    private void initializeAmountEdittext() {
        // The field is blanked here before the watcher below is attached, so this reset does not
        // run the watcher.
        setDoneAction(edtAmount);

        edtAmount.clearFocus();
        setEditTextBlank(edtAmount,view_edt_money_amount,img_rupee_amount);

        // Gaining focus shows the rupee icon and the focused underline colour. Losing focus keeps
        // the unfocused colour for a filled field; an empty field is reset through
        // setEditTextBlank, whose setText("") runs the watcher and so clears amount and disables
        // submit.
        edtAmount.setOnFocusChangeListener((view, hasFocus) -> {
            if(hasFocus){
                img_rupee_amount.setVisibility(View.VISIBLE);
                view_edt_money_amount.setBackgroundResource(R.color.pb_text_color_yellow);
            }else if(!AppUiHelper.isAppEditTextEmpty(edtAmount)){
                view_edt_money_amount.setBackgroundResource(R.color.pb_text_color_yellow_not_focus);
            }else {
                setEditTextBlank(edtAmount,view_edt_money_amount,img_rupee_amount);
            }
        });

        edtAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-empty text updates amount and enables submit only when a segment and its
                // bank account are loaded; empty text clears amount and disables submit.
                if (s.length() > 0) {

                    // amount keeps the text as it arrived in this pass, without the grouping
                    // commas. setText runs with the watcher detached, so it does not update amount.
                    amount = s.toString().replace(",", "");
                    if (selected_segment == -1 || TextUtils.isEmpty(bank_account)) {
                        llSubmit.setEnabled(false);
                        llSubmit.setTextColor(ContextCompat.getColor(getActivity(), R.color.twenty_opacity));
                        llSubmit.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_txt_disable));
                    } else {
                        llSubmit.setEnabled(true);
                        llSubmit.setTextColor(ContextCompat.getColor(getActivity(),R.color.sixty_opacity));
                        llSubmit.setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.goldenrod));

                    }
                }
                else {

                    amount = "";
                    llSubmit.setEnabled(false);
                    llSubmit.setTextColor(ContextCompat.getColor(getActivity(), R.color.twenty_opacity));
                    llSubmit.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_txt_disable));
                }

                // Detached before the hint and text changes below so that setText cannot re-enter
                // this method; it is attached again at the end.
                edtAmount.removeTextChangedListener(this);

                // The hint is blank while the field has text and is restored when the field is
                // empty.
                if (!AppUiHelper.isAppEditTextEmpty(edtAmount))
                {
                    edtAmount.setHint("");
                }
                else {
                    edtAmount.setHint(getActivity().getResources().getString(R.string.enter_amount));
                }

                // Skipped when the text equals what was last written back. Otherwise the formatted
                // value, with whitespace removed, replaces the text and the cursor moves to its
                // end. A value formatted as "0" clears the field and currentInput instead, while
                // amount keeps the "0" set above, which validation then rejects.
                if (!s.toString().equals(currentInput)) {
                // removing decimals from the current amount value
                String amountValue = ApplicationUtils.getAmountInIndianFormatWithoutDecimal(s.toString()).replaceAll("\\s+", "");

                if(!amountValue.equalsIgnoreCase("0")){
                    currentInput =amountValue;
                    edtAmount.setText(amountValue);
                    edtAmount.setSelection(amountValue.length());
                }else {
                    currentInput ="";
                    edtAmount.setText("");
                }
            }

                edtAmount.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // A TextView keeps a single editor action listener, so the done action is set again here
        // as the final listener.
        setDoneAction(edtAmount);

    }

    /**
     * Called once before the watcher is attached and later from the focus listener; in the later
     * case its setText("") passes through the watcher.
     */
    private void setEditTextBlank(AppCompatEditText edtAmount, View view_edt_money_amount, AppCompatImageView img_rupee_amount) {
        edtAmount.setText("");
        edtAmount.setHint(getActivity().getResources().getString(R.string.enter_amount));
        view_edt_money_amount.setBackgroundResource(R.color.pb_black_opacity_12);
        img_rupee_amount.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.txt_paynow_transfer:
                if(validation()){
                    String withdrawAmount = amount.trim();
                    String availableBalance = str_Available_Balance;
                    // Both values are parsed as floats. For example, amount "1500" against balance
                    // "1500.00" passes because 1500 <= 1500, while "1500.5" gets the
                    // amount-below-balance message.
                    if((Float.parseFloat(withdrawAmount)) <= (Float.parseFloat(availableBalance))) {
                        WithdrawalUpdateRequest request = new WithdrawalUpdateRequest();
                        // The request carries the party code, user code, session id and
                        // interactive IP from TradeLoginManager.
                        request.setAngelID(TradeLoginManager.getPartyCode());
                        request.setUserID(TradeLoginManager.getUserCode());
                        request.setSessionID(TradeLoginManager.getSessionId());
                        request.setClientIP(TradeLoginManager.getInteractiveIp());
                        // A segment named AllSegment, ignoring case, puts the whole amount in the
                        // equity field, and any other segment puts it in the NBFC field. The other
                        // amount fields, the request type and the remarks are sent as "0", and all
                        // three account numbers carry the same bank_account.
                        if (segmentNames.size() > 0 && selected_segment != -1) {
                            if (segmentNames.get(selected_segment).equalsIgnoreCase("AllSegment")) {
                                request.setEqAmount(amount.trim());
                                request.setCommAmount("0");
                                request.setNbfcAmount("0");
                            } else {
                                request.setNbfcAmount(amount.trim());
                                request.setCommAmount("0");
                                request.setEqAmount("0");
                            }
                        }
                        request.setEqAccountNumber(bank_account.trim());
                        request.setCommAccountNumber(bank_account.trim());
                        request.setNbfcAccountNumber(bank_account.trim());

                        request.setRequestType("0");
                        request.setRemarks("0");

                        callUpdateWithdrawalUrl(request);
                    }else {
                        AppUiHelper.showToastFromContextResource(R.string.error_amount_less_available_balance, AppContext.getInstance());
                    }
                }else {
                    // Messages are checked in this order: a missing segment first, then an empty
                    // amount. A "0" amount was already reported by validation, and a missing
                    // balance string shows no message.
                    if (selected_segment == -1) {
                        AppUiHelper.showToastFromContextResource(R.string.str_selectsegment, AppContext.getInstance());
                    } else if (TextUtils.isEmpty(amount)) {
                        AppUiHelper.showToastFromContextResource(R.string.goal_please_enter_amount, AppContext.getInstance());
                    }
                }
                break;
            case R.id.txt_see_transaction:
                startActivity(new Intent(getActivity(), ViewTransactionActivity.class));
                break;
        }

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Uses the selected item's text as the entity name; empty text is ignored and leaves the
        // current balance and account as they are.
        String value = parent.getItemAtPosition(position).toString();
        if(!TextUtils.isEmpty(value)){
            setEntityData(value);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    private void callGetFundTransferUrl(){
        try {
            // The body holds the trading session id, the app token and ApplicationHelper's unique
            // id, and getEncryptedService encrypts its JSON text before it is sent.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("sessionID", TradeLoginManager.getSessionId());
            jsonObject.put("Token", ApplicationHelper.getToken());
            jsonObject.put("AppId", ApplicationHelper.getUniqueID());
            // Progress is shown only after the body is built, so a JSONException from put leaves
            // the bar hidden.
            showProgress();
            String getFundTransferUrl = "https://wealthapi.example/WealthAuth/api/GetFundsWithdrawalData";

            Request<String> getWithdrawalRequest = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST,
                    getFundTransferUrl, EncryptDecryptUtils.getEncryptedService(jsonObject.toString(),true),  response -> {
                hideProgress();
                // A non-blank reply is decrypted only when isEncrypted reports it as encrypted;
                // any other reply is parsed as received.
                if(ObjectUtils.isNotNull(response) && response.trim().length()>0){
                    if(ApplicationUtils.isEncrypted(response)){
                        response = EncryptDecryptUtils.Decrypt(response);
                    }
                }
                // An empty or non-JSON reply ends here without a message, with the progress bar
                // already hidden.
                if(TextUtils.isEmpty(response) || !ApplicationUtils.isValidJson(response)){
                    return;
                }
                try {
                    JSONObject result = new JSONObject(response);
                    if(result.has("success")) {
                        // getString turns a boolean true into "true", so a JSON boolean and a
                        // "true" string in any case both count as success. parseResponse then
                        // parses the same text again into the model.
                        if (result.getString("success").equalsIgnoreCase("true")) {
                            parseResponse(response);
                        }else if(result.has("message")){
                            String errorMsg = result.getString("message");
                            // A message equal to the session error string opens the login dialog
                            // when the host is a BaseActivity; any other message is shown as a
                            // toast. A reply without a "success" key is ignored.
                            if(errorMsg.equalsIgnoreCase(AppContext.getInstance().getString(R.string.session_error))){
                                FragmentActivity activity = getActivity();
                                if(activity!=null && activity instanceof BaseActivity){
                                    ((BaseActivity)activity).showLoginDialog();
                                }
                            }else {
                                ApplicationUtils.showToast(AppContext.getInstance(), errorMsg);
                            }
                        }
                    }
                } catch (JSONException exp) {
                    StackTraceWriter.printStackTrace(exp);
                }
            }, new WithdrawalErrorListener(this));

            getWithdrawalRequest.setShouldCache(false);
            // Volley policy: a 30000 ms timeout, one retry and a backoff multiplier of 1.0.
            // Caching is off, so every fetch reaches the server.
            getWithdrawalRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
            AppContext context = new AppContext();
            // The URL is used as the tag for both the cancel call and the enqueue call.
            context.cancelPendingRequests(getFundTransferUrl);
            context.addToRequestQueue(getWithdrawalRequest, getFundTransferUrl);
        } catch (JSONException exp) {
            StackTraceWriter.printStackTrace(exp);
        }
    }

    /**
     * Posts the request as plain JSON from ApplicationUtils.toJson and, unlike the fetch, reads
     * the reply with no decryption step.
     */
    private void callUpdateWithdrawalUrl(WithdrawalUpdateRequest withdrawalUpdateRequest){
        showProgress();
        String getFundTransferUrl = "https://wealthapi.example/Wealth/AEWealth.svc/getfundswithdrawalupdate";
        CustomVolleyPostRequestWithTextPlain updateWithdrawalRequest = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST,
                getFundTransferUrl, ApplicationUtils.toJson(withdrawalUpdateRequest), response -> {
            hideProgress();
            if(TextUtils.isEmpty(response) || !ApplicationUtils.isValidJson(response)){
                return;
            }
            try {
                JSONObject result = new JSONObject(response);
                if(result.has("success")) {
                    // On success the data is fetched again while the fragment is attached, which
                    // replaces the balance and clears the segment choice through setData; the
                    // thanks toast shows in either case.
                    if (result.getString("success").equalsIgnoreCase("true")) {
                        if(isAdded())
                            callGetFundTransferUrl();
                        ApplicationUtils.showToast(AppContext.getInstance(),AppContext.getInstance().getString(R.string.info_thanks_updating_withdrawal_amount));
                    }else if (result.has("message")) {
                        String errorMsg = result.getString("message");
                        if(errorMsg.equalsIgnoreCase(AppContext.getInstance().getString(R.string.session_error))){
                            FragmentActivity activity = getActivity();
                            if(activity!=null && activity instanceof BaseActivity){
                                ((BaseActivity)activity).showLoginDialog();
                            }
                        }else {
                            ApplicationUtils.showToast(AppContext.getInstance(), errorMsg);
                        }
                    }
                }
            } catch (JSONException exp) {
                StackTraceWriter.printStackTrace(exp);
            }
        }, new WithdrawalErrorHandler(this));

        // configurePostRequest receives the same no-cache flag and retry values as the fetch and
        // returns the AppContext that queues the request.
        AppContext context = AppUiHelper.configurePostRequest(updateWithdrawalRequest, false, 30000, 1, 1.0f);
        context.cancelPendingRequests(getFundTransferUrl);
        context.addToRequestQueue(updateWithdrawalRequest, getFundTransferUrl);
    }

    /**
     * Both toggles check isAdded, so replies that arrive after the fragment is detached leave the
     * bar alone.
     */
    public void showProgress() {
        if (isAdded()&&getActivity()!=null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    public void hideProgress() {
        if (isAdded()) {
            progressBar.setVisibility(View.GONE);
        }
    }
}
