/*
 * Fills the three view fields of NFOFragment by looking up each required view by its id in the
 * inflated layout, failing with the field's name if one is missing, and sets them back to null on
 * unbind.
 */
package com.welmero.financialplanning.fragments.nfoActivity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class NFOFragment_ViewBinding implements Unbinder {
    private NFOFragment target;

    @UiThread
    public NFOFragment_ViewBinding(NFOFragment target, View source) {
        this.target = target;

        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.reListNFO = Utils.findRequiredViewAsType(source, R.id.re_list_nfo, "field 'reListNFO'", RecyclerView.class);
        target.txt_no_data_found = Utils.findRequiredViewAsType(source, R.id.txt_no_data_found, "field 'txt_no_data_found'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NFOFragment target = this.target;
        // Clearing target first makes a second unbind throw rather than run again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
        target.reListNFO = null;
        target.txt_no_data_found = null;
    }
}
