/*
 * A dialog that lists countries with their dial codes and flags and passes the tapped one to a
 * listener. newInstance stores the title in the arguments. setCountriesList and setListener must
 * be called before the dialog is shown, because onCreateView binds the list once and the click
 * handler calls the listener directly.
 */
package com.project.tikotik.view.CountryPicker;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.project.tikotik.R;

import java.util.ArrayList;
import java.util.List;

public class CountryPicker extends DialogFragment {

    /**
     * Starts empty, so a picker shown without setCountriesList lists nothing. The caller's list is
     * kept by reference and also backs the adapter.
     */
    private List<Country> countries = new ArrayList<>();
    private CountryPickerListener listener;

    public static CountryPicker newInstance(String dialogTitle) {
        CountryPicker picker = new CountryPicker();
        Bundle bundle = new Bundle();
        bundle.putString("dialogTitle", dialogTitle);
        picker.setArguments(bundle);
        return picker;
    }

    public void setCountriesList(List<Country> countries) {
        this.countries = countries;
    }

    public void setListener(CountryPickerListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.country_picker, container, false);
        // Needs the arguments set by newInstance. A picker made with the bare constructor has no
        // arguments to read the title from.
        getDialog().setTitle(getArguments().getString("dialogTitle"));
        ListView listView = view.findViewById(R.id.country_list);
        listView.setAdapter(new ArrayAdapter<Country>(getActivity(), android.R.layout.simple_list_item_1, countries) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                Country country = getItem(position);
                // Example: a Country named "France" with dial code "+33" shows "France (+33)",
                // with its flag drawn on the left, 16 pixels from the text.
                row.setText(country.getName() + " (" + country.getDialCode() + ")");
                row.setCompoundDrawablesWithIntrinsicBounds(country.getFlag(), 0, 0, 0);
                row.setCompoundDrawablePadding(16);
                return row;
            }
        });
        listView.setOnItemClickListener((parent, row, position, id) -> {
            // Reads the same list that backs the adapter, so the position picks the country in the
            // tapped row.
            Country country = countries.get(position);
            listener.onSelectCountry(country.getName(), country.getCode(), country.getDialCode(), country.getFlag());
        });
        return view;
    }
}
