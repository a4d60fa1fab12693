/*
 * Feeds a spinner or list with one inflated country_spinner_item row per country name, showing the
 * flag at the same index. The row count comes from the names, and getView reuses a recycled row
 * when one is offered.
 */
package com.lorvelia.calisthenics.calisthenics.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvelia.calisthenics.calisthenics.R;

import java.util.List;

/**
 * The country spinner's rows: each country name beside its flag. flags and countries are parallel,
 * one flag per name in the same order.
 */
public class CountryAdapter extends BaseAdapter {

    private final Context context;
    private final List<Integer> flags;
    private final String[] countries;

    public CountryAdapter(Context context, List<Integer> flags, String[] countries) {
        this.context = context;
        this.flags = flags;
        this.countries = countries;
    }

    @Override
    public int getCount() {
        // The count comes from countries, so flags needs at least as many entries, or getView
        // throws IndexOutOfBoundsException.
        return countries.length;
    }

    @Override
    public Object getItem(int position) {
        return countries[position];
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are only stable while the array is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row has both its flag and name set again, so it never shows the previous
        // country.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.country_spinner_item, parent, false);
        ((ImageView) row.findViewById(R.id.country_flag)).setImageResource(flags.get(position));
        ((TextView) row.findViewById(R.id.country_name)).setText(countries[position]);
        return row;
    }
}
