/*
 * Lists recommended schemes as cards showing the name, AUM, a score and the 1-, 3- and 5-year and
 * since-inception returns, and routes taps on each card to the QSipArqRecommInterface given in the
 * constructor. onCreateViewHolder inflates layout_arq_recomm, ListItemViewHolder binds its views
 * through ButterKnife, and onBindViewHolder fills in the text and installs listeners. Every row's
 * score area shares one listener, the adapter itself. The scheme header and the two invest
 * controls get per-row listeners that capture the bound item and its position.
 */
package com.welmero.financialplanning.adapters;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.models.qsip.ArqRecommendations;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.viewInterfaces.QSipArqRecommInterface;

import app.text.AppUiHelper;

import java.util.ArrayList;
import java.util.List;

public class QuickSipArqRecommAdapter extends RecyclerView.Adapter<QuickSipArqRecommAdapter.ListItemViewHolder> implements View.OnClickListener {
    private static final String TAG = "QuickSipArqRecommAdapter";
    private QSipArqRecommInterface qSipArqRecommInterface;
    /**
     * The constructor replaces this list with its own argument, kept by reference, and
     * getItemCount reads it without a null check.
     */
    private List<ArqRecommendations> arqRecommendationsList = new ArrayList<>();


    public QuickSipArqRecommAdapter(List<ArqRecommendations> arqRecommendationsList, QSipArqRecommInterface qSipArqRecommInterface) {
        this.arqRecommendationsList = arqRecommendationsList;
        this.qSipArqRecommInterface = qSipArqRecommInterface;
    }

    @Override
    public int getItemCount() {
        return arqRecommendationsList.size();
    }

    @Override
    public void onClick(View v) {
        if (v == null)
            return;

        // Only the score container is wired to this listener, so in practice the switch matches
        // only its id, and the callback does not say which row was tapped.
        switch (v.getId()) {
            case R.id.ll_score_container:
                qSipArqRecommInterface.arqScoreClicked();
                break;
        }
    }

    @Override
    public void onBindViewHolder(final ListItemViewHolder holder, final int position) {

        // When any of these checks fails, or the item is null, nothing is set, so the holder keeps
        // the texts and listeners from its previous row.
        if (ObjectUtils.isNotNull(arqRecommendationsList) && (arqRecommendationsList.size() > 0)
                && ObjectUtils.indexExists(arqRecommendationsList, position)) {


            final ArqRecommendations arqRecommendation = arqRecommendationsList.get(position);
            if (arqRecommendation != null) {

                // Each text is set only when its value is non-null. A null scheme name, AUM or
                // return clears the view, while a null score leaves whatever it already shows.
                if (arqRecommendation.getSchemeName() != null) {
                    holder.txtSchemeName.setText(arqRecommendation.getSchemeName());
                } else {
                    holder.txtSchemeName.setText("");
                }
                if (arqRecommendation.getAUM() != null) {
                    holder.txtSchemeAum.setText(arqRecommendation.getAUM());
                } else {
                    holder.txtSchemeAum.setText("");
                }
                if (ObjectUtils.isNotNull(arqRecommendation.getScore())) {
                    holder.txtArqScore.setText(ObjectUtils.getStringFromInt(arqRecommendation.getScore()));
                }
                if (arqRecommendation.getReturnYear_3() != null) {
                    holder.txtReturn3Yr.setText(arqRecommendation.getReturnYear_3());
                } else {
                    holder.txtReturn3Yr.setText("");
                }
                if (arqRecommendation.getReturnYear_5() != null) {
                    holder.txtReturn5Yr.setText(arqRecommendation.getReturnYear_5());
                } else {
                    holder.txtReturn5Yr.setText("");
                }
                if (arqRecommendation.getReturnYear_1() != null) {
                    holder.txtReturn1Yr.setText(arqRecommendation.getReturnYear_1());
                } else {
                    holder.txtReturn1Yr.setText("");
                }
                if (arqRecommendation.getInceptionReturn() != null) {
                    holder.txtInception.setText(arqRecommendation.getInceptionReturn());
                } else {
                    holder.txtInception.setText("");
                }

                // With the adapter as listener, a tap here goes to onClick above, which reports
                // only that a score was tapped.
                if (holder.ll_score_container != null) {
                    holder.ll_score_container.setOnClickListener(this);
                }

                holder.rlTopEquity.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        try {
                            // A scheme code that is empty, null or "0" counts as no data, and the
                            // user gets the AE_NO_DATA toast instead of the callback. For example,
                            // "0" shows the toast, while "12345" calls arqRecommendClick with that
                            // code and the scheme name. Any exception here is caught and dropped,
                            // and the tap then does nothing.
                            String mfSchCode = arqRecommendation.getMfSchCode();

                            if (!TextUtils.isEmpty(mfSchCode) && !mfSchCode.equalsIgnoreCase("0")) {
                                qSipArqRecommInterface.arqRecommendClick(mfSchCode, arqRecommendation.getSchemeName());
                            } else {
                                // AppContext.getInstance() supplies the context, so the toast
                                // needs no view or activity.
                                ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getString(R.string.AE_NO_DATA));
                            }
                        } catch (Exception e) {
                        }
                    }
                });

                if (holder.txtInvestNowIcon != null) {
                    // The icon text is reset on every bind through Html.fromHtml, and this step is
                    // skipped when the view is absent.
                    holder.txtInvestNowIcon.setText(Html.fromHtml("S"));
                }
                // Both invest controls send the same callback with the adapter position captured
                // at bind time, not the item, so the receiver gets only an index into the list.
                holder.llInvestNow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        qSipArqRecommInterface.investNowClicked(position);
                    }
                });

                holder.txtStartSip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        qSipArqRecommInterface.investNowClicked(position);
                    }
                });

            }
        }

    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row inflates layout_arq_recomm without attaching it, since RecyclerView adds item
        // views itself. The holder's constructor then binds its fourteen fields.
        View itemView = AppUiHelper.inflateView(parent, R.layout.layout_arq_recomm, parent, false);
        return new ListItemViewHolder(itemView);

    }

    public class ListItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_scheme_name)
        TextView txtSchemeName;
        @BindView(R.id.txt_scheme_aum)
        TextView txtSchemeAum;
        @BindView(R.id.txt_arq_score)
        TextView txtArqScore;
        @BindView(R.id.txt_return_3y)
        TextView txtReturn3Yr;
        @BindView(R.id.txt_return_5y)
        TextView txtReturn5Yr;
        @BindView(R.id.txt_return_1yr)
        TextView txtReturn1Yr;
        @BindView(R.id.txt_inception)
        TextView txtInception;
        @BindView(R.id.txt_start_sip)
        TextView txtStartSip;
        @BindView(R.id.rl_top_equity)
        RelativeLayout rlTopEquity;
        @BindView(R.id.rl_bottom_askarq)
        RelativeLayout rlBottomAskArq;
        @BindView(R.id.card_main_arq)
        RelativeLayout cardMainArq;
        @BindView(R.id.ll_invest_now)
        LinearLayout llInvestNow;
        @BindView(R.id.txt_invest_now_icon)
        CustomTextView txtInvestNowIcon;
        @BindView(R.id.ll_score_container)
        LinearLayout ll_score_container;

        public ListItemViewHolder(View itemView) {
            super(itemView);

            // ButterKnife.bind must run before any holder field is used, because until it does,
            // all fields are null.
            ButterKnife.bind(this, itemView);
        }
    }
}
