/*
 * Shows a dialog whose only wired control is a close icon. onCreateView inflates the layout, binds
 * imgvCross through ButterKnife and registers this fragment as its click listener, and onStart
 * then sizes and styles the window. A listener passed to the one-argument constructor is stored in
 * listner.
 */
package com.welmero.financialplanning.mfmerger.dialogfragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;

/**
 * Dialog show cash/Equity and FD's selection
 *
 */
@SuppressLint("ValidFragment")
public class MFNewJourneyEquityFdDialogFragment  extends DialogFragment implements View.OnClickListener{
    private InvestmentDilaofListner listner;
    @BindView(R.id.imgv_cross)
    AppCompatImageView	imgvCross;

    /**
     * The framework recreates fragments through the no-argument constructor, so after such a
     * recreation listner is null.
     */
    public MFNewJourneyEquityFdDialogFragment(InvestmentDilaofListner listner) {
        this.listner=listner;
    }

    public MFNewJourneyEquityFdDialogFragment() {
    }

    private void initializeResource() {
     }

    private void attachClickListner() {
        imgvCross.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the close icon is handled. getDialog can be null when the fragment is not shown as
        // a dialog, hence the check before dismissing.
        switch (v.getId()){
            case R.id.imgv_cross:
                if(getDialog()!=null){
                 getDialog().dismiss();
                }
                break;

        }
    }
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_mfscrener_equity_fd_investment, container);
        // Binding must come before attachClickListner, since imgvCross stays null until
        // ButterKnife fills it.
        ButterKnife.bind(this, v);
        initializeResource();
        attachClickListner();
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            // Needs an attached activity, because getActivity returns null otherwise.
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int width = metrics.widthPixels;
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The window spans the screen width minus 30 pixels and wraps its content in height;
            // for example, a 1080 px wide display gives a 1050 px window. The transparent drawable
            // replaces the default window background, so only the layout's own drawing shows.
            dialog.getWindow().setLayout(width-30, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Callback taking the chosen option name and an amount.
     */
    public interface  InvestmentDilaofListner{
        void onProceedClick(String selected, double amount);
    }
}
