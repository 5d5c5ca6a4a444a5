/*
 * Binds the category fragment's grid and help text view from the inflated layout and clears them
 * on unbind. The base binding handles inherited fields first on bind and last on unbind.
 */
package com.welmero.financialplanning.mfmerger.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.healthCheckActivity.ARQBaseFragment_ViewBinding;

public class MFNewJourneyCategoryFragment_ViewBinding extends ARQBaseFragment_ViewBinding {
  private MFNewJourneyCategoryFragment target;

  @UiThread
  public MFNewJourneyCategoryFragment_ViewBinding(MFNewJourneyCategoryFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // Both ids must exist with matching widget types, or the lookup throws IllegalStateException
    // naming the field.
    target.recyclerViewCategory = Utils.findRequiredViewAsType(source, R.id.recyclerViewCategory, "field 'recyclerViewCategory'", RecyclerView.class);
    target.tv_suitable_category = Utils.findRequiredViewAsType(source, R.id.tv_suitable_category, "field 'tv_suitable_category'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MFNewJourneyCategoryFragment target = this.target;
    // A repeat unbind fails here once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewCategory = null;
    target.tv_suitable_category = null;

    super.unbind();
  }
}
