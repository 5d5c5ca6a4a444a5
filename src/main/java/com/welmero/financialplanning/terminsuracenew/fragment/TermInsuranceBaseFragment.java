/*
 * Abstract base for term insurance screens. It inflates the subclass layout and binds its views,
 * then reloads the stored product and half-journey details before subclass setup runs, and it
 * reapplies the screen title on each resume. It also provides shared helpers: profile lookups that
 * read preferences for guests and the login manager otherwise, a reusable progress dialog,
 * fragment replacement, persistence of half-journey data, and spinner adapters with a disabled
 * "Select" first row. As connection listener it handles one response type by storing the returned
 * half-journey data and setting redirectHandled.
 */
package com.welmero.financialplanning.terminsuracenew.fragment;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.HealthQuestionAndAnswerModel;
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.TermInsuranceHalfJourneyDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.TermInsuranceProductDetailsModel;
import com.welmero.financialplanning.terminsuracenew.activity.TermInsuranceActivity;
import com.welmero.financialplanning.terminsuracenew.constants.TermInsuranceConstants;
import com.welmero.financialplanning.terminsuracenew.prefernce.TermInsuranceSharedPreference;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;

import java.util.List;

public abstract class TermInsuranceBaseFragment extends Fragment implements TermInsuranceConstants, ConnectionListener {

    /**
     * Parsed from the "termInsuranceProductDetail" preference and reassigned on every
     * loadSavedDetails call, so subclasses see the refreshed value in initializeResources.
     */
    protected TermInsuranceProductDetailsModel.TermInsuranceDetailObject productDetails;
    /**
     * Parsed from stored JSON; it is left unchanged when nothing is stored, so it keeps any
     * earlier value, which is null on a fresh fragment.
     */
    protected TermInsuranceHalfJourneyDetailsResponse.HalfJourneyDetailObject halfJourneyDetails;

    /**
     * Created lazily by showProgress and kept after dismissal, so later calls reuse the same
     * dialog.
     */
    protected ProgressDialog progressDialog;
    protected View rootView;

    //half_filled_journey_landing_page in argument will tell us which page we have requested for

    protected boolean redirectHandled = false;

    // only records that the redirect was handled; the flag is not consulted here
    protected void markRedirectHandled(boolean shouldRefreshHalfJourneyScreen) {
        redirectHandled = true;
    }

    /**
     * Returns at once without arguments or once the redirect is handled. A missing
     * "half_filled_journey_landing_page" reads as -1, which is below any non-negative
     * requestPageId, so the activity's loading overlay is hidden; the same happens when
     * "next_button_clicked" is set. Otherwise, for example landing page 3 with requestPageId 2,
     * the redirect is only marked handled, and every later call returns early.
     */
    protected void redirectToLandingPage(int requestPageId) {
        if (getArguments() == null || redirectHandled) return;

        int landingPage = getArguments().getInt("half_filled_journey_landing_page", -1);
        boolean nextButtonClicked = getArguments().getBoolean("next_button_clicked", false);


        if ((landingPage < requestPageId) || nextButtonClicked) {
            hideActivityLoading();
        } else {
            markRedirectHandled(false);
        }
    }

    /**
     * Layout resource inflated in onCreateView.
     */
    protected abstract int getLayoutId();

    /**
     * Called from onCreateView after views are bound and stored details are reloaded, so
     * implementations can use both.
     */
    protected abstract void initializeResources();

    /**
     * Applied to the hosting activity on each onResume.
     */
    protected abstract String getScreenTitle();


    /**
     * Guests get the raw "dob" string kept in preferences. Signed-in users get their profile date
     * converted from "dd-MM-yyyy" to "d/M/yyyy", e.g. "05-03-1990" becomes "5/3/1990", so the two
     * sources need not share a format.
     */
    protected String getDateOfBirth() {
        if (TradeLoginManager.isGuestUser()) {
            return new SharedPreferenceManager(AppContext.getInstance()).getOptimizeAPI("dob");
        }

        String dob = TradeLoginManager.getUserDateOfBirth();
        return DateUtils.getDateFromtoToFormat(dob, "dd-MM-yyyy", "d/M/yyyy");
    }

    /**
     * Same split as getDateOfBirth: guests read the stored "gender" value, signed-in users the
     * login manager's.
     */
    protected String getGender() {
        if (TradeLoginManager.isGuestUser()) {
            return new SharedPreferenceManager(AppContext.getInstance()).getOptimizeAPI("gender");
        }

        return TradeLoginManager.getGender();
    }

    /**
     * Half-journey details come through TermInsuranceSharedPreference and product details through
     * SharedPreferenceManager, so the two are read via different preference helpers.
     */
    protected void loadSavedDetails() {
        TermInsuranceSharedPreference preferenceManager = new TermInsuranceSharedPreference(AppContext.getInstance());
        String savedHalfJOurneyDetails = preferenceManager.getOptimizeAPI("termInsuranceHalofJourneyDetails");

        // Skipping empty JSON keeps the current halfJourneyDetails instead of replacing it.
        if (!TextUtils.isEmpty(savedHalfJOurneyDetails)) {
            halfJourneyDetails = DeserializeUtils.deSerializeResponse(savedHalfJOurneyDetails, TermInsuranceHalfJourneyDetailsResponse.HalfJourneyDetailObject.class);
        }

        String savedProductDetails = new SharedPreferenceManager(AppContext.getInstance()).getOptimizeAPI("termInsuranceProductDetail");

        productDetails = DeserializeUtils.deSerializeResponse(savedProductDetails, TermInsuranceProductDetailsModel.TermInsuranceDetailObject.class);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loads details before any view exists.
        loadSavedDetails();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        // Binding must precede initializeResources so bound view fields are set when subclasses
        // use them.
        ButterKnife.bind(this, rootView);
        // Reading again picks up JSON stored since onCreate, such as data persisted by onResponse
        // or saveHalfJourneyDetails, before initializeResources runs.
        loadSavedDetails();
        initializeResources();
        return rootView;
    }

    /**
     * Only guests have a stored tobacco answer; for signed-in users this always returns false.
     */
    protected boolean isTobaccoUser() {
        return TradeLoginManager.isGuestUser() ? new SharedPreferenceManager(AppContext.getInstance()).getBooleanOptimizeAPI("tobacco") : false;

    }

    @Override
    public void onError(int requestType, int responseType, String message, Response data) {
        // Only this response type stops the progress dialog here.
        if (responseType == 12126) {
            hideProgress();
        }
    }

    @Override
    public void onResponse(int requestType, int responseType, Response data) {
        if (responseType == 12126) {
            hideProgress();

            if (data != null && data instanceof TermInsuranceHalfJourneyDetailsResponse) {
                TermInsuranceHalfJourneyDetailsResponse response = (TermInsuranceHalfJourneyDetailsResponse) data;
                // A response without data leaves storage and the redirect flag unchanged.
                if (response.getData() == null)
                    return;


                // Stored under the same key saveHalfJourneyDetails uses. The halfJourneyDetails
                // field itself changes only when loadSavedDetails next runs.
                new TermInsuranceSharedPreference(AppContext.getInstance()).setOptimizeAPI("termInsuranceHalofJourneyDetails", ApplicationUtils.toJson(response.getData()));
                markRedirectHandled(true);

            }


        }

    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the title is restored when this screen returns from the back
        // stack.
        setActivityTitle(getScreenTitle());
    }


    /**
     * Reuses the existing dialog and does nothing while it is visible, so repeated calls never
     * stack dialogs. The first call creates an indeterminate dialog with an empty title.
     */
    public void showProgress() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                return;
            }
            progressDialog.setMessage("Please wait.");
            progressDialog.show();
        } else {
            progressDialog = ProgressDialog.show(getActivity(), "", "Please wait.", true);
        }
    }

    public void hideProgress() {
        // Does nothing once the fragment is no longer added to an activity. Dismissing keeps the
        // instance for reuse.
        if (!isAdded()) {
            return;
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }


    /**
     * No-op unless hosted by TermInsuranceActivity, which keeps the cast below from failing in
     * other hosts.
     */
    protected void hideActivityLoading() {
        if (getActivity() == null || !(getActivity() instanceof TermInsuranceActivity)) {
            return;
        }

        ((TermInsuranceActivity) getActivity()).hideHalfJourneyStartedLoading();
    }


    protected void setActivityTitle(final String title) {
        if (getActivity() == null || !(getActivity() instanceof TermInsuranceActivity)) {
            return;
        }

        ((TermInsuranceActivity) getActivity()).setActivityTitle(title);
    }


    /**
     * ACTION_CALL places the call directly, and is used only if CALL_PHONE is already granted.
     * No permission request is made here, so otherwise the dialer opens with the number, e.g.
     * "tel:1800" for a resource holding "1800".
     */
    protected void callOrDial(int numberId) {
        Uri number = Uri.parse("tel:" + AppContext.getInstance().getResources().getString(numberId));
        boolean granted = ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;
        startActivity(new Intent(granted ? Intent.ACTION_CALL : Intent.ACTION_DIAL, number));
    }

    /**
     * Replaces the content of framelayout_main and uses the fragment's simple class name as both
     * tag and back-stack name. The four animations are the enter and exit pair, followed by the
     * pair played when navigating back.
     */
    protected void replaceFragment(Fragment fragment, boolean addToBackStack) {
        if (getActivity() == null || getActivity().getSupportFragmentManager() == null)
            return;
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out,
                R.anim.trans_right_in, R.anim.trans_right_out);
        transaction.replace(R.id.framelayout_main, fragment,
                fragment.getClass().getSimpleName());

        if (addToBackStack) {
            transaction.addToBackStack(fragment.getClass().getSimpleName());
        }
        // Commits even after the activity has saved its state instead of throwing, but the change
        // can then be lost if the activity is restored.
        transaction.commitAllowingStateLoss();

    }

    /**
     * Null input writes nothing. The premium is stored separately only when a policy detail
     * exists; otherwise the previously stored premium stays.
     */
    protected void saveHalfJourneyDetails(TermInsuranceHalfJourneyDetailsResponse.HalfJourneyDetailObject HalfJourneyObject) {
        TermInsuranceSharedPreference preferenceManager = new TermInsuranceSharedPreference(AppContext.getInstance());
        if (HalfJourneyObject == null) {
            return;
        }

        preferenceManager.setOptimizeAPI("termInsuranceHalofJourneyDetails", ApplicationUtils.toJson(HalfJourneyObject));

        if (HalfJourneyObject.getPolicyDetail() != null) {
            preferenceManager.setOptimizeAPI("termInsuranceHalofJourneypremiumAmount", HalfJourneyObject.getPolicyDetail().getTotalPremium());
        }
    }

    /**
     * Mutates the caller's list, which must be non-empty and modifiable. If the first value is not
     * "Select" (ignoring case), a placeholder is inserted at index 0, e.g. ["Monthly","Yearly"]
     * becomes ["Select","Monthly","Yearly"]. A list already starting with "Select" is left alone,
     * so repeated calls add only one placeholder.
     */
    public void setSpinnerAdapter(Spinner spinner, List<TermInsuranceProductDetailsModel.KeyValueObject> dataList) {
        if (dataList.get(0) instanceof TermInsuranceProductDetailsModel.KeyValueObject && !dataList.get(0).getValue().equalsIgnoreCase("Select")) {
            TermInsuranceProductDetailsModel.KeyValueObject selectPlanObject = new TermInsuranceProductDetailsModel.KeyValueObject();
            selectPlanObject.setValue("Select");
            selectPlanObject.setKey("Select");
            dataList.add(0, selectPlanObject);
        }
        setSpinnerAdapterNew(spinner, dataList);
    }

    /**
     * Same placeholder rule as setSpinnerAdapter, checked against the answer text of
     * health-question answers.
     */
    public void setSpinnerAdapterAnswers(Spinner spinner, List<HealthQuestionAndAnswerModel.AnswerObject> dataList) {
        if (dataList.get(0) instanceof HealthQuestionAndAnswerModel.AnswerObject&& !dataList.get(0).getAnswer().equalsIgnoreCase("Select")) {
            HealthQuestionAndAnswerModel.AnswerObject selectPlanObject = new HealthQuestionAndAnswerModel.AnswerObject();
            selectPlanObject.setAnswer("Select");
            selectPlanObject.setAnswerId("Select");
            dataList.add(0, selectPlanObject);
        }
        ArrayAdapter<HealthQuestionAndAnswerModel.AnswerObject> adapter = new ArrayAdapter<HealthQuestionAndAnswerModel.AnswerObject>(getActivity(), R.layout.layout_spinner_term_insurance, dataList) {

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View mView = super.getDropDownView(position, convertView, parent);
                TextView mTextView = (TextView) mView;
                // Row 0 is the placeholder, drawn gray so it reads as a hint.
                if (position == 0) {
                    mTextView.setTextColor(Color.GRAY);
                } else {
                    mTextView.setTextColor(Color.BLACK);
                }
                return mView;
            }

            @Override
            public boolean isEnabled(int position) {

                // Disabling row 0 stops the placeholder from being picked in the dropdown, while
                // it remains the spinner's initial selection.
                if (position == 0) {
                    return false;
                } else {
                    return true;
                }
            }
        };

        adapter.setDropDownViewResource(R.layout.layout_spinner_term_insurance);
        spinner.setAdapter(adapter);
    }

    /**
     * Expects a placeholder at index 0, as setSpinnerAdapter inserts. Whatever item sits first is
     * grayed out and cannot be selected.
     */
    public void setSpinnerAdapterNew(Spinner spinner, List<TermInsuranceProductDetailsModel.KeyValueObject> dataList) {
        ArrayAdapter<TermInsuranceProductDetailsModel.KeyValueObject> adapter = new ArrayAdapter<TermInsuranceProductDetailsModel.KeyValueObject>(getActivity(), R.layout.layout_spinner_term_insurance, dataList) {

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View mView = super.getDropDownView(position, convertView, parent);
                TextView mTextView = (TextView) mView;
                if (position == 0) {
                    mTextView.setTextColor(Color.GRAY);
                } else {
                    mTextView.setTextColor(Color.BLACK);
                }
                return mView;
            }

            @Override
            public boolean isEnabled(int position) {

                if (position == 0) {
                    return false;
                } else {
                    return true;
                }
            }
        };

        adapter.setDropDownViewResource(R.layout.layout_spinner_term_insurance);
        spinner.setAdapter(adapter);
    }

}
