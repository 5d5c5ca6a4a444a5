/*
 * Builds its whole layout in code: one row holding the input, a small spinner and a clear icon,
 * and below it a list whose rows show scheme names. The view keeps the suggestion models and the
 * adapter's name strings in step, so a tapped row position indexes the model list directly. Each
 * query change is reported with the previous text, tracked in oldQuery. Text written through
 * setSearchText is kept from the query listener.
 */
package com.welmero.financialplanning.mutualfund.popup;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundSchemeNameSearchModelTradeMF;

import java.util.ArrayList;
import java.util.List;

/**
 * Search box with a progress indicator, a clear button and a list of suggestions below it. Text
 * changes, the keyboard search action, suggestion taps (reported with view type 2), the clear
 * button and focus changes go to the listeners set on it.
 */
public class SearchView extends LinearLayout {

    public interface OnQueryChangeListener {
        void onSearchTextChanged(String oldQuery, String newQuery);
    }

    public interface OnSearchListener {
        void onSearchAction(String currentQuery);

        void onSuggestionClicked(MutualFundSchemeNameSearchModelTradeMF.SearchModel searchModel, int viewType);
    }

    public interface OnClearSearchActionListener {
        void onClearSearchClicked();
    }

    public interface OnFocusChangeListener {
        void onFocus();

        void onFocusCleared();
    }

    /**
     * Fixed value passed with every suggestion tap, because the list has only the one row layout.
     */
    private static final int SUGGESTION_VIEW_TYPE = 2;

    private final EditText searchInput;
    private final ProgressBar progressBar;
    private final ImageView clearButton;
    private final ListView suggestionList;
    /**
     * Models behind the list rows, in the same order as the adapter's strings. swapSuggestions
     * always refills both together.
     */
    private final List<MutualFundSchemeNameSearchModelTradeMF.SearchModel> suggestions = new ArrayList<>();
    private final ArrayAdapter<String> suggestionAdapter;
    private OnQueryChangeListener queryChangeListener;
    private OnSearchListener searchListener;
    private OnClearSearchActionListener clearSearchActionListener;
    private OnFocusChangeListener focusChangeListener;
    /**
     * Text at the last afterTextChanged. It starts empty, so the first typed character is reported
     * as a change from "" to that character.
     */
    private String oldQuery = "";
    /**
     * True only while setSearchText writes the input. This stops afterTextChanged from calling the
     * query listener.
     */
    private boolean settingText;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout searchBar = new LinearLayout(context);
        searchBar.setOrientation(HORIZONTAL);
        searchBar.setGravity(Gravity.CENTER_VERTICAL);
        searchInput = new EditText(context);
        searchInput.setSingleLine(true);
        searchInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Zero width with weight 1 lets the input take all the space the spinner and the clear
        // icon leave.
        searchBar.addView(searchInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        // The spinner and the clear icon start hidden. showProgress and non-empty text make them
        // visible.
        progressBar.setVisibility(GONE);
        searchBar.addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        clearButton = new ImageView(context);
        clearButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        clearButton.setVisibility(GONE);
        searchBar.addView(clearButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(searchBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        suggestionList = new ListView(context);
        suggestionAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        suggestionList.setAdapter(suggestionAdapter);
        suggestionList.setVisibility(GONE);
        addView(suggestionList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String newQuery = s.toString();
                // The clear icon follows the text, including text written by setSearchText and the
                // clear button. setClearButtonVisibility can override it only until the next
                // change.
                clearButton.setVisibility(newQuery.isEmpty() ? GONE : VISIBLE);
                // Equal text is skipped, for example setting "abc" over "abc". oldQuery is still
                // updated while reporting is suppressed. After setSearchText("abc"), typing "d"
                // reports old "abc" and new "abcd".
                if (!settingText && queryChangeListener != null && !newQuery.equals(oldQuery)) {
                    queryChangeListener.onSearchTextChanged(oldQuery, newQuery);
                }
                oldQuery = newQuery;
            }
        });
        searchInput.setOnEditorActionListener((v, actionId, event) -> {
            // The action is consumed only when a search listener exists. Otherwise false lets the
            // editor run its default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH && searchListener != null) {
                searchListener.onSearchAction(getQuery());
                return true;
            }
            return false;
        });
        searchInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (focusChangeListener != null) {
                if (hasFocus) {
                    focusChangeListener.onFocus();
                } else {
                    focusChangeListener.onFocusCleared();
                }
            }
        });
        clearButton.setOnClickListener(v -> {
            // This setText is not suppressed, so the query listener first gets a change to "",
            // then the suggestions hide, then the clear listener runs.
            searchInput.setText("");
            clearSuggestions();
            if (clearSearchActionListener != null) {
                clearSearchActionListener.onClearSearchClicked();
            }
        });
        suggestionList.setOnItemClickListener((parent, view, position, id) -> {
            // Positions outside the model list are ignored instead of throwing.
            if (searchListener != null && position < suggestions.size()) {
                searchListener.onSuggestionClicked(suggestions.get(position), SUGGESTION_VIEW_TYPE);
            }
        });
    }

    public void setOnQueryChangeListener(OnQueryChangeListener listener) {
        queryChangeListener = listener;
    }

    public void setOnSearchListener(OnSearchListener listener) {
        searchListener = listener;
    }

    public void setOnClearSearchActionListener(OnClearSearchActionListener listener) {
        clearSearchActionListener = listener;
    }

    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        focusChangeListener = listener;
    }

    /**
     * A null list just empties both stores. Each model adds its getScheme_name string, so adapter
     * row i shows suggestions.get(i).
     */
    public void swapSuggestions(List<MutualFundSchemeNameSearchModelTradeMF.SearchModel> newSuggestions) {
        suggestions.clear();
        suggestionAdapter.clear();
        if (newSuggestions != null) {
            suggestions.addAll(newSuggestions);
            for (MutualFundSchemeNameSearchModelTradeMF.SearchModel model : newSuggestions) {
                suggestionAdapter.add(model.getScheme_name());
            }
        }
        // The list takes no space while it holds no suggestion, for example after
        // clearSuggestions.
        suggestionList.setVisibility(suggestions.isEmpty() ? GONE : VISIBLE);
    }

    public void clearSuggestions() {
        swapSuggestions(null);
    }

    public void showProgress() {
        progressBar.setVisibility(VISIBLE);
    }

    public void hideProgress() {
        progressBar.setVisibility(GONE);
    }

    public void setClearButtonVisibility(int visibility) {
        clearButton.setVisibility(visibility);
    }

    public String getQuery() {
        return searchInput.getText().toString();
    }

    /**
     * Replaces the text without reporting it as a query change.
     */
    public void setSearchText(String text) {
        settingText = true;
        searchInput.setText(text);
        // Puts the cursor after the new text so typing continues at its end.
        searchInput.setSelection(searchInput.getText().length());
        // Reset straight after setText, because the text watcher runs synchronously inside that
        // call.
        settingText = false;
    }

    public void clearSearchFocus() {
        searchInput.clearFocus();
        // Clearing focus first fires onFocusCleared on the focus listener. The keyboard is then
        // hidden through the input's window token.
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
        }
    }
}
