/*
 * Connects ScriptSearchFragment's view fields to its layout: the result list, recent-searches
 * label, search field, refresh icon and progress wheel. The constructor sets all five fields, and
 * a single unbind later nulls them.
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

public class ScriptSearchFragment_ViewBinding implements Unbinder {
  private ScriptSearchFragment target;

  @UiThread
  public ScriptSearchFragment_ViewBinding(ScriptSearchFragment target, View source) {
    this.target = target;

    target.reListSearchResult = Utils.findRequiredViewAsType(source, R.id.re_list_search_result, "field 'reListSearchResult'", RecyclerView.class);
    target.txtRecentSearches = Utils.findRequiredViewAsType(source, R.id.txt_recent_searches, "field 'txtRecentSearches'", TextView.class);
    target.edtSearchScript = Utils.findRequiredViewAsType(source, R.id.edt_search_script, "field 'edtSearchScript'", EditText.class);
    target.imgRefreshList = Utils.findRequiredViewAsType(source, R.id.img_refresh_list, "field 'imgRefreshList'", ImageView.class);
    target.progressWheelSearchScript = Utils.findRequiredViewAsType(source, R.id.progress_wheel_search_script, "field 'progressWheelSearchScript'", CircularProgressWheel.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScriptSearchFragment target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment no longer holds these views, and touching them fails.
    target.reListSearchResult = null;
    target.txtRecentSearches = null;
    target.edtSearchScript = null;
    target.imgRefreshList = null;
    target.progressWheelSearchScript = null;
  }
}
