package com.welmero.melroro.debug;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.welmero.financialplanning.R;

/**
 * Terms of using Aadhaar for KYC, shown from the Aadhaar consent screen. Back returns to it.
 */
public class AadhaarTerms extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int padding = (int) (16 * inflater.getContext().getResources().getDisplayMetrics().density);
        TextView terms = new TextView(inflater.getContext());
        terms.setPadding(padding, padding, padding, padding);
        terms.setText(R.string.lbl_aadhaar_check_box);
        ScrollView scrollView = new ScrollView(inflater.getContext());
        scrollView.addView(terms);
        return scrollView;
    }

    /**
     * Implemented by the activity hosting the terms.
     */
    public interface OnFragmentInteractionListenerAT {
        void onFragmentInteraction(Uri uri);
    }
}
