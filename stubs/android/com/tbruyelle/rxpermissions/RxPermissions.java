/*
 * Stand-in for RxPermissions for RxJava 1 (com.tbruyelle.rxpermissions, not served).
 */
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.AsyncSubject;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private static final int REQUEST_CODE = 42;
    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    /**
     * Emits true at once when every permission is granted; otherwise asks the system for the
     * missing ones and emits, once the user has answered, whether all of them were granted.
     */
    public Observable<Boolean> request(String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (mActivity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return Observable.just(true);
        }
        PermissionsFragment fragment = new PermissionsFragment();
        mActivity.getFragmentManager().beginTransaction().add(fragment, TAG).commitNow();
        fragment.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
        return fragment.answer;
    }

    /** A fragment without a view that receives the system's answer for its activity. */
    public static class PermissionsFragment extends Fragment {
        private final AsyncSubject<Boolean> answer = AsyncSubject.create();

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            getFragmentManager().beginTransaction().remove(this).commit();
            answer.onNext(granted);
            answer.onCompleted();
        }
    }
}
