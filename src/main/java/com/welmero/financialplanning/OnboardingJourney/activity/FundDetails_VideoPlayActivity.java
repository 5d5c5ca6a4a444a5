/*
 * Runs a six-page walkthrough of a fund details card: a ViewPager whose pages come from
 * OB_VideoPagerAdapter, six timed progress bars and six tappable section labels beneath them.
 * onCreate binds the views, sets fonts, attaches the adapter, wires the listeners and then starts
 * the first bar. Each bar fills over 3 seconds and, when full, moves the pager to the next page
 * and starts the next bar. Every page change, whether from that timer chain or from a tap, reaches
 * onPageSelected, which swaps the card image and shows one numbered badge and one highlight view.
 * Tapping a section label hides the bars, highlights that section's strip and jumps straight to
 * its page.
 */
package com.welmero.financialplanning.OnboardingJourney.activity;

import app.text.AppUiHelper;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.BaseActivity;
import com.welmero.financialplanning.OnboardingJourney.activity.adapter.OB_VideoPagerAdapter;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

/**
 * All behaviour starts from onCreate and then runs in the pager's page-change callback, the six
 * label click handlers and the progress-bar callbacks.
 */
public class FundDetails_VideoPlayActivity extends BaseActivity {

    public final static String TAG = "FundDetails_VideoPlayActivity";


    /**
     * The close button's click goes to FundVideoCloseListener, which is given this activity.
     */
    @BindView(R.id.img_close)
    AppCompatImageView img_close;

    /**
     * onPageSelected swaps this image on each page: mfcard_default on page 0, then mfcard_one to
     * mfcard_five on pages 1 to 5.
     */
    @BindView(R.id.img_card)
    AppCompatImageView img_card;

    /**
     * These are the badges one to five. onPageSelected shows only the badge matching pages 1 to 5
     * and hides all five on page 0.
     */
    @BindView(R.id.img_number_one)
    AppCompatImageView img_number_one;

    @BindView(R.id.img_number_two)
    AppCompatImageView img_number_two;

    @BindView(R.id.img_number_three)
    AppCompatImageView img_number_three;

    @BindView(R.id.img_number_four)
    AppCompatImageView img_number_four;

    @BindView(R.id.img_number_five)
    AppCompatImageView img_number_five;

    /**
     * This hint and the arrow below are hidden by the first tap on any section label, and nothing
     * in this class shows them again.
     */
    @BindView(R.id.txt_clickvideo)
    AppCompatTextView txt_clickvideo;

    @BindView(R.id.img_downarrow)
    AppCompatImageView img_downarrow;

    /**
     * These are the highlight overlays. Page 1 shows the arq view, page 2 crisil, page 3 return,
     * page 4 header, page 5 share, and page 0 shows none.
     */
    @BindView(R.id.v_arq_background)
    View v_arq_background;

    @BindView(R.id.v_return_background)
    View v_return_background;

    @BindView(R.id.v_crisil_background)
    View v_crisil_background;

    @BindView(R.id.v_header_background)
    View v_header_background;

    @BindView(R.id.v_share_background)
    View v_share_background;


    /**
     * IntiFont sets the header to the regular typeface and the scheme name to the bold one.
     */
    @BindView(R.id.txt_header)
    AppCompatTextView txt_header;

    @BindView(R.id.txt_scheme_name)
    AppCompatTextView txt_scheme_name;

    /**
     * These are the tappable section labels: txt_one to txt_six select pages 0 to 5.
     */
    @BindView(R.id.txt_one)
    AppCompatTextView txt_one;

    @BindView(R.id.txt_two)
    AppCompatTextView txt_two;

    @BindView(R.id.txt_three)
    AppCompatTextView txt_three;

    @BindView(R.id.txt_four)
    AppCompatTextView txt_four;

    @BindView(R.id.txt_five)
    AppCompatTextView txt_five;

    @BindView(R.id.txt_six)
    AppCompatTextView txt_six;

    /**
     * These are the strips under the sections. A tap colours its own strip with
     * video_botom_animation and sets the other five transparent. txt_one pairs with v_default,
     * txt_two with v_one, and so on up to txt_six with v_five.
     */
    @BindView(R.id.v_default)
    View v_default;

    @BindView(R.id.v_one)
    View v_one;

    @BindView(R.id.v_two)
    View v_two;

    @BindView(R.id.v_three)
    View v_three;

    @BindView(R.id.v_four)
    View v_four;

    @BindView(R.id.v_five)
    View v_five;


    /**
     * The fake drag started in setAdaptertoPager blocks user swipes, so the page changes only
     * through setCurrentItem calls in this class.
     */
    @BindView(R.id.pager)
    ViewPager pager;


    /**
     * There is one bar per page. The chain in setProgressAnimates makes only the bar of the
     * current step visible.
     */
    @BindView(R.id.progress1)
    OnBoardingCustomProgressBarHorizontal progress1;

    @BindView(R.id.progress2)
    OnBoardingCustomProgressBarHorizontal progress2;

    @BindView(R.id.progress3)
    OnBoardingCustomProgressBarHorizontal progress3;

    @BindView(R.id.progress4)
    OnBoardingCustomProgressBarHorizontal progress4;

    @BindView(R.id.progress5)
    OnBoardingCustomProgressBarHorizontal progress5;

    @BindView(R.id.progress6)
    OnBoardingCustomProgressBarHorizontal progress6;


    /**
     * This is 0 when it is passed to the adapter. Afterwards onPageSelected, the tap handlers and
     * the timer callbacks rewrite it.
     */
    private int pager_position = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_videoplayer);
        // Replaces the default opening transition with the left slide-in and slide-out animations.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        // Binding must come after setContentView so the @BindView ids resolve to views, and before
        // the calls below, which all use bound fields.
        ButterKnife.bind(FundDetails_VideoPlayActivity.this);
        IntiFont();
        // The adapter is attached before the listeners and the timer start, so the first
        // setCurrentItem from a tap or from the timer has pages to move to.
        setAdaptertoPager();
        setListner();
        // This runs last. From here the first bar starts its 3-second fill, and the automatic page
        // sequence continues with no further calls.
        setProgressAnimates();
    }

    private void IntiFont() {

        // The typefaces come from ObjectUtils, and both views must already be bound.
        txt_header.setTypeface(ObjectUtils.setFontRegular(FundDetails_VideoPlayActivity.this));
        txt_scheme_name.setTypeface(ObjectUtils.setFontBold(FundDetails_VideoPlayActivity.this));


    }

    private void setAdaptertoPager() {

        // pager_position is still 0 here because nothing has changed it before this call.
        OB_VideoPagerAdapter obVideoPagerAdapter = new OB_VideoPagerAdapter(getSupportFragmentManager(),  pager_position);
        pager.setAdapter(obVideoPagerAdapter);
        // While a fake drag is open, ViewPager's touch handling consumes the user's touches
        // without scrolling. Pages then move only through setCurrentItem from the timer and tap
        // handlers.
        pager.beginFakeDrag();


    }

    private void Hideprogressbar() {


        // Clearing comes before hiding. It cancels whichever bar animation is running, so a hidden
        // bar does not keep filling.
        progress1.clearAnimation();
        progress2.clearAnimation();
        progress3.clearAnimation();
        progress4.clearAnimation();
        progress5.clearAnimation();
        progress6.clearAnimation();


        // All six bars are hidden. The timer steps make the next bar visible again right after
        // this call.
        progress1.setVisibility(View.GONE);
        progress2.setVisibility(View.GONE);
        progress3.setVisibility(View.GONE);
        progress4.setVisibility(View.GONE);
        progress5.setVisibility(View.GONE);
        progress6.setVisibility(View.GONE);

    }

    private void setListner() {

        InstrumentationCallbacks.setOnClickListenerCalled(img_close, new FundVideoCloseListener(FundDetails_VideoPlayActivity.this));



        // Every page change, whether from the timer chain or a tap, arrives here. The two scroll
        // callbacks do nothing.
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {


            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {


                // Keeps pager_position equal to the page being shown. This replaces the
                // index-plus-one value that the tap and timer handlers store just before they call
                // setCurrentItem.
                pager_position = position;

                // Each case sets the whole visible state, so the result does not depend on the
                // previous page. For example, going from page 3 to page 1 hides badge three and
                // the return overlay, then shows badge one and the arq overlay. A position outside
                // 0 to 5 matches no case and changes nothing.
                switch (position) {
                    case 0: {

                        img_number_one.setVisibility(View.GONE);
                        img_number_two.setVisibility(View.GONE);
                        img_number_three.setVisibility(View.GONE);
                        img_number_four.setVisibility(View.GONE);
                        img_number_five.setVisibility(View.GONE);

                        // Page 0 shows the plain card with no badge and no overlay.
                        img_card.setImageResource(R.drawable.mfcard_default);


                        v_arq_background.setVisibility(View.GONE);
                        v_crisil_background.setVisibility(View.GONE);
                        v_return_background.setVisibility(View.GONE);
                        v_header_background.setVisibility(View.GONE);
                        v_share_background.setVisibility(View.GONE);


                        break;
                    }
                    case 1: {

                        img_number_one.setVisibility(View.VISIBLE);
                        img_number_two.setVisibility(View.GONE);
                        img_number_three.setVisibility(View.GONE);
                        img_number_four.setVisibility(View.GONE);
                        img_number_five.setVisibility(View.GONE);

                        img_card.setImageResource(R.drawable.mfcard_one);


                        v_arq_background.setVisibility(View.VISIBLE);
                        v_crisil_background.setVisibility(View.GONE);
                        v_return_background.setVisibility(View.GONE);
                        v_header_background.setVisibility(View.GONE);
                        v_share_background.setVisibility(View.GONE);

                        break;
                    }
                    case 2: {

                        img_number_one.setVisibility(View.GONE);
                        img_number_two.setVisibility(View.VISIBLE);
                        img_number_three.setVisibility(View.GONE);
                        img_number_four.setVisibility(View.GONE);
                        img_number_five.setVisibility(View.GONE);

                        img_card.setImageResource(R.drawable.mfcard_two);


                        v_arq_background.setVisibility(View.GONE);
                        v_crisil_background.setVisibility(View.VISIBLE);
                        v_return_background.setVisibility(View.GONE);
                        v_header_background.setVisibility(View.GONE);
                        v_share_background.setVisibility(View.GONE);

                        break;
                    }
                    case 3: {

                        img_number_one.setVisibility(View.GONE);
                        img_number_two.setVisibility(View.GONE);
                        img_number_three.setVisibility(View.VISIBLE);
                        img_number_four.setVisibility(View.GONE);
                        img_number_five.setVisibility(View.GONE);

                        img_card.setImageResource(R.drawable.mfcard_third);


                        v_arq_background.setVisibility(View.GONE);
                        v_crisil_background.setVisibility(View.GONE);
                        v_return_background.setVisibility(View.VISIBLE);
                        v_header_background.setVisibility(View.GONE);
                        v_share_background.setVisibility(View.GONE);

                        break;
                    }
                    case 4: {

                        img_number_one.setVisibility(View.GONE);
                        img_number_two.setVisibility(View.GONE);
                        img_number_three.setVisibility(View.GONE);
                        img_number_four.setVisibility(View.VISIBLE);
                        img_number_five.setVisibility(View.GONE);

                        img_card.setImageResource(R.drawable.mfcard_four);


                        v_arq_background.setVisibility(View.GONE);
                        v_crisil_background.setVisibility(View.GONE);
                        v_return_background.setVisibility(View.GONE);
                        v_header_background.setVisibility(View.VISIBLE);
                        v_share_background.setVisibility(View.GONE);

                        break;
                    }
                    case 5: {

                        img_number_one.setVisibility(View.GONE);
                        img_number_two.setVisibility(View.GONE);
                        img_number_three.setVisibility(View.GONE);
                        img_number_four.setVisibility(View.GONE);
                        img_number_five.setVisibility(View.VISIBLE);

                        img_card.setImageResource(R.drawable.mfcard_five);


                        v_arq_background.setVisibility(View.GONE);
                        v_crisil_background.setVisibility(View.GONE);
                        v_return_background.setVisibility(View.GONE);
                        v_header_background.setVisibility(View.GONE);
                        v_share_background.setVisibility(View.VISIBLE);

                        break;
                    }
                }
            }

        });


        /* Onclick of each section below the progressbar */

            /* First Section */
        InstrumentationCallbacks.setOnClickListenerCalled(txt_one, v -> {

            // Clearing and hiding every bar stops the running bar. Each later step is started only
            // from a running bar's callback, so after a tap the page no longer advances by itself.
            Hideprogressbar();

            // The hint and arrow disappear on the first tap and stay hidden.
            txt_clickvideo.setVisibility(View.GONE);
            img_downarrow.setVisibility(View.GONE);

            // Only this section's strip gets the highlight colour. The other five go back to
            // transparent, which clears the highlight left by any earlier tap.
            AppUiHelper.setBackgroundColorFromActivity(FundDetails_VideoPlayActivity.this, R.color.video_botom_animation, v_default);

            AppUiHelper.setBackgroundColorFromActivity(FundDetails_VideoPlayActivity.this, R.color.transparent, v_one);
            AppUiHelper.setBackgroundColorFromActivity(FundDetails_VideoPlayActivity.this, R.color.transparent, v_two);
            AppUiHelper.setBackgroundColorFromActivity(FundDetails_VideoPlayActivity.this, R.color.transparent, v_three);
            AppUiHelper.setBackgroundColorFromActivity(FundDetails_VideoPlayActivity.this, R.color.transparent, v_four);
            AppUiHelper.setBackgroundColorFromActivity(FundDetails_VideoPlayActivity.this, R.color.transparent, v_five);



            // Only the second store is kept, so pager_position is 1 here. setCurrentItem(0) then
            // fires onPageSelected, which sets it to 0 if the pager was on another page. ViewPager
            // gives no callback when the item is already current.
            pager_position = 0;
            pager_position = 1;
            // Smooth-scrolls to page 0. The card, badge and overlay changes come from
            // onPageSelected, not from this handler.
            pager.setCurrentItem(0, true);



        });

            /* Scound Section*/
        InstrumentationCallbacks.setOnClickListenerCalled(txt_two, v -> {

            // Same steps as the first section, but for page 1 with v_one highlighted.
            Hideprogressbar();

            txt_clickvideo.setVisibility(View.GONE);
            img_downarrow.setVisibility(View.GONE);

            AppUiHelper.setBackgroundColorFromActivity(FundDetails_VideoPlayActivity.this, R.color.transparent, v_default);

            AppUiHelper.setBackgroundColorFromActivity(FundDetails_VideoPlayActivity.this, R.color.video_botom_animation, v_one);
            AppUiHelper.setBackgroundColorFromActivity(FundDetails_VideoPlayActivity.this, R.color.transparent, v_two);
            AppUiHelper.setBackgroundColorFromActivity(FundDetails_VideoPlayActivity.this, R.color.transparent, v_three);
            AppUiHelper.setBackgroundColorFromActivity(FundDetails_VideoPlayActivity.this, R.color.transparent, v_four);
            AppUiHelper.setBackgroundColorFromActivity(FundDetails_VideoPlayActivity.this, R.color.transparent, v_five);

            // pager_position ends at 2 here until onPageSelected sets it to 1.
            pager_position = 1;
            pager_position = 2;
            pager.setCurrentItem(1, true);


        });

            /* Third Section */
        InstrumentationCallbacks.setOnClickListenerCalled(txt_three, v -> {
            // Same steps for page 2, with v_two highlighted.
            Hideprogressbar();

            txt_clickvideo.setVisibility(View.GONE);
            img_downarrow.setVisibility(View.GONE);

            AppUiHelper.setBackgroundColorFromActivity(FundDetails_VideoPlayActivity.this, R.color.transparent, v_default);

            AppUiHelper.setBackgroundColorFromActivity(FundDetails_VideoPlayActivity.this, R.color.transparent, v_one);
            AppUiHelper.setBackgroundColorFromActivity(FundDetails_VideoPlayActivity.this, R.color.video_botom_animation, v_two);
            AppUiHelper.setBackgroundColorFromActivity(FundDetails_VideoPlayActivity.this, R.color.transparent, v_three);
            AppUiHelper.setBackgroundColorFromActivity(FundDetails_VideoPlayActivity.this, R.color.transparent, v_four);
            AppUiHelper.setBackgroundColorFromActivity(FundDetails_VideoPlayActivity.this, R.color.transparent, v_five);


            // pager_position is left at 3 until onPageSelected sets it to 2.
            pager_position = 2;
            pager_position = 3;
            pager.setCurrentItem(2, true);

        });
            /* Fourth Section */
        InstrumentationCallbacks.setOnClickListenerCalled(txt_four, v -> {
            // Same steps for page 3, with v_three highlighted.
            Hideprogressbar();

            txt_clickvideo.setVisibility(View.GONE);
            img_downarrow.setVisibility(View.GONE);

            AppUiHelper.setBackgroundColorFromActivity(FundDetails_VideoPlayActivity.this, R.color.transparent, v_default);

            AppUiHelper.setBackgroundColorFromActivity(FundDetails_VideoPlayActivity.this, R.color.transparent, v_one);
            AppUiHelper.setBackgroundColorFromActivity(FundDetails_VideoPlayActivity.this, R.color.transparent, v_two);
            AppUiHelper.setBackgroundColorFromActivity(FundDetails_VideoPlayActivity.this, R.color.video_botom_animation, v_three);
            AppUiHelper.setBackgroundColorFromActivity(FundDetails_VideoPlayActivity.this, R.color.transparent, v_four);
            AppUiHelper.setBackgroundColorFromActivity(FundDetails_VideoPlayActivity.this, R.color.transparent, v_five);

            // pager_position is left at 4 until onPageSelected sets it to 3.
            pager_position = 3;
            pager_position = 4;
            pager.setCurrentItem(3, true);

        });
            /* Fifth Section */
        InstrumentationCallbacks.setOnClickListenerCalled(txt_five, v -> {
            // Same steps for page 4, with v_four highlighted.
            Hideprogressbar();

            txt_clickvideo.setVisibility(View.GONE);
            img_downarrow.setVisibility(View.GONE);

            AppUiHelper.setBackgroundColorFromActivity(FundDetails_VideoPlayActivity.this, R.color.transparent, v_default);

            AppUiHelper.setBackgroundColorFromActivity(FundDetails_VideoPlayActivity.this, R.color.transparent, v_one);
            AppUiHelper.setBackgroundColorFromActivity(FundDetails_VideoPlayActivity.this, R.color.transparent, v_two);
            AppUiHelper.setBackgroundColorFromActivity(FundDetails_VideoPlayActivity.this, R.color.transparent, v_three);
            AppUiHelper.setBackgroundColorFromActivity(FundDetails_VideoPlayActivity.this, R.color.video_botom_animation, v_four);
            AppUiHelper.setBackgroundColorFromActivity(FundDetails_VideoPlayActivity.this, R.color.transparent, v_five);

            // pager_position is left at 5 until onPageSelected sets it to 4.
            pager_position = 4;
            pager_position = 5;
            pager.setCurrentItem(4, true);

        });
            /* Sixth Section */
        InstrumentationCallbacks.setOnClickListenerCalled(txt_six, v -> {
            // Same steps for the last page, 5, with v_five highlighted.
            Hideprogressbar();

            txt_clickvideo.setVisibility(View.GONE);
            img_downarrow.setVisibility(View.GONE);

            AppUiHelper.setBackgroundColorFromActivity(FundDetails_VideoPlayActivity.this, R.color.transparent, v_default);

            AppUiHelper.setBackgroundColorFromActivity(FundDetails_VideoPlayActivity.this, R.color.transparent, v_one);
            AppUiHelper.setBackgroundColorFromActivity(FundDetails_VideoPlayActivity.this, R.color.transparent, v_two);
            AppUiHelper.setBackgroundColorFromActivity(FundDetails_VideoPlayActivity.this, R.color.transparent, v_three);
            AppUiHelper.setBackgroundColorFromActivity(FundDetails_VideoPlayActivity.this, R.color.transparent, v_four);
            AppUiHelper.setBackgroundColorFromActivity(FundDetails_VideoPlayActivity.this, R.color.video_botom_animation, v_five);

            // pager_position is left at 6 until onPageSelected sets it to 5. If the pager is
            // already on page 5, no callback fires and it stays 6.
            pager_position = 5;
            pager_position = 6;
            pager.setCurrentItem(5, true);

        });


    }

    private void setProgressAnimates() {


        // The animations are built from last to first. Each callback starts the next step's
        // animation, which must already exist as a final local before a lambda can capture it. The
        // sixth bar's end goes to FundVideoLastProgressListener instead of an inline step.
        final ProgressBarAnimation anim6 = new ProgressBarAnimation(progress6, 0, 100, new FundVideoLastProgressListener(this));
        // Each step fills its bar from 0 to 100 in 3000 ms, so the whole run takes 18 seconds if
        // left alone. Page 1 comes at 3 s, page 2 at 6 s, and so on up to page 5 at 15 s, and the
        // sixth bar runs from 15 s to 18 s.
        anim6.setDuration(3000);


        final ProgressBarAnimation anim5 = new ProgressBarAnimation(progress5, 0, 100, value -> {

            // The value is compared with 99, so this branch runs only after the fill passes 99 on
            // its way to 100.
            if (value > 99) {


                pager_position = 5;
                pager_position = 6;
                // Page 5 is the last case in onPageSelected. It is reached when the fifth bar
                // completes.
                pager.setCurrentItem(5, true);


                // All bars are cleared and hidden, including the fifth bar whose callback this is,
                // and then the sixth bar is shown and started.
                Hideprogressbar();
                progress6.setVisibility(View.VISIBLE);
                progress6.startAnimation(anim6);


            }

        });
        anim5.setDuration(3000);


        final ProgressBarAnimation anim4 = new ProgressBarAnimation(progress4, 0, 100, value -> {

            if (value > 99) {


                pager_position = 4;
                pager_position = 5;
                // When the fourth bar finishes, the pager moves to page 4 and the fifth bar
                // starts.
                pager.setCurrentItem(4, true);


                Hideprogressbar();
                progress5.setVisibility(View.VISIBLE);
                progress5.startAnimation(anim5);


            }

        });
        anim4.setDuration(3000);


        final ProgressBarAnimation anim3 = new ProgressBarAnimation(progress3, 0, 100, value -> {

            if (value > 99) {


                pager_position = 3;
                pager_position = 4;
                // When the third bar finishes, the pager moves to page 3 and the fourth bar
                // starts.
                pager.setCurrentItem(3, true);


                Hideprogressbar();
                progress4.setVisibility(View.VISIBLE);
                progress4.startAnimation(anim4);


            }

        });
        anim3.setDuration(3000);


        final ProgressBarAnimation anim2 = new ProgressBarAnimation(progress2, 0, 100, value -> {

            if (value > 99) {


                pager_position = 2;
                pager_position = 3;
                // When the second bar finishes, the pager moves to page 2 and the third bar
                // starts.
                pager.setCurrentItem(2, true);


                Hideprogressbar();
                progress3.setVisibility(View.VISIBLE);
                progress3.startAnimation(anim3);


            }

        });
        anim2.setDuration(3000);


        // anim1 is typed as plain Animation because only setDuration and startAnimation are used
        // on it.
        final Animation anim1 = new ProgressBarAnimation(progress1, 0, 100, value -> {

            if (value > 99) {


                pager_position = 1;
                pager_position = 2;
                // When the first bar finishes, the pager moves from page 0 to page 1 and the
                // second bar starts.
                pager.setCurrentItem(1, true);

                Hideprogressbar();
                progress2.setVisibility(View.VISIBLE);
                progress2.startAnimation(anim2);


            }
        });
        anim1.setDuration(3000);


        // Only the first bar is started directly, while the pager is still on page 0. Each later
        // bar starts from the previous bar's callback.
        progress1.startAnimation(anim1);


    }

}
