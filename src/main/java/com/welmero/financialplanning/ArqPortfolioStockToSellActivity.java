/*
 * Shows a portfolio screen that hosts one fragment in framelayout_main and passes it the
 * "stockToSellList" parcelable list unchanged from the launching intent. onCreate inflates the
 * layout, binds views and then calls initializeResources. That method sets up the toolbar title,
 * logo and up navigation, then adds the fragment. Back presses are logged to analytics first, then
 * either pop a fragment entry or close the screen with the reverse slide animation.
 */
package com.welmero.financialplanning;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import app.text.AppUiHelper;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.fragments.arqPortfolioActivity.ArqPortfolioStockToSellFragment;

public class ArqPortfolioStockToSellActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.img_title)
    ImageView imgTitle;
    @BindView(R.id.txt_title)
    TextView txtTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arq_portfolio);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        // Binding has to follow setContentView because the views are looked up in the inflated
        // layout, and initializeResources needs toolbar, txtTitle and imgTitle to be non-null.
        ButterKnife.bind(this);
        initializeResources();

    }

    private void initializeResources() {

        setSupportActionBar(toolbar);
        // The action bar's own title is blanked so that only txtTitle shows text in the toolbar.
        getSupportActionBar().setTitle("");
        AppUiHelper.setTextFromResource(R.string.toolbar_title_portfolio, txtTitle);

        imgTitle.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.arq_logo_white));

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        toolbar.setNavigationOnClickListener(new ArqPortfolioStockToSellBackListener(this));

        addFragment();
    }

    private void addFragment() {

        if (getSupportFragmentManager() != null) {

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();


            Bundle args = new Bundle();

            // If the intent has no such extra, getParcelableArrayListExtra returns null and the
            // fragment receives null under this key.
            args.putParcelableArrayList("stockToSellList", getIntent().getParcelableArrayListExtra("stockToSellList"));

            ArqPortfolioStockToSellFragment fragment = new ArqPortfolioStockToSellFragment();
            fragment.setArguments(args);

            // The fragment is not added to the back stack, so a back press finishes the activity
            // unless the fragment pushes entries of its own.
            fragmentTransaction.replace(R.id.framelayout_main, fragment);


            // This call commits even after state has been saved, and the transaction can then be
            // lost on restore.
            fragmentTransaction.commitAllowingStateLoss();
        }


    }

    public void setActivityTitle(String title) {

        // Null or empty titles are ignored, and the previous text stays.
        if (!TextUtils.isEmpty(title)) {
            txtTitle.setText(title);
        }
    }

    @Override
    public void onBackPressed() {
        BaseAnalytics baseAnalytics = BaseAnalytics.Companion.getInstance(this);
        baseAnalytics.saveDeviceBackPressEvent();

        // When there are no back stack entries, the default back behaviour finishes the activity
        // and the right-hand animation mirrors the entry one. Otherwise only one fragment entry is
        // popped.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            super.onBackPressed();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        }

    }
}
