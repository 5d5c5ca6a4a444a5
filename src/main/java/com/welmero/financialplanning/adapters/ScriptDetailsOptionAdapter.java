/*
 * Shows one row per option script: expiry, strike, type and a CE/PE toggle. From a row the user
 * can switch option type, pick a strike from a wheel dialog, or open the buy/sell screen.
 * onBindViewHolder fills the row from its ScriptDetailsOption and wires the click handlers. The
 * CE/PE handlers go through selectOptionType, which restyles both toggles, writes the type into
 * the model and, via setOptionType and getFirstElementOfList, resets the strike to the first entry
 * of the matching list. The models are shared, mutable state: type and strike changes are written
 * straight into them, so a rebind shows the latest choice.
 */
package com.welmero.financialplanning.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUiHelper;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.BuySellActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.models.trade.ScriptDetailsOption;
import com.welmero.financialplanning.proguardExcluded.models.trade.buySell.ScriptDetails;
import com.welmero.financialplanning.proguardExcluded.ui.CustomWheelView;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.List;

public class ScriptDetailsOptionAdapter
    extends RecyclerView.Adapter<ScriptDetailsOptionAdapter.ListItemViewHolder>
    implements HelperInterface {

  private static final String TAG = ScriptDetailsOptionAdapter.class.getSimpleName();
  /**
   * Used to build the strike dialog and to launch BuySellActivity. It is finished when a card is
   * tapped.
   */
  private Activity activity;
  /**
   * Held by reference; the adapter writes option type and strike back into these elements.
   */
  private List<ScriptDetailsOption> scriptDetailsOptionList;

  public ScriptDetailsOptionAdapter(Activity activity,
      List<ScriptDetailsOption> scriptDetailsOptionList) {
    this.activity = activity;
    this.scriptDetailsOptionList = scriptDetailsOptionList;
  }

  @Override public ApplicationHelper getHelper() {
    return ApplicationHelper.getInstance();
  }

  @Override public int getItemCount() {
    // A null list counts as empty, so no rows are requested.
    return scriptDetailsOptionList != null ? scriptDetailsOptionList.size() : 0;
  }

  @Override public void onBindViewHolder(ListItemViewHolder holder, final int position) {
    // A null list, an empty list or a null element skips binding entirely, including attaching the
    // click handlers.
    if (ObjectUtils.isNotNull(scriptDetailsOptionList) && scriptDetailsOptionList.size() > 0) {
      ScriptDetailsOption scriptDetailsOption = scriptDetailsOptionList.get(position);
      if (ObjectUtils.isNotNull(scriptDetailsOption)) {
        // Each text is set only when the model value is non-empty; otherwise the view keeps
        // whatever text it already shows.
        if (!TextUtils.isEmpty(scriptDetailsOption.getExpiryDate())) {
          holder.txtExpiryDate.setText(scriptDetailsOption.getExpiryDate().trim());
        }
        if (!TextUtils.isEmpty(scriptDetailsOption.getStrikePrice())) {
          holder.txtStrikePrice.setText(scriptDetailsOption.getStrikePrice().trim());
        }
        if (!TextUtils.isEmpty(scriptDetailsOption.getsType())) {
          holder.txtType.setText(scriptDetailsOption.getsType().trim());
        }
        // Both toggles start in the grey unselected style, and selectOptionType then highlights
        // the active one. CE always uses the left-corner shape and PE the right-corner one.
        setSecondaryTextViewBackground(R.drawable.background_script_option_ce_pe_left_corner,
            holder.txtCe);
        setSecondaryTextViewBackground(R.drawable.background_script_option_ce_pe_right_corner,
            holder.txtPe);
        // Saved first because selectOptionType overwrites the model's strike with the first CE or
        // PE entry.
        String boundStrikePrice = scriptDetailsOption.getStrikePrice();
        if (!TextUtils.isEmpty(scriptDetailsOption.getOptionType())) {
          if (scriptDetailsOption.getOptionType().trim().equalsIgnoreCase("CE")) {
            // Selecting a type also resets the strike. A strike already held by the model is put
            // back afterwards; otherwise the first entry of the CE or PE list is kept.
            selectOptionType(holder.txtCe, holder.txtPe, "CE", scriptDetailsOption, holder);
          } else if (scriptDetailsOption.getOptionType().trim().equalsIgnoreCase("PE")) {
            selectOptionType(holder.txtPe, holder.txtCe, "PE", scriptDetailsOption, holder);
          }
          // Example: the model holds type CE and strike 18000, and the CE list starts at 17500.
          // selectOptionType sets 17500, then this block puts 18000 back into both the model and
          // the text. An empty saved strike keeps 17500.
          if (!TextUtils.isEmpty(boundStrikePrice)) {
            scriptDetailsOption.setStrikePrice(boundStrikePrice);
            holder.txtStrikePrice.setText(boundStrikePrice.trim());
          }
          // Taps after binding switch the type and reset the strike to the first entry of the new
          // list; the earlier strike is not restored.
          InstrumentationCallbacks.setOnClickListenerCalled(holder.txtCe, view -> {
            selectOptionType(holder.txtCe, holder.txtPe, "CE", scriptDetailsOption, holder);
          });
          InstrumentationCallbacks.setOnClickListenerCalled(holder.txtPe, view -> {
            selectOptionType(holder.txtPe, holder.txtCe, "PE", scriptDetailsOption, holder);
          });
        } else {
          // Removes listeners left on a recycled row, so the toggles of a row with no option type
          // do nothing.
          holder.txtCe.setOnClickListener(null);
          holder.txtPe.setOnClickListener(null);
        }
        // The list is chosen when the tap happens, from the model's current type, so a type
        // switched with the toggles is honoured. Any type other than CE or PE passes null to the
        // dialog.
        InstrumentationCallbacks.setOnClickListenerCalled(holder.layoutStrikePriceDialog, view -> {
          List<ScriptDetails> scriptDetailsList = null;
          if (!TextUtils.isEmpty(scriptDetailsOption.getOptionType())
              && scriptDetailsOption.getOptionType().trim().equalsIgnoreCase("CE")) {
            scriptDetailsList = scriptDetailsOption.getCeList();
          } else if (!TextUtils.isEmpty(scriptDetailsOption.getOptionType())
              && scriptDetailsOption.getOptionType().trim().equalsIgnoreCase("PE")) {
            scriptDetailsList = scriptDetailsOption.getPeList();
          }
          showStrikePriceDialog(holder, position, scriptDetailsOption, scriptDetailsList);
        });
        // Opens the buy/sell screen for the position this row was bound at.
        InstrumentationCallbacks.setOnClickListenerCalled(holder.cardViewContainer, view -> {
          startBuySellActivity(position);
        });
      }
    }
  }

  /**
   * Gives primaryTextView the yellow selected style, restyles the other toggle as unselected,
   * records the type in the model and resets the strike. A value other than CE or PE (trimmed, any
   * case) only restyles primaryTextView and leaves the model unchanged.
   */
  private void selectOptionType(TextView primaryTextView, TextView secondaryTextView,
      String optionType, ScriptDetailsOption scriptDetailsOption, ListItemViewHolder holder) {
    primaryTextView.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(),
        R.drawable.rounded_yellow_button));
    primaryTextView.setTextColor(
        ContextCompat.getColor(AppContext.getInstance(), R.color.colorBackground));
    if (optionType.trim().equalsIgnoreCase("CE")) {
      setSecondaryTextViewBackground(R.drawable.background_script_option_ce_pe_right_corner,
          secondaryTextView);
      // The type is stored in upper case whatever casing was passed in.
      scriptDetailsOption.setOptionType("CE");
      setOptionType("CE", holder, scriptDetailsOption);
    } else if (optionType.trim().equalsIgnoreCase("PE")) {
      setSecondaryTextViewBackground(R.drawable.background_script_option_ce_pe_left_corner,
          secondaryTextView);
      scriptDetailsOption.setOptionType("PE");
      setOptionType("PE", holder, scriptDetailsOption);
    }
  }

  /**
   * Takes the strike from the first entry of the CE or PE list. If that list is null or empty, or
   * the entry's strike is empty, both the model and the strike text stay as they were.
   */
  private void setOptionType(String optionType, ListItemViewHolder holder,
      ScriptDetailsOption scriptDetailsOption) {
    ScriptDetails scriptDetails = getFirstElementOfList(scriptDetailsOption, optionType);
    if (ObjectUtils.isNotNull(scriptDetails) && !TextUtils.isEmpty(scriptDetails.getnStrikePrice())) {
      scriptDetailsOption.setStrikePrice(scriptDetails.getnStrikePrice());
      holder.txtStrikePrice.setText(scriptDetails.getnStrikePrice());
    }
  }

  /**
   * Returns element 0 of the list that matches optionType, or null when the type is neither CE nor
   * PE or the list is null or empty.
   */
  private ScriptDetails getFirstElementOfList(ScriptDetailsOption scriptDetailsOption,
      String optionType) {
    List<ScriptDetails> scriptDetailsList = null;
    if (optionType.trim().equalsIgnoreCase("CE")) {
      scriptDetailsList = scriptDetailsOption.getCeList();
      if (ObjectUtils.isNotNull(scriptDetailsList) && scriptDetailsList.size() > 0) {
        return scriptDetailsList.get(0);
      }
    } else if (optionType.trim().equalsIgnoreCase("PE")) {
      scriptDetailsList = scriptDetailsOption.getPeList();
      if (ObjectUtils.isNotNull(scriptDetailsList) && scriptDetailsList.size() > 0) {
        return scriptDetailsList.get(0);
      }
    }
    return null;
  }

  /**
   * Applies the given shape drawable and the grey unselected text colour. onBindViewHolder also
   * uses it to reset both toggles.
   */
  private void setSecondaryTextViewBackground(int res, TextView secondaryTextView) {
    secondaryTextView.setBackground(
        AppCompatResources.getDrawable(AppContext.getInstance(), res));
    secondaryTextView.setTextColor(
        ContextCompat.getColor(AppContext.getInstance(), R.color.grey_500));
  }

  @Override public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Every row uses layout_script_details_options. The holder binds its views in its own
    // constructor.
    View itemView = AppUiHelper.inflateView(parent, R.layout.layout_script_details_options, parent, false);
    return new ListItemViewHolder(itemView);
  }

  /**
   * Builds a title-less dialog at full screen width whose wheel lists scriptDetailList. The done
   * button's StrikePriceSelectListener receives the dialog, the list, the wheel, the model and the
   * holder. The cancel button's DialogCancelListener receives only the dialog.
   */
  private void showStrikePriceDialog(ListItemViewHolder holder, int position,
      ScriptDetailsOption scriptDetailsOption, List<ScriptDetails> scriptDetailList) {
    final Dialog dialog = new Dialog(activity);
    LayoutInflater li = (LayoutInflater) activity.getSystemService(
        Context.LAYOUT_INFLATER_SERVICE);
    View view = li.inflate(R.layout.dialog_script_details_v2, null);
    CustomWheelView wheelViewPackages = view.findViewById(R.id.wheel_script_details);
    wheelViewPackages.setOffset(1);
    wheelViewPackages.setSelection(0);
    wheelViewPackages.setItems(scriptDetailList);
    InstrumentationCallbacks.setOnClickListenerCalled(view.findViewById(R.id.btn_done),
        new StrikePriceSelectListener(dialog, scriptDetailList, wheelViewPackages,
            scriptDetailsOption, holder));
    InstrumentationCallbacks.setOnClickListenerCalled(
        view.findViewById(com.welmero.melroro.R.id.btn_cancel),
        new DialogCancelListener(dialog));
    // Android requires window features to be requested before setContentView, so this order must
    // be kept.
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(view);
    Window window = dialog.getWindow();
    // Stretches the dialog to the screen width and sizes its height to its content.
    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.WRAP_CONTENT);
    dialog.show();
  }

  /**
   * Does nothing when position is outside the list.
   */
  private void startBuySellActivity(int position) {
    if (ObjectUtils.indexExists(scriptDetailsOptionList, position)) {
      ScriptDetailsOption optionDetail = scriptDetailsOptionList.get(position);
      Intent intent = new Intent(activity, BuySellActivity.class);
      // The whole model travels as an Intent extra, so ScriptDetailsOption has to be Serializable
      // or Parcelable for this putExtra call to apply.
      intent.putExtra("scriptDetailsOption", optionDetail);
      // Finishing the host first means going back from BuySellActivity does not return to this
      // list.
      activity.finish();
      activity.startActivity(intent);
      // Sends a search event with the trading id, the symbol and the type. The segment is always
      // the literal Equity.
      CleverTapManager.sendSearchEvents(AppContext.getInstance(), TradeLoginManager.getTradingId(),
          true, optionDetail.getSymbol(), optionDetail.getsType(), "Equity");
    }
  }

  /**
   * ButterKnife.bind fills these fields in the constructor, through the matching _ViewBinding
   * class.
   */
  public class ListItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.card_view_container) CardView cardViewContainer;
    @BindView(R.id.txt_expiry_date) TextView txtExpiryDate;
    @BindView(R.id.txt_type) TextView txtType;
    @BindView(R.id.txt_strike_price) TextView txtStrikePrice;
    @BindView(R.id.img_up) ImageView imgUP;
    @BindView(R.id.img_down) ImageView imgDown;
    @BindView(R.id.layout_strike_price_dialog) LinearLayout layoutStrikePriceDialog;
    @BindView(R.id.layout_option_type) LinearLayout layoutOptionType;
    @BindView(R.id.txt_ce) TextView txtCe;
    @BindView(R.id.txt_pe) TextView txtPe;

    public ListItemViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      // Both arrow icons are tinted once when the holder is created; onBindViewHolder never
      // changes them.
      imgUP.setColorFilter(ContextCompat
          .getColor(AppContext.getInstance(), R.color.background_color));
      imgDown.setColorFilter(ContextCompat
          .getColor(AppContext.getInstance(), R.color.background_color));
    }
  }
}
