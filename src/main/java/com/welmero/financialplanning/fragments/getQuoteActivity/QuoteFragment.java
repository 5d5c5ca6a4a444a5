/*
 * Shows live quote details for one instrument and refreshes them from broadcasts. onCreateView
 * binds the views, wires the seekbar listener and fills every field with placeholders. onResume
 * registers a receiver for the SEND_BROADCAST action and onPause removes it, so updates are
 * handled only while the fragment is resumed. Each quote response goes to loadBroadcastData, which
 * scales raw prices by the response's divisor, picks four or two decimals from the instrument
 * symbol, and fills open, close, high, low and lifetime values once while refreshing the rest on
 * every tick. The lifetime range drives a disabled seekbar whose position is mirrored onto a
 * second bar labelled with the last traded price.
 */
package com.welmero.financialplanning.fragments.getQuoteActivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.BroadcastHelper;
import com.welmero.financialplanning.helper.BroadcastHelperInterface;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.proguardExcluded.models.trade.BroadcastValues;
import com.welmero.financialplanning.proguardExcluded.models.trade.QuoteBroadcastResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.bestFive.BestFiveItem;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * This class is used for showing the quotes of the Instrument.
 */

public class QuoteFragment extends Fragment implements View.OnClickListener, HelperInterface, BroadcastHelperInterface {

    private static final String TAG = QuoteFragment.class.getSimpleName();
    /**
     * Quote value views, bound by ButterKnife in onCreateView and null before it; loadData puts
     * placeholders in them and loadBroadcastData overwrites them.
     */
    @BindView(R.id.txt_quote_open_val)
    TextView txtQuoteOpenVal;
    @BindView(R.id.txt_quote_close_val)
    TextView txtQuoteCloseVal;
    @BindView(R.id.txt_quote_high_val)
    TextView txtQuoteHighVal;
    @BindView(R.id.txt_quote_low_val)
    TextView txtQuoteLowVal;
    @BindView(R.id.txt_quote_total_buyqty_val)
    TextView txtQuoteTotalBuyqtyVal;
    @BindView(R.id.txt_quote_total_sellqty_val)
    TextView txtQuoteTotalSellqtyVal;
    @BindView(R.id.txt_quote_ltp_val)
    TextView txtQuoteLtpVal;
    @BindView(R.id.txt_quote_ttq_val)
    TextView txtQuoteTtqVal;
    @BindView(R.id.txt_quote_atp_val)
    TextView txtQuoteAtpVal;
    @BindView(R.id.txt_quote_volume_val)
    TextView txtQuoteVolumeVal;
    @BindView(R.id.txt_quote_lut_val)
    TextView txtQuoteLutVal;
    @BindView(R.id.txt_quote_ltt_val)
    TextView txtQuoteLttVal;
    @BindView(R.id.txt_quote_ucl_val)
    TextView txtQuoteUclVal;
    @BindView(R.id.txt_quote_lcl_val)
    TextView txtQuoteLclVal;
    @BindView(R.id.txt_quote_lifetimelow)
    TextView txtQuoteLifetimelow;
    @BindView(R.id.txt_quote_lifetimehigh)
    TextView txtQuoteLifetimehigh;
    /**
     * Bid and ask views show "quantity@price" taken from element 0 of the bid and ask lists.
     */
    @BindView(R.id.quote_fragment_bid)
    TextView quote_fragment_bid;
    @BindView(R.id.quote_fragment_ask)
    TextView quote_fragment_ask;
    /**
     * Main bar whose progress is the last traded price's offset within the lifetime range; the bar
     * below it only mirrors that progress and carries the price label as its thumb.
     */
    @BindView(R.id.fragment_quote_seekbar)
    SeekBar fragmentQuoteSeekbar;
    @BindView(R.id.fragment_quote_seekbar_value)
    SeekBar fragmentQuoteSeekbarValue;
    /**
     * Integer part of the last traded price from the latest tick, drawn as the thumb label of the
     * value seekbar; it starts at 0, so any label drawn before the first quote reads "0".
     */
    int ltpValue = 0;
    /**
     * An intent with a broadcastValues extra is checked first, so an intent carrying both extras
     * never reaches the quote branch; only the quoteBroadcastResponse extra leads to a screen
     * update.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ObjectUtils.isNotNull(intent)) {
                if (intent.hasExtra("broadcastValues")) {
                    BroadcastValues broadcastValues = intent.getParcelableExtra("broadcastValues");
                } else if (intent.hasExtra("quoteBroadcastResponse")) {
                    QuoteBroadcastResponse quoteBroadcastResponse = intent.getParcelableExtra("quoteBroadcastResponse");
                    // While the fragment is not attached the tick is dropped, not queued.
                    if (isAdded()) {
                        loadBroadcastData(quoteBroadcastResponse);
                    }
                }
            }
        }
    };

    /**
     * Builds the thumb label for the value seekbar: the text size is given in pixels from the
     * resolved _10sdp dimension, so no further scaling is applied. getResources() throws when the
     * fragment is detached; in onProgressChanged that is caught and logged.
     */
    private View createView(String text) {
        TextView childText = new TextView(getActivity());
        childText.setText(text);
        childText.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.place_buy));
        childText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._10sdp));
        return childText;
    }

    /**
     * Both helper getters return the shared singleton instances that the helper interfaces ask
     * for.
     */
    @Override
    public BroadcastHelper getBroadcastHelper() {
        return BroadcastHelper.getInstance();
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    /**
     * Without fragment arguments the call returns without touching any view. Each price is the raw
     * string parsed to a double and divided by the integer from
     * getBroadcastQuoteLtpDecimalSeprator: an open price of "123450" with divisor "100" gives
     * 1234.5 before formatting. Because this is double division, a zero divisor yields Infinity or
     * NaN rather than an exception.
     */
    public void loadBroadcastData(QuoteBroadcastResponse quoteBroadcastResponse) {
        // Any exception is logged here, and every update after the failing line is skipped for
        // that tick. A missing price range or best-five map does not raise one.
        try {
            Bundle args = getArguments();
            if (ObjectUtils.isNotNull(args)) {
                String companySymbol = args.getString("companySymbol");
                Map<String, List<BestFiveItem>> bean = quoteBroadcastResponse.getBroadCastBestFiveItems();

                // The new ArrayList values are replaced at once; each list is null when the map is
                // null or has no entry under key "1" (the bid side shown below) or "2" (the ask
                // side).
                List<BestFiveItem> bestFiveItemList1 = new ArrayList<>();
                bestFiveItemList1 = bean != null ? bean.get("1") : null;
                List<BestFiveItem> bestFiveItemList2 = new ArrayList<>();
                bestFiveItemList2 = bean != null ? bean.get("2") : null;

                // The ask list is sorted ascending and the bid list descending, so that element 0
                // of each is the entry shown in the bid and ask views.
                ObjectUtils.sortBestFiveAsce(bestFiveItemList2);
                ObjectUtils.sortBestFiveDesc(bestFiveItemList1);

                // The symbol check selects four-decimal formatting, otherwise two. The two
                // branches are otherwise identical, so a change to one must be copied to the
                // other.
                if (ObjectUtils.checkCurrencyExchange(companySymbol)) {

                    // Open, close, high and low are written only while the view still holds an
                    // empty or "--" placeholder, that is on the first tick after loadData; later
                    // ticks leave the first values in place until the view is recreated.
                    if (TextUtils.isEmpty(txtQuoteOpenVal.getText().toString().trim())
                            || txtQuoteOpenVal.getText().toString().trim().equalsIgnoreCase("--")) {


                        txtQuoteOpenVal.setText(ObjectUtils.get4DecimalString("" + ObjectUtils.getDoubleFromString(quoteBroadcastResponse.getBroadcastQuoteOpenPrice()) / ObjectUtils.getIntFromString(quoteBroadcastResponse.getBroadcastQuoteLtpDecimalSeprator()) + ""));
                    }

                    if (TextUtils.isEmpty(txtQuoteCloseVal.getText().toString().trim())
                            || txtQuoteCloseVal.getText().toString().trim().equalsIgnoreCase("--")) {


                        txtQuoteCloseVal.setText(ObjectUtils.get4DecimalString("" + ObjectUtils.getDoubleFromString(quoteBroadcastResponse.getBroadcastQuoteClosedPrice()) / ObjectUtils.getIntFromString(quoteBroadcastResponse.getBroadcastQuoteLtpDecimalSeprator()) + ""));
                    }

                    if (TextUtils.isEmpty(txtQuoteHighVal.getText().toString().trim())
                            || txtQuoteHighVal.getText().toString().trim().equalsIgnoreCase("--")) {


                        txtQuoteHighVal.setText(ObjectUtils.get4DecimalString("" + ObjectUtils.getDoubleFromString(quoteBroadcastResponse.getBroadcastQuoteHighPrice()) / ObjectUtils.getIntFromString(quoteBroadcastResponse.getBroadcastQuoteLtpDecimalSeprator()) + ""));
                    }

                    if (TextUtils.isEmpty(txtQuoteLowVal.getText().toString().trim())
                            || txtQuoteLowVal.getText().toString().trim().equalsIgnoreCase("--")) {

                        txtQuoteLowVal.setText(ObjectUtils.get4DecimalString("" + ObjectUtils.getDoubleFromString(quoteBroadcastResponse.getBroadcastQuoteLowPrice()) / ObjectUtils.getIntFromString(quoteBroadcastResponse.getBroadcastQuoteLtpDecimalSeprator()) + ""));
                    }

                    // The average traded price is replaced on every tick, unlike the four fields
                    // above.
                    txtQuoteAtpVal.setText(ObjectUtils.get4DecimalString("" + ObjectUtils.getDoubleFromString(quoteBroadcastResponse.getBroadcastQuoteAverageTradePrice()) / ObjectUtils.getIntFromString(quoteBroadcastResponse.getBroadcastQuoteLtpDecimalSeprator()) + ""));

                    // Both lifetime values depend on the low field alone being empty, which
                    // loadData sets to "" rather than "--"; once filled, both stay fixed.
                    if (txtQuoteLifetimelow.getText().toString().trim().equalsIgnoreCase("")) {
                        txtQuoteLifetimelow.setText(ObjectUtils.get4DecimalString("" + ObjectUtils.getDoubleFromString(quoteBroadcastResponse.getBroadcastQuoteLifeTimeLow()) / ObjectUtils.getIntFromString(quoteBroadcastResponse.getBroadcastQuoteLtpDecimalSeprator())));
                        txtQuoteLifetimehigh.setText(ObjectUtils.get4DecimalString("" + ObjectUtils.getDoubleFromString(quoteBroadcastResponse.getBroadcastQuoteLifeTimeHigh()) / ObjectUtils.getIntFromString(quoteBroadcastResponse.getBroadcastQuoteLtpDecimalSeprator())));
                    }
                    // Both lists must exist and hold an element 0, or both views keep their
                    // previous text. With quantity "50", raw price "123450" and divisor "100", the
                    // view shows "50@" followed by 1234.5 formatted to four decimals.
                    if (ObjectUtils.isNotNull(bestFiveItemList2) && ObjectUtils.isNotNull(bestFiveItemList1) && ObjectUtils.indexExists(bestFiveItemList1, 0) && ObjectUtils.indexExists(bestFiveItemList2, 0)) {

                        quote_fragment_bid.setText(bestFiveItemList1.get(0).getStrQuantity() + "@" + ObjectUtils.get4DecimalString("" + ObjectUtils.getDoubleFromString(bestFiveItemList1.get(0).getStrPrice()) / ObjectUtils.getIntFromString(quoteBroadcastResponse.getBroadcastQuoteLtpDecimalSeprator())));
                        quote_fragment_ask.setText(bestFiveItemList2.get(0).getStrQuantity() + "@" + ObjectUtils.get4DecimalString("" + ObjectUtils.getDoubleFromString(bestFiveItemList2.get(0).getStrPrice()) / ObjectUtils.getIntFromString(quoteBroadcastResponse.getBroadcastQuoteLtpDecimalSeprator())));
                    }
                } else {

                    // Two-decimal counterpart of the branch above, with the same write-once rules
                    // for open, close, high, low and the lifetime values.
                    if (TextUtils.isEmpty(txtQuoteOpenVal.getText().toString().trim())
                            || txtQuoteOpenVal.getText().toString().trim().equalsIgnoreCase("--")) {

                        txtQuoteOpenVal.setText(ObjectUtils.get2DecimalString("" + ObjectUtils.getDoubleFromString(quoteBroadcastResponse.getBroadcastQuoteOpenPrice()) / ObjectUtils.getIntFromString(quoteBroadcastResponse.getBroadcastQuoteLtpDecimalSeprator()) + ""));
                    }

                    if (TextUtils.isEmpty(txtQuoteCloseVal.getText().toString().trim())
                            || txtQuoteCloseVal.getText().toString().trim().equalsIgnoreCase("--")) {
                        txtQuoteCloseVal.setText(ObjectUtils.get2DecimalString("" + ObjectUtils.getDoubleFromString(quoteBroadcastResponse.getBroadcastQuoteClosedPrice()) / ObjectUtils.getIntFromString(quoteBroadcastResponse.getBroadcastQuoteLtpDecimalSeprator()) + ""));
                    }

                    if (TextUtils.isEmpty(txtQuoteHighVal.getText().toString().trim())
                            || txtQuoteHighVal.getText().toString().trim().equalsIgnoreCase("--")) {

                        txtQuoteHighVal.setText(ObjectUtils.get2DecimalString("" + ObjectUtils.getDoubleFromString(quoteBroadcastResponse.getBroadcastQuoteHighPrice()) / ObjectUtils.getIntFromString(quoteBroadcastResponse.getBroadcastQuoteLtpDecimalSeprator()) + ""));
                    }

                    if (TextUtils.isEmpty(txtQuoteLowVal.getText().toString().trim())
                            || txtQuoteLowVal.getText().toString().trim().equalsIgnoreCase("--")) {

                        txtQuoteLowVal.setText(ObjectUtils.get2DecimalString("" + ObjectUtils.getDoubleFromString(quoteBroadcastResponse.getBroadcastQuoteLowPrice()) / ObjectUtils.getIntFromString(quoteBroadcastResponse.getBroadcastQuoteLtpDecimalSeprator()) + ""));
                    }

                    txtQuoteAtpVal.setText(ObjectUtils.get2DecimalString("" + ObjectUtils.getDoubleFromString(quoteBroadcastResponse.getBroadcastQuoteAverageTradePrice()) / ObjectUtils.getIntFromString(quoteBroadcastResponse.getBroadcastQuoteLtpDecimalSeprator()) + ""));

                    if (txtQuoteLifetimelow.getText().toString().trim().equalsIgnoreCase("")) {
                        txtQuoteLifetimelow.setText(ObjectUtils.get2DecimalString("" + ObjectUtils.getDoubleFromString(quoteBroadcastResponse.getBroadcastQuoteLifeTimeLow()) / ObjectUtils.getIntFromString(quoteBroadcastResponse.getBroadcastQuoteLtpDecimalSeprator())));
                        txtQuoteLifetimehigh.setText(ObjectUtils.get2DecimalString("" + ObjectUtils.getDoubleFromString(quoteBroadcastResponse.getBroadcastQuoteLifeTimeHigh()) / ObjectUtils.getIntFromString(quoteBroadcastResponse.getBroadcastQuoteLtpDecimalSeprator())));
                    }
                    // Same bid and ask rule as the four-decimal branch: both lists need an element
                    // 0, or both views keep their previous text.
                    if (ObjectUtils.isNotNull(bestFiveItemList2) && ObjectUtils.isNotNull(bestFiveItemList1) && ObjectUtils.indexExists(bestFiveItemList1, 0) && ObjectUtils.indexExists(bestFiveItemList2, 0)) {

                        quote_fragment_bid.setText(bestFiveItemList1.get(0).getStrQuantity() + "@" + ObjectUtils.get2DecimalString("" + ObjectUtils.getDoubleFromString(bestFiveItemList1.get(0).getStrPrice()) / ObjectUtils.getIntFromString(quoteBroadcastResponse.getBroadcastQuoteLtpDecimalSeprator())));
                        quote_fragment_ask.setText(bestFiveItemList2.get(0).getStrQuantity() + "@" + ObjectUtils.get2DecimalString("" + ObjectUtils.getDoubleFromString(bestFiveItemList2.get(0).getStrPrice()) / ObjectUtils.getIntFromString(quoteBroadcastResponse.getBroadcastQuoteLtpDecimalSeprator())));
                    }
                }

                // These views show the response strings unscaled on every tick. The LTP view
                // receives the last trade quantity, and TTQ is reset to "--" each time.
                txtQuoteTotalBuyqtyVal.setText(quoteBroadcastResponse.getBroadcastQuoteTotalBuyQuantity());
                txtQuoteTotalSellqtyVal.setText(quoteBroadcastResponse.getBroadcastQuoteTotalSellQuantity());
                txtQuoteLtpVal.setText(quoteBroadcastResponse.getBroadcastQuoteLastTradeQuantity());
                txtQuoteTtqVal.setText("--");
                txtQuoteVolumeVal.setText(quoteBroadcastResponse.getBroadcastQuoteVolume());
                txtQuoteLutVal.setText(ObjectUtils.dateFormatForQuote(quoteBroadcastResponse.getBroadcastQuoteLastUpdateTime()));
                txtQuoteLttVal.setText(ObjectUtils.dateFormatForQuote(quoteBroadcastResponse.getBroadcastQuoteLastTradeTime()));
                // The range is read as "lower-upper": "1200-1500" gives LCL "1200" and UCL "1500",
                // unscaled. A null range or one without "-" yields fewer than two parts, and both
                // views show "--".
                String dailyPriceRange = quoteBroadcastResponse.getBroadcastQuoteDailyPriceRange();
                String[] daily_price_range = dailyPriceRange != null ? dailyPriceRange.split("-") : new String[0];
                if (daily_price_range.length > 1) {
                    txtQuoteUclVal.setText(daily_price_range[1] + "");
                    txtQuoteLclVal.setText(daily_price_range[0] + "");
                } else {
                    txtQuoteUclVal.setText("--");
                    txtQuoteLclVal.setText("--");
                }

                // Both bars return to a max of 100 on every tick and keep it when no non-zero
                // lifetime high is present; in that case the progress is not moved.
                fragmentQuoteSeekbar.setMax(100);
                fragmentQuoteSeekbarValue.setMax(100);
                // Integer division truncates: LTP "123456" with divisor "100" gives 1234. Unlike
                // the double divisions above, a divisor of 0 here throws ArithmeticException,
                // which the catch absorbs, leaving both bars at max 100. ltpValue is set before
                // setProgress so that the label drawn by the listener shows this tick's price.
                ltpValue = ObjectUtils.getIntFromString(ObjectUtils.getIntFromString(quoteBroadcastResponse.getBroadcastQuoteLtp()) / ObjectUtils.getIntFromString(quoteBroadcastResponse.getBroadcastQuoteLtpDecimalSeprator()) + "");
                if (quoteBroadcastResponse.getBroadcastQuoteLifeTimeHigh() != null && ObjectUtils.getFloatFromString(quoteBroadcastResponse.getBroadcastQuoteLifeTimeHigh()) != 0) {
                    // The range uses raw, undivided units: low "1000", high "2000" and LTP "1500"
                    // give max 1000 and progress 500, so the thumb sits halfway. The value bar
                    // gets the same max, so the mirrored progress lands at the same spot.
                    fragmentQuoteSeekbar.setMax(ObjectUtils.getIntFromString(quoteBroadcastResponse.getBroadcastQuoteLifeTimeHigh()) - ObjectUtils.getIntFromString(quoteBroadcastResponse.getBroadcastQuoteLifeTimeLow()));
                    fragmentQuoteSeekbarValue.setMax(ObjectUtils.getIntFromString(quoteBroadcastResponse.getBroadcastQuoteLifeTimeHigh()) - ObjectUtils.getIntFromString(quoteBroadcastResponse.getBroadcastQuoteLifeTimeLow()));
                    fragmentQuoteSeekbar.setProgress(ObjectUtils.getIntFromString(quoteBroadcastResponse.getBroadcastQuoteLtp()) - ObjectUtils.getIntFromString(quoteBroadcastResponse.getBroadcastQuoteLifeTimeLow()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The "--" on open, close, high and low and the "" on lifetime low are the markers
     * loadBroadcastData tests before filling those views, so changing these strings changes when
     * those views update. Progress 50 of 100 centres the bar until a quote arrives.
     */
    public void loadData() {
        txtQuoteOpenVal.setText("--");
        txtQuoteCloseVal.setText("--");
        txtQuoteHighVal.setText("--");
        txtQuoteLowVal.setText("--");
        txtQuoteTotalBuyqtyVal.setText("--");
        txtQuoteTotalSellqtyVal.setText("--");
        txtQuoteLtpVal.setText("--");
        txtQuoteTtqVal.setText("--");
        txtQuoteAtpVal.setText("--");
        txtQuoteVolumeVal.setText("--");
        txtQuoteUclVal.setText("--");
        txtQuoteLclVal.setText("--");
        txtQuoteLifetimelow.setText("");
        txtQuoteLifetimehigh.setText("");
        fragmentQuoteSeekbar.setMax(100);
        fragmentQuoteSeekbarValue.setMax(100);
        fragmentQuoteSeekbar.setProgress(50);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_quote, container, false);
        // ButterKnife binds the annotated view fields here, so every method that touches those
        // fields depends on this call having run.
        ButterKnife.bind(this, rootView);
        initializeResources();
        // setEvents runs before loadData, so the listener is already in place when loadData sets
        // the progress and can draw the initial label.
        setEvents();
        loadData();

        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // This pairs with the registration in onResume. Unregistering a receiver that was never
        // registered throws IllegalArgumentException, so the two calls must stay in these matching
        // callbacks.
        getActivity().unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter intentFilter = new IntentFilter("com.welmero.financialplanning.SEND_BROADCAST");
        // Registered as not exported, so other apps cannot deliver to it. Because registration
        // happens here, no ticks are handled while the fragment is paused.
        ContextCompat.registerReceiver(getActivity(), broadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * The main bar is disabled and not clickable, so its progress changes only through setProgress
     * in loadData and loadBroadcastData. Each change redraws the value bar's thumb from
     * createView(ltpValue) and copies the progress across, so the price label rides at the same
     * position.
     */
    public void setEvents() {
        fragmentQuoteSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                try {
                    // Android calls this only when the progress value changes, so a tick that
                    // leaves the progress unchanged keeps the old label even if ltpValue changed.
                    // If the bitmap step throws, the error is logged and the value bar keeps its
                    // previous thumb and progress.
                    fragmentQuoteSeekbarValue.setThumb(ApplicationUtils.getBitmapFromView(createView(ltpValue + "")));
                    fragmentQuoteSeekbarValue.setProgress(progress);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        fragmentQuoteSeekbar.setEnabled(false);
        fragmentQuoteSeekbar.setClickable(false);
    }

    private void initializeResources() {

    }

    @Override
    public void onClick(View v) {

    }
}
