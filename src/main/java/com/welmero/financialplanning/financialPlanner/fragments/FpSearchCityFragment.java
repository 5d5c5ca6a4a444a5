/*
 * Lets the user search for a city by name and hands the chosen city back to the host activity.
 * Typing drives the flow: afterTextChanged checks the text, and for two or more letters or spaces
 * with a network connection it sends an encrypted city search request. Replies pass through a
 * per-request listener that drops any whose query is no longer m_latestQuery. Surviving replies
 * land in onResponse or onError, which fill the list or show the no-results label. Tapping a city
 * returns it under "SelectedCity" with RESULT_OK; the close icon finishes without calling
 * setResult.
 */
package com.welmero.financialplanning.financialPlanner.fragments;

import app.text.AppUiHelper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.FpCityListAdapter;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.financialPlanner.FpBaseActivity;
import com.welmero.financialplanning.financialPlanner.listeners.IOnAdapterItemClick;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.kotlin.FpRequestGenerator;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseRequest;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpCity;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.NetworkUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.List;

@SuppressWarnings({"unused"})
public class FpSearchCityFragment extends BaseFragment implements View.OnClickListener, ConnectionListener, IOnAdapterItemClick {

    // Views filled by ButterKnife.bind in onCreateView. The img_search_script view acts as the
    // close icon.
    @BindView(R.id.edt_search_script)
    AppCompatEditText m_acetSearchEntry;
    @BindView(R.id.img_search_script)
    AppCompatImageView m_acivCloseButton;
    @BindView(R.id.actv_ClearButton)
    AppCompatTextView m_actvClearButton;
    @BindView(R.id.re_list_search_result)
    RecyclerView m_rvSearchResultList;
    @BindView(R.id.actv_no_results)
    AppCompatTextView m_actvNoRecordView;
    @BindView(R.id.group_results)
    Group m_groupResults;

    // Query of the newest request in flight, or null. Every edit resets it to null, and only
    // getCitiesBasedOnSearch sets it, so a reply counts only if its query equals this value.
    // Example: typing "Pu" then "Pun" sends two requests; when the "Pu" reply arrives,
    // m_latestQuery is "Pun", so that reply is dropped. Shortening the text below two characters
    // leaves it null, which drops every pending reply.
    private String m_latestQuery;

    public FpSearchCityFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_fp_city_search, container, false);

        // Must run before initializeResources, which uses the annotated fields; they stay null
        // until ButterKnife fills them.
        ButterKnife.bind(this, rootView);

        initializeResources();

        return rootView;
    }

    private void initializeResources() {
        m_rvSearchResultList.setHasFixedSize(true);
        m_rvSearchResultList.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
        m_rvSearchResultList.setItemAnimator(new DefaultItemAnimator());
        ApplicationUtils.setDecoration(getActivity(), m_rvSearchResultList);

        // The clear button starts hidden. The text watcher shows it once the entry holds at least
        // one character.
        m_actvClearButton.setVisibility(View.GONE);
        AppUiHelper.setImageFromResource(R.drawable.ic_close_black_24dp, m_acivCloseButton);
        m_acetSearchEntry.setHint("Enter name of your city/town");
        m_acetSearchEntry.addTextChangedListener(customTextWatcher);
        m_acivCloseButton.setOnClickListener(this);
        m_actvClearButton.setOnClickListener(this);
        m_actvNoRecordView.setText("No locations found");

        ApplicationUtils.showSoftKeyboard(getActivity());
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.actv_ClearButton:

                // Clearing the text fires afterTextChanged with an empty string. That also hides
                // the clear button and results and resets m_latestQuery, so any pending reply is
                // dropped.
                m_acetSearchEntry.getText().clear();
                m_rvSearchResultList.setVisibility(View.GONE);
                m_actvNoRecordView.setVisibility(View.GONE);
                m_actvClearButton.setVisibility(View.GONE);
                break;

            // Close icon: hides the keyboard and finishes the host activity without a result.
            case R.id.img_search_script:

                ApplicationUtils.hideSoftKeyboard(getActivity());
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onResponse(int tag, int responseCode, Response response) {

        // A null response, or one whose data string is empty, leaves the current views unchanged.
        if (response != null) {

            final String annotedResponse = ((FpBaseResponse) response).getData();

            if (!TextUtils.isEmpty(annotedResponse)) {

                List<FpCity> cityList = DeserializeUtils.deSerializeResponseList(annotedResponse, FpCity.class);

                // A null or empty list shows the no-results label in place of the results group.
                if (cityList != null && cityList.size() > 0) {

                    setCityListToAdapter(cityList);

                } else {
                    m_actvNoRecordView.setVisibility(View.VISIBLE);
                    m_groupResults.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onError(int tag, int errorCode, String errorMessage, Response response) {

        // Any error replaces the results with the no-results label. The toast is added only when a
        // response object is present.
        m_actvNoRecordView.setVisibility(View.VISIBLE);
        m_groupResults.setVisibility(View.GONE);

        if (response != null) {

            FpBaseResponse fpBaseResponse = (FpBaseResponse) response;
            ApplicationUtils.showToast(AppContext.getInstance(), fpBaseResponse.getErrorMessage());
        }
    }


    private void setCityListToAdapter(List<FpCity> cityList) {
        m_groupResults.setVisibility(View.VISIBLE);
        m_actvNoRecordView.setVisibility(View.GONE);

        // A new adapter is built for every reply instead of updating the previous one. Passing
        // this fragment routes item taps to onItemClick.
        FpCityListAdapter fpCityListAdapter = new FpCityListAdapter(cityList, this);
        m_rvSearchResultList.setAdapter(fpCityListAdapter);
        fpCityListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(Object object) {

        // A null item is ignored, and the screen stays open.
        if (ObjectUtils.isNotNull(object)) {

            FpCity fpCity = (FpCity) object;

            ApplicationUtils.hideSoftKeyboard(getActivity());

            Intent intent = new Intent();
            intent.putExtra("SelectedCity", fpCity);
            // RESULT_OK is set before finish so the result is delivered with the activity's close.
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

    private TextWatcher customTextWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {


        }

        @Override
        public void afterTextChanged(Editable editable) {

            String searchText = editable.toString();
            // Reset before any check, so in every branch that follows, replies to earlier text no
            // longer match.
            m_latestQuery = null;

            if (searchText.length() > 0) {
                m_actvClearButton.setVisibility(View.VISIBLE);
                m_actvClearButton.setVisibility(View.VISIBLE);

            } else {
                m_actvClearButton.setVisibility(View.GONE);
             }

            // Fewer than two characters hides both results and the no-results label and sends
            // nothing. For example, "P" clears the screen, while "Pu" goes on to the checks below.
            if (searchText.length() < 2) {
                m_groupResults.setVisibility(View.GONE);
                m_actvNoRecordView.setVisibility(View.GONE);

            } else {

                if (!TextUtils.isEmpty(searchText) && searchText.length() >= 2) {

                    // Only letters and whitespace pass. "New Delhi" is sent, while "Pune1" or "St.
                    // Louis" hides results and shows the invalid city toast.
                    if (searchText.matches("[a-zA-Z\\s ]+")) {

                        // When offline, a toast is shown and no request is sent. m_latestQuery
                        // stays null, so replies from earlier text are still dropped.
                        if (NetworkUtils.isConnected(AppContext.getInstance())) {
                            getCitiesBasedOnSearch(searchText);

                        } else {
                            AppUiHelper.showToastFromContextResource(R.string.no_network_error, AppContext.getInstance());
                        }

                    } else {
                        m_groupResults.setVisibility(View.GONE);
                        AppUiHelper.showToastFromContextResource(R.string.enter_valid_city_error_text, AppContext.getInstance());
                    }
                }

            }
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // The keyboard is hidden through the host only when the fragment is attached to an
        // FpBaseActivity.
        if (getActivity() != null && getActivity() instanceof FpBaseActivity) {
            ((FpBaseActivity) getActivity()).hideKeybaord();
        }
    }

    private void getCitiesBasedOnSearch(String searchText) {

        // The request carries the code "FP0002" with the search text. Its compression and
        // encryption settings are passed on to the connection below.
        final FpBaseRequest fpBaseRequest = FpRequestGenerator.getFpRequest("FP0002", searchText);
        m_latestQuery = searchText;
        // Captured in a final local so the listener compares against this request's text rather
        // than the field's later value.
        final String query = searchText;
        // Replies reach this fragment's onResponse or onError only while their query is still the
        // latest one, and are parsed as FpBaseResponse.
        ConnectionListener listener = new ConnectionListener() {
            @Override
            public void onResponse(int tag, int responseCode, Response response) {
                if (query.equals(m_latestQuery)) {
                    FpSearchCityFragment.this.onResponse(tag, responseCode, response);
                }
            }

            @Override
            public void onError(int tag, int errorCode, String errorMessage, Response response) {
                if (query.equals(m_latestQuery)) {
                    FpSearchCityFragment.this.onError(tag, errorCode, errorMessage, response);
                }
            }
        };
        ConnectionFactory connectionFactory = new ConnectionFactory(listener, FpBaseResponse.class,
                "/api/Master/GetOtherCitySearch",
                "https://fpapi.example", 6,
                fpBaseRequest.getCompression(),
                fpBaseRequest.getEncryption(),
                getActivity());
        AppUiHelper.submitEncryptedRequest(fpBaseRequest, connectionFactory, 90001);
    }
}
