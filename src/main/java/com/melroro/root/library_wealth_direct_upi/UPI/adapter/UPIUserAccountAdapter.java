/*
 * Shows the user's bank accounts, one text row each, in the form bank name, a dash, XX and the
 * last four characters of the account number. Only those four characters of the account number are
 * set on the view. Failures for one entry are caught so that the other rows still bind.
 */
package com.melroro.root.library_wealth_direct_upi.UPI.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.melroro.root.library_wealth_direct_upi.R;
import com.melroro.root.library_wealth_direct_upi.UPI.model.UPIBankData;

import java.util.List;

public class UPIUserAccountAdapter extends RecyclerView.Adapter<UPIUserAccountAdapter.UPIUserAccountViewHolder> {

    private Context ctx;
    private List<UPIBankData> listBankName;

    public UPIUserAccountAdapter(Context ctx, List<UPIBankData> listBankName) {
        this.ctx = ctx;
        this.listBankName = listBankName;
    }

    @Override
    public UPIUserAccountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemview_upi_user_account, parent, false);
        return new UPIUserAccountViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UPIUserAccountViewHolder holder, int position) {
        // A null entry fails at getBank_Name inside the try below, so it also ends as a blank row.
        UPIBankData bankData = listBankName.get(position);
        // A null account number, or one shorter than four characters, throws inside this try. The
        // catch stops that one row from breaking the bind, and its text is left blank.
        holder.bankNameText.setText("");
        try {
            // A null or empty bank name leaves the row blank even when an account number is
            // present.
            if (!TextUtils.isEmpty(bankData.getBank_Name())) {
                // Taking the substring from length minus four to length keeps the last four
                // characters. For bank ABC and account 123456789012, the row reads ABC - XX9012.
                holder.bankNameText.setText(bankData.getBank_Name() + " - XX" +
                        bankData.getAccount_no().substring(bankData.getAccount_no().length() - 4, bankData.getAccount_no().length()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Rows come only from listBankName, so an entry that fails still takes a row.
        return listBankName.size();
    }

    public class UPIUserAccountViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView bankNameText;

        public UPIUserAccountViewHolder(View view) {
            super(view);
            bankNameText = view.findViewById(R.id.txt_bank_name);
            AppCompatTextView bankAccountText = view.findViewById(R.id.txt_bank_account);
        }
    }
}
