/*
 * Finds the four views of one bank account row by id and stores them on a
 * UserProfileBankDetailViewHolder. The lookups throw if an id is missing or a view has the wrong
 * type. unbind nulls those fields and the holder reference, and a second call throws
 * IllegalStateException.
 */
package com.welmero.financialplanning.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class UserProfileBankDetailAdapter$UserProfileBankDetailViewHolder_ViewBinding implements Unbinder
{
  /**
   * Null once unbind has run; unbind checks this to reject a second call.
   */
  private UserProfileBankDetailAdapter.UserProfileBankDetailViewHolder target;
  
  @UiThread
  public UserProfileBankDetailAdapter$UserProfileBankDetailViewHolder_ViewBinding(UserProfileBankDetailAdapter.UserProfileBankDetailViewHolder target, View view)
  {
    this.target = target;
    target.tvUserAccountSerialNo = Utils.findRequiredViewAsType(view, R.id.tv_bank_account_serial_no, "field 'tvUserAccountSerialNo'", TextView.class);
    target.tvUserBankName = Utils.findRequiredViewAsType(view, R.id.tv_user_bank_name, "field 'tvUserBankName'", TextView.class);
    target.tvUserAccountNumber = Utils.findRequiredViewAsType(view, R.id.tv_user_account_no, "field 'tvUserAccountNumber'", TextView.class);
    // The row container is a LinearLayout; the adapter puts its click listener on it.
    target.llBankDetailLayout = Utils.findRequiredViewAsType(view, R.id.ll_bank_detail, "field 'llBankDetailLayout'", LinearLayout.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    UserProfileBankDetailAdapter.UserProfileBankDetailViewHolder target = this.target;
    if (target != null)
    {
      // Cleared before the fields so a later unbind fails fast.
      this.target = null;
      target.tvUserAccountSerialNo = null;
      target.tvUserBankName = null;
      target.tvUserAccountNumber = null;
      target.llBankDetailLayout = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
