/*
 * Binds one scheme-details entry into a rating card in a RecyclerView. The constructor attaches
 * the views through ButterKnife. setData reads the entry's grid rows by position to fill the
 * scheme rating, three agency ratings and three period returns. Each rating row shows either a
 * star bar or a fallback text view, and each return row shows either a value with a percent sign
 * or a dash. On every bind, the info icon is wired to record an event and show a popup about
 * returns, and the disclaimer text is wired to record an event and open a dialog held in the
 * disclaimerDialog field.
 */
package com.welmero.financialplanning.mfschemedetails.adapter.viewholder;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.goal.GoalUtils;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.proguardExcluded.models.newSchemeDetails.Grid;
import com.welmero.financialplanning.proguardExcluded.models.newSchemeDetails.SchemeDetailsData;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.List;

/**
 * Fields are public or package-visible so the binding class in the same package can assign them
 * directly.
 */
public class ViewHolderSchemeRating extends RecyclerView.ViewHolder {

    private static final String TAG = "ViewHolderSchemeRating";
    /**
     * Every annotated field below is filled by ButterKnife.bind in the constructor from the ID in
     * its annotation; an ID missing from the layout makes the binding throw instead of leaving the
     * field null.
     */
    @BindView(R.id.llExpandedRating)
    public LinearLayout llExpandedRating;
    @BindView(R.id.llTitleRoot)
    public LinearLayout llTitleRoot;

    @BindView(R.id.tvSChemeName_main)
    public AppCompatTextView tvSChemeNameMain;
    @BindView(R.id.txt_arrow_Scheme)
    public CustomTextView txtArrowScheme;
    /**
     * Star bar for grid row 0; it is visible only when that row's value is 1 or more.
     */
    @BindView(R.id.ratingBarSchemeRate)
    AppCompatRatingBar ratingBarSchemeRate;
    /**
     * Shows the text of grid row 1, and its visibility always follows ratingBarSchemeRate.
     */
    @BindView(R.id.tvTotalSchemes)
    AppCompatTextView tvTotalSchemes;
    @BindView(R.id.tvRatingByOtherAgencies)
    AppCompatTextView tvRatingByOtherAgencies;
    @BindView(R.id.llSChemeDetailsRating)
    LinearLayout llSChemeDetailsRating;

    /**
     * Agency group for grid row 3: the bar shows when the value is above 0, otherwise
     * textViewRatingvalueResearch is shown in its place.
     */
    @BindView(R.id.textView_valueResearch)
    AppCompatTextView textViewValueResearch;
    @BindView(R.id.ratingBar_valueResearch)
    AppCompatRatingBar ratingBarValueResearch;
    @BindView(R.id.textView_RatingvalueResearch)
    AppCompatTextView textViewRatingvalueResearch;
    @BindView(R.id.imageView_valueResearch)
    AppCompatImageView imageViewValueResearch;
    @BindView(R.id.relativeRoot_valueResearch)
    RelativeLayout relativeRootValueResearch;
    /**
     * Agency group for grid row 4, with textViewRatingMortningStar as the fallback when the value
     * is 0 or less.
     */
    @BindView(R.id.textView_morningStar)
    AppCompatTextView textViewMorningStar;
    @BindView(R.id.ratingBar_morningStar)
    AppCompatRatingBar ratingBarMorningStar;
    @BindView(R.id.textView_RatingMortningStar)
    AppCompatTextView textViewRatingMortningStar;
    @BindView(R.id.imageView_morningStar)
    AppCompatImageView imageViewMorningStar;
    @BindView(R.id.relativeRoot_morningStar)
    RelativeLayout relativeRootMorningStar;
    /**
     * Agency group for grid row 5, with textViewRatingCrisil as the fallback when the value is 0
     * or less.
     */
    @BindView(R.id.textView_crisil)
    AppCompatTextView textViewCrisil;
    @BindView(R.id.ratingBar_crisil)
    AppCompatRatingBar ratingBarCrisil;
    @BindView(R.id.textView_RatingCrisil)
    AppCompatTextView textViewRatingCrisil;
    @BindView(R.id.imageView_crisil)
    AppCompatImageView imageViewCrisil;
    @BindView(R.id.relativeRoot_crisil)
    RelativeLayout relativeRootCrisil;

    /**
     * Return text for grid row 6; rows 7 and 8 go to the 3Year and 5Year views, and each row's key
     * sets the matching period caption.
     */
    @BindView(R.id.textView_percentage_1Year)
    AppCompatTextView textViewPercentage1Year;
    @BindView(R.id.llRoot_1Year)
    LinearLayout llRoot1Year;
    @BindView(R.id.textView_percentage_3Year)
    AppCompatTextView textViewPercentage3Year;
    @BindView(R.id.llRoot_3Year)
    LinearLayout llRoot3Year;
    @BindView(R.id.textView_percentage_5Year)
    AppCompatTextView textViewPercentage5Year;
    @BindView(R.id.llRoot_5Year)
    LinearLayout llRoot5Year;
    /**
     * Tapping this text opens the disclaimer dialog; its listener is set at the end of setData.
     */
    @BindView(R.id.tvDisclaimer_schemeDetails)
    AppCompatTextView tvDisclaimerSchemeDetails;

    @BindView(R.id.tvFirstTimePeriod)
    AppCompatTextView tvFirstTimePeriod;
    @BindView(R.id.tvSecondTimePeriod)
    AppCompatTextView tvSecondTimePeriod;
    @BindView(R.id.tvThirdTimePeriod)
    AppCompatTextView tvThirdTimePeriod;
    /**
     * Shown in place of the scheme star bar and total count when grid row 0 is below 1.
     */
    @BindView(R.id.textView_TopRating)
    AppCompatTextView textView_TopRating;
    /**
     * Info icon whose click listener is replaced on every setData call.
     */
    @BindView(R.id.img_info)
    AppCompatImageView img_info;


    /**
     * Last disclaimer dialog built by this holder, null until the first tap; it is kept so that a
     * tap while it is showing does nothing.
     */
    AlertDialog disclaimerDialog = null;


    /**
     * ButterKnife.bind finds ViewHolderSchemeRating_ViewBinding by name and fills every annotated
     * field from view, so the fields can be used once the constructor returns.
     */
    public ViewHolderSchemeRating(View view) {
        super(view);

        ButterKnife.bind(this, view);


    }
    /**
     * A dismissed dialog is not reused; each call that passes the check inflates and configures a
     * fresh one.
     */
    private void showEnableOrProceedOtmDialog(Context context) {

        // The condition reduces to "null or not showing", so while a dialog is visible the method
        // returns without touching it.
        if (disclaimerDialog == null || disclaimerDialog != null && !disclaimerDialog.isShowing()) {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
             // Inflated with no parent and attach false; the view is then handed to
             // DialogUtils.dialogWithNoTitle to host.
             View view = layoutInflater.inflate(R.layout.dialog_morningstar_disclaimer, null, false);
            disclaimerDialog = DialogUtils.dialogWithNoTitle(context, view);
            // A tap outside closes the dialog, and setCancelable(true) below also lets the back
            // key close it.
            disclaimerDialog.setCanceledOnTouchOutside(true);
            disclaimerDialog.getWindow().setBackgroundDrawableResource(android.R.color.white);
            // The window attributes are read, changed and written back. dimAmount 0.80 sets how
            // strongly the content behind is darkened, and FLAG_DIM_BEHIND is OR-ed in so the dim
            // takes effect without clearing flags already set.
            WindowManager.LayoutParams windowParams = disclaimerDialog.getWindow().getAttributes();
            windowParams.dimAmount = 0.80f;
            windowParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            disclaimerDialog.getWindow().setAttributes(windowParams);
            AppCompatButton buttonNo = (AppCompatButton) view.findViewById(R.id.buttonNoDisclaimerDialog);
            AppCompatTextView tvDialogMessage = (AppCompatTextView) view.findViewById(R.id.tvDialogMessage);
            tvDialogMessage.setGravity(Gravity.LEFT);
            // The listener reads the disclaimerDialog field at click time, which still points at
            // this dialog because the field is replaced only while no dialog is showing.
            buttonNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    disclaimerDialog.dismiss();
                }
            });


            // Html.fromHtml turns the markup into styled text, so the bold heading and line break
            // render instead of showing as raw tags.
            tvDialogMessage.setText(Html.fromHtml("<html><body> <b>© 2018 Morningstar. All Rights Reserved. The information, data, analyses, and opinions (“Information”) contained herein: </b><br> <ul><li> Include the proprietary information of Morningstar and its content providers;</li> <li>  May not be copied or redistributed except as specifically authorised;</li> <li>  Do not constitute investment advice;</li> <li>  Are provided solely for informational purposes;</li> <li>  Are not warranted to be complete, accurate or timely, and</li> <li>  May be drawn from fund data published on various dates.</li> </ul>" +
                    "Morningstar is not responsible for any trading decisions, damages or other losses related to the Information or its use. Please verify all of the Information before using it and don’t make any investment decision except upon the advice of a professional financial adviser. Past performance is no guarantee of future results. The value and income derived from investments may go down as well as up.</body></html>"));
            // setPadding takes raw pixels, here 30 on the left and 10 on the right, not
            // density-independent units.
            tvDialogMessage.setPadding(30, 0, 10, 0);

            disclaimerDialog.setCancelable(true);
            disclaimerDialog.show();
        }

    }

    /**
     * Called on each bind, so any view this pass does not touch keeps what an earlier bind set.
     * Null data, or a template without a grid, skips all filling, but the disclaimer listener is
     * still set.
     */
    public void setData(SchemeDetailsData data) {
        if (ObjectUtils.isNotNull(data)) {
            if (ObjectUtils.isNotNull(data.getTemplateType()) && ObjectUtils.isNotNull(data.getTemplateType().getGrid())) {

                // Grid rows by position: 0 scheme rating, 1 total schemes, 2 other agencies label,
                // 3-5 agency ratings, 6-8 period returns
                List<Grid> list = data.getTemplateType().getGrid();
                // A new listener replaces the old one on each bind, and the popup is anchored to
                // the tapped view.
                img_info.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CleverTapManager.sendCommonEvent(AppContext.getInstance(), "MF-SYThisFnd-TbSchPerf-IcnRtn");
                        GoalUtils.showPopUpWIndowForSchemeDetails(AppContext.getInstance(),"Returns are calculated by the compound annual growth rate (CAGR) which is the mean annual growth rate of an investment over a specified period of time longer than one year.",view);

                    }
                });
                if (ObjectUtils.isNotNull(list) && list.size() > 0) {
                    // Example: "3.5" gives a 3.5-star bar with the total count visible; "0.5" or
                    // "0" hides both and shows textView_TopRating instead.
                    if (ObjectUtils.getFloatFromString(list.get(0).getAnsValue()) >= 1) {
                        ratingBarSchemeRate.setRating(ObjectUtils.getFloatFromString(list.get(0).getAnsValue()));
                        ratingBarSchemeRate.setVisibility(View.VISIBLE);
                        tvTotalSchemes.setVisibility(View.VISIBLE);
                        textView_TopRating.setVisibility(View.GONE);
                    } else {
                        ratingBarSchemeRate.setVisibility(View.GONE);
                        tvTotalSchemes.setVisibility(View.GONE);
                        textView_TopRating.setVisibility(View.VISIBLE);
                    }
                    // Each later row is read only if the list is long enough. With five rows,
                    // indices 5 to 8 are skipped and those views keep their layout defaults or
                    // values from a previous bind.
                    if (list.size() > 1) {
                        tvTotalSchemes.setText(list.get(1).getAnsValue());
                    }
                    if (list.size() > 2) {
                        tvRatingByOtherAgencies.setText(list.get(2).getAnsValue());
                    }
                    if (list.size() > 3) {
                        // Agency rows test "> 0", unlike row 0's ">= 1": a value of 0.5 shows a
                        // half-star bar here but the fallback text for row 0.
                        if (ObjectUtils.getFloatFromString(list.get(3).getAnsValue()) > 0) {
                            ratingBarValueResearch.setRating(ObjectUtils.getFloatFromString(list.get(3).getAnsValue()));
                            ratingBarValueResearch.setVisibility(View.VISIBLE);
                            textViewRatingvalueResearch.setVisibility(View.GONE);

                        } else {
                            textViewRatingvalueResearch.setVisibility(View.VISIBLE);
                            ratingBarValueResearch.setVisibility(View.GONE);


                        }
                    }
                    if (list.size() > 4) {
                        if (ObjectUtils.getFloatFromString(list.get(4).getAnsValue()) > 0) {
                            ratingBarMorningStar.setRating(ObjectUtils.getFloatFromString(list.get(4).getAnsValue()));
                            ratingBarMorningStar.setVisibility(View.VISIBLE);
                            textViewRatingMortningStar.setVisibility(View.GONE);

                        } else {
                            textViewRatingMortningStar.setVisibility(View.VISIBLE);
                            ratingBarMorningStar.setVisibility(View.GONE);

                        }
                    }
                    if (list.size() > 5) {
                        if (ObjectUtils.getFloatFromString(list.get(5).getAnsValue()) > 0) {
                            ratingBarCrisil.setRating(ObjectUtils.getFloatFromString(list.get(5).getAnsValue()));
                            ratingBarCrisil.setVisibility(View.VISIBLE);
                            textViewRatingCrisil.setVisibility(View.GONE);
                        }else {
                            textViewRatingCrisil.setVisibility(View.VISIBLE);
                            ratingBarCrisil.setVisibility(View.GONE);
                        }
                    }
                    if (list.size() > 6) {
                        // An empty key leaves the period caption as it was, so a reused holder can
                        // keep the previous item's caption; TextUtils.isEmpty also treats null as
                        // empty.
                        if (!TextUtils.isEmpty(list.get(6).getAnsKey())) {
                            tvFirstTimePeriod.setText(list.get(6).getAnsKey());
                        }
                        // Example: "12.4" becomes "12.4%", " - " trims to "-" and is shown as a
                        // bare dash, and null or "" also falls back to "-".
                        if (!TextUtils.isEmpty(list.get(6).getAnsValue())) {
                            if (list.get(6).getAnsValue().trim().equals("-")) {
                                textViewPercentage1Year.setText("-");
                            } else {
                                textViewPercentage1Year.setText(list.get(6).getAnsValue()+"%");
                            }

                        } else {
                            textViewPercentage1Year.setText("-");
                        }

                    }
                    // Same rules as row 6, applied to the second period caption and value.
                    if (list.size() > 7) {
                        if (!TextUtils.isEmpty(list.get(7).getAnsKey())) {
                            tvSecondTimePeriod.setText(list.get(7).getAnsKey());
                        }

                        if (!TextUtils.isEmpty(list.get(7).getAnsValue())) {
                            if (list.get(7).getAnsValue().trim().equals("-")) {
                                textViewPercentage3Year.setText("-");
                            } else {
                                textViewPercentage3Year.setText(list.get(7).getAnsValue() + "%");
                            }

                        } else {
                            textViewPercentage3Year.setText("-");
                        }
                    }
                    // Same rules again, for the third period caption and value.
                    if (list.size() > 8) {
                        if (!TextUtils.isEmpty(list.get(8).getAnsKey())) {
                            tvThirdTimePeriod.setText(list.get(8).getAnsKey());
                        }



                        if (!TextUtils.isEmpty(list.get(8).getAnsValue())) {
                            if (list.get(8).getAnsValue().trim().equals("-")) {
                                textViewPercentage5Year.setText("-");
                            } else {
                                textViewPercentage5Year.setText(list.get(8).getAnsValue() + "%");
                            }

                        } else {
                            textViewPercentage5Year.setText("-");
                        }
                    }
                }

                // The title is set only when the grid exists; otherwise the previous title stays.
                tvSChemeNameMain.setText(data.getQuestionText());
            }


        }
        // Set outside the null checks, so the disclaimer still opens when data is null; the dialog
        // uses the context the text view was inflated with.
        tvDisclaimerSchemeDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "MF-SYThisFnd-TbSchPerf-TxtDisc");
                showEnableOrProceedOtmDialog(tvDisclaimerSchemeDetails.getContext());
            }
        });
    }

}
