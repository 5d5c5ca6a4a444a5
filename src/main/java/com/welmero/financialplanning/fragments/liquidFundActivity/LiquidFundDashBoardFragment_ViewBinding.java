/*
 * ButterKnife view binding for LiquidFundDashBoardFragment. The constructor finds each @BindView
 * field's view in the inflated source view by id and checks it against the field's type, and
 * unbind clears the same fields. The quoted field descriptions are used in the error raised when a
 * required view is missing or has a different class. The instance holds target until unbind, which
 * may be called only once.
 */
package com.welmero.financialplanning.fragments.liquidFundActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

public class LiquidFundDashBoardFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value marks the bindings as already cleared.
     */
    private LiquidFundDashBoardFragment target;
    /**
     * Runs on the UI thread after the fragment's layout is inflated. A missing id or a view of
     * another class fails here rather than later inside the fragment.
     */
    @UiThread
    public LiquidFundDashBoardFragment_ViewBinding(LiquidFundDashBoardFragment target, View source) {
        this.target = target;
        // Each lookup uses the same id as the matching @BindView annotation, so a new bound field
        // needs a matching line here and a matching line in unbind.
        target.imgShowHideBankBalance = Utils.findRequiredViewAsType(source,
            R.id.img_show_hide_bank_balance, "field 'imgShowHideBankBalance'", AppCompatImageView.class);
        target.txtBalance = Utils.findRequiredViewAsType(source, R.id.txt_balance,
            "field 'txtBalance'", TextView.class);
        target.seekBarLiquidFund = Utils.findRequiredViewAsType(source, R.id.seek_bar_liquid_fund,
            "field 'seekBarLiquidFund'", SeekBar.class);
        target.txtYouCouldEarned = Utils.findRequiredViewAsType(source, R.id.txt_you_could_earned,
            "field 'txtYouCouldEarned'", CustomTextView.class);
        target.edtAmount = Utils.findRequiredViewAsType(source, R.id.edt_amount,
            "field 'edtAmount'", EditText.class);
        target.llLFUserAmountContainer = Utils.findRequiredViewAsType(source,
            R.id.ll_lf_user_amount_container, "field 'llLFUserAmountContainer'", LinearLayout.class);
        target.openTarnsContainer = Utils.findRequiredViewAsType(source,
            R.id.open_tarns_container, "field 'openTarnsContainer'", LinearLayout.class);
        target.openTransaction = Utils.findRequiredViewAsType(source, R.id.open_transaction,
            "field 'openTransaction'", CustomTextView.class);
        target.bigSaveAmount = Utils.findRequiredViewAsType(source, R.id.big_save_ammount,
            "field 'bigSaveAmount'", CustomTextView.class);
        target.openTransactionArrow = Utils.findRequiredViewAsType(source,
            R.id.open_transaction_arrow, "field 'openTransactionArrow'", CustomTextView.class);
        target.txtEarnedMoney = Utils.findRequiredViewAsType(source, R.id.txt_earned_money,
            "field 'txtEarnedMoney'", CustomTextView.class);
        target.dataContainer = Utils.findRequiredViewAsType(source, R.id.data_container,
            "field 'dataContainer'", LinearLayout.class);
        target.bigSavingContainer = Utils.findRequiredViewAsType(source, R.id.big_saving_container,
            "field 'bigSavingContainer'", RelativeLayout.class);
        target.txtEarnedMoneyContainer = Utils.findRequiredViewAsType(source,
            R.id.txt_earned_money_container, "field 'txtEarnedMoneyContainer'", RelativeLayout.class);
        target.textHowItWork = Utils.findRequiredViewAsType(source, R.id.text_how_it_work,
            "field 'textHowItWork'", TextView.class);
        target.textInstantWithdrawal = Utils.findRequiredViewAsType(source,
            R.id.text_insta_withdrawal_24_7, "field 'textInstantWithdrawal'", TextView.class);
        target.textInstantReturn = Utils.findRequiredViewAsType(source, R.id.text_insta_return,
            "field 'textInstantReturn'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Copied to a local so that the field can be nulled first while the views are still
        // cleared through the local reference.
        LiquidFundDashBoardFragment target = this.target;
        if (target == null) {
          // A second call throws, which is why the fragment drops its Unbinder after the first
          // call.
          throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Dropping every view reference lets the old view hierarchy be garbage collected while the
        // fragment object itself stays alive.
        target.imgShowHideBankBalance = null;
        target.txtBalance = null;
        target.seekBarLiquidFund = null;
        target.txtYouCouldEarned = null;
        target.edtAmount = null;
        target.llLFUserAmountContainer = null;
        target.openTarnsContainer = null;
        target.openTransaction = null;
        target.bigSaveAmount = null;
        target.openTransactionArrow = null;
        target.txtEarnedMoney = null;
        target.dataContainer = null;
        target.bigSavingContainer = null;
        target.txtEarnedMoneyContainer = null;
        target.textHowItWork = null;
        target.textInstantWithdrawal = null;
        target.textInstantReturn = null;
    }
}
