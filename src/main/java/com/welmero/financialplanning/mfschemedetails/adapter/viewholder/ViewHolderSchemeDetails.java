/*
 * Fills one scheme-details row of a RecyclerView from the grid rows of a SchemeDetailsData item.
 * After the constructor binds the views, setData walks the grid once. Each row keyed "fund
 * manager", in any case, adds an inflated profile view through addProfileToSchemeDetails. Every
 * other row fills the next of seven fixed key/value pairs: category, type, scheme size, inception
 * date, benchmark, number of stocks and expense ratio, in that order. The profile container is
 * emptied before the walk, so binding the holder again does not stack profiles.
 */
package com.welmero.financialplanning.mfschemedetails.adapter.viewholder;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.models.newSchemeDetails.Common;
import com.welmero.financialplanning.proguardExcluded.models.newSchemeDetails.Grid;
import com.welmero.financialplanning.proguardExcluded.models.newSchemeDetails.SchemeDetailsData;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.List;

public class ViewHolderSchemeDetails extends RecyclerView.ViewHolder {
    private static final String TAG = "ViewHolderSchemeRating";

    @BindView(R.id.tvSChemeName_main)
    public AppCompatTextView tvSChemeNameMain;
    @BindView(R.id.txt_arrow_Scheme)
    public CustomTextView txtArrowScheme;
    @BindView(R.id.llTitleRoot)
    public LinearLayout llTitleRoot;
    @BindView(R.id.llExpandedSchemeDetails)
    public LinearLayout llExpandedSchemeDetails;
    /**
     * Holds one inflated profile view per fund manager row. setData empties it before adding to
     * it, and no other code here removes its children.
     */
    @BindView(R.id.linearLayoutRoot_profiles)
    LinearLayout linearLayoutRootProfiles;
    @BindView(R.id.llSChemeDetailsRating)
    LinearLayout llSChemeDetailsRating;
    @BindView(R.id.textViewCategoryKey)
    AppCompatTextView textViewCategoryKey;
    @BindView(R.id.textViewCategoryValue)
    AppCompatTextView textViewCategoryValue;
    @BindView(R.id.textViewTypeKey)
    AppCompatTextView textViewTypeKey;
    @BindView(R.id.textViewTypeValue)
    AppCompatTextView textViewTypeValue;
    @BindView(R.id.textViewSchemeSizeKey)
    AppCompatTextView textViewSchemeSizeKey;
    @BindView(R.id.textViewSchemeSizeValue)
    AppCompatTextView textViewSchemeSizeValue;
    @BindView(R.id.textViewInceptionDateKey)
    AppCompatTextView textViewInceptionDateKey;
    @BindView(R.id.textViewInceptionDateValue)
    AppCompatTextView textViewInceptionDateValue;
    @BindView(R.id.textViewBenchmarkKey)
    AppCompatTextView textViewBenchmarkKey;
    @BindView(R.id.textViewBenchmarkValue)
    AppCompatTextView textViewBenchmarkValue;
    @BindView(R.id.textViewNoOfStocksKey)
    AppCompatTextView textViewNoOfStocksKey;
    @BindView(R.id.textViewNoOfStocksValue)
    AppCompatTextView textViewNoOfStocksValue;
    @BindView(R.id.textViewExpenseRatioKey)
    AppCompatTextView textViewExpenseRatioKey;
    @BindView(R.id.textViewExpenseRatioValue)
    AppCompatTextView textViewExpenseRatioValue;

    /**
     * Binding must happen before setData, since all view fields start null.
     */
    public ViewHolderSchemeDetails(View root_view) {
        super(root_view);
        ButterKnife.bind(this, root_view);

    }
    /**
     * Inflates with attachToRoot false, so the parent supplies layout parameters without the view
     * being attached. It then adds the view at the end of the container, so profiles appear in
     * grid order. The row's ansValue goes into the name view and its content into the position
     * view. The inflated layout must contain textViewManagerName and textViewPosition, or the
     * setText calls run on null.
     */
    private void addProfileToSchemeDetails(Grid grid, LinearLayout linearLayoutRootProfile) {
        View view = LayoutInflater.from(linearLayoutRootProfile.getContext()).inflate(R.layout.include_profiledetails_schemedetails, linearLayoutRootProfile, false);
        AppCompatTextView textViewManagerName = (AppCompatTextView) view.findViewById(R.id.textViewManagerName);
        AppCompatTextView textViewPosition = (AppCompatTextView) view.findViewById(R.id.textViewPosition);
        textViewManagerName.setText(grid.getAnsValue());
        textViewPosition.setText(grid.getContent());
        linearLayoutRootProfile.addView(view);
    }

    /**
     * Nothing happens if data, its template type or its grid is null, not even the title. An empty
     * grid still sets the title, but because removeAllViews sits inside the size check, earlier
     * profiles and field values stay.
     */
    public void setData(SchemeDetailsData data, Common common) {
        if (ObjectUtils.isNotNull(data)) {
            if (ObjectUtils.isNotNull(data.getTemplateType()) && ObjectUtils.isNotNull(data.getTemplateType().getGrid())) {
                tvSChemeNameMain.setText(data.getQuestionText());
                List<Grid> grid = data.getTemplateType().getGrid();
                if (ObjectUtils.isNotNull(grid) && grid.size() > 0) {
                    linearLayoutRootProfiles.removeAllViews();
                    // Fund manager rows become profile views; the other rows fill the fixed fields in order.
                    int i = 0;
                    for (Grid g :
                            grid
                    ) {
                        // Each row needs a non-null ansKey, since equalsIgnoreCase is called on it
                        // before anything else.
                        if (g.getAnsKey().equalsIgnoreCase("fund manager")) {
                            addProfileToSchemeDetails(g, linearLayoutRootProfiles);
                        } else {
                            // i counts only non-manager rows, so manager rows may sit anywhere in
                            // the grid. For rows Category, Fund Manager, Type, the category fills
                            // slot 0, a profile is added, and the type fills slot 1. Rows past the
                            // seventh reach default and are dropped, and slots that are not
                            // reached keep their earlier text.
                            switch (i) {
                                // Slots 0 and 1 show the value as given, with no "-" fallback for
                                // an empty value, unlike slots 2 to 6.
                                case 0:
                                    textViewCategoryKey.setText(g.getAnsKey());
                                    textViewCategoryValue.setText(g.getAnsValue());

                                    break;
                                case 1:
                                    textViewTypeKey.setText(g.getAnsKey());
                                    textViewTypeValue.setText(g.getAnsValue());
                                    break;
                                case 2:
                                    textViewSchemeSizeKey.setText(g.getAnsKey());
                                    if (TextUtils.isEmpty(g.getAnsValue())) {
                                        textViewSchemeSizeValue.setText("-");
                                    } else {
                                        textViewSchemeSizeValue.setText(g.getAnsValue());
                                    }

                                    break;
                                case 3:
                                    textViewInceptionDateKey.setText(g.getAnsKey());
                                    // The value is trimmed so that surrounding spaces are not
                                    // passed to the date conversion. That conversion is told the
                                    // input is dd/MM/yyyy and the display form is dd MMM yyyy, and
                                    // its result is shown unchanged.
                                    String ansValue = g.getAnsValue();
                                    if (TextUtils.isEmpty(ansValue)) {
                                        textViewInceptionDateValue.setText("-");
                                    } else {
                                        ansValue = ansValue.trim();
                                        String dateFromtoToFormat = DateUtils.getDateFromtoToFormat(ansValue, "dd/MM/yyyy", "dd MMM yyyy");
                                        textViewInceptionDateValue.setText(dateFromtoToFormat);
                                    }
                                    break;
                                case 4:
                                    textViewBenchmarkKey.setText(g.getAnsKey());
                                    if (TextUtils.isEmpty(g.getAnsValue())) {
                                        textViewBenchmarkValue.setText("-");
                                    } else {
                                        // The benchmark value is rendered as HTML, so markup in it
                                        // shows as styling and entities are decoded rather than
                                        // shown literally.
                                        textViewBenchmarkValue.setText(Html.fromHtml(g.getAnsValue()));
                                    }
                                    break;
                                case 5:
                                    textViewNoOfStocksKey.setText(g.getAnsKey());
                                    if (TextUtils.isEmpty(g.getAnsValue())) {
                                        textViewNoOfStocksValue.setText("-");
                                    } else {
                                        textViewNoOfStocksValue.setText(g.getAnsValue());
                                    }
                                    break;
                                case 6:
                                    // The key gets a superscript asterisk through an HTML sup tag.
                                    // The value goes through ObjectUtils.get2DecimalString with
                                    // "%" appended directly, without the space the comparison row
                                    // puts before its percent sign.
                                    textViewExpenseRatioKey.setText(Html.fromHtml(g.getAnsKey() + "<sup>*</sup>"));
                                    if (TextUtils.isEmpty(g.getAnsValue())) {
                                        textViewExpenseRatioValue.setText("-");
                                    } else {
                                        textViewExpenseRatioValue.setText(ObjectUtils.get2DecimalString(g.getAnsValue()) +"%");
                                    }
                                    break;

                                default:
                                    break;
                            }
                            // Incremented after every non-manager row, including rows that reach
                            // default.
                            i++;
                        }
                    }

                }
            }
        }
    }
}
