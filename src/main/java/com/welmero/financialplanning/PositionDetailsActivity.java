/*
 * Shows the details for a list of net positions. initializeResources reads the "netDetails" list
 * and the "viewType" string from the launching intent into fields, and addFragment then passes
 * both to a PositionDetailsFragment in R.id.framelayout_main. The fields must be filled before
 * addFragment runs, because the bundle is built from them. Unlike the other two activities,
 * onCreate here sets no transition animation.
 */
package com.welmero.financialplanning;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.fragments.positionDetailsActivity.PositionDetailsFragment;
import com.welmero.financialplanning.proguardExcluded.models.trade.position.NetPositionItem;

import java.util.ArrayList;

public class PositionDetailsActivity extends TradingActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Replaced in initializeResources by the intent's list, which is null if the caller passed no
     * "netDetails" extra.
     */
    ArrayList<NetPositionItem> netDetails = new ArrayList<>();
    String viewType;

    private void addFragment(){

        if(getSupportFragmentManager()!=null){
            FragmentTransaction ft =getSupportFragmentManager().beginTransaction();
            Fragment posDetailsFrag = new PositionDetailsFragment();

            Bundle bundle = new Bundle();
            // The values go to the fragment under the same keys the intent used.
            bundle.putParcelableArrayList("netDetails",netDetails);
            bundle.putString("viewType",viewType);
            posDetailsFrag.setArguments(bundle);
            ft.replace(R.id.framelayout_main,posDetailsFrag);
            // The commit is allowed after state has been saved, at the cost of the change possibly
            // being lost on restore.
            ft.commitAllowingStateLoss();
        }
    }

    private void initializeResources(){

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        ((TextView)toolbar.findViewById(R.id.txt_common_toolbar)).setText(R.string.toolbar_title_positions_details);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new PositionDetailsBackListener(PositionDetailsActivity.this));
        netDetails = new ArrayList<>();
        netDetails = this.getIntent().getParcelableArrayListExtra("netDetails");
        // viewType is null when the extra is absent and is passed on to the fragment as it is.
        viewType = this.getIntent().getStringExtra("viewType");
        addFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_position_details);
        ButterKnife.bind(this);
        initializeResources();
    }
}
