package com.project.tikotik.view.CountryPicker;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.project.tikotik.R;

import java.util.ArrayList;
import java.util.List;

public class Country {

    private final String code;
    private final String name;
    private final String dialCode;
    private final int flag;

    public Country(String code, String name, String dialCode, int flag) {
        this.code = code;
        this.name = name;
        this.dialCode = dialCode;
        this.flag = flag;
    }

    public static List<Country> getAllCountries() {
        List<Country> countries = new ArrayList<>();
        countries.add(new Country("US", "United States", "+1", R.drawable.flag_us));
        countries.add(new Country("CA", "Canada", "+1", R.drawable.flag_us));
        countries.add(new Country("GB", "United Kingdom", "+44", R.drawable.flag_us));
        countries.add(new Country("FR", "France", "+33", R.drawable.flag_us));
        countries.add(new Country("DE", "Germany", "+49", R.drawable.flag_us));
        countries.add(new Country("IN", "India", "+91", R.drawable.flag_us));
        countries.add(new Country("AU", "Australia", "+61", R.drawable.flag_us));
        return countries;
    }

    /**
     * The country of the SIM card, or null when there is none or it is not in the list.
     */
    public static Country getCountryFromSIM(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String iso = telephonyManager == null ? null : telephonyManager.getSimCountryIso();
        for (Country country : getAllCountries()) {
            if (country.code.equalsIgnoreCase(iso)) {
                return country;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getDialCode() {
        return dialCode;
    }

    public int getFlag() {
        return flag;
    }
}
