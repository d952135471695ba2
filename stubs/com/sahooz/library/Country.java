// Stand-in for the sahooz country picker's Country (com.sahooz.library:countrypicker): the dialling
// code and flag of a country. The library reads its full list from a bundled JSON file; here a small
// fixed list stands for it. The flag is the drawable named "flag_<locale>" in the app's resources
// (0 when there is none), looked up as the library does.
package com.sahooz.library;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class Country {
    private static final Object[][] ALL = {
            {86, "China", "cn"}, {1, "United States", "us"}, {44, "United Kingdom", "gb"},
            {91, "India", "in"}, {966, "Saudi Arabia", "sa"}, {971, "United Arab Emirates", "ae"},
    };

    private final int code;
    private final String name;
    private final int flag;

    public Country(int code, String name, int flag) {
        this.code = code;
        this.name = name;
        this.flag = flag;
    }

    /** Every country, in the library's order; the callback hears of read errors (none here). */
    public static List<Country> getAll(Context context, ExceptionCallback callback) {
        List<Country> list = new ArrayList<>();
        for (Object[] row : ALL) {
            int flag = context.getResources().getIdentifier("flag_" + row[2], "drawable", context.getPackageName());
            list.add(new Country((Integer) row[0], (String) row[1], flag));
        }
        return list;
    }

    public int getCode() {
        return code;
    }

    public int getFlag() {
        return flag;
    }

    public String getName() {
        return name;
    }
}
