/*
 * Collects a payer UPI address from the user, remembers used addresses in SharedPreferences, and
 * then makes two chained asynchronous HTTP POSTs. The first sends the fragment's argument values
 * as a name/value JSON array. Its pipe-separated reply supplies the merchant fields for the
 * second, collect-initiate call, whose JSON reply is handed to the next screen. Both requests
 * share the same argument Bundle, which getData reads into fields before the views are bound. The
 * same Bundle is later extended and passed on to whichever fragment replaces this one.
 */
package com.melroro.root.library_wealth_direct_upi.UPI.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melroro.root.library_wealth_direct_upi.R;
import com.melroro.root.library_wealth_direct_upi.UPI.activity.UPIDashboardActivity;
import com.melroro.root.library_wealth_direct_upi.UPI.adapter.UPIRecentUsedAdapter;
import com.melroro.root.library_wealth_direct_upi.UPI.model.UPIHowWorkData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives clicks for the Go button and the how-it-works text through onClick, and taps on a
 * recent address through vpaClickView.
 */
public class UPICollectionFragment extends Fragment implements View.OnClickListener, UPIRecentUsedAdapter.vpaClickListener {

    public static final String TAG = "UPICollectionFragment";
    /**
     * Filled from the arguments by getData and sent unchanged in the requests; each stays null
     * when the arguments are absent or lack its key.
     */
    private String EXCHG_SEG;
    private String CLIENT_CODE;
    private String REQ_SOURCE;
    private String UNIQUE_ID;
    private String AMOUNT;
    private String BANK_NAME;
    private String BANK_ACCOUNT;
    private String REQUEST_TYPE;
    private String ALLOWED_EXCHANGE;
    private String REQ_DATETIME;
    private String IS_REQ_VALID;
    private String TOKEN;
    private String IS_BASKET;
    /**
     * JSON text of the whitelisted account; square brackets are stripped before parsing, so a
     * one-element array is read as a single object.
     */
    private String whitelistedAccnts;
    /**
     * Sent as the UPIRequestType entry of the save request; nothing in this class changes it from
     * "Collect".
     */
    private String UPIRequestType = "Collect";

    AppCompatEditText vpaEditText;
    AppCompatButton goButton;
    AppCompatTextView howItWorksText;
    RecyclerView recentVpaRecycler;
    LinearLayout recentVpaLayout;
    CheckBox defaultCheckBox;
    /**
     * Private preferences file holding the recent address set under "VPA_LIST" and the default
     * address under "VPA_DEFAULT".
     */
    SharedPreferences vpaPreferences;
    /**
     * Backs the recent-address list; it holds the stored set plus any addresses added in this
     * session, and may repeat an address until it is written back as a set.
     */
    ArrayList<String> vpaList;
    ProgressBar progressBar;
    private ProgressDialog progressDialog;



    /**
     * Runs on the OkHttp callback thread of the save call, so all UI work goes through
     * hideProgress and showError. Fields are taken by index: 1 is MerchantRefNo, 2 MerchantID, 3
     * UPIEncryptionKey, 4 MerchantCategoryCode, 5 PayeeVPA, and index 0 is not read. For example,
     * "x|R1|M1|K1|C1|p@b" gives MerchantRefNo R1, MerchantID M1 and PayeeVPA p@b.
     */
    private void getAsyncCollectInitiateCall(String response) {
        // The save response is read as pipe-separated fields, and indexes 1 to 5 are used below. A
        // response with fewer than six fields throws ArrayIndexOutOfBoundsException, which the
        // catch below handles together with JSONException.
        String[] resArr = response.split("\\|");

        try {
            // Requires whitelistedAccnts to have been set from the arguments.
            JSONObject jsonObject = new JSONObject(whitelistedAccnts.replace("[","").replace("]",""));
            // get throws JSONException when a key is absent. The catch then hides the progress
            // bar, shows the error and ends the method without sending a request.
            Object account = jsonObject.get("accNo");
            Object iffscCode = jsonObject.get("ifscCode");

            // Keys are sent verbatim, so renaming any of them changes what the server receives;
            // optional fields are sent as empty strings or "NA".
            JSONObject jsonObjectMain = new JSONObject();
            jsonObjectMain.put("MerchantID", resArr[2]);
            jsonObjectMain.put("MerchantRefNo", resArr[1]);
            jsonObjectMain.put("ClientCode", CLIENT_CODE);
            jsonObjectMain.put("PayerVPA", vpaEditText.getText().toString());
            jsonObjectMain.put("TxnAmount", AMOUNT);
            jsonObjectMain.put("Remarks", "TEST");
            jsonObjectMain.put("ExpiryType", "NA");
            jsonObjectMain.put("ExipryValue", "10");
            jsonObjectMain.put("MerchantCategoryCode", resArr[4]);
            // account and iffscCode keep the JSON type they had in the whitelist, so a numeric
            // account number is sent as a number.
            jsonObjectMain.put("PayerAccountNo", account);
            jsonObjectMain.put("PayerIFSCCode", iffscCode);
            jsonObjectMain.put("PayerMobileNo", "");
            jsonObjectMain.put("PayerMMID", "");
            jsonObjectMain.put("PayerAadharNo", "");
            jsonObjectMain.put("PayeeVPA", resArr[5]);
            jsonObjectMain.put("PayeeAccountNo", "");
            jsonObjectMain.put("PayeeIFSCCode", "");
            jsonObjectMain.put("PayeeAadharNo", "");
            jsonObjectMain.put("PayeeMobileNo", "");
            jsonObjectMain.put("PayeeMMID", "");
            jsonObjectMain.put("Add1", "");
            jsonObjectMain.put("Add2", "");
            jsonObjectMain.put("Add3", "");
            jsonObjectMain.put("Add4", "");
            jsonObjectMain.put("Add5", "");
            jsonObjectMain.put("Add6", "");
            jsonObjectMain.put("Add7", "");
            jsonObjectMain.put("Add8", "");
            jsonObjectMain.put("Add9", "NA");
            jsonObjectMain.put("Add10", "NA");
            jsonObjectMain.put("UPIEncryptionKey",resArr[3]);

            OkHttpClient client = new OkHttpClient();

            MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
            RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, jsonObjectMain.toString());

            Request request = new Request.Builder()
                    .url("https://api.payments.example/api/PGAPI/UPICollectInitiate")
                    .post(body).build();

            // The call is made on this client, which has 30-second connect, read and write
            // timeouts.
            client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();

            // enqueue returns at once; both callbacks run later on an OkHttp worker thread, not
            // the main thread.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(final Call call, IOException e) {
                    hideProgress();
                    // getActivity is null once the fragment is detached, so a late failure shows
                    // nothing and does not navigate.
                    final FragmentActivity activity = getActivity();
                    if (activity == null)
                        return;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(activity,"Error : "+e.getMessage(),Toast.LENGTH_LONG).show();
                            // After the error toast, the host handles Back as if it were pressed,
                            // leaving this screen.
                            activity.onBackPressed();
                        }
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {

                    hideProgress();

                    // On a non-2xx status, the body is closed and an IOException is thrown out of
                    // the callback, so the next screen is not opened.
                    if (!response.isSuccessful()) {
                        response.close();
                        throw new IOException("Error response " + response);
                    }else {
                        // The body can be read only once; the whole string goes to
                        // openUPICollectionRequestScreen, which stores it under "RESPONSE".
                        String jsonString = response.body().string();
                        openUPICollectionRequestScreen(jsonString);
                    }
                }
            });
        } catch (JSONException | ArrayIndexOutOfBoundsException e) {
            hideProgress();
            showError(e.getMessage());
        }
    }

    /**
     * Sends each argument field as an entry of the form {"name":..., "value":...}, in the order
     * built below. For example, CLIENT_CODE "C1" gives {"name":"ClientCode","value":"C1"}. With
     * org.json, putting a null value removes the key, so a missing argument yields an entry
     * holding only "name".
     */
    private void getAsyncSAVECall() {

        try {

            // Changes the view directly, so this method must be called on the main thread; onClick
            // does that.
            showProgress();

            JSONArray jsonArray = new JSONArray();

            JSONObject eachItemJSONObject = new JSONObject();
            eachItemJSONObject.put("name", "ClientCode");
            eachItemJSONObject.put("value", CLIENT_CODE);
            jsonArray.put(eachItemJSONObject);

            eachItemJSONObject = new JSONObject();
            eachItemJSONObject.put("name", "ExchangeSegment");
            eachItemJSONObject.put("value", EXCHG_SEG);
            jsonArray.put(eachItemJSONObject);

            eachItemJSONObject = new JSONObject();
            eachItemJSONObject.put("name", "BankName");
            eachItemJSONObject.put("value", BANK_NAME);
            jsonArray.put(eachItemJSONObject);

            eachItemJSONObject = new JSONObject();
            eachItemJSONObject.put("name", "BankAccountNumber");
            eachItemJSONObject.put("value", BANK_ACCOUNT);
            jsonArray.put(eachItemJSONObject);

            eachItemJSONObject = new JSONObject();
            eachItemJSONObject.put("name", "Amount");
            eachItemJSONObject.put("value",AMOUNT);
            jsonArray.put(eachItemJSONObject);

            eachItemJSONObject = new JSONObject();
            eachItemJSONObject.put("name", "AllowedExchanges");
            eachItemJSONObject.put("value", ALLOWED_EXCHANGE);
            jsonArray.put(eachItemJSONObject);

            eachItemJSONObject = new JSONObject();
            eachItemJSONObject.put("name", "ReqSource");
            eachItemJSONObject.put("value", REQ_SOURCE);
            jsonArray.put(eachItemJSONObject);

            eachItemJSONObject = new JSONObject();
            eachItemJSONObject.put("name", "RequestType");
            eachItemJSONObject.put("value", REQUEST_TYPE);
            jsonArray.put(eachItemJSONObject);

            eachItemJSONObject = new JSONObject();
            eachItemJSONObject.put("name", "RequestDateTime");
            eachItemJSONObject.put("value", REQ_DATETIME);
            jsonArray.put(eachItemJSONObject);

            eachItemJSONObject = new JSONObject();
            eachItemJSONObject.put("name", "IsRequestValid");
            eachItemJSONObject.put("value", IS_REQ_VALID);
            jsonArray.put(eachItemJSONObject);

            eachItemJSONObject = new JSONObject();
            eachItemJSONObject.put("name", "TokenCode");
            eachItemJSONObject.put("value", TOKEN);
            jsonArray.put(eachItemJSONObject);

            eachItemJSONObject = new JSONObject();
            eachItemJSONObject.put("name", "IsBasket");
            eachItemJSONObject.put("value", IS_BASKET);
            jsonArray.put(eachItemJSONObject);

            eachItemJSONObject = new JSONObject();
            eachItemJSONObject.put("name", "RequestUIN");
            eachItemJSONObject.put("value", UNIQUE_ID);
            jsonArray.put(eachItemJSONObject);

            eachItemJSONObject = new JSONObject();
            eachItemJSONObject.put("name", "UPIRequestType");
            eachItemJSONObject.put("value", UPIRequestType);
            jsonArray.put(eachItemJSONObject);

            // As in the collect call, the request is made on the client with timeouts built below.
            OkHttpClient client = new OkHttpClient();

            MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
            RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, jsonArray.toString());

            Request request = new Request.Builder()
                    .url("https://admin.payments.example/sdk/PGSDK.svc/api/SaveUPISDKDetails")
                    .post(body).build();

            client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();

            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(final Call call, IOException e) {
                    hideProgress();
                    // Skips the toast and the Back handling when the fragment has already been
                    // detached.
                    final FragmentActivity activity = getActivity();
                    if (activity == null)
                        return;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(activity,"Error : "+e.getMessage(),Toast.LENGTH_LONG).show();
                            activity.onBackPressed();
                        }
                    });

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {

                    // On a non-2xx status the error is shown, the exception is thrown, the collect
                    // step is skipped, and the progress bar is hidden.
                    if (!response.isSuccessful()) {
                        response.close();
                        hideProgress();
                        showError("Error response " + response.code());
                        throw new IOException("Error response " + response);
                    }else{
                        String jsonString = response.body().string();
                        // Chains into the collect call on the same worker thread; the progress bar
                        // stays visible until that call ends.
                        getAsyncCollectInitiateCall(jsonString);
                    }

                }
            });
        } catch (JSONException e) {

        }
    }

    /**
     * Keys must match exactly those set by the caller, including the mixed-case "IsBasket". With
     * no arguments, every field stays null.
     */
    private void getData() {

        Bundle bundle = getArguments();
        if (bundle != null) {
            EXCHG_SEG = bundle.getString("exchg_seg");
            CLIENT_CODE = bundle.getString("client_code");
            REQ_SOURCE = bundle.getString("req_source");
            AMOUNT = bundle.getString("amount");
            BANK_NAME = bundle.getString("bank_name");
            BANK_ACCOUNT = bundle.getString("bank_account");
            REQUEST_TYPE = bundle.getString("request_type");
            ALLOWED_EXCHANGE = bundle.getString("allowed_exchg");
            REQ_DATETIME= bundle.getString("req_date_time");
            IS_REQ_VALID= bundle.getString("is_request_valid");
            TOKEN= bundle.getString("token");
            IS_BASKET= bundle.getString("IsBasket");
            UNIQUE_ID= bundle.getString("unique_id");
            whitelistedAccnts = bundle.getString("whitelistedAccnts");
        }
    }

    /**
     * Pairs each of the eight step drawables with its step text, in order, and leaves the third
     * value empty.
     */
    private List<UPIHowWorkData> getOtherUPIData() {
        List<UPIHowWorkData> upiHowWorkDataList = new ArrayList<>();
        upiHowWorkDataList.add(new UPIHowWorkData(R.drawable.upi_step_1, getResources().getString(R.string.upi_other_step_one), ""));
        upiHowWorkDataList.add(new UPIHowWorkData(R.drawable.upi_step_2, getResources().getString(R.string.upi_other_step_two), ""));
        upiHowWorkDataList.add(new UPIHowWorkData(R.drawable.upi_step_3, getResources().getString(R.string.upi_other_step_three), ""));
        upiHowWorkDataList.add(new UPIHowWorkData(R.drawable.upi_step_4, getResources().getString(R.string.upi_other_step_four), ""));
        upiHowWorkDataList.add(new UPIHowWorkData(R.drawable.upi_step_5, getResources().getString(R.string.upi_other_step_five), ""));
        upiHowWorkDataList.add(new UPIHowWorkData(R.drawable.upi_step_6, getResources().getString(R.string.upi_other_step_six), ""));
        upiHowWorkDataList.add(new UPIHowWorkData(R.drawable.upi_step_7, getResources().getString(R.string.upi_other_step_seven), ""));
        upiHowWorkDataList.add(new UPIHowWorkData(R.drawable.upi_step_8, getResources().getString(R.string.upi_other_step_eight), ""));
        return upiHowWorkDataList;
    }

    /**
     * Hides the keyboard only while an editor is accepting text, using the window token of the
     * currently focused view.
     */
    private void hideSoftKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        if (imm.isAcceptingText()) {
            imm.hideSoftInputFromWindow(
                    getActivity().getCurrentFocus().getWindowToken(),
                    0
            );
        }
    }

    /**
     * Binds the views and listeners, loads the saved addresses and fills in the default address if
     * there is one. The recent list is shown only when at least one address is stored.
     */
    private void initialiseRes(View view) {
        vpaEditText = view.findViewById(R.id.edit_vpa);
        goButton = view.findViewById(R.id.btn_go);
        howItWorksText = view.findViewById(R.id.txt_how_it_works);
        recentVpaRecycler = view.findViewById(R.id.recycler_recent_vpa);
        recentVpaLayout = view.findViewById(R.id.ll_recent_vpa);
        progressBar = view.findViewById(R.id.progressBar);
        defaultCheckBox = view.findViewById(R.id.checkbox_defult);
        vpaPreferences = getActivity().getSharedPreferences("app_vpa", Context.MODE_PRIVATE);
        vpaList = new ArrayList<>();
        goButton.setOnClickListener(this);
        howItWorksText.setOnClickListener(this);
        // The set from getStringSet is copied into vpaList rather than kept, since
        // SharedPreferences requires that the returned set not be modified. HashSet order is not
        // defined, so the list order can differ between launches.
        Set<String> recentVPAs = vpaPreferences.getStringSet("VPA_LIST", null);
        if (recentVPAs != null) {
            vpaList.addAll(recentVPAs);
        }
        String vpa = vpaPreferences.getString("VPA_DEFAULT", null);
        if (vpa != null) {
            vpaEditText.setText(vpa);
        }
        // vpaList is never null here, so only the size decides whether the row is shown or removed
        // from layout.
        if (vpaList != null && vpaList.size() > 0) {
            recentVpaLayout.setVisibility(View.VISIBLE);
            UPIRecentUsedAdapter upiRecentUsedAdapter = new UPIRecentUsedAdapter(getActivity(), vpaList, this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            recentVpaRecycler.setLayoutManager(linearLayoutManager);
            recentVpaRecycler.setAdapter(upiRecentUsedAdapter);
        } else {
            recentVpaLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The only check is that the text contains '@' somewhere: "a@b" and "@" pass, and "abc" fails.
     */
    private boolean isVlaidVpa() {
        if (vpaEditText.getText().toString().contains("@")) {
            return true;
        }
        return false;
    }

    /**
     * Reuses this fragment's own argument Bundle instance and adds LIST, IMG, TXT, TYPE and TITLE
     * to it. The new fragment therefore also sees every original argument, and this fragment's
     * arguments gain the same keys.
     */
    private void openHowitWorksScreen(List<UPIHowWorkData> upiHowWorkDataList, int imgId, String txt, String title, String type) {
        Bundle b = getArguments();
        Fragment upiHowitWorksFragment = new UPIHowitWorksFragment();
        b.putParcelableArrayList("LIST", new ArrayList<UPIHowWorkData>(upiHowWorkDataList));
        b.putInt("IMG", imgId);
        b.putString("TXT", txt);
        b.putString("TYPE", type);
        b.putString("TITLE", title);
        upiHowitWorksFragment.setArguments(b);
        // Replacing the fragment with a back-stack entry lets Back return here.
        // commitAllowingStateLoss lets the commit go ahead after the state is saved, but the
        // change can then be lost on restore.
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.framelayout_main, upiHowitWorksFragment);
        fragmentTransaction.addToBackStack("UPIHowitWorksFragment");
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Does nothing if the fragment is detached. Otherwise it adds the collect reply and the
     * entered address to the shared arguments Bundle before replacing this screen.
     */
    private void openUPICollectionRequestScreen(String jsonString) {
        final FragmentActivity activity = getActivity();
        if (activity == null)
            return;
        Bundle b = getArguments();
        b.putString("RESPONSE", jsonString);
        b.putString("VPA", vpaEditText.getText().toString());
        Fragment upiCollectionRequestFragment = new UPICollectionRequestFragment();
        upiCollectionRequestFragment.setArguments(b);
        FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.framelayout_main, upiCollectionRequestFragment);
        fragmentTransaction.addToBackStack("UPICollectionRequestFragment");
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Appends the entered address and rewrites the whole list as a set, so repeats collapse to one
     * stored entry. The default is written only when the box is checked, and unchecking never
     * clears an earlier default. apply writes in the background without reporting failure.
     */
    private void saveVPALocally() {
        vpaList.add(vpaEditText.getText().toString());
        SharedPreferences.Editor editor = vpaPreferences.edit();
        Set<String> vpas = new HashSet<>();
        vpas.addAll(vpaList);
        editor.putStringSet("VPA_LIST", vpas);
        if (defaultCheckBox.isChecked()) {
            editor.putString("VPA_DEFAULT", vpaEditText.getText().toString());
        }
        editor.apply();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onClick(View v) {
        // The address is saved and the keyboard hidden before the network calls start, so the
        // address is stored even if both calls later fail.
        if (v.getId() == R.id.btn_go) {
            if (isVlaidVpa()) {
                hideSoftKeyBoard();
                saveVPALocally();
                getAsyncSAVECall();
            } else {
                Toast.makeText(getActivity(), "Please enter valid VPA!", Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.txt_how_it_works) {
            // Opens the how-it-works screen with the other-app steps and the "upi_address" type.
            openHowitWorksScreen(getOtherUPIData(), R.drawable.upi_installed_img, getResources().getString(R.string.heading_upi_address), getResources().getString(R.string.actionbar_upi_address), "upi_address");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_upicollection, container, false);

        // getData must run before initialiseRes. Both run on each view creation, so the fields are
        // read again from the arguments the next time the view is built.
        getData();
        initialiseRes(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set only when the host is UPIDashboardActivity; any other host keeps its
        // own toolbar title.
        if ((getActivity()) instanceof UPIDashboardActivity) {
            ((UPIDashboardActivity) getActivity()).setToolBarTitle("UPI Transaction");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void showProgress() {
        if (progressBar != null)
            progressBar.setVisibility(View.VISIBLE);
    }
    /**
     * Unlike showProgress, it posts to the UI thread, so network callbacks can call it; it does
     * nothing once the fragment is detached.
     */
    public void hideProgress() {
        if (getActivity() == null)
            return;

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressBar != null)
                    progressBar.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Posts a long toast with an "Error : " prefix from any thread; it is skipped if the fragment
     * is detached.
     */
    private void showError(final String message) {
        final FragmentActivity activity = getActivity();
        if (activity == null)
            return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, "Error : " + message, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void vpaClickView(String vpa) {
        if (vpa != null) {
            vpaEditText.setText(vpa);
        }
    }
}
