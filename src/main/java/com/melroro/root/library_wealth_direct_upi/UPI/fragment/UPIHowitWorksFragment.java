/*
 * Shows a UPI help screen and can send a UPI payment request to a backend. getData copies the
 * argument Bundle into fields, and onCreateView must call it before initialiseRes and
 * savetoSharedPref, because both read textUPIType and imageUPI. The proceed button opens the
 * status screen with the same arguments. The network chain runs in this order: getAsyncSAVECall
 * posts the payment fields. Its pipe-separated reply is matched against installed packages by
 * getInstalledAppsInfo and campareInstalledUPIApps. getAsyncUPILogIntentCall then logs the intent
 * and, if the reply reports success, hands off to the dashboard activity.
 */
package com.melroro.root.library_wealth_direct_upi.UPI.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUiHelper;

import com.melroro.root.library_wealth_direct_upi.R;
import com.melroro.root.library_wealth_direct_upi.UPI.activity.UPIDashboardActivity;
import com.melroro.root.library_wealth_direct_upi.UPI.adapter.UPIHowitWorksAdapter;
import com.melroro.root.library_wealth_direct_upi.UPI.adapter.UPIInstalledAppsAdapter;
import com.melroro.root.library_wealth_direct_upi.UPI.model.UPIHowWorkData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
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
 * Implements the click listener itself, so one onClick serves every view registered with it; only
 * the proceed text registers here.
 */
public class UPIHowitWorksFragment extends Fragment implements View.OnClickListener{

    private AppCompatImageView imgIcon;
    private AppCompatTextView txtHeading,txtProceed;
    ProgressBar progressBar;
    private RecyclerView recyclerInfoSteps;
    /**
     * Rows for the steps list, read from the "LIST" parcelable argument and given unchanged to the
     * adapter.
     */
    private List<UPIHowWorkData> dataList;
    /**
     * Drawable resource id from the "IMG" argument; getInt returns 0 when the key is absent.
     */
    private int imageUPI;
    private String textUPI = "";
    private String txtActionbar = "";
    /**
     * Selects the screen variant: "upi", "upi_app", "upi_new" or "upi_address" change behaviour,
     * and any other value takes the default branches.
     */
    private String textUPIType = "";
    private SharedPreferences preferences;
    private ProgressDialog progressDialog;
    private Dialog mBottomSheetDialog;
    /**
     * Package names of every installed app; getInstalledAppsInfo rebuilds this list, and it feeds
     * the match against the reply's intent list.
     */
    private List<String> packageNames;
    /**
     * Icons and labels of matched UPI apps, filled side by side in campareInstalledUPIApps.
     */
    private List<Drawable> appIcons;
    private List<String> appNames;

    /**
     * Request values copied from the arguments and sent as-is to both endpoints; EXCHG_SEG alone
     * may be rewritten in getAsyncSAVECall.
     */
    private String EXCHG_SEG;
    private String CLIENT_CODE;
    private String REQ_SOURCE;
    private String AMOUNT;
    private String BANK_NAME;
    private String BANK_ACCOUNT;
    private String REQUEST_TYPE;
    private String ALLOWED_EXCHANGE;
    private String REQ_DATETIME;
    private String IS_REQ_VALID;
    private String TOKEN;
    private String IS_BASKET;
    private String UNIQUE_ID;

    public static final String TAG = "UPIHowitWorksFragment";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        // Inflates with attachToRoot false because the fragment manager attaches the returned view
        // to the container itself.
        View view = inflater.inflate(R.layout.fragment_upihowit_works,container,false);

        getData();
        initialiseRes(view);
        savetoSharedPref(textUPIType);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The title comes from the "TITLE" argument; setting it on every resume restores it when
        // this fragment comes back from the back stack.
        if (getActivity() instanceof UPIDashboardActivity){
            ((UPIDashboardActivity)getActivity()).setToolBarTitle(txtActionbar);
        }
    }

    private void getData(){

        Bundle getbunle = getArguments();

        // With no arguments every field keeps its default, so textUPIType stays "" and the later
        // equals and switch calls still work.
        if (getbunle != null){
            this.dataList = getbunle.getParcelableArrayList("LIST");
            this.imageUPI = getbunle.getInt("IMG");
            this.textUPI  = getbunle.getString("TXT");
            this.txtActionbar = getbunle.getString("TITLE");
            // initialiseRes and savetoSharedPref call methods on this value, so callers that pass
            // arguments must include "TYPE", since getString returns null for an absent key.
            this.textUPIType = getbunle.getString("TYPE");
            this.EXCHG_SEG = getbunle.getString("exchg_seg");
            this.CLIENT_CODE = getbunle.getString("client_code");
            this.REQ_SOURCE = getbunle.getString("req_source");
            this.AMOUNT = getbunle.getString("amount");
            this.BANK_NAME = getbunle.getString("bank_name");
            this.BANK_ACCOUNT = getbunle.getString("bank_account");
            this.REQUEST_TYPE = getbunle.getString("request_type");
            this.ALLOWED_EXCHANGE = getbunle.getString("allowed_exchg");
            this.REQ_DATETIME = getbunle.getString("req_date_time");
            this.IS_REQ_VALID = getbunle.getString("is_request_valid");
            this.TOKEN = getbunle.getString("token");
            this.IS_BASKET = getbunle.getString("IsBasket");
            this.UNIQUE_ID = getbunle.getString("unique_id");
        }

    }

    private void initialiseRes(View mView){

         imgIcon = (AppCompatImageView) mView.findViewById(R.id.img_icon);
         txtHeading = (AppCompatTextView) mView.findViewById(R.id.txt_heading);
         recyclerInfoSteps = (RecyclerView) mView.findViewById(R.id.recycler_info_steps);
         txtProceed = (AppCompatTextView)mView.findViewById(R.id.txt_proceed);
         progressBar = (ProgressBar)mView.findViewById(R.id.progressBar);

         txtProceed.setOnClickListener(this);

         // Loads the icon named by the IMG resource id; the heading text comes from the "TXT"
         // argument.
         imgIcon.setImageDrawable(getResources().getDrawable(imageUPI));
         txtHeading.setText(textUPI);

         // "upi_app" keeps the visibility from the layout
         if (textUPIType.equals("upi"))
             txtProceed.setVisibility(View.GONE);
         else if(!textUPIType.equals("upi_app"))
             txtProceed.setVisibility(View.VISIBLE);


        // Shows the step rows in a vertical list; the adapter also receives the type string.
        UPIHowitWorksAdapter upiInfoStepsAdapter  = new UPIHowitWorksAdapter(getActivity(),dataList,textUPIType);
        recyclerInfoSteps.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerInfoSteps.setAdapter(upiInfoStepsAdapter);


    }


    @Override
    public void onClick(View view) {

        // Only the proceed button leads anywhere; any other clicked view is ignored.
        if (view.getId() == R.id.txt_proceed){

            opentransationScreen();

        }

    }

    private void openUPICollectionScreen() {

        // The same argument Bundle is passed on, so the next screen sees every key this one
        // received, including the payment fields.
        Bundle bundle = getArguments();

        Fragment fragment = new UPICollectionFragment();
        fragment.setArguments(bundle);

        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        // Replaces whatever fragment sits in framelayout_main; addToBackStack makes the back
        // button return here.
        transaction.replace(R.id.framelayout_main,fragment);
        transaction.addToBackStack("UPICollectionFragment");
        // commitAllowingStateLoss lets the swap happen even after the activity has saved its
        // state, at the cost of the transaction not being restored if the activity is recreated.
        transaction.commitAllowingStateLoss();


    }

    private void opentransationScreen(){

        // Builds the status screen exactly as openUPICollectionScreen builds the collection
        // screen, including the shared Bundle and back-stack entry.
        Bundle bundle = getArguments();

        Fragment fragment = new UPIStatusFragment();
        fragment.setArguments(bundle);

        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.framelayout_main,fragment);
        transaction.addToBackStack("UPIStatusFragment");
        transaction.commitAllowingStateLoss();

    }

    private void savetoSharedPref(String type){

        // Private preferences file "MyPreferences", shared with anything else in the app that
        // opens the same name.
        preferences = getActivity().getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);

        // Each of the three handled types sets its own flag to true, and nothing resets it here;
        // "upi" and any other type write nothing. commit writes synchronously and its boolean
        // result is not checked.
        switch (type){

            case "upi_new":

                SharedPreferences.Editor editor1 = preferences.edit();
                editor1.putBoolean("NEWUPI",true);
                editor1.commit();

                break;

            case "upi_address":

                SharedPreferences.Editor editor2 = preferences.edit();
                editor2.putBoolean("ADDUPI",true);
                editor2.commit();

                break;

            case "upi_app":

                SharedPreferences.Editor editor3 = preferences.edit();
                editor3.putBoolean("INSTALLUPI",true);
                editor3.commit();

                break;

        }

    }

    public void showProgress() {

        // progressBar is null until initialiseRes runs, so a call before the view exists does
        // nothing; this method does not switch threads, so it must be called on the UI thread.
        if(progressBar != null){
            progressBar.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Called from OkHttp callback threads, so the visibility change is posted to the UI thread;
     * when the fragment is detached it returns without touching the view.
     */
    public void hideProgress() {

        if (getActivity() == null)
            return;

        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                if(progressBar != null){
                    progressBar.setVisibility(View.GONE);
                }
            }

        });




    }

    private void getAsyncSAVECall(){

        try {

            showProgress();

            // The body is a JSON array of {"name","value"} pairs, sent in the order they are added
            // below.
            JSONArray jsonArray = new JSONArray();

            JSONObject clientCode = new JSONObject();
            clientCode.put("name","ClientCode");
            clientCode.put("value",CLIENT_CODE);
            jsonArray.put(clientCode);

            JSONObject exchangeSegment = new JSONObject();
            exchangeSegment.put("name","ExchangeSegment");
            // The check is case-insensitive through toUpperCase: "Equity Cash" or "fno" becomes
            // "All Segments", while a value containing none of the four words is sent unchanged.
            // The field itself is overwritten, so later reads see the replaced text.
            if (EXCHG_SEG.toUpperCase().contains("EQUITY") || EXCHG_SEG.toUpperCase().contains("COMMODITY")
                    || EXCHG_SEG.toUpperCase().contains("FNO") || EXCHG_SEG.toUpperCase().contains("CURRENCY")){
                EXCHG_SEG = "All Segments";
            }
            exchangeSegment.put("value",EXCHG_SEG);
            jsonArray.put(exchangeSegment);

            JSONObject bankName = new JSONObject();
            bankName.put("name","BankName");
            bankName.put("value",BANK_NAME);
            jsonArray.put(bankName);

            JSONObject bankAccount = new JSONObject();
            bankAccount.put("name","BankAccountNumber");
            bankAccount.put("value",BANK_ACCOUNT);
            jsonArray.put(bankAccount);

            JSONObject amount = new JSONObject();
            amount.put("name","Amount");
            amount.put("value",AMOUNT);
            jsonArray.put(amount);

            JSONObject allowedExchanges = new JSONObject();
            allowedExchanges.put("name","AllowedExchanges");
            allowedExchanges.put("value",ALLOWED_EXCHANGE);
            jsonArray.put(allowedExchanges);

            JSONObject reqSource = new JSONObject();
            reqSource.put("name","ReqSource");
            reqSource.put("value",REQ_SOURCE);
            jsonArray.put(reqSource);

            JSONObject requestType = new JSONObject();
            requestType.put("name","RequestType");
            requestType.put("value",REQUEST_TYPE);
            jsonArray.put(requestType);

            JSONObject requestDateTime = new JSONObject();
            requestDateTime.put("name","RequestDateTime");
            requestDateTime.put("value",REQ_DATETIME);
            jsonArray.put(requestDateTime);

            JSONObject isRequestValid = new JSONObject();
            isRequestValid.put("name","IsRequestValid");
            isRequestValid.put("value",IS_REQ_VALID);
            jsonArray.put(isRequestValid);

            JSONObject tokenCode = new JSONObject();
            tokenCode.put("name","TokenCode");
            tokenCode.put("value",TOKEN);
            jsonArray.put(tokenCode);

            JSONObject isBasket = new JSONObject();
            isBasket.put("name","IsBasket");
            isBasket.put("value",IS_BASKET);
            jsonArray.put(isBasket);

            JSONObject requestUIN = new JSONObject();
            requestUIN.put("name","RequestUIN");
            requestUIN.put("value",UNIQUE_ID);
            jsonArray.put(requestUIN);

            OkHttpClient okHttpClient = new OkHttpClient();
            MediaType jsonType= MediaType.parse("application/json; charset=utf-8");
            RequestBody requestBody=RequestBody.create(jsonType,jsonArray.toString());
            Request request=new Request.Builder()
                    .url("https://uatsdk.example/PGSDK.svc/api/SaveUPISDKDetails")
                    .post(requestBody)
                    .build();

            // The call is made on a client built with 30-second connect, read and write timeouts.
            OkHttpClient.Builder builder12 = new OkHttpClient.Builder();
            builder12.connectTimeout(30, TimeUnit.SECONDS);
            builder12.readTimeout(30, TimeUnit.SECONDS);
            builder12.writeTimeout(30, TimeUnit.SECONDS);

            OkHttpClient okHttpClient1 = builder12.build();
            // enqueue returns at once; both callbacks run on an OkHttp background thread, so UI
            // work inside them is posted to the activity.
            okHttpClient1.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {

                    hideProgress();
                    // getActivity is null if the fragment has been detached before the callback
                    // arrives; then nothing is shown.
                    final FragmentActivity activity = getActivity();
                    if (activity == null)
                        return;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(activity,AppUiHelper.newStringBuilderWith("Error : ").append(e.getMessage()).toString(),Toast.LENGTH_LONG).show();
                            // After the error toast, leaves this screen as if the back button had
                            // been pressed.
                            activity.onBackPressed();
                        }
                    });

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {

                    // Closes the response before throwing so its connection is released; a non-2xx
                    // status never reaches setupIntentCall.
                    if(!response.isSuccessful()){
                        response.close();
                        throw new IOException("Error response "+response);
                    }
                    // Reads the whole body as one string; setupIntentCall and the package matching
                    // that follows still run on this callback thread.
                    String responseData = response.body().string();

                    setupIntentCall(responseData);

                }
            });

        } catch (JSONException e) {
            // the request is skipped when the payload cannot be built
        }

    }

    private void setupIntentCall(String responseJSON){

        // Only the "upi_app" type goes on to match installed apps; for any other type the save
        // reply is dropped.
        if (textUPIType.equals("upi_app")){


             Bundle bundle = getArguments();

            getInstalledAppsInfo(responseJSON);



        }

    }

    private void getInstalledAppsInfo(String passJSON){

        // Flags 0 asks only for basic PackageInfo; only package names are used.
        final PackageManager pm = getActivity().getPackageManager();
        List<PackageInfo> packageInfos = pm.getInstalledPackages(0);

        // All three lists are recreated on each call, so results from an earlier response do not
        // carry over.
        packageNames = new ArrayList<>();
        appIcons = new ArrayList<>();
        appNames = new ArrayList<>();

        for (int i = 0 ; i < packageInfos.size(); i++){

            PackageInfo p = packageInfos.get(i);
            packageNames.add(p.packageName);

        }

        campareInstalledUPIApps(passJSON,packageNames);

    }

    private void campareInstalledUPIApps(String passJSON,List<String> packageList){

        Bundle bundle = getArguments();
        String response = passJSON;
        // The reply is split on "|". Index 6 holds comma-separated package names, and indexes 1 to
        // 3 are read later in getAsyncUPILogIntentCall. At least seven fields are required, and
        // String.split drops trailing empty fields, so an empty last field counts as missing.
        String split[] = response.split("\\|");
        String IntentIDs = split[6];
        List<String>upiintents = Arrays.asList(IntentIDs.split(","));
        // Copies the list so retainAll does not change packageNames. For example, with installed
        // [p.one, p.two, p.three] and intents "p.two,p.four", the result is [p.two], kept in
        // installed order.
        List<String>installedPackages = new ArrayList<String>(packageList);

        installedPackages.retainAll(upiintents);

        if (installedPackages.size()>0){

            // For each matched package, the icon is added first and then the label.
            for (int i = 0; i < installedPackages.size(); i++){

                try {
                    PackageManager pm = getActivity().getPackageManager();
                    appIcons.add(getActivity().getPackageManager().getApplicationIcon(installedPackages.get(i)));

                    PackageManager packageManager = pm;

                    String packageName = installedPackages.get(i);
                    ApplicationInfo appInfo = packageManager.getApplicationInfo(packageName, 0);
                    // getApplicationLabel returns a CharSequence, so it is cast to String before
                    // being stored.
                    final String title = (String) ((appInfo != null) ? packageManager.getApplicationLabel(appInfo) : "(unknown)");
                    appNames.add(title);

                } catch (PackageManager.NameNotFoundException e) {
                    // A package that cannot be found here is printed and skipped, and the loop
                    // continues with the next one.
                    e.printStackTrace();
                }

            }

            // The whole matched list is passed on, whether or not every icon and label lookup
            // succeeded.
            getAsyncUPILogIntentCall(bundle,response,installedPackages);

        }else {
            Toast.makeText(getActivity(),"No UPI enabled apps found on device!",Toast.LENGTH_SHORT).show();

        }

    }

    private void getAsyncUPILogIntentCall(Bundle bundle,String intentResponse,List<String> packageList){

        // Reads the same pipe-separated reply again: index 2 is the merchant id, 1 the merchant
        // reference and 3 the encryption key. Amount and client code come from the arguments, Add9
        // and Add10 are "NA", and the other fields are blank.
        String split[] = intentResponse.split("\\|");

        String merchantID = split[2];
        String merchantKey = "";
        String clientCode = CLIENT_CODE;
        String merchantRefID = split[1];
        String txnAmount = AMOUNT;
        String npciTxnID = "";
        String add1 = "";
        String add2 = "";
        String add3 = "";
        String add4 = "";
        String add5 = "";
        String add6 = "";
        String add7 = "";
        String add8 = "";
        String add9 = "NA";
        String add10 = "NA";
        String upiEncryptionKey = split[3];

        try {

            JSONObject jsObject = new JSONObject();
            jsObject.put("MerchantID",merchantID);
            jsObject.put("MerchantKey",merchantKey);
            jsObject.put("ClientCode",clientCode);
            jsObject.put("MerchantRefNo",merchantRefID);
            jsObject.put("TxnAmount",txnAmount);
            jsObject.put("NPCITxnID",npciTxnID);
            jsObject.put("Add1",add1);
            jsObject.put("Add2",add2);
            jsObject.put("Add3",add3);
            jsObject.put("Add4",add4);
            jsObject.put("Add5",add5);
            jsObject.put("Add6",add6);
            jsObject.put("Add7",add7);
            jsObject.put("Add8",add8);
            jsObject.put("Add9",add9);
            jsObject.put("Add10",add10);
            jsObject.put("UPIEncryptionKey",upiEncryptionKey);


            // The body wraps the intent fields under "LogIntentParams" next to a "BankDetails"
            // string.
            JSONObject dataString = new JSONObject();
            dataString.put("LogIntentParams",jsObject);

            // Requires a "whitelistedAccnts" argument. Double quotes become single quotes, so
            // {"a":"1"} is sent as {'a':'1'} inside the string, with no escaped quotes.
            String bankDetails = bundle.getString("whitelistedAccnts");
            bankDetails = bankDetails.replaceAll("\"","\'");

            dataString.put("BankDetails",bankDetails);

            OkHttpClient okHttpClient = new OkHttpClient();
            MediaType jsonType= MediaType.parse("application/json; charset=utf-8");
            RequestBody requestBody=RequestBody.create(jsonType,dataString.toString());
            Request request=new Request.Builder()
                    .url("https://uatpg.example/api/PGAPI/UPILogIntent")
                    .post(requestBody)
                    .build();

            // Uses the same 30-second timeouts as the save call.
            OkHttpClient.Builder builder12 = new OkHttpClient.Builder();
            builder12.connectTimeout(30, TimeUnit.SECONDS);
            builder12.readTimeout(30, TimeUnit.SECONDS);
            builder12.writeTimeout(30, TimeUnit.SECONDS);

            OkHttpClient okHttpClient1 = builder12.build();
            okHttpClient1.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {

                    hideProgress();
                    final FragmentActivity activity = getActivity();
                    if (activity == null)
                        return;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(activity,AppUiHelper.newStringBuilderWith("Error : ").append(e.getMessage()).toString(),Toast.LENGTH_LONG).show();
                            activity.onBackPressed();
                        }
                    });



                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {

                    // Hides progress before the status check, so the spinner is cleared on the
                    // success, error-text and non-2xx paths alike.
                    hideProgress();
                    if(!response.isSuccessful()){
                        response.close();
                        throw new IOException("Error response "+response);
                    }
                    String responseData = response.body().string();



                    // Any body containing the text "Success" anywhere counts as success.
                    if (responseData.contains("Success")){

                        // The hand-off goes only to a UPIDashboardActivity host; it passes the
                        // arguments, the raw save reply and the matched packages. If the fragment
                        // is detached or the Bundle is null, nothing happens.
                        if (getActivity() != null && getActivity() instanceof UPIDashboardActivity){
                            if (bundle != null)
                                ((UPIDashboardActivity)getActivity()).standAloneIntentCall(bundle,intentResponse,packageList);
                        }



                    }
                    else {

                        // Any other body shows a generic error and leaves the screen through
                        // onBackPressed.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(getActivity(),"There was an error.",Toast.LENGTH_LONG).show();
                                getActivity().onBackPressed();
                            }
                        });

                    }

                }
            });


        } catch (JSONException e) {
            // the request is skipped when the payload cannot be built
        }



    }

    private void showPopupInstalledUPIapps(final List<String>pkgList, final List<String> appName, final List<Drawable> appIcon, String response){

        // Posts to the main looper, so this can be called from a background thread; dialog
        // creation and hideProgress then run on the UI thread.
        Handler mainHandler = new Handler(Looper.getMainLooper());

        mainHandler.post(new Runnable() {
            @Override
            public void run() {

                hideProgress();

                final Bundle bundle = getArguments();

                // Builds a full-width dialog pinned to the bottom of the window, kept in
                // mBottomSheetDialog; it can be dismissed by back or an outside tap.
                mBottomSheetDialog = new Dialog(getActivity(), R.style.MaterialDialogSheet);
                mBottomSheetDialog.setContentView(R.layout.upi_installed_apps_popup);
                mBottomSheetDialog.setCancelable(true);
                mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
                mBottomSheetDialog.show();

                RecyclerView recyclerInstalledUPI = (RecyclerView) mBottomSheetDialog.findViewById(R.id.recyler_installed_apps);

                // The adapter gets the package list, labels, icons, the argument Bundle and the
                // raw reply, and shows them in a horizontal row.
                UPIInstalledAppsAdapter upiInstalledAppsAdapter = new UPIInstalledAppsAdapter(getActivity(), pkgList, appName, appIcon, bundle, response);
                recyclerInstalledUPI.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                recyclerInstalledUPI.setAdapter(upiInstalledAppsAdapter);


            }
        });



    }
}
