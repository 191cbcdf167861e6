/*
 * Callback that receives the chosen country's name, code, dial code and flag drawable resource ID.
 */
package com.project.tikotik.view.CountryPicker;

public interface CountryPickerListener {
    void onSelectCountry(String name, String code, String dialCode, int flagDrawableResID);

}
