/*
 * Fills the fragment's llChooseFile field with the ll_choose_file view from the given layout,
 * failing if it is absent or not a LinearLayoutCompat, and clears the field on unbind.
 */
package com.welmero.financialplanning.UploadCam;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class UploadCamManuallyBaseFragment_ViewBinding implements Unbinder {

    private UploadCamManuallyBaseFragment target;

    @UiThread
    public UploadCamManuallyBaseFragment_ViewBinding(UploadCamManuallyBaseFragment target, View source) {
        this.target = target;

        target.llChooseFile = Utils.findRequiredViewAsType(source, R.id.ll_choose_file, "field 'llChooseFile'", LinearLayoutCompat.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UploadCamManuallyBaseFragment target = this.target;
        // A second unbind throws, because the first one set the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llChooseFile = null;
    }
}
