/*
 * An immutable country entry: ISO code, display name, dial code and flag resource, with two static
 * builders. getAllCountries walks the JDK's ISO country codes and asks libphonenumber for each
 * dial code. getCountryFromSIM builds that list again on every call and matches it against the
 * SIM's ISO code.
 */
package com.project.tikotik.view.CountryPicker;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.project.tikotik.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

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

    /**
     * Every region that has a dial code; the flag is the one placeholder image.
     */
    public static List<Country> getAllCountries() {
        List<Country> countries = new ArrayList<>();
        PhoneNumberUtil phoneNumbers = PhoneNumberUtil.getInstance();
        for (String code : Locale.getISOCountries()) {
            int dialCode = phoneNumbers.getCountryCodeForRegion(code);
            // libphonenumber returns 0 for a region it has no calling code for, so that region is
            // skipped. Example: "US" gives 1, which becomes "+1".
            if (dialCode != 0) {
                // The display name follows the device's default locale, so the names change with
                // the language setting.
                countries.add(new Country(code, new Locale("", code).getDisplayCountry(), "+" + dialCode, R.drawable.flag_us));
            }
        }
        return countries;
    }

    /**
     * The country of the SIM card, or null when there is none or it is not in the list.
     */
    public static Country getCountryFromSIM(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String iso = telephonyManager == null ? null : telephonyManager.getSimCountryIso();
        for (Country country : getAllCountries()) {
            // TelephonyManager reports a lowercase ISO code, so the case-insensitive compare is
            // what lets it match the uppercase codes. A null iso matches nothing, and the method
            // returns null.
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
