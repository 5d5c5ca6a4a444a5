/*
 * Butter Knife binding for PowerUserSuccessPopUpFragment: the constructor writes the txt_settings
 * view into the fragment, and unbind clears both that field and the held target.
 */
package com.welmero.financialplanning.fragments.homeSettingActivity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class PowerUserSuccessPopUpFragment_ViewBinding implements Unbinder {
    private PowerUserSuccessPopUpFragment target;

    @UiThread
    public PowerUserSuccessPopUpFragment_ViewBinding(PowerUserSuccessPopUpFragment target, View source) {
        this.target = target;

        // Throws IllegalStateException if txt_settings is absent from source or is not a TextView.
        target.txt_settings = Utils.findRequiredViewAsType(source, R.id.txt_settings, "field 'txt_settings'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PowerUserSuccessPopUpFragment target = this.target;
        // A second unbind throws, because the first one left target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txt_settings = null;
    }
}
