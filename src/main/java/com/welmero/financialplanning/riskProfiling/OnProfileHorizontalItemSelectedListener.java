package com.welmero.financialplanning.riskProfiling;

import android.view.View;

/**
 * Callbacks of the horizontal answer pickers of the risk profile questions. The view passed is
 * the picker's RecyclerView, so the receiver can tell the pickers apart by id.
 */
public interface OnProfileHorizontalItemSelectedListener {

    void onItemClicked(View itemView, int position);

    void onItemSelected(View itemView, int position);
}
