/*
 * Renders one page of an onboarding tour. The "position" argument selects the title, the footer
 * text and the background image. newInstance stores that argument, and onCreateView binds the
 * views, fills them in from the position, and then splits the page height between the image area
 * and the footer. The split depends on the device's screen height in pixels. The fragment has to
 * be created through newInstance, because setDatatoPager reads the arguments without a null check.
 */
package com.welmero.financialplanning.OnboardingJourney.activity.fragments;

import app.text.AppUiHelper;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;

public class OnboardingPagerFragment extends Fragment {

    @BindView(R.id.img_background)
    LinearLayout img_background;
    @BindView(R.id.tv_bestscheme)
    AppCompatTextView tv_bestscheme;
    @BindView(R.id.ll_footer)
    LinearLayout ll_footer_back;
    @BindView(R.id.tv_footer)
    AppCompatTextView tv_footer;
    @BindView(R.id.tv_footer_avg)
    AppCompatTextView tv_footer_avg;

    /**
     * Returns the display height in pixels, taken from the activity's default display. It needs
     * the fragment to be attached, because it goes through getActivity().
     */
    private int getDeviceConfig() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    /**
     * Stores the page index in the arguments bundle, so it survives the fragment being recreated
     * by the framework.
     */
    public static OnboardingPagerFragment newInstance(int position) {
        OnboardingPagerFragment fragment = new OnboardingPagerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Fills the page for positions 0 to 3. Any other position leaves the views as they appear in
     * the layout. Only page 1 shows the tv_footer_avg line; the other pages keep it INVISIBLE, so
     * it still takes up its space.
     */
    private void setDatatoPager() {
        int position = getArguments().getInt("position");
        switch (position) {
            case 0:
                tv_footer_avg.setVisibility(View.INVISIBLE);
                tv_bestscheme.setText(getActivity().getResources().getString(R.string.str_bestscheme));
                img_background.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.tour_screen_01));
                // leading placeholder character is replaced by the logo image
                SpannableStringBuilder builder = new SpannableStringBuilder(AppUiHelper.newStringBuilderWith("  ").append(getActivity().getResources().getString(R.string.str_pager_one_footersss)).toString());

                // The span covers index 0 to 1, so only the first of the two leading spaces
                // becomes the logo. The second space separates the logo from the footer text.
                builder.setSpan(new ImageSpan(getActivity(),R.drawable.ic_arq_logo_ob), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                tv_footer.setText(builder, TextView.BufferType.SPANNABLE);
                break;
            case 1:
                tv_footer_avg.setVisibility(View.VISIBLE);
                tv_bestscheme.setText(getActivity().getResources().getString(R.string.str_earnhigh));
                tv_footer.setText(getActivity().getResources().getString(R.string.str_earnhigh_footer));
                AppUiHelper.setBackgroundFromLinearResource(R.drawable.tour_screen_02,img_background);
                break;
            case 2:
                tv_footer_avg.setVisibility(View.INVISIBLE);
                tv_bestscheme.setText(getActivity().getResources().getString(R.string.str_nocharges));
                tv_footer.setText(getActivity().getResources().getString(R.string.str_nocharges_footer));
                AppUiHelper.setBackgroundFromLinearResource(R.drawable.tour_screen_03,img_background);
                break;
            case 3:
                tv_footer_avg.setVisibility(View.INVISIBLE);
                tv_bestscheme.setText(getActivity().getResources().getString(R.string.str_widerange));
                tv_footer.setText(getActivity().getResources().getString(R.string.str_widerange_footer));
                AppUiHelper.setBackgroundFromLinearResource(R.drawable.tour_screen_04,img_background);
                break;
        }
    }

    /**
     * Splits the space between the image area and the footer by weight: 3 to 7 normally, or 3.8 to
     * 6.2 on screens taller than 2000 px. For example, on a 2340 px screen the image area gets 38%
     * and the footer gets 62%.
     */
    private void setLinearLayoutWeight() {
        float topweight = 3;
        float bottomweight = 7;
        if (getDeviceConfig() > 2000) {
            topweight = 3.8f;
            bottomweight = 6.2f;
        }
        // MATCH_PARENT combined with a weight makes the parent share its space by these weights.
        // That is why replacing the params here overrides whatever the layout file declared.
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, topweight);
        LinearLayout.LayoutParams paramtwo = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, bottomweight);
        img_background.setLayoutParams(param);
        ll_footer_back.setLayoutParams(paramtwo);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View vp = inflater.inflate(R.layout.fragment_onboardingpager, container, false);
        ButterKnife.bind(this, vp);
        // Content is set before the weights, and both steps run after bind, because each one
        // dereferences the bound fields.
        setDatatoPager();
        setLinearLayoutWeight();
        return vp;

    }
}
