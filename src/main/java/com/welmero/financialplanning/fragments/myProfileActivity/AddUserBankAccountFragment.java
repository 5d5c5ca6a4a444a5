/*
 * Collects a bank account number, IFSC code and bank name, helps the user find the IFSC code, and
 * then verifies and saves the account. IFSC lookup runs through startIfscSearch, which posts one
 * search endpoint in one of four modes ("ifsc", "bank", "branch", "ifscSearch"). The mode decides
 * the body fields and where rows appear: the inline list, the search dialog's lists, or a result
 * dialog. Submit runs a chain of requests: IMPS account info, then a name-mismatch check, then a
 * save that carries a cancelled-cheque image only when verification or the name match fails, then
 * a success dialog that pops the back stack. Each step sets shared fields (beneficiaryName,
 * impsStatus, isImps, boolCheckUpload, chequeFilePath) that later steps read, so the steps must
 * run in this order.
 */
package com.welmero.financialplanning.fragments.myProfileActivity;

import app.text.AppUiHelper;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.OnboardingJourney.activity.OnboardingActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.UploadCam.FilePath;
import com.welmero.financialplanning.adapters.IfscResultAdapter;
import com.welmero.financialplanning.adapters.IfscSearchAdapter;
import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.constants.EventIDConstants;
import com.welmero.financialplanning.constants.EventNameConstants;
import com.welmero.financialplanning.constants.EventTypeConstants;
import com.welmero.financialplanning.constants.ScreenConstants;
import com.welmero.financialplanning.fragments.liquidFundActivity.LiquidFundBaseFragment;
import com.welmero.financialplanning.interfaces.IfscSearchView;
import com.welmero.financialplanning.listeners.CustomOnClickListener;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.UserSaveBankInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank.BankFromServer;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank.BankSearchResponse;
import com.welmero.financialplanning.proguardExcluded.models.mfKyc.response.MfImpsResponse;
import com.welmero.financialplanning.proguardExcluded.models.myprofile.model.UserBankCheckNameMistmatchData;
import com.welmero.financialplanning.proguardExcluded.models.myprofile.request.BankCheckNameMismatchRequest;
import com.welmero.financialplanning.threadExecuter.AppExecutors;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.DrawableUtils;
import com.welmero.financialplanning.utils.MarshmallowUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.google.android.material.textfield.TextInputLayout;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

import static android.app.Activity.RESULT_OK;
import static com.welmero.financialplanning.proguardExcluded.DeserializeUtils.deSerializeResponseV2;
import static com.welmero.financialplanning.utils.ApplicationUtils.isValidJson;
import static com.welmero.financialplanning.utils.ApplicationUtils.log;
import static com.welmero.financialplanning.utils.ObjectUtils.isNotNull;

@RuntimePermissions
public class AddUserBankAccountFragment extends LiquidFundBaseFragment implements IfscSearchView, android.view.View.OnClickListener {
    /**
     * Local path of the chosen cheque image, where empty means none is chosen. startIMPSCall
     * resets it and onActivityResult sets it. The proceed button and the save body read it.
     */
    String chequeFilePath = "";
    public static final int DEFAULT_CODE = 0;
    /**
     * These views belong to the most recently opened search dialog. Each showIfscSearchDialog call
     * reassigns them, and they stay null until the first call.
     */
    private RecyclerView recBank, recBranch;
    private AutoCompleteTextView autoBankName, autoBranchName;
    private TextInputLayout inputBankName, inputBranchName;
    /**
     * NetworkCallTask uses this to post its work onto the main thread.
     */
    AppExecutors appExecutors = new AppExecutors();
    @BindView(R.id.rec_ifsc)
    RecyclerView recIfsc;
    @BindView(R.id.et_ifsc)
    EditText edtIFSC;
    @BindView(R.id.input_ifsc)
    TextInputLayout inputIFSC;
    @BindView(R.id.iv_search_ifsc)
    TextView tvSearchIFSC;
    @BindView(R.id.progress_ifsc)
    ProgressBar progressIfsc;
    @BindView(R.id.et_bank_account_no)
    EditText edtBankAccountNo;
    @BindView(R.id.et_bank_name)
    EditText edtBankName;
    @BindView(R.id.input_account_number)
    TextInputLayout inputAccountNumber;
    @BindView(R.id.input_bank_name)
    TextInputLayout inputUserBankName;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * Arms the IFSC watcher. An in-range edit starts a lookup only when this is already true, and
     * every in-range or longer edit sets it to true. setIfscMicr clears it before writing the
     * field itself, so the watcher skips the lookup for that write. Because it starts false, the
     * first time the text reaches 4 characters no lookup runs, and the fifth character is the
     * first to trigger one.
     */
    private boolean checkIfsc = false;
    /**
     * Bank of the latest inserted row or of the first row from an "ifsc" lookup. Locals named
     * bankName in the watchers, the search button and startIfscSearch hide this field.
     */
    private String bankName;
    /**
     * setIfscMicr clears each flag just before it writes the picked text, so the bank or branch
     * watcher skips exactly one search. The watcher then sets the flag back to true.
     */
    private boolean searchBank = true;
    private boolean searchBranch = true;
    /**
     * True only after the name check matched. The save body then leaves out the cheque file name
     * and image.
     */
    private boolean isImps = false;
    /**
     * True when the IMPS reply reported "Success". It is sent under the "isImps" key of the save
     * body, not the isImps field.
     */
    private boolean impsStatus = false;
    /**
     * Set to true on the cheque path and false on a name match. callSuccessDialog uses it to pick
     * the success message.
     */
    private boolean boolCheckUpload = false;
    /**
     * Request code that onActivityResult matches to recognise the image picker's result.
     */
    private int PICK_DOCUMENT_REQUEST = 1;
    Uri selectedFileUri;
    /**
     * Views inside the cheque dialog. showUploadCancelledChequeDialog assigns them and
     * onActivityResult marks them as uploaded.
     */
    private TextView tvUploadCancelledCheque;
    private AppCompatImageView ivChequeUploadView;
    /**
     * Starts as the logged-in user's name. The IMPS reply replaces it with the returned full name,
     * or "" when none comes back, and the name check and the save both send it.
     */
    private String beneficiaryName = "";
    /**
     * The success dialog. Its click lambdas read this field at click time, after DialogUtils has
     * returned and the field holds the dialog.
     */
    private Dialog alert = null;
    /**
     * Only the latest progress dialog is tracked, so shows and hides have to come in pairs.
     */
    private ProgressDialog progressDialog;


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_user_bank_account, container, false);
        // Binding has to happen before initializeResources, because that method uses the bound
        // views straight away.
        ButterKnife.bind(this, view);
        initializeResources();
        return view;
    }

    private void initializeResources() {
        // Logs a screen impression each time the view is created.
        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(ScreenConstants.Companion.getS_BANK_DETAILS(), EventTypeConstants.Companion.getIMPRESSION(), EventTypeConstants.Companion.getSUB_SCREEN(), EventNameConstants.Companion.getS_BANK_DETAILS(), EventIDConstants.Companion.get4_11_0_0_0(), "");
        // Both clicks go through the instrumentation wrapper into onClick, which dispatches on the
        // view id.
        InstrumentationCallbacks.setOnClickListenerCalled(tvSearchIFSC, this);
        InstrumentationCallbacks.setOnClickListenerCalled(btnSubmit, this);
        recIfsc.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
        recIfsc.setNestedScrollingEnabled(false);
        AppUiHelper.setDefaultItemAnimator(recIfsc);
        // Drives the inline IFSC suggestions as the user types. It reacts according to the text
        // length and the checkIfsc flag.
        edtIFSC.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Old suggestions are hidden on every change, and a new lookup shows them again
                // only if it finds rows.
                recIfsc.setVisibility(View.GONE);
                // Lengths 4 through 11 count as a candidate code. For example, at 6 characters
                // with checkIfsc set, a lookup starts in "ifsc" mode. Without the flag, only the
                // old error is cleared.
                if (!TextUtils.isEmpty(s.toString()) && s.toString().length() >= 4 && s.toString().length() <= 11) {
                    if (checkIfsc) {
                        progressIfsc.setVisibility(View.GONE);
                        startIfscSearch(s.toString(), "", "ifsc");
                    } else {
                        inputIFSC.setErrorEnabled(false);
                        progressIfsc.setVisibility(View.GONE);
                    }
                    checkIfsc = true;
                } else if (s.toString().length() != 0 && s.toString().length() >= 4) {
                    checkIfsc = true;
                } else {
                    RecyclerView.Adapter adapter = new IfscSearchAdapter(AddUserBankAccountFragment.this, null, "ifsc");
                    recIfsc.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    progressIfsc.setVisibility(View.GONE);
                    recIfsc.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only an onboarding host gets its toolbar and title adjusted here.
        if (getActivity() instanceof OnboardingActivity) {
            ((OnboardingActivity) getActivity()).showSearchIcon(false);
            ((OnboardingActivity) getActivity()).hideToolbar(false);
            ((OnboardingActivity) getActivity()).setOnboardingTitle(AppContext.getInstance().getString(R.string.bank_details_text));
        }
    }

    @Override
    protected int getTitleRes() {
        return R.string.bank_details_text;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the search dialog with both fields empty.
            case R.id.iv_search_ifsc: {
                showIfscSearchDialog(getActivity(), "", "");
            }
            break;
            // Hides the keypad and validates the three fields. Only if all are filled does it log
            // the click and start the verification chain at startIMPSCall.
            case R.id.btn_submit: {
                ApplicationUtils.hideKeypad(getActivity(), v);
                if (isBankAccountDetailValid()) {
                    BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(ScreenConstants.Companion.getS_BANK_DETAILS(), EventTypeConstants.Companion.getCLICK(), EventTypeConstants.Companion.getSUB_BUTTON(), EventNameConstants.Companion.getS_BANK_DETAILS(), EventIDConstants.Companion.get4_11_1_0_0(), "");
                    CleverTapManager.sendCommonEvent(AppContext.getInstance(), "S-SBankDetails-BnSubmit");
                    startIMPSCall();
                }
            }
            break;
        }
    }

    /**
     * Builds a new dialog on every call and points the shared dialog fields at its views, so later
     * search results and errors land in this dialog. bankId and branchName prefill the fields when
     * the user comes back from the result dialog or after a failed search.
     */
    private Dialog showIfscSearchDialog(final Context context, String bankId, String branchName) {
        final Dialog dialog = new Dialog(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View layout = inflater.inflate(R.layout.dialog_ifsc_search, null);
        autoBankName = layout.findViewById(R.id.auto_bank_name);
        autoBranchName = layout.findViewById(R.id.auto_branch_name);
        inputBankName = layout.findViewById(R.id.input_bank_name);
        inputBranchName = layout.findViewById(R.id.input_branch_name);
        recBank = layout.findViewById(R.id.rec_bank);
        recBranch = layout.findViewById(R.id.rec_branch);
        recBank.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
        recBank.setNestedScrollingEnabled(false);
        AppUiHelper.setDefaultItemAnimator(recBank);
        recBranch.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
        recBranch.setNestedScrollingEnabled(false);
        recBranch.setItemAnimator(new DefaultItemAnimator());
        // The prefill runs before the watchers are attached, so it does not start a search.
        if (!TextUtils.isEmpty(bankId))
            autoBankName.setText(bankId);
        if (!TextUtils.isEmpty(branchName))
            autoBranchName.setText(branchName);
        autoBankName.setThreshold(1);
        autoBankName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Three or more characters search bank names unless a picked name is being
                // written. For example, typing "abc" posts a "bank" lookup.
                if (!TextUtils.isEmpty(s.toString()) && s.toString().length() >= 3 && searchBank) {
                    startIfscSearch(s.toString(), "", "bank");
                } else {
                    recBank.setVisibility(View.GONE);
                }
                // Re-armed after every change, so a cleared flag suppresses only the one change
                // that setIfscMicr caused.
                searchBank = true;
                inputBankName.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        autoBranchName.setThreshold(1);
        autoBranchName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A branch search needs a bank name first. Without one, the bank input shows an
                // error and no search runs.
                String bankName = autoBankName.getText().toString();
                if (!TextUtils.isEmpty(bankName) && bankName.trim().length() > 0) {
                    inputBankName.setErrorEnabled(false);
                    // With a bank present, three or more branch characters post a "branch" lookup,
                    // which also sends the dialog's current bank text.
                    if (!TextUtils.isEmpty(s.toString()) && s.toString().length() >= 3 && searchBranch) {
                        startIfscSearch(s.toString(), "", "branch");
                    } else {
                        recBranch.setVisibility(View.GONE);
                    }
                    searchBranch = true;
                    inputBranchName.setErrorEnabled(false);
                } else {
                    inputBankName.setErrorEnabled(true);
                    inputBankName.setError(getString(R.string.enter_bank_name_error_text));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // btn_back comes from the com.welmero.melroro R class, not this module's R.
        Button button = (Button) layout.findViewById(com.welmero.melroro.R.id.btn_back);
        // Removing the transformation shows the label as written, not in the button's default
        // transformed form.
        button.setTransformationMethod(null);
        Button button2 = layout.findViewById(R.id.btn_search);
        ImageView imageView = layout.findViewById(R.id.img_close);
        // Back and close do the same thing: they hide the keypad for both fields and dismiss the
        // dialog.
        InstrumentationCallbacks.setOnClickListenerCalled(button, v -> {
            ApplicationUtils.hideKeypad(context, autoBankName);
            ApplicationUtils.hideKeypad(context, autoBranchName);
            dialog.dismiss();
        });
        InstrumentationCallbacks.setOnClickListenerCalled(imageView, v -> {
            ApplicationUtils.hideKeypad(context, autoBankName);
            ApplicationUtils.hideKeypad(context, autoBranchName);
            dialog.dismiss();
        });
        // Both bank and branch are required. The request then runs in "ifscSearch" mode with
        // trimmed values, and the dialog closes right away. The reply either opens the result
        // dialog or reopens this one with the same text.
        InstrumentationCallbacks.setOnClickListenerCalled(button2, v -> {
            String bankName = autoBankName.getText().toString();
            String branch = autoBranchName.getText().toString();
            if (!TextUtils.isEmpty(bankName)) {
                if (!TextUtils.isEmpty(branch)) {
                    showProgressDialog(AppContext.getInstance().getString(R.string.loading_bank_details_message) + " ", AppContext.getInstance().getString(R.string.please_wait_message));
                    startIfscSearch(bankName.trim(), branch.trim(), "ifscSearch");
                    dialog.dismiss();
                } else {
                    inputBranchName.setErrorEnabled(true);
                    inputBranchName.setError(getString(R.string.enter_branch_name_error_text));
                }
            } else {
                inputBankName.setErrorEnabled(true);
                inputBankName.setError(getString(R.string.enter_bank_name_error_text));
            }
        });
        // The no-title feature must be requested before setContentView. Touches outside are
        // ignored, so only the dialog's buttons close it.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    /**
     * Lists the rows from an "ifscSearch" lookup and lets the user insert one into the main form.
     * Both back controls reopen the search dialog with the same bank and branch.
     */
    private Dialog showIfscResult(final Context context, final List<BankFromServer> data, String bankId, String branchName) {
        final Dialog dialog = new Dialog(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View layout = inflater.inflate(R.layout.dialog_ifsc_search_result, null);
        TextView textView = layout.findViewById(R.id.txt_result_count);
        RecyclerView recyclerView = layout.findViewById(R.id.rec_ifsc_search);
        Button button = (Button) layout.findViewById(R.id.btn_back_result);
        Button button2 = layout.findViewById(R.id.btn_insert);
        ImageView imageView = layout.findViewById(R.id.img_close);
        ImageView imgBack = layout.findViewById(R.id.img_back);
        // Shows the row count in brackets, for example "(3)" for three rows.
        textView.setText(AppUiHelper.newStringBuilderWith("(").append(String.valueOf(data.size())).append(")").toString());
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        final IfscResultAdapter adapter = new IfscResultAdapter(context, data);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        InstrumentationCallbacks.setOnClickListenerCalled(button, view -> {
            dialog.dismiss();
            showIfscSearchDialog(context, bankId, branchName);
        });
        InstrumentationCallbacks.setOnClickListenerCalled(imageView, new BankDialogDismissListener(dialog));
        InstrumentationCallbacks.setOnClickListenerCalled(imgBack, view -> {
            dialog.dismiss();
            showIfscSearchDialog(context, bankId, branchName);
        });
        // Inserts only a selected row whose bank is not blank. Writing edtIFSC fires the IFSC
        // watcher, which may start a lookup if checkIfsc is set.
        InstrumentationCallbacks.setOnClickListenerCalled(button2, v -> {
            BankFromServer selectedItem = adapter.getBankFromServer();
            if (ObjectUtils.isNotNull(selectedItem) && ObjectUtils.isNotNull(selectedItem.getBank()) && selectedItem.getBank().trim().length() > 0) {
                edtIFSC.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.grey_900));
                edtIFSC.setText(selectedItem.getIfscCode().trim());
                bankName = selectedItem.getBank();
                edtBankName.setText(bankName);
                dialog.dismiss();
            } else {
                AppUiHelper.showToastFromContextResource(R.string.please_select_ifsc_code_message, context);
            }
        });
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    /**
     * Checks the fields in the order account number, IFSC, bank name and stops at the first empty
     * one. Only emptiness is checked, not format.
     */
    private boolean isBankAccountDetailValid() {
        // Errors from an earlier attempt are cleared first, so only the current failure shows.
        clearErrorView();
        if (AppUiHelper.isEditTextEmpty(edtBankAccountNo)) {
            inputAccountNumber.setErrorEnabled(true);
            inputAccountNumber.setError(getString(R.string.enter_account_no_error_text));
            ApplicationUtils.showToast(getActivity(), getString(R.string.enter_account_no_error_text));
            return false;
        } else if (AppUiHelper.isEditTextEmpty(edtIFSC)) {
            inputIFSC.setErrorEnabled(true);
            inputIFSC.setError(getString(R.string.enter_ifsc_code_error_text));
            ApplicationUtils.showToast(getActivity(), getString(R.string.enter_ifsc_code_error_text));
            return false;
        } else if (AppUiHelper.isEditTextEmpty(edtBankName)) {
            inputUserBankName.setErrorEnabled(true);
            inputUserBankName.setError(getString(R.string.enter_bank_name_error_text));
            ApplicationUtils.showToast(getActivity(), getString(R.string.enter_bank_name_error_text));
            return false;
        } else {
            return true;
        }
    }

    private void clearErrorView() {
        inputAccountNumber.setErrorEnabled(false);
        inputIFSC.setErrorEnabled(false);
        inputUserBankName.setErrorEnabled(false);
    }

    /**
     * Receives a chosen row and routes it by its searchBy value. "bank" fills the dialog's bank
     * field, "branch" fills the branch field, and any other value fills the IFSC code and bank
     * name on the main form. If the row is null or searchBy is empty, only checkIfsc is cleared.
     */
    @Override
    public void setIfscMicr(BankFromServer bankFromServer) {
        checkIfsc = false;
        if (bankFromServer != null && !TextUtils.isEmpty(bankFromServer.getSearchBy())) {
            if (bankFromServer.getSearchBy().equalsIgnoreCase("bank")) {
                recBank.setVisibility(View.GONE);
                inputBankName.setErrorEnabled(false);
                // The flag is cleared before setText, so the watcher that the write fires does not
                // search again for the picked name.
                searchBank = false;
                checkIfsc = false;
                autoBankName.setText(bankFromServer.getBank());
            } else if (bankFromServer.getSearchBy().equalsIgnoreCase("branch")) {
                recBranch.setVisibility(View.GONE);
                inputBranchName.setErrorEnabled(false);
                searchBranch = false;
                checkIfsc = false;
                autoBranchName.setText(bankFromServer.getBranch());
            } else {
                recIfsc.setVisibility(View.GONE);
                progressIfsc.setVisibility(View.GONE);
                inputIFSC.setErrorEnabled(false);
                checkIfsc = false;
                // checkIfsc is already false here, so this write fires the IFSC watcher without
                // starting a lookup.
                edtIFSC.setText(bankFromServer.getIfscCode());
                edtBankName.setText(bankFromServer.getBank());
            }
            ApplicationUtils.hideKeypad(getActivity(), edtIFSC);
        }

    }

    /**
     * Posts one lookup and routes the reply by mode. "ifsc" uses parameter1 as the code, "bank"
     * and "branch" use it as partial text, and "ifscSearch" uses parameter1 as the bank and
     * parameter2 as the branch. parameter2 is read only in "ifscSearch" mode.
     */
    @SuppressWarnings("ConstantConditions")
    private void startIfscSearch(String parameter1, String parameter2, String searchBy) {

        // Read from the dialog field when it exists, or "" when it does not. Only "branch" mode
        // uses it.
        String bankName = autoBankName != null ? autoBankName.getText().toString() : "";

        JSONObject obj = new JSONObject();

        try {

            switch (searchBy) {
                case "ifsc":
                    // Only "ifsc" mode shows the inline spinner.
                    progressIfsc.setVisibility(View.VISIBLE);
                    obj.put("BankName", "");
                    obj.put("BranchName", "");
                    obj.put("IFSCCode", parameter1.trim());
                    break;
                case "bank":
                    obj.put("BankName", parameter1.trim());
                    obj.put("BranchName", "");
                    obj.put("IFSCCode", "");
                    break;
                case "branch":
                    obj.put("BankName", bankName);
                    obj.put("BranchName", parameter1.trim());
                    obj.put("IFSCCode", "");
                    break;
                case "ifscSearch":
                    obj.put("BankName", parameter1.trim());
                    obj.put("BranchName", parameter2.trim());
                    obj.put("IFSCCode", "");
                    break;
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        try {
            Request<String> request = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, "https://diy-service.example/DiyLiteService.svc/GetIfscDetailsByBankAndBranchName", obj.toString(), new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {

                    // An empty or non-JSON reply in "ifscSearch" mode reopens the search dialog
                    // with the user's text. In every other mode it puts the no-records message on
                    // the IFSC input.
                    if (TextUtils.isEmpty(response) || !isValidJson(response)) {
                        hideProgressDialog();
                        if (searchBy.equalsIgnoreCase("ifscSearch")) {
                            showIfscSearchDialog(getActivity(), parameter1, parameter2);
                        } else {
                            showIfscNoRecords();
                        }
                        return;
                    }

                    BankSearchResponse bankSearchResponse = DeserializeUtils.deserializeBankSearchResponse(response);
                    // Rows are used only when the reply parsed, reports success and carries at
                    // least one row.
                    if (isNotNull(bankSearchResponse) && bankSearchResponse.isSuccess()
                            && isNotNull(bankSearchResponse.getData()) && bankSearchResponse.getData().size() > 0) {
                        List<BankFromServer> bankData = bankSearchResponse.getData();

                        // distinct bank names for the bank suggestions
                        List<BankFromServer> bankFromServers = new ArrayList<>();
                        // A HashSet removes duplicate bank names, so five rows from two banks give
                        // two bank suggestions. Their order follows the set, not the reply.
                        Set<String> banksData = new HashSet<>();
                        for (BankFromServer bankFromServer : bankData) {
                            banksData.add(bankFromServer.getBank());
                        }

                        for (String bankName : banksData) {
                            bankFromServers.add(new BankFromServer(bankName));
                        }

                        if (bankData.size() > 0) {
                            switch (searchBy) {
                                // Shows the matched rows inline and records the first row's bank
                                // in the bankName field.
                                case "ifsc":
                                    RecyclerView.Adapter adapter1 = new IfscSearchAdapter(AddUserBankAccountFragment.this, bankData, searchBy);
                                    recIfsc.setAdapter(adapter1);
                                    adapter1.notifyDataSetChanged();
                                    recIfsc.setVisibility(View.VISIBLE);
                                    progressIfsc.setVisibility(View.GONE);
                                    inputIFSC.setErrorEnabled(false);
                                    setBankAndCodeFromList(bankData);
                                    break;
                                case "bank":
                                    // Bank suggestions use the deduplicated names, not the raw
                                    // rows.
                                    RecyclerView.Adapter adapter2 = new IfscSearchAdapter(AddUserBankAccountFragment.this, bankFromServers, searchBy);
                                    recBank.setAdapter(adapter2);
                                    adapter2.notifyDataSetChanged();
                                    recBank.setVisibility(View.VISIBLE);
                                    inputBankName.setErrorEnabled(false);
                                    break;
                                case "branch":
                                    RecyclerView.Adapter adapter3 = new IfscSearchAdapter(AddUserBankAccountFragment.this, bankData, searchBy);
                                    recBranch.setAdapter(adapter3);
                                    adapter3.notifyDataSetChanged();
                                    recBranch.setVisibility(View.VISIBLE);
                                    inputBranchName.setErrorEnabled(false);
                                    break;
                                case "ifscSearch":
                                    // The progress shown by the search button is dismissed before
                                    // the result dialog opens.
                                    hideProgressDialog();
                                    showIfscResult(getActivity(), bankData, parameter1, parameter2);
                                    inputBankName.setErrorEnabled(false);
                                    inputBranchName.setErrorEnabled(false);
                                    break;
                            }
                        }
                    } else if (searchBy.equalsIgnoreCase("ifscSearch")) {
                        hideProgressDialog();
                        showIfscSearchDialog(getActivity(), parameter1, parameter2);
                        inputBankName.setErrorEnabled(false);
                        inputBranchName.setErrorEnabled(true);
                        inputBranchName.setError(getString(R.string.info_no_data_found));
                    } else if (searchBy.equalsIgnoreCase("ifsc")) {
                        showIfscNoRecords();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // A network error reopens the dialog for "ifscSearch" and shows no-records for
                    // "ifsc". Bank and branch searches fail silently.
                    hideProgressDialog();
                    if (searchBy.equalsIgnoreCase("ifscSearch")) {
                        showIfscSearchDialog(getActivity(), parameter1, parameter2);
                    } else if (searchBy.equalsIgnoreCase("ifsc")) {
                        showIfscNoRecords();
                    }
                }
            });

            // Each attempt may take up to 60000 ms, with Volley's default retry count and backoff
            // multiplier.
            request.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            AppContext appContext = new AppContext();
            // The cancel runs before this request is added under the same tag, so it can only
            // reach earlier requests, never this one.
            appContext.cancelPendingRequests("https://diy-service.example/DiyLiteService.svc/GetIfscDetailsByBankAndBranchName");
            appContext.addToRequestQueue(request, "https://diy-service.example/DiyLiteService.svc/GetIfscDetailsByBankAndBranchName");
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }
    }

    /**
     * Hides the IFSC suggestions and their spinner and puts the no-records message on the IFSC input.
     */
    private void showIfscNoRecords() {
        progressIfsc.setVisibility(View.GONE);
        recIfsc.setVisibility(View.GONE);
        AppUiHelper.setErrorFromResource(R.string.no_records_found_message, inputIFSC);
    }

    /**
     * Blocking POST of the save body that runs on the upload task's background thread. It returns
     * the raw response text, or "" on any exception.
     */
    private String uploadFileToServerV2() {
        String HttpURL = "https://diy-service.example/DiyLiteService.svc/SaveBankInfo";
        String result = "";
        DefaultHttpClient httpClient = new DefaultHttpClient();

        try {
            HttpPost httppost = new HttpPost(HttpURL);
            String extension = "";
            String fileName = "";

            // the cheque image is only sent when the IMPS name check did not pass
            if (!isImps && !TextUtils.isEmpty(chequeFilePath)) {
                // The extension runs from the last dot, and the name keeps the full path with the
                // remaining dots changed to underscores. For example, "/a.b/cheque.jpg" gives
                // ".jpg" and "/a_b/cheque", which are sent back together as "/a_b/cheque.jpg".
                int dotIndex = chequeFilePath.lastIndexOf(".");
                extension = dotIndex >= 0 ? chequeFilePath.substring(dotIndex) : "";
                fileName = !TextUtils.isEmpty(extension) ? chequeFilePath.replace(extension, "").replace(".", "_") : chequeFilePath;
            }

            JSONObject obj = new JSONObject();
            obj.put("accountNo", edtBankAccountNo.getText().toString());
            obj.put("ifsc", edtIFSC.getText().toString());
            obj.put("PartyCode", TradeLoginManager.getPartyCode());
            obj.put("isDSign", false);
            obj.put("isImps", impsStatus);
            obj.put("BeneficiaryName", beneficiaryName);
            // On a name match (isImps) the file name and image go out empty. Otherwise the chosen
            // file is converted to Base64 and sent.
            obj.put("fileName", isImps ? "" : fileName.concat(extension));
            obj.put("fileType", "Cancelled Cheque");
            obj.put("imageStream", isImps ? "" : ApplicationUtils.convertImageToBase64(chequeFilePath));

            String rawContent = obj.toString();
            log("body", "" + rawContent);
            StringEntity se = new StringEntity(rawContent);
            httppost.setEntity(se);

            // The status code is not checked: whatever body comes back is read and returned.
            HttpResponse response = InstrumentationCallbacks.execute(httpClient, httppost);
            InputStream inputStream = response.getEntity().getContent();
            if (inputStream != null) {
                result = convertInputStreamToString(inputStream);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The connection manager is shut down on success and on failure alike.
            httpClient.getConnectionManager().shutdown();
        }

        return result;
    }

    /**
     * Shows the progress dialog on the main thread, runs the blocking save in the background, and
     * then passes the text to saveBankDetailResponse, which dismisses the progress dialog.
     */
    @SuppressLint("StaticFieldLeak")
    private class UploadFileTask extends AsyncTask<Void, String, String> {

        String uploadResult = "";

        @Override
        protected String doInBackground(Void... voids) {
            uploadResult = uploadFileToServerV2();

            return uploadResult;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            saveBankDetailResponse(result);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgressDialog(AppContext.getInstance().getString(R.string.loading_message), AppContext.getInstance().getString(R.string.please_wait_message));
        }
    }

    /**
     * Holds a reference to the enclosing fragment and two string slots. execute posts a
     * BankAccountRequestBuilder built on this object to the main thread.
     */
    class NetworkCallTask {

        final AddUserBankAccountFragment fragment = AddUserBankAccountFragment.this;
        String response = "";
        String details = "";

        public void execute() {
            appExecutors.mainThread().execute(new BankAccountRequestBuilder(this));
        }

    }

    /**
     * Takes the save reply. On success it starts NetworkCallTask and shows a success dialog, using
     * the server's message when one is present and a default otherwise. On failure it shows the
     * server's message or a generic toast.
     */
    private void saveBankDetailResponse(String result) {

        UserSaveBankInfo saveBankInfo;

        if (isNotNull(result) && isValidJson(result)) {

            saveBankInfo = deSerializeResponseV2(result, UserSaveBankInfo.class);
            // The progress dialog is dismissed before branching, so every outcome of a valid reply
            // leaves it closed.
            hideProgressDialog();

            if (isNotNull(saveBankInfo) && saveBankInfo.isSuccess()) {
                new NetworkCallTask().execute();
                if (saveBankInfo.getMessage() != null && !TextUtils.isEmpty(saveBankInfo.getMessage())) {
                    showBankDetailSuccessDialog(getString(R.string.save_bank_detail_request_accepted_text), saveBankInfo.getMessage());
                } else {
                    callSuccessDialog();
                }
            } else {
                if (isNotNull(saveBankInfo) && isNotNull(saveBankInfo.getMessage())
                        && !TextUtils.isEmpty(saveBankInfo.getMessage())) {
                    ApplicationUtils.showToast(getActivity(), saveBankInfo.getMessage());
                } else {
                    ApplicationUtils.showToast(getActivity(), getString(R.string.bank_details_saved_successfully_error_text));
                }
            }
        } else {
            hideProgressDialog();
            ApplicationUtils.showToast(getActivity(), getString(R.string.bank_details_saved_successfully_error_text));
        }
    }

    /**
     * Picks the default success text: the non-STP message after the cheque path, and the plain
     * success message after a name match.
     */
    final void callSuccessDialog() {
        if (boolCheckUpload) {
            showBankDetailSuccessDialog(getString(R.string.save_bank_detail_request_accepted_text), getString(R.string.save_bank_detail_nonstp_text_message));
        } else {
            showBankDetailSuccessDialog(getString(R.string.save_bank_detail_request_accepted_text), getString(R.string.save_bank_detail_success_text_message));
        }
    }

    private void showBankDetailSuccessDialog(String title, String message) {
        // The confirm action dismisses the dialog and pops back to the previous screen. The other
        // action only dismisses it.
        alert = DialogUtils.showBankDetailSuccessDialog(getContext(), new CustomOnClickListener(alert, (view, dialog) -> {
            if (alert != null) {
                alert.dismiss();
                goToProfileFragment();
            }
        }), view -> {
            if (alert != null) {
                alert.dismiss();
            }
        }, title, message, false);
    }

    private void goToProfileFragment() {
        // Popping only while attached keeps a late reply from reaching a detached fragment's
        // activity.
        if (isAdded() && getActivity() != null) {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Joins the lines without separators, so a body split over lines such as "{" and "\"a\":1}"
     * comes back as "{\"a\":1}". Only the stream is closed, not the reader.
     */
    private static String convertInputStreamToString(InputStream inputStream) throws IOException {
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        String line = "";
        String result = "";
        while ((line = bufferedReader.readLine()) != null) {
            result += line;
        }
        inputStream.close();
        return result;
    }

    private void setBankAndCodeFromList(List<BankFromServer> bank) {

        if (bank != null && bank.size() > 0) {
            // Only the first row counts. A null row or a null bank leaves the earlier value.
            BankFromServer b = bank.get(0);
            if (b != null && b.getBank() != null) {
                bankName = b.getBank();
            }
        }
    }

    private void showProgressDialog(String title, String message) {
        progressDialog = ProgressDialog.show(getActivity(), title, message);
    }

    final void hideProgressDialog() {
        // When the fragment is no longer added, the dialog is left as it is.
        if (isAdded() && progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    private void showFileChooser() {
        // From API 23 the generated dispatcher asks for storage permission and runs
        // showExternalStoragePermission once it is granted. Older devices call the method
        // directly.
        if (MarshmallowUtils.isMarshmallowDevice()) {
            AddUserBankAccountFragmentPermissionsDispatcher.showExternalStoragePermissionWithPermissionCheck(AddUserBankAccountFragment.this);
        } else {
            showExternalStoragePermission();
        }
    }

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void showExternalStoragePermission() {
        Intent intent = new Intent();
        intent.setType("image/*");

        // Above API 26 the picker uses ACTION_PICK, and otherwise ACTION_GET_CONTENT. Either way
        // it is wrapped in a chooser for images.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            intent.setAction(Intent.ACTION_PICK);
        } else
            intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select Document"), PICK_DOCUMENT_REQUEST);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The dispatcher matches the request code and runs the picker only when the permission was
        // granted.
        AddUserBankAccountFragmentPermissionsDispatcher.handleExternalStoragePermissionResult(AddUserBankAccountFragment.this, requestCode, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful pick with a data URI counts. The URI is resolved to a file path, and
        // the cheque dialog's label and icon change only when a path came back.
        if (requestCode == PICK_DOCUMENT_REQUEST && resultCode == RESULT_OK) {
            if (data != null && data.getData() != null) {
                selectedFileUri = data.getData();
                chequeFilePath = FilePath.getPath(getActivity(), selectedFileUri);
                if (!TextUtils.isEmpty(chequeFilePath)) {
                    AppUiHelper.setTextFromResource(R.string.uploaded_text, tvUploadCancelledCheque);
                    ivChequeUploadView.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_upload_cheque));
                    tvUploadCancelledCheque.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_303030));
                }
            }
        }
    }

    private void callUploadFileTask() {
        // A new task is created for each call, because an AsyncTask instance can execute only
        // once.
        new UploadFileTask().execute();
    }

    /**
     * The dialog cannot be cancelled, so the user can leave it only by proceeding. Proceeding
     * needs a chosen file and then starts the upload. Tapping the upload area opens the image
     * picker. The local alert here hides the alert field.
     */
    private Dialog showUploadCancelledChequeDialog() {
        final Dialog alert = new Dialog(getActivity());
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_upload_cancelled_cheque_layout, null);
        RelativeLayout rlUpload = (RelativeLayout) layout.findViewById(R.id.rl_upload_cancelled_cheque);

        Button btnProceed = layout.findViewById(com.welmero.melroro.R.id.btn_proceed);
        tvUploadCancelledCheque = layout.findViewById(R.id.iv_bank_document_cancel_cheque);
        ivChequeUploadView = layout.findViewById(R.id.iv_bank_document_upload);
        InstrumentationCallbacks.setOnClickListenerCalled(btnProceed, v -> {
            if (!TextUtils.isEmpty(chequeFilePath)) {
                alert.dismiss();
                callUploadFileTask();
            } else {
                ApplicationUtils.showToast(getActivity(), getString(R.string.bank_upload_cancelled_cheque_error_text));
            }
        });

        InstrumentationCallbacks.setOnClickListenerCalled(rlUpload, v -> {
            showFileChooser();
        });

        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alert.setCancelable(false);
        alert.setContentView(layout);
        alert.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        alert.setCanceledOnTouchOutside(false);
        alert.show();
        return alert;
    }

    /**
     * First step of submit: it asks the IMPS service for account info. The progress dialog stays
     * up through the name check when verification succeeds.
     */
    private void startIMPSCall() {

        showProgressDialog(AppContext.getInstance().getString(R.string.validating_message), AppContext.getInstance().getString(R.string.please_wait_message));

        String deviceId = ApplicationUtils.getDeviceId();
        String aCNumber = edtBankAccountNo.getText().toString();
        String ifscCode = edtIFSC.getText().toString();
        // Clearing the path keeps a file chosen in an earlier attempt out of this save.
        chequeFilePath = "";
        beneficiaryName = TradeLoginManager.getUserName();
        // Guest users are referenced by their temporary id, and everyone else by party code.
        String reference = TradeLoginManager.isGuestUser() ? TradeLoginManager.getTempId() : TradeLoginManager.getPartyCode();

        try {
            JSONObject obj = new JSONObject();
            obj.put("DeviceId", deviceId);
            obj.put("SourceID", "6");
            obj.put("ReferenceNo", reference);
            obj.put("beneficiaryAccountNo", aCNumber);
            obj.put("beneficiaryIfsc", ifscCode);
            obj.put("beneficiaryName", beneficiaryName);
            obj.put("beneficiaryAddress1", "MUMBAI");
            obj.put("Segment", "eq");

            Request<String> request = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, "https://imps-service.example/IMPSService.svc/getAccountInfo", obj.toString(), new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    log("imps response", "" + response);
                    if (isNotNull(response) && response.trim().length() > 0 && isValidJson(response)) {

                        MfImpsResponse mfImpsResponse = DeserializeUtils.deserializeMfImpsResponse(response);

                        if (isNotNull(mfImpsResponse)) {
                            // The returned name replaces beneficiaryName before the status is
                            // checked, so the cheque path also saves the IMPS name or "".
                            beneficiaryName = mfImpsResponse.getBeneficiaryFullName() != null ? mfImpsResponse.getBeneficiaryFullName() : "";
                            // A "Success" status moves on to the name check. Any other status
                            // dismisses the progress dialog and opens the cheque dialog with the
                            // cheque flags set.
                            if (isNotNull(mfImpsResponse.getSuccess()) && mfImpsResponse.getSuccess().equalsIgnoreCase("Success")) {
                                impsStatus = true;
                                callBankCheckNameMismatchService();
                            } else {
                                hideProgressDialog();
                                impsStatus = false;
                                isImps = false;
                                boolCheckUpload = true;
                                showUploadCancelledChequeDialog();
                            }
                        } else {
                            // An unparsed object or a blank or invalid reply only dismisses the
                            // progress dialog, with no message to the user.
                            hideProgressDialog();
                        }
                    } else {
                        hideProgressDialog();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    hideProgressDialog();
                    ApplicationUtils.showToast(getActivity(), getString(R.string.bank_details_saved_successfully_error_text));
                }
            });
            // Caching is turned off, so every submit goes to the server.
            request.setShouldCache(false);
            request.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            AppContext appContext = new AppContext();
            appContext.cancelPendingRequests("https://imps-service.example/IMPSService.svc/getAccountInfo");
            appContext.addToRequestQueue(request, "https://imps-service.example/IMPSService.svc/getAccountInfo");
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }

    }

    /**
     * Second step: it sends the IMPS-returned name and the party code. A match saves without a
     * cheque, a mismatch asks for one, and a missing data object ends the chain silently.
     */
    private void callBankCheckNameMismatchService() {
        BankCheckNameMismatchRequest bankCheckNameMismatchRequest = new BankCheckNameMismatchRequest();
        bankCheckNameMismatchRequest.setBeneficiaryName(beneficiaryName);
        bankCheckNameMismatchRequest.setPartyCode(TradeLoginManager.getPartyCode());

        try {
            Request<String> request = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST,
                    "https://diy-service.example/DiyLiteService.svc/CheckNameMismatch", ApplicationUtils.toJson(bankCheckNameMismatchRequest), new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {

                    // Dismissed on every reply. The upload task then shows its own progress dialog
                    // in onPreExecute.
                    hideProgressDialog();

                    log("response ", "" + response);

                    // A blank or non-JSON reply ends the chain with no message.
                    if (isNotNull(response) && response.trim().length() > 0 && isValidJson(response)) {

                        UserBankCheckNameMistmatchData userBankCheckNameMistmatchData =
                                DeserializeUtils.deserializeBackNameCheckMismatch(response);

                        if (isNotNull(userBankCheckNameMistmatchData)) {
                            if (isNotNull(userBankCheckNameMistmatchData.getData())) {
                                if (userBankCheckNameMistmatchData.getData().isNameMatch()) {
                                    isImps = true;
                                    boolCheckUpload = false;
                                    callUploadFileTask();
                                } else {
                                    isImps = false;
                                    boolCheckUpload = true;
                                    showUploadCancelledChequeDialog();
                                }
                            }
                        } else {
                            ApplicationUtils.showToast(getActivity(), getString(R.string.bank_details_saved_successfully_error_text));
                        }
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    hideProgressDialog();
                    ApplicationUtils.showToast(getActivity(), getString(R.string.bank_details_saved_successfully_error_text));
                }
            });
            request.setShouldCache(false);
            request.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            AppContext appContext = new AppContext();
            appContext.cancelPendingRequests("https://diy-service.example/DiyLiteService.svc/CheckNameMismatch");
            appContext.addToRequestQueue(request, "https://diy-service.example/DiyLiteService.svc/CheckNameMismatch");
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }
    }
}
