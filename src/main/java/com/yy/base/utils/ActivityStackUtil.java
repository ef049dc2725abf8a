/*
 * Open screens in the order they were added. Duplicates are allowed, and remove drops only the
 * first match.
 */
package com.yy.base.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens that are open, so that logging out can close them all.
 */
public class ActivityStackUtil {
    private static ActivityStackUtil INSTANCE;
    private final List<Activity> activities = new ArrayList<>();

    public static synchronized ActivityStackUtil getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ActivityStackUtil();
        }
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void removeALLActivity() {
        // Loops over a copy, so list changes made while the screens finish cannot disturb the
        // loop. clear then empties the list even if some onDestroy has not run yet.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
