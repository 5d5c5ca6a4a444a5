/*
 * Connects the fragment's seven view fields to views in the inflated layout by id, after the base
 * class binds its own, and clears them again on unbind. Binding is strict: a missing or wrongly
 * typed view stops construction with an error naming the field.
 */
package com.welmero.financialplanning.mutualfund.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CircularProgressWheel;

public class MutualFundSearchFragmentV2_ViewBinding extends MutualFundBaseFragment_ViewBinding {
    private MutualFundSearchFragmentV2 target;

    @UiThread
    public MutualFundSearchFragmentV2_ViewBinding(MutualFundSearchFragmentV2 target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws when the id is absent or the view has another class, so the
        // fragment's fields are never left null after construction.
        target.reListSearchResult = Utils.findRequiredViewAsType(source, R.id.re_list_search_result, "field 'reListSearchResult'", RecyclerView.class);
        target.txtRecentSearches = Utils.findRequiredViewAsType(source, R.id.txt_recent_searches, "field 'txtRecentSearches'", TextView.class);
        target.txtNoRecordFound = Utils.findRequiredViewAsType(source, R.id.error_no_record_found, "field 'txtNoRecordFound'", TextView.class);
        target.edtFundNameSearch = Utils.findRequiredViewAsType(source, R.id.edt_fund_name_search, "field 'edtFundNameSearch'", EditText.class);
        target.imgFundNameCloseButton = Utils.findRequiredViewAsType(source, R.id.img_mf_fund__name_close_button, "field 'imgFundNameCloseButton'", ImageView.class);
        target.imgRefreshList = Utils.findRequiredViewAsType(source, R.id.img_refresh_list, "field 'imgRefreshList'", ImageView.class);
        target.progressWheelSearchScript = Utils.findRequiredViewAsType(source, R.id.progress_wheel_fund_name_search, "field 'progressWheelSearchScript'", CircularProgressWheel.class);

    }

    @Override
    public void unbind() {
        MutualFundSearchFragmentV2 target = this.target;
        // Unbinding twice is rejected, since target is nulled on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.reListSearchResult = null;
        target.txtRecentSearches = null;
        target.txtNoRecordFound = null;
        target.edtFundNameSearch = null;
        target.imgFundNameCloseButton = null;
        target.imgRefreshList = null;
        target.progressWheelSearchScript = null;

        // The base class bindings are cleared only after this class has released its own fields.
        super.unbind();
    }
}
