/*
 * Declares the callback a host implements so a fragment can register itself as the currently
 * selected one. It has one overload per fragment base type (ARQ health check, mutual fund, liquid
 * fund and goal), so an implementer must handle all four.
 */
package com.welmero.financialplanning.mutualfund;

import com.welmero.financialplanning.fragments.healthCheckActivity.ARQBaseFragment;
import com.welmero.financialplanning.fragments.liquidFundActivity.LiquidFundBaseFragment;
import com.welmero.financialplanning.goal.fragment.GoalBaseFragment;
import com.welmero.financialplanning.mutualfund.fragment.MutualFundBaseFragment;

public interface BackHandlerInterface {

    void setSelectedFragment(ARQBaseFragment mf_arqFragment);

    void setSelectedFragment(MutualFundBaseFragment mutualFundBaseFragment);

    void setSelectedFragment(LiquidFundBaseFragment liquidFundBaseFragment);
    void setSelectedFragment(GoalBaseFragment goalBaseFragment);
}
