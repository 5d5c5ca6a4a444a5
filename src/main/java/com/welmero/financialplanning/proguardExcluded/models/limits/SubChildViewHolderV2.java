/*
 * Empty child view holder for the bignerdranch expandable list; it only passes the item view to
 * the library.
 */
package com.welmero.financialplanning.proguardExcluded.models.limits;

import android.view.View;

import androidx.annotation.NonNull;

import com.bignerdranch.expandablerecyclerview.ChildViewHolder;

public class SubChildViewHolderV2 extends ChildViewHolder {

    public SubChildViewHolderV2(@NonNull View itemView) {
        super(itemView);
    }

}
