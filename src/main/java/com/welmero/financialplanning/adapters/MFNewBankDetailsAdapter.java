/*
 * Feeds a spinner or list with one text row per element of the given list, showing that element's
 * toString in txt_month_value. getItem and getItemId return fixed values, so only the row text
 * depends on the data.
 */
package com.welmero.financialplanning.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welmero.financialplanning.R;

import java.util.List;

public class MFNewBankDetailsAdapter extends BaseAdapter {

    LayoutInflater inflater;
    List items;

    public MFNewBankDetailsAdapter(Context context, List items) {
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        // items must be non-null, since size is called on it directly.
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int arg0, View convertView, ViewGroup parent) {
        // A new row is inflated on each call, and the passed convertView is not reused.
        convertView = inflater.inflate(R.layout.adapter_custom_spinner_bankdetails, null);
        TextView txt_month_value = (TextView) convertView.findViewById(R.id.txt_month_value);

        txt_month_value.setText(items.get(arg0).toString());

        return convertView;
    }

}
