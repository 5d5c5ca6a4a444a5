/*
 * Group model for the bignerdranch expandable list that returns the child list given at
 * construction.
 */
package com.welmero.financialplanning.proguardExcluded.models.limits;

import com.bignerdranch.expandablerecyclerview.model.Parent;

import java.util.List;

public class LimitHeaderV2 implements Parent<LimitSubChildV2> {

        private List<LimitSubChildV2> mSubChilds;

        public LimitHeaderV2(List<LimitSubChildV2> subChilds) {
            mSubChilds = subChilds;
        }

    @Override
        public List<LimitSubChildV2> getChildList() {
            return mSubChilds;
        }

        @Override
        public boolean isInitiallyExpanded() {
            // Fixed false, so the library shows every group collapsed at first.
            return false;
        }

}
