/*
 * Shows the cashless-claim screen, which holds no logic beyond its layout: onCreateView inflates
 * fragment_my_policy_cashless_claim and binds it with ButterKnife, and each onResume sets the
 * toolbar title from a string resource when the host is MyPolicyActivity.
 */
package com.welmero.financialplanning.myPolicies.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.MyPolicyActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.BaseFragment;

public class MyPolicyCashlessClaimFragment extends BaseFragment
{
    /**
     * MyPolicyClaimProcess uses this value as the back-stack name when it pushes this fragment.
     */
    public static final String TAG = "MyPolicyCashlessClaimFragment";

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
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_my_policy_cashless_claim, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // The instanceof test guards the cast; under any other host, or while detached with a null
        // activity, the title stays as it was.
        if (getActivity() instanceof MyPolicyActivity) {
            ((MyPolicyActivity) getActivity()).setToolBarTitle(AppContext.getInstance().getResources().getString(R.string.txt_policy_cashless_claim_main_heading));
        }
    }

    @Override
    public void onViewCreated(View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

}
