/*
 * Assigns ContactUsFragment's five view fields from an inflated layout by id, and unbind resets
 * them to null.
 */
package com.welmero.financialplanning.fragments.mainActivity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class ContactUsFragment_ViewBinding implements Unbinder {
  private ContactUsFragment target;

  @UiThread
  public ContactUsFragment_ViewBinding(ContactUsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType finds each id in source and casts it; a missing or wrongly typed view
    // raises an exception that names the quoted field.
    target.textViewHelpDesk1 = Utils.findRequiredViewAsType(source, R.id.tv_contact_helpdesk_no_1, "field 'textViewHelpDesk1'", TextView.class);
    target.textViewHelpDesk2 = Utils.findRequiredViewAsType(source, R.id.tv_contact_helpdesk_no_2, "field 'textViewHelpDesk2'", TextView.class);
    target.textViewSupportEmail = Utils.findRequiredViewAsType(source, R.id.tv_contact_us_support_email, "field 'textViewSupportEmail'", TextView.class);
    target.btnHelpDesk1 = Utils.findRequiredViewAsType(source, R.id.btn_helpdesk_call_1, "field 'btnHelpDesk1'", Button.class);
    target.btnHelpDesk2 = Utils.findRequiredViewAsType(source, R.id.btn_helpdesk_call_2, "field 'btnHelpDesk2'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactUsFragment target = this.target;
    // Since target is nulled on the next line, calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewHelpDesk1 = null;
    target.textViewHelpDesk2 = null;
    target.textViewSupportEmail = null;
    target.btnHelpDesk1 = null;
    target.btnHelpDesk2 = null;
  }
}
