/*
 * Shows one page of a tour pager: an image, plus a title and subtitle that fade in one after the
 * other. newInstance stores the page position in the arguments, and onCreateView binds the views
 * and sets the image for that position. The text and fade run only when the page is both started
 * and visible to the user. The isStarted and isVisible flags, updated by onStart, onStop and
 * setUserVisibleHint, let whichever of those events comes last trigger setDatatoPager, so the fade
 * replays each time the page is shown.
 */
package com.welmero.financialplanning.financialPlanner.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.utils.DrawableUtils;

public class FpTourPagerFragment extends Fragment{
    /**
     * Both flags must be true for setDatatoPager to run.
     */
    private  boolean isStarted,isVisible;
    @BindView(R.id.img_fp_tour)
    AppCompatImageView img_tourImage;
    @BindView(R.id.txt_tour_title)
    AppCompatTextView tv_title;
    @BindView(R.id.txt_tour_subtitle)
    AppCompatTextView tv_subTitle;
    /**
     * Length of each fade in milliseconds; the subtitle starts only when the title ends, so with
     * 300 both are fully shown after about 600 ms.
     */
    private long animDuration = 300;

    /**
     * Shows the title and fades it in, then makes the subtitle visible and fades it when the
     * title's animation ends. Separate Animation objects are loaded so each view runs its own;
     * getActivity() must be non-null here.
     */
    private void loadTitleAnimation(final AppCompatTextView title, final AppCompatTextView subTitle, long animDuration) {

        title.setVisibility(View.VISIBLE);
        final Animation title_fadein_anim_set = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.fade_in_anim_set);
        final Animation subTitle_fadein_anim_set = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.fade_in_anim_set);
        title_fadein_anim_set.setDuration(animDuration);
        subTitle_fadein_anim_set.setDuration(animDuration);
        title.startAnimation(title_fadein_anim_set);
        title_fadein_anim_set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                subTitle.setVisibility(View.VISIBLE);
                subTitle.startAnimation(subTitle_fadein_anim_set);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }
    /**
     * Positions 0 to 3 select the page content; setDatatoPager and setImagePager read the value
     * back under the key "position".
     */
    public static FpTourPagerFragment newInstance (int position){
       FpTourPagerFragment tourPagerFrag= new FpTourPagerFragment();
       Bundle bundle = new Bundle();
       bundle.putInt("position",position);
       tourPagerFrag.setArguments(bundle);
       return tourPagerFrag;

    }

    private void setDatatoPager(){
        // Arguments must have been set, as newInstance does. For example, position 2 selects the
        // third title and subtitle strings, while a value outside 0 to 3 leaves the text unchanged
        // but still runs the fade.
        int pagerPosition = getArguments().getInt("position");
        switch(pagerPosition){
            case 0:
                tv_title.setText(getActivity().getResources().getString(R.string.txt_fp_tour_title01));
                tv_subTitle.setText(getActivity().getResources().getString(R.string.txt_fp_tour_subtitle01));

                break;
            case 1:
                tv_title.setText(getActivity().getResources().getString(R.string.txt_fp_tour_title02));
                tv_subTitle.setText(getActivity().getResources().getString(R.string.txt_fp_tour_subtitle02));
                break;
            case 2:
                tv_title.setText(getActivity().getResources().getString(R.string.txt_fp_tour_title03));
                tv_subTitle.setText(getActivity().getResources().getString(R.string.txt_fp_tour_subtitle03));
                break;
            case 3:
                tv_title.setText(getActivity().getResources().getString(R.string.txt_fp_tour_title04));
                tv_subTitle.setText(getActivity().getResources().getString(R.string.txt_fp_tour_subtitle04));
                break;
            default:
                break;
        }
        loadTitleAnimation(tv_title,tv_subTitle,animDuration);

    }
    private void setImagePager(){
        // Position 3, for example, shows ic_graphic_tour_4; values outside 0 to 3 leave the image
        // as the layout sets it.
        int pagerPosition = getArguments().getInt("position");
        switch(pagerPosition){
            case 0:
                img_tourImage.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_graphic_tour_1));
                break;
            case 1:
                img_tourImage.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_graphic_tour_2));

                break;
            case 2:
                img_tourImage.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_graphic_tour_3));
                break;
            case 3:
                img_tourImage.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_graphic_tour_4));

                break;
            default:
                break;
        }

    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
       View view = inflater.inflate(R.layout.fp_tour_page_fragment,container,false);
       // Views must be bound before setImagePager writes to img_tourImage; the text waits for
       // onStart or setUserVisibleHint.
       ButterKnife.bind(this,view);
       setImagePager();
        return view;
    }


    @Override
    public void onStart() {
        super.onStart();
        isStarted = true;
        // If the page was marked visible before it started, starting is the last condition met, so
        // the text and fade are applied here.
        if (isVisible) {
         setDatatoPager();
        }
    }
    @Override
    public void onStop() {
        super.onStop();
        isStarted = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the view exists, while the bound fields are still null.
        // Hiding both texts on each hint means the fade starts from hidden the next time the page
        // is shown.
        if (getView() != null) {
            tv_title.setVisibility(View.GONE);
            tv_subTitle.setVisibility(View.GONE);
        }
        isVisible = isVisibleToUser;
        // This handles the page being shown after it has started; the opposite order is handled in
        // onStart.
        if (isVisibleToUser && isStarted) {
            setDatatoPager();
        }
    }
}
