/*
 * One page of the video tour. It inflates fragment_videotour, binds the title and background views
 * with ButterKnife, and then posts TitleAnimationRunnable to the main looper, so the title slides
 * in after the view is created.
 */
package com.welmero.financialplanning.OnboardingJourney.activity.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;

public class Video_firstfragment extends Fragment {

    /**
     * The id comes from the com.welmero.melroro R class, while img_background uses the app's own R
     * class.
     */
    @BindView(com.welmero.melroro.R.id.txt_title)
    AppCompatTextView txt_title;
    @BindView(R.id.img_background)
    AppCompatImageView img_background;

    /**
     * Stores the given position in the arguments bundle under "position".
     */
    public static Video_firstfragment newInstance(int position) {
        Video_firstfragment fragment = new Video_firstfragment();
        Bundle b = new Bundle();
        b.putInt("position", position);
        fragment.setArguments(b);
        return fragment;
    }

    private  void setAnimation(){
        // Posting, rather than calling directly, runs the animation in a later main-thread
        // message, after onCreateView has returned the view.
        new Handler(Looper.getMainLooper()).post(new TitleAnimationRunnable(this));
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_videotour, container, false);
        // Binding must come before setAnimation, because the posted runnable reads txt_title.
        ButterKnife.bind(this, rootView);
        InitFont();
       setAnimation();
        return rootView;
    }



    private void InitFont() {
    }

}
