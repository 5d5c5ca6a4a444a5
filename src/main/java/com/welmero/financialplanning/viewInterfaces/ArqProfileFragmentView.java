/*
 * Callbacks a view implements to receive bottom text, pie chart slices and an arc progress value,
 * plus a signal to add the Arq profile questions activity.
 */
package com.welmero.financialplanning.viewInterfaces;

import com.welmero.financialplanning.proguardExcluded.ui.pieChart.PieData;

import java.util.List;

public interface ArqProfileFragmentView {
    public void callback_addArqProfileQuestionsActivity();
    public void callback_setBottomText(String text);
    public void callback_setSimplePieChartData(List<PieData> data);
    public void callback_setArcProgress(int value);
}
