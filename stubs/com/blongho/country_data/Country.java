// Stand-in for the country_data library (com.blongho.country_data): one country of World's list,
// its name and its flag drawable. Only the members the app calls.
package com.blongho.country_data;

public class Country {
    private final String name;
    private final String alpha2;
    private final int flagResource;

    Country(String name, String alpha2, int flagResource) {
        this.name = name;
        this.alpha2 = alpha2;
        this.flagResource = flagResource;
    }

    public String getName() {
        return name;
    }

    public String getAlpha2() {
        return alpha2;
    }

    public int getFlagResource() {
        return flagResource;
    }
}
