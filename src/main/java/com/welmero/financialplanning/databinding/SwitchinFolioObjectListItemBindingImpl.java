/*
 * Copies a SwitchInFolioViewModel into the folio list card and turns clicks on the card and on the
 * scheme name into calls on the FolioClickListener. Each setter records a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes the bits, reads every view model value once,
 * derives three visibilities, and writes all widgets when the model bit 0x2 or the full-invalidate
 * bit 0x4 is set. Click listeners are attached only on a 0x4 pass. Each click goes through
 * _internalCallbackOnClick with source id 1 for the card or 2 for the scheme name, and that method
 * reads the current listener and model.
 */
package com.welmero.financialplanning.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

public class SwitchinFolioObjectListItemBindingImpl extends SwitchinFolioObjectListItemBinding implements com.welmero.financialplanning.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expression get slots 12 to 17, after the twelve bound
     * views in slots 0 to 11. mapBindings fills an 18-slot array using this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.welmero.financialplanning.R.id.ll_data_container, 12);
        sViewsWithIds.put(com.welmero.financialplanning.R.id.guideline_scheme_name, 13);
        sViewsWithIds.put(com.welmero.financialplanning.R.id.sub_category_container, 14);
        sViewsWithIds.put(com.welmero.financialplanning.R.id.ll_rating_container, 15);
        sViewsWithIds.put(com.welmero.financialplanning.R.id.header_annualized_return, 16);
        sViewsWithIds.put(com.welmero.financialplanning.R.id.tv_scheme_asset, 17);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * mCallback4 and mCallback5 are built once in the constructor with source ids 1 and 2. Both
     * call back into _internalCallbackOnClick on this binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public SwitchinFolioObjectListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the total slot count: twelve bound views plus the six views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private SwitchinFolioObjectListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from one slot. Slot 0 is the card root, slot 1 is txtSchemeName,
        // slot 11 is txt5YearReturn, and slots 12 to 17 come from sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the plain tag of each bound view. The root then stores this binding under the
        // keyed dataBinding tag, so bind() on the same root can find it.
        this.CardViewStyleAdapterItem.setTag(null);
        this.arqRatingbar.setTag(null);
        this.firstReturnHeader.setTag(null);
        this.secondReturnHeader.setTag(null);
        this.thirdReturnHeader.setTag(null);
        this.tvCategory.setTag(null);
        this.tvSubCategory.setTag(null);
        this.txt1YearReturn.setTag(null);
        this.txt3YearReturn.setTag(null);
        this.txt5YearReturn.setTag(null);
        this.txtArqRating.setTag(null);
        this.txtSchemeName.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback4 = new com.welmero.financialplanning.generated.callback.OnClickListener(this, 1);
        // The listeners are created before invalidateAll, so they exist when the first binding
        // pass attaches them on bit 0x4.
        mCallback5 = new com.welmero.financialplanning.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all bits with 0x4 alone. That bit matches both masks in executeBindings, so
            // one pass rewrites every widget and attaches both click listeners again.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from setClickListener, even though that
            // bit on its own changes no widget.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 selects the click listener and id 9 the view model, matching the ids each setter
        // passes to notifyPropertyChanged. Any other id leaves the binding unchanged and returns
        // false, and a value of the wrong type fails the cast.
        if (2 == variableId) {
            setClickListener((com.welmero.financialplanning.switchoption.FolioSwitchSelectSwitchInFragment.FolioClickListener) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.welmero.financialplanning.switchoption.SwitchInFolioViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.welmero.financialplanning.switchoption.FolioSwitchSelectSwitchInFragment.FolioClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 is in neither mask tested in executeBindings, so a new listener causes a
            // pass that writes nothing. The listener still takes effect, because clicks read the
            // field at the moment they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.welmero.financialplanning.switchoption.SwitchInFolioViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6, so the next pass rereads every value from the new
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false and registers no observable fields (the local field count is 0). Changes
        // made inside the model therefore reach the widgets only when setViewModel or
        // invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock, so bits that setters set
        // during the pass trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subCategory = null;
        java.lang.String schemeName = null;
        boolean viewModelSubCategoryBlank = false;
        boolean viewModelCategoryBlank = false;
        java.lang.String viewModelFirstYearHeading = null;
        // Stays at 0.0f when the model is null, which later leaves the rating bar GONE.
        float viewModelArqRating = 0.0f;
        java.lang.String viewModelThirdValue = null;
        int category22SubCategoryVisibility = 0;
        boolean viewModelArqRatingGt0 = false;
        java.lang.String viewModelSecondYearHeading = null;
        java.lang.String viewModelThirdYearHeading = null;
        int category22CategoryVisibility = 0;
        java.lang.String category = null;
        java.lang.String arqRatingDisplay = null;
        java.lang.String viewModelFirstValue = null;
        java.lang.String viewModelSecondValue = null;
        int arqRatingBarVISIBLEViewGONE = 0;
        // localize variables for thread safety
        com.welmero.financialplanning.switchoption.SwitchInFolioViewModel viewModel = this.viewModel;

        // True after setViewModel (0x2) or invalidateAll (0x4), but not after a listener change
        // alone (0x1).
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model every getter is skipped, so the string locals stay null.
                if (viewModel != null) {
                    // read viewModel.thirdValue
                    viewModelThirdValue = viewModel.getThirdValue();
                    // read viewModel.subCategory
                    subCategory = viewModel.getSubCategory();
                    // read viewModel.firstValue
                    viewModelFirstValue = viewModel.getFirstValue();
                    // read viewModel.firstYearHeading
                    viewModelFirstYearHeading = viewModel.getFirstYearHeading();
                    // read viewModel.category
                    category = viewModel.getCategory();
                    // read context
                    android.content.Context context = getRoot().getContext();
                    // read viewModel.gerArqRatingDisplay(context)
                    arqRatingDisplay = viewModel.gerArqRatingDisplay(context);
                    // read viewModel.secondYearHeading
                    viewModelSecondYearHeading = viewModel.getSecondYearHeading();
                    // read viewModel.thirdYearHeading
                    viewModelThirdYearHeading = viewModel.getThirdYearHeading();
                    // read viewModel.schemeName
                    schemeName = viewModel.getSchemeName();
                    // read viewModel.arqRating
                    viewModelArqRating = viewModel.getArqRating();
                    // read viewModel.secondValue
                    viewModelSecondValue = viewModel.getSecondValue();
                }


                // read StringsKt.isBlank(viewModel.getSubCategory())
                viewModelSubCategoryBlank = kotlin.text.StringsKt.isBlank(subCategory);
                // read StringsKt.isBlank(viewModel.getCategory())
                viewModelCategoryBlank = kotlin.text.StringsKt.isBlank(category);
                // read viewModel.ArqRating > 0f
                viewModelArqRatingGt0 = (viewModelArqRating) > (0f);
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelSubCategoryBlank) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelCategoryBlank) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelArqRatingGt0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // the sub category is hidden when blank
                category22SubCategoryVisibility = (viewModelSubCategoryBlank) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // the rating bar is shown only for a positive rating
                arqRatingBarVISIBLEViewGONE = (viewModelArqRatingGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // the category is hidden when blank
                category22CategoryVisibility = (viewModelCategoryBlank) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // Only the full-invalidate bit attaches the listeners, so they are set once per
        // invalidateAll rather than on every model change. The callback objects themselves never
        // change.
        if ((dirtyFlags & 0x4L) != 0) {

            // A click on the card reaches _internalCallbackOnClick with source id 1, and a click
            // on txtSchemeName reaches it with source id 2.
            InstrumentationCallbacks.setOnClickListenerCalled(this.CardViewStyleAdapterItem, mCallback4);
            InstrumentationCallbacks.setOnClickListenerCalled(this.txtSchemeName, mCallback5);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // For example, a rating of 4.0f is drawn and the bar is VISIBLE, while 0f or any
            // negative value leaves the bar GONE.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.arqRatingbar, viewModelArqRating);
            this.arqRatingbar.setVisibility(arqRatingBarVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstReturnHeader, viewModelFirstYearHeading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondReturnHeader, viewModelSecondYearHeading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdReturnHeader, viewModelThirdYearHeading);
            // The category text is written even when it is blank, and the visibility set right
            // after it hides the view. For example, "   " gives GONE and "Equity" gives VISIBLE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, category);
            this.tvCategory.setVisibility(category22CategoryVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubCategory, subCategory);
            this.tvSubCategory.setVisibility(category22SubCategoryVisibility);
            // firstValue goes to txt1YearReturn, secondValue to txt3YearReturn and thirdValue to
            // txt5YearReturn.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txt1YearReturn, viewModelFirstValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txt3YearReturn, viewModelSecondValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txt5YearReturn, viewModelThirdValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtArqRating, arqRatingDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSchemeName, schemeName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.welmero.financialplanning.switchoption.FolioSwitchSelectSwitchInFragment.FolioClickListener clickListener = this.clickListener;
        // Both fields are read at click time, so the listener receives the model that is current
        // then, which may be null.
        com.welmero.financialplanning.switchoption.SwitchInFolioViewModel viewModel = this.viewModel;



        // Source id 1 is the card and id 2 is the scheme name text. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                // Without a listener the click is ignored.
                if (clickListenerJavaLangObjectNull) {



                    // Passes the current model to the card's details handler.
                    clickListener.onSchemeDetailsClicked(viewModel);
                }
                break;
            }
            case 2: {
                // clickListener != null
                boolean clickListenerJavaLangObjectNull_1 = false;

                clickListenerJavaLangObjectNull_1 = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull_1) {



                    // Passes the current model to the scheme-name handler.
                    clickListener.onSchemeNameClicked(viewModel);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.subCategory not blank
        flag 4 (0x10L): viewModel.subCategory blank
        flag 5 (0x20L): viewModel.category not blank
        flag 6 (0x40L): viewModel.category blank
        flag 7 (0x80L): viewModel.ArqRating <= 0f
        flag 8 (0x100L): viewModel.ArqRating > 0f
    flag mapping end*/
}
