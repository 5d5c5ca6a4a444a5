/*
 * Connects the fund-search dialog fragment to its layout. The constructor looks up eight views by
 * id, including an auto-complete search field, a recent-search list and a CircularProgressWheel,
 * and stores each in the fragment's field. unbind clears the same eight fields. Because the fields
 * are written directly, they must be visible from this package.
 */
package com.welmero.financialplanning.mfmerger.dialogfragment;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CircularProgressWheel;

public class MFNewJourneySearchDialogFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null means the bindings are already gone.
   */
  private MFNewJourneySearchDialogFragment target;

  @UiThread
  public MFNewJourneySearchDialogFragment_ViewBinding(
      MFNewJourneySearchDialogFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the requested
    // class, naming the field in the message.
    target.edtFundNameSearch = Utils.findRequiredViewAsType(source, R.id.edt_fund_name_search, "field 'edtFundNameSearch'", AutoCompleteTextView.class);
    target.filter_container = Utils.findRequiredViewAsType(source, R.id.filter_container, "field 'filter_container'", RelativeLayout.class);
    target.progressFundName = Utils.findRequiredViewAsType(source, R.id.progressFundName, "field 'progressFundName'", CircularProgressWheel.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.mSearchIcon = Utils.findRequiredViewAsType(source, R.id.mSearchIcon, "field 'mSearchIcon'", AppCompatImageView.class);
    target.mImageViewInfoArrowUp = Utils.findRequiredViewAsType(source, R.id.mImageViewInfoArrowUp, "field 'mImageViewInfoArrowUp'", AppCompatImageView.class);
    target.lstRecentSearch = Utils.findRequiredViewAsType(source, R.id.lstRecentSearch, "field 'lstRecentSearch'", ListView.class);
    target.txtClearRecent = Utils.findRequiredViewAsType(source, R.id.txtClearRecent, "field 'txtClearRecent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MFNewJourneySearchDialogFragment target = this.target;
    // Guards against a second unbind, which would otherwise pass unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so code that uses them must not run after
    // unbind.
    target.edtFundNameSearch = null;
    target.filter_container = null;
    target.progressFundName = null;
    target.progressBar = null;
    target.mSearchIcon = null;
    target.mImageViewInfoArrowUp = null;
    target.lstRecentSearch = null;
    target.txtClearRecent = null;
  }
}
