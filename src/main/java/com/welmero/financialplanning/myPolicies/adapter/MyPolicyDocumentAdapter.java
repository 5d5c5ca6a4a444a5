/*
 * Shows policy documents as rows, each made of a name text view and a badge. onCreateViewHolder
 * inflates the row layout, and the holder binds its two views. onBindViewHolder fills in the name
 * and sets the badge text. It then picks the badge visibility, background drawable and text colour
 * from the document's checked flag. It also attaches a click listener that is given this adapter,
 * the row position and the holder. The list passed to the constructor is kept as the same
 * reference.
 */
package com.welmero.financialplanning.myPolicies.adapter;

import app.text.AppUiHelper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.models.myPolicyV2.response.MyPolicyListResponseV2Model;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.ArrayList;
import java.util.List;

public class MyPolicyDocumentAdapter
        extends RecyclerView.Adapter<MyPolicyDocumentAdapter.MyPolicyDocumentViewHolder> {


    /**
     * Rows in display order. The constructor replaces this empty default with the caller's list,
     * so passing null makes getItemCount() throw.
     */
    List<MyPolicyListResponseV2Model.Data.DocumentsDetail> documents = new ArrayList<>();


    public MyPolicyDocumentAdapter(Context mContext, List<MyPolicyListResponseV2Model.Data.DocumentsDetail> documents) {
        this.documents = documents;
    }

    @Override
    public int getItemCount() {
        return documents.size();
    }

    @Override
    public void onBindViewHolder(MyPolicyDocumentViewHolder holder, final int position) {
        // The row is bound only when the list and the position pass both ObjectUtils checks.
        // Otherwise the recycled holder keeps its earlier texts and listener.
        if (ObjectUtils.isNotNull(documents) && ObjectUtils.indexExists(documents, position)) {
            holder.txtPolicy.setText(documents.get(position).getDisplay_Name());
            // The badge text is the same on every row; only its visibility changes.
            holder.txtPolicyBadge.setText("O");
            // The badge and styling follow the document's checked flag, as the click listener sets them.
            boolean checked = documents.get(position).getChecked();
            holder.txtPolicyBadge.setVisibility(checked ? View.VISIBLE : View.GONE);
            // Example: a checked document gets the grey background, white text and a visible
            // badge. An unchecked one gets the white fill with a light-gray border, black text and
            // no badge.
            holder.txtPolicy.setBackground(ContextCompat.getDrawable(AppContext.getInstance(), checked ? R.drawable.custom_button_grey_background : R.drawable.custom_drawable_light_gray_border_with_white_fill));
            AppUiHelper.setTextColorFromContext(checked ? R.color.white : R.color.black, holder.txtPolicy);

            // A new listener is attached on every bind and replaces the one left from the holder's
            // previous row.
            InstrumentationCallbacks.setOnClickListenerCalled(holder.txtPolicy,
                    new MyPolicyDocumentClickListener(this, position, holder));
        }
    }


    @Override
    public MyPolicyDocumentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = AppUiHelper.inflateView(parent, R.layout.item_view_my_policy_docment, parent, false);

        return new MyPolicyDocumentViewHolder(itemView);
    }


    /**
     * Row holder. ButterKnife.bind fills txtPolicy and txtPolicyBadge from the item view through
     * the matching _ViewBinding class.
     */
    public class MyPolicyDocumentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtPolicy)
        AppCompatTextView txtPolicy;

        @BindView(R.id.txtPolicyBadge)
        CustomTextView txtPolicyBadge;


        public MyPolicyDocumentViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
