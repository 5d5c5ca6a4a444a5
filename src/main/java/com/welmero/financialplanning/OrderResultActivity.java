/*
 * Shows the order result screen after a trade. It offers two tappable rows, one leading to order
 * status and one for the market, and each row carries a short label set from HTML text. Leaving by
 * back or by the toolbar's up button is meant to land on the main screen with a cleared task.
 * Tapping the order status row replaces this screen with OrderStatusActivity.
 */
package com.welmero.financialplanning;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

public class OrderResultActivity extends TradingActivity implements View.OnClickListener {

  @BindView(R.id.txt_orderresult_view)
  CustomTextView customOrder;

  @BindView(R.id.txt_orderresult_order)
  CustomTextView customOrderStatus;

  @BindView(R.id.txt_orderresult_market)
  CustomTextView customOrderMarket;

  @BindView(R.id.ll_orderresult_order)
  LinearLayout llOrderStatus;

  @BindView(R.id.ll_orderresult_market)
  LinearLayout llOrderWatch;

  @BindView(R.id.toolbar)
  Toolbar toolbar;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_order_result);
    overridePendingTransition(R.anim.trans_left_in,R.anim.trans_left_out);
    ButterKnife.bind(this);
    initializeResources();
  }

  private void initializeResources() {
    setSupportActionBar(toolbar);
    getSupportActionBar().setTitle(AppContext.getInstance().getString(R.string.heading_order_result));
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowHomeEnabled(true);
    toolbar.setNavigationOnClickListener(new OrderResultBackListener(this));
    // The activity itself is the click listener for both rows, and onClick tells them apart by
    // view id.
    llOrderStatus.setOnClickListener(this);
    llOrderWatch.setOnClickListener(this);
    customOrder.setText(Html.fromHtml("O"));
    customOrderMarket.setText(Html.fromHtml("K"));
    customOrderStatus.setText(Html.fromHtml("G"));
  }

  @Override
  public void onBackPressed() {
    // The default back call finishes this activity first; the lines after it still run and start
    // the main screen.
    super.onBackPressed();
    BaseAnalytics.Companion.getInstance(this).saveDeviceBackPressEvent();
    overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    Intent intent = new Intent(this, MainActivityV2.class);
    // CLEAR_TASK together with NEW_TASK starts MainActivityV2 as the only activity in a fresh
    // task, so back from there cannot return to this result screen.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(intent);
    finish();
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.ll_orderresult_order:
        Intent mIntentOrderStatus = new Intent(this, OrderStatusActivity.class);
        startActivity(mIntentOrderStatus);
        // Finishing here means that pressing back on the order status screen does not return to
        // this result screen.
        finish();
        break;
    }
  }
}
