/*
 * Connects StockInfoFragment's annotated fields to views in the inflated layout and later releases
 * them. The constructor runs during ButterKnife.bind: it looks up each view by id, casts it to the
 * field's type, and stores it in the fragment. unbind reverses this by nulling the same fields. It
 * may be called only once, because the stored target is cleared and a second call finds it null.
 */
package com.welmero.financialplanning.fragments.stockArqActivity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.github.mikephil.charting.charts.LineChart;

public class StockInfoFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; its null state is how a repeated unbind is
     * detected.
     */
    private StockInfoFragment target;

    /**
     * findRequiredViewAsType fails with a message naming the field if an id is missing from the
     * layout or holds a different view type. A layout lacking any of these ids therefore fails at
     * bind time rather than later, when the view is first used.
     */
    @UiThread
    public StockInfoFragment_ViewBinding(StockInfoFragment target, View source) {
        this.target = target;

        target.txtScripInfo = Utils.findRequiredViewAsType(source, R.id.txt_scrip_info, "field 'txtScripInfo'", CustomTextView.class);
        target.txtLtpArrow = Utils.findRequiredViewAsType(source, R.id.txt_ltp_arrow, "field 'txtLtpArrow'", CustomTextView.class);
        target.btnMore = Utils.findRequiredViewAsType(source, R.id.btn_more, "field 'btnMore'", TextView.class);
        target.txtScripName = Utils.findRequiredViewAsType(source, R.id.txt_scrip_name, "field 'txtScripName'", TextView.class);
        target.txtLtpBeforeDecimal = Utils.findRequiredViewAsType(source, R.id.txt_ltp_before_decimal, "field 'txtLtpBeforeDecimal'", TextView.class);
        target.txtScripSector = Utils.findRequiredViewAsType(source, R.id.txt_scrip_sector, "field 'txtScripSector'", TextView.class);
        target.txtNetChange = Utils.findRequiredViewAsType(source, R.id.txt_net_change, "field 'txtNetChange'", TextView.class);
        target.txtMcap = Utils.findRequiredViewAsType(source, R.id.txt_mcap, "field 'txtMcap'", TextView.class);
        target.txtVolume = Utils.findRequiredViewAsType(source, R.id.txt_volume, "field 'txtVolume'", TextView.class);
        target.txtHigh = Utils.findRequiredViewAsType(source, R.id.txt_high, "field 'txtHigh'", TextView.class);
        target.txtLow = Utils.findRequiredViewAsType(source, R.id.txt_low, "field 'txtLow'", TextView.class);
        target.txt52Wh = Utils.findRequiredViewAsType(source, R.id.txt_52_wh, "field 'txt52Wh'", TextView.class);
        target.txt52Wl = Utils.findRequiredViewAsType(source, R.id.txt_52_wl, "field 'txt52Wl'", TextView.class);
        target.txtPex = Utils.findRequiredViewAsType(source, R.id.txt_pex, "field 'txtPex'", TextView.class);
        target.txtDiyYield = Utils.findRequiredViewAsType(source, R.id.txt_diy_yield, "field 'txtDiyYield'", TextView.class);
        target.txtPBv = Utils.findRequiredViewAsType(source, R.id.txt_p_bv, "field 'txtPBv'", TextView.class);
        target.txtDebtEq = Utils.findRequiredViewAsType(source, R.id.txt_debt_eq, "field 'txtDebtEq'", TextView.class);
        target.txtRoe = Utils.findRequiredViewAsType(source, R.id.txt_roe, "field 'txtRoe'", TextView.class);
        target.lineChart = Utils.findRequiredViewAsType(source, R.id.chartLine, "field 'lineChart'", LineChart.class);
        target.txtMonthValue = Utils.findRequiredViewAsType(source, R.id.txt_month_value, "field 'txtMonthValue'", TextView.class);
        target.tvLineDate1 = Utils.findRequiredViewAsType(source, R.id.tvLineDate1, "field 'tvLineDate1'", TextView.class);
        target.tvLineDate2 = Utils.findRequiredViewAsType(source, R.id.tvLineDate2, "field 'tvLineDate2'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StockInfoFragment target = this.target;
        // A second call throws instead of silently doing nothing, which exposes double unbinding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields are nulled, so this binding object itself no
        // longer references the fragment.
        this.target = null;

        // Nulling every field drops the fragment's references to the old view tree, so the
        // fragment's view fields stay null until the next bind.
        target.txtScripInfo = null;
        target.txtLtpArrow = null;
        target.btnMore = null;
        target.txtScripName = null;
        target.txtLtpBeforeDecimal = null;
        target.txtScripSector = null;
        target.txtNetChange = null;
        target.txtMcap = null;
        target.txtVolume = null;
        target.txtHigh = null;
        target.txtLow = null;
        target.txt52Wh = null;
        target.txt52Wl = null;
        target.txtPex = null;
        target.txtDiyYield = null;
        target.txtPBv = null;
        target.txtDebtEq = null;
        target.txtRoe = null;
        target.lineChart = null;
        target.txtMonthValue = null;
        target.tvLineDate1 = null;
        target.tvLineDate2 = null;
    }
}
