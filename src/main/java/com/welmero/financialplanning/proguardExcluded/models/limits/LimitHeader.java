package com.welmero.financialplanning.proguardExcluded.models.limits;

import android.annotation.SuppressLint;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.ui.expandableRecyclerView.models.ExpandableGroup;

import java.util.List;

/**
 * Declares no CREATOR of its own; the annotation silences the lint check that asks for one.
 */
@SuppressLint("ParcelCreator")
public class LimitHeader extends ExpandableGroup<LimitSubChild> implements Parcelable {

    public LimitHeader(String title, List<LimitSubChild> items) {
        super(title, items);
    }

}
