package com.welmero.financialplanning.dialog;

import static com.welmero.financialplanning.ExtrasTestSupport.signInTrading;
import static com.welmero.financialplanning.ExtrasTestSupport.waitFor;
import static com.welmero.financialplanning.ExtrasTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;

import com.welmero.financialplanning.ExtrasTestSupport;
import com.welmero.financialplanning.PortfolioActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.portfolioActivity.AddEditFamilyMemberFragment;
import com.welmero.financialplanning.fragments.portfolioActivity.AddFamilyMemberFragment;
import com.welmero.financialplanning.fragments.portfolioActivity.ChildMembersFragment;
import com.welmero.financialplanning.fragments.portfolioActivity.PortfolioMutualFundFragmentV2;
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;

import backendstandin.BackendStandIn;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Insurance jobs 21-23: the portfolio's family sheets (switch the view to a member, add a member with OTP, remove one,
 * stop sharing). */
@RunWith(RobolectricTestRunner.class)
public class FamilySheetsTest {

    private ActivityController<PortfolioActivity> screen;
    private PortfolioActivity activity;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void signIn() {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        ExtrasTestSupport.useDefaultData();
        LoginCredentials credentials = signInTrading();
        credentials.setName("Asha Verma");
        credentials.setEmail("asha.verma@mail.example");
    }

    /** The portfolio closed as the user leaves it, which resets the chosen member for the next portfolio screen. */
    @After
    public void closePortfolio() {
        if (screen != null) screen.pause().stop().destroy();
    }

    /** The portfolio on its mutual-fund page (as the home screen opens it); its member chooser tapped, once the
     * family list has come back. */
    private RecyclerView openFamilySheet() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PortfolioActivity.class).putExtra("selectedId", 2).putExtra("from", "");
        screen = Robolectric.buildActivity(PortfolioActivity.class, intent).setup().visible();
        activity = screen.get();
        waitFor(() -> mfPage() != null && ((RecyclerView) mfPage().getView().findViewById(R.id.re_list_portfolio)).getAdapter() != null);
        tap(activity, R.id.frameSpinner);
        waitFor(() -> sheet() != null && sheet().getView() != null);
        RecyclerView members = sheet().getView().findViewById(R.id.rv_family_members_list);
        layOut(sheet().getView());
        return members;
    }

    private Fragment sheet() {
        return activity.getSupportFragmentManager().findFragmentByTag("FAMILY_MEMBERS");
    }

    private PortfolioMutualFundFragmentV2 mfPage() {
        for (Fragment main : activity.getSupportFragmentManager().getFragments())
            for (Fragment f : main.getChildFragmentManager().getFragments()) if (f instanceof PortfolioMutualFundFragmentV2 && f.getView() != null) return (PortfolioMutualFundFragmentV2) f;
        return null;
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, 2400);
    }

    /** Job 23: the chooser lists the client and the family the server returns; "All holdings" of a member switches the
     * title to that member and reloads the mutual-fund holdings for the member's client code; the sheet closes. */
    @Test
    public void memberChosenSwitchesPortfolio() throws Exception {
        RecyclerView members = openFamilySheet();
        JSONObject asked = ExtrasTestSupport.sent("GetFamilyDetails");
        assertNotNull("family not asked for", asked);
        assertEquals(4, members.getAdapter().getItemCount());
        View vikram = members.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Vikram Verma", ((TextView) vikram.findViewById(R.id.tv_name)).getText().toString());
        BackendStandIn.clearReceived();
        tap(vikram.findViewById(R.id.ll_title));
        shadowOf(Looper.getMainLooper()).idle();
        layOut(sheet().getView());
        tap(members.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_all_holdings));
        waitFor(() -> ExtrasTestSupport.wasSent("GetMFPortfolio") && sheet() == null && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Vikram", ((TextView) activity.findViewById(R.id.type)).getText().toString());
        assertTrue(ExtrasTestSupport.sentBody("GetMFPortfolio"), ExtrasTestSupport.sentBody("GetMFPortfolio").contains("A123789"));
    }

    /** Job 23, the app left just as a member's "All holdings" is chosen: the sheet still closes, without a crash. */
    @Test
    public void memberChosenAsTheAppIsLeftClosesTheSheet() throws Exception {
        RecyclerView members = openFamilySheet();
        tap(members.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_title));
        shadowOf(Looper.getMainLooper()).idle();
        layOut(sheet().getView());
        tap(members.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_all_holdings));
        screen.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        assertEquals(null, sheet());
        screen.restart().resume();
    }

    /** The family editor, as the chooser's "Add/Edit family" footer opens it, once its "shared with" page (built
     * beside the first) has listed the server's answer. */
    private void openFamilyEditor() throws Exception {
        RecyclerView members = openFamilySheet();
        tap(members.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.btn_add_edit_member));
        waitFor(() -> find(ParentMembersFragment.class) != null && find(ParentMembersFragment.class).getView() != null
                && ((RecyclerView) find(ParentMembersFragment.class).getView().findViewById(R.id.rv_family_members)).getAdapter() != null);
        layOut(activity.getWindow().getDecorView());
    }

    private <T extends Fragment> T find(Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** Job 22's lists with a member and a sharer the server has no name for: the editor lists each with no initials. */
    @Test
    public void memberWithoutNameIsListed() throws Exception {
        ExtrasTestSupport.useReply(folder, "WealthAuth/Api/GetFamilyDetails.json", "{\"success\":true,\"statuscode\":200,\"message\":\"\",\"data\":["
                + "{\"ParentClientID\":\"781234\",\"ChildClientCode\":\"A123789\",\"ChildClientID\":\"781299\",\"ChildName\":\"Vikram Verma\",\"ChildEmailID\":\"vikram.verma@mail.example\"},"
                + "{\"ParentClientID\":\"781234\",\"ChildClientCode\":\"A124002\",\"ChildClientID\":\"781305\",\"ChildName\":\"\",\"ChildEmailID\":\"meera.verma@mail.example\"}]}");
        ExtrasTestSupport.useReply(folder, "WealthAuth/Api/GetSharedMembers.json", "{\"success\":true,\"statuscode\":200,\"message\":\"\",\"data\":[{\"ParentClientCode\":\"A120055\",\"ParentName\":\"\"}]}");
        try {
            openFamilyEditor();
            RecyclerView children = find(ChildMembersFragment.class).getView().findViewById(R.id.rv_family_members);
            assertEquals(2, children.getAdapter().getItemCount());
            assertEquals("VV", ((TextView) children.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_icon_name)).getText().toString());
            assertEquals("", ((TextView) children.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_icon_name)).getText().toString());
            RecyclerView sharing = find(ParentMembersFragment.class).getView().findViewById(R.id.rv_family_members);
            assertEquals("", ((TextView) sharing.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_icon_name)).getText().toString());
        } finally {
            ExtrasTestSupport.useDefaultData();
        }
    }

    /** Job 22 as the phone turns: the portfolio, with the editor's members page open, is rebuilt (the page with it)
     * and shows again. */
    @Test
    public void familyEditorSurvivesRecreation() throws Exception {
        openFamilyEditor();
        screen.recreate();
        activity = screen.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main).getView());
    }

    /** Job 21: the editor's "add member" form with a PAN and client code asks the server to send the member an OTP;
     * the OTP sheet (titled with the name the server returned) sends the typed OTP and shows the server's success. */
    @Test
    public void memberAddedWithOtp() throws Exception {
        openFamilyEditor();
        tap(find(ChildMembersFragment.class).getView().findViewById(R.id.btn_add_more_family_member));
        shadowOf(Looper.getMainLooper()).idle();
        View form = find(AddFamilyMemberFragment.class).getView();
        ((TextView) form.findViewById(R.id.et_pan_number)).setText("ABCPV5678K");
        ((TextView) form.findViewById(R.id.et_client_code)).setText("A125555");
        BackendStandIn.clearReceived();
        tap(form.findViewById(R.id.btn_add));
        waitFor(() -> find(AddFamilyOTPBottomSheet.class) != null && find(AddFamilyOTPBottomSheet.class).getView() != null);
        JSONObject asked = ExtrasTestSupport.sent("AddDelete_FamilyPortFolio");
        assertEquals(1, asked.getInt("option"));
        assertEquals("A125555", asked.getString("childClientCode"));
        View otp = find(AddFamilyOTPBottomSheet.class).getView();
        assertEquals("Enter the OTP sent to Rohan's registered mobile number", ((TextView) otp.findViewById(R.id.txt_otp_title)).getText().toString());

        ((TextView) otp.findViewById(R.id.et_enter_otp)).setText("482913");
        BackendStandIn.clearReceived();
        tap(otp.findViewById(R.id.btn_confirm));
        waitFor(() -> find(SuccessBottomSheet.class) != null);
        JSONObject verified = ExtrasTestSupport.sent("AddDelete_FamilyPortFolio");
        assertEquals(2, verified.getInt("option"));
        assertEquals("482913", verified.getString("otp"));
        assertEquals("ABCPV5678K", verified.getString("pan_NO"));
        assertEquals("A125555", verified.getString("childClientCode"));
    }

    /** Job 22: a member's delete icon and the sheet's Delete ask the server to remove that member (option 4) and drop
     * the row; on the "shared with" tab, the list of those who share with the client comes from the server, and
     * Delete on a row's sheet revokes that person's sharing and empties the list. */
    @Test
    public void memberRemovedAndSharingStopped() throws Exception {
        openFamilyEditor();
        RecyclerView children = find(ChildMembersFragment.class).getView().findViewById(R.id.rv_family_members);
        assertEquals(2, children.getAdapter().getItemCount());
        tap(children.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_delete));
        shadowOf(Looper.getMainLooper()).idle();
        BackendStandIn.clearReceived();
        tap(find(DeleteFamilyMemberBottomSheet.class).getView().findViewById(R.id.btn_delete));
        waitFor(() -> find(DeleteSuccessBottomSheet.class) != null);
        JSONObject removed = ExtrasTestSupport.sent("AddDelete_FamilyPortFolio");
        assertEquals(4, removed.getInt("option"));
        assertEquals("A123789", removed.getString("childClientCode"));
        assertEquals(1, children.getAdapter().getItemCount());

        ((ViewPager) find(AddEditFamilyMemberFragment.class).getView().findViewById(R.id.vp_add_edit_family_member)).setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView sharing = find(ParentMembersFragment.class).getView().findViewById(R.id.rv_family_members);
        layOut(activity.getWindow().getDecorView());
        tap(sharing.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_delete));
        shadowOf(Looper.getMainLooper()).idle();
        BackendStandIn.clearReceived();
        tap(find(DeleteParentMemberBottomSheet.class).getView().findViewById(R.id.btn_delete));
        waitFor(() -> sharing.getVisibility() == View.GONE);
        assertEquals("A120055", ExtrasTestSupport.sent("RevokePortfolioMember").getString("ParentClientCode"));
        assertEquals(0, sharing.getAdapter().getItemCount());
    }
}
