/*
 * Lets the user pick individual or family health cover, then opens the matching details screen
 * with the list of relationships. A click on either image updates selectedType, the highlighted
 * image and the bold label; the next button then needs a non-empty selectedType. The relationship
 * list comes from a JSON copy in shared preferences when it parses and holds more than one entry;
 * otherwise it is requested from the server, whose answer arrives in onResponse or onError. The
 * cached path and a successful server reply both end in proceedToNextFragment, which passes the
 * list as a parcelable array under RELATIONSHIP_LIST.
 */
package com.welmero.financialplanning.HealthInsurance.fragment;

import app.text.AppUiHelper;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.HealthInsuranceActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.constants.SharedPreferenceCacheConstants;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.response.RelationShipParentResponseModel;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;
import com.welmero.financialplanning.utils.StackTraceWriter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HealthInsuranceTypeFragment extends BaseFragment implements ConnectionListener, SharedPreferenceCacheConstants {

    public static final String TAG = "HealthInsuranceTypeFragment";
    @BindView(R.id.health_individual)
    ImageView healthIndividual;
    @BindView(R.id.health_family)
    ImageView healthFamily;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.indiText)
    TextView indiText;
    @BindView(R.id.familyText)
    TextView familyText;

    /**
     * Replaced, not appended to, each time a list is loaded; its contents at navigation time are
     * what the next fragment receives.
     */
    List<RelationShipParentResponseModel.RelationShipModel> relationshipList = new ArrayList<>();
    /**
     * Created in setData, which runs from onCreateView, so it is null until the view exists;
     * onResponse and the next-button path both depend on it.
     */
    private SharedPreferenceManager sharedPreferenceManager;
    /**
     * Holds an empty string, Individual or Family; empty means nothing is picked yet and blocks
     * the next button. As a field it outlives the view, so a fragment returning from the back
     * stack keeps the last choice.
     */
    String selectedType = "";


    /**
     * Sends the party code to the relationship service, with this fragment as the listener that
     * receives the reply. If building the JSON fails, the progress indicator is hidden but the
     * request is still sent with whatever the object holds.
     */
    private void getRelationshipDetails() {
        JSONObject jsonObject = new JSONObject();
        try {
            showProgress();
            jsonObject.put("angelID", TradeLoginManager.getPartyCode());
        } catch (JSONException e) {
            hideProgress();
            StackTraceWriter.printStackTrace(e);
        }
        // Request code 11001 is handed back to onResponse and onError, which do not check it.
        AppUiHelper.postJsonRequest(jsonObject,
                new ConnectionFactory<>(this, RelationShipParentResponseModel.class,
                        "amhi_GetRelationship",getActivity()), 11001);
    }

    /**
     * Sends one analytics event named HI_Type carrying the chosen type; both callers send it only
     * when an email is known.
     */
    private void invokeAppsCleverEvents() {
        HashMap<String, Object> eventValues = new HashMap<>();
        eventValues.put("type", selectedType);
        AppFlyerManager.getInstance().createAppFlyerEventForHealthInsurance("HI_Type", eventValues);
    }

    private void proceedToNextFragment() {

        Bundle bundle = new Bundle();
        // Copied into a new ArrayList because putParcelableArrayList takes an ArrayList, while
        // relationshipList is typed as any List.
        bundle.putParcelableArrayList("RELATIONSHIP_LIST", new ArrayList<>(relationshipList));

        // Matched case-sensitively, unlike setData; any value other than exactly Individual,
        // including Family, leads to the family screen.
        if (selectedType.equals("Individual")) {
            Fragment fragment = new HealthInsuranceIndividualDetailsFragment();
            fragment.setArguments(bundle);
            replaceFragment(fragment, true);
        } else {
            Fragment fragment = new HealthInsuranceFamilyDetailsFragment();
            fragment.setArguments(bundle);
            replaceFragment(fragment, true);
        }
    }

    /**
     * Runs once per view creation, after binding, so the views used by the two selection methods
     * are ready. It sets the generic title first, and a restored selection then replaces it with
     * its own title.
     */
    private void setData() {
        sharedPreferenceManager = new SharedPreferenceManager(AppContext.getInstance());
        if (getActivity() instanceof HealthInsuranceActivity) {
            ((HealthInsuranceActivity) getActivity()).setToolBarTitle(AppContext.getInstance().getString(R.string.dash_health_insurance));
        }

        // Restores the highlight for a choice made before the view was recreated; on first
        // creation selectedType is empty and neither branch runs.
        if (selectedType.equalsIgnoreCase("Individual")) {
            setIndividualSelectionDetails();
        } else if (selectedType.equalsIgnoreCase("Family")) {
            setFamilySelectionDetails();
        }

        if(getArguments() != null)
        {
            getArguments().getString("from");
        }

    }

    /**
     * Highlights family cover by swapping both images, bolding the family label and setting the
     * family title; selectedType is set last, and the next button reads it.
     */
    private void setFamilySelectionDetails(){
        ((HealthInsuranceActivity) getActivity()).setToolBarTitle(AppContext.getInstance().getString(R.string.health_Family));
        healthIndividual.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.health_insurance_indivudual_notselected));
        healthFamily.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.health_insurance_family_floater_selected));
        familyText.setTypeface(null, Typeface.BOLD);
        indiText.setTypeface(null, Typeface.NORMAL);
        selectedType = "Family";
    }

    /**
     * Mirror of the family method for individual cover, with the bold and image states reversed.
     */
    private void setIndividualSelectionDetails(){
        ((HealthInsuranceActivity) getActivity()).setToolBarTitle(AppContext.getInstance().getString(R.string.individual_insurance_header));
        healthIndividual.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.health_insurance_individual_selected));
        healthFamily.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.health_insurance_family_floater_notselected));
        indiText.setTypeface(null, Typeface.BOLD);
        familyText.setTypeface(null, Typeface.NORMAL);
        selectedType = "Individual";
    }



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_health_insurance_type, container, false);
        // Binding must come before setData, which uses the bound image and text views.
        ButterKnife.bind(this, view);
        setData();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Shows the server's message and hides the progress indicator; the selection stays as it was,
     * so the user can press next again to retry.
     */
    @Override
    public void onError(int requestCode, int responseCode, String message, Response errorResponse) {
        ApplicationUtils.showToast(AppContext.getInstance(), message);
        hideProgress();
    }

    @Override
    public void onResponse(int requestCode, int responseCode, Response response) {
        // Progress is hidden before anything else so it goes away on every outcome, including the
        // silent ones below.
        hideProgress();
        RelationShipParentResponseModel relationShipParentResponseModel = (RelationShipParentResponseModel) response;

        if (ObjectUtils.isNotNull(relationShipParentResponseModel)) {
            if(ObjectUtils.isNotNull(relationShipParentResponseModel.getData())) {
                // Needs at least two entries; with zero or one entry, or a null data list, nothing
                // is cached, no toast is shown and the screen stays where it is.
                if (relationShipParentResponseModel.getData().size() > 1) {
                    relationshipList = relationShipParentResponseModel.getData();

                    //Adding Select Option
                    relationshipList.add(0, new RelationShipParentResponseModel.RelationShipModel("0", "Select", "0"));
                    // Order comes from RelationShipModel's own ordering, so where the Select entry
                    // inserted at index 0 ends up depends on that ordering.
                    Collections.sort(relationshipList);

                    // Saves the whole response as JSON so a later press of the next button can
                    // skip the request and read it back in onViewClicked.
                    sharedPreferenceManager.setOptimizeAPI("relationshipList", ApplicationUtils.toJson(relationShipParentResponseModel));

                    // When no email is known the analytics event is skipped, but navigation still
                    // happens.
                    if(TradeLoginManager.getEmail() != null){
                        invokeAppsCleverEvents();
                    }
                    proceedToNextFragment();
                }
            }
        }else{
            // Only a null response reaches this toast.
            AppUiHelper.showToastFromContextResource( R.string.error_from_server_text,AppContext.getInstance());
        }
    }

    /**
     * One handler for both images and the next button, wired by the generated binding class.
     */
    @OnClick({R.id.health_individual, R.id.health_family, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.health_individual:
                // The selection methods cast the activity to HealthInsuranceActivity, so they are
                // called only when it is one.
                if (getActivity() instanceof HealthInsuranceActivity) {
                    setIndividualSelectionDetails();
                }
                break;
            case R.id.health_family:
                if (getActivity() instanceof HealthInsuranceActivity) {
                    setFamilySelectionDetails();
                }
                break;
            case R.id.btn_next:
                {
                // An empty selection shows a prompt instead of loading anything.
                if (!ObjectUtils.isEmpty(selectedType)) {
                    // Use the cached relationship list if present, otherwise fetch it
                    String strRelationShipParentResponse = sharedPreferenceManager.getOptimizeAPI("relationshipList");

                    // The cached string is used only when it is non-empty and valid JSON;
                    // otherwise, and whenever it fails to deserialize or holds fewer than two
                    // entries, a fresh request is made.
                    if (!TextUtils.isEmpty(strRelationShipParentResponse) && ApplicationUtils.isValidJson(strRelationShipParentResponse)) {
                        RelationShipParentResponseModel relationShipModelGetSetData = DeserializeUtils.deSerializeResponse(strRelationShipParentResponse, RelationShipParentResponseModel.class);

                        if (ObjectUtils.isNotNull(relationShipModelGetSetData)) {
                            // Same two-entry threshold as onResponse; the stored list is used as
                            // it is, with no Select entry added and no sort here.
                            if (ObjectUtils.isNotNull(relationShipModelGetSetData.getData()) && relationShipModelGetSetData.getData().size() > 1) {
                                //List is valid call next
                                relationshipList = relationShipModelGetSetData.getData();
                                if (TradeLoginManager.getEmail() != null) {
                                    invokeAppsCleverEvents();
                                }
                                proceedToNextFragment();
                            } else {
                                getRelationshipDetails();
                            }
                        } else {
                            getRelationshipDetails();
                        }
                    } else {
                        getRelationshipDetails();
                       }
                    } else {
                    AppUiHelper.showToastFromContextResource(R.string.please_select_type_of_health_insurance_text,AppContext.getInstance());
                }
            }
            break;
        }
    }
}
