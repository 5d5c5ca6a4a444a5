/*
 * Shows the claim-process screen with two tappable text views that each push a further claim
 * screen on top of it. onCreateView inflates and binds the layout, then registers this fragment as
 * their click listener; onClick picks the screen by view id and adds it over framelayout_main with
 * a back-stack entry, so Back returns here. The title is set on resume through MyPolicyActivity
 * and, when shown as a visible page, through the activity's framework action bar.
 */
package com.welmero.financialplanning.myPolicies.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.MyPolicyActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.managers.CleverTapManager;

public class MyPolicyClaimProcess extends BaseFragment implements View.OnClickListener {

    public static final String TAG = "MyPolicyClaimProcess";

    @BindView(R.id.text_cashless_claim_docs)
    AppCompatTextView textCashlessClaimDocs;

    @BindView(R.id.text_reimbursement_claim_docs)
    AppCompatTextView textReimbursementClaimDocs;

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_my_policy_claim_process, container, false);
        ButterKnife.bind(this, view);
        // initialiseRes must run after ButterKnife.bind, since before binding both text view
        // fields are still null.
        initialiseRes();
        return view;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        if (getActivity() instanceof MyPolicyActivity) {
            ((MyPolicyActivity) getActivity()).setToolBarTitle(AppContext.getInstance().getResources().getString(R.string.txt_policy_claim_process_heading));
        }
    }

    @Override
    public void onViewCreated(View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void initialiseRes() {
        textCashlessClaimDocs.setOnClickListener(this);
        textReimbursementClaimDocs.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        // Only the two ids registered in initialiseRes reach this method; any other id falls
        // through to default and is ignored.
        switch (v.getId()) {
            case R.id.text_cashless_claim_docs:
                //Click on Contact Us (In Cashless Claims required Documents)
                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "MP-SClaimPro-BnContactUs");
                openCashlessClaimFragment();
                break;
            case R.id.text_reimbursement_claim_docs:
                //Click on Reimbursement Claim Process
                openReimbursementClaimFragment();
                break;
            default:
                break;
        }
    }

    private void openReimbursementClaimFragment() {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        MyPolicyReimbursementClaimFragment fragment = new MyPolicyReimbursementClaimFragment();
        // The four animations are, in order, enter, exit, pop-enter and pop-exit, so the last two
        // play when Back removes the new screen.
        fragmentTransaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out, R.anim.trans_right_in, R.anim.trans_right_out);
        // add rather than replace keeps this fragment's view in the container beneath the new one,
        // and the back-stack entry lets Back pop the new fragment off again.
        fragmentTransaction.add(R.id.framelayout_main, fragment);
        // The back-stack name is a literal here, while the cashless path uses
        // MyPolicyCashlessClaimFragment.TAG; anything that pops by name must use these exact
        // strings.
        fragmentTransaction.addToBackStack("MyPolicyReimbursementClaimFragment");
        // commitAllowingStateLoss lets the transaction run even after the activity has saved its
        // state, at the cost that this change can be missing if that state is later restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Same steps as openReimbursementClaimFragment, pushing the cashless-claim screen instead.
     */
    private void openCashlessClaimFragment() {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        MyPolicyCashlessClaimFragment fragment = new MyPolicyCashlessClaimFragment();
        fragmentTransaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out, R.anim.trans_right_in, R.anim.trans_right_out);
        fragmentTransaction.add(R.id.framelayout_main, fragment);
        fragmentTransaction.addToBackStack(MyPolicyCashlessClaimFragment.TAG);
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser)
        {
            // This uses the framework getActionBar rather than MyPolicyActivity's setToolBarTitle
            // used in onResume, and runs only when the hint reports the page as visible.
            getActivity().getActionBar().setTitle(AppContext.getInstance().getResources()
                    .getString(R.string.txt_policy_claim_process_heading));
        }
    }
}
