/*
 * Implements the empty_view binding. Each of the four setters stores its value, sets its own dirty
 * bit (0x1 image, 0x2 message, 0x4 CTA text, 0x8 CTA listener), notifies the property and requests
 * a rebind; invalidateAll sets 0x10. executeBindings pairs each bit with 0x10, so only views whose
 * input changed are refreshed. The image view shows only for a nonzero resource id, and the
 * message and CTA button show only for non-empty text; otherwise they are GONE. mDirtyFlags is the
 * shared state, and after construction it is changed only inside synchronized(this).
 */
package com.welmero.financialplanning.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

public class EmptyViewBindingImpl extends EmptyViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Without an id table, all four views are located by their binding tags.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final AppCompatImageView mboundView1;

  @NonNull
  private final AppCompatTextView mboundView2;

  @NonNull
  private final AppCompatButton mboundView3;

  public EmptyViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 4-slot array: slot 0 is the root LinearLayout, and slots 1 to 3 are the
    // image, message and button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private EmptyViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        );
    this.mboundView1 = (AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (AppCompatButton) bindings[3];
    this.mboundView3.setTag(null);
    this.txtNoResultFound.setTag(null);
    // Registers this binding on the root under the library's dataBinding key; invalidateAll then
    // schedules the first full pass.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Full-refresh bit 0x10, which is part of every update mask in executeBindings.
      mDirtyFlags = 16;
    }
    requestRebind();
  }

  /**
   * No observable fields are tracked, so this always returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        break;
      default:
        return false;
    }
    return false;
  }

  /**
   * Ids 5, 6, 4 and 3 map to image, message, CTA text and CTA listener. A value of the wrong type
   * throws ClassCastException, and other ids return false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (5 == variableId) {
      setEmptyViewImage((java.lang.Integer) variable);
    } else if (6 == variableId) {
      setEmptyViewMsg((java.lang.String) variable);
    } else if (4 == variableId) {
      setEmptyViewCtaText((java.lang.String) variable);
    } else if (3 == variableId) {
      setEmptyViewCtaClickListener((android.view.View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Every setter follows the same order: store, set its bit under the lock, notify, request a
   * rebind. Bits from several setters called before one pass accumulate into a single
   * executeBindings.
   */
  @Override
  public void setEmptyViewImage(@Nullable Integer EmptyViewImage) {
    this.emptyViewImage = EmptyViewImage;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    requestRebind();
  }

  @Override
  public void setEmptyViewMsg(@Nullable String EmptyViewMsg) {
    this.emptyViewMsg = EmptyViewMsg;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    requestRebind();
  }

  @Override
  public void setEmptyViewCtaText(@Nullable String EmptyViewCtaText) {
    this.emptyViewCtaText = EmptyViewCtaText;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    requestRebind();
  }

  @Override
  public void setEmptyViewCtaClickListener(@Nullable android.view.View.OnClickListener EmptyViewCtaClickListener) {
    this.emptyViewCtaClickListener = EmptyViewCtaClickListener;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(3);
    requestRebind();
  }

  /**
   * Takes and clears the flags under the lock, so setters running during the pass mark the next
   * one. Example: calling only setEmptyViewMsg gives 0x2; 0x2 & 0x12 is nonzero while 0x11, 0x14
   * and 0x18 give zero, so only the message view is updated.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Integer emptyViewImageValue = this.emptyViewImage;
    String emptyViewMsgValue = this.emptyViewMsg;
    String emptyViewCtaTextValue = this.emptyViewCtaText;
    View.OnClickListener emptyViewCtaClickListenerValue = this.emptyViewCtaClickListener;
    Drawable emptyViewImageDrawable = null;
    int mboundView1Visibility = 0;
    int mboundView2Visibility = 0;
    int mboundView3Visibility = 0;

    // Example: a null image gives resource id 0, so no drawable is loaded and the image view is
    // GONE. A nonzero id loads the drawable with the root view's context, and an id that names no
    // resource makes ContextCompat throw.
    if ((dirtyFlags & 0x11L) != 0) {

      // read emptyViewImage == null ? 0 : emptyViewImage
      int emptyViewImageRes = emptyViewImageValue == null ? 0 : emptyViewImageValue;
      // read (emptyViewImage == null ? 0 : emptyViewImage) == 0
      boolean emptyViewImageMissing = emptyViewImageRes == 0;
      // resource id 0 has no drawable, so nothing is loaded for it
      emptyViewImageDrawable = emptyViewImageMissing ? null
          : ContextCompat.getDrawable(getRoot().getContext(), emptyViewImageRes);
      if ((dirtyFlags & 0x11L) != 0) {
        if (emptyViewImageMissing) {
          dirtyFlags |= 0x400L;
        } else {
          dirtyFlags |= 0x200L;
        }
      }


      // read (emptyViewImage == null ? 0 : emptyViewImage) == 0 ? View.GONE : View.VISIBLE
      mboundView1Visibility = emptyViewImageMissing ? View.GONE : View.VISIBLE;
    }
    // TextUtils.isEmpty is true for both null and "", so either one hides the message view.
    if ((dirtyFlags & 0x12L) != 0) {

      // read TextUtils.isEmpty(emptyViewMsg)
      boolean emptyViewMsgEmpty = TextUtils.isEmpty(emptyViewMsgValue);
      if ((dirtyFlags & 0x12L) != 0) {
        if (emptyViewMsgEmpty) {
          dirtyFlags |= 0x40L;
        } else {
          dirtyFlags |= 0x20L;
        }
      }


      // read TextUtils.isEmpty(emptyViewMsg) ? View.GONE : View.VISIBLE
      mboundView2Visibility = emptyViewMsgEmpty ? View.GONE : View.VISIBLE;
    }
    // Same rule for the CTA: null or empty text hides the button.
    if ((dirtyFlags & 0x14L) != 0) {

      // read TextUtils.isEmpty(emptyViewCtaText)
      boolean emptyViewCtaTextEmpty = TextUtils.isEmpty(emptyViewCtaTextValue);
      if ((dirtyFlags & 0x14L) != 0) {
        if (emptyViewCtaTextEmpty) {
          dirtyFlags |= 0x100L;
        } else {
          dirtyFlags |= 0x80L;
        }
      }


      // read TextUtils.isEmpty(emptyViewCtaText) ? View.GONE : View.VISIBLE
      mboundView3Visibility = emptyViewCtaTextEmpty ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x11L) != 0) {

      // The drawable is null when the id is 0, which clears any earlier image.
      ImageViewBindingAdapter.setImageDrawable(this.mboundView1, emptyViewImageDrawable);
      this.mboundView1.setVisibility(mboundView1Visibility);
    }
    if ((dirtyFlags & 0x12L) != 0) {

      // The text is written even when empty, so an old message does not remain in the hidden view.
      TextViewBindingAdapter.setText(this.mboundView2, emptyViewMsgValue);
      this.mboundView2.setVisibility(mboundView2Visibility);
    }
    // The listener is installed when it changed or on a full refresh, independent of the CTA text.
    // A null listener is passed through, so the button can be visible with no listener.
    if ((dirtyFlags & 0x18L) != 0) {

      InstrumentationCallbacks.setOnClickListenerCalled(this.mboundView3, emptyViewCtaClickListenerValue);
    }
    if ((dirtyFlags & 0x14L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView3, emptyViewCtaTextValue);
      this.mboundView3.setVisibility(mboundView3Visibility);
    }
  }
  // dirty flag
  private long mDirtyFlags = -1L;

}
