/*
 * Connects the view fields of MainActivityV2 to views found under a root view using Butter Knife's
 * lookup helpers, and clears those fields again on unbind. The one-argument constructor uses the
 * activity window's decor view as the root, so it only finds views once the activity's content
 * layout has been set. Every field is looked up as required. A missing id, or a view of the wrong
 * class, throws during construction, and the error text names the field taken from the description
 * string. unbind nulls every field and can run only once per binding object. A second call throws,
 * because the stored target has already been cleared.
 */
package com.welmero.financialplanning;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.google.android.material.navigation.NavigationView;

/**
 * Implements Butter Knife's Unbinder so the activity can keep this object and release its view
 * references through one unbind call.
 */
public class MainActivityV2_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind runs; a null value marks the bindings as already cleared,
     * and unbind checks exactly that.
     */
    private MainActivityV2 target;

    /**
     * The decor view is the top of the window's hierarchy and contains the content layout, so
     * every id below is searched across the whole window, toolbar and drawer included.
     */
    @UiThread
    public MainActivityV2_ViewBinding(MainActivityV2 target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Accepts any root view, so the same bindings can be resolved against a hierarchy other than
     * the window, as long as it holds every id below.
     */
    @UiThread
    public MainActivityV2_ViewBinding(MainActivityV2 target, View source) {
        this.target = target;

        // Each lookup stops construction at the first failure, so the layout must hold all of
        // these ids at once. The quoted string is used only in the error message, and keeping it
        // equal to the field name makes a failure point straight at the right field.
        target.AppAnimLayout = Utils.findRequiredViewAsType(source, R.id.usrname_anim_layout, "field 'AppAnimLayout'", LinearLayout.class);
        target.ImgAppAnimIcon = Utils.findRequiredViewAsType(source, R.id.img_profile_pic, "field 'ImgAppAnimIcon'", ImageView.class);
        // This id comes from the melroro R class, not this package's R. The layout must
        // contain a view under that module's id, and renaming it there breaks this lookup.
        target.txtAppName = Utils.findRequiredViewAsType(source, com.welmero.melroro.R.id.txt_common_toolbar, "field 'txtAppName'", TextView.class);
        // The user id and user name text views are bound as plain TextView, so any TextView
        // subclass placed under these ids passes the class check.
        target.txtUserId = Utils.findRequiredViewAsType(source, R.id.txt_user_id, "field 'txtUserId'", TextView.class);
        target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'txtUserName'", TextView.class);
        // The drawer, its navigation view and the main container are looked up like every other
        // view, so a layout that nests them differently still binds as long as each id exists
        // under the root.
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", LinearLayout.class);
        target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
        target.layoutHideShowTrading = Utils.findRequiredViewAsType(source, R.id.layout_hide_show_trading, "field 'layoutHideShowTrading'", LinearLayout.class);
        target.layoutNavHelp = Utils.findRequiredViewAsType(source, R.id.layout_nav_help, "field 'layoutNavHelp'", LinearLayout.class);
        target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'layoutContainer'", LinearLayout.class);
        target.layoutNavRegisterWithAngel = Utils.findRequiredViewAsType(source, R.id.layout_nav_register_with_angel, "field 'layoutNavRegisterWithAngel'", LinearLayout.class);
        target.layoutNavLogout = Utils.findRequiredViewAsType(source, R.id.layout_nav_logout, "field 'layoutNavLogout'", LinearLayout.class);
        target.layoutNavSetting = Utils.findRequiredViewAsType(source, R.id.layout_nav_setting, "field 'layoutNavSetting'", LinearLayout.class);
        target.layoutNavOffers = Utils.findRequiredViewAsType(source, R.id.layout_nav_offers, "field 'layoutNavOffers'", LinearLayout.class);
        // Fields typed CustomTextView require the layout to declare that exact class or a subclass
        // under the id; a plain TextView there fails the class check and throws.
        target.txtDropDownTrading = Utils.findRequiredViewAsType(source, R.id.txt_dropdown_trading, "field 'txtDropDownTrading'", CustomTextView.class);
        target.layoutGoToMyProfile = Utils.findRequiredViewAsType(source, R.id.layout_go_to_my_profile, "field 'layoutGoToMyProfile'", LinearLayout.class);
        target.imgGoToMyProfile = Utils.findRequiredViewAsType(source, R.id.img_go_to_my_profile, "field 'imgGoToMyProfile'", ImageView.class);
        target.txtTrading = Utils.findRequiredViewAsType(source, R.id.txt_trading, "field 'txtTrading'", CustomTextView.class);
        target.txtHelp = Utils.findRequiredViewAsType(source, R.id.txt_help, "field 'txtHelp'", CustomTextView.class);
        target.txtSetting = Utils.findRequiredViewAsType(source, R.id.txt_setting, "field 'txtSetting'", CustomTextView.class);
        target.txtOffers = Utils.findRequiredViewAsType(source, R.id.txt_offers, "field 'txtOffers'", CustomTextView.class);
        target.txtBuySell = Utils.findRequiredViewAsType(source, R.id.txt_buy_sell, "field 'txtBuySell'", CustomTextView.class);
        target.txtOrderStatus = Utils.findRequiredViewAsType(source, R.id.txt_order_status, "field 'txtOrderStatus'", CustomTextView.class);
        target.txtPositions = Utils.findRequiredViewAsType(source, R.id.txt_positions, "field 'txtPositions'", CustomTextView.class);
        target.txtHoldings = Utils.findRequiredViewAsType(source, R.id.txt_holdings, "field 'txtHoldings'", CustomTextView.class);
        target.txtLimit = Utils.findRequiredViewAsType(source, R.id.txt_limit, "field 'txtLimit'", CustomTextView.class);
        target.txtFundTransfer = Utils.findRequiredViewAsType(source, R.id.txt_fund_transfer, "field 'txtFundTransfer'", CustomTextView.class);
        target.txtContactUs = Utils.findRequiredViewAsType(source, R.id.txt_contactus, "field 'txtContactUs'", CustomTextView.class);
        target.txtKnowledgeHub = Utils.findRequiredViewAsType(source, R.id.txt_knowlege_hub, "field 'txtKnowledgeHub'", CustomTextView.class);
        target.txtArticles = Utils.findRequiredViewAsType(source, R.id.txt_articles, "field 'txtArticles'", CustomTextView.class);
        target.txtFAQ = Utils.findRequiredViewAsType(source, R.id.txt_faq, "field 'txtFAQ'", CustomTextView.class);
        target.layoutNavTrading = Utils.findRequiredViewAsType(source, R.id.layout_nav_trading, "field 'layoutNavTrading'", LinearLayout.class);
        target.layoutNavBuySell = Utils.findRequiredViewAsType(source, R.id.layout_nav_buy_sell, "field 'layoutNavBuySell'", LinearLayout.class);
        target.layoutNavOrderStatus = Utils.findRequiredViewAsType(source, R.id.layout_nav_order_status, "field 'layoutNavOrderStatus'", LinearLayout.class);
        target.layoutNavPositions = Utils.findRequiredViewAsType(source, R.id.layout_nav_positions, "field 'layoutNavPositions'", LinearLayout.class);
        target.layoutNavHoldings = Utils.findRequiredViewAsType(source, R.id.layout_nav_holdings, "field 'layoutNavHoldings'", LinearLayout.class);
        target.layoutNavLimit = Utils.findRequiredViewAsType(source, R.id.layout_nav_limit, "field 'layoutNavLimit'", LinearLayout.class);
        target.layoutNavFundTransfer = Utils.findRequiredViewAsType(source, R.id.layout_nav_fund_transfer, "field 'layoutNavFundTransfer'", LinearLayout.class);
        // The mutual fund rows follow the same pairing as the trading rows, a CustomTextView label
        // plus a LinearLayout row, and each pair needs both ids present.
        target.txtMutualFundOrderStatus = Utils.findRequiredViewAsType(source, R.id.txt_mf_order_status, "field 'txtMutualFundOrderStatus'", CustomTextView.class);
        target.txtMutualFundActiveSIP = Utils.findRequiredViewAsType(source, R.id.txt_mf_active_sip, "field 'txtMutualFundActiveSIP'", CustomTextView.class);
        target.layoutNavMutualFundOrderStatus = Utils.findRequiredViewAsType(source, R.id.layout_nav_mf_order_status, "field 'layoutNavMutualFundOrderStatus'", LinearLayout.class);
        target.layoutNavMutualFundActiveSIP = Utils.findRequiredViewAsType(source, R.id.layout_nav_mf_mf_active_sip, "field 'layoutNavMutualFundActiveSIP'", LinearLayout.class);
        // The toolbar id is resolved from another module's R class rather than this package's, so
        // the toolbar in the layout must carry that module's id.
        target.toolbar = Utils.findRequiredViewAsType(source, com.torletec.offlinekyc.zip.R.id.toolbar, "field 'toolbar'", Toolbar.class);

        // The login/logout label is a plain TextView, while its two icons must be CustomTextView,
        // so swapping the classes in the layout makes construction throw.
        target.txtLogoutLogin = Utils.findRequiredViewAsType(source, R.id.txt_logout_login, "field 'txtLogoutLogin'", TextView.class);
        target.txtLogoutIcon = Utils.findRequiredViewAsType(source, R.id.txt_logout_icon, "field 'txtLogoutIcon'", CustomTextView.class);
        target.txtLoginIcon = Utils.findRequiredViewAsType(source, R.id.txt_login_icon, "field 'txtLoginIcon'", CustomTextView.class);
        target.layoutNavMyPolicy = Utils.findRequiredViewAsType(source, R.id.layout_nav_mypolicies, "field 'layoutNavMyPolicy'", LinearLayout.class);
        target.txtMyPolicy = Utils.findRequiredViewAsType(source, R.id.txt_mypolicies, "field 'txtMyPolicy'", CustomTextView.class);
        target.layoutNavHelpExpanded = Utils.findRequiredViewAsType(source, R.id.layout_nav_help_expanded, "field 'layoutNavHelpExpanded'", LinearLayout.class);
        target.textViewFAQ = Utils.findRequiredViewAsType(source, R.id.textViewFAQ, "field 'textViewFAQ'", TextView.class);
        target.textViewKnowledge = Utils.findRequiredViewAsType(source, R.id.textViewKnowledge, "field 'textViewKnowledge'", TextView.class);
        target.textViewKnowledgeHUB = Utils.findRequiredViewAsType(source, R.id.textViewKnowledgeHUB, "field 'textViewKnowledgeHUB'", TextView.class);
        target.textViewContactUs = Utils.findRequiredViewAsType(source, R.id.textViewContactUs, "field 'textViewContactUs'", TextView.class);
        target.txtDropdownHelp = Utils.findRequiredViewAsType(source, R.id.txt_dropdown_help, "field 'txtDropdownHelp'", CustomTextView.class);
        target.txtNFO = Utils.findRequiredViewAsType(source, R.id.txt_nfo, "field 'txtNFO'", CustomTextView.class);
        target.layoutNavNFO = Utils.findRequiredViewAsType(source, R.id.layout_nav_nfo, "field 'layoutNavNFO'", LinearLayout.class);
        target.txtAngelBeeFeedback = Utils.findRequiredViewAsType(source, R.id.txt_feedback, "field 'txtAngelBeeFeedback'", CustomTextView.class);
        target.layoutNavAngelBeeFeedback = Utils.findRequiredViewAsType(source, R.id.layout_nav_feedback, "field 'layoutNavAngelBeeFeedback'", LinearLayout.class);
        // The badge must inflate as an AppCompatTextView or a subclass; any other TextView class
        // under this id throws during the class check.
        target.alertBadge = Utils.findRequiredViewAsType(source, R.id.alert_badge, "field 'alertBadge'", AppCompatTextView.class);
        target.notificationBellFrame = Utils.findRequiredViewAsType(source, R.id.notif_bellFrame, "field 'notificationBellFrame'", FrameLayout.class);
        target.frameLayoutMain = Utils.findRequiredViewAsType(source, R.id.framelayout_main, "field 'frameLayoutMain'", FrameLayout.class);
        // The untyped lookup only checks that the id exists, so the field holds a plain View and
        // the layout may use any view class here.
        target.layoutReport = Utils.findRequiredView(source, R.id.layoutReport, "field 'layoutReport'");
        target.tvReportDropDown = Utils.findRequiredViewAsType(source, R.id.tvReportDropDown, "field 'tvReportDropDown'", TextView.class);
        // Uses the same untyped lookup as layoutReport, so the report item container can be any
        // view class as long as the id is present.
        target.layoutReportItems = Utils.findRequiredView(source, R.id.layoutReportItems, "field 'layoutReportItems'");
        target.tvAmcStatement = Utils.findRequiredViewAsType(source, R.id.tvAmcStatement, "field 'tvAmcStatement'", TextView.class);
        target.tvCapitalGainLoss = Utils.findRequiredViewAsType(source, R.id.tvCapitalGainLoss, "field 'tvCapitalGainLoss'", TextView.class);
        // Untyped as well; only presence of the id is enforced for the mandates view.
        target.layoutMandates = Utils.findRequiredView(source, R.id.layoutMandates, "field 'layoutMandates'");
    }

    /**
     * Callers must stop using the activity's bound fields after this, because each one becomes
     * null.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copies the field to a local so the activity can still be written to after the field
        // itself is cleared below.
        MainActivityV2 target = this.target;
        // A second unbind on the same object throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the view fields are touched, so even if a later line failed,
        // a repeat call would still be rejected.
        this.target = null;

        // Nulling each field drops the activity's references to the views. Any field added to the
        // constructor needs a matching line here, or its view stays referenced after unbind.
        target.AppAnimLayout = null;
        target.ImgAppAnimIcon = null;
        target.txtAppName = null;
        target.txtUserId = null;
        target.txtUserName = null;
        target.drawerLayout = null;
        target.layoutMain = null;
        target.navigationView = null;
        target.layoutHideShowTrading = null;
        target.layoutNavHelp = null;
        target.layoutContainer = null;
        target.layoutNavRegisterWithAngel = null;
        target.layoutNavLogout = null;
        target.layoutNavSetting = null;
        target.layoutNavOffers = null;
        target.txtDropDownTrading = null;
        target.layoutGoToMyProfile = null;
        target.imgGoToMyProfile = null;
        target.txtTrading = null;
        target.txtHelp = null;
        target.txtSetting = null;
        target.txtOffers = null;
        target.txtBuySell = null;
        target.txtOrderStatus = null;
        target.txtPositions = null;
        target.txtHoldings = null;
        target.txtLimit = null;
        target.txtFundTransfer = null;
        target.txtContactUs = null;
        target.txtKnowledgeHub = null;
        target.txtArticles = null;
        target.txtFAQ = null;
        target.layoutNavTrading = null;
        target.layoutNavBuySell = null;
        target.layoutNavOrderStatus = null;
        target.layoutNavPositions = null;
        target.layoutNavHoldings = null;
        target.layoutNavLimit = null;
        target.layoutNavFundTransfer = null;
        target.txtMutualFundOrderStatus = null;
        target.txtMutualFundActiveSIP = null;
        target.layoutNavMutualFundOrderStatus = null;
        target.layoutNavMutualFundActiveSIP = null;
        target.toolbar = null;
        target.txtLogoutLogin = null;
        target.txtLogoutIcon = null;
        target.txtLoginIcon = null;
        target.layoutNavMyPolicy = null;
        target.txtMyPolicy = null;
        target.layoutNavHelpExpanded = null;
        target.textViewFAQ = null;
        target.textViewKnowledge = null;
        target.textViewKnowledgeHUB = null;
        target.textViewContactUs = null;
        target.txtDropdownHelp = null;
        target.txtNFO = null;
        target.layoutNavNFO = null;
        target.txtAngelBeeFeedback = null;
        target.layoutNavAngelBeeFeedback = null;
        target.alertBadge = null;
        target.notificationBellFrame = null;
        target.frameLayoutMain = null;
        target.layoutReport = null;
        target.tvReportDropDown = null;
        target.layoutReportItems = null;
        target.tvAmcStatement = null;
        target.tvCapitalGainLoss = null;
        target.layoutMandates = null;
    }
}
