/*
 * Lists the health insurance declarations, makes the user open each one, and then forwards the
 * data from earlier steps to the summary screen. setData reads the proposer, nominee, individuals
 * and product from the arguments, builds the declaration rows from two string arrays, and colours
 * the progress timeline for the finished proposer and individual steps. Tapping a row opens
 * HealthInsuranceDeclarationDetailsFragment with that DeclarationModel. The Next button checks
 * every model's viewed flag, and only when all are set does it pass the same four values, under
 * the same keys, to HealthInsuranceSummaryFragment.
 */
package com.welmero.financialplanning.HealthInsurance.fragment;

import app.text.AppUiHelper;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.HealthInsurance.Adapter.DeclarationAdapter;
import com.welmero.financialplanning.HealthInsuranceActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.DeclarationModel;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.IndividualDetails;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.NomineeDetails;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.ProposerDetails;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.response.PolicyDetailsParentResponseModel;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.ArrayList;
import java.util.List;

public class HealthInsuranceDeclarationFragment extends BaseFragment implements DeclarationAdapter.DeclarationClick,View.OnClickListener {

    public static final String TAG = "HealthInsuranceDeclarationFragment";
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.recyclerDelaration)
    RecyclerView recyclerDelaration;
    @BindView(R.id.imgProposerCircle)
    ImageView imgProposerCircle;
    @BindView(R.id.view1prop)
    View view1prop;
    @BindView(R.id.view2prop)
    View view2prop;
    @BindView(R.id.imgIndiCircle)
    ImageView imgIndiCircle;
    @BindView(R.id.view3indi)
    View view3indi;
    @BindView(R.id.view4indi)
    View view4indi;
    @BindView(R.id.imgDecCircle)
    ImageView imgDecCircle;
    @BindView(R.id.txtProposertimeline)
    TextView txtProposertimeline;
    @BindView(R.id.txtIndiTimeline)
    TextView txtIndiTimeline;
    @BindView(R.id.txtDeclTimeline)
    TextView txtDeclTimeline;
    /**
     * Proposer and nominee are read from the arguments only while still null, so once set they
     * keep their values when the view is built again.
     */
    private ProposerDetails propObject;
    private NomineeDetails nomineeObj;
    private PolicyDetailsParentResponseModel.PolicyDetailsModel.ProductDetails productObj;
    /**
     * The individuals list; it must be non-null by the time proceedToSummaryPage copies it.
     */
    private List<IndividualDetails> indiList;
    private Unbinder unbinder;

    private String declarationTitle[];
    private String declarationInfo[];
    /**
     * Declaration rows and their viewed flags. The list is created with the fragment, not its
     * view, and onDestroyView leaves it alone, so a rebuilt view reuses the same models.
     */
    private List<DeclarationModel> declarationList = new ArrayList<>();
    private List<PolicyDetailsParentResponseModel.PolicyDetailsModel.ProductDetails> productCompareList = new ArrayList<>();

    private void initialiseResources(){
        InstrumentationCallbacks.setOnClickListenerCalled(btnNext, this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_next:
                // An empty list does nothing at all; otherwise the first unviewed declaration
                // stops the loop. For example, with three rows where only the second is unviewed,
                // the toast shows the please-read text, that row's title and then the
                // tabs-to-proceed text, and the summary screen is not opened.
                if (null!=declarationList && declarationList.size()>0){
                    for (int i=0;i<declarationList.size();i++){

                        if (!declarationList.get(i).isViewed()){
                            StringBuilder builder = new StringBuilder();
                            AppUiHelper.appendResourceString(R.string.please_read_and_accept_text, builder, " ");
                            ApplicationUtils.showToast(AppContext.getInstance(), builder.append(declarationList.get(i).getDeclarationTitle()).append(" ").append(AppContext.getInstance().getString(R.string.declaration_tabs_to_proceed_text)).toString());
                            return;
                        }
                    }
                    proceedToSummaryPage();
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_health_insurance_declaration, container, false);
        unbinder = ButterKnife.bind(this, view);
        initialiseResources();
        setData();
        return view;
    }

    @Override
    public void onDeclarationSelected(DeclarationModel model) {
        // "DECLOBJ" is the key the details fragment reads in its setData; the true flag is passed
        // through to BaseFragment.replaceFragment.
        Bundle bundle = new Bundle();
        bundle.putParcelable("DECLOBJ",model);
        HealthInsuranceDeclarationDetailsFragment declarationDetailsFragment = new HealthInsuranceDeclarationDetailsFragment();
        declarationDetailsFragment.setArguments(bundle);
        replaceFragment(declarationDetailsFragment, true);
    }

    @Override
    public void onDestroyView() {
        // Clears the view fields bound in onCreateView before the base class tears down; the
        // Unbinder throws if it is called twice.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Builds one model per title, pairing index i of the title array with index i of the info
     * array, so the info array needs at least as many entries. Models are added only to an empty
     * list: a first pass with 4 titles adds 4 models, and a later pass after returning from a
     * details screen keeps those 4 with their flags. A new adapter is attached on every call.
     */
    public void setAdpaterForData(){

        declarationTitle = AppContext.getInstance().getResources().getStringArray(R.array.Declaration_title);
        declarationInfo = AppContext.getInstance().getResources().getStringArray(R.array.Declaration_Info);

        int length = declarationTitle.length;
        if (null != declarationList && declarationList.size() == 0) {

            for (int i = 0; i < length; i++) {
                DeclarationModel model = new DeclarationModel();
                model.setDeclarationTitle(declarationTitle[i]);
                model.setDeclarationDetail(declarationInfo[i]);
                declarationList.add(model);
            }
        }

        DeclarationAdapter recycleAdapter = new DeclarationAdapter(getActivity(), declarationList, this);
        recycleAdapter.notifyDataSetChanged();
        recyclerDelaration.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerDelaration.setAdapter(recycleAdapter);
    }

    private void setData(){
        if (getActivity() instanceof HealthInsuranceActivity){
            ((HealthInsuranceActivity)getActivity()).setToolBarTitle(AppContext.getInstance().getString(R.string.declaration_header));
        }

        // Without arguments, only the toolbar title is applied; the list, the data fields and the
        // timeline stay unset.
        if (null!=getArguments()) {
            Bundle args  = getArguments();
            if (null==propObject){
                propObject = new ProposerDetails();
                propObject = args.getParcelable("PROPOSER_DETAILS");
            }
            if (null==nomineeObj){
                nomineeObj = new NomineeDetails();
                nomineeObj = args.getParcelable("NOMINEE_DETAILS");
            }
            // Individuals and product are read again on every call, unlike proposer and nominee.
            indiList = args.getParcelableArrayList("INDIVIDUAL_DETAILS");
            productObj = args.getParcelable("PRODUCT");
            setAdpaterForData();

            // Marks the proposer and individual steps of the timeline as done, using a filled
            // circle and text_color; imgDecCircle is left as the layout sets it.
            AppUiHelper.setImageFromAppResource(R.drawable.health_insurance_filledcircle, imgProposerCircle);
            AppUiHelper.setImageFromAppResource(R.drawable.health_insurance_filledcircle, imgIndiCircle);
            AppUiHelper.setBackgroundColorCompat(R.color.text_color, view1prop);
            AppUiHelper.setBackgroundColorCompat(R.color.text_color, view2prop);
            AppUiHelper.setBackgroundColorCompat(R.color.text_color, view3indi);
            AppUiHelper.setBackgroundColorCompat(R.color.text_color, view4indi);
            AppUiHelper.setTextColorFromResource(R.color.text_color, txtProposertimeline);
            AppUiHelper.setTextColorFromResource(R.color.text_color, txtIndiTimeline);
            AppUiHelper.setTextColorFromResource(R.color.text_color, txtDeclTimeline);

        }

    }

    private void proceedToSummaryPage(){
        Bundle bundle = new Bundle();
        // These keys match the ones setData reads, so the summary screen receives the same objects
        // under the same names.
        bundle.putParcelable("PROPOSER_DETAILS", propObject);
        bundle.putParcelable("NOMINEE_DETAILS", nomineeObj);
        bundle.putParcelable("PRODUCT", productObj);
        // putParcelableArrayList needs an ArrayList, so the list is copied into one; the copy
        // constructor throws NullPointerException if indiList is null.
        bundle.putParcelableArrayList("INDIVIDUAL_DETAILS", new ArrayList<Parcelable>(indiList));
        HealthInsuranceSummaryFragment fragmentSummary = new HealthInsuranceSummaryFragment();
        fragmentSummary.setArguments(bundle);
        replaceFragment(fragmentSummary, true);
    }
}
