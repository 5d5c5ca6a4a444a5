/*
 * Runs a fund-name autocomplete in which suggestions come from MutualFundNameSearchAdapter once
 * the query reaches the threshold length. A text watcher toggles the clear icon and re-shows the
 * llMFFundNameSearches panel while the query is short. The adapter reports its match count back
 * through countBasedAction, which is the only place that panel gets hidden.
 */
package com.welmero.financialplanning.mutualfund.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.mutualfund.adapter.MutualFundNameSearchAdapter;
import com.welmero.financialplanning.proguardExcluded.DelayAutoCompleteTextView;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundNameSearchResponse;
import com.welmero.financialplanning.proguardExcluded.ui.CircularProgressWheel;
import com.welmero.financialplanning.utils.DrawableUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

public class MutualFundSearchFragment extends MutualFundBaseFragment implements MutualFundNameSearchAdapter.ActivityAdapterBridge
{
    @BindView(R.id.autocomplete_mf_fund_name)
    DelayAutoCompleteTextView autoCompleteMFFundName;

    @BindView(R.id.ll_mf_fund_name_searches)
    LinearLayout llMFFundNameSearches;

    @BindView(R.id.img_mf_fund__name_close_button)
    ImageView imgMFFundNameCloseButton;

    @BindView(R.id.pb_loading_indicator)
    CircularProgressWheel mutualFundNameLoadingBar;

    /**
     * Shared by setThreshold and the text watcher, so suggestions start at the same length at
     * which the panel stops being forced visible. With 3, typing "ab" keeps the panel shown, while
     * "abc" lets the adapter's count decide.
     */
    private int THRESHOLD_SEARCH_CHARACTER = 3;

    @Override
    protected void onViewsReady()
    {
        InstrumentationCallbacks.setOnClickListenerCalled(imgMFFundNameCloseButton, view -> {
            // Clearing the text fires the watcher, which hides this icon and shows the
            // llMFFundNameSearches panel again.
            autoCompleteMFFundName.getText().clear();
            autoCompleteMFFundName.setText("");
        });

        autoCompleteMFFundName.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                if (s.length() > 0)
                {
                    imgMFFundNameCloseButton.setVisibility(View.VISIBLE);
                }
                else
                {
                    imgMFFundNameCloseButton.setVisibility(View.GONE);
                    llMFFundNameSearches.setVisibility(View.VISIBLE);
                }

                // Reaching the threshold never hides the panel here; it only stops forcing it
                // visible.
                if (s.length() < THRESHOLD_SEARCH_CHARACTER)
                {
                    llMFFundNameSearches.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });

        autoCompleteMFFundName.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // The cast assumes every adapter item is a MutualFundNameSearchObject; the field
                // then shows the value of getAMC_NAME() for the chosen item.
                autoCompleteMFFundName.setText(((MutualFundNameSearchResponse.MutualFundNameSearchObject) parent.getItemAtPosition(position)).getAMC_NAME());
                llMFFundNameSearches.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mutual_fund_search_layout;
    }

    @Override
    protected String getTitle() {
        return getContext().getString(R.string.mutual_fund_buy_search_heading);
    }

    @Override
    protected void initializeResources() {
        // The close icon starts hidden; the watcher shows it once any text is entered.
        imgMFFundNameCloseButton.setVisibility(View.GONE);
        autoCompleteMFFundName.setThreshold(THRESHOLD_SEARCH_CHARACTER);
        autoCompleteMFFundName.setLoadingIndicator(mutualFundNameLoadingBar);
        autoCompleteMFFundName.setCloseButton(imgMFFundNameCloseButton);

        // Passing this fragment as the bridge lets the adapter call countBasedAction with its
        // result count.
        autoCompleteMFFundName.setAdapter(new MutualFundNameSearchAdapter(getContext(), this));
        imgMFFundNameCloseButton.setImageDrawable(DrawableUtils.getDrawableFromXMLWithColor(AppContext.getInstance(), R.drawable.ic_close_white_48px, R.color.grey_700));
    }

    /**
     * Example: a count of 4 hides the llMFFundNameSearches panel; 0, or any negative value, shows
     * it again.
     */
    @Override
    public void countBasedAction(int value) {
        if (value > 0) {
            llMFFundNameSearches.setVisibility(View.GONE);
        }
        else {
            llMFFundNameSearches.setVisibility(View.VISIBLE);
        }
    }
}
