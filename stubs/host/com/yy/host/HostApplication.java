/*
 * Stand-in for the device side of ARouter's start under Robolectric: on a device ARouter scans the
 * APK's dex files for its generated route index; under Robolectric there is no dex, so this lists
 * the index classes from the class path and writes them into ARouter's own cache, as ARouter does
 * after a scan, before the app's BaseApplication.onCreate calls ARouter.init. ARouter's state is
 * static and outlives one run's Application, so a later start in the same JVM first destroys it.
 */
package com.yy.host;

import android.content.pm.PackageInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.BaseApplication;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

public class HostApplication extends BaseApplication {
    private static final String ROUTES_PACKAGE = "com.alibaba.android.arouter.routes";
    private static boolean started;

    @Override
    public void onCreate() {
        try {
            if (started) {
                ARouter.getInstance().destroy();
                Field debuggable = Class.forName("com.alibaba.android.arouter.launcher._ARouter")
                        .getDeclaredField("debuggable");
                debuggable.setAccessible(true);
                debuggable.setBoolean(null, false);
            }
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE).edit()
                    .putStringSet("ROUTER_MAP", routeIndex())
                    .putString("LAST_VERSION_NAME", info.versionName)
                    .putInt("LAST_VERSION_CODE", info.versionCode)
                    .commit();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
        started = true;
    }

    /**
     * Every class of ARouter's routes package in the class path's directories, as the dex scan
     * would find them.
     */
    private static Set<String> routeIndex() throws Exception {
        Set<String> classNames = new HashSet<>();
        Enumeration<URL> dirs = HostApplication.class.getClassLoader()
                .getResources(ROUTES_PACKAGE.replace('.', '/'));
        while (dirs.hasMoreElements()) {
            URL dir = dirs.nextElement();
            String[] files = "file".equals(dir.getProtocol()) ? new File(dir.toURI()).list() : null;
            for (String file : files == null ? new String[0] : files) {
                if (file.endsWith(".class")) {
                    classNames.add(ROUTES_PACKAGE + "." + file.substring(0, file.length() - 6));
                }
            }
        }
        return classNames;
    }
}
