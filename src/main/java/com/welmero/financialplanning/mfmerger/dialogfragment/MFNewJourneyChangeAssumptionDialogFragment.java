/*
 * Shows a dialog where the user picks a fund type (Equity, Debt or Balanced) and a return rate on
 * a seven-step seek bar, then hands both to a listener. Each type owns a table of seven rate
 * strings. Selecting a type writes its table into the seven interval labels, moves the bar to a
 * default step and records that step's rate; moving the bar looks up the rate for its step in the
 * same table. The arguments carry the starting type and an earlier rate, onCreate reads them, and
 * onCreateView binds the views and calls initializeResource, which selects the starting type and
 * restores the earlier rate when it matches a table entry.
 */
package com.welmero.financialplanning.mfmerger.dialogfragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import app.text.AppUiHelper;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.mfmerger.interfaces.MFNewJourneyFilterDialogListener;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

public class MFNewJourneyChangeAssumptionDialogFragment extends DialogFragment implements View.OnClickListener {

    @BindView(R.id.txt_change)
    AppCompatTextView txt_change;
    @BindView(R.id.imgv_cross)
    AppCompatImageView imgvCross;
    @BindView(R.id.txt_where_to_invest)
    AppCompatTextView txt_where_to_invest;
    @BindView(R.id.btn_equity_fund)
    AppCompatTextView btn_equity_fund;
    @BindView(R.id.btn_debt_fund)
    AppCompatTextView btn_debt_fund;
    @BindView(R.id.btn_balanced_fund)
    AppCompatTextView btn_balanced_fund;
    @BindView(R.id.seek_bar)
    AppCompatSeekBar seek_bar;
    @BindView(R.id.txt_annualised_return)
    AppCompatTextView txt_annualised_return;
    @BindView(R.id.funds_container)
    LinearLayout funds_container;
    /**
     * These labels are filled in onCreateView. Until then getProgress returns -1 and
     * setTextInterval writes nothing.
     */
    AppCompatTextView[] intervalTextViews;
    /**
     * Set by the constructor, then replaced on attach by a parent fragment or host context that
     * implements the listener. When it is null, the confirm tap does nothing.
     */
    private MFNewJourneyFilterDialogListener listner;
    /**
     * The rate string that onClick passes to the listener. It keeps "0" until a known fund type is
     * selected or the bar moves under one.
     */
    private String seekbarReturns = "0";
    private String fundName = "";
    private String previousSeekBarReturns ="0";

    /**
     * Must equal the length of each table and the number of tv_interval views, because labels,
     * tables and seek bar steps share the indices 0 to 6.
     */
    private int INTERVAL_TEXT_COUNT = 7;
    private String[] EQUITY_INTERVAL_TEXT = new String[] {"5.0", "7.5", "10.0", "12.5", "15.0", "17.5", "20.0"};
    private String[] DEBT_INTERVAL_TEXT = new String[] {"2.5", "4.0", "5.5", "7.0", "8.5", "10.0", "11.5"};
    private String[] BALANCED_INTERVAL_TEXT = new String[] {"3.0", "5.5", "8.0", "10.4", "13.0", "15.5", "18.0"};

    public MFNewJourneyChangeAssumptionDialogFragment() {
    }

    /**
     * The float becomes a string so it can be looked up exactly in the tables. For example, 12.5f
     * gives "12.5" and 10f gives "10.0", and both match an Equity entry. A value not found in a
     * table leaves that fund's default position. Both go into the arguments, so the system can
     * recreate the dialog with them; the listener is then the parent fragment, set in onAttach.
     */
    public MFNewJourneyChangeAssumptionDialogFragment(MFNewJourneyFilterDialogListener listener,String fundName,float previousSeekBarReturns){
        this.listner = listener;
        Bundle bundle = new Bundle();
        bundle.putString("fundName", fundName);
        bundle.putString("previousSeekBarReturns", String.valueOf(previousSeekBarReturns));
        setArguments(bundle);
    }

    /**
     * A parent fragment that implements the listener wins over the host context. If neither does,
     * the listener from the constructor is kept; an instance built with the no-argument
     * constructor then has none.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getParentFragment() instanceof MFNewJourneyFilterDialogListener) {
            listner = (MFNewJourneyFilterDialogListener) getParentFragment();
        } else if (context instanceof MFNewJourneyFilterDialogListener) {
            listner = (MFNewJourneyFilterDialogListener) context;
        }
    }

    /**
     * Runs before onCreateView, so both values are in place when initializeResource reads them.
     * Without arguments the defaults "" and "0" stay.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            fundName = getArguments().getString("fundName");
            previousSeekBarReturns = getArguments().getString("previousSeekBarReturns");
        }
    }

    /**
     * Returns the first index whose entry equals value, ignoring case. It returns -1 when there is
     * no match, the table is empty, or the labels are not collected yet. For example, in the Debt
     * table "7.0" gives 3 and "6.0" gives -1. value must be non-null whenever the loop runs.
     */
    private int getProgress(String[] arr, String value) {
        int progress = -1;
        if(arr!=null && arr.length>0) {
            if(intervalTextViews!=null && intervalTextViews.length>0) {
                for (int j = 0; j < arr.length; j++) {
                    if (value.equalsIgnoreCase(arr[j])) {
                        progress = j;
                        break;
                    }
                }
            }
        }
        return progress;
    }

    /**
     * The seek bar listener is attached before the starting type is clicked, so the setProgress
     * calls made by that click already pass through it. performClick works here because the lines
     * just above route these buttons' clicks to onClick.
     */
    private void initializeResource() {
        InstrumentationCallbacks.setOnClickListenerCalled(btn_equity_fund, this);
        InstrumentationCallbacks.setOnClickListenerCalled(btn_debt_fund, this);
        InstrumentationCallbacks.setOnClickListenerCalled(btn_balanced_fund, this);
        InstrumentationCallbacks.setOnClickListenerCalled(imgvCross, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txt_change, this);

        seek_bar.incrementProgressBy(1);
        seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progressValue, boolean fromUser) {

                // The step indexes the table directly, so the bar's range must stay within 0 to 6
                // to match the seven entries.
                int progress = seekBar.getProgress();
                // map the seek bar position to the return rate of the selected fund type
                if(!TextUtils.isEmpty(fundName))
                {
                    if(fundName.equalsIgnoreCase("Equity"))
                    {
                        seekbarReturns = EQUITY_INTERVAL_TEXT[progress];
                    }else
                    if(fundName.equalsIgnoreCase("Debt"))
                    {
                        seekbarReturns = DEBT_INTERVAL_TEXT[progress];
                    }else
                    if(fundName.equalsIgnoreCase("Balanced"))
                    {
                        seekbarReturns = BALANCED_INTERVAL_TEXT[progress];
                    }
                }
                ApplicationUtils.log("Meena","seekbarReturns="+seekbarReturns+",progress="+progress+",fundName="+fundName) ;

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // An empty starting type falls back to Equity at its default step, with no restore. A type
        // other than these three selects no button and fills no labels, so seekbarReturns stays
        // "0" until the user picks a type.
        if(TextUtils.isEmpty(fundName))
        {
            btn_equity_fund.performClick();
        }else
        if(fundName.equalsIgnoreCase("Equity"))
        {
            btn_equity_fund.performClick();
            // For example, a stored "17.5" restores step 5. A value not in the table keeps the
            // step 3 set by the click, giving "12.5".
            int prog = getProgress(EQUITY_INTERVAL_TEXT,previousSeekBarReturns);
            setSeekBarProgress(prog,3);
        }else
            if(fundName.equalsIgnoreCase("Debt"))
        {
            btn_debt_fund.performClick();
            int prog = getProgress(DEBT_INTERVAL_TEXT,previousSeekBarReturns);
            setSeekBarProgress(prog,2);
        }else
            if(fundName.equalsIgnoreCase("Balanced"))
        {
            btn_balanced_fund.performClick();
            int prog = getProgress(BALANCED_INTERVAL_TEXT,previousSeekBarReturns);
            setSeekBarProgress(prog,3);
        }

    }

    /**
     * Writes args[j] into label j, so args must not be longer than intervalTextViews.
     */
    private void setTextInterval(String[] args) {
        if(args!=null && args.length>0) {
            if(intervalTextViews!=null && intervalTextViews.length>0) {
                for (int j = 0; j < args.length; j++) {
                    intervalTextViews[j].setText(args[j]);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_change:
                // With no listener the tap is ignored. With an empty fund type a toast asks for
                // one, and the dialog stays open in both cases.
                if(listner!=null) {
                    if(TextUtils.isEmpty(fundName))
                    {
                        AppUiHelper.showToastFromContextResource(R.string.please_select_fund_type_text,AppContext.getInstance());
                    }else {
                        CleverTapManager.sendCommonEvent(AppContext.getInstance(),"MF-SInvstRtrn-PInvst-BnChng");
                        // The rate is sent as the table string, for example "10.0", not as a
                        // number. The dialog is dismissed only after the listener returns.
                        listner.onChangeAssumption(seekbarReturns, fundName);
                        dismiss();
                    }
                }
                break;
            case R.id.imgv_cross:
                if(getDialog()!=null) {
                    CleverTapManager.sendCommonEvent(AppContext.getInstance(),"MF-SInvstRtrn-PInvst-IcnCross");
                    getDialog().dismiss();
                }
                    break;
             // Each fund button highlights itself and greys the other two. It then sets fundName
             // before moving the bar, so the seek bar listener maps the new step with the new
             // table. The explicit seekbarReturns assignment covers the case where the bar is
             // already at that step, since setProgress with an unchanged value fires no callback.
             case R.id.btn_equity_fund:
                 CleverTapManager.sendCommonEvent(AppContext.getInstance(),"MF-SInvstRtn-PInvst-BnEqFnds");
                    btn_equity_fund.setBackground(AppContext.getInstance().getDrawable(R.drawable.rounded_background_color_button));
                    btn_debt_fund.setBackground(AppContext.getInstance().getDrawable(R.drawable.custom_button_grey_new));
                    btn_balanced_fund.setBackground(AppContext.getInstance().getDrawable(R.drawable.custom_button_grey_new));
                    AppUiHelper.setTextColorFromContext(R.color.white,btn_equity_fund);
                    AppUiHelper.setTextColorFromContext(R.color.text_color,btn_debt_fund);
                    AppUiHelper.setTextColorFromContext(R.color.text_color,btn_balanced_fund);
                 fundName = "Equity";
                 setTextInterval(EQUITY_INTERVAL_TEXT);
                 seek_bar.setProgress(3);
                 seekbarReturns = EQUITY_INTERVAL_TEXT[3];
                    break;
            case R.id.btn_debt_fund:
                CleverTapManager.sendCommonEvent(AppContext.getInstance(),"MF-SInvstRtrn-PInvst-BnDebFnds");
                    btn_equity_fund.setBackground(AppContext.getInstance().getDrawable(R.drawable.custom_button_grey_new));
                    btn_debt_fund.setBackground(AppContext.getInstance().getDrawable(R.drawable.rounded_background_color_button));
                    btn_balanced_fund.setBackground(AppContext.getInstance().getDrawable(R.drawable.custom_button_grey_new));
                    AppUiHelper.setTextColorFromContext(R.color.text_color,btn_equity_fund);
                    AppUiHelper.setTextColorFromContext(R.color.white,btn_debt_fund);
                    AppUiHelper.setTextColorFromContext(R.color.text_color,btn_balanced_fund);
                    fundName = "Debt";
                setTextInterval(DEBT_INTERVAL_TEXT);
                // Debt's default is step 2, while the other two types use step 3;
                // initializeResource passes the same defaults.
                seek_bar.setProgress(2);
                seekbarReturns = DEBT_INTERVAL_TEXT[2];
                    break;
            case R.id.btn_balanced_fund:
                CleverTapManager.sendCommonEvent(AppContext.getInstance(),"MF-SInvstRtrn-PInvst-BnBalFnds");
                    btn_equity_fund.setBackground(AppContext.getInstance().getDrawable(R.drawable.custom_button_grey_new));
                    btn_debt_fund.setBackground(AppContext.getInstance().getDrawable(R.drawable.custom_button_grey_new));
                    btn_balanced_fund.setBackground(AppContext.getInstance().getDrawable(R.drawable.rounded_background_color_button));
                    AppUiHelper.setTextColorFromContext(R.color.text_color,btn_equity_fund);
                    AppUiHelper.setTextColorFromContext(R.color.text_color,btn_debt_fund);
                    AppUiHelper.setTextColorFromContext(R.color.white,btn_balanced_fund);
                fundName = "Balanced";
                setTextInterval(BALANCED_INTERVAL_TEXT);
                seek_bar.setProgress(3);
                seekbarReturns = BALANCED_INTERVAL_TEXT[3];
                    break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_dialog_mf_journey_change_assumption, container);
        ButterKnife.bind(this, view);
        CharSequence title1 = Html.fromHtml("<b>"+AppContext.getInstance().getResources().getString(R.string.where_to_invest)+"</b>");
        txt_where_to_invest.setText(title1);
        ButterKnife.bind(this, view);

        intervalTextViews = new AppCompatTextView[INTERVAL_TEXT_COUNT];
        intervalTextViews[0] = (AppCompatTextView) view.findViewById(R.id.tv_interval_1);
        intervalTextViews[1] = (AppCompatTextView) view.findViewById(R.id.tv_interval_2);
        intervalTextViews[2] = (AppCompatTextView) view.findViewById(R.id.tv_interval_3);
        intervalTextViews[3] = (AppCompatTextView) view.findViewById(R.id.tv_interval_4);
        intervalTextViews[4] = (AppCompatTextView) view.findViewById(R.id.tv_interval_5);
        intervalTextViews[5] = (AppCompatTextView) view.findViewById(R.id.tv_interval_6);
        intervalTextViews[6] = (AppCompatTextView) view.findViewById(R.id.tv_interval_7);

        // Must follow the label lookups, because selecting a fund type writes its table into them
        // and getProgress needs them.
        initializeResource();
        return view;
    }

    /**
     * The dialog window exists by onStart, so it is sized here. It spans the screen width minus 30
     * pixels, wraps its content in height, and gets a transparent window background.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int width = metrics.widthPixels;
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(width-30, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Moves the bar to prog when a table match was found, otherwise to defaultVal. After a match,
     * seekbarReturns takes the stored text itself, which differs from the table entry at most in
     * letter case.
     */
    public void setSeekBarProgress(int prog,int defaultVal)
 {
     if(prog!=-1)
     {
         seek_bar.setProgress(prog);
         seekbarReturns = previousSeekBarReturns;
     }else
     {
         seek_bar.setProgress(defaultVal);
     }

 }

}
