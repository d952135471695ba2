/*
 * Stores the app's chosen language in the app_info preferences and applies it to contexts. init
 * must run before getInstance, wrapContext or setLanguage, because getInstance throws otherwise. A
 * stored index of 1 means Arabic (Saudi Arabia), 0 means English, and any other value means the
 * device locale. With nothing stored, the default is 1 when the device locale is right-to-left and
 * 0 otherwise.
 */
package com.valtabex.pro.main.app.language;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.Utils;

import java.util.Locale;

public class MultiLanguageUtil {

    private Context context;
    private SharedPreferences preferences;
    private static MultiLanguageUtil instance;

    private MultiLanguageUtil(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("app_info", Context.MODE_PRIVATE);
    }

    public static Context wrapContext(Context context) {
        // On Android N and later a new configuration context is returned. Earlier versions update
        // the given context's resources in place and return that same context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return createLocalizedContext(context);
        } else {
            MultiLanguageUtil util = getInstance();
            return util.applyLocale(context);
        }
    }

    public static MultiLanguageUtil getInstance() {
        if (instance == null) {
            throw new IllegalStateException("You must be init MultiLanguageUtil first");
        }

        return instance;
    }

    public static void init(Context context) {
        if (instance == null) {
            synchronized (MultiLanguageUtil.class) {
                if (instance == null) {
                    instance = new MultiLanguageUtil(context);
                }
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    private static Context createLocalizedContext(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        MultiLanguageUtil util = getInstance();
        configuration.setLocale(util.resolveLocale());
        return context.createConfigurationContext(configuration);
    }

    private Locale resolveLocale() {
        int index = 0;
        boolean defaultRTL = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
                == View.LAYOUT_DIRECTION_RTL;
        // For example, on a device whose locale is right-to-left and with no stored choice, the
        // index becomes 1 (Arabic).
        if (defaultRTL) {
            index = 1;
        }
        // A stored choice always overrides the direction-based default.
        index = preferences.getInt("save_language", index);

        Locale locale;
        if (index == 1) {
            locale = new Locale("ar", "SA");
        } else if (index == 0) {
            locale = Locale.ENGLISH;
        } else {
            // For example, a stored value of 2 falls through to the device locale.
            locale = Locale.getDefault();
        }
        return locale;
    }

    public void setLanguage(int lan) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("save_language", lan);
        editor.apply();
        MultiLanguageUtil util = getInstance();
        // Only the application's resources are updated here. Contexts already returned by
        // wrapContext on N and later keep their earlier configuration.
        util.applyLocale(Utils.getApp());
    }

    public String getLanguageCode() {
        int index = 0;
        boolean defaultRTL = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
                == View.LAYOUT_DIRECTION_RTL;
        if (defaultRTL) {
            index = 1;
        }
        index = preferences.getInt("save_language", index);
        // Any index other than 1 reports "en", including values that resolveLocale maps to the
        // device locale.
        if (index == 1) {
            return "ar";
        } else {
            return "en";
        }
    }

    public int getLanguageIndex() {
        int index = 0;
        boolean defaultRTL = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
                == View.LAYOUT_DIRECTION_RTL;
        if (defaultRTL) {
            index = 1;
        }
        index = preferences.getInt("save_language", index);
        // Collapses the index to 0 or 1 in the same way as getLanguageCode.
        if (index == 1) {
            return 1;
        } else {
            return 0;
        }
    }

    public Context applyLocale(Context context) {
        Locale locale = resolveLocale();
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        Resources resources = context.getResources();
        // The resources of the given context are changed in place, and the same context is
        // returned.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }

}
