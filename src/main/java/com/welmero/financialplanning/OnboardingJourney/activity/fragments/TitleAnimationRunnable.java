/*
 * Plays the slide-in-from-right animation on the title of the video tour page. It is posted from
 * onCreateView, so it needs the fragment attached and txt_title already bound when it runs.
 */
package com.welmero.financialplanning.OnboardingJourney.activity.fragments;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.welmero.financialplanning.R;

public final class TitleAnimationRunnable implements Runnable {
    public final Video_firstfragment fragment;

    public TitleAnimationRunnable(Video_firstfragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // The animation is loaded fresh on each run, using the fragment's activity as the context.
        Animation anim = AnimationUtils.loadAnimation(fragment.getActivity(), R.anim.slide_in_right_image);
        fragment.txt_title.startAnimation(anim);
    }
}
