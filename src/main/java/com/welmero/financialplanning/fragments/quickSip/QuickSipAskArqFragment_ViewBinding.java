/*
 * Connects QuickSipAskArqFragment to the views in its inflated layout and later disconnects them.
 * The constructor runs on the UI thread against the root view. It looks up eight views by id and
 * stores each one, cast to its field's type, on the fragment. unbind sets the same eight fields
 * back to null, so the fragment no longer holds views it does not own. The binding keeps its
 * target from construction until unbind, which can succeed only once.
 */
package com.welmero.financialplanning.fragments.quickSip;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CircularProgressWheel;

public class QuickSipAskArqFragment_ViewBinding implements Unbinder {
    private QuickSipAskArqFragment target;

    /**
     * Each lookup goes through Utils.findRequiredViewAsType. If the id is absent from source, or
     * the view there has another type, the call raises an IllegalStateException whose message
     * includes the field description passed alongside the id. A layout change that drops one of
     * these ids therefore fails at bind time, not later with a null field.
     */
    @UiThread
    public QuickSipAskArqFragment_ViewBinding(QuickSipAskArqFragment target, View source) {
        this.target = target;

        target.recyclerViewRecomm = Utils
                .findRequiredViewAsType(source, R.id.re_list_recomm, "field 'recyclerViewRecomm'",
                        RecyclerView.class);
        target.circularProgressWheel = Utils
                .findRequiredViewAsType(source, R.id.progress_bar, "field 'circularProgressWheel'",
                        CircularProgressWheel.class);
        target.layoutNoRecordsFound = Utils
                .findRequiredViewAsType(source, R.id.layout_no_records_found, "field 'layoutNoRecordsFound'",
                        LinearLayout.class);
        target.txtSchemeName = Utils.findRequiredViewAsType(source, R.id.txt_scheme_name, "field 'txtSchemeName'",
                TextView.class);
        target.txtSchemeAum = Utils.findRequiredViewAsType(source, R.id.txt_scheme_aum, "field 'txtSchemeAum'",
                TextView.class);
        target.txtReturn3yr = Utils.findRequiredViewAsType(source, R.id.txt_return_3yr, "field 'txtReturn3yr'",
                TextView.class);
        target.txtMoreScheme = Utils.findRequiredViewAsType(source, R.id.txt_askarq_more_scheme, "field 'txtMoreScheme'",
                TextView.class);
        target.progressQsip = Utils
                .findRequiredViewAsType(source, R.id.progress_qsip_askarq, "field 'progressQsip'",
                        ProgressBar.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the target to a local before this.target is cleared. The fields can still be
        // reached through the copy after the shared reference is gone.
        QuickSipAskArqFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared before any field is touched, so a second unbind hits the null
        // check above and throws.
        this.target = null;

        target.recyclerViewRecomm = null;
        target.circularProgressWheel = null;
        target.layoutNoRecordsFound = null;
        target.txtSchemeName = null;
        target.txtSchemeAum = null;
        target.txtReturn3yr = null;
        target.txtMoreScheme = null;
        target.progressQsip = null;
    }
}
