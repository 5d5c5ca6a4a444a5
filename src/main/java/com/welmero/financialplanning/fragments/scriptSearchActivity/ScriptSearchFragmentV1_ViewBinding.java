/*
 * Connects ScriptSearchFragmentV1's annotated view fields to the views in its inflated layout and
 * clears them again on unbind. The constructor fills all five fields once, and unbind may be
 * called only once afterwards.
 */
package com.welmero.financialplanning.fragments.scriptSearchActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CircularProgressWheel;

public class ScriptSearchFragmentV1_ViewBinding implements Unbinder {
  private ScriptSearchFragmentV1 target;

  @UiThread
  public ScriptSearchFragmentV1_ViewBinding(ScriptSearchFragmentV1 target, View source) {
    this.target = target;

    target.reListSearchResult = Utils.findRequiredViewAsType(source, R.id.re_list_search_result, "field 'reListSearchResult'", RecyclerView.class);
    target.txtRecentSearches = Utils.findRequiredViewAsType(source, R.id.txt_recent_searches, "field 'txtRecentSearches'", TextView.class);
    target.edtSearchScript = Utils.findRequiredViewAsType(source, R.id.edt_search_script, "field 'edtSearchScript'", EditText.class);
    target.progressWheelSearchScript = Utils.findRequiredViewAsType(source, R.id.progress_wheel_search_script, "field 'progressWheelSearchScript'", CircularProgressWheel.class);
    target.mClearSearch = Utils.findRequiredViewAsType(source, R.id.img_clear_search, "field 'mClearSearch'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScriptSearchFragmentV1 target = this.target;
    // A second unbind throws, since the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views, so any later use of them
    // fails.
    target.reListSearchResult = null;
    target.txtRecentSearches = null;
    target.edtSearchScript = null;
    target.progressWheelSearchScript = null;
    target.mClearSearch = null;
  }
}
