package com.valtabex.pro.main.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.valtabex.pro.main.mvp.model.api.VersionApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApplicationTest {
    @Test
    public void manifestApplicationBuildsTheAppComponent() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof ValtabexApplication);

        AppComponent component = ArmsUtils.obtainAppComponentFromContext(app);
        assertSame(app, component.application());
        assertNotNull(component.gson());
        assertNotNull(component.rxErrorHandler());
        assertNotNull(component.imageLoader());
        assertNotNull(component.appManager());
        assertNotNull(component.repositoryManager().obtainRetrofitService(VersionApi.class));
    }
}
