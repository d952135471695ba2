// Stand-in for the country_data library (com.blongho.country_data): a small fixed list of
// countries, each with a flag drawable. The flags are one plain placeholder image
// (res/drawable-nodpi/country_data_flag.png), not the library's art.
package com.blongho.country_data;

import com.valtabex.pro.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class World {
    private static final List<Country> COUNTRIES = Arrays.asList(
            country("Algeria", "DZ"), country("Bahrain", "BH"), country("Egypt", "EG"),
            country("India", "IN"), country("Indonesia", "ID"), country("Iraq", "IQ"),
            country("Jordan", "JO"), country("Kuwait", "KW"), country("Lebanon", "LB"),
            country("Morocco", "MA"), country("Oman", "OM"), country("Philippines", "PH"),
            country("Qatar", "QA"), country("Saudi Arabia", "SA"), country("Tunisia", "TN"),
            country("Turkey", "TR"), country("United Arab Emirates", "AE"),
            country("United Kingdom", "GB"), country("United States", "US"));

    private World() {
    }

    private static Country country(String name, String alpha2) {
        return new Country(name, alpha2, R.drawable.country_data_flag);
    }

    /** Every country of the list, in alphabetical order of name. */
    public static List<Country> getAllCountries() {
        return new ArrayList<>(COUNTRIES);
    }

    /** The flag of the country with this name or two-letter code; the placeholder flag for any other. */
    public static int getFlagOf(String nameOrCode) {
        for (Country c : COUNTRIES) {
            if (c.getName().equalsIgnoreCase(nameOrCode) || c.getAlpha2().equalsIgnoreCase(nameOrCode)) {
                return c.getFlagResource();
            }
        }
        return R.drawable.country_data_flag;
    }
}
