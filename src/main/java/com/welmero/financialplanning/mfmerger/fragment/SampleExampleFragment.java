/*
 * Shows three progress bars whose widths are scaled to three fixed amounts relative to the
 * largest, then animates them filling and reveals three labels. onCreateView inflates the layout,
 * hides the labels, sizes each bar and starts a CountDownTimer. Each timer tick advances a shared
 * counter that drives all three bars, and once the counter passes 100 the labels become visible.
 * onDestroyView cancels the timer so the ticks stop touching released views.
 */
package com.welmero.financialplanning.mfmerger.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.mutualfund.popup.RecentSearchUtil;

public class SampleExampleFragment extends Fragment {

    private ProgressBar progressbar1;
    private ProgressBar progressbar2;
    private ProgressBar progressbar3;

    private TextView mLowLabel;
    private TextView mMidLabel;
    private TextView mHighLabel;

    private final int low = 17;
    private final int mid = 90;
    private final int high = 34;
    private CountDownTimer mCountDownTimer;
    private String getPercentage(int percentage){
        return percentage + "%";
    }

    private TextView low_text2, low_text1, low_text3;
    private RelativeLayout progress_bar_container;
    private LinearLayout ll_first_container;


    private Handler handler = new Handler();
    private int counter = 0;

    private void setProgressbar() {
        counter = 0;

        // Ticks about every 5 ms for 2.5 s. The counter reaches 101 after 101 ticks, roughly half
        // a second in, and every later tick sets the three labels visible.
        mCountDownTimer = new CountDownTimer(2500,5) {
            public void onTick(long millisUntilFinished) {
                if (counter <= 100) {
                    counter++;
                    progressbar1.setProgress(counter);
                    progressbar2.setProgress(counter);
                    progressbar3.setProgress(counter);
                } else {
                    low_text2.setVisibility(View.VISIBLE);
                    low_text1.setVisibility(View.VISIBLE);
                    low_text3.setVisibility(View.VISIBLE);
                }
            }

            // counter is reset at the start of each setProgressbar() call, so every new view
            // animates from empty.
            public void onFinish() {
                counter = counter+1;
            }

        }.start();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.simple_example, container, false);
        progressbar1 = (ProgressBar) view.findViewById(R.id.progressbar1);
        progressbar2 = (ProgressBar) view.findViewById(R.id.progressbar2);
        progressbar3 = (ProgressBar) view.findViewById(R.id.progressbar3);
        low_text1 = (TextView) view.findViewById(R.id.low_text1);
        low_text2 = (TextView) view.findViewById(R.id.low_text2);
        low_text3 = (TextView) view.findViewById(R.id.low_text3);
        // Hidden so they appear only after the fill; INVISIBLE keeps their space in the layout.
        low_text2.setVisibility(View.INVISIBLE);
        low_text1.setVisibility(View.INVISIBLE);
        low_text3.setVisibility(View.INVISIBLE);

        double low_width = 3600000;
        double mid_width = 7498000;
        double high_width = 34000000;


        // The largest amount, here high_width, takes the full usable width, and the other bars
        // scale down in proportion.
        double max = Math.max(Math.max(low_width,mid_width),high_width);

        // Worked ratios: 3600000/34000000 ≈ 0.106, 7498000/34000000 ≈ 0.221, and 34000000/34000000
        // = 1.
        double mydivide1 = low_width / max;

        double mydivide2 = mid_width / max;

        double mydivide3 = high_width / max;

        float textWidth = low_text1.getMeasuredWidth();

        float screenWith = RecentSearchUtil.getScreenWidth(getActivity());

        // Subtracts twelve times the pixel size of 14sp from the screen width. For example, if
        // spToPx(14) gave 42 on a 1080 px screen, 1080 - 504 = 576 px remain for the widest bar.
        screenWith = screenWith-(RecentSearchUtil.spToPx(14)*12);
        // The cast requires each bar's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) progressbar1.getLayoutParams();
        // The result is truncated to int: with 576 px usable, bar one gets (int)(576 × 0.106) = 60
        // px.
        params1.width = (int) (screenWith * (float) (mydivide1));
        progressbar1.setLayoutParams(params1);

        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) progressbar2.getLayoutParams();
        params2.width = (int) (screenWith * (float) mydivide2);
        progressbar2.setLayoutParams(params2);

        RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) progressbar3.getLayoutParams();
        params3.width = (int) (screenWith * (float) mydivide3);
        progressbar3.setLayoutParams(params3);

        // Started only after all widths are set, so the fill animation runs at the final sizes.
        setProgressbar();

        return view;
    }

    @Override
    public void onDestroyView() {
        // Stops pending ticks from calling setProgress and setVisibility on views from a destroyed
        // hierarchy.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        super.onDestroyView();
    }
}
