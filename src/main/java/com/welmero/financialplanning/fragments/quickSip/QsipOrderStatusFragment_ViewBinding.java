/*
 * Binds seventeen views of a QsipOrderStatusFragment, looking each one up by id in the root view
 * passed to the constructor, and nulls them all in unbind, which may run only once.
 */
package com.welmero.financialplanning.fragments.quickSip;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

public class QsipOrderStatusFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and that state marks the binding as already released.
   */
  private QsipOrderStatusFragment target;

  /**
   * Call on the UI thread after the fragment's layout is inflated. Each lookup throws, with a
   * message naming the field, if its id is missing from source or the view's class does not match
   * the field type.
   */
  @UiThread
  public QsipOrderStatusFragment_ViewBinding(QsipOrderStatusFragment target, View source) {
    this.target = target;

    target.txtSchemeName = Utils.findRequiredViewAsType(source, R.id.txt_scheme_name, "field 'txtSchemeName'", TextView.class);
    target.txtAction = Utils.findRequiredViewAsType(source, R.id.txt_action, "field 'txtAction'", TextView.class);
    target.txtInvestment = Utils.findRequiredViewAsType(source, R.id.txt_investment, "field 'txtInvestment'", TextView.class);
    target.reListOrderBook = Utils.findRequiredViewAsType(source, R.id.re_list_order_book, "field 'reListOrderBook'", RecyclerView.class);
    // Several field names do not match their ids. For example, llFromDataLayout reads
    // from_data_layout and btnGo reads mf_order_book_proceed_btn_text, so search by id rather than
    // by field name when changing the layout.
    target.llFromDataLayout = Utils.findRequiredViewAsType(source, R.id.from_data_layout, "field 'llFromDataLayout'", LinearLayout.class);
    target.llToDataLayout = Utils.findRequiredViewAsType(source, R.id.to_data_layout, "field 'llToDataLayout'", LinearLayout.class);
    target.txtFromDate = Utils.findRequiredViewAsType(source, R.id.mf_order_book_from_date_txt, "field 'txtFromDate'", TextView.class);
    target.txtToDate = Utils.findRequiredViewAsType(source, R.id.mf_order_book_to_date_txt, "field 'txtToDate'", TextView.class);
    target.btnGo = Utils.findRequiredViewAsType(source, R.id.mf_order_book_proceed_btn_text, "field 'btnGo'", TextView.class);
    target.llTrackGoals = Utils.findRequiredViewAsType(source, R.id.llTrackGoals, "field 'llTrackGoals'", LinearLayout.class);
    target.llStartSip = Utils.findRequiredViewAsType(source, R.id.llStartSip, "field 'llStartSip'", LinearLayout.class);
    // These two icons must be CustomTextView instances and investButton must be an
    // AppCompatTextView; a plain TextView at those ids makes the lookup fail.
    target.tvTrackGoalsImageIcon = Utils.findRequiredViewAsType(source, R.id.tvTrackGoalsImageIcon, "field 'tvTrackGoalsImageIcon'", CustomTextView.class);
    target.tvStartSipImageIcon = Utils.findRequiredViewAsType(source, R.id.tvStartSipImageIcon, "field 'tvStartSipImageIcon'", CustomTextView.class);
    target.spinOrderStatus = Utils.findRequiredViewAsType(source, R.id.spin_order_status, "field 'spinOrderStatus'", Spinner.class);
    target.supportLayout = Utils.findRequiredViewAsType(source, R.id.support_layout_sip, "field 'supportLayout'", LinearLayout.class);
    target.investButton = Utils.findRequiredViewAsType(source, R.id.start_investing, "field 'investButton'", AppCompatTextView.class);
    target.txtNoDataFound = Utils.findRequiredViewAsType(source, R.id.txt_no_data, "field 'txtNoDataFound'", TextView.class);
  }

  /**
   * Reads and clears target before touching the fields, so a second call throws
   * IllegalStateException instead of running again.
   */
  @Override
  @CallSuper
  public void unbind() {
    QsipOrderStatusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor. A binding added there must also be cleared here,
    // or the fragment keeps a reference to that view.
    target.txtSchemeName = null;
    target.txtAction = null;
    target.txtInvestment = null;
    target.reListOrderBook = null;
    target.llFromDataLayout = null;
    target.llToDataLayout = null;
    target.txtFromDate = null;
    target.txtToDate = null;
    target.btnGo = null;
    target.llTrackGoals = null;
    target.llStartSip = null;
    target.tvTrackGoalsImageIcon = null;
    target.tvStartSipImageIcon = null;
    target.spinOrderStatus = null;
    target.supportLayout = null;
    target.investButton = null;
    target.txtNoDataFound = null;
  }
}
