/*
 * Fragment that lets the user narrow a list of network hospitals by city, then area, then hospital
 * name. Setup binds the views, attaches the city autocomplete and picks a starting city from the
 * bundle, which posts a request with code 11020. The response fills the area list and the full
 * hospital list, shows them and wires the area autocomplete. Choosing an area or hospital filters
 * that cached list locally into tempNetworkHospitals without a new request. The fields area,
 * hospital and isAreaSearch carry the selection between listeners, the change links clear the
 * later selections, and tapping a row opens a detail fragment.
 */
package com.welmero.financialplanning.myPolicies.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.text.AppUiHelper;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.database.masterDataSource.CityDataSource;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.myPolicies.adapter.NetWorkHospitalAdapter;
import com.welmero.financialplanning.proguardExcluded.models.masterDataSource.City;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.myPolicyV2.response.MyPolicyListResponseV2Model;
import com.welmero.financialplanning.proguardExcluded.models.myPolicyV2.response.NetworkHospitalResponseModel;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyPolicyNetworkHospitalByCityFragment extends BaseFragment implements View.OnClickListener, NetWorkHospitalAdapter.netWorkHospitalSelectListener, ConnectionListener {

    public static final String TAG = "MyPolicyNetworkHospitalByCityFragment";

    @BindView(R.id.editTextCity)
    AutoCompleteTextView editTextCity;
    @BindView(R.id.editTextArea)
    AutoCompleteTextView editTextArea;
    @BindView(R.id.recyclerSearchByCity)
    RecyclerView recyclerSearchByCity;
    @BindView(R.id.imgSearchCity)
    AppCompatImageView imgSearchCity;
    @BindView(R.id.linearSearchByArea)
    LinearLayout linearSearchByArea;
    @BindView(R.id.linearSearchByHospital)
    LinearLayout linearSearchByHospital;
    @BindView(R.id.txtNearbyHospitals)
    AppCompatTextView txtNearbyHospitals;
    @BindView(R.id.imgSearchArea)
    AppCompatImageView imgSearchArea;
    @BindView(R.id.txtChangeCity)
    AppCompatTextView txtChangeCity;
    @BindView(R.id.txtChangeArea)
    AppCompatTextView txtChangeArea;
    @BindView(R.id.txtChangeHospital)
    AppCompatTextView txtChangeHospital;
    @BindView(R.id.ll_error_txt)
    LinearLayout llErrorTxt;

    @BindView(R.id.editTextHospital)
    AutoCompleteTextView editTextHospital;
    @BindView(R.id.imgSearchHospital)
    AppCompatImageView imgSearchHospital;

    /**
     * Result of the latest local city search, replaced on every non-empty keystroke in the city
     * field.
     */
    private List<City> cityList;
    /**
     * Areas from the latest 11020 response; replaced only when the response has at least one area,
     * and cleared when the city text drops to three characters or fewer.
     */
    private List<String> areaList;
    /**
     * Hospitals passed in the arguments; only their first entry is read, as the starting city and
     * the preset area.
     */
    private List<NetworkHospitalResponseModel.NetworkHospitals> networkHospitalsList;
    /**
     * Adapter over the full hospital list of the current city, kept so the change-area link can
     * restore the unfiltered list.
     */
    private NetWorkHospitalAdapter netWorkHospitalByCityTabAdapterByCity;
    private City city;
    private MyPolicyListResponseV2Model.Data.ProposerDetails ProposerDetails;
    private CityDataSource cityDataSource = new CityDataSource(AppContext.getInstance());
    /**
     * Full hospital list of the current city; every local area or hospital filter starts from it.
     */
    private List<NetworkHospitalResponseModel.NetworkHospitals> networkHospitals;
    /**
     * Output of the local area/hospital filter; also the source of hospital-name suggestions, so
     * they only cover rows that passed the last filter.
     */
    private List<NetworkHospitalResponseModel.NetworkHospitals> tempNetworkHospitals = new ArrayList<>();
    /**
     * Area suggestions matching the current text; the area item listener always takes its first
     * entry.
     */
    private List<String> tempAreaList = new ArrayList<>();
    private List<String> tempHospList = new ArrayList<>();

    private String area;
    private String hospital;
    /**
     * Set once the user picks a city from the dropdown, so later responses skip auto-applying the
     * preset area from the arguments.
     */
    private boolean isAreaSearch = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_network_hospital_by_city, container, false);
        ButterKnife.bind(this, view);
        initialiseRes();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onClick(View v) {
        // Each change link clears its own field and every later selection, then puts the search
        // icon back in place of the link.
        switch (v.getId()) {
            case R.id.txtChangeCity:
                CleverTapManager.sendNetworkHospitalChangeEvent(AppContext.getInstance(), "District", editTextCity.getText().toString().trim(), "MP-SNwHospital-BnChangeDistrict");
                editTextCity.setFocusableInTouchMode(true);
                editTextCity.requestFocus();
                // Clearing the city text below fires the city watcher with empty input, which also
                // hides the area and hospital sections.
                resetAreaHospital();
                editTextArea.setText("");
                editTextCity.setText("");
                imgSearchCity.setVisibility(View.VISIBLE);
                txtChangeCity.setVisibility(View.GONE);
                break;
            case R.id.txtChangeArea:
                CleverTapManager.sendNetworkHospitalChangeEvent(AppContext.getInstance(), "Area", editTextArea.getText().toString().trim(), "MP-SNwHospital-BnChangeArea");
                editTextArea.setFocusableInTouchMode(true);
                editTextArea.requestFocus();
                resetAreaHospital();
                editTextArea.setText("");
                // Restores the full city list in the recycler, because the area filter had
                // replaced its adapter.
                if (ObjectUtils.isNotNull(netWorkHospitalByCityTabAdapterByCity)) {
                    recyclerSearchByCity.setAdapter(netWorkHospitalByCityTabAdapterByCity);
                }
                imgSearchArea.setVisibility(View.VISIBLE);
                txtChangeArea.setVisibility(View.GONE);
                break;
            case R.id.txtChangeHospital:
                editTextHospital.setFocusableInTouchMode(true);
                editTextHospital.requestFocus();
                hospital = "";
                editTextHospital.setText("");
                imgSearchHospital.setVisibility(View.VISIBLE);
                txtChangeHospital.setVisibility(View.GONE);
                break;
        }
    }

    private void resetAreaHospital() {
        area = "";
        hospital = "";
        editTextHospital.setText("");
    }

    @Override
    public void onError(int id, int pRequestCode, String pMessage, Response response) {
        hideProgress();
        switch (pRequestCode) {
            case 11020:
                txtNearbyHospitals.setVisibility(View.GONE);
                recyclerSearchByCity.setVisibility(View.GONE);
                llErrorTxt.setVisibility(View.VISIBLE);
                break;
        }

    }

    @Override
    public void onResponse(int id, int pRequestCode, Response pResponse) {
        hideProgress();
        switch (pRequestCode) {
            case 11020:
                NetworkHospitalResponseModel networkHospitalResponseModel = (NetworkHospitalResponseModel) pResponse;
                if (networkHospitalResponseModel.getData() != null && networkHospitalResponseModel.getData().getAreaList() != null && networkHospitalResponseModel.getData().getAreaList().size() > 0) {
                    areaList = networkHospitalResponseModel.getData().getAreaList();
                    setAreaAutoComplete();
                }
                if (networkHospitalResponseModel.getData() != null && networkHospitalResponseModel.getData().getNetworkHospitals() != null && networkHospitalResponseModel.getData().getNetworkHospitals().size() > 0) {
                    networkHospitals = networkHospitalResponseModel.getData().getNetworkHospitals();
                    // Built over the whole response list and also kept in a field so the
                    // change-area link can put it back.
                    netWorkHospitalByCityTabAdapterByCity = new NetWorkHospitalAdapter(this, networkHospitalResponseModel.getData().getNetworkHospitals());
                    recyclerSearchByCity.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyclerSearchByCity.setAdapter(netWorkHospitalByCityTabAdapterByCity);
                    linearSearchByArea.setVisibility(View.VISIBLE);
                    hideErrorView();
                    // On first load (isAreaSearch still false) the area of the first passed
                    // hospital is written into the area field and applied as a local filter, with
                    // a null hospital so the area-only branch is used.
                    if (!isAreaSearch) {
                        if (networkHospitalsList != null && networkHospitalsList.size() > 0 && !TextUtils.isEmpty(networkHospitalsList.get(0).getArea()) && ObjectUtils.isNotNull(networkHospitals)) {
                            editTextArea.setText(networkHospitalsList.get(0).getArea());
                            getNetworkHospitals(networkHospitalsList.get(0).getArea(), null);
                        }
                    }
                } else {
                    showErrorView();
                }
                break;
        }
    }

    /**
     * Runs from onCreateView after binding. The city watcher is attached before setCity so the
     * preset city text already triggers suggestions and shows the change link.
     */
    private void initialiseRes() {
        setCityAutoCompleteView();
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            // Reads the bundle keys as they stand; either value may be null, and setCity handles
            // both.
            ProposerDetails = bundle.getParcelable("POROPOSERNAME");
            networkHospitalsList = bundle.getParcelableArrayList("NETHOSPITAL");
        }

        setCity();

        txtChangeCity.setOnClickListener(this);
        txtChangeArea.setOnClickListener(this);
        txtChangeHospital.setOnClickListener(this);

    }

    /**
     * Picks the starting city: the first passed hospital's city when that list is non-empty,
     * otherwise the proposer's city. With a non-empty list whose first city is blank it does not
     * fall back to the proposer, and with no city nothing is requested.
     */
    private void setCity() {
        if (ObjectUtils.isNotNull(networkHospitalsList) && networkHospitalsList.size() > 0) {
            if (!TextUtils.isEmpty(networkHospitalsList.get(0).getCity())) {
                editTextCity.setText(networkHospitalsList.get(0).getCity());
                getNetworkHospitals(networkHospitalsList.get(0).getCity());
            }
        } else if (ObjectUtils.isNotNull(ProposerDetails)) {
            if (!TextUtils.isEmpty(ProposerDetails.getCity())) {
                editTextCity.setText(ProposerDetails.getCity());
                getNetworkHospitals(ProposerDetails.getCity());

            }
        }
    }

    private void setCityAutoCompleteView() {
        // A threshold of 2 means dropdown suggestions appear once two characters are typed.
        editTextCity.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        editTextCity.setThreshold(2);
        editTextCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                txtChangeCity.setVisibility(View.VISIBLE);
                imgSearchCity.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text of three characters or fewer (for example "Pun") clears the stored areas
                // and the area field; four or more (for example "Pune") keeps them.
                if (s.length() > 3) {
                } else {
                    if (areaList != null && areaList.size() > 0) {
                        areaList.clear();
                        editTextArea.setText("");

                    }
                }
                // Non-empty text runs a fresh city search; empty text resets area and hospital and
                // hides the heading and both narrower sections.
                if (!TextUtils.isEmpty(s)) {
                    refreshAdapterCity(s.toString());
                } else {
                    area = "";
                    hospital = "";
                    imgSearchCity.setVisibility(View.VISIBLE);
                    txtChangeCity.setVisibility(View.GONE);
                    txtNearbyHospitals.setVisibility(View.GONE);
                    linearSearchByArea.setVisibility(View.GONE);
                    linearSearchByHospital.setVisibility(View.GONE);
                }
            }
        });

        // Records the first entry of the latest search result as the city, marks the search as
        // user-driven, hides the keyboard when a row view exists and requests that city's
        // hospitals.
        editTextCity.setOnItemClickListener((AdapterView.OnItemClickListener) (parent, view, position, id) -> {
            city = cityList.get(0);
            isAreaSearch = true;
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) AppContext.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(editTextCity.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            getNetworkHospitals(city.getCityName());
        });
    }

    /**
     * Called from each response that carries areas. It sets up suggestions over areaList, and a
     * selection filters the cached hospitals by area without a network call.
     */
    private void setAreaAutoComplete() {
        editTextArea.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        editTextArea.setThreshold(2);
        editTextArea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                txtChangeArea.setVisibility(View.VISIBLE);
                imgSearchArea.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty area text resets area and hospital and hides the hospital section; any
                // other text refreshes the suggestions.
                if (!TextUtils.isEmpty(s)) {
                    refreshAdapterArea(s.toString());
                } else {
                    area = "";
                    hospital = "";
                    imgSearchArea.setVisibility(View.VISIBLE);
                    txtChangeArea.setVisibility(View.GONE);
                    linearSearchByHospital.setVisibility(View.GONE);
                }
            }
        });

        // Takes the first matching suggestion as the area, updates the heading to name it and
        // filters with the current hospital, which is empty after a reset and so gives an
        // area-only filter.
        editTextArea.setOnItemClickListener((AdapterView.OnItemClickListener) (parent, view, position, id) -> {
            if (tempAreaList != null && tempAreaList.size() > 0) {
                area = tempAreaList.get(0);
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) AppContext.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(editTextArea.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                if (!TextUtils.isEmpty(area)) {
                    txtNearbyHospitals.setText(AppContext.getInstance().getString(R.string.following_network_hospital) + area);
                }
                getNetworkHospitals(area, hospital);
            }
        });
    }

    /**
     * Called after each successful local filter. It offers hospital names from the filtered rows
     * and narrows the list to one name on selection.
     */
    private void setHospitalAutoComplete() {
        editTextHospital.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        editTextHospital.setThreshold(2);
        editTextHospital.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                imgSearchHospital.setVisibility(View.GONE);
                txtChangeHospital.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    refreshAdapterHospital(s.toString());
                } else {
                    hospital = "";
                    imgSearchHospital.setVisibility(View.VISIBLE);
                    txtChangeHospital.setVisibility(View.GONE);
                }
            }
        });

        // Takes the first matching name. If no area is chosen, the first passed hospital's area is
        // used so the filter combines area and name.
        editTextHospital.setOnItemClickListener((AdapterView.OnItemClickListener) (parent, view, position, id) -> {
            if (tempHospList != null && tempHospList.size() > 0) {
                hospital = tempHospList.get(0);
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) AppContext.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(editTextHospital.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                if (TextUtils.isEmpty(area) && networkHospitalsList != null && networkHospitalsList.size() > 0
                        && !TextUtils.isEmpty(networkHospitalsList.get(0).getArea())) {
                    area = networkHospitalsList.get(0).getArea();
                }
                getNetworkHospitals(area.trim(), hospital);
            }
        });
    }

    /**
     * Sends {"pincode": "", "city": cityName} to the NetworkHospitalsByPincodeOrCity endpoint
     * under code 11020; the result arrives in onResponse or onError. The heading names the city
     * before the reply, and a JSONException from put is only logged while the request is still
     * posted.
     */
    private void getNetworkHospitals(String cityName) {
        showProgress();
        if (!TextUtils.isEmpty(cityName)) {
            txtNearbyHospitals.setText(AppContext.getInstance().getString(R.string.following_network_hospital) + cityName);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("pincode", "");
                jsonObject.put("city", cityName);
            } catch (JSONException e) {
                StackTraceWriter.printStackTrace(e);
            }
            AppUiHelper.postJsonRequest(jsonObject, new ConnectionFactory<>(this, NetworkHospitalResponseModel.class, "NetworkHospitalsByPincodeOrCity", getActivity()), 11020);
        }
    }


    @Override
    public void onNetWorkHospitalView(NetworkHospitalResponseModel.NetworkHospitals networkHospitals) {
        CleverTapManager.sendNetworkHospitalChangeEvent(AppContext.getInstance(), "HospitalSelected", networkHospitals.getHospitalName(), "MP-SNwHospital-BnSelHospital");
        Bundle bundle = new Bundle();
        MyPolicyNetworkHospitalList myPolicyNetworkHospitalListItem = new MyPolicyNetworkHospitalList();
        bundle.putParcelable("NETWORK_HOSPITAL", networkHospitals);
        myPolicyNetworkHospitalListItem.setArguments(bundle);
        FragmentTransaction mTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        mTransaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out, R.anim.trans_right_in, R.anim.trans_right_out);
        // Added over framelayout_main rather than replacing it, so this fragment and its search
        // state remain beneath the detail screen.
        mTransaction.add(R.id.framelayout_main, myPolicyNetworkHospitalListItem);
        mTransaction.addToBackStack("MyPolicyNetworkHospitalListItem");
        // Allowing state loss lets the commit go through after the activity has saved its state
        // instead of throwing IllegalStateException.
        mTransaction.commitAllowingStateLoss();
    }

    /**
     * Builds a new dropdown adapter on each keystroke and fills it from the local city table,
     * opening the data source only for the query.
     */
    private void refreshAdapterCity(String value) {
        ArrayAdapter<City> adapter = new ArrayAdapter<City>(getActivity(), android.R.layout.simple_dropdown_item_1line);
        editTextCity.setAdapter(adapter);
        cityDataSource.open();
        cityList = this.cityDataSource.getAllCitysBySearch(value);
        cityDataSource.close();
        // No matching city hides the heading and recycler and shows the error layout.
        if (ObjectUtils.isNotNull(cityList) && cityList.size() > 0) {
            adapter.addAll(cityList);
            adapter.notifyDataSetChanged();
            hideErrorView();
        } else {
            showErrorView();
        }
    }

    /**
     * Matches areas case-insensitively by prefix. For areas ["Andheri East", "Aundh"] and value
     * "an", only "Andheri East" is kept. Equal text also passes the prefix test, so the first
     * branch adds nothing beyond it.
     */
    private void refreshAdapterArea(String value) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_dropdown_item_1line);
        editTextArea.setAdapter(adapter);
        // The field is reused rather than replaced, so the area item listener reads the same list
        // the dropdown was filled from.
        if (tempAreaList != null && tempAreaList.size() > 0) {
            tempAreaList.clear();
        }
        if (areaList != null) {
            for (String area : areaList) {
                if (area.equalsIgnoreCase(value)) {
                    tempAreaList.add(area);
                } else if (area.toLowerCase().startsWith(value.toLowerCase())) {
                    tempAreaList.add(area);
                }
            }
        }
        if (ObjectUtils.isNotNull(tempAreaList) && tempAreaList.size() > 0) {
            adapter.addAll(tempAreaList);
            adapter.notifyDataSetChanged();
            hideErrorView();
        } else {
            showErrorView();
        }
    }

    /**
     * Same prefix match as the area search, but over names in tempNetworkHospitals, so suggestions
     * only cover hospitals that passed the last filter.
     */
    private void refreshAdapterHospital(String value) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_dropdown_item_1line);
        editTextHospital.setAdapter(adapter);
        if (tempHospList != null && tempHospList.size() > 0) {
            tempHospList.clear();
        }
        if (tempNetworkHospitals != null) {
            for (NetworkHospitalResponseModel.NetworkHospitals networkHospitals : tempNetworkHospitals) {
                if (networkHospitals.getHospitalName().equalsIgnoreCase(value)) {
                    tempHospList.add(networkHospitals.getHospitalName());
                } else if (networkHospitals.getHospitalName().toLowerCase().startsWith(value.toLowerCase())) {
                    tempHospList.add(networkHospitals.getHospitalName());
                }
            }
        }
        if (ObjectUtils.isNotNull(tempHospList) && tempHospList.size() > 0) {
            adapter.addAll(tempHospList);
            adapter.notifyDataSetChanged();
            hideErrorView();
        } else {
            showErrorView();
        }
    }

    /**
     * Shows the recycler and heading and hides the error layout; showErrorView does the reverse.
     */
    private void hideErrorView() {
        recyclerSearchByCity.setVisibility(View.VISIBLE);
        txtNearbyHospitals.setVisibility(View.VISIBLE);
        llErrorTxt.setVisibility(View.GONE);
    }

    private void showErrorView() {
        txtNearbyHospitals.setVisibility(View.GONE);
        recyclerSearchByCity.setVisibility(View.GONE);
        llErrorTxt.setVisibility((View.VISIBLE));
    }


    /**
     * Filters networkHospitals into tempNetworkHospitals. With both area and hospital set, a row
     * needs area containment and an exact case-insensitive name. Otherwise either test is enough.
     * The area test uses case-sensitive contains, and an empty area string matches every row. For
     * area "Kothrud" and a null hospital, every row whose area contains "Kothrud" is kept.
     */
    private void getNetworkHospitals(String area, String hospital) {
        // The list is shared with the hospital suggestions, so it is cleared in place before
        // refilling.
        if (tempNetworkHospitals != null && tempNetworkHospitals.size() > 0) {
            tempNetworkHospitals.clear();
        }
        if (networkHospitals != null) {
            for (NetworkHospitalResponseModel.NetworkHospitals networkHospitals : networkHospitals) {
                if (!TextUtils.isEmpty(area) && !TextUtils.isEmpty(hospital)) {
                    if (networkHospitals.getArea().contains(area) && networkHospitals.getHospitalName().equalsIgnoreCase(hospital)) {
                        tempNetworkHospitals.add(networkHospitals);
                    }
                } else {
                    if (networkHospitals.getArea().contains(area) || networkHospitals.getHospitalName().equalsIgnoreCase(hospital)) {
                        tempNetworkHospitals.add(networkHospitals);
                    }
                }
            }
        }
        // A non-empty result replaces the recycler adapter and shows the hospital search; no match
        // shows the error view and leaves the previous adapter set.
        if (tempNetworkHospitals != null && tempNetworkHospitals.size() > 0) {
            NetWorkHospitalAdapter netWorkHospitalAdapter = new NetWorkHospitalAdapter(MyPolicyNetworkHospitalByCityFragment.this, tempNetworkHospitals);
            recyclerSearchByCity.setAdapter(netWorkHospitalAdapter);
            recyclerSearchByCity.setVisibility((View.VISIBLE));
            llErrorTxt.setVisibility(View.GONE);
            linearSearchByHospital.setVisibility(View.VISIBLE);
            setHospitalAutoComplete();
        } else {
            showErrorView();
        }
    }
}
