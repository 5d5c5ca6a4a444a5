/*
 * Shows a popup that cannot be cancelled, listing critical illness names across two side-by-side
 * scrolling lists. showPopup inflates the layout and splits the given list at a midpoint into a
 * left and a right part, each with its own IllnessAdapter. It then routes the OK button and the
 * close icon to this object's onClick and shows the dialog at full width. onClick dismisses
 * whichever dialog the latest showPopup call created. Each adapter binds one name per row through
 * its ViewHolder, whose text view ButterKnife fills.
 */
package com.welmero.financialplanning.terminsuracenew.dialog;

import app.text.AppUiHelper;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.List;

public class TermInsuranceCriticalIllnessDialog implements  View.OnClickListener{

    /**
     * Set by showPopup and read by onClick. If showPopup is called more than once, only the most
     * recent dialog is kept.
     */
    private Dialog dialog;
    private List<String> criticalIllnessList;
    private AppCompatTextView btn_ok;
    private AppCompatImageView img_close;
    private RecyclerView reListCriticalIllnessLeft,reListCriticalIllnessRight;



    @Override
    public void onClick(View view) {
        int viewId = view.getId();

        switch (viewId) {
            case R.id.btn_ok:
            case R.id.img_close:
                // Guards against a click arriving before showPopup has created a dialog.
                if(dialog != null){
                    dialog.dismiss();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns the shown dialog, or returns null without showing anything when the list is null or
     * empty.
     */
    public Dialog showPopup(Context context, List<String> criticalIllnessList) {

        dialog = new Dialog(context);
        this.criticalIllnessList = criticalIllnessList;
        LayoutInflater layoutInflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.term_insurance_layout_dialog_critical_illness,
                null);

        if (criticalIllnessList != null && criticalIllnessList.size() > 0) {
            // Left column: first half of the list plus two items
            IllnessAdapter adapterLeft, adapterRight;
            reListCriticalIllnessLeft = view.findViewById(R.id.rl_left_illness_list);
            LinearLayoutManager manager = new LinearLayoutManager(context);
            reListCriticalIllnessLeft.setLayoutManager(manager);
            reListCriticalIllnessLeft.setItemAnimator(new DefaultItemAnimator());
            // size/2 is integer division, so 7 names give a midpoint of 3 + 2 = 5: the left list
            // gets 5 rows and the right list gets 2. min caps it for short lists; for example, 1
            // name gives min(2, 1) = 1, leaving the right list empty.
            int midPoint = Math.min(Math.round(criticalIllnessList.size()/2) + 2, criticalIllnessList.size());
            adapterLeft = new IllnessAdapter(context, criticalIllnessList.subList(0,midPoint));
            reListCriticalIllnessLeft.setAdapter(adapterLeft);
            adapterLeft.notifyDataSetChanged();

            // Right column: the remaining items
            reListCriticalIllnessRight = view.findViewById(R.id.rl_right_illness_list);
            manager = new LinearLayoutManager(context);
            reListCriticalIllnessRight.setLayoutManager(manager);
            reListCriticalIllnessRight.setItemAnimator(new DefaultItemAnimator());
            // The right part starts exactly where the left part ends, so each name appears in one
            // list only.
            adapterRight = new IllnessAdapter(context, criticalIllnessList.subList(midPoint,criticalIllnessList.size()));
            reListCriticalIllnessRight.setAdapter(adapterRight);
            adapterRight.notifyDataSetChanged();

            img_close = view.findViewById(R.id.img_close);
            btn_ok = view.findViewById(R.id.btn_ok);
            btn_ok.setOnClickListener(this);
            img_close.setOnClickListener(this);

            // Must come before setContentView, because Android rejects window feature requests
            // once content has been added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.setContentView(view);
            // The back key and taps outside no longer close the dialog; only the two views wired
            // above do.
            dialog.setCancelable(false);
            dialog.show();

            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(dialog.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Copies the shown window's attributes and writes them back with full width and
            // content height.
            dialog.getWindow().setAttributes(lp);

            return dialog;

        } else {
            return null;
        }
    }

    class IllnessAdapter extends RecyclerView.Adapter<IllnessAdapter.ViewHolder> {
        private List<String> list;
        private Context context;

        IllnessAdapter(Context context, List<String> lstCity) {
            this.context = context;
            this.list = lstCity;
        }


        @Override
        public int getItemCount() {
            if (list != null) {
                return list.size();
            }
            return 0;
        }

        @Override
        public void onBindViewHolder( ViewHolder holder, final int position) {
            // Null or empty names skip setText, leaving the row's text as it was.
            if (ObjectUtils.isNotNull(list)) {
                String name = list.get(position);
                if (!TextUtils.isEmpty(name)) {
                    holder.txt_name.setText(name);
                }
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View parentView = AppUiHelper.inflateView(parent, R.layout.term_insurance_critical_illness_row_item, parent, false);
            return new ViewHolder(parentView);
        }

        public class ViewHolder extends RecyclerView.ViewHolder  {

            @BindView(R.id.txt_name)
            AppCompatTextView txt_name;

            public ViewHolder(View itemView) {
                super(itemView);
                // Fills txt_name through the generated binding class, which throws if the row
                // layout lacks a txt_name view.
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
