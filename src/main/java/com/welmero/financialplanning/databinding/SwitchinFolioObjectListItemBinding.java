/*
 * Declares the binding contract for the switch-in folio list card: public handles to the eighteen
 * views of the layout, two bindable variables, and static factories that either inflate the layout
 * or wrap a root that is already inflated. The concrete subclass in this document supplies the
 * views through the constructor, implements both setters and copies view model values into the
 * widgets. The getters here return whatever value was last set. Callers inflate or bind first,
 * then call setViewModel and setClickListener; after that, text and visibility follow the model
 * and clicks reach the listener.
 */
package com.welmero.financialplanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmero.financialplanning.switchoption.FolioSwitchSelectSwitchInFragment;
import com.welmero.financialplanning.switchoption.SwitchInFolioViewModel;

/**
 * Binding base class for layout entry "switchin_folio_object_list_item"
 */
public abstract class SwitchinFolioObjectListItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.cardview.widget.CardView CardViewStyleAdapterItem;
    /**
     * Shows getArqRating() and is set to GONE unless that rating is above zero. For example, 0f
     * hides the bar and 3.5f shows it.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatRatingBar arqRatingbar;
    /**
     * Filled from firstYearHeading. secondReturnHeader and thirdReturnHeader take
     * secondYearHeading and thirdYearHeading in the same way.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView firstReturnHeader;
    /**
     * No binding expression writes to this guideline. Like headerAnnualizedReturn,
     * llDataContainer, llRatingContainer, subCategoryContainer and tvSchemeAsset, it is only
     * exposed as a field for direct code access.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineSchemeName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView headerAnnualizedReturn;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llDataContainer;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llRatingContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView secondReturnHeader;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat subCategoryContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView thirdReturnHeader;
    /**
     * Shows the category text and is set to GONE when that text is blank, so a value made only of
     * whitespace hides it.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCategory;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSchemeAsset;
    /**
     * Follows the same rule as tvCategory, but uses subCategory for both its text and its
     * visibility.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSubCategory;
    /**
     * Despite its name, this view shows the view model's firstValue. txt3YearReturn shows
     * secondValue and txt5YearReturn shows thirdValue.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txt1YearReturn;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txt3YearReturn;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txt5YearReturn;
    /**
     * Shows the string returned by gerArqRatingDisplay, which receives the root view's Context.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtArqRating;
    /**
     * Shows schemeName. A click on this view calls the listener's onSchemeNameClicked, while a
     * click on the card calls onSchemeDetailsClicked.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtSchemeName;
    // variables
    @Bindable
    protected FolioSwitchSelectSwitchInFragment.FolioClickListener clickListener;
    /**
     * Read during each binding pass for every text and visibility, and read again at click time to
     * be handed to the listener. The listener therefore receives the model that is current when
     * the click happens.
     */
    @Bindable
    protected SwitchInFolioViewModel viewModel;

    /**
     * The parameter order is fixed, because the subclass casts each argument from a given slot of
     * its bindings array. Reordering the parameters here would put widgets into the wrong fields
     * or make the casts fail.
     */
    protected SwitchinFolioObjectListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView CardViewStyleAdapterItem, androidx.appcompat.widget.AppCompatRatingBar arqRatingbar, androidx.appcompat.widget.AppCompatTextView firstReturnHeader, androidx.constraintlayout.widget.Guideline guidelineSchemeName, androidx.appcompat.widget.AppCompatTextView headerAnnualizedReturn, androidx.constraintlayout.widget.ConstraintLayout llDataContainer, androidx.appcompat.widget.LinearLayoutCompat llRatingContainer, androidx.appcompat.widget.AppCompatTextView secondReturnHeader, androidx.appcompat.widget.LinearLayoutCompat subCategoryContainer, androidx.appcompat.widget.AppCompatTextView thirdReturnHeader, androidx.appcompat.widget.AppCompatTextView tvCategory, androidx.appcompat.widget.AppCompatTextView tvSchemeAsset, androidx.appcompat.widget.AppCompatTextView tvSubCategory, androidx.appcompat.widget.AppCompatTextView txt1YearReturn, androidx.appcompat.widget.AppCompatTextView txt3YearReturn, androidx.appcompat.widget.AppCompatTextView txt5YearReturn, androidx.appcompat.widget.AppCompatTextView txtArqRating, androidx.appcompat.widget.AppCompatTextView txtSchemeName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.CardViewStyleAdapterItem = CardViewStyleAdapterItem;
        this.arqRatingbar = arqRatingbar;
        this.firstReturnHeader = firstReturnHeader;
        this.guidelineSchemeName = guidelineSchemeName;
        this.headerAnnualizedReturn = headerAnnualizedReturn;
        this.llDataContainer = llDataContainer;
        this.llRatingContainer = llRatingContainer;
        this.secondReturnHeader = secondReturnHeader;
        this.subCategoryContainer = subCategoryContainer;
        this.thirdReturnHeader = thirdReturnHeader;
        this.tvCategory = tvCategory;
        this.tvSchemeAsset = tvSchemeAsset;
        this.tvSubCategory = tvSubCategory;
        this.txt1YearReturn = txt1YearReturn;
        this.txt3YearReturn = txt3YearReturn;
        this.txt5YearReturn = txt5YearReturn;
        this.txtArqRating = txtArqRating;
        this.txtSchemeName = txtSchemeName;
    }

    /**
     * Inflates and binds an instance of "switchin_folio_object_list_item".
     *
     * @param layoutInflater The {@link LayoutInflater} used to inflate the layout.
     * @param parent See {@link LayoutInflater#inflate(int, ViewGroup, boolean)}.
     * @param attachToParent See {@link LayoutInflater#inflate(int, ViewGroup, boolean)}.
     * @param bindingComponent The {@link DataBindingComponent} or null.
     */
    @Deprecated
    @NonNull
    public static SwitchinFolioObjectListItemBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding created for its root. With
        // attachToParent true the view is added to parent right away, just as with LayoutInflater.
        return ViewDataBinding.inflateInternal(layoutInflater, com.welmero.financialplanning.R.layout.switchin_folio_object_list_item, parent, attachToParent, bindingComponent);
    }

    /**
     * Inflates and binds an instance of "switchin_folio_object_list_item".
     *
     * @param layoutInflater The {@link LayoutInflater} used to inflate the layout.
     * @param parent See {@link LayoutInflater#inflate(int, ViewGroup, boolean)}.
     * @param attachToParent See {@link LayoutInflater#inflate(int, ViewGroup, boolean)}.
     */
    @NonNull
    public static SwitchinFolioObjectListItemBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes the default DataBindingComponent taken from DataBindingUtil, which may be null.
        return inflate(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds an instance of "switchin_folio_object_list_item".
     *
     * @param layoutInflater The {@link LayoutInflater} used to inflate the layout.
     * @param bindingComponent The {@link DataBindingComponent} or null.
     */
    @Deprecated
    @NonNull
    public static SwitchinFolioObjectListItemBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root is never attached and no parent supplies its layout
        // params.
        return ViewDataBinding.inflateInternal(layoutInflater, com.welmero.financialplanning.R.layout.switchin_folio_object_list_item, null, false, bindingComponent);
    }

    /**
     * Inflates and binds an instance of "switchin_folio_object_list_item".
     *
     * @param layoutInflater The {@link LayoutInflater} used to inflate the layout.
     */
    @NonNull
    public static SwitchinFolioObjectListItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Combines the parentless inflate with the default component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The implementation stores the listener and requests a rebind, but no widget is rewritten for
     * it. Clicks read the field at the moment they happen.
     */
    public abstract void setClickListener(@Nullable FolioSwitchSelectSwitchInFragment.FolioClickListener ClickListener);
    @Nullable
    public FolioSwitchSelectSwitchInFragment.FolioClickListener getClickListener() {
        return clickListener;
    }
    /**
     * A new model marks the binding dirty. The widgets change on the next binding pass, not inside
     * this call.
     */
    public abstract void setViewModel(@Nullable SwitchInFolioViewModel SwitchInFolioObjectViewModel);
    @Nullable
    public SwitchInFolioViewModel getViewModel() {
        return viewModel;
    }
    /**
     * used internally.
     */
    @Deprecated
    public static SwitchinFolioObjectListItemBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // Returns the binding for a root inflated from this layout. The cast relies on the layout
        // id matching this class.
        return (SwitchinFolioObjectListItemBinding)ViewDataBinding.bind(bindingComponent, root, com.welmero.financialplanning.R.layout.switchin_folio_object_list_item);
    }

    /**
     * Binds an existing view of this layout.
     */
    public static SwitchinFolioObjectListItemBinding bind(@NonNull View root) {
        // Uses the default component, in the same way as the inflate overloads.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
}
