package com.valtabex.pro.main.app;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.facebook.FacebookSdk;
import com.jess.arms.base.BaseApplication;
import com.valtabex.pro.main.app.greendao.DaoMaster;
import com.valtabex.pro.main.app.greendao.DaoSession;
import com.valtabex.pro.main.app.greendao.DbHelper;
import com.valtabex.pro.main.app.analytics.AnalyticsManager;
import com.valtabex.pro.main.app.language.MultiLanguageUtil;

import io.branch.referral.Branch;

/**
 * The application. BaseApplication builds the MVPArms AppComponent from GlobalConfiguration; this
 * applies the saved language to the base context and starts the utilities, analytics, Facebook and
 * Branch.
 */
public class ValtabexApplication extends BaseApplication {

    @Override
    protected void attachBaseContext(Context base) {
        // wrapContext reads the saved language, so init must come first.
        MultiLanguageUtil.init(base);
        super.attachBaseContext(MultiLanguageUtil.wrapContext(base));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        AnalyticsManager.getInstance().init(this);
        // The login screen's Facebook button and the purchase events need the Facebook SDK (its
        // app id is in the manifest); the splash screen starts Branch's session.
        FacebookSdk.sdkInitialize(this);
        Branch.getAutoInstance(this);
    }

    private DaoSession daoSession;
    private DbHelper dbHelper;

    /** The chat database (greenDAO), opened on first use. */
    public synchronized DaoSession getDaoSession() {
        if (daoSession == null) {
            daoSession = new DaoMaster(new DaoMaster.OpenHelper(this, "valtabex_chat.db").getWritableDb()).newSession();
        }
        return daoSession;
    }

    public synchronized DbHelper getDbHelper() {
        if (dbHelper == null) {
            dbHelper = new DbHelper(getDaoSession());
        }
        return dbHelper;
    }
}
