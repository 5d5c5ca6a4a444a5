/*
 * Fills one page of an onboarding pager from the position stored by newInstance, switching the
 * visibility and text of shared layout views per page. Page 0 shows only a description. Page 1
 * adds a header, a title and the numbered image ic_01. Pages 2 to 5 show a header, a description
 * and images ic_02 to ic_05, with the disclaimer visible only on page 3.
 */
package com.welmero.financialplanning.OnboardingJourney.activity.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;

public class VideoPager_Fragment extends Fragment {

    @BindView(R.id.txt_description)
    AppCompatTextView txt_description;

    @BindView(R.id.txt_header)
    AppCompatTextView txt_header;

    /**
     * Unlike the other bound views, this id comes from the com.welmero.melroro resource class, so
     * the inflated layout must contain a view with that id.
     */
    @BindView(com.welmero.melroro.R.id.txt_title)
    AppCompatTextView txt_title;

    @BindView(R.id.img_number)
    AppCompatImageView img_number;

    @BindView(R.id.txt_desclaimer)
    AppCompatTextView txt_desclaimer;

    /**
     * Keeps the index in the arguments, where setDatatoPager reads it; a fragment built without
     * this method has no arguments and would throw there.
     */
    public static VideoPager_Fragment newInstance(int position) {
        VideoPager_Fragment f = new VideoPager_Fragment();
        Bundle b = new Bundle();
        b.putInt("position", position);
        f.setArguments(b);
        return f;
    }

    /**
     * Every case sets the visibility of all four text views, but only page 0 touches img_number,
     * hiding it. The other pages keep the layout's own setting, which holds because each instance
     * inflates its own view. Positions outside 0 to 5 leave the layout exactly as inflated.
     */
    private void setDatatoPager() {
        int postion = getArguments().getInt("position");
        switch (postion) {
            case 0:
                txt_description.setVisibility(View.VISIBLE);
                txt_header.setVisibility(View.GONE);
                txt_title.setVisibility(View.GONE);
                txt_desclaimer.setVisibility(View.GONE);
                img_number.setVisibility(View.GONE);
                txt_description.setText(getResources().getString(R.string.str_investdefaulttxt));
                break;
            case 1:
                txt_description.setVisibility(View.VISIBLE);
                txt_header.setVisibility(View.VISIBLE);
                txt_title.setVisibility(View.VISIBLE);
                txt_desclaimer.setVisibility(View.GONE);
                txt_description.setText(getResources().getString(R.string.str_arqdesc));
                txt_title.setText(getResources().getString(R.string.str_arqtitle));
                txt_header.setText(getResources().getString(R.string.str_arqrating));
                img_number.setImageResource(R.drawable.ic_01);

                break;
            case 2:
                txt_description.setVisibility(View.VISIBLE);
                txt_header.setVisibility(View.VISIBLE);
                txt_title.setVisibility(View.GONE);
                txt_desclaimer.setVisibility(View.GONE);
                txt_description.setText(getResources().getString(R.string.str_three_desc));
                txt_header.setText(getResources().getString(R.string.str_three_header));
                img_number.setImageResource(R.drawable.ic_02);
                break;
            // For example, position 3 shows the header, description and disclaimer with ic_03 and
            // hides the title.
            case 3:
                txt_description.setVisibility(View.VISIBLE);
                txt_header.setVisibility(View.VISIBLE);
                txt_title.setVisibility(View.GONE);
                txt_desclaimer.setVisibility(View.VISIBLE);
                txt_description.setText(getResources().getString(R.string.str_four_desc));
                txt_header.setText(getResources().getString(R.string.str_four_header));
                img_number.setImageResource(R.drawable.ic_03);
                break;
            case 4:
                txt_description.setVisibility(View.VISIBLE);
                txt_header.setVisibility(View.VISIBLE);
                txt_title.setVisibility(View.GONE);
                txt_desclaimer.setVisibility(View.GONE);
                txt_description.setText(getResources().getString(R.string.str_five_desc));
                txt_header.setText(getResources().getString(R.string.str_five_header));
                img_number.setImageResource(R.drawable.ic_04);
                break;
            case 5:
                txt_description.setVisibility(View.VISIBLE);
                txt_header.setVisibility(View.VISIBLE);
                txt_title.setVisibility(View.GONE);
                txt_desclaimer.setVisibility(View.GONE);
                txt_description.setText(getResources().getString(R.string.str_six_desc));
                txt_header.setText(getResources().getString(R.string.str_six_header));
                img_number.setImageResource(R.drawable.ic_05);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_videopagerob, container, false);
        // Views must be bound before setDatatoPager runs, since every case writes to them.
        ButterKnife.bind(this, view);
        setDatatoPager();
        return view;
    }
}
