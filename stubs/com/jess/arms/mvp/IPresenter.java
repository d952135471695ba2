package com.jess.arms.mvp;

/** Stand-in for MVPArms' IPresenter: started when built, destroyed with its screen. */
public interface IPresenter {
    void onStart();

    void onDestroy();
}
