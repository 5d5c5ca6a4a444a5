/*
 * getView and getDropDownView share bindRow. It inflates or reuses a row from either the closed
 * layout or the drop-down layout, then writes the item's text into the first TextView a
 * depth-first search finds. The drop-down layout is the closed one until setDropDownViewResource
 * replaces it.
 */
package com.welmero.financialplanning.proguardExcluded.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Spinner adapter whose row layouts may wrap their text view in other views. Each row shows the
 * item's text in the first text view of the layout.
 */
public class CustomSpinnerAdapter<T> extends ArrayAdapter<T> {

    private final LayoutInflater mInflater;
    private final int mResource;
    private int mDropDownResource;

    public CustomSpinnerAdapter(Context context, int resource, List<T> objects) {
        super(context, resource, objects);
        mInflater = LayoutInflater.from(context);
        mResource = resource;
        mDropDownResource = resource;
    }

    @Override
    public void setDropDownViewResource(int resource) {
        super.setDropDownViewResource(resource);
        mDropDownResource = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bindRow(position, convertView, parent, mResource);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bindRow(position, convertView, parent, mDropDownResource);
    }

    private View bindRow(int position, View convertView, ViewGroup parent, int resource) {
        // A recycled row is reused without checking which of the two layouts it was inflated from.
        View row = convertView != null ? convertView : mInflater.inflate(resource, parent, false);
        TextView text = findTextView(row);
        // A layout with no TextView is returned unchanged, with no text set.
        if (text != null) {
            T item = getItem(position);
            // CharSequence items are set directly, so any styling spans are kept. Other items show
            // String.valueOf(item), which is their toString().
            text.setText(item instanceof CharSequence ? (CharSequence) item : String.valueOf(item));
        }
        return row;
    }

    /**
     * Searches depth-first, children in index order. The view itself counts if it is a TextView,
     * so a layout that is just a TextView works too.
     */
    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
