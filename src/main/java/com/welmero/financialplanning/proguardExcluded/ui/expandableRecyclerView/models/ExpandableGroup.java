package com.welmero.financialplanning.proguardExcluded.ui.expandableRecyclerView.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One group of an ExpandableRecyclerViewAdapter: a title and the child items shown under it when
 * the group is expanded.
 */
public class ExpandableGroup<T extends Parcelable> implements Parcelable {

    private String title;
    private List<T> items;

    public ExpandableGroup(String title, List<T> items) {
        this.title = title;
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    public List<T> getItems() {
        return items;
    }

    /**
     * A null item list counts as empty.
     */
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeList(items);
    }
}
