/*
 * Shows a list of declaration models in a RecyclerView, with one inflated row per model holding a
 * title, detail text, a view button and a done marker. onCreateViewHolder inflates the row, and
 * the holder binds its views through ButterKnife. onBindViewHolder fills those views from the
 * model at the position and sends button taps to the DeclarationClick callback given in the
 * constructor, which receives that row's model.
 */
package com.welmero.financialplanning.HealthInsurance.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.DeclarationModel;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import app.text.AppUiHelper;

import java.util.ArrayList;
import java.util.List;

public class DeclarationAdapter extends RecyclerView.Adapter<DeclarationAdapter.DeclarationViewHolder> {
    /**
     * The constructor replaces this with the caller's list and uses it directly rather than
     * copying it.
     */
    List<DeclarationModel> declarations = new ArrayList<>();
    DeclarationClick clickListener;

    public DeclarationAdapter(Context context, List<DeclarationModel> declarations, DeclarationClick clickListener) {
        this.declarations = declarations;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return declarations.size();
    }

    @Override
    public void onBindViewHolder(DeclarationViewHolder holder, final int position) {
        holder.declareTitle.setText(declarations.get(position).getDeclarationTitle());
        holder.declareInfo.setText(declarations.get(position).getDeclarationDetail());

        // The done marker shows only for models marked as viewed. Both branches set the visibility
        // because reused rows may still carry the previous row's state.
        if (declarations.get(position).isViewed()) {
            holder.txtdeclDone.setVisibility(View.VISIBLE);
        } else {
            holder.txtdeclDone.setVisibility(View.GONE);
        }

        // Each bind attaches a new listener that replaces the row's earlier one. The listener
        // reads the list using the position captured at bind time.
        InstrumentationCallbacks.setOnClickListenerCalled(holder.btnViewDeclare, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onDeclarationSelected(declarations.get(position));
            }
        });
    }

    @Override
    public DeclarationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = AppUiHelper.inflateView(parent, R.layout.itemview_health_insurance_declaration, parent, false);
        return new DeclarationViewHolder(view);
    }


    public class DeclarationViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.declareTitle)
        TextView declareTitle;

        @BindView(R.id.declareInfo)
        TextView declareInfo;

        @BindView(R.id.txtdeclDone)
        TextView txtdeclDone;

        @BindView(R.id.btn_viewDeclare)
        Button btnViewDeclare;

        public DeclarationViewHolder(View defaultView) {
            super(defaultView);
            ButterKnife.bind(this, defaultView);
        }
    }

    public interface DeclarationClick {
        void onDeclarationSelected(DeclarationModel declarationModel);
    }
}
