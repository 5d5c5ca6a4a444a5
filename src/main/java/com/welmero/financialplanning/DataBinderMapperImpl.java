/*
 * Maps an inflated root view to the binding class for one of this module's layouts, on behalf of
 * the androidx data binding library. A layout resource id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a small local number from 1 to 29, which picks a switch branch.
 * That branch checks the root view's tag against the expected "layout/<name>_0" string before it
 * constructs the binding. getLayoutId goes the other way, from such a tag string back to a
 * resource id, and convertBrIdToString turns a small integer id into a property name. All tables
 * are static and filled once, so instances hold no state of their own; unknown layouts yield null
 * or 0, so a caller can fall back to other mappers such as the one returned by
 * collectDependencies.
 */
package com.welmero.financialplanning;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.text.AppUiHelper;

import com.welmero.financialplanning.databinding.AddNewOtmLayoutItemBindingImpl;
import com.welmero.financialplanning.databinding.AmcSpinnerDropdownListItemBindingImpl;
import com.welmero.financialplanning.databinding.AmcSpinnerItemBindingImpl;
import com.welmero.financialplanning.databinding.BottomSheetFolioSwitchSelectSwitchoutBindingImpl;
import com.welmero.financialplanning.databinding.CancelOtmLayoutItemBindingImpl;
import com.welmero.financialplanning.databinding.ElssLayoutBindingImpl;
import com.welmero.financialplanning.databinding.EmptyViewBindingImpl;
import com.welmero.financialplanning.databinding.FolioSpinnerDropdownListItemBindingImpl;
import com.welmero.financialplanning.databinding.FolioSpinnerItemBindingImpl;
import com.welmero.financialplanning.databinding.FolioSwitchLayoutItemBindingImpl;
import com.welmero.financialplanning.databinding.FragmentAmcReportBindingImpl;
import com.welmero.financialplanning.databinding.FragmentFolioSwitchOrderConfirmationBindingImpl;
import com.welmero.financialplanning.databinding.FragmentFolioSwitchSearchSwitchinBindingImpl;
import com.welmero.financialplanning.databinding.FragmentFolioSwitchSelectSwitchinBindingImpl;
import com.welmero.financialplanning.databinding.FragmentFolioSwitchSelectUnitsBindingImpl;
import com.welmero.financialplanning.databinding.FragmentKycESignBindingImpl;
import com.welmero.financialplanning.databinding.FragmentMfMyActiveSipDetailBindingImpl;
import com.welmero.financialplanning.databinding.FragmentMfmyActiveSiV2BindingImpl;
import com.welmero.financialplanning.databinding.MandateListFragmentBindingImpl;
import com.welmero.financialplanning.databinding.NewLayoutOtmItemBindingImpl;
import com.welmero.financialplanning.databinding.OrderPlacementTermsCheckboxBindingImpl;
import com.welmero.financialplanning.databinding.ReadyToInvestLayoutBindingImpl;
import com.welmero.financialplanning.databinding.ReportsErrorViewBindingImpl;
import com.welmero.financialplanning.databinding.RowSipListLayoutV2BindingImpl;
import com.welmero.financialplanning.databinding.SwitchinFolioFooterListItemBindingImpl;
import com.welmero.financialplanning.databinding.SwitchinFolioHeaderListItemBindingImpl;
import com.welmero.financialplanning.databinding.SwitchinFolioObjectListItemBindingImpl;
import com.welmero.financialplanning.databinding.SwitchinFolioViewBindingImpl;
import com.welmero.financialplanning.databinding.SwitchoutFolioViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stateless beyond its static tables, so any number of instances behave identically and can be
 * shared across threads once the class has been initialized.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 29 with no gaps, and 0 is never used. getDataBinder relies
   * on this because SparseIntArray.get returns 0 for a missing key, so 0 means "not a layout of
   * this mapper". A new layout needs the next free number, an entry in INTERNAL_LAYOUT_ID_LOOKUP,
   * a matching switch case and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ADDNEWOTMLAYOUTITEM = 1;

  private static final int LAYOUT_AMCSPINNERDROPDOWNLISTITEM = 2;

  private static final int LAYOUT_AMCSPINNERITEM = 3;

  private static final int LAYOUT_BOTTOMSHEETFOLIOSWITCHSELECTSWITCHOUT = 4;

  private static final int LAYOUT_CANCELOTMLAYOUTITEM = 5;

  private static final int LAYOUT_ELSSLAYOUT = 6;

  private static final int LAYOUT_EMPTYVIEW = 7;

  private static final int LAYOUT_FOLIOSPINNERDROPDOWNLISTITEM = 8;

  private static final int LAYOUT_FOLIOSPINNERITEM = 9;

  private static final int LAYOUT_FOLIOSWITCHLAYOUTITEM = 10;

  private static final int LAYOUT_FRAGMENTAMCREPORT = 11;

  private static final int LAYOUT_FRAGMENTFOLIOSWITCHORDERCONFIRMATION = 12;

  private static final int LAYOUT_FRAGMENTFOLIOSWITCHSEARCHSWITCHIN = 13;

  private static final int LAYOUT_FRAGMENTFOLIOSWITCHSELECTSWITCHIN = 14;

  private static final int LAYOUT_FRAGMENTFOLIOSWITCHSELECTUNITS = 15;

  private static final int LAYOUT_FRAGMENTKYCESIGN = 16;

  private static final int LAYOUT_FRAGMENTMFMYACTIVESIPDETAIL = 17;

  private static final int LAYOUT_FRAGMENTMFMYACTIVESIV2 = 18;

  private static final int LAYOUT_MANDATELISTFRAGMENT = 19;

  private static final int LAYOUT_NEWLAYOUTOTMITEM = 20;

  private static final int LAYOUT_ORDERPLACEMENTTERMSCHECKBOX = 21;

  private static final int LAYOUT_READYTOINVESTLAYOUT = 22;

  private static final int LAYOUT_REPORTSERRORVIEW = 23;

  private static final int LAYOUT_ROWSIPLISTLAYOUTV2 = 24;

  private static final int LAYOUT_SWITCHINFOLIOFOOTERLISTITEM = 25;

  private static final int LAYOUT_SWITCHINFOLIOHEADERLISTITEM = 26;

  private static final int LAYOUT_SWITCHINFOLIOOBJECTLISTITEM = 27;

  private static final int LAYOUT_SWITCHINFOLIOVIEW = 28;

  private static final int LAYOUT_SWITCHOUTFOLIOVIEW = 29;

  /**
   * Translates R.layout resource ids, which are large and sparse, into the dense local numbers
   * above so that getDataBinder can switch on them. The capacity of 29 equals the number of
   * entries put in the static block, so the array does not need to grow while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Each put pairs one resource id with one local constant. A resource id listed twice would
    // keep only the last value, and a layout left out here falls through to the null return in
    // getDataBinder even if it has a switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_new_otm_layout_item, LAYOUT_ADDNEWOTMLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amc_spinner_dropdown_list_item, LAYOUT_AMCSPINNERDROPDOWNLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amc_spinner_item, LAYOUT_AMCSPINNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_folio_switch_select_switchout, LAYOUT_BOTTOMSHEETFOLIOSWITCHSELECTSWITCHOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cancel_otm_layout_item, LAYOUT_CANCELOTMLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.elss_layout, LAYOUT_ELSSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_view, LAYOUT_EMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.folio_spinner_dropdown_list_item, LAYOUT_FOLIOSPINNERDROPDOWNLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.folio_spinner_item, LAYOUT_FOLIOSPINNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.folio_switch_layout_item, LAYOUT_FOLIOSWITCHLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_amc_report, LAYOUT_FRAGMENTAMCREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_folio_switch_order_confirmation, LAYOUT_FRAGMENTFOLIOSWITCHORDERCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_folio_switch_search_switchin, LAYOUT_FRAGMENTFOLIOSWITCHSEARCHSWITCHIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_folio_switch_select_switchin, LAYOUT_FRAGMENTFOLIOSWITCHSELECTSWITCHIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_folio_switch_select_units, LAYOUT_FRAGMENTFOLIOSWITCHSELECTUNITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kyc_e_sign, LAYOUT_FRAGMENTKYCESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mf_my_active_sip_detail, LAYOUT_FRAGMENTMFMYACTIVESIPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mfmy_active_si_v2, LAYOUT_FRAGMENTMFMYACTIVESIV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mandate_list_fragment, LAYOUT_MANDATELISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_layout_otm_item, LAYOUT_NEWLAYOUTOTMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_placement_terms_checkbox, LAYOUT_ORDERPLACEMENTTERMSCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ready_to_invest_layout, LAYOUT_READYTOINVESTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reports_error_view, LAYOUT_REPORTSERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_sip_list_layout_v2, LAYOUT_ROWSIPLISTLAYOUTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.switchin_folio_footer_list_item, LAYOUT_SWITCHINFOLIOFOOTERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.switchin_folio_header_list_item, LAYOUT_SWITCHINFOLIOHEADERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.switchin_folio_object_list_item, LAYOUT_SWITCHINFOLIOOBJECTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.switchin_folio_view, LAYOUT_SWITCHINFOLIOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.switchout_folio_view, LAYOUT_SWITCHOUTFOLIOVIEW);
  }

  /**
   * Returns exactly one extra mapper, the library's base-adapters mapper, so that layouts and ids
   * this class does not know can still be resolved by the caller walking the returned list. A
   * fresh list and mapper instance are created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a single root view to its binding in two checks. The resource id must be known to
   * this mapper, and the view's tag must equal the tag string for that same layout. Example: for
   * R.layout.empty_view the lookup gives 7, the LAYOUT_EMPTYVIEW case runs, and a tag of
   * "layout/empty_view_0" produces a new EmptyViewBindingImpl. For a resource id not in the table
   * the lookup gives 0 and the method returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key returns 0 rather than throwing, which is why the local constants start at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. Calling with an untagged
      // view for a foreign layout therefore still returns null instead of throwing.
      final Object tag = view.getTag();
      // A known layout with no tag at all is treated as a hard error: a RuntimeException is
      // thrown, not an IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every branch either returns a new binding or throws, so control reaches the final return
      // null only for local numbers with no case; given the table, that cannot happen for any
      // value it stores.
      switch(localizedLayoutId) {
        case  LAYOUT_ADDNEWOTMLAYOUTITEM: {
          // The constant string is the receiver of equals, so a tag of any type is compared
          // without a cast. A non-String tag, or a tag naming another layout such as
          // "layout/amc_spinner_item_0", fails the test and reaches the throw.
          if ("layout/add_new_otm_layout_item_0".equals(tag)) {
            return new AddNewOtmLayoutItemBindingImpl(component, view);
          }
          // The exception message is built from a fixed text naming the expected layout and the
          // tag object actually received, which lets a mismatch between the inflated view and the
          // requested layout be traced.
          throw new IllegalArgumentException(AppUiHelper.concatObject("The tag for add_new_otm_layout_item is invalid. Received: ", tag));
        }
        case  LAYOUT_AMCSPINNERDROPDOWNLISTITEM: {
          if ("layout/amc_spinner_dropdown_list_item_0".equals(tag)) {
            return new AmcSpinnerDropdownListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUiHelper.concatObject("The tag for amc_spinner_dropdown_list_item is invalid. Received: ", tag));
        }
        case  LAYOUT_AMCSPINNERITEM: {
          if ("layout/amc_spinner_item_0".equals(tag)) {
            return new AmcSpinnerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUiHelper.concatObject("The tag for amc_spinner_item is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETFOLIOSWITCHSELECTSWITCHOUT: {
          if ("layout/bottom_sheet_folio_switch_select_switchout_0".equals(tag)) {
            return new BottomSheetFolioSwitchSelectSwitchoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUiHelper.concatObject("The tag for bottom_sheet_folio_switch_select_switchout is invalid. Received: ", tag));
        }
        case  LAYOUT_CANCELOTMLAYOUTITEM: {
          if ("layout/cancel_otm_layout_item_0".equals(tag)) {
            return new CancelOtmLayoutItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUiHelper.concatObject("The tag for cancel_otm_layout_item is invalid. Received: ", tag));
        }
        case  LAYOUT_ELSSLAYOUT: {
          if ("layout/elss_layout_0".equals(tag)) {
            return new ElssLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUiHelper.concatObject("The tag for elss_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_EMPTYVIEW: {
          if ("layout/empty_view_0".equals(tag)) {
            return new EmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUiHelper.concatObject("The tag for empty_view is invalid. Received: ", tag));
        }
        case  LAYOUT_FOLIOSPINNERDROPDOWNLISTITEM: {
          if ("layout/folio_spinner_dropdown_list_item_0".equals(tag)) {
            return new FolioSpinnerDropdownListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUiHelper.concatObject("The tag for folio_spinner_dropdown_list_item is invalid. Received: ", tag));
        }
        case  LAYOUT_FOLIOSPINNERITEM: {
          if ("layout/folio_spinner_item_0".equals(tag)) {
            return new FolioSpinnerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUiHelper.concatObject("The tag for folio_spinner_item is invalid. Received: ", tag));
        }
        case  LAYOUT_FOLIOSWITCHLAYOUTITEM: {
          if ("layout/folio_switch_layout_item_0".equals(tag)) {
            return new FolioSwitchLayoutItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUiHelper.concatObject("The tag for folio_switch_layout_item is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTAMCREPORT: {
          if ("layout/fragment_amc_report_0".equals(tag)) {
            return new FragmentAmcReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUiHelper.concatObject("The tag for fragment_amc_report is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFOLIOSWITCHORDERCONFIRMATION: {
          if ("layout/fragment_folio_switch_order_confirmation_0".equals(tag)) {
            return new FragmentFolioSwitchOrderConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUiHelper.concatObject("The tag for fragment_folio_switch_order_confirmation is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFOLIOSWITCHSEARCHSWITCHIN: {
          if ("layout/fragment_folio_switch_search_switchin_0".equals(tag)) {
            return new FragmentFolioSwitchSearchSwitchinBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUiHelper.concatObject("The tag for fragment_folio_switch_search_switchin is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFOLIOSWITCHSELECTSWITCHIN: {
          if ("layout/fragment_folio_switch_select_switchin_0".equals(tag)) {
            return new FragmentFolioSwitchSelectSwitchinBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUiHelper.concatObject("The tag for fragment_folio_switch_select_switchin is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFOLIOSWITCHSELECTUNITS: {
          if ("layout/fragment_folio_switch_select_units_0".equals(tag)) {
            return new FragmentFolioSwitchSelectUnitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUiHelper.concatObject("The tag for fragment_folio_switch_select_units is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTKYCESIGN: {
          if ("layout/fragment_kyc_e_sign_0".equals(tag)) {
            return new FragmentKycESignBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUiHelper.concatObject("The tag for fragment_kyc_e_sign is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMFMYACTIVESIPDETAIL: {
          if ("layout/fragment_mf_my_active_sip_detail_0".equals(tag)) {
            return new FragmentMfMyActiveSipDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUiHelper.concatObject("The tag for fragment_mf_my_active_sip_detail is invalid. Received: ", tag));
        }
        // The resource name fragment_mfmy_active_si_v2 differs from
        // fragment_mf_my_active_sip_detail above, so the tag string and the table entry must be
        // spelled exactly as the resource is named, not by analogy with nearby layouts.
        case  LAYOUT_FRAGMENTMFMYACTIVESIV2: {
          if ("layout/fragment_mfmy_active_si_v2_0".equals(tag)) {
            return new FragmentMfmyActiveSiV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUiHelper.concatObject("The tag for fragment_mfmy_active_si_v2 is invalid. Received: ", tag));
        }
        case  LAYOUT_MANDATELISTFRAGMENT: {
          if ("layout/mandate_list_fragment_0".equals(tag)) {
            return new MandateListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUiHelper.concatObject("The tag for mandate_list_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_NEWLAYOUTOTMITEM: {
          if ("layout/new_layout_otm_item_0".equals(tag)) {
            return new NewLayoutOtmItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUiHelper.concatObject("The tag for new_layout_otm_item is invalid. Received: ", tag));
        }
        case  LAYOUT_ORDERPLACEMENTTERMSCHECKBOX: {
          if ("layout/order_placement_terms_checkbox_0".equals(tag)) {
            return new OrderPlacementTermsCheckboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUiHelper.concatObject("The tag for order_placement_terms_checkbox is invalid. Received: ", tag));
        }
        case  LAYOUT_READYTOINVESTLAYOUT: {
          if ("layout/ready_to_invest_layout_0".equals(tag)) {
            return new ReadyToInvestLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUiHelper.concatObject("The tag for ready_to_invest_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_REPORTSERRORVIEW: {
          if ("layout/reports_error_view_0".equals(tag)) {
            return new ReportsErrorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUiHelper.concatObject("The tag for reports_error_view is invalid. Received: ", tag));
        }
        case  LAYOUT_ROWSIPLISTLAYOUTV2: {
          if ("layout/row_sip_list_layout_v2_0".equals(tag)) {
            return new RowSipListLayoutV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUiHelper.concatObject("The tag for row_sip_list_layout_v2 is invalid. Received: ", tag));
        }
        case  LAYOUT_SWITCHINFOLIOFOOTERLISTITEM: {
          if ("layout/switchin_folio_footer_list_item_0".equals(tag)) {
            return new SwitchinFolioFooterListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUiHelper.concatObject("The tag for switchin_folio_footer_list_item is invalid. Received: ", tag));
        }
        case  LAYOUT_SWITCHINFOLIOHEADERLISTITEM: {
          if ("layout/switchin_folio_header_list_item_0".equals(tag)) {
            return new SwitchinFolioHeaderListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUiHelper.concatObject("The tag for switchin_folio_header_list_item is invalid. Received: ", tag));
        }
        case  LAYOUT_SWITCHINFOLIOOBJECTLISTITEM: {
          if ("layout/switchin_folio_object_list_item_0".equals(tag)) {
            return new SwitchinFolioObjectListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUiHelper.concatObject("The tag for switchin_folio_object_list_item is invalid. Received: ", tag));
        }
        case  LAYOUT_SWITCHINFOLIOVIEW: {
          if ("layout/switchin_folio_view_0".equals(tag)) {
            return new SwitchinFolioViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUiHelper.concatObject("The tag for switchin_folio_view is invalid. Received: ", tag));
        }
        // The last case, local number 29, is the highest value stored in
        // INTERNAL_LAYOUT_ID_LOOKUP. Adding a layout means adding a case after it with the tag
        // check and throw in the same shape.
        case  LAYOUT_SWITCHOUTFOLIOVIEW: {
          if ("layout/switchout_folio_view_0".equals(tag)) {
            return new SwitchoutFolioViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUiHelper.concatObject("The tag for switchout_folio_view is invalid. Received: ", tag));
        }
      }
    }
    // Reached when the resource id is not one of this mapper's layouts. Returning null rather than
    // throwing lets the caller go on to the mappers from collectDependencies.
    return null;
  }

  /**
   * Converts a tag string back into a layout resource id, the reverse of the tag check in
   * getDataBinder. Example: "layout/elss_layout_0" gives R.layout.elss_layout, while
   * "layout/elss_layout_1" or any unknown string gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered before the lookup, so InnerLayoutIdLookup is not touched and 0 is
    // returned, the same value used for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup triggers its static initializer, by Java
    // class-loading rules, so the string table is built only when a tag is first resolved, not
    // when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test. An unknown key therefore yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name for a small integer id in InnerBrLookup. Example: 6 gives "emptyViewMsg" and
   * 0 gives "_all". An id outside 0 to 10 returns null, because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The array variant checks only views[0]: a null or empty array returns null, and a known layout
   * whose first view has no tag throws. None of this mapper's layouts is resolved from a view
   * array; every path that does not throw returns null, so such requests are left to other
   * mappers.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup and the same 0-means-unknown rule as the single-view method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read; the other views in the array are never inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holds the id-to-name table for convertBrIdToString in a nested class, so the table is built on
   * first use rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 11 matches the eleven entries put below, ids 0 through 10.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Id 0 maps to "_all" and ids 1 to 10 follow the names in alphabetical order. Any number
      // used elsewhere for these names must agree with this table, or convertBrIdToString will
      // report the wrong name.
      sKeys.put(0, "_all");
      sKeys.put(1, "checked");
      sKeys.put(2, "clickListener");
      sKeys.put(3, "emptyViewCtaClickListener");
      sKeys.put(4, "emptyViewCtaText");
      sKeys.put(5, "emptyViewImage");
      sKeys.put(6, "emptyViewMsg");
      sKeys.put(7, "onInfoClickListener");
      sKeys.put(8, "showDetails");
      sKeys.put(9, "viewModel");
      sKeys.put(10, "visible");
    }
  }

  /**
   * Holds the tag-to-resource-id table for getLayoutId. Being nested, it is initialized only when
   * getLayoutId first reaches it with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity hint of 29 matches the number of tag entries. Each key must be the exact string
     * tested in the corresponding getDataBinder case, or a view accepted there could not be mapped
     * back here.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // Tags follow the form "layout/" plus the resource name plus "_0". Each value is the same
      // resource id used as a key in INTERNAL_LAYOUT_ID_LOOKUP, which keeps the three tables in
      // step.
      sKeys.put("layout/add_new_otm_layout_item_0", R.layout.add_new_otm_layout_item);
      sKeys.put("layout/amc_spinner_dropdown_list_item_0", R.layout.amc_spinner_dropdown_list_item);
      sKeys.put("layout/amc_spinner_item_0", R.layout.amc_spinner_item);
      sKeys.put("layout/bottom_sheet_folio_switch_select_switchout_0", R.layout.bottom_sheet_folio_switch_select_switchout);
      sKeys.put("layout/cancel_otm_layout_item_0", R.layout.cancel_otm_layout_item);
      sKeys.put("layout/elss_layout_0", R.layout.elss_layout);
      sKeys.put("layout/empty_view_0", R.layout.empty_view);
      sKeys.put("layout/folio_spinner_dropdown_list_item_0", R.layout.folio_spinner_dropdown_list_item);
      sKeys.put("layout/folio_spinner_item_0", R.layout.folio_spinner_item);
      sKeys.put("layout/folio_switch_layout_item_0", R.layout.folio_switch_layout_item);
      sKeys.put("layout/fragment_amc_report_0", R.layout.fragment_amc_report);
      sKeys.put("layout/fragment_folio_switch_order_confirmation_0", R.layout.fragment_folio_switch_order_confirmation);
      sKeys.put("layout/fragment_folio_switch_search_switchin_0", R.layout.fragment_folio_switch_search_switchin);
      sKeys.put("layout/fragment_folio_switch_select_switchin_0", R.layout.fragment_folio_switch_select_switchin);
      sKeys.put("layout/fragment_folio_switch_select_units_0", R.layout.fragment_folio_switch_select_units);
      sKeys.put("layout/fragment_kyc_e_sign_0", R.layout.fragment_kyc_e_sign);
      sKeys.put("layout/fragment_mf_my_active_sip_detail_0", R.layout.fragment_mf_my_active_sip_detail);
      sKeys.put("layout/fragment_mfmy_active_si_v2_0", R.layout.fragment_mfmy_active_si_v2);
      sKeys.put("layout/mandate_list_fragment_0", R.layout.mandate_list_fragment);
      sKeys.put("layout/new_layout_otm_item_0", R.layout.new_layout_otm_item);
      sKeys.put("layout/order_placement_terms_checkbox_0", R.layout.order_placement_terms_checkbox);
      sKeys.put("layout/ready_to_invest_layout_0", R.layout.ready_to_invest_layout);
      sKeys.put("layout/reports_error_view_0", R.layout.reports_error_view);
      sKeys.put("layout/row_sip_list_layout_v2_0", R.layout.row_sip_list_layout_v2);
      sKeys.put("layout/switchin_folio_footer_list_item_0", R.layout.switchin_folio_footer_list_item);
      sKeys.put("layout/switchin_folio_header_list_item_0", R.layout.switchin_folio_header_list_item);
      sKeys.put("layout/switchin_folio_object_list_item_0", R.layout.switchin_folio_object_list_item);
      sKeys.put("layout/switchin_folio_view_0", R.layout.switchin_folio_view);
      sKeys.put("layout/switchout_folio_view_0", R.layout.switchout_folio_view);
    }
  }
}
