/*
 * Binds FpMainActivity's toolbar and main layout from a view tree by id and type, and sets both
 * fields back to null in unbind.
 */
package com.welmero.financialplanning.financialPlanner;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torletec.offlinekyc.zip.R;

public class FpMainActivity_ViewBinding implements Unbinder {

    private FpMainActivity target;

    @UiThread
    public FpMainActivity_ViewBinding(FpMainActivity fpmainactivity) {
        // Searches from the window's decor view, so the content view must be set first.
        this(fpmainactivity, fpmainactivity.getWindow().getDecorView());
    }

    @UiThread
    public FpMainActivity_ViewBinding(FpMainActivity fpmainactivity, View view) {
        this.target = fpmainactivity;
        // The toolbar id comes from the imported R class, and the layout id comes from the
        // financialplanning one.
        fpmainactivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        fpmainactivity.layoutMain = Utils.findRequiredViewAsType(view, com.welmero.financialplanning.R.id.layout_main, "field 'layoutMain'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FpMainActivity fpmainactivity = this.target;
        if (fpmainactivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind throw.
        this.target = null;
        fpmainactivity.toolbar = null;
        fpmainactivity.layoutMain = null;
    }
}
