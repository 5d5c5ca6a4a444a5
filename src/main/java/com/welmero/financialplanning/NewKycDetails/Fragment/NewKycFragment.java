/*
 * Hosts the KYC correction flow as a pager of one to three steps: bank details, documents and IPV.
 * Which steps appear is worked out from the reject categories in the "reasons" JSON argument.
 * onCreateView derives the step titles and page count, and setflag stores them in fields. The
 * adapter then reads those fields to build each page, and the header is restyled as pages change.
 * Each page reports completion through onUploadKycNextPage, which moves to the next page. On the
 * last page it either opens the IPV recording screen or posts a RePush request and, on success,
 * opens a thank-you screen.
 */
package com.welmero.financialplanning.NewKycDetails.Fragment;

import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.NewKycDetails.Interface.UploadKycNextPageListener;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.ipvrest.IPVRequest;
import com.welmero.financialplanning.proguardExcluded.models.ipvrest.RejectCategory;
import com.welmero.financialplanning.proguardExcluded.ui.AutoViewPager;

import app.text.AppUiHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Registered with every page class as their UploadKycNextPageListener, so the pages drive
 * navigation and this fragment owns the header state.
 */
public class NewKycFragment extends Fragment implements UploadKycNextPageListener {

    public static final String TAG = "NewKycFragment";
    MyPagerAdapter pagerAdapter;
    View rootView;
    @BindView(R.id.viewpager_new_kyc)
    AutoViewPager pager;
    @BindView(R.id.img_step_one)
    AppCompatImageView img_step_one;
    @BindView(R.id.img_step_two)
    AppCompatImageView img_step_two;
    @BindView(R.id.img_step_three)
    AppCompatImageView img_step_three;
    @BindView(R.id.txt_head_documents)
    AppCompatTextView txt_head_step_two;
    @BindView(R.id.txt_head_ipv)
    AppCompatTextView txt_head_step_three;
    @BindView(R.id.txt_head_bank_details)
    AppCompatTextView txt_head_step_one;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.constraintLayout5)
    ConstraintLayout clHeader;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    /**
     * Page count read by MyPagerAdapter.getCount; stays 0 until setflag runs, so the adapter must
     * not be attached before then.
     */
    private int NO_OF_PAGE = 0;
    /**
     * These three labels are both the header texts and the keys that returnPageFragment matches to
     * choose a page class.
     */
    private String KYC_BANK_DETAILS = "Bank details";
    private String KYC_DOCUMENTS = "Documents";
    private String KYC_IPV = "IPV";
    private ProgressDialog progressDialog;
    /**
     * Raw JSON from the arguments, passed unchanged to every page's newInstance.
     */
    private String reasons;
    private String source;
    private String firstPageTitle = "";
    private String secondPageTitle = "";
    private String thirdPageTitle = "";

    private void addIPVRecordFragment() {
        // Uses the activity's fragment manager, so the new screen is added over the activity's
        // main frame rather than inside this fragment.
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();

        NewIPVRecordFragment fragment = new NewIPVRecordFragment();

        fragmentTransaction.setCustomAnimations(
                R.anim.slide_left_in,
                R.anim.slide_left_out,
                R.anim.trans_right_in,
                R.anim.trans_right_out);
        fragmentTransaction.add(R.id.framelayout_main, fragment);
        fragmentTransaction.addToBackStack(NewIPVRecordFragment.TAG);
        // Allows the commit even after state is saved, since this can be reached from a network
        // callback; the transaction may then be lost on restore.
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void addThankYouFragment(boolean isDiy) {

        // PushType is "1" for the non-DIY flow and "2" for DIY. Only a successful RePush opens the
        // thank-you screen. On error the progress is hidden, a toast says so and the user stays on
        // this page.
        if (!isDiy) {
                try {
                    showProgress();
                    JSONObject jsonObject = new JSONObject();
                    // Any exception while building the body, from the data source or
                    // JSONObject.put, lands in the catch below, which hides the dialog without a
                    // toast.
                    jsonObject.put("MfKycId", String.valueOf(new MFNewClientInfoDataSource().getMFClientInfo().getMFKycId()));
                    jsonObject.put("PushType","1");
                    final Request<String> mGetNifty = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST
                            , "https://kyc-service.example/DiyLiteService.svc/RePush", jsonObject.toString(),
                            new Response.Listener<String>() {
                                @Override
                                public void onResponse(String data) {
                                    hideProgress();
                                    done();

                                }
                            }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {

                            hideProgress();
                            AppUiHelper.showToastFromContextResource(R.string.something_went_wrong_please_try_after_sometime_message, AppContext.getInstance());

                        }
                    }
                    );

                    mGetNifty.setShouldCache(false);
                    // 60 s timeout and one retry; Volley grows the timeout by timeout × multiplier
                    // on retry, so with 1.0 the retry waits 60000 + 60000 = 120000 ms.
                    mGetNifty.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
                    AppContext appContext = new AppContext();
                    // The URL is used as the tag for both calls, so the cancel targets any earlier
                    // RePush queued under the same tag before this one is added.
                    appContext.cancelPendingRequests("https://kyc-service.example/DiyLiteService.svc/RePush");
                    appContext.addToRequestQueue(mGetNifty, "https://kyc-service.example/DiyLiteService.svc/RePush");
                } catch (Exception e) {
                    e.printStackTrace();
                    hideProgress();

                }


        } else {

            try {
                showProgress();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("MfKycId", String.valueOf(new MFNewClientInfoDataSource().getMFClientInfo().getMFKycId()));
                jsonObject.put("PushType","2");
                final Request<String> mGetNifty = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST
                        , "https://kyc-service.example/DiyLiteService.svc/RePush", jsonObject.toString(),
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String data) {

                                hideProgress();
                                done();

                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        hideProgress();
                        AppUiHelper.showToastFromContextResource(R.string.something_went_wrong_please_try_after_sometime_message, AppContext.getInstance());

                    }
                }
                );

                mGetNifty.setShouldCache(false);
                mGetNifty.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
                AppContext appContext = new AppContext();
                appContext.cancelPendingRequests("https://kyc-service.example/DiyLiteService.svc/RePush");
                appContext.addToRequestQueue(mGetNifty, "https://kyc-service.example/DiyLiteService.svc/RePush");
            } catch (Exception e) {
                e.printStackTrace();
                hideProgress();

            }
        }

    }

    private void done() {
        // The response arrives asynchronously; if the user has left by then, getActivity would be
        // null and starting a transaction would throw.
        if (!isAdded() || getActivity() == null)
            return;

        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        NewKycThankYouFragment fragment = new NewKycThankYouFragment();
        fragmentTransaction.setCustomAnimations(
                R.anim.slide_left_in,
                R.anim.slide_left_out,
                R.anim.trans_right_in,
                R.anim.trans_right_out);

        fragmentTransaction.add(R.id.framelayout_main, fragment);
        fragmentTransaction.addToBackStack("NewKycThankYouFragment");
        fragmentTransaction.commitAllowingStateLoss();

    }

    private void finishingAnimationLine(View view) {
        // Index 0 is the start colour and index 1 the end colour, so startTransition fades the
        // line from yellow to green.
        final ColorDrawable[] color = {new ColorDrawable(getResources().getColor(R.color.fp_progress_score_light_yellow_background_gradient_end)), new ColorDrawable(getResources().getColor(R.color.green_step))};
        TransitionDrawable trans = new TransitionDrawable(color);
        view.setBackground(trans);
        // Cross-fade lasts 500 ms.
        trans.startTransition(500);
    }

    private void initializeViewPager() {
        pagerAdapter = new MyPagerAdapter(getActivity().getSupportFragmentManager());
        // Keeps one page on each side alive, which covers every neighbour when there are at most
        // three pages.
        pager.setOffscreenPageLimit(1);
        pager.setAdapter(pagerAdapter);
        pager.setIndeterminate(true);
        pager.setDuration(3000);
        // Auto-scroll is off, so page changes come from swipes or from onUploadKycNextPage, not a
        // timer.
        pager.setAutoScrollEnabled(false);
        pager.setClipToPadding(false);
        // onPageSelected is not fired for the initial page 0, so the first step's bold style is
        // set here by hand.
        txt_head_step_one.setTypeface(null, Typeface.BOLD);
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Each index restyles all three steps. For example, i = 1 bolds step two, shows
                // step one as completed and animates view1 to green while view2 stays yellow.
                // Positions past 2 are ignored.
                if (i == 0) {
                    txt_head_step_one.setTypeface(null, Typeface.BOLD);
                    txt_head_step_two.setTypeface(null, Typeface.NORMAL);
                    txt_head_step_three.setTypeface(null, Typeface.NORMAL);
                    img_step_one.setImageResource(R.drawable.ic_step_1_active);
                    img_step_two.setImageResource(R.drawable.ic_step_2_inactive);
                    img_step_three.setImageResource(R.drawable.ic_step_3_inactive);
                    view1.setBackgroundColor(getResources().getColor(R.color.fp_progress_score_light_yellow_background_gradient_end));
                    view2.setBackgroundColor(getResources().getColor(R.color.fp_progress_score_light_yellow_background_gradient_end));
                } else if (i == 1) {
                    txt_head_step_one.setTypeface(null, Typeface.NORMAL);
                    txt_head_step_two.setTypeface(null, Typeface.BOLD);
                    txt_head_step_three.setTypeface(null, Typeface.NORMAL);
                    img_step_one.setImageResource(R.drawable.ic_step_completed);
                    img_step_two.setImageResource(R.drawable.ic_step_2_active);
                    img_step_three.setImageResource(R.drawable.ic_step_3_inactive);
                    finishingAnimationLine(view1);
                    view2.setBackgroundColor(getResources().getColor(R.color.fp_progress_score_light_yellow_background_gradient_end));
                } else if (i == 2) {
                    txt_head_step_one.setTypeface(null, Typeface.NORMAL);
                    txt_head_step_three.setTypeface(null, Typeface.BOLD);
                    txt_head_step_two.setTypeface(null, Typeface.NORMAL);
                    img_step_one.setImageResource(R.drawable.ic_step_completed);
                    img_step_two.setImageResource(R.drawable.ic_step_completed);
                    img_step_three.setImageResource(R.drawable.ic_step_3_active);
                    view1.setBackgroundColor(getResources().getColor(R.color.green_step));
                    finishingAnimationLine(view2);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Registers this fragment through a static setter on each page class, so the page
        // instances the adapter creates can call back here.
        NewKycBankDetailsFragment.setPageInterface(NewKycFragment.this);
        NewKycDocumentFragment.setPageInterface(NewKycFragment.this);
        NewKycIPVFragment.setPageInterface(NewKycFragment.this);
    }

    private Fragment returnPageFragment(String position, int pos) {
        // The title at a position selects the page class. Any unmatched title, such as "" or null,
        // falls back to bank details.
        if (position.equals(KYC_BANK_DETAILS)) {
            return NewKycBankDetailsFragment.newInstance(pos, reasons);
        } else if (position.equals(KYC_DOCUMENTS)) {
            return NewKycDocumentFragment.newInstance(pos, reasons);
        } else if (position.equals(KYC_IPV)) {
            return NewKycIPVFragment.newInstance(pos, reasons);
        }
        // Fallback: an unmatched title returns the bank details page.
        return NewKycBankDetailsFragment.newInstance(pos, reasons);
    }

    private void setMargins(View view, int left, int top, int right, int bottom) {
        // Only views whose layout params carry margins are changed; for others the call does
        // nothing. The values are pixels.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    /**
     * Parameter NO_OF_PAGE shadows the field and is copied into it. The titles are stored because
     * the adapter reads them later in getItem.
     */
    private void setflag(int NO_OF_PAGE, String tap1, String tap2, String tap3) {
        this.NO_OF_PAGE = NO_OF_PAGE;
        this.firstPageTitle = tap1;
        this.secondPageTitle = tap2;
        this.thirdPageTitle = tap3;
        this.txt_head_step_one.setText(tap1);
        this.txt_head_step_two.setText(tap2);
        this.txt_head_step_three.setText(tap3);
        // With one step, the whole step header is hidden and the scroll view gets a 24 px top
        // margin. With two steps, only the third step's icon, title and connector line are hidden.
        // Three steps leave the header as laid out.
        if (NO_OF_PAGE == 1) {
            clHeader.setVisibility(View.GONE);
            setMargins(horizontalScrollView, 0, 24, 0, 0);
        } else if (NO_OF_PAGE == 2) {
            img_step_three.setVisibility(View.GONE);
            txt_head_step_three.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
        }
    }

    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_new_kyc, container, false);
        ButterKnife.bind(this, rootView);

        // Requires arguments containing a "reasons" string; a missing bundle throws here.
        this.reasons = getArguments().getString("reasons");
        source = getArguments().getString("source");
        IPVRequest ipvRequest = DeserializeUtils.deSerializeResponseV2(reasons, IPVRequest.class);
        List<RejectCategory> rejectCategories = ipvRequest.getData().getRejectCategories();
        // Fixed slots keep the step order as bank, documents, IPV no matter the order of the
        // categories. Repeated categories only rewrite the same slot.
        String[] tabs = {"", "", ""};
        if (rejectCategories != null) {
            for (RejectCategory rejectCategory : rejectCategories) {
                String category = rejectCategory.getCategory();
                // "Bank" fills both slot 0 and the documents slot below. For example, categories
                // [Bank] give ["Bank details", "Documents", ""].
                if (category.equalsIgnoreCase("Bank")) {
                    tabs[0] = KYC_BANK_DETAILS;
                }
                if (category.equalsIgnoreCase("IPV")) {
                    tabs[2] = KYC_IPV;
                }
                if (category.equalsIgnoreCase("Photo") ||
                        category.equalsIgnoreCase("PAN") ||
                        category.equalsIgnoreCase("Signature") ||
                        category.equalsIgnoreCase("Address") ||
                        category.equalsIgnoreCase("Bank")) {
                    tabs[1] = KYC_DOCUMENTS;
                }
            }
        }
        // Drops empty slots while keeping their order. For example, [PAN, IPV] gives ["",
        // "Documents", "IPV"], then ["Documents", "IPV"].
        ArrayList<String> tabList = new ArrayList<>();
        for (String index : tabs) {
            if (!index.equals("")) {
                tabList.add(index);
            }
        }
        // Counted before padding, so noOfPage is the number of real steps, between 0 and 3.
        int noOfPage = tabList.size();
        if (tabList.size() != 3) {
            int diff = 3 - tabList.size();
            for (int i = diff; i < 3; i++) {
                tabList.add("");
            }
        }
        String[] arrTabList = tabList.toArray(new String[3]);

        /// Send landing page event to clevertap
        HashMap<String, Object> prop = CleverTapManager.commomParamter(new HashMap<String, Object>());
        prop.put("source", source);
        // The landing screen reported is the first visible step's title.
        prop.put("Landing Screen", arrTabList[0]);
        CleverTapManager.sendCommonEventWithHashMap(AppContext.getInstance(), "CK-S-PgLdCompleteKYC", prop);
        // Must run before initializeViewPager, because attaching the adapter reads NO_OF_PAGE and
        // the page titles stored here.
        setflag(noOfPage, arrTabList[0], arrTabList[1], arrTabList[2]);
        initializeViewPager();
        return rootView;
    }

    @Override
    public void onUploadKycNextPage(boolean isIpv, boolean isDiy) {
        if (pagerAdapter != null) {
            // Advances while a later page exists. With 2 pages, current 0 gives 1 > 0 and moves to
            // page 1; current 1 gives 1 > 1, which is false, so the flow finishes instead.
            if (pagerAdapter.getCount() - 1 > pager.getCurrentItem()) {
                pager.setCurrentItem(pager.getCurrentItem() + 1);
            } else {
                // On the last page, isIpv opens the recording screen directly; otherwise isDiy
                // picks the RePush PushType before the thank-you screen.
                if (isIpv) {
                    addIPVRecordFragment();
                } else {
                    addThankYouFragment(isDiy);
                }
            }
        }
    }

    public void showProgress() {
        // Dismisses any dialog already showing before replacing the reference, so repeated calls
        // do not leave an earlier dialog open.
        hideProgress();
        progressDialog = ProgressDialog.show(getActivity(), "", getString(R.string.please_wait), true);
    }

    /**
     * Builds each page fresh from the stored titles. As a state adapter it may destroy and later
     * re-create pages, so getItem can be called more than once for a position.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return NO_OF_PAGE;
        }

        @Override
        public float getPageWidth(int position) {
            // Each page fills the full width of the pager.
            return (1f);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return returnPageFragment(firstPageTitle, 0);
                case 1:
                    return returnPageFragment(secondPageTitle, 1);
                case 2:
                    return returnPageFragment(thirdPageTitle, 2);
                // NO_OF_PAGE counts at most three slots, so getCount keeps positions within 0–2
                // and this branch serves only as a fallback.
                default:
                    return NewKycBankDetailsFragment.newInstance(0, reasons);
            }
        }
    }
}
