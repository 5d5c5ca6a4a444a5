/*
 * Puts the empty-state message into the text view and routes the empty-state button's clicks to a
 * Runnable, for the active SIP detail layout. The constructor collects six views: three tagged for
 * binding and three found by id. It then tags the root and requests a full rebind. The setters
 * record their value, set a dirty bit, notify property observers and request a rebind.
 * executeBindings takes the bits under the lock and updates only the views they cover.
 */
package com.welmero.financialplanning.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.generated.callback.OnClickListener;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

public class FragmentMfMyActiveSipDetailBindingImpl extends FragmentMfMyActiveSipDetailBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final AppCompatTextView mboundView1;
    @NonNull
    private final AppCompatButton mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bit 1 marks a message change, bit 2 a listener change and bit 4 a full rebind. The -1 start
     * value is overwritten with 4 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentMfMyActiveSipDetailBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // Slots 0 to 2 are the tagged root, text view and button. Slots 3 to 5 are the recycler,
        // progress bar and empty-state layout, filled through sViewsWithIds.
        this(component, view, mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }

    private FragmentMfMyActiveSipDetailBindingImpl(DataBindingComponent component, View view, Object arguments[]) {
        super(component, view, 0, (ProgressBar) arguments[4], (RecyclerView) arguments[3], (ConstraintLayout) arguments[0], (LinearLayout) arguments[5]);
        mboundView1 = (AppCompatTextView) arguments[1];
        mboundView1.setTag(null);
        mboundView2 = (AppCompatButton) arguments[2];
        mboundView2.setTag(null);
        // relativeLayout is the root view from slot 0, and its tag is cleared like those of the
        // other bound views.
        relativeLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 6 sets the message and id 3 the listener. Any other id returns false.
        if (6 == variableId)
            setEmptyViewMsg((java.lang.String) variable);
        else if (3 == variableId)
            setEmptyViewCtaClickListener((java.lang.Runnable) variable);
        else
            variableSet = false;
        return variableSet;
    }

    public void setEmptyViewMsg(@Nullable String tEmptyViewMsg) {
        emptyViewMsg = tEmptyViewMsg;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    public void setEmptyViewCtaClickListener(@Nullable Runnable tEmptyViewCtaClickListener) {
        emptyViewCtaClickListener = tEmptyViewCtaClickListener;
        synchronized (this) {
            // Bit 2 is never tested in executeBindings, so a new listener triggers no view work.
            // The click handler reads the field when the click happens.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String emptyViewMsg = this.emptyViewMsg;
        // Mask 5 covers bits 1 and 4. For example, flags 1 gives 1 & 5 = 1, so the text is set;
        // flags 2 gives 2 & 5 = 0, so the text is left alone. A null message is passed to setText
        // as is.
        if ((dirtyFlags & 5L) != 0L)
            TextViewBindingAdapter.setText(mboundView1, emptyViewMsg);
        // The click callback is handed to the button only on a full rebind, once after
        // construction.
        if ((dirtyFlags & 4L) != 0L)
            InstrumentationCallbacks.setOnClickListenerCalled(mboundView2, mCallback1);
    }

    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        Runnable emptyViewCtaClickListener = this.emptyViewCtaClickListener;
        boolean emptyViewCtaClickListenerJavaLangObjectNull = false;
        emptyViewCtaClickListenerJavaLangObjectNull = emptyViewCtaClickListener != null;
        // With no Runnable set, a click is a no-op instead of throwing.
        if (emptyViewCtaClickListenerJavaLangObjectNull)
            emptyViewCtaClickListener.run();
    }

    static {
        sIncludes = null;
        // These three views have no binding expressions, so they are found by id. Their slots
        // follow on from the three tagged views in slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerSip, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.txtNoResultFound, 5);
    }
}
