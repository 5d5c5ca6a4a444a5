/*
 * Full-screen lookup page that queries a remote service as the user types and hands the tapped
 * result back to the form underneath. Each edit of three or more characters builds a JSON body
 * from the mode passed to newInstance ("bank", "branch", or anything else for an IFSC code) and
 * posts it with Volley. The reply fills the RecyclerView through IfscSearchAdapter. The adapter is
 * given this fragment as its IfscSearchView, and setIfscMicr forwards a row to the stored callback
 * and pops the page.
 */
package com.welmero.financialplanning.ifscSearch;

import app.text.AppUiHelper;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.IfscSearchAdapter;
import com.welmero.financialplanning.interfaces.IfscSearchView;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank.BankFromServer;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank.BankSearchResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class IfscBankDetailsSearchFragment extends Fragment implements IfscSearchView {

    private static final String TAG = IfscBankDetailsSearchFragment.class.getSimpleName();

    @BindView(R.id.recyler_search_result)
    RecyclerView recyclerView;
    @BindView(R.id.edt_search_script)
    AppCompatEditText edtSearchScript;
    @BindView(R.id.edt_clear_script)
    AppCompatEditText edtClearScript;
    @BindView(R.id.img_cancel)
    AppCompatImageView imgCancel;

    /**
     * Search mode: "bank" and "branch" pick those payloads; null, empty or any other value
     * searches by IFSC code.
     */
    private String bankOrBranch;
    /**
     * Starts as the text of the form's bank box and is sent as BankName in branch mode; an
     * IFSC-mode or no-mode reply overwrites it with the first row's name.
     */
    private String bankName;
    private boolean searchBank = true;
    private IfscSearchFragment.IfscSearchInterface ifscSearchInterface;

    /**
     * "1" or "0" after an IFSC-mode reply, depending on whether the first row allows net banking;
     * empty until then.
     */
    private String allowNetBanking = "";
    private String strCampName = "";

    private boolean isSIPNow = false;
    private boolean isNormalJourney = false;
    private boolean isABTesting = false;




    public IfscBankDetailsSearchFragment() {
    }

    /**
     * Stores its inputs through setData and puts nothing in the arguments bundle. An instance the
     * system recreates through the empty constructor therefore has a null mode, name and callback,
     * so it searches by IFSC code.
     */
    public static IfscBankDetailsSearchFragment newInstance(String bankOrBranch, String bankName, IfscSearchFragment.IfscSearchInterface ifscSearchInterface) {
        IfscBankDetailsSearchFragment fragment = new IfscBankDetailsSearchFragment();
        fragment.setData(bankOrBranch, bankName, ifscSearchInterface);
        return fragment;
    }

    /**
     * Reads only the first row. A net-banking row yields "1" and the name from
     * getFinouxPg_BankName; any other row yields "0" and its plain bank name. A null or empty
     * list, a null first row, or a row with no bank name leaves both fields untouched.
     */
    private void setBankAndCodeFromList(List<BankFromServer> bankList) {
        if (bankList!=null && bankList.size()>0) {
            BankFromServer server = bankList.get(0);
            if (null!=server && null!=server.getBank()) {
                if (server.isNetBanking()) {
                    allowNetBanking = "1";
                    bankName = server.getFinouxPg_BankName();
                } else {
                    allowNetBanking = "0";
                    bankName = server.getBank();
                }

                if (!TextUtils.isEmpty(bankName)) {
                    boolean isValidForQSIP = ApplicationUtils.isValidBankForQSIP(bankName);
                    if (isValidForQSIP && strCampName.equalsIgnoreCase("sip")) {
                        if (!isNormalJourney) {
                        }
                    }
                }
            }
        }
    }


    private void setClicks() {
        // Cancel hides the keyboard and then pops this page the way the back key would, which
        // returns to the form underneath.
        InstrumentationCallbacks.setOnClickListenerCalled(imgCancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApplicationUtils.hideKeypad(getActivity(), edtSearchScript);
                getActivity().onBackPressed();
            }
        });

        // Setting empty text re-enters onTextChanged, whose short-input branch also hides the list
        // and the clear box, so no request is sent.
        InstrumentationCallbacks.setOnClickListenerCalled(edtClearScript, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AppUiHelper.isAppEditTextEmpty(edtSearchScript) && edtSearchScript.getText().toString().length() >= 1) {
                    edtSearchScript.setText("");
                    recyclerView.setVisibility(View.GONE);
                    edtClearScript.setVisibility(View.GONE);
                }
            }
        });

        edtSearchScript.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Three characters is the threshold: "ab" hides the list and sends nothing, "abc"
                // sends a request, and each later keystroke sends another request with the full
                // current text.
                if (!TextUtils.isEmpty(charSequence.toString()) && charSequence.toString().length() >= 3) {
                    edtClearScript.setVisibility(View.VISIBLE);
                    startIfscSearch(charSequence.toString(), bankOrBranch);
                } else {
                    edtClearScript.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    private void setData(String bankOrBranch, String bankName, IfscSearchFragment.IfscSearchInterface ifscSearchInterface) {
        this.bankOrBranch = bankOrBranch;
        this.bankName = bankName;
        this.ifscSearchInterface = ifscSearchInterface;
    }

    /**
     * Runs on each qualifying keystroke. A JSONException while filling the body is only printed,
     * and the request still goes out with whatever keys were already put.
     */
    private void startIfscSearch(String searchedKey, String bankOrBranch) {

        JSONObject jsonObject = new JSONObject();
        try {

            // Example: mode "branch", bankName "Alpha Bank" and typed text " main road " give
            // BankName "Alpha Bank", BranchName "main road" and an empty IFSCCode. Every payload
            // carries all three keys, with the ones not being searched left empty.
            if(!TextUtils.isEmpty(bankOrBranch)) {
                if (bankOrBranch.equalsIgnoreCase("bank")) {
                    jsonObject.put("BankName", searchedKey.trim());
                    jsonObject.put("BranchName", "");
                    jsonObject.put("IFSCCode", "");
                }
                else if (bankOrBranch.equalsIgnoreCase("branch")) {
                    jsonObject.put("BankName", bankName);
                    jsonObject.put("BranchName", searchedKey.trim());
                    jsonObject.put("IFSCCode", "");
                }
                else {
                    jsonObject.put("BankName", "");
                    jsonObject.put("BranchName", "");
                    jsonObject.put("IFSCCode", searchedKey.trim());
                }
            }
            else {
                // No mode at all falls back to the IFSC-code payload, the same as an unknown mode.
                jsonObject.put("BankName", "");
                jsonObject.put("BranchName", "");
                jsonObject.put("IFSCCode", searchedKey.trim());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            // Kept in a local so the anonymous listener can hand this fragment to the adapter as
            // the IfscSearchView that receives a picked row.
            IfscSearchView searchView = this;
            CustomVolleyPostRequestWithTextPlain customRequest = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, "https://ifsc-lookup.example/DiyLiteService.svc/GetIfscDetailsByBankAndBranchName",
                    jsonObject.toString(), new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    // Empty or non-JSON bodies hide the list. A parsed reply that is unsuccessful
                    // or has no rows passes neither check and leaves the previous list showing.
                    if (!TextUtils.isEmpty(response) && ApplicationUtils.isValidJson(response)) {
                        ApplicationUtils.log(AppUiHelper.appendTwoStrings(new StringBuilder(), TAG, "  _Account_Opening"),
                                "For URL GetIfscDetailsByBankAndBranchName response  " + response);
                        BankSearchResponse bankSearchResponse = DeserializeUtils.deserializeBankSearchResponse(response);
                        if (bankSearchResponse != null && bankSearchResponse.isSuccess() && bankSearchResponse.getData()!=null && bankSearchResponse.getData().size()>0) {
                            List<BankFromServer> bankList = bankSearchResponse.getData();
                            List<BankFromServer> bankList2=new ArrayList<>();

                            // Collapses rows to distinct bank names for bank mode. Rows for
                            // Alpha/Main, Alpha/East and Beta/North give two entries, Alpha and
                            // Beta, each rebuilt from its name alone. HashSet gives no fixed
                            // order, and a null bank name survives as one entry.
                            HashSet<String> hashSet=new HashSet<>();
                            for (BankFromServer bankFromServer:bankList) {
                                hashSet.add(bankFromServer.getBank());
                            }
                            for (String bankName:hashSet) {
                                bankList2.add(new BankFromServer(bankName));
                            }

                            // Always true here, since the check above already required at least
                            // one row.
                            if (bankList.size() > 0) {
                                if (!TextUtils.isEmpty(bankOrBranch)) {
                                    // Bank mode shows the deduplicated names, while branch mode
                                    // shows every row as returned.
                                    if (bankOrBranch.equalsIgnoreCase("bank")) {
                                        IfscSearchAdapter ifscSearchAdapter =
                                                new IfscSearchAdapter(searchView, bankList2, bankOrBranch);
                                        recyclerView.setAdapter(ifscSearchAdapter);
                                        ifscSearchAdapter.notifyDataSetChanged();
                                        recyclerView.setVisibility(View.VISIBLE);
                                    } else if (bankOrBranch.equalsIgnoreCase("branch")) {
                                        IfscSearchAdapter ifscSearchAdapter =
                                                new IfscSearchAdapter(searchView, bankList, bankOrBranch);
                                        recyclerView.setAdapter(ifscSearchAdapter);
                                        ifscSearchAdapter.notifyDataSetChanged();
                                        recyclerView.setVisibility(View.VISIBLE);
                                    } else {
                                        IfscSearchAdapter ifscSearchAdapter =
                                                new IfscSearchAdapter(searchView, bankList, bankOrBranch);
                                        recyclerView.setAdapter(ifscSearchAdapter);
                                        ifscSearchAdapter.notifyDataSetChanged();
                                        recyclerView.setVisibility(View.VISIBLE);
                                        // Only the IFSC-code path, here and in the no-mode branch
                                        // below, refreshes bankName and allowNetBanking from the
                                        // first row.
                                        setBankAndCodeFromList(bankList);
                                    }
                                } else {
                                    IfscSearchAdapter ifscSearchAdapter =
                                            new IfscSearchAdapter(searchView, bankList, bankOrBranch);
                                    recyclerView.setAdapter(ifscSearchAdapter);
                                    ifscSearchAdapter.notifyDataSetChanged();
                                    recyclerView.setVisibility(View.VISIBLE);
                                    setBankAndCodeFromList(bankList);
                                }
                            }
                        }
                    }
                    else {
                        recyclerView.setVisibility(View.GONE);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // A network error or timeout hides the list and leaves the typed text in
                    // place.
                    recyclerView.setVisibility(View.GONE);
                }
            });

            // Sets a 60-second timeout, one retry and a backoff multiplier of 1. Volley grows the
            // retry's timeout to 60000 + 60000 × 1 = 120000 ms, so a failing lookup can take about
            // three minutes to reach onErrorResponse.
            customRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1));
            AppContext appContext = new AppContext();
            // Both calls use the endpoint URL as the tag, so the cancel is aimed at earlier
            // searches queued under that tag before the new one is added.
            appContext.cancelPendingRequests("https://ifsc-lookup.example/DiyLiteService.svc/GetIfscDetailsByBankAndBranchName");
            appContext.addToRequestQueue(customRequest, "https://ifsc-lookup.example/DiyLiteService.svc/GetIfscDetailsByBankAndBranchName");
        } catch (Exception e) {
            // Any failure while building or queueing the request is only printed, and the list
            // keeps its current state.
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_bank_details_search, container, false);
        // Binding must come before the layout manager, the hint and setClicks, because all of them
        // use the bound fields.
        ButterKnife.bind(this, view);

        recyclerView.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));

        // Any mode other than "bank", including a null mode, gets the branch hint.
        if ("bank".equalsIgnoreCase(bankOrBranch)) {
            edtSearchScript.setHint(AppContext.getInstance().getString(R.string.enter_your_bank_name));
        } else {
            edtSearchScript.setHint(AppContext.getInstance().getString(R.string.enter_brach_name_text));
        }

        edtSearchScript.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED opens the keyboard at once, so the user can type into the focused search box
        // without tapping it.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.SHOW_IMPLICIT);
        setClicks();
        return view;
    }

    @Override
    public void setIfscMicr(BankFromServer bankFromServer) {
        // A fragment recreated through the empty constructor has no form to hand the row to.
        if (ifscSearchInterface != null) {
            ifscSearchInterface.setBankDetails(bankFromServer);
        }
        // The keyboard is hidden first; onBackPressed then pops this page off the back stack and
        // shows the form again.
        ApplicationUtils.hideKeypad(getActivity(), edtSearchScript);
        getActivity().onBackPressed();
    }
}
