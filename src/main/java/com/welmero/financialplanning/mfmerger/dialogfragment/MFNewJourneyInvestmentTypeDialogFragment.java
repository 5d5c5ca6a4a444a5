/*
 * Lets the user choose between a lump-sum and an SIP investment, enter an amount, and pass both to
 * a listener. After ButterKnife binds the views, initializeResource selects SIP and shows its
 * minimum. Radio changes then update invetstmentType and the minimum label. The proceed button
 * checks the entered amount against the minimum for the current type before calling the listener
 * and dismissing. setMinimumAmount serves both the label and the validation, so both use the same
 * threshold.
 */
package com.welmero.financialplanning.mfmerger.dialogfragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.text.AppUiHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.utils.ObjectUtils;

/**
 * Dialog show lumpsum/Sip Selection
 *
 */
public class MFNewJourneyInvestmentTypeDialogFragment extends DialogFragment implements RadioGroup.OnCheckedChangeListener, View.OnClickListener{

    @BindView(R.id.rb_lumpsum) RadioButton rbLumpsum;
    @BindView(R.id.rb_sip) RadioButton rbSip;
    @BindView(R.id.rg_type) RadioGroup rgType;
    @BindView(R.id.txt_min_inv_total) TextView txtMinInvTotal;
    @BindView(R.id.txt_invest_scheme_name) TextView txtInvestSchemeName;
    @BindView(R.id.txt_invest_type_title) TextView txtInvestTypeTitle;
    @BindView(R.id.edt_min_investment) EditText edtMinInvestment;
    @BindView(R.id.spin_period)
    Spinner spinPeriod;
    @BindView(R.id.spin_frequency)    Spinner spinFrequency;
    @BindView(R.id.spin_date)    Spinner spinDate;
    @BindView(R.id.txt_sip_startdate) TextView txtSipStartdate;
    @BindView(R.id.img_date_picker) ImageView imgDatePicker;
    @BindView(R.id.ll_sip_value) LinearLayout llSipValue;
    @BindView(R.id.btn_dlg_mf_proceed)    Button btnDlgMfProceed;
    @BindView(R.id.ll_period)    LinearLayout llPeriod;
    @BindView(R.id.ll_frequency)    LinearLayout llFrequency;
    @BindView(R.id.ll_date)    LinearLayout llDate;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    /**
     * Starts as "sip" to match the SIP button checked in initializeResource, which runs before the
     * change listener is attached. The lump-sum value is "Lumpsum", with different capitalisation,
     * and this exact string reaches the listener.
     */
    private String invetstmentType="sip";
    /**
     * Minimum amounts shown and enforced for lump-sum and SIP respectively.
     */
    private int MINIMUM_INVETSMENT_AMOUNT_LUMSUM = 10000;
    private int MINIMUM_INVETSMENT_AMOUNT_SIP = 1000;
    private InvestmentDilaofListner listner;
    private String invetsmentAmount="0";

    public MFNewJourneyInvestmentTypeDialogFragment() {
    }

    public MFNewJourneyInvestmentTypeDialogFragment(InvestmentDilaofListner listner) {
        this.listner=listner;
    }
    /**
     * The SIP check is set while no change listener is attached, so onCheckedChanged does not run
     * for it. The period row is hidden from the start.
     */
    private void initializeResource() {
        rbSip.setChecked(true);
        llPeriod.setVisibility(View.GONE);
        setMinimumAmount();
    }

    /**
     * Picks the SIP minimum when rbSip is checked and the lump-sum one otherwise, writes it into
     * the label after the two resource strings, and returns it. For example, with lump-sum
     * selected the label ends in "10000)" and 10000 is returned.
     */
    private int setMinimumAmount(){
        int  minimmum_amount= MINIMUM_INVETSMENT_AMOUNT_LUMSUM;
        if(rbSip.isChecked()){
            minimmum_amount = MINIMUM_INVETSMENT_AMOUNT_SIP;
        }
        txtMinInvTotal.setText(AppContext.getInstance().getString(R.string.amount_min_inv_message)+" "+
                AppContext.getInstance().getString(R.string.Rs_symbol)+" "+minimmum_amount+")");
        return minimmum_amount;
    }
    private void attachClickListner() {
        rgType.setOnCheckedChangeListener(this);
        btnDlgMfProceed.setOnClickListener(this);
    }
    /**
     * Uses the fragment's root view for the window token, so it needs that view to exist and the
     * fragment to be attached.
     */
    private void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(
                Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
    }
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId){
            case R.id.rb_lumpsum:
                invetstmentType="Lumpsum";
                setMinimumAmount();
                break;
            case R.id.rb_sip:
                invetstmentType="sip";
                setMinimumAmount();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_dlg_mf_proceed:
                // The checks run in order: empty text gives one toast, and otherwise the parsed
                // value is compared with the current minimum. So 5000 fails for lump-sum (minimum
                // 10000) but passes for SIP (minimum 1000).
                invetsmentAmount=edtMinInvestment.getText().toString();
                if(TextUtils.isEmpty(invetsmentAmount)){
                    AppUiHelper.showToastFromResourcesContext(R.string.err_mf_inv_dialog_amount_empty, AppContext.getInstance());
                }else if(ObjectUtils.getDoubleFromString(invetsmentAmount)<setMinimumAmount()){
                    AppUiHelper.showToastFromResourcesContext(R.string.err_mf_inv_dialog_min_amount, AppContext.getInstance());
                    }else{
                    // With no listener the dialog neither reports nor dismisses, so the tap has no
                    // visible effect.
                    if(listner!=null){
                        hideKeyboard();
                        // The keyboard is hidden before dismissal, while the view still exists.
                        // The amount is parsed again here from the same text that was checked
                        // above.
                        listner.onProceedClick(invetstmentType,ObjectUtils.getDoubleFromString(invetsmentAmount));
                        dismiss();
                    }
                }
                break;
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Views must be bound before initializeResource and attachClickListner touch them; the
        // date row is hidden afterwards.
        View v = inflater.inflate(R.layout.dialog_mfscrener_choose_typeof_investment, container);
        ButterKnife.bind(this, v);
        initializeResource();
        attachClickListner();
        llDate.setVisibility(View.GONE);
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The dialog window takes the full parent width and its content's height.
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(width, height);
        }
    }

    public interface  InvestmentDilaofListner{
        void onProceedClick(String selected, double amount);
    }
}
