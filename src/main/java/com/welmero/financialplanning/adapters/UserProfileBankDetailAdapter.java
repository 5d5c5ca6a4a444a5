/*
 * Lists the bank accounts from a user profile. Each row shows an account label with a 1-based
 * position, the bank name and the account number. Tapping a row reports its bound position and the
 * code 9 to the RecycleViewButtonClickListener supplied at construction. The list is read once in
 * the constructor.
 */
package com.welmero.financialplanning.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.mutualfund.interfaces.RecycleViewButtonClickListener;
import com.welmero.financialplanning.proguardExcluded.models.trade.registration.UserProfileResponse;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import app.text.AppUiHelper;

import java.util.List;

public class UserProfileBankDetailAdapter extends RecyclerView.Adapter<UserProfileBankDetailAdapter.UserProfileBankDetailViewHolder> {

    private Context context;
    private List<UserProfileResponse.BankDetails> bankDetails;
    private RecycleViewButtonClickListener buttonClickListener;

    /**
     * userProfileData must not be null. Its bank detail list is stored as returned and may be
     * null, which shows no rows.
     */
    public UserProfileBankDetailAdapter(Context context, UserProfileResponse.UserProfileData userProfileData, RecycleViewButtonClickListener buttonClickListener) {
        this.context = context;
        this.bankDetails = userProfileData.getBankDetails();
        this.buttonClickListener = buttonClickListener;
    }

    @Override
    public int getItemCount() {
        // Gives 0 for a null or empty list, so onBindViewHolder is never reached without data.
        return bankDetails != null && bankDetails.size() > 0 ? bankDetails.size() : 0;
    }

    @Override
    public UserProfileBankDetailAdapter.UserProfileBankDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = AppUiHelper.inflateView(parent, R.layout.row_profile_bank_account_list, parent, false);
        return new UserProfileBankDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final UserProfileBankDetailAdapter.UserProfileBankDetailViewHolder holder, int position) {
        final int finalVal = position;
        // Has no null check: it relies on getItemCount having returned 0 for a missing list. A
        // null entry would throw on the next lines.
        UserProfileResponse.BankDetails bankDetail = bankDetails.get(position);
        // Position 0 gives the account_text string followed by 1 > .
        holder.tvUserAccountSerialNo.setText(context.getString(R.string.account_text).concat(String.valueOf(position + 1).concat(" > ")));
        holder.tvUserBankName.setText(bankDetail.getBankName());
        holder.tvUserAccountNumber.setText(bankDetail.getAccountNo());

        // 9 identifies a click on a bank detail row
        InstrumentationCallbacks.setOnClickListenerCalled(holder.llBankDetailLayout,
                view -> buttonClickListener.onButtonClicked(finalVal, 9));
    }

    /**
     * Its fields are filled by the binding class in the constructor, and a missing id throws
     * there.
     */
    public class UserProfileBankDetailViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_user_bank_name)
        TextView tvUserBankName;
        @BindView(R.id.tv_user_account_no)
        TextView tvUserAccountNumber;
        @BindView(R.id.tv_bank_account_serial_no)
        TextView tvUserAccountSerialNo;
        @BindView(R.id.ll_bank_detail)
        LinearLayout llBankDetailLayout;

        public UserProfileBankDetailViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
