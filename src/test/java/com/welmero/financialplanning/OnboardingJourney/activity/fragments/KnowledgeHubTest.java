/*
 * Exercises KnowledgeHubActivity under Robolectric: reaching it from the navigation drawer of
 * MainActivityV2, and opening each topic tile. A tile replaces the hub in framelayout_main with a
 * topic fragment whose "Screen" argument names the topic. Back or popBackStackImmediate brings
 * KnowledgeHubFragment back, so topics are pushed onto the back stack. setUp starts BackendStandIn
 * and signs in before each test, because the home screen is built signed in.
 */
package com.welmero.financialplanning.OnboardingJourney.activity.fragments;

import static com.welmero.financialplanning.ExtrasTestSupport.signIn;
import static com.welmero.financialplanning.ExtrasTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import backendstandin.BackendStandIn;

import com.welmero.financialplanning.KnowledgeHubActivity;
import com.welmero.financialplanning.MainActivityV2;
import com.welmero.financialplanning.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 14: the knowledge hub's topic tiles open their sections, which expand and collapse. */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeHubTest {

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start();
        signIn();
    }

    /**
     * visible() attaches the window so taps reach the views. Idling lets the hub's first fragment
     * transaction finish before the caller looks at the container.
     */
    private static KnowledgeHubActivity open() {
        KnowledgeHubActivity activity = Robolectric.buildActivity(KnowledgeHubActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), KnowledgeHubActivity.class)).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * The fragment currently in framelayout_main, either the hub or an open topic.
     */
    private static Fragment shown(KnowledgeHubActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
    }

    /** Job 14: the drawer's Knowledge hub row opens the hub; a tile opens its topic, whose question expands; back returns. */
    @Test
    public void drawerOpensHubAndTopicExpands() {
        MainActivityV2 home = Robolectric.buildActivity(MainActivityV2.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivityV2.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((DrawerLayout) home.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        // The help row is tapped first, then the Knowledge hub row.
        tap(home, R.id.layout_nav_help);
        tap(home, R.id.textViewKnowledgeHUB);
        Intent hub = shadowOf(home).getNextStartedActivity();
        assertEquals(KnowledgeHubActivity.class.getName(), hub.getComponent().getClassName());

        KnowledgeHubActivity activity = Robolectric.buildActivity(KnowledgeHubActivity.class, hub).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof KnowledgeHubFragment);
        // The back image stays hidden while the hub itself is showing.
        assertEquals(View.GONE, activity.findViewById(R.id.img_back).getVisibility());
        tap(activity, R.id.view_knowledge_hub_benefits);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment topic = shown(activity);
        // The benefits tile is topic 5, matching its place in the tile array of the next test.
        assertEquals(5, topic.getArguments().getInt("Screen"));
        View group = topic.getView().findViewById(R.id.group_benefit_angel);
        // The expected state is computed from the group's state before the tap. The check
        // therefore holds whether the section starts expanded or collapsed.
        int before = group.getVisibility();
        tap(topic.getView().findViewById(R.id.view_benefit_angel));
        assertEquals(before == View.VISIBLE ? View.GONE : View.VISIBLE, group.getVisibility());

        // Back pops the topic off the stack, and the hub returns.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof KnowledgeHubFragment);
    }

    /** Every tile opens its own topic screen (indices 0-7, in the tiles' order of meaning, not of the switch). */
    @Test
    public void everyTileOpensItsTopic() {
        // The array order is the expected order of Screen values: the tile at index i must open
        // Screen i.
        int[] tiles = {R.id.view_knowledge_hub_mf_benefit, R.id.view_knowledge_hub_return_mf, R.id.view_knowledge_hub_best_mf,
                R.id.view_knowledge_hub_investment_plan, R.id.view_knowledge_hub_withdrawals, R.id.view_knowledge_hub_benefits,
                R.id.view_knowledge_hub_taxation_mf, R.id.view_knowledge_hub_transaction};
        KnowledgeHubActivity activity = open();
        for (int screen = 0; screen < tiles.length; screen++) {
            tap(activity, tiles[screen]);
            shadowOf(Looper.getMainLooper()).idle();
            Fragment topic = shown(activity);
            assertTrue(topic instanceof MutualFundBenefitFragment);
            assertEquals(screen, topic.getArguments().getInt("Screen"));
            // A null view would mean the topic fragment was added but never created its layout.
            assertTrue(topic.getView() != null);
            // The pop runs synchronously, so the hub and its tiles are back before the next tap.
            activity.getSupportFragmentManager().popBackStackImmediate();
        }
    }
}
