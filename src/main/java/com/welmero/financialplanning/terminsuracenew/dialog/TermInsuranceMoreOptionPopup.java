/*
 * Shows a non-cancelable dialog with two steppers for picking a sum-assured entry and a
 * coverage-years entry by index, then returns the chosen indices to a listener. showPopup inflates
 * the layout, saves both lists and starting positions in fields, and registers this object on six
 * views as their click handler. onClick moves a position within its list's bounds, refreshes the
 * matching text and toggles the plus and minus buttons. OK sends both positions to the listener
 * and dismisses the dialog, while close only dismisses it. Each call to showPopup replaces the
 * stored dialog and lists, so clicks always act on the most recent popup.
 */
package com.welmero.financialplanning.terminsuracenew.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.TermInsuranceProductDetailsModel;
import com.welmero.financialplanning.terminsuracenew.listener.TermInsuranceMorePopupOptionInterface;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.List;

public class TermInsuranceMoreOptionPopup implements View.OnClickListener {

    /**
     * View references found in the inflated layout by showPopup; they stay null until it runs.
     */
    private AppCompatImageView btn_sum_assured_minus;
    private AppCompatImageView btn_sum_assured_plus;
    private AppCompatImageView btn_covered_for_minus;
    private AppCompatImageView btn_covered_for_plus;
    private AppCompatTextView txt_sum_assured_amount;
    private AppCompatTextView txt_covered_for_years;
    private AppCompatTextView btn_ok;

    private AppCompatImageView img_close;
    TermInsuranceMorePopupOptionInterface listener;
    /**
     * Only each entry's key is displayed; the listener receives the index into this list, not the
     * entry.
     */
    private List<TermInsuranceProductDetailsModel.KeyValueObject> sumAssuredValueList;
    private String[] coveredYearsList;

    /**
     * Indices into the two lists. Clicks keep them between 0 and size minus 1, but showPopup
     * copies the starting values without checking them.
     */
    private int currentSumAssuredPosition = 0;
    private int currentCoveredForPosition = 0;
    Dialog dialog;

    @Override
    public void onClick(View view) {
        // Dispatches on the id of the clicked view; only the six ids wired in showPopup reach this
        // method.
        switch (view.getId()) {
            case R.id.btn_sum_assured_minus:
                // A decrement happens only above zero, and minus is disabled on reaching zero. For
                // example, with three entries at position 1, minus moves to 0, disables minus and
                // enables plus. The text is refreshed even when no move happens.
                if (currentSumAssuredPosition > 0) {
                    currentSumAssuredPosition = currentSumAssuredPosition - 1;
                    btn_sum_assured_minus.setEnabled(true);
                    if (currentSumAssuredPosition == 0) {
                        btn_sum_assured_minus.setEnabled(false);
                        btn_sum_assured_plus.setEnabled(true);
                    }
                    // After any decrement the position is below the last index, so plus is always
                    // re-enabled here.
                    if (currentSumAssuredPosition < sumAssuredValueList.size() - 1) {
                        btn_sum_assured_plus.setEnabled(true);
                    }
                }
                txt_sum_assured_amount.setText(sumAssuredValueList.get(currentSumAssuredPosition).getKey());
                break;
            case R.id.btn_sum_assured_plus:
                // An increment happens only below the last index. With three entries at position
                // 1, plus moves to 2, enables minus and disables plus.
                if (currentSumAssuredPosition < sumAssuredValueList.size() - 1) {
                    currentSumAssuredPosition = currentSumAssuredPosition + 1;
                    btn_sum_assured_plus.setEnabled(true);
                    if (currentSumAssuredPosition > 0) {
                        btn_sum_assured_minus.setEnabled(true);
                    }
                    if (currentSumAssuredPosition == sumAssuredValueList.size() - 1) {
                        btn_sum_assured_minus.setEnabled(true);
                        btn_sum_assured_plus.setEnabled(false);
                    }
                }
                txt_sum_assured_amount.setText(sumAssuredValueList.get(currentSumAssuredPosition).getKey());
                break;

            case R.id.btn_covered_for_minus:
                if (currentCoveredForPosition > 0) {
                    currentCoveredForPosition = currentCoveredForPosition - 1;
                    btn_covered_for_minus.setEnabled(true);
                    if (currentCoveredForPosition == 0) {
                        btn_covered_for_minus.setEnabled(false);
                        btn_covered_for_plus.setEnabled(true);
                    }
                    if (currentCoveredForPosition < coveredYearsList.length - 1) {
                        btn_covered_for_plus.setEnabled(true);
                    }
                }
                // Shows the year entry, a space and the localized year string from the app-wide
                // resources, so entry "10" gives "10" followed by that word.
                txt_covered_for_years.setText(coveredYearsList[currentCoveredForPosition] + " " + AppContext.getInstance().getResources().getString(R.string.year));
                break;
            case R.id.btn_covered_for_plus:
                if (currentCoveredForPosition < coveredYearsList.length - 1) {
                    currentCoveredForPosition = currentCoveredForPosition + 1;
                    btn_covered_for_plus.setEnabled(true);
                    if (currentCoveredForPosition > 0) {
                        btn_covered_for_minus.setEnabled(true);
                    }
                    if (currentCoveredForPosition == coveredYearsList.length - 1) {
                        btn_covered_for_minus.setEnabled(true);
                        btn_covered_for_plus.setEnabled(false);
                    }
                }
                txt_covered_for_years.setText(coveredYearsList[currentCoveredForPosition] + " " + AppContext.getInstance().getResources().getString(R.string.year));
                break;


            // Passes both positions and a true flag to the listener. dialog is already set here,
            // since showPopup creates it before attaching any click handler.
            case R.id.btn_ok:
                if (listener != null) {
                    listener.onOkClick(currentSumAssuredPosition, currentCoveredForPosition, true);
                }
                dialog.dismiss();
                break;
            // Dismisses without calling the listener, so the stepped positions are discarded.
            case R.id.img_close:
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
        }
    }


    /**
     * Returns the shown dialog, or null if either list is null or empty. Both start positions must
     * be valid indices because they are used directly for get and array access, and an
     * out-of-range value throws. The dialog and listener are stored even when null is returned.
     */
    public Dialog showPopup(Context context, List<TermInsuranceProductDetailsModel.KeyValueObject> sumAssuredValueList, String[] coveredYearsList, int sumAssuredPosition, int coveredForPosition, TermInsuranceMorePopupOptionInterface listener) {
        dialog = new Dialog(context);
        this.listener = listener;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.term_insurace_layout_dialog_more_option,
                null);
        this.sumAssuredValueList = sumAssuredValueList;
        this.coveredYearsList = coveredYearsList;
        btn_sum_assured_minus = layout.findViewById(R.id.btn_sum_assured_minus);
        btn_sum_assured_plus = layout.findViewById(R.id.btn_sum_assured_plus);
        btn_covered_for_minus = layout.findViewById(R.id.btn_covered_for_minus);
        btn_covered_for_plus = layout.findViewById(R.id.btn_covered_for_plus);
        txt_sum_assured_amount = layout.findViewById(R.id.txt_sum_assured_amount);
        txt_covered_for_years = layout.findViewById(R.id.txt_covered_for_years);
        btn_ok = layout.findViewById(R.id.btn_ok);

        img_close = layout.findViewById(R.id.img_close);
        // This check comes before any click handler is attached and before show, so a null return
        // leaves no dialog on screen.
        if (sumAssuredValueList == null || sumAssuredValueList.size() <= 0 || coveredYearsList == null || coveredYearsList.length <= 0) {
            return null;
        }

        currentCoveredForPosition = coveredForPosition;
        currentSumAssuredPosition = sumAssuredPosition;
        txt_sum_assured_amount.setText(sumAssuredValueList.get(sumAssuredPosition).getKey());
        txt_covered_for_years.setText(coveredYearsList[currentCoveredForPosition] + " " + AppContext.getInstance().getResources().getString(R.string.year));
        // Plus on the covered-for stepper starts enabled only below the last entry. The
        // other buttons keep their enabled state from the layout.
        btn_covered_for_plus.setEnabled(currentCoveredForPosition < coveredYearsList.length - 1);

        // Registers this object as the click handler through the AppDynamics instrumentation call,
        // one view at a time.
        InstrumentationCallbacks.setOnClickListenerCalled(btn_covered_for_minus, this);

        InstrumentationCallbacks.setOnClickListenerCalled(btn_covered_for_plus, this);
        InstrumentationCallbacks.setOnClickListenerCalled(btn_sum_assured_minus, this);

        InstrumentationCallbacks.setOnClickListenerCalled(btn_sum_assured_plus, this);

        InstrumentationCallbacks.setOnClickListenerCalled(btn_ok, this);
        InstrumentationCallbacks.setOnClickListenerCalled(img_close, this);
        // Android requires window features to be requested before setContentView, so this call
        // must stay ahead of it.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(layout);
        // Back presses and outside touches do not close the dialog; only the OK and close views
        // dismiss it.
        dialog.setCancelable(false);
        dialog.show();
        // After show, the current window attributes are copied and full width with wrapped height
        // is applied again, so the dialog spans the screen width.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
        return dialog;
    }
}
