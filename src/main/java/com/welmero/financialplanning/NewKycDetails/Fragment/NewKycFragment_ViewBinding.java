/*
 * Sets the fragment's annotated view fields to the views with matching ids in the inflated layout,
 * and later clears them. The constructor stores the target and looks up each view with
 * ButterKnife's required-view helpers, which throw when an id is absent or, for the typed lookups,
 * of another type. unbind sets every bound field and the stored target to null, so a binding can
 * be released only once.
 */
package com.welmero.financialplanning.NewKycDetails.Fragment;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.AutoViewPager;

public class NewKycFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind sees this and throws.
     */
    private NewKycFragment target;

    @UiThread
    public NewKycFragment_ViewBinding(NewKycFragment target, View source) {
        this.target = target;

        // The quoted string only names the field in the error thrown when the view is missing.
        target.pager = Utils.findRequiredViewAsType(source, R.id.viewpager_new_kyc, "field 'pager'", AutoViewPager.class);
        target.img_step_one = Utils.findRequiredViewAsType(source, R.id.img_step_one, "field 'img_step_one'", AppCompatImageView.class);
        target.img_step_two = Utils.findRequiredViewAsType(source, R.id.img_step_two, "field 'img_step_two'", AppCompatImageView.class);
        target.img_step_three = Utils.findRequiredViewAsType(source, R.id.img_step_three, "field 'img_step_three'", AppCompatImageView.class);
        // Header ids map by position: step one is bound to the bank details title id, step two to
        // the documents id and step three to the IPV id. setflag may still set other text on them.
        target.txt_head_step_two = Utils.findRequiredViewAsType(source, R.id.txt_head_documents, "field 'txt_head_step_two'", AppCompatTextView.class);
        target.txt_head_step_three = Utils.findRequiredViewAsType(source, R.id.txt_head_ipv, "field 'txt_head_step_three'", AppCompatTextView.class);
        target.txt_head_step_one = Utils.findRequiredViewAsType(source, R.id.txt_head_bank_details, "field 'txt_head_step_one'", AppCompatTextView.class);
        // Looked up as plain View with no type check; the fragment only sets their background and
        // visibility.
        target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
        target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
        target.clHeader = Utils.findRequiredViewAsType(source, R.id.constraintLayout5, "field 'clHeader'", ConstraintLayout.class);
        target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        NewKycFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so that any later unbind fails fast instead of nulling the fields again.
        this.target = null;

        target.pager = null;
        target.img_step_one = null;
        target.img_step_two = null;
        target.img_step_three = null;
        target.txt_head_step_two = null;
        target.txt_head_step_three = null;
        target.txt_head_step_one = null;
        target.view1 = null;
        target.view2 = null;
        target.clHeader = null;
        target.horizontalScrollView = null;
    }
}
