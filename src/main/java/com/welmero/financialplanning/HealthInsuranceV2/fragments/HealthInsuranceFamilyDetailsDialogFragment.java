/*
 * Shows a dialog where the user builds and checks the list of family members to be insured, one
 * ViewPager page per member. onCreateView binds the views, reads the proposer, nominee, sum,
 * product, member list and policy model from the arguments, highlights the relation chips already
 * in the list, and builds the pager. Tapping a relation chip adds or removes IndividualDetails
 * entries in memberDetailsList, with limits on adults and children, and each change rebuilds the
 * pager adapter. Next validates the members in list order; only when all pass does it store the
 * list, dismiss, and hand everything to the OnLoadBestPolicyFragement listener. A separate save
 * path posts an AddFamilyRootObject and forwards to the same listener when the request succeeds.
 */
package com.welmero.financialplanning.HealthInsuranceV2.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.HealthInsuranceV2.adapters.HealthInsuranceV2FamilyDetailsPagerAdapter;
import com.welmero.financialplanning.HealthInsuranceV2.utils.HealthV2Utils;
import com.welmero.financialplanning.HealthInsuranceV2Activity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.constants.EventIDConstants;
import com.welmero.financialplanning.constants.EventNameConstants;
import com.welmero.financialplanning.constants.EventTypeConstants;
import com.welmero.financialplanning.constants.ScreenConstants;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.IndividualDetails;
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.MedicalQuestionModel;
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.NomineeDetailsV2;
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.ProposerDetailsV2;
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.request.SaveInsertAngelDB;
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.request.saveFamilyDetails.AddFamilyRootObject;
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.request.saveFamilyDetails.ConsumptionDetail;
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.request.saveFamilyDetails.DependentDetail;
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.request.saveFamilyDetails.MedicalDetail;
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.request.saveFamilyDetails.NomineeDetailsRequestV2;
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.request.saveFamilyDetails.ProposerDetails;
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.response.MasterParentResponse;
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.response.PolicyDetailsParentResponseModelV2;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.SharedPreferenceHealthManager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener for the relation chips, the back icon and the Next button, and as
 * the ConnectionListener that receives the result of the save request sent with id 11017.
 */
public class HealthInsuranceFamilyDetailsDialogFragment extends BaseDialogFragment implements View.OnClickListener, ConnectionListener {

    public static final String TAG = "HealthInsuranceV2FamilyDetailsFragment";
    /**
     * Kept after inflation so validateMemberDetails can check that a view exists before it hides
     * the keyboard.
     */
    View rootView;
    @BindView(R.id.textViewDialogTitle)
    TextView textViewDialogTitle;
    @BindView(R.id.imageViewBackButton)
    AppCompatImageView imageViewBackButton;
    @BindView(R.id.tabLayoutFamilyDetails)
    TabLayout tabLayoutFamilyDetails;
    @BindView(R.id.viewPagerFamilyDetails)
    ViewPager viewPagerFamilyDetails;
    /**
     * Replaced by a new adapter on every call to createAdapterForViewPager, so it always reflects
     * the current contents of memberDetailsList.
     */
    private HealthInsuranceV2FamilyDetailsPagerAdapter pagerAdpater;
    @BindView(R.id.txt_self)
    AppCompatTextView txtSelf;
    @BindView(R.id.txt_selfBadge)
    CustomTextView txtSelfBadge;
    @BindView(R.id.txt_spouse)
    TextView txtSpouse;
    @BindView(R.id.txt_son)
    TextView txtSon;
    @BindView(R.id.txt_daughter)
    TextView txtDaughter;
    @BindView(R.id.txt_mother)
    TextView txtMother;
    @BindView(R.id.txt_father)
    TextView txtFather;
    @BindView(R.id.txt_others)
    TextView txtOthers;
    @BindView(R.id.txt_sonBadge)
    CustomTextView txtSonBadge;
    @BindView(R.id.txt_daughterBadge)
    CustomTextView txtDaughterBadge;
    @BindView(R.id.txt_motherBadge)
    CustomTextView txtMotherBadge;
    @BindView(R.id.txt_fatherBadge)
    CustomTextView txtFatherBadge;
    @BindView(R.id.txt_othersBadge)
    CustomTextView txtothersBadge;
    @BindView(R.id.txt_spouseBadge)
    CustomTextView txtSpouseBadge;
    @BindView(R.id.llRelation)
    LinearLayout llRelation;
    @BindView(R.id.llRelation2)
    LinearLayout llRelation2;
    /**
     * Created in initialiseResources, which onCreateView runs before setData; setData reads the
     * cached master data through it, so that order must hold.
     */
    private SharedPreferenceHealthManager sharedPrefManager;
    @BindView(R.id.llIndivudualDetail)
    LinearLayout llIndivudualDetail;
    @BindView(R.id.txtIndi)
    TextView txtIndi;
    @BindView(R.id.txt_next)
    AppCompatButton txt_next;
    /**
     * Dereferenced without a null check in validateMemberDetails and onResponse, so
     * setOnLoadListener must be called before the user can finish the dialog.
     */
    private OnLoadBestPolicyFragement onLoadListener;
    /**
     * Filled from the INDILIST argument and then changed in place by addFamilyMember and
     * removeFamilyMember. Index 0 is treated as the proposer by addFamilyMember's spouse gender
     * rule and by the save request.
     */
    private List<IndividualDetails> memberDetailsList;
    /**
     * Running count of son and daughter entries, shared by setData, removeFamilyMember and the
     * child-count dialog; submitting the dialog is refused when it would go above 4.
     */
    private int totalChildCount = 0;
    private Dialog alert;
    /**
     * Number chosen in the open child-count dialog; reset to 1 each time the dialog opens and kept
     * between 0 and 4 by the plus and minus icons.
     */
    private int childCount = 1;
    /**
     * Its type description is parsed as a float and set as every valid member's sum assured, and
     * validateMemberDetails uses it without a null check, so the SUM argument must be present.
     */
    private MasterParentResponse.Item sumObj;
    private MasterParentResponse.Item familyRelation;
    /**
     * Master data deserialized from the "masterdata" entry cached in
     * SharedPreferenceHealthManager; stays null when nothing usable is cached.
     */
    private MasterParentResponse masterParentResponse;
    private SaveInsertAngelDB requestModel;
    /**
     * Proposer and nominee objects are passed through unchanged to the listener. The save path
     * also reads the nominee.
     */
    private ProposerDetailsV2 propObj;
    private List<MasterParentResponse.Item> relationFamily;
    private NomineeDetailsV2 nomineeObj;
    private List<SaveInsertAngelDB.DependentDetails> dependentsList;
    private SaveInsertAngelDB.ProposerDetails proposer;
    /**
     * Read only by saveDetailsToAngelDB, for the policy type and product id.
     */
    private PolicyDetailsParentResponseModelV2.PolicyDetailsModel.ProductDetails productObj;
    /**
     * Defaults to false when the argument is absent. It chooses the toolbar title restored on back
     * and is forwarded to the listener.
     */
    private boolean isFromBestPolicy;
    /**
     * Optional argument. When it is null, the proceed analytics event is skipped.
     */
    private PolicyDetailsParentResponseModelV2 policyModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Binding must come before initialiseResources, which touches the bound views. setData must
     * run before createAdapterForViewPager, which needs the member list.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialogfragment_healthinsurance_familydetails, container, false);
        ButterKnife.bind(this, rootView);
        initialiseResources();
        setData();
        createAdapterForViewPager();
        return rootView;
    }

    /**
     * Gives each relation badge its text and wires the clickable chips, Next and back to onClick.
     * The self chip gets no listener here and is only styled as selected in setRelationTextBox.
     */
    private void initialiseResources() {
        txtSonBadge.setText("P");
        txtDaughterBadge.setText("P");
        txtMotherBadge.setText("P");
        txtFatherBadge.setText("P");
        txtSpouseBadge.setText("P");
        txtothersBadge.setText("P");
        txt_next.setOnClickListener(this);
        txtSon.setOnClickListener(this);
        txtDaughter.setOnClickListener(this);
        txtSpouse.setOnClickListener(this);
        txtMother.setOnClickListener(this);
        txtFather.setOnClickListener(this);
        txtOthers.setOnClickListener(this);
        // Built on the application context rather than the activity, so it does not depend on the
        // fragment still being attached.
        sharedPrefManager = new SharedPreferenceHealthManager(AppContext.getInstance());
        textViewDialogTitle.setText(getString(R.string.insuring_Member_Details));
        imageViewBackButton.setOnClickListener(this);
    }

    /**
     * Arguments are read only when the host is HealthInsuranceV2Activity; otherwise every
     * argument-backed field stays at its default and the later steps see a null member list.
     */
    private void setData() {
        if (getArguments() != null && getActivity() instanceof HealthInsuranceV2Activity) {
            Bundle bundle = getArguments();
            propObj = bundle.getParcelable("PROPOSER_DETAILS");
            nomineeObj = bundle.getParcelable("NOMINEE_DETAILS");
            memberDetailsList = bundle.getParcelableArrayList("INDILIST");
            productObj = bundle.getParcelable("PRODUCT");
            sumObj = bundle.getParcelable("SUM");
            // containsKey guards keep isFromBestPolicy false and policyModel null when the caller
            // did not supply them.
            if (bundle.containsKey("isFromBestPolicy")) {
                isFromBestPolicy = bundle.getBoolean("isFromBestPolicy");
            }
            if (bundle.containsKey("POLICY_MODEL")) {
                policyModel = bundle.getParcelable("POLICY_MODEL");
            }
        }

        // Deserializes the cached master data JSON; the null checks below cover a missing or
        // partial result.
        masterParentResponse = DeserializeUtils.deSerializeResponseV2(sharedPrefManager.getHealthAPI("masterdata"), MasterParentResponse.class);

        // The self relation lookup runs only when the response, its data and its family section
        // are all present, so none of these can cause a null dereference.
        if (masterParentResponse != null)
            if (masterParentResponse.getData() != null)
                if (masterParentResponse.getData().getFamily() != null)
                    HealthV2Utils.getRelationCodeFromMaster(masterParentResponse, "self");

        setRelationTextBox();

        // Sets the activity toolbar to the same title shown in the dialog header.
        if (getActivity() instanceof HealthInsuranceV2Activity)
            ((HealthInsuranceV2Activity) getActivity()).setToolBarTitle(getString(R.string.insuring_Member_Details));
        // Counts existing children so the four-child limit also covers members passed in. For
        // example, [Self, Son, Daughter] gives totalChildCount 2; with zero or one member the
        // count stays 0.
        if (ObjectUtils.isNotNull(memberDetailsList) && memberDetailsList.size() > 1) {
            for (int i = 0; i < memberDetailsList.size(); i++) {
                if (memberDetailsList.get(i).getRelation().equalsIgnoreCase("Son") || memberDetailsList.get(i).getRelation().equalsIgnoreCase("Daughter")) {
                    totalChildCount++;
                }
            }
        }

    }

    /**
     * Always styles the self chip as selected. It then marks the chip for each relation found in
     * the list; spouse, wife and husband all light the spouse chip. No member matches the others
     * chip here, and with one or no members only self is marked.
     */
    private void setRelationTextBox() {
        txtSelf.setBackground(ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.custom_button_grey_background));
        txtSelf.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.white));


        if (memberDetailsList != null && memberDetailsList.size() > 1) {

            for (IndividualDetails individualDetails : memberDetailsList) {


                if (individualDetails.getRelation().equalsIgnoreCase("father")) {
                    setColorOfFrame(txtFatherBadge, txtFather);
                } else if (individualDetails.getRelation().equalsIgnoreCase("mother")) {
                    setColorOfFrame(txtMotherBadge, txtMother);
                } else if (individualDetails.getRelation().equalsIgnoreCase("son")) {
                    setColorOfFrame(txtSonBadge, txtSon);
                } else if (individualDetails.getRelation().equalsIgnoreCase("daughter")) {
                    setColorOfFrame(txtDaughterBadge, txtDaughter);
                } else if (individualDetails.getRelation().equalsIgnoreCase("spouse") || individualDetails.getRelation().equalsIgnoreCase("Wife") || individualDetails.getRelation().equalsIgnoreCase("Husband")) {
                    setColorOfFrame(txtSpouseBadge, txtSpouse);
                }

            }

        }

    }

    /**
     * Records the impression analytics event once the view exists, so it fires each time the
     * dialog's view is created.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        eventInsuringMemberDetails();
    }

    /**
     * Dispatches on the clicked view's id. Next runs validation, back restores the toolbar title
     * and dismisses, and each chip toggles its relation through relationSelection.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_next:
                validateMemberDetails();
                break;
            case R.id.imageViewBackButton:
                // Back restores the title of the screen this dialog was opened from, chosen by
                // isFromBestPolicy, because setData replaced the toolbar title.
                if (isFromBestPolicy) {
                    if (getActivity() instanceof HealthInsuranceV2Activity) {
                        ((HealthInsuranceV2Activity) getActivity()).setToolBarTitle("Best policy for your requirement");
                    }
                } else {
                    if (getActivity() instanceof HealthInsuranceV2Activity) {
                        ((HealthInsuranceV2Activity) getActivity()).setToolBarTitle("Select policy scheme");
                    }
                }
                // Closes without calling the listener, so only Next or a successful save forwards
                // the member list.
                dismiss();
                break;

            case R.id.txt_self:
                relationSelection(txtSelf, txtSelfBadge);
                break;
            case R.id.txt_spouse:
                relationSelection(txtSpouse, txtSpouseBadge);
                break;
            case R.id.txt_son:
                relationSelection(txtSon, txtSonBadge);
                break;
            case R.id.txt_daughter:
                relationSelection(txtDaughter, txtDaughterBadge);
                break;
            case R.id.txt_mother:
                relationSelection(txtMother, txtMotherBadge);
                break;
            case R.id.txt_father:
                relationSelection(txtFather, txtFatherBadge);
                break;
            case R.id.txt_others:
                relationSelection(txtOthers, txtothersBadge);
                break;

        }
    }

    /**
     * Builds the best-policy fragment with the same argument keys setData reads, apart from
     * PRODUCT and isFromBestPolicy, and swaps it into framelayout_main with slide animations.
     */
    private void backToBestPolicyFragement() {

        Bundle bundle = new Bundle();
        Fragment fragment = new HealthInsuranceV2BestPolicyFragment();
        // putParcelableArrayList needs an ArrayList, so the list is copied into one.
        bundle.putParcelableArrayList("INDILIST", new ArrayList<>(memberDetailsList));
        bundle.putParcelable("NOMINEE_DETAILS", nomineeObj);
        bundle.putParcelable("PROPOSER_DETAILS", propObj);
        bundle.putParcelable("SUM", sumObj);
        bundle.putParcelable("POLICY_MODEL", policyModel);
        fragment.setArguments(bundle);
        // Skips the transaction when the fragment is detached and has no activity.
        if (getActivity() != null && getActivity().getSupportFragmentManager() != null) {
            FragmentTransaction fragmentManager = getActivity().getSupportFragmentManager().beginTransaction();
            fragmentManager.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out, R.anim.trans_right_in, R.anim.trans_right_out);
            fragmentManager.replace(R.id.framelayout_main, fragment, HealthInsuranceV2BestPolicyFragment.class.getSimpleName());
            // commitAllowingStateLoss lets the replace happen even after the activity saved its
            // state, at the cost of that transaction being lost if the state is later restored.
            fragmentManager.commitAllowingStateLoss();
        }

    }

    /**
     * Renumbers each member's position to its list index, so pages and members stay aligned after
     * additions and removals, then attaches a new adapter and re-links the tabs. When the list is
     * null or empty nothing is rebuilt and the pager keeps its previous adapter.
     */
    private void createAdapterForViewPager() {
        if (ObjectUtils.isNotNull(memberDetailsList) && !ObjectUtils.isEmpty(memberDetailsList))
            if (getActivity() instanceof HealthInsuranceV2Activity) {
                for (int i = 0; i < memberDetailsList.size(); i++) {
                    if (ObjectUtils.indexExists(memberDetailsList, i))
                        memberDetailsList.get(i).setPosition(i);
                }
                // The adapter is built with the child fragment manager because the pages live
                // inside this dialog fragment.
                pagerAdpater = new HealthInsuranceV2FamilyDetailsPagerAdapter(getChildFragmentManager(), memberDetailsList, getActivity());
                viewPagerFamilyDetails.setAdapter(pagerAdpater);
                pagerAdpater.notifyDataSetChanged();
                // Re-linking after each new adapter makes the tab titles follow the current member
                // list.
                tabLayoutFamilyDetails.setupWithViewPager(viewPagerFamilyDetails);
            }
    }


    /**
     * Toggles a relation chip, using the badge's visibility as the selected state. A selected chip
     * is cleared and its members removed. An unselected adult chip first clears one existing
     * adult, and a child chip opens the count dialog. A label that matches none of these only
     * sends the analytics event.
     */
    private void relationSelection(TextView tvName, CustomTextView custTxtBadge) {
        if (custTxtBadge.getVisibility() == View.VISIBLE) {
            custTxtBadge.setVisibility(View.GONE);
            tvName.setBackground(ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.custom_drawable_light_gray_border_with_white_fill));
            tvName.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.black));
            removeFamilyMember(tvName);
        } else {
            // The branch depends on the chip's displayed label, so matching relies on the layout
            // texts being spouse, father, mother, son or daughter.
            String strRelation = tvName.getText().toString();

            CleverTapManager.sendHelathInsuranceFamilyEvent(AppContext.getInstance(), strRelation);

            // Only spouse, father and mother go through the adult limit; self has no click
            // listener and is never toggled here.
            if (strRelation.equalsIgnoreCase("spouse") || strRelation.equalsIgnoreCase("father") || strRelation.equalsIgnoreCase("mother")) {


                // Finds the first member who is a spouse (also wife or husband), father or mother.
                // For example, with [Self, Father], tapping Mother clears the father chip, removes
                // Father and shows the two-adult toast, and then Mother is added.
                for (IndividualDetails individualDetails : memberDetailsList) {

                    if (individualDetails.getRelation().equalsIgnoreCase("spouse") || individualDetails.getRelation().equalsIgnoreCase("wife") || individualDetails.getRelation().equalsIgnoreCase("Husband") || individualDetails.getRelation().equalsIgnoreCase("father") || individualDetails.getRelation().equalsIgnoreCase("mother")) {


                        String relation = individualDetails.getRelation();
                        if (relation.equalsIgnoreCase("spouse") || relation.equalsIgnoreCase("wife") || relation.equalsIgnoreCase("Husband")) {
                            if (txtSpouseBadge.getVisibility() == View.VISIBLE) {
                                txtSpouseBadge.setVisibility(View.GONE);
                                txtSpouse.setBackground(ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.custom_drawable_light_gray_border_with_white_fill));
                                txtSpouse.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.black));
                                removeFamilyMember(txtSpouse);
                            }

                        } else if (relation.equalsIgnoreCase("mother")) {
                            if (txtMotherBadge.getVisibility() == View.VISIBLE) {
                                txtMotherBadge.setVisibility(View.GONE);
                                txtMother.setBackground(ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.custom_drawable_light_gray_border_with_white_fill));
                                txtMother.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.black));
                                removeFamilyMember(txtMother);
                            }

                        } else if (relation.equalsIgnoreCase("father")) {
                            if (txtFatherBadge.getVisibility() == View.VISIBLE) {
                                txtFatherBadge.setVisibility(View.GONE);
                                txtFather.setBackground(ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.custom_drawable_light_gray_border_with_white_fill));
                                txtFather.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.black));
                                removeFamilyMember(txtFather);
                            }

                        }


                        // The toast is shown even when the matched chip was not marked as selected
                        // and nothing was removed.
                        ApplicationUtils.showToastLong(AppContext.getInstance(), getString(R.string.only_two_adult));
                        // Leaving right after removeFamilyMember has shrunk the list stops the
                        // for-each from calling next on the changed list, which would throw
                        // ConcurrentModificationException.
                        break;
                    }

                }

                // The tapped adult chip is always selected and its member added after the loop, so
                // a new adult replaces the one cleared above rather than being refused.
                custTxtBadge.setVisibility(View.VISIBLE);
                tvName.setBackground(ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.custom_button_grey_background));
                tvName.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.white));
                // A count of 0 is passed because addFamilyMember uses the count only for sons and
                // daughters.
                addFamilyMember(tvName, 0);

            } else if (strRelation.equalsIgnoreCase("son") || strRelation.equalsIgnoreCase("daughter")) {
                // Children are added only after the count dialog is submitted, so the chip stays
                // unselected until then.
                showChildCountDialog(tvName, custTxtBadge);
            }

        }
    }

    /**
     * Removes every member whose relation equals the chip label, ignoring case; the spouse chip
     * also removes wife and husband entries. Each removal steps i back so the element that moved
     * into slot i is checked too. For example, [Self, Son, Son, Daughter] with the Son chip ends
     * as [Self, Daughter] and totalChildCount drops by 2.
     */
    private void removeFamilyMember(TextView tvName) {
        int i = 0;
        for (i = 0; i < memberDetailsList.size(); i++) {
            if (memberDetailsList.get(i).getRelation().equalsIgnoreCase(tvName.getText().toString())) {
                if (memberDetailsList.get(i).getRelation().equalsIgnoreCase("son") || memberDetailsList.get(i).getRelation().equalsIgnoreCase("Daughter")) {
                    // Keeps the child total in step so that freed places can be reused in a later
                    // child-count dialog.
                    totalChildCount--;
                }
                memberDetailsList.remove(i);
                i--;
            } else if (tvName.getText().toString().equalsIgnoreCase("spouse")) {
                if (memberDetailsList.get(i).getRelation().equalsIgnoreCase("wife") || memberDetailsList.get(i).getRelation().equalsIgnoreCase("Husband")) {
                    memberDetailsList.remove(i);
                    i--;
                }
            }
        }
        // The adapter is rebuilt after removal so positions and pages match the shorter list.
        createAdapterForViewPager();
        // After the loop, i equals the new list size, so page i - 1 is the last remaining member;
        // with an empty list no page is selected.
        if (i > 0) {
            viewPagerFamilyDetails.setCurrentItem(i - 1);
        }
    }


    /**
     * Appends new members for the chip's relation with fixed relationship codes, gender fields and
     * titles. childCount applies only to sons and daughters. Title numbering restarts at 1 for
     * every batch, so adding 2 sons gives "Son ( 1 )" and "Son ( 2 )", and a later batch of one is
     * titled "Son ( 1 )" again.
     */
    private void addFamilyMember(TextView tvName, int childCount) {
        IndividualDetails individualDetails = new IndividualDetails();
        if (tvName.getText().toString().equalsIgnoreCase("Son")) {

            for (int i = 1; i <= childCount; i++) {
                individualDetails = new IndividualDetails();
                individualDetails.setRelationShipCode("8");
                individualDetails.setTitleRelation("Son ( " + i + " )");
                individualDetails.setRelation("Son");
                individualDetails.setGender("Male");
                individualDetails.setGenderCode("1");
                individualDetails.setGenderpos(1);
                memberDetailsList.add(individualDetails);
            }

        } else if (tvName.getText().toString().equalsIgnoreCase("Daughter")) {
            for (int i = 1; i <= childCount; i++) {
                individualDetails = new IndividualDetails();
                individualDetails.setRelationShipCode("9");
                individualDetails.setRelation("Daughter");
                individualDetails.setTitleRelation("Daughter ( " + i + " )");
                individualDetails.setGender("Female");
                individualDetails.setGenderCode("2");
                individualDetails.setGenderpos(2);
                memberDetailsList.add(individualDetails);
            }
        } else if (tvName.getText().toString().equalsIgnoreCase("Spouse")) {
            individualDetails.setRelationShipCode("2");
            individualDetails.setRelation("Spouse");
            individualDetails.setTitleRelation(individualDetails.getRelation());
            // A spouse gets the gender opposite to the first member, but only when that member is
            // self; otherwise the gender fields stay unset. get(0) requires the list to be
            // non-empty here.
            if (memberDetailsList.get(0).getRelation().equalsIgnoreCase("self")) {
                if (memberDetailsList.get(0).getGender().equalsIgnoreCase("Male")) {
                    individualDetails.setGender("Female");
                    individualDetails.setGenderCode("2");
                    individualDetails.setGenderpos(2);
                } else {
                    individualDetails.setGender("Male");
                    individualDetails.setGenderCode("1");
                    individualDetails.setGenderpos(1);
                }
            }
            memberDetailsList.add(individualDetails);
        } else if (tvName.getText().toString().equalsIgnoreCase("Father")) {
            individualDetails.setRelationShipCode("4");
            individualDetails.setRelation("Father");
            individualDetails.setGender("Male");
            individualDetails.setGenderCode("1");
            individualDetails.setGenderpos(1);
            individualDetails.setTitleRelation(individualDetails.getRelation());
            memberDetailsList.add(individualDetails);

        } else if (tvName.getText().toString().equalsIgnoreCase("Mother")) {
            individualDetails.setRelationShipCode("5");
            individualDetails.setRelation("Mother");
            individualDetails.setGender("Female");
            individualDetails.setGenderCode("2");
            individualDetails.setGenderpos(2);
            individualDetails.setTitleRelation(individualDetails.getRelation());
            memberDetailsList.add(individualDetails);
        }
        createAdapterForViewPager();
        // The index passed is one past the last page; ViewPager clamps it to the last page, so the
        // newly added member's page is shown.
        viewPagerFamilyDetails.setCurrentItem(memberDetailsList.size());

    }

    /**
     * Opens a modal count picker for sons or daughters. It counts the starting value of 1 in
     * totalChildCount at once, and plus and minus change both counters together. Submit adds the
     * children only when at least one is chosen and the family total stays at 4 or fewer. Cancel
     * subtracts the dialog's count again.
     */
    private void showChildCountDialog(TextView tvName, CustomTextView custTextViewBadge) {
        // Both counters start in step: childCount is 1 and totalChildCount already includes that 1
        // after the next line.
        childCount = 1;
        totalChildCount = totalChildCount + 1;
        // A new Dialog is created on every opening, and the listeners below capture this instance
        // and the chip passed in.
        final Dialog alert = new Dialog(getActivity(), R.style.PolicyDialogTheme);
        final LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View layout = inflater.inflate(R.layout.dilogue_healthv2_child_count, null);
        AppCompatImageView imgPlus = layout.findViewById(R.id.img_count_plus);
        AppCompatImageView imgMinus = layout.findViewById(R.id.img_count_minus);
        final TextView txtCount = layout.findViewById(R.id.txt_count);
        Button btnSubmit = layout.findViewById(R.id.btn_submit);
        TextView txtHead = layout.findViewById(R.id.txtHead);
        AppCompatImageView imgCancel = layout.findViewById(R.id.img_cancel);
        if (tvName.getText().toString().equalsIgnoreCase("Son")) {
            txtHead.setText(AppContext.getInstance().getString(R.string.how_many_sons_have));
        } else {
            txtHead.setText(AppContext.getInstance().getString(R.string.how_many_daughter_have));
        }

        imgPlus.setOnClickListener(v -> {
            // Caps a single dialog at 4. Submit then checks the family-wide total. For example,
            // with one existing son, picking 4 daughters gives a total of 5 and is refused.
            if (childCount < 4) {
                childCount = childCount + 1;
                totalChildCount = totalChildCount + 1;
                txtCount.setText("" + childCount);
            }
        });

        imgMinus.setOnClickListener(v -> {
            // Allows going down to 0; submit then shows the invalid-count toast instead of adding
            // anyone.
            if (childCount > 0) {
                childCount = childCount - 1;
                totalChildCount = totalChildCount - 1;
                txtCount.setText("" + childCount);
            }
        });

        btnSubmit.setOnClickListener(v -> {

            // Refusing keeps the dialog open with the counters unchanged, so the user can lower
            // the count or cancel.
            if (totalChildCount > 4) {
                ApplicationUtils.showToast(getActivity(), getString(R.string.only_four_child_allowed));

            } else if (childCount > 0 && totalChildCount <= 4) {
                custTextViewBadge.setVisibility(View.VISIBLE);
                tvName.setBackground(ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.custom_button_grey_background));
                tvName.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.white));
                // totalChildCount already includes these children, so it is not changed again
                // after they are added.
                addFamilyMember(tvName, childCount);
                alert.dismiss();
            } else {
                ApplicationUtils.showToast(getActivity(), getString(R.string.please_valid_child_number));
            }


        });

        // Cancel removes exactly what this dialog added to the total, which restores the count it
        // had before the dialog opened.
        imgCancel.setOnClickListener(v -> {

            alert.dismiss();
            totalChildCount = totalChildCount - childCount;

        });
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alert.setContentView(layout);
        // With back and outside taps disabled, the dialog can only close through submit or the
        // cancel icon, both of which keep totalChildCount consistent.
        alert.setCancelable(false);
        alert.setCanceledOnTouchOutside(false);
        alert.show();

    }


    /**
     * Checks members in list order. The first failed rule sends a failed analytics event with the
     * message, shows it as a toast, marks the member invalid, moves the pager to that member's
     * page and returns, so later members are not checked and the listener is not called. An empty
     * or null list does nothing at all.
     */
    private void validateMemberDetails() {
        if (ObjectUtils.isNotNull(memberDetailsList) && memberDetailsList.size() > 0) {
            // i is the member's list index, which matches its page because
            // createAdapterForViewPager sets positions from the same indexes.
            int i = 0;
            for (IndividualDetails member : memberDetailsList) {
                int currentViewPagerPos = viewPagerFamilyDetails.getCurrentItem();
                // TextUtils.isEmpty is already true for null, so the explicit null check after it
                // never changes the result.
                if (TextUtils.isEmpty(member.getFirstName()) || member.getFirstName() == null) {
                    invokeAppsCleverEventAddNominee("N", getString(R.string.first_Name_Cannot_Be_Blank), memberDetailsList);
                    ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.first_Name_Cannot_Be_Blank));
                    member.setValid(false);
                    if (currentViewPagerPos != i) {
                        viewPagerFamilyDetails.setCurrentItem(i, true);
                    }
                    return;
                } else if (!HealthV2Utils.isHaveSpecialCharacter(member.getFirstName())) {
                    invokeAppsCleverEventAddNominee("N", getString(R.string.first_Name_Is_Not_Valid), memberDetailsList);
                    ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.first_Name_Is_Not_Valid));
                    member.setValid(false);
                    if (currentViewPagerPos != i) {
                        viewPagerFamilyDetails.setCurrentItem(i, true);
                    }
                    return;
                } else if (TextUtils.isEmpty(member.getLastName()) || member.getLastName() == null) {
                    invokeAppsCleverEventAddNominee("N", getString(R.string.last_Name_Cannot_Be_Blank), memberDetailsList);
                    ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.last_Name_Cannot_Be_Blank));
                    member.setValid(false);
                    if (currentViewPagerPos != i) {
                        viewPagerFamilyDetails.setCurrentItem(i, true);
                    }
                    return;
                } else if (!HealthV2Utils.isHaveSpecialCharacter(member.getLastName())) {
                    invokeAppsCleverEventAddNominee("N", getString(R.string.last_Name_Is_Not_Valid), memberDetailsList);
                    ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.last_Name_Is_Not_Valid));
                    member.setValid(false);
                    if (currentViewPagerPos != i) {
                        viewPagerFamilyDetails.setCurrentItem(i, true);
                    }
                    return;
                } else if (TextUtils.isEmpty(member.getBirthDate()) || member.getBirthDate() == null) {
                    invokeAppsCleverEventAddNominee("N", getString(R.string.date_Of_Birth_Cannot_Be_Blank), memberDetailsList);
                    ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.date_Of_Birth_Cannot_Be_Blank));
                    member.setValid(false);
                    if (currentViewPagerPos != i) {
                        viewPagerFamilyDetails.setCurrentItem(i, true);
                    }
                    return;
                } else if (!TextUtils.isEmpty(member.getAge()) && ObjectUtils.getIntFromString(member.getAge()) > 55 && !TextUtils.isEmpty(member.getRelation()) && (member.getRelation().equalsIgnoreCase("self") || member.getRelation().equalsIgnoreCase("Spouse") || member.getRelation().equalsIgnoreCase("Wife") || member.getRelation().equalsIgnoreCase("Husband") || member.getRelation().equalsIgnoreCase("father") || member.getRelation().equalsIgnoreCase("mother"))) {
                    invokeAppsCleverEventAddNominee("N", getString(R.string.online_policy_issuance_is_not_available), memberDetailsList);
                    ApplicationUtils.showToastLong(AppContext.getInstance(), getString(R.string.online_policy_issuance_is_not_available));
                    member.setValid(false);
                    if (currentViewPagerPos != i) {
                        viewPagerFamilyDetails.setCurrentItem(i, true);
                    }
                    return;
                } else if (!TextUtils.isEmpty(member.getAge()) && ObjectUtils.getIntFromString(member.getAge()) > 25 && !TextUtils.isEmpty(member.getRelation()) && (member.getRelation().equalsIgnoreCase("son") || member.getRelation().equalsIgnoreCase("daughter"))) {
                    invokeAppsCleverEventAddNominee("N", getString(R.string.child_should_be_less_than_yrs), memberDetailsList);
                    ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.child_should_be_less_than_yrs));
                    member.setValid(false);
                    if (currentViewPagerPos != i) {
                        viewPagerFamilyDetails.setCurrentItem(i, true);
                    }
                    return;
                } else if (TextUtils.isEmpty(member.getMobileNumber()) || member.getMobileNumber() == null || (member.getMobileNumber().length() < 10)) {
                    invokeAppsCleverEventAddNominee("N", getString(R.string.enter_valid_Mobile_Number), memberDetailsList);
                    ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.enter_valid_Mobile_Number));
                    member.setValid(false);
                    if (currentViewPagerPos != i) {
                        viewPagerFamilyDetails.setCurrentItem(i, true);
                    }
                    return;
                } else if (TextUtils.isEmpty(member.getHeightIn()) || member.getHeightIn().equalsIgnoreCase("in")) {
                    invokeAppsCleverEventAddNominee("N", getString(R.string.please_select_appropriate_height), memberDetailsList);
                    ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.please_select_appropriate_height));
                    member.setValid(false);
                    if (currentViewPagerPos != i) {
                        viewPagerFamilyDetails.setCurrentItem(i, true);
                    }
                    return;
                } else if (TextUtils.isEmpty(member.getHeightFt()) || member.getHeightFt().equalsIgnoreCase("ft")) {
                    invokeAppsCleverEventAddNominee("N", getString(R.string.please_select_appropriate_height), memberDetailsList);
                    ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.please_select_appropriate_height));
                    member.setValid(false);
                    if (currentViewPagerPos != i) {
                        viewPagerFamilyDetails.setCurrentItem(i, true);
                    }
                    return;
                } else if (member.getWeight() == 0) {
                    invokeAppsCleverEventAddNominee("N", getString(R.string.enter_valid_weight), memberDetailsList);
                    ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getString(R.string.enter_valid_weight));
                    member.setValid(false);
                    if (currentViewPagerPos != i) {
                        viewPagerFamilyDetails.setCurrentItem(i, true);
                    }
                    return;
                } else if (!HealthV2Utils.checkBMIindex(member)) {
                    invokeAppsCleverEventAddNominee("N", getString(R.string.bmi_index_is_not_within_acceptable_range), memberDetailsList);
                    ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getString(R.string.bmi_index_is_not_within_acceptable_range));
                    member.setValid(false);
                    if (currentViewPagerPos != i) {
                        viewPagerFamilyDetails.setCurrentItem(i, true);
                    }
                    return;
                } else if (TextUtils.isEmpty(member.getMaritialStatus()) || ((member.getMaritialStatus().equalsIgnoreCase("select")))) {
                    invokeAppsCleverEventAddNominee("N", getString(R.string.please_select_marital_status), memberDetailsList);
                    ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getString(R.string.please_select_marital_status));
                    member.setValid(false);
                    if (currentViewPagerPos != i) {
                        viewPagerFamilyDetails.setCurrentItem(i, true);
                    }
                    return;
                } else if (member.getRelation() != null && member.getRelation().equalsIgnoreCase("self") && ((member.getGender().equalsIgnoreCase("select")))) {
                    invokeAppsCleverEventAddNominee("N", getString(R.string.please_select_valid_gender), memberDetailsList);
                    ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getString(R.string.please_select_valid_gender));
                    member.setValid(false);
                    if (currentViewPagerPos != i) {
                        viewPagerFamilyDetails.setCurrentItem(i, true);
                    }
                    return;
                } else if (member.getRelation() != null && member.getRelation().equalsIgnoreCase("self") && ((TextUtils.isEmpty(member.getAddress1()) || member.getAddress1() == null))) {
                    invokeAppsCleverEventAddNominee("N", getString(R.string.address_cannot_be_blank), memberDetailsList);
                    ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getString(R.string.address_cannot_be_blank));
                    member.setValid(false);
                    if (currentViewPagerPos != i) {
                        viewPagerFamilyDetails.setCurrentItem(i, true);
                    }
                    return;
                } else if (member.getAnnualStatus() != null && member.getRelation().equalsIgnoreCase("self") && ((member.getAnnualStatus().equalsIgnoreCase("select")))) {
                    invokeAppsCleverEventAddNominee("N", getString(R.string.please_select_valid_annual_income), memberDetailsList);
                    ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getString(R.string.please_select_valid_annual_income));
                    member.setValid(false);
                    if (currentViewPagerPos != i) {
                        viewPagerFamilyDetails.setCurrentItem(i, true);
                    }
                    return;
                } else if (member.getRelation().equalsIgnoreCase("self") && (member.getPincode() == null || TextUtils.isEmpty(member.getPincode()))) {
                    invokeAppsCleverEventAddNominee("N", getString(R.string.pincode_cannot_be_blank), memberDetailsList);
                    ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getString(R.string.pincode_cannot_be_blank));
                    member.setValid(false);
                    if (currentViewPagerPos != i) {
                        viewPagerFamilyDetails.setCurrentItem(i, true);
                    }
                    return;
                } else if (member.getAnnualStatus() != null && member.getRelation().equalsIgnoreCase("self") && ((member.getAnnualStatus().equalsIgnoreCase("select")))) {
                    invokeAppsCleverEventAddNominee("N", getString(R.string.please_select_valid_annual_income), memberDetailsList);
                    ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getString(R.string.please_select_valid_annual_income));
                    member.setValid(false);
                    if (currentViewPagerPos != i) {
                        viewPagerFamilyDetails.setCurrentItem(i, true);
                    }
                    return;
                } else if (!member.isIsmedical()) {
                    invokeAppsCleverEventAddNominee("N", getString(R.string.please_select_medical_history), memberDetailsList);
                    ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getString(R.string.please_select_medical_history));
                    member.setValid(false);
                    if (currentViewPagerPos != i) {
                        viewPagerFamilyDetails.setCurrentItem(i, true);
                    }
                    return;
                } else if (member.isMedicalyes() && !HealthV2Utils.validateMedicalValue(member)) {
                    invokeAppsCleverEventAddNominee("N", getString(R.string.Please_Choose_atleast_one_medical_disease), memberDetailsList);
                    ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getString(R.string.Please_Choose_atleast_one_medical_disease));
                    member.setValid(false);
                    if (currentViewPagerPos != i) {
                        viewPagerFamilyDetails.setCurrentItem(i, true);
                    }
                    return;
                } else if (!member.isConsume()) {
                    invokeAppsCleverEventAddNominee("N", getString(R.string.Please_provide_consumption_habits), memberDetailsList);
                    ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getString(R.string.Please_provide_consumption_habits));
                    member.setValid(false);
                    if (currentViewPagerPos != i) {
                        viewPagerFamilyDetails.setCurrentItem(i, true);
                    }
                    return;
                }

                // Runs only for a member that passed every rule, and parses the sum option's
                // description as that member's sum assured.
                member.setSumAssured(ObjectUtils.getFloatFromString(sumObj.getTypeDesc()));
                member.setValid(true);
                // The whole list is saved after each member that passes, so if a later member
                // fails, the saved copy already holds the earlier members marked valid.
                sharedPrefManager.setHelathAPI("individualDetails", ApplicationUtils.toJson(memberDetailsList));
                sharedPrefManager.setHelathAPI("sumDetails", ApplicationUtils.toJson(sumObj));
                sharedPrefManager.setHelathAPI("healthInsuraaceFlag", "BP");
                i++;

            }
            // Reached only when every member passed; the success event carries an empty failure
            // message.
            invokeAppsCleverEventAddNominee("Y", "", memberDetailsList);
            if (rootView != null) {
                InputMethodManager imm = (InputMethodManager) AppContext.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Uses the self chip's window token to hide any keyboard left open by the member
                // pages.
                imm.hideSoftInputFromWindow(txtSelf.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            // The dialog is dismissed before the listener gets the validated list together with
            // the pass-through objects.
            dismiss();
            onLoadListener.onLoadFromFamilyDetails(memberDetailsList, nomineeObj, propObj, sumObj, policyModel, isFromBestPolicy);
            // Reads the first product's display name, so it is skipped when policyModel is absent.
            // A present policyModel must hold at least one product.
            if (policyModel != null) {
                eventInsuringMemberDetailsProceed(policyModel);
            }
        }
    }

    /**
     * Joins the members' relations with "/" and sends them with the member count, the user's
     * email, mobile, party code and app version, the Y or N result and the failure text to both
     * CleverTapManager and AppFlyerManager. For example, [Self, Spouse, Son] gives
     * "Self/Spouse/Son" and count "3". The list must not be null, since size() is called on it.
     */
    private void invokeAppsCleverEventAddNominee(String isValidated, String fail, List<IndividualDetails> list) {
        if (ObjectUtils.isNotNull(list.size())) {
            StringBuilder strRelation = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                strRelation.append(list.get(i).getRelation());
                if (i != list.size() - 1)
                    strRelation.append("/");

            }
            String strmemberCount = ObjectUtils.getStringFromInt(list.size());
            //add clever tap event
            CleverTapManager.sendInsuranceMemberDeatils(AppContext.getInstance(), TradeLoginManager.getEmail(), TradeLoginManager.getMobileNumber(), TradeLoginManager.getPartyCode(), ApplicationUtils.getAppVersion(), strmemberCount, strRelation.toString(), isValidated, fail);
            AppFlyerManager.createAppFlyerInsuranceMemberDeatils(AppContext.getInstance(), TradeLoginManager.getEmail(), TradeLoginManager.getMobileNumber(), TradeLoginManager.getPartyCode(), ApplicationUtils.getAppVersion(), strmemberCount, strRelation.toString(), isValidated, fail);
        }
    }

    /**
     * Starts at index 1 so the first member, the proposer, is not listed as a dependent. Birth
     * dates are reformatted from d/M/yyyy to M/d/yyyy; for example, "5/3/1990" becomes "3/5/1990".
     */
    private void populateDependantsDetails() {
        for (int i = 1; i < memberDetailsList.size(); i++) {
            SaveInsertAngelDB.DependentDetails dependentDetails = new SaveInsertAngelDB.DependentDetails();
            dependentDetails.setFirstname(memberDetailsList.get(i).getFirstName());
            dependentDetails.setLastName(memberDetailsList.get(i).getLastName());
            dependentDetails.setBirthDate(DateUtils.getDateFromtoToFormat(memberDetailsList.get(i).getBirthDate(), "d/M/yyyy", "M/d/yyyy"));
            dependentDetails.setHeightFt(memberDetailsList.get(0).getHeightFt());
            dependentDetails.setHeightIn(memberDetailsList.get(0).getHeightIn());
            dependentDetails.setWeight(memberDetailsList.get(i).getWeight());
            dependentDetails.setRelationCode(memberDetailsList.get(i).getRelationShipCode());
            dependentsList.add(dependentDetails);
        }
        requestModel.setDependentDetails(dependentsList);
    }

    private void populateNomineeDetails() {
        // requestModel is never assigned, so this path always ends in a NullPointerException
        if (nomineeObj != null) {
            nomineeObj.getNomineeFName().trim();
            throw null;
        }
    }

    /**
     * Fills the proposer request from the first member, the proposer argument and the logged-in
     * email, with country and nationality fixed to "IN". The first member's first and last names
     * are trimmed, so both must be non-null.
     */
    private void populateProposerDetailsWithIndiDetails() {
        if (memberDetailsList.size() > 0) {
            proposer.setFirstName(memberDetailsList.get(0).getFirstName().trim());
            proposer.setLastName(memberDetailsList.get(0).getLastName().trim());
            proposer.setTownCode(propObj.getTownCode());
            proposer.setStateCode(propObj.getStateCode());
            proposer.setCountryCode("IN");
            proposer.setNationalityCode("IN");
            proposer.setOccuptionCode("false");
            proposer.setHeightFt(memberDetailsList.get(0).getHeightFt());
            proposer.setHeightIn(memberDetailsList.get(0).getHeightIn());
            proposer.setWeight(memberDetailsList.get(0).getWeight());
            // Uses the same d/M/yyyy to M/d/yyyy conversion as the dependents.
            proposer.setBirthDate(DateUtils.getDateFromtoToFormat(memberDetailsList.get(0).getBirthDate(), "d/M/yyyy", "M/d/yyyy"));
            proposer.setAge(propObj.getAge());
            proposer.setMobileNo(propObj.getMobileNumber());
            proposer.setEmail(TradeLoginManager.getEmail());
            proposer.setAnnualIncome(memberDetailsList.get(0).getAnnualIncome());
            requestModel.setProposerDetails(proposer);
        }
    }

    /**
     * Builds the save request with fixed flag, policy status and empty payment fields. It adds the
     * nominee when present, the first member as proposer with medical and alcohol details, and
     * dependents when there is more than one member, then posts it. The progress shown first is
     * hidden in onResponse or onError.
     */
    private void saveDetailsToAngelDB() {
        showProgress();
        AddFamilyRootObject rootObject = new AddFamilyRootObject();
        rootObject.setAngelID("AngelBee");

        if (ObjectUtils.isNotNull(productObj)) {

            String finalPolicyType = productObj.getProductType().replaceAll(".0", "");
            rootObject.setPolicyType(finalPolicyType);
        }
        rootObject.setPolicyNo("");

        // Status is "Active" for mutual-fund or trading clients and "Inactive" for everyone else.
        if (TradeLoginManager.isMFUser() || TradeLoginManager.isTradingClient()) {
            rootObject.setStatus("Active");
        } else {

            rootObject.setStatus("Inactive");
        }

        String finalProductId = productObj.getProductId().replaceAll(".0", "");
        rootObject.setProductID(finalProductId);
        rootObject.setTerm("");
        rootObject.setCover("");
        rootObject.setFlag("CustDetails");
        if (ObjectUtils.isNotNull(sumObj))
            rootObject.setSumAssured(sumObj.getTypeDesc());
        rootObject.setPaymentMode("");
        rootObject.setBankName("");
        rootObject.setPolicyStartDate("");
        rootObject.setPolicyReferenceNo("");

        rootObject.setPolicyStatus("Quotation");

        // The nominee block is sent only when a nominee was passed in, and its date of birth is
        // always sent empty.
        if (ObjectUtils.isNotNull(nomineeObj)) {

        NomineeDetailsRequestV2 nomineeDetailsRequestV2 = new NomineeDetailsRequestV2();

        nomineeDetailsRequestV2.setRelationCode(nomineeObj.getRelationShipCode());

        nomineeDetailsRequestV2.setNomineeDOB("");

        nomineeDetailsRequestV2.setNomineeGuardianName(nomineeObj.getGardianName());

        nomineeDetailsRequestV2.setNomineeName(nomineeObj.getNomineeFName());

        nomineeDetailsRequestV2.setNomineeLivingWithFlag(nomineeObj.getIsLiveWithYou());
        nomineeDetailsRequestV2.setNomineeMinor(nomineeObj.getMinor());

        rootObject.setNomineeDetails(nomineeDetailsRequestV2);

        }

        ProposerDetails proposerDetailsV2 = new ProposerDetails();
        DependentDetail dependentDetail = null;
        ArrayList<DependentDetail> dependentDetailsList = new ArrayList<>();
        ArrayList<MedicalDetail> medicalDetailList = new ArrayList<>();
        ArrayList<ConsumptionDetail> consumptionList = new ArrayList<>();
        if (ObjectUtils.isNotNull(memberDetailsList) && memberDetailsList.size() > 0) {
            // The first member is taken as the proposer, matching how addFamilyMember and
            // populateProposerDetailsWithIndiDetails treat index 0.
            IndividualDetails proposerDetails = memberDetailsList.get(0);
            if (ObjectUtils.isNotNull(proposerDetails)) {

                List<MedicalQuestionModel> tempMedlist = proposerDetails.getMedicalQuestionModelList();
                if (ObjectUtils.isNotNull(tempMedlist) && tempMedlist.size() > 0) {
                    for (MedicalQuestionModel medicalQuestionModel : tempMedlist) {
                        if (ObjectUtils.isNotNull(medicalQuestionModel)) {
                            MasterParentResponse.Item medical = medicalQuestionModel.getItem();
                            if (ObjectUtils.isNotNull(medical)) {
                                MedicalDetail medicalDetail = new MedicalDetail();
                                medicalDetail.setMedicalDisease(medical.getDisplayValue());

                                // Every medical question with an item is sent, with flag "Y" when
                                // it was selected and "N" otherwise, so unselected conditions
                                // appear as explicit N entries.
                                if (medicalQuestionModel.isSelected()) {
                                    medicalDetail.setMedicalHistoryFlag("Y");
                                } else {
                                    medicalDetail.setMedicalHistoryFlag("N");
                                }


                                medicalDetailList.add(medicalDetail);

                            }
                        }

                    }
                }

                // Alcohol use adds a single consumption entry with a fixed frequency value of
                // "12"; without it, no entry is added.
                if (proposerDetails.isAlcohol()) {
                    ConsumptionDetail consumptionListObj = new ConsumptionDetail();
                    consumptionListObj.setConsumption("ALCOHOL");
                    consumptionListObj.setConsumptionFreq("12");

                    consumptionList.add(consumptionListObj);

                }

                proposerDetailsV2.setFname(proposerDetails.getFirstName());
                proposerDetailsV2.setLname(proposerDetails.getLastName());
                proposerDetailsV2.setDob(proposerDetails.getBirthDate());
                proposerDetailsV2.setGender(proposerDetails.getGenderCode());

                proposerDetailsV2.setMaritalStatus(proposerDetails.getMaritalStatusCode());
                proposerDetailsV2.setPincode(proposerDetails.getPincode());
                proposerDetailsV2.setCity(proposerDetails.getTownCode());
                proposerDetailsV2.setState(proposerDetails.getStateCode());
                proposerDetailsV2.setAnnualIncome(proposerDetails.getAnnualIncome());
                proposerDetailsV2.setMobileNo(proposerDetails.getMobileNumber());
                // Height is sent as the selected height ids turned into strings, not as the feet
                // and inch text the validation checks.
                proposerDetailsV2.setHeightFeet(ObjectUtils.getStringFromInt(proposerDetails.getHeightFtId()));
                proposerDetailsV2.setHeightInches(ObjectUtils.getStringFromInt(proposerDetails.getHeightIniId()));
                proposerDetailsV2.setWeight(String.valueOf(proposerDetails.getWeight()));


                proposerDetailsV2.setEmailID(proposerDetails.getEmailId());
                proposerDetailsV2.setAddress(proposerDetails.getAddress1());
                proposerDetailsV2.setPanNo("");

                proposerDetailsV2.setAadharNo("");
                // Empty lists are left unset rather than sent as empty arrays.
                if (ObjectUtils.isNotNull(medicalDetailList) && medicalDetailList.size() > 0) {
                    proposerDetailsV2.setMedicalDetails(medicalDetailList);
                }
                if (ObjectUtils.isNotNull(consumptionList) && consumptionList.size() > 0) {
                    proposerDetailsV2.setConsumptionDetails(consumptionList);
                }

                rootObject.setProposerDetails(proposerDetailsV2);
            }
            // The proposer's lists are already attached, so the dependent entries start from new
            // instances.
            consumptionList = new ArrayList<>();
            medicalDetailList = new ArrayList<>();


            // Dependent details are built only when there is more than one member.
            if (memberDetailsList.size() > 1) {


                for (IndividualDetails detailsIndi : memberDetailsList) {


                    if (ObjectUtils.isNotNull(detailsIndi)) {
                        dependentDetail = new DependentDetail();


                        dependentDetail.setFamilyRelation(ObjectUtils.getStringFromInt(detailsIndi.getRelationID()));
                        dependentDetail.setFamilyFName(detailsIndi.getFirstName());
                        dependentDetail.setFamilyLName(detailsIndi.getLastName());
                        dependentDetail.setFamilyDOB(detailsIndi.getBirthDate());
                        dependentDetail.setFamilyMobileNo(detailsIndi.getMobileNumber());
                        dependentDetail.setFamilyHeightFeet(ObjectUtils.getStringFromInt(detailsIndi.getHeightFtId()));
                        dependentDetail.setFamilyHeightInches(ObjectUtils.getStringFromInt(detailsIndi.getHeightIniId()));
                        dependentDetail.setFamilyWeight(String.valueOf(detailsIndi.getWeight()));
                        // A missing email is sent as an empty string instead of null.
                        if (!TextUtils.isEmpty(detailsIndi.getEmailId())) {
                            dependentDetail.setFamilyEmailId(detailsIndi.getEmailId());
                        } else {
                            dependentDetail.setFamilyEmailId("");
                        }

                        List<MedicalQuestionModel> tempMedlist = proposerDetails.getMedicalQuestionModelList();
                        if (ObjectUtils.isNotNull(tempMedlist) && tempMedlist.size() > 0) {
                            for (MedicalQuestionModel medicalQuestionModel : tempMedlist) {
                                if (ObjectUtils.isNotNull(medicalQuestionModel)) {
                                    MasterParentResponse.Item medical = medicalQuestionModel.getItem();
                                    if (ObjectUtils.isNotNull(medical)) {

                                        MedicalDetail medicalDetail = new MedicalDetail();
                                        medicalDetail.setMedicalDisease(medical.getDisplayValue());

                                        if (medicalQuestionModel.isSelected()) {
                                            medicalDetail.setMedicalHistoryFlag("Y");
                                        } else {
                                            medicalDetail.setMedicalHistoryFlag("N");
                                        }


                                        medicalDetailList.add(medicalDetail);
                                    }
                                }

                            }
                        }


                        if (proposerDetails.isAlcohol()) {
                            ConsumptionDetail consumptionListObj = new ConsumptionDetail();
                            consumptionListObj.setConsumption("ALCOHOL");
                            consumptionListObj.setConsumptionFreq("12");

                            consumptionList.add(consumptionListObj);

                        }

                        dependentDetail.setMedicalDetails(medicalDetailList);
                        dependentDetail.setConsumptionDetails(consumptionList);
                        dependentDetailsList.add(dependentDetail);

                    }

                }

                // Dependent details are attached only when at least one entry was built.
                if (ObjectUtils.isNotNull(dependentDetailsList) && dependentDetailsList.size() > 0) {
                    rootObject.setDependentDetails(dependentDetailsList);
                }

            }
        }


        // Posts the JSON form of the request to "amhi_savecustomerandpolicydetails" with id 11017;
        // because this class is the ConnectionListener, the result arrives in onResponse or
        // onError.
        ConnectionFactory<MutualFundBaseResponse> connectionFactory = new ConnectionFactory<>(this, MutualFundBaseResponse.class, "amhi_savecustomerandpolicydetails", getActivity());
        connectionFactory.setPostParams(ApplicationUtils.toJson(rootObject));
        connectionFactory.createConnection(11017);


    }

    /**
     * Marks a chip as selected by showing its badge and applying the grey background with white
     * text, the same styling relationSelection uses.
     */
    private void setColorOfFrame(CustomTextView customTextView, TextView textView) {
        customTextView.setVisibility(View.VISIBLE);
        textView.setBackground(ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.custom_button_grey_background));
        textView.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.white));
    }

    /**
     * Progress is hidden for every response. Only a successful MutualFundBaseResponse for request
     * 11017 dismisses and forwards to the listener; any other outcome leaves the dialog open.
     */
    @Override
    public void onResponse(int requestIdentifier, int requestId, Response response) {
        hideProgress();
        if (requestId == 11017 && ObjectUtils.isNotNull(response) && response instanceof MutualFundBaseResponse) {
            MutualFundBaseResponse mfBaseResp = (MutualFundBaseResponse) response;
            if (ObjectUtils.isNotNull(mfBaseResp) && mfBaseResp.isSuccess()) {
                dismiss();
                onLoadListener.onLoadFromFamilyDetails(memberDetailsList, nomineeObj, propObj, sumObj, policyModel, isFromBestPolicy);
            }
        }
    }

    /**
     * On error only the progress is hidden, so the dialog stays open for another attempt.
     */
    @Override
    public void onError(int requestIdentifier, int requestId, String errorMessage, Response response) {
        hideProgress();
    }

    /**
     * Must be called before Next or a successful save, both of which invoke the listener without a
     * null check.
     */
    public void setOnLoadListener(OnLoadBestPolicyFragement listener) {
        this.onLoadListener = listener;
    }


    /**
     * Receives the final member list together with the proposer, nominee, sum option, policy model
     * and origin flag this dialog was opened with.
     */
    public interface OnLoadBestPolicyFragement {
        void onLoadFromFamilyDetails(List<IndividualDetails> memberDetailsList, NomineeDetailsV2 nomineeObj, ProposerDetailsV2 propObj, MasterParentResponse.Item sumObj, PolicyDetailsParentResponseModelV2 policyModel, boolean isFromBestPolicy);
    }


    /**
     * Records the impression analytics event for the member-details sub-screen, with an empty
     * extra payload.
     */
    private void eventInsuringMemberDetails() {
        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(ScreenConstants.Companion.getS_POLICY_INCLUSION_EXCLUSION(), EventTypeConstants.Companion.getIMPRESSION(), EventTypeConstants.Companion.getSUB_SCREEN(), EventNameConstants.Companion.getS_INSURING_MEMBER_DETAIL(), EventIDConstants.Companion.get7_6_0_0_0(), "");
    }

    /**
     * Records the proceed click with the first product's display name wrapped as the payload; for
     * example, a name of "Plan A" gives "{policyschemename:Plan A}".
     */
    private void eventInsuringMemberDetailsProceed(PolicyDetailsParentResponseModelV2 mPolicyDetailsModel) {
        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(ScreenConstants.Companion.getS_INSURANCE_MEMBER_DETAIL(), EventTypeConstants.Companion.getCLICK(), EventTypeConstants.Companion.getSUB_BUTTON(), EventNameConstants.Companion.getPROCEED(), EventIDConstants.Companion.get7_6_1_0_0(), "{policyschemename:" + mPolicyDetailsModel.getData().getProductDetails().get(0).getProductDisplayName() + "}");
    }


}
