/*
 * Static helpers for the term insurance screens plus one instance method. getDefaultSumInsured
 * turns age and income into a cover chosen from the product's offered sums.
 * showTermsAndConditionsDialog and showInsuranceLandingTermsAndConditionsDialog go through
 * showInfoDialog, which gives a dialog with one OK button. showTermUplaodDoumentDialog and
 * showImportantPopUpDialog go through showChoiceDialog, which attaches the caller's listeners to
 * its buttons after show. showSettingPopup opens a two-row menu and then the inclusion and
 * exclusion screen at the picked row. The dialogs are returned so callers can dismiss them.
 */
package com.welmero.financialplanning.terminsuracenew.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.TermInsuranceProductDetailsModel;
import com.welmero.financialplanning.terminsuracenew.fragment.TermInsuaranceInclusionExclusionFragment;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.PopupHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Helpers of the term insurance journey: age and default cover, and its confirmation and
 * information dialogs.
 */
public class TermInsuranceUtils {

    /**
     * Used when the product offers no sums insured.
     */
    private static final double DEFAULT_SUM_INSURED = 10000000;

    /**
     * Full years from the date of birth to today.
     */
    public static int calculateAge(Date dateOfBirth) {
        // The result depends on the device clock and time zone.
        return DateUtils.yearsSince(dateOfBirth);
    }

    /**
     * The cover suggested for the age and annual income: income times 25 below 35, 20 below 45,
     * 15 below 55 and 10 after. The result is the largest offered sum not above that, or the
     * smallest offered sum when all are above it.
     */
    public static double getDefaultSumInsured(int age, double annualIncome, List<TermInsuranceProductDetailsModel.KeyValueObject> sumInsuredList) {
        // Boundaries are exclusive. Age 34 gives 25 and age 35 gives 20. For age 30 with income
        // 600000, the suggestion is 15000000.
        int multiplier = age < 35 ? 25 : age < 45 ? 20 : age < 55 ? 15 : 10;
        double suggested = annualIncome * multiplier;
        // -1 marks that nothing has been found yet. Only values above 0 are accepted as results
        // further down.
        double best = -1;
        double smallest = -1;
        if (sumInsuredList != null) {
            for (TermInsuranceProductDetailsModel.KeyValueObject option : sumInsuredList) {
                // Null or empty entries are skipped and never become the smallest or the best.
                if (option == null || TextUtils.isEmpty(option.getValue())) {
                    continue;
                }
                double value = ObjectUtils.getDoubleFromString(option.getValue());
                if (smallest < 0 || value < smallest) {
                    smallest = value;
                }
                // With options 5000000, 10000000 and 20000000 and a suggestion of 15000000, best
                // ends as 10000000. With a suggestion of 3000000, best stays -1 and smallest,
                // 5000000, is returned.
                if (value <= suggested && value > best) {
                    best = value;
                }
            }
        }
        if (best > 0) {
            return best;
        }
        // The default also applies when no entry gave a value above 0.
        return smallest > 0 ? smallest : DEFAULT_SUM_INSURED;
    }

    public static Dialog showTermsAndConditionsDialog(Context context) {
        return showInfoDialog(context, R.string.term_insurance_terms_and_conditions_text);
    }

    public static Dialog showInsuranceLandingTermsAndConditionsDialog(Context context) {
        return showInfoDialog(context, R.string.insurance_landing_terms_and_conditions_text);
    }

    /**
     * A null listener on the OK button leaves AlertDialog's own dismiss on click. show() returns
     * the dialog it shows.
     */
    private static Dialog showInfoDialog(Context context, int messageId) {
        return new AlertDialog.Builder(context)
                .setTitle(R.string.header_terms)
                .setMessage(messageId)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Confirms the upload of the picked documents. The buttons only run the caller's listeners,
     * which close the dialog.
     */
    public static Dialog showTermUplaodDoumentDialog(Context context, View.OnClickListener submitListener, View.OnClickListener cancelListener) {
        // A title id of 0 means the dialog has no title.
        return showChoiceDialog(context, 0, R.string.term_insurance_upload_document_confirm_text, submitListener, cancelListener);
    }

    /**
     * The important notice shown before the order goes to the insurer.
     */
    public static Dialog showImportantPopUpDialog(Context context, View.OnClickListener proceedListener, View.OnClickListener cancelListener) {
        return showChoiceDialog(context, R.string.sip_imp, R.string.term_insurance_important_message, proceedListener, cancelListener);
    }

    private static Dialog showChoiceDialog(Context context, int titleId, int messageId, final View.OnClickListener positiveListener, final View.OnClickListener negativeListener) {
        // Not cancelable, so Back and outside taps do nothing. The caller's listeners are the only
        // way out.
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(messageId).setCancelable(false);
        if (titleId != 0) {
            builder.setTitle(titleId);
        }
        final AlertDialog dialog = builder.create();
        // Buttons are registered with their text before show so that getButton can find them
        // afterwards. The null listeners are replaced below.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(android.R.string.ok), (DialogInterface.OnClickListener) null);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (DialogInterface.OnClickListener) null);
        dialog.show();
        // Set after show so the listeners get the button views and the dialog stays open until
        // they close it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(positiveListener);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(negativeListener);
        return dialog;
    }

    /**
     * Lets the user pick a file, take a photo or cancel; each choice runs the matching listener.
     */
    public static Dialog showFileChooserDialog(Context context, final View.OnClickListener fileListener, final View.OnClickListener cameraListener, final View.OnClickListener cancelListener) {
        // Items get a null listener here, and the list's click listener is replaced after show, so
        // picking a row does not close the dialog by itself.
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setItems(new CharSequence[]{context.getString(R.string.choose_from_files_text), context.getString(R.string.take_photo_text)}, null)
                .setNegativeButton(android.R.string.cancel, null)
                .setCancelable(false)
                .create();
        dialog.show();
        dialog.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                (position == 0 ? fileListener : cameraListener).onClick(view);
            }
        });
        // This replaces Cancel's own dismiss, so cancelListener has to close the dialog.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(cancelListener);
        return dialog;
    }

    /**
     * The menu of the product's inclusions and exclusions; a pick opens that tab.
     */
    public void showSettingPopup(AppCompatImageView anchor, final FragmentManager fragmentManager, FragmentActivity activity) {
        // Row order sets the tab index sent on: 0 for Inclusions and 1 for Exclusions.
        // Descriptions are left empty.
        ArrayList<HashMap<String, Object>> settingList = new ArrayList<>();
        HashMap<String, Object> inclusions = new HashMap<>();
        inclusions.put("title", "Inclusions");
        inclusions.put("desc", "");
        settingList.add(inclusions);
        HashMap<String, Object> exclusions = new HashMap<>();
        exclusions.put("title", "Exclusions");
        exclusions.put("desc", "");
        settingList.add(exclusions);

        final ListPopupWindow settingPopup = PopupHelper.showListPopUp(anchor, settingList);
        settingPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The popup closes even when the activity is finishing and no screen is opened.
                settingPopup.dismiss();
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                TermInsuaranceInclusionExclusionFragment fragment = new TermInsuaranceInclusionExclusionFragment();
                Bundle data = new Bundle();
                // The picked row index is passed under this key as the tab to open.
                data.putInt("policy inclusion exclusion current item", position);
                fragment.setArguments(data);
                // The fragment replaces the content of framelayout_main and goes on the back
                // stack, so Back returns here. commitAllowingStateLoss does not throw after the
                // state is saved, but the change can then be lost when the activity is restored.
                fragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out, R.anim.trans_right_in, R.anim.trans_right_out)
                        .replace(R.id.framelayout_main, fragment, TermInsuaranceInclusionExclusionFragment.TAG)
                        .addToBackStack(null)
                        .commitAllowingStateLoss();
            }
        });
        settingPopup.show();
    }
}
