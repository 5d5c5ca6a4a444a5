/*
 * Binds the order detail fragment's views. The base binding first fills the fields that the parent
 * fragment class declares, then this constructor looks up the subclass's own views by id and
 * stores them in the fragment's fields. The views cover the order header, scheme and amount, bank
 * and mandate text, SIP details, order stages, the KYC rejection card, modify and cancel actions,
 * and a stamp duty breakdown. unbind works in reverse: it clears this class's fields first and
 * then calls the base unbind, and each binding may be unbound only once.
 */
package com.welmero.financialplanning.fragments.mfArqActivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.mutualfund.fragment.MutualFundBaseFragment_ViewBinding;

public class MutualFundOrderDetailFragmentV3_ViewBinding extends MutualFundBaseFragment_ViewBinding {
  /**
   * Kept apart from the base binding's own target so that this class can clear the subclass
   * fields; it is null once unbind has run.
   */
  private MutualFundOrderDetailFragmentV3 target;

  @UiThread
  public MutualFundOrderDetailFragmentV3_ViewBinding(MutualFundOrderDetailFragmentV3 target,
      View source) {
    // The parent binding runs first, so the base fields are already set when the lookups below
    // start.
    super(target, source);

    this.target = target;

    // Every lookup is required; a layout that lacks one of these ids, or holds a view of another
    // type there, fails at bind time with the field name in the message.
    target.tvReferenceNumber = Utils.findRequiredViewAsType(source, R.id.tvReferenceNumber, "field 'tvReferenceNumber'", AppCompatTextView.class);
    target.tvBankDetails = Utils.findRequiredViewAsType(source, R.id.tvBankDetails, "field 'tvBankDetails'", AppCompatTextView.class);
    target.llMfModify = Utils.findRequiredViewAsType(source, R.id.ll_mf_modify, "field 'llMfModify'", LinearLayout.class);
    target.txtMfCancel = Utils.findRequiredViewAsType(source, R.id.txt_mf_cancel, "field 'txtMfCancel'", TextView.class);
    target.llMfCancel = Utils.findRequiredViewAsType(source, R.id.ll_mf_cancel, "field 'llMfCancel'", LinearLayout.class);
    target.actionContainer = Utils.findRequiredViewAsType(source, R.id.action_container, "field 'actionContainer'", LinearLayout.class);
    target.llSipAdditionalDetail = Utils.findRequiredViewAsType(source, R.id.llSipAdditionalDetail, "field 'llSipAdditionalDetail'", LinearLayoutCompat.class);
    target.tvSIPStartDate = Utils.findRequiredViewAsType(source, R.id.tvSIPStartDate, "field 'tvSIPStartDate'", AppCompatTextView.class);
    target.tvSIPAMount = Utils.findRequiredViewAsType(source, R.id.tvSIPAMount, "field 'tvSIPAMount'", AppCompatTextView.class);
    target.tvFrequency = Utils.findRequiredViewAsType(source, R.id.tvFrequency, "field 'tvFrequency'", AppCompatTextView.class);
    target.tvSIPDuration = Utils.findRequiredViewAsType(source, R.id.tvSIPDuration, "field 'tvSIPDuration'", AppCompatTextView.class);
    target.tvEMandateRegNumber = Utils.findRequiredViewAsType(source, R.id.tvEMandateRegNumber, "field 'tvEMandateRegNumber'", AppCompatTextView.class);
    // Several field names differ from their ids, such as linOrderStages on ll_orderstages and
    // txtHeaderBuySell on tv_header_buysell, so renaming either side needs a matching change here.
    target.linOrderStages = Utils.findRequiredViewAsType(source, R.id.ll_orderstages, "field 'linOrderStages'", LinearLayout.class);
    target.tv_header_date = Utils.findRequiredViewAsType(source, R.id.tv_header_date, "field 'tv_header_date'", AppCompatTextView.class);
    target.txtHeaderBuySell = Utils.findRequiredViewAsType(source, R.id.tv_header_buysell, "field 'txtHeaderBuySell'", AppCompatTextView.class);
    target.imgHeaderBuySell = Utils.findRequiredViewAsType(source, R.id.iv_header_buysell, "field 'imgHeaderBuySell'", AppCompatImageView.class);
    target.tv_scheme_name = Utils.findRequiredViewAsType(source, R.id.tv_scheme_name, "field 'tv_scheme_name'", AppCompatTextView.class);
    target.tvInvestmentType = Utils.findRequiredViewAsType(source, R.id.tvInvestmentType, "field 'tvInvestmentType'", AppCompatTextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", AppCompatTextView.class);
    target.tv_bank_txt = Utils.findRequiredViewAsType(source, R.id.tv_bank_txt, "field 'tv_bank_txt'", AppCompatTextView.class);
    target.tv_mandate_txt = Utils.findRequiredViewAsType(source, R.id.tv_mandate_txt, "field 'tv_mandate_txt'", AppCompatTextView.class);
    target.crd_kyc_reject = Utils.findRequiredViewAsType(source, R.id.crd_kyc_reject, "field 'crd_kyc_reject'", CardView.class);
    target.tv_kyc_long_hold = Utils.findRequiredViewAsType(source, R.id.tv_kyc_long_hold, "field 'tv_kyc_long_hold'", AppCompatTextView.class);
    // The stamp duty fields bind to ids with unrelated names: the additional-info layout, two
    // groups and six txtOrderBook text views; the groups are ConstraintLayout Group views.
    target.stampDutyConstraint = Utils.findRequiredViewAsType(source, R.id.cl_additional_info, "field 'stampDutyConstraint'", ConstraintLayout.class);
    target.stampDutyGroup = Utils.findRequiredViewAsType(source, R.id.grpStampDuty, "field 'stampDutyGroup'", Group.class);
    target.stampDutySIPGroup = Utils.findRequiredViewAsType(source, R.id.grpSIPStampDuty, "field 'stampDutySIPGroup'", Group.class);
    target.stampDutyChargesText = Utils.findRequiredViewAsType(source, R.id.txtOrderBookStampDuty, "field 'stampDutyChargesText'", AppCompatTextView.class);
    target.stampDutyTotalAmountText = Utils.findRequiredViewAsType(source, R.id.txtOrderBookTotalAmount, "field 'stampDutyTotalAmountText'", AppCompatTextView.class);
    target.stampDutyInvestAmountText = Utils.findRequiredViewAsType(source, R.id.txtOrderBookInvestedAmount, "field 'stampDutyInvestAmountText'", AppCompatTextView.class);
    target.stampDutyFrequencyText = Utils.findRequiredViewAsType(source, R.id.txtOrderBookFrequency, "field 'stampDutyFrequencyText'", AppCompatTextView.class);
    target.stampDutyStartDateText = Utils.findRequiredViewAsType(source, R.id.txtOrderBookSIPStarted, "field 'stampDutyStartDateText'", AppCompatTextView.class);
    target.stampDutyDurationText = Utils.findRequiredViewAsType(source, R.id.txtOrderBookDuration, "field 'stampDutyDurationText'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MutualFundOrderDetailFragmentV3 target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the view tree, so that tree can be
    // released if nothing else refers to it.
    target.tvReferenceNumber = null;
    target.tvBankDetails = null;
    target.llMfModify = null;
    target.txtMfCancel = null;
    target.llMfCancel = null;
    target.actionContainer = null;
    target.llSipAdditionalDetail = null;
    target.tvSIPStartDate = null;
    target.tvSIPAMount = null;
    target.tvFrequency = null;
    target.tvSIPDuration = null;
    target.tvEMandateRegNumber = null;
    target.linOrderStages = null;
    target.tv_header_date = null;
    target.txtHeaderBuySell = null;
    target.imgHeaderBuySell = null;
    target.tv_scheme_name = null;
    target.tvInvestmentType = null;
    target.tv_amount = null;
    target.tv_bank_txt = null;
    target.tv_mandate_txt = null;
    target.crd_kyc_reject = null;
    target.tv_kyc_long_hold = null;
    target.stampDutyConstraint = null;
    target.stampDutyGroup = null;
    target.stampDutySIPGroup = null;
    target.stampDutyChargesText = null;
    target.stampDutyTotalAmountText = null;
    target.stampDutyInvestAmountText = null;
    target.stampDutyFrequencyText = null;
    target.stampDutyStartDateText = null;
    target.stampDutyDurationText = null;

    // The base unbind runs last, after the subclass fields are cleared, and handles the fields the
    // parent class declares.
    super.unbind();
  }
}
