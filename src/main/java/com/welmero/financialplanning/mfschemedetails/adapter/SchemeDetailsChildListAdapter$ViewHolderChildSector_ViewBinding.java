/*
 * Connects the four views of a sector (top holdings) row holder to an inflated row, and later
 * disconnects them. Binding and unbinding use the same target: the constructor assigns each holder
 * field from the source view, and unbind clears those fields.
 */
package com.welmero.financialplanning.mfschemedetails.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

public class SchemeDetailsChildListAdapter$ViewHolderChildSector_ViewBinding implements Unbinder {
  private SchemeDetailsChildListAdapter.ViewHolderChildSector target;

  @UiThread
  public SchemeDetailsChildListAdapter$ViewHolderChildSector_ViewBinding(SchemeDetailsChildListAdapter.ViewHolderChildSector target, View source) {
    this.target = target;

    // Each lookup fails with an IllegalStateException that names its quoted field if the id is
    // missing or the view is of another class. This includes the CustomTextView and LinearLayout
    // lookups below.
    target.textViewSchemeTitleTopholdings = Utils.findRequiredViewAsType(source, R.id.textViewSchemeTitle_topholdings, "field 'textViewSchemeTitleTopholdings'", AppCompatTextView.class);
    target.textViewPercentageSector = Utils.findRequiredViewAsType(source, R.id.textViewPercentage_sector, "field 'textViewPercentageSector'", AppCompatTextView.class);
    target.txtArrowSector = Utils.findRequiredViewAsType(source, R.id.txt_arrow_sector, "field 'txtArrowSector'", CustomTextView.class);
    target.llTabs = Utils.findRequiredViewAsType(source, R.id.llTabs, "field 'llTabs'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchemeDetailsChildListAdapter.ViewHolderChildSector target = this.target;
    // Checking target and then nulling it makes unbind a one-time call. A repeated call throws
    // rather than running on a holder that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewSchemeTitleTopholdings = null;
    target.textViewPercentageSector = null;
    target.txtArrowSector = null;
    target.llTabs = null;
  }
}
