/*
 * Shows the current user's insurance policies in two collapsible lists, active and past, and lets
 * the user call or email the policy contact. onCreateView binds the views, wires the clicks, sets
 * the toolbar title and starts one POST request. The result comes back through onResponse or
 * onError, and both hide the progress indicator. onResponse builds the list adapters and stores
 * the first active policy's contact details, which the call and email buttons read later. Tapping
 * an active policy row reaches onActivePolicyView, which packs that policy into a Bundle and adds
 * MyPolicyInfoFragment on top of this fragment.
 */
package com.welmero.financialplanning.myPolicies.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUiHelper;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.MyPolicyActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.myPolicies.adapter.ActivePolicyAdapter;
import com.welmero.financialplanning.myPolicies.adapter.PastPolicyAdapter;
import com.welmero.financialplanning.myPolicies.utils.PolicyUtils;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.myPolicyV2.response.MyPolicyListResponseV2Model;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * my policies fragment
 */

public class MyPolicyFragment extends BaseFragment implements View.OnClickListener, ActivePolicyAdapter.activePolicySelectListener, ConnectionListener {

        /**
         * View fields filled by ButterKnife.bind in onCreateView. They are null before that call,
         * so the adapter, toggle and click code below must not run before the view exists.
         */
        @BindView(R.id.recyclerActivePolicy)
        RecyclerView recyclerActivePolicy;
        @BindView(R.id.recyclerPastPolicy)
        RecyclerView recyclerPastPolicy;
        @BindView(R.id.scrollViewMyPolicy)
        NestedScrollView scrollViewMyPolicy;
        @BindView(R.id.imgPlusMinusPastPolicy)
        AppCompatImageView imgPlusMinusPastPolicy;
        @BindView(R.id.imgPlusMinusActivePolicy)
        AppCompatImageView imgPlusMinusActivePolicy;
        @BindView(R.id.linearActivePolicy)
        LinearLayout linearActivePolicy;
        @BindView(R.id.linearPastPolicy)
        LinearLayout linearPastPolicy;
        @BindView(R.id.btnEmailUsMyPolicy)
        AppCompatButton btnEmailUsMyPolicy;
        @BindView(R.id.btnCallUsMyPolicy)
        AppCompatButton btnCallUsMyPolicy;
        /**
         * Both adapters stay null until onResponse finds at least one policy of that kind. onClick
         * treats a null or empty adapter as having no policies and shows a toast instead of
         * toggling.
         */
        private PastPolicyAdapter pastPolicyAdapter;
        private ActivePolicyAdapter activePolicyAdapter;
        public static final String TAG = "MyPolicyFragment";

        /**
         * Null until the first response arrives. onResponse then sets it to an empty list, or to
         * the contact list of the first active policy. The call and email buttons use only its
         * first entry.
         */
        private List<MyPolicyListResponseV2Model.Data.ContactDetails> contactDetailsList;

        @Override
        public void onAttach(Context context) {
                super.onAttach(context);
        }

        /**
         * Fragments need a public no-argument constructor so the framework can recreate them from
         * saved state.
         */
        public MyPolicyFragment() {

        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

                // Inflated with attachToRoot false because the fragment manager attaches the
                // returned view to the container itself.
                View view = inflater.inflate(R.layout.fragment_my_policy, container, false);
                // Binding must come first: initializeResources and the response handlers
                // dereference the bound view fields.
                ButterKnife.bind(this, view);

                initializeResources();

                // Runs on every view creation, so each new view triggers a fresh policy request.
                setData();

                return view;
        }


        /**
         * Builds a JSON body and posts it through ConnectionFactory with this fragment as the
         * listener. The parsed MyPolicyListResponseV2Model comes back in onResponse, and failures
         * come back in onError.
         */
        private void getMyPolicyDetails() {

                // The progress indicator is hidden again in onResponse or onError.
                showProgress();
                try {
                        JSONObject jsonObject = new JSONObject();
                        // For trading or MF users "angelID" carries the party code; for everyone
                        // else it repeats the email, so both keys hold the same value in that
                        // case.
                        jsonObject.put("angelID", TradeLoginManager.isTradingClient() || TradeLoginManager.isMFUser() ? TradeLoginManager.getPartyCode() : TradeLoginManager.getEmail());
                        jsonObject.put("emailID", TradeLoginManager.getEmail());

                        // "GetMyPolicyDetails" names the request, and MyPolicyListResponseV2Model
                        // is the class the reply is parsed into.
                        ConnectionFactory<MyPolicyListResponseV2Model> connectionFactory = new ConnectionFactory<>(this, MyPolicyListResponseV2Model.class, "GetMyPolicyDetails", getActivity());
                        connectionFactory.setPostParams(jsonObject.toString());
                        // Request id 11021 is sent with the call. onResponse and onError receive a
                        // requestId but do not check it.
                        connectionFactory.createConnection(11021);
                } catch (Exception e) {
                        // Covers a JSONException from put as well as failures while setting up the
                        // connection; the request is then not sent.
                        StackTraceWriter.printStackTrace(e);
                        e.printStackTrace();
                }
        }


        private void initializeResources() {
                // Starts the page at the top so the section headers are in view when the screen
                // opens.
                scrollViewMyPolicy.smoothScrollTo(0, 0);
                // All four views route to this fragment's onClick, which switches on exactly these
                // four ids.
                InstrumentationCallbacks.setOnClickListenerCalled(linearActivePolicy, this);
                InstrumentationCallbacks.setOnClickListenerCalled(linearPastPolicy, this);
                InstrumentationCallbacks.setOnClickListenerCalled(btnCallUsMyPolicy, this);
                InstrumentationCallbacks.setOnClickListenerCalled(btnEmailUsMyPolicy, this);
        }

        /**
         * @param currentPolicyList all the active policy's list
         * @description set the data to active policy list
         */
        private void callCurrentPolicyAdaptor(List<MyPolicyListResponseV2Model.Data.CurrentPolicy> currentPolicyList, MyPolicyListResponseV2Model.Data.ProposerDetails proposorName, List<MyPolicyListResponseV2Model.Data.NetworkHospitals> networkHospitalsList) {
                // Passing this as the listener makes a tap on an active policy row call
                // onActivePolicyView, with the proposer details and hospital list forwarded
                // unchanged.
                activePolicyAdapter = new ActivePolicyAdapter(getActivity(), getActivity(), this, currentPolicyList, proposorName, networkHospitalsList);
                recyclerActivePolicy.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerActivePolicy.setAdapter(activePolicyAdapter);

                // When at least one active policy exists, the list opens expanded with the minus
                // icon. Otherwise it keeps its layout visibility and the header tap shows a toast.
                if (ObjectUtils.isNotNull(activePolicyAdapter) && activePolicyAdapter.getItemCount() > 0) {
                        imgPlusMinusActivePolicy.setImageDrawable(getResources().getDrawable(R.drawable.img_minus));
                        recyclerActivePolicy.setVisibility(View.VISIBLE);
                }
        }

        /**
         * @param preiviousPolicyList all the past policy's list
         * @description set the data to past policy list
         */
        private void callPrePolicyAdaptor(List<MyPolicyListResponseV2Model.Data.PreviousPolicy> preiviousPolicyList) {
                // Unlike the active list, the past list is not expanded here; it is shown only
                // through the header toggle in onClick.
                pastPolicyAdapter = new PastPolicyAdapter(getActivity(), preiviousPolicyList);
                recyclerPastPolicy.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerPastPolicy.setAdapter(pastPolicyAdapter);
        }

        /**
         * @param currentPolicy all policy info
         * @description open Active policy details fragment
         */
        private void openActivePolicyDetailFragment(MyPolicyListResponseV2Model.Data.CurrentPolicy currentPolicy, MyPolicyListResponseV2Model.Data.ProposerDetails proposerName
                , List<MyPolicyListResponseV2Model.Data.NetworkHospitals> networkHospitalsList) {
                // Copies each list into a new ArrayList because putParcelableArrayList accepts
                // only ArrayList. The ArrayList copy constructor rejects null, so every getter
                // used here must return a non-null list.
                Bundle mBundle = new Bundle();
                Fragment fragment = new MyPolicyInfoFragment();
                mBundle.putParcelable("CURRENT", currentPolicy);
                mBundle.putParcelableArrayList("CONTACT", new ArrayList<>(currentPolicy.getContactDetails()));
                mBundle.putParcelableArrayList("INCEXCL", new ArrayList<>(currentPolicy.getPolicyInclExclList()));
                mBundle.putParcelableArrayList("DOC", new ArrayList<>(currentPolicy.getPolicyDetails().getDocumentsDetail()));
                // The key is spelled "POROPOSERNAME", and the reading side must use that exact
                // string.
                mBundle.putParcelable("POROPOSERNAME", proposerName);
                mBundle.putParcelableArrayList("NETHOSPITAL", new ArrayList<>(networkHospitalsList));
                mBundle.putParcelableArrayList("INSUREDIND", new ArrayList<>(currentPolicy.getFamilyList()));
                // Marks the opened policy as a current one; the value is the string "YES", not a
                // boolean.
                mBundle.putString("ISCURRENT", "YES");
                fragment.setArguments(mBundle);

                // getActivity() must be non-null here, which holds while the fragment is attached
                // and handling a row tap.
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out, R.anim.trans_right_in, R.anim.trans_right_out);
                // add, rather than replace, keeps this fragment and its loaded lists underneath
                // the detail screen.
                transaction.add(R.id.framelayout_main, fragment);
                // Pressing back pops the detail fragment and reveals this list again.
                transaction.addToBackStack("MyPolicyInfoFragment");
                // Unlike commit, this does not throw if the activity has already saved its state;
                // the transaction may then be lost on restore.
                transaction.commitAllowingStateLoss();
        }

        /**
         * Sets the title first, then starts the network request.
         */
        private void setData() {
                setTitleScreen();
                getMyPolicyDetails();
        }


        /**
         * The title is set only when the host is MyPolicyActivity; in any other host the toolbar
         * is left unchanged.
         */
        private void setTitleScreen() {
                if (getActivity() instanceof MyPolicyActivity) {
                        ((MyPolicyActivity) getActivity()).setToolBarTitle(AppContext.getInstance().getResources().getString(R.string.policy_heading));
                }
        }

        /**
         * Toggles the list between VISIBLE and GONE and keeps the icon in step. For example, a
         * visible list becomes GONE with the plus icon, and a GONE or INVISIBLE list becomes
         * VISIBLE with the minus icon.
         */
        private void showHideAnimation(RecyclerView recyclerView, AppCompatImageView imageView) {
                if (recyclerView.getVisibility() == View.VISIBLE) {
                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.img_plus));
                        recyclerView.setVisibility(View.GONE);
                } else {
                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.img_minus));
                        recyclerView.setVisibility(View.VISIBLE);
                }
        }

        @Override
        public void onResume() {
                super.onResume();
                // Sets the toolbar title again whenever the fragment resumes, in addition to the
                // call made from setData.
                setTitleScreen();
        }

        @Override
        public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
                super.onViewCreated(view, savedInstanceState);

        }

        /**
         * Called by ActivePolicyAdapter when a row is chosen; it opens the detail screen for that
         * policy.
         */
        @Override
        public void onActivePolicyView(MyPolicyListResponseV2Model.Data.CurrentPolicy currentPolicy, MyPolicyListResponseV2Model.Data.ProposerDetails proposorName, List<MyPolicyListResponseV2Model.Data.NetworkHospitals> networkHospitalsList) {
                openActivePolicyDetailFragment(currentPolicy, proposorName, networkHospitalsList);
        }

        @Override
        public void onClick(View view) {
                switch (view.getId()) {
                        case R.id.linearActivePolicy:
                                // Toggles only when the adapter holds rows. Before the response
                                // arrives, or when there were no active policies, a toast is shown
                                // instead.
                                if (ObjectUtils.isNotNull(activePolicyAdapter) && activePolicyAdapter.getItemCount() > 0) {
                                        showHideAnimation(recyclerActivePolicy, imgPlusMinusActivePolicy);
                                } else
                                        AppUiHelper.showToastFromFragmentActivity(R.string.no_active_policy_found, getActivity());
                                break;
                        case R.id.linearPastPolicy:
                                if (ObjectUtils.isNotNull(pastPolicyAdapter) && pastPolicyAdapter.getItemCount() > 0) {
                                        showHideAnimation(recyclerPastPolicy, imgPlusMinusPastPolicy);
                                        // Scrolls the NestedScrollView to its end right after
                                        // toggling the past list.
                                        scrollViewMyPolicy.fullScroll(View.FOCUS_DOWN);
                                } else
                                        AppUiHelper.showToastFromFragmentActivity(R.string.no_previous_policy_found, getActivity());
                                break;
                        case R.id.btnCallUsMyPolicy:
                                // Both buttons act on the first contact of the first active policy
                                // only. With no active policies the list is empty and the tap does
                                // nothing.
                                if (ObjectUtils.isNotNull(contactDetailsList) && contactDetailsList.size() > 0) {
                                        PolicyUtils.policyCallToAction(getActivity(), contactDetailsList.get(0).getContactNo());
                                }
                                break;
                        case R.id.btnEmailUsMyPolicy:
                                if (ObjectUtils.isNotNull(contactDetailsList) && contactDetailsList.size() > 0) {
                                        PolicyUtils.policyEmailToAction(getActivity(), contactDetailsList.get(0).getEmailId());
                                }
                                break;
                }
        }


        @Override
        public void onResponse(int requestId, int actionResponse, Response response) {

                // The progress indicator is hidden before any parsing, so it goes away even when
                // the data is empty.
                hideProgress();
                // Resets the contacts on each response, so call and email stay inert unless this
                // response has an active policy.
                contactDetailsList = new ArrayList<>();
                // The response must be a MutualFundBaseResponse before it is cast to
                // MyPolicyListResponseV2Model, the class the request was set up to parse into.
                if (response != null && response instanceof MutualFundBaseResponse) {
                        MyPolicyListResponseV2Model myPolicyListResponseModel = (MyPolicyListResponseV2Model) response;
                        // Every link from data through myPolicyDetails to the current policy list
                        // must be non-null and the list non-empty before the adapter and contacts
                        // are set.
                        if (ObjectUtils.isNotNull(myPolicyListResponseModel) && myPolicyListResponseModel.getData() != null
                                && ObjectUtils.isNotNull(myPolicyListResponseModel.getData().getMyPolicyDetails())
                                && ObjectUtils.isNotNull(myPolicyListResponseModel.getData().getMyPolicyDetails().getCurrentPolicy())
                                && myPolicyListResponseModel.getData().getMyPolicyDetails().getCurrentPolicy().size() > 0
                                && !ObjectUtils.isEmpty(myPolicyListResponseModel.getData().getMyPolicyDetails().getCurrentPolicy())) {
                                //set all active policy list
                                List<MyPolicyListResponseV2Model.Data.CurrentPolicy> currentPolicyList = myPolicyListResponseModel.getData().getMyPolicyDetails().getCurrentPolicy();
                                // Contact details come from the first active policy alone,
                                // whatever the number of active policies.
                                contactDetailsList = myPolicyListResponseModel.getData().getMyPolicyDetails().getCurrentPolicy().get(0).getContactDetails();
                                callCurrentPolicyAdaptor(currentPolicyList, myPolicyListResponseModel.getData().getMyPolicyDetails().getProposerDetails(), myPolicyListResponseModel.getData().getNetworkHospitals());
                        }
                        // Checked separately from the active list, so past policies are shown even
                        // when there are no active ones.
                        if (ObjectUtils.isNotNull(myPolicyListResponseModel) && myPolicyListResponseModel.getData() != null
                                && ObjectUtils.isNotNull(myPolicyListResponseModel.getData().getMyPolicyDetails())
                                && ObjectUtils.isNotNull(myPolicyListResponseModel.getData().getMyPolicyDetails().getPreviousPolicy())
                                && myPolicyListResponseModel.getData().getMyPolicyDetails().getPreviousPolicy().size() > 0
                                && !ObjectUtils.isEmpty(myPolicyListResponseModel.getData().getMyPolicyDetails().getPreviousPolicy())) {
                                //set all past policy list
                                callPrePolicyAdaptor(myPolicyListResponseModel.getData().getMyPolicyDetails().getPreviousPolicy());
                        }
                }
        }

        @Override
        public void onError(int requestId, int actionResponse, String errorMessage, Response response) {
                // Hides the progress indicator and shows the server or connection message as a
                // toast. The lists, adapters and contacts are left as they were.
                hideProgress();
                ApplicationUtils.showToast(AppContext.getInstance(), errorMessage);
        }

}
