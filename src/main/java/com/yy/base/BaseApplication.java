/*
 * Sets up app-wide services when the process starts. It records itself in a static field for
 * getINSTANCE, then initialises multidex, ARouter with debug and logging on, and PropertiesUtil.
 */
package com.yy.base;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.utils.PropertiesUtil;

public class BaseApplication extends MultiDexApplication {
    private static BaseApplication INSTANCE;

    @Override
    public void onCreate() {
        super.onCreate();
        INSTANCE = BaseApplication.this;
        MultiDex.install(this);
        ARouter.init(this);
        ARouter.openDebug();
        ARouter.openLog();
        PropertiesUtil.getInstance().init(this);
    }

    /**
     * Returns null until onCreate has run.
     */
    public static BaseApplication getINSTANCE() {
        return INSTANCE;
    }
}
