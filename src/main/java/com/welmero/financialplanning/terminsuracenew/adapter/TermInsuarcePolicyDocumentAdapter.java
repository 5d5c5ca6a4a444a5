/*
 * RecyclerView adapter with one row per main document type, in which a spinner picks a
 * sub-document and front and back page areas appear according to what that sub-document requires.
 * onBindViewHolder puts a "Select" hint at index 0 of the row's sub-document list, fills the
 * spinner and restores the saved choice. The adapter is also the spinner's listener:
 * onItemSelected stores the chosen index in the list item and shows or hides the page areas, whose
 * clicks report row index, sub-document index and side code 1 for front or 2 for back to the
 * listener. Rows are tied to list items through tags: the spinner carries its holder, and the
 * document type label carries the row position. Once a chosen page is marked uploaded, the spinner
 * is disabled.
 */
package com.welmero.financialplanning.terminsuracenew.adapter;

import app.text.AppUiHelper;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.TermInsuranceDocumentListObject;
import com.welmero.financialplanning.terminsuracenew.listener.TermInsuranceDocumentClickListener;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.List;

public class TermInsuarcePolicyDocumentAdapter extends RecyclerView.Adapter<TermInsuarcePolicyDocumentAdapter.ViewHolder> implements AdapterView.OnItemSelectedListener {

    /**
     * Shared with the caller and changed in place: items get their selected sub-document index
     * stored, and their sub-document lists get the hint entry inserted.
     */
    private List<TermInsuranceDocumentListObject> list;
    private Context context;
    private TermInsuranceDocumentClickListener listener;
    private int MAIN_DOCUMENT_TYPE = 0;

    public TermInsuarcePolicyDocumentAdapter(Context context, List<TermInsuranceDocumentListObject> list, TermInsuranceDocumentClickListener listener) {
        this.list = list;
        this.context = context;
        this.listener = listener;
    }

    /**
     * Precondition: the list is not empty, since index 0 is read. The callers here only pass lists
     * of size above 0. The entry is inserted only when the first name is not "Select" in any
     * letter case, so rebinding a row never stacks hints. For example, [Passport, Licence] becomes
     * [Select, Passport, Licence], and a second call leaves it unchanged. The insert shifts every
     * index by one, so all saved positions count the hint as 0.
     */
    public void addFirstElement(List<TermInsuranceDocumentListObject.DocumentList> list) {
        if (list.get(0) instanceof TermInsuranceDocumentListObject.DocumentList) {
            if (!list.get(0).getSubDocumentName().equalsIgnoreCase("Select")) {
                TermInsuranceDocumentListObject.DocumentList mList = new TermInsuranceDocumentListObject.DocumentList();
                mList.setSubDocumentName("Select");
                mList.setBackPageRequired(false);
                mList.setFrontPageRequired(false);
                list.add(0, mList);
            }
        }

    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        if (list != null) {
            return list.size();
        }
        return 0;
    }


    /* Listener Implementation Starts here*/

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {

        // onBindViewHolder sets this tag to the row's holder, which is how a spinner event finds
        // its row's views.
        final Object tag = parent.getTag();
        // Reacts only to the sub-document spinner. Events from other views with this adapter as
        // listener are ignored.
        if (parent.getId() == R.id.spinner_document_type_list) {
            /* Document selected from the drop down*/
            ViewHolder holder = null;
            if (tag != null && tag instanceof ViewHolder) {
                holder = (ViewHolder) tag;
            }
            if (parent.getItemAtPosition(position) instanceof TermInsuranceDocumentListObject.DocumentList) {

                final TermInsuranceDocumentListObject.DocumentList selectedDocument = (TermInsuranceDocumentListObject.DocumentList) parent.getItemAtPosition(position);
                if (selectedDocument != null && holder != null) {
                    // Row position stored on the label by onBindViewHolder. It indexes the main
                    // document list, not the spinner.
                    final int documentIndex = (int) holder.documentTypeName.getTag();

                    // Skips the update when the row index is no longer inside the list.
                    if (list != null && list.size() > 0 && list.size() > documentIndex) {
                        // Index into the sub-document list including the hint. onBindViewHolder
                        // reads it back to restore the choice. When the spinner reports position
                        // 0, the hint entry is chosen; it has both page flags false, so both areas
                        // below are hidden and lose their click handlers.
                        list.get(documentIndex).setSubDocumentSelectedPosition(position);
                        if (selectedDocument.isBackPageRequired()) {
                            holder.backSideContainer.setVisibility(View.VISIBLE);
                            // The grey placeholder is written only when no back page name exists
                            // yet, so a name chosen earlier stays shown.
                            if (TextUtils.isEmpty(list.get(documentIndex).getSubDocumentListInfo().get(position).getSubDocumentBackPageName())) {
                                AppUiHelper.setTextColorFromResource(R.color.color_term_grey, holder.back_side_file_name);
                                AppUiHelper.setTextFromResource(R.string.term_insurance_policy_document_back_side, holder.back_side_file_name);
                            }
                            holder.backSideContainer.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Side code 2 marks the back page. The row and sub-document
                                    // indexes are fixed when this handler is set.
                                    listener.viewClicked(documentIndex, position, 2);
                                }
                            });
                        } else {
                            holder.backSideContainer.setVisibility(View.GONE);
                            // The handler is removed as well, so a hidden area cannot report
                            // clicks for a sub-document that no longer needs that side.
                            holder.backSideContainer.setOnClickListener(null);
                        }

                        if (selectedDocument.isFrontPageRequired()) {
                            holder.frontSieContainer.setVisibility(View.VISIBLE);
                            if (TextUtils.isEmpty(list.get(documentIndex).getSubDocumentListInfo().get(position).getSubDocumentFrontPageName())) {
                                AppUiHelper.setTextColorFromResource(R.color.color_term_grey, holder.front_side_file_name);
                                AppUiHelper.setTextFromResource(R.string.term_insurance_policy_document_front_side, holder.front_side_file_name);
                            }
                            holder.frontSieContainer.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Side code 1 marks the front page.
                                    listener.viewClicked(documentIndex, position, 1);
                                }
                            });
                        } else {
                            holder.frontSieContainer.setVisibility(View.GONE);
                            holder.frontSieContainer.setOnClickListener(null);
                        }
                    }
                }
            }
        }


    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        //DO NOthing
    }


    /* Listener Implemetation Ends here*/

    /**
     * Sets document type spinner adapter
     */
    public void setSpinnerAdapter(Spinner spinnerGovernmentIdentityType, List<TermInsuranceDocumentListObject.DocumentList> subDocumentInfo) {

        // A new ArrayAdapter is built on every bind over the row's own sub-document list, so the
        // hint entry inserted earlier appears as its first item.
        ArrayAdapter<TermInsuranceDocumentListObject.DocumentList> adapter = new ArrayAdapter<TermInsuranceDocumentListObject.DocumentList>(context, R.layout.layout_spinner_term_insurance, subDocumentInfo) {

            @Override
            public boolean isEnabled(int position) {
                // Position 0 is the hint entry added by addFirstElement, so it cannot be picked
                // from the drop-down.
                if (position == 0) {
                    // Disable the first item from Spinner
                    // First item will be use for hint
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                // The cast relies on the spinner item layout being a single TextView.
                TextView tv = (TextView) view;
                if (position == 0) {
                    // Set the hint text color gray
                    tv.setTextColor(Color.GRAY);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }
        };

        adapter.setDropDownViewResource(R.layout.layout_spinner_term_insurance);
        spinnerGovernmentIdentityType.setAdapter(adapter);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with parent but not attached; the RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_term_insurance_policy_document_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Bind work is skipped for a null holder or a position outside the list, but the listener
        // below is still notified.
        if (holder != null && ObjectUtils.indexExists(list, position)) {
            // Cleared when any chosen page is already uploaded, which locks the row's spinner.
            boolean isSpinnerEnable = true;
            TermInsuranceDocumentListObject holderItem = list.get(position);
            if (holderItem != null) {
                if (!TextUtils.isEmpty(holderItem.getMainDocumentType())) {
                    holder.documentTypeName.setText(holderItem.getMainDocumentType());
                    // Read back as documentIndex in onItemSelected. It is set only when the main
                    // document type text is not empty.
                    holder.documentTypeName.setTag(position);
                }
                if (holderItem.getSubDocumentListInfo() != null && holderItem.getSubDocumentListInfo().size() > 0) {
                    List<TermInsuranceDocumentListObject.DocumentList> subDocumentInfo = holderItem.getSubDocumentListInfo();
                    // Changes the model list itself, so every index stored later counts the hint
                    // at 0.
                    addFirstElement(subDocumentInfo);
                    // Lets onItemSelected reach this holder from the spinner it receives.
                    holder.spinnerDocumentTypeList.setTag(holder);
                    // A recycled holder may still show the tick of an earlier row's uploaded
                    // page, so both camera icons start from the layout's upload icon.
                    AppUiHelper.setImageFromContextResource(R.drawable.ic_upload_cheque, holder.cameraFrontView);
                    AppUiHelper.setImageFromContextResource(R.drawable.ic_upload_cheque, holder.cameraBackView);
                    // A value of 0 means only the hint is chosen, so nothing is restored.
                    if (holderItem.getSubDocumentSelectedPosition() > 0) {
                        //setting selected text to the textview and document image uploaded icon
                        TermInsuranceDocumentListObject.DocumentList selectedDocument = subDocumentInfo.get(holderItem.getSubDocumentSelectedPosition());
                        // A required page with a stored name shows that name in blue, while all
                        // other cases fall back to the grey placeholder.
                        if (selectedDocument.isFrontPageRequired() && !TextUtils.isEmpty(selectedDocument.getSubDocumentFrontPageName())) {
                            holder.front_side_file_name.setText(selectedDocument.getSubDocumentFrontPageName());
                            holder.front_side_file_name.setTextColor(AppContext.getInstance().getResources().getColor(R.color.color_term_blue));
                            // An uploaded page shows a tick and loses its click handler, so it
                            // cannot be picked again.
                            if (selectedDocument.isFrontPageUploaded()) {
                                holder.frontSieContainer.setVisibility(View.VISIBLE);
                                AppUiHelper.setImageFromContextResource(R.drawable.ic_term_tick, holder.cameraFrontView);
                                holder.frontSieContainer.setOnClickListener(null);
                                isSpinnerEnable = false;
                            }
                        } else {
                            AppUiHelper.setTextColorFromResource(R.color.color_term_grey, holder.front_side_file_name);
                            AppUiHelper.setTextFromResource(R.string.term_insurance_policy_document_front_side, holder.front_side_file_name);
                        }

                        if (selectedDocument.isBackPageRequired() && !TextUtils.isEmpty(selectedDocument.getSubDocumentBackPageName())) {
                            holder.back_side_file_name.setText(selectedDocument.getSubDocumentBackPageName());
                            holder.back_side_file_name.setTextColor(AppContext.getInstance().getResources().getColor(R.color.color_term_blue));
                            if (selectedDocument.isBackPageUploaded()) {
                                holder.backSideContainer.setVisibility(View.VISIBLE);
                                AppUiHelper.setImageFromContextResource(R.drawable.ic_term_tick, holder.cameraBackView);
                                holder.backSideContainer.setOnClickListener(null);
                                isSpinnerEnable = false;
                            }
                        } else {
                            AppUiHelper.setTextColorFromResource(R.color.color_term_grey, holder.back_side_file_name);
                            AppUiHelper.setTextFromResource(R.string.term_insurance_policy_document_back_side, holder.back_side_file_name);
                        }
                    }

                    // Both branches install the same adapter, and only the enabled state and the
                    // selection listener differ.
                    if (isSpinnerEnable) {
                        holder.spinnerDocumentTypeList.setEnabled(true);
                        holder.spinnerDocumentTypeList.setClickable(true);
                        setSpinnerAdapter(holder.spinnerDocumentTypeList, subDocumentInfo);
                        // The listener is set after the adapter, so the selection restored below
                        // reaches onItemSelected and updates the page areas.
                        holder.spinnerDocumentTypeList.setOnItemSelectedListener(this);
                    } else {
                        holder.spinnerDocumentTypeList.setEnabled(false);
                        holder.spinnerDocumentTypeList.setClickable(false);
                        setSpinnerAdapter(holder.spinnerDocumentTypeList, subDocumentInfo);
                        // With no listener, the restored selection does not change the page areas,
                        // so only the visibility set above applies.
                        holder.spinnerDocumentTypeList.setOnItemSelectedListener(null);
                    }
                    // Restores the saved sub-document index, for example 2 for the second real
                    // choice after the hint.
                    holder.spinnerDocumentTypeList.setSelection(holderItem.getSubDocumentSelectedPosition());
                }
            }
        }

        if (listener != null) {
            // Called after every bind, including skipped ones.
            listener.afterAdapterRandered();
        }
    }

    /**
     * Row views found by the binding class above when ButterKnife.bind runs in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.document_type_name)
        AppCompatTextView documentTypeName;
        @BindView(R.id.spinner_document_type_list)
        AppCompatSpinner spinnerDocumentTypeList;
        @BindView(R.id.line_document)
        View lineDocument;
        @BindView(R.id.front_side_file_name)
        AppCompatTextView front_side_file_name;
        @BindView(R.id.camera_front_view)
        AppCompatImageView cameraFrontView;
        @BindView(R.id.front_sie_container)
        RelativeLayout frontSieContainer;
        @BindView(R.id.back_side_file_name)
        AppCompatTextView back_side_file_name;
        @BindView(R.id.camera_back_view)
        AppCompatImageView cameraBackView;
        @BindView(R.id.back_side_container)
        RelativeLayout backSideContainer;
        @BindView(R.id.line_seprator)
        View lineSeprator;


        ViewHolder(View mView) {
            super(mView);
            // Must run before any field is used, since all fields stay null until bound.
            ButterKnife.bind(this, mView);
        }
    }
}
