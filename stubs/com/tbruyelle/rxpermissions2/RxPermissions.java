package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Stand-in for RxPermissions: asks the Android host. isGranted reads the real permission state;
 * requestEach asks for the permissions not granted yet through a headless fragment
 * (requestPermissions / onRequestPermissionsResult) on the activity, which must be a
 * FragmentActivity, and emits one Permission per name. Call it on the main thread.
 */
public class RxPermissions {
    private static final String FRAGMENT_TAG = "RxPermissionsStandIn";
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Permission> requestEach(String... permissions) {
        return Observable.defer(() -> {
            List<String> missing = new ArrayList<>();
            List<Permission> granted = new ArrayList<>();
            for (String permission : permissions) {
                if (isGranted(permission)) {
                    granted.add(new Permission(permission, true, false));
                } else {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                return Observable.fromIterable(granted);
            }
            // Granted names are emitted before the requested ones, so the order can differ from
            // the arguments; RxPermissions emits in the order the names were passed.
            return Observable.fromIterable(granted)
                    .concatWith(requestFragment().request(missing.toArray(new String[0])));
        });
    }

    private RequestFragment requestFragment() {
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNow();
        }
        return fragment;
    }

    /** Headless fragment that receives the host's answer to each request. */
    public static class RequestFragment extends Fragment {
        private final SparseArray<String[]> requested = new SparseArray<>();
        private final SparseArray<PublishSubject<Permission>> pending = new SparseArray<>();
        private int nextRequestCode = 1;

        Observable<Permission> request(String[] permissions) {
            int requestCode = nextRequestCode;
            // Codes cycle through 1 to 255 (after 255 comes 255 % 255 + 1 = 1), one per request;
            // RxPermissions uses one fixed request code and keeps a subject per permission name
            // instead.
            nextRequestCode = nextRequestCode % 0xff + 1;
            PublishSubject<Permission> subject = PublishSubject.create();
            requested.put(requestCode, permissions);
            pending.put(requestCode, subject);
            requestPermissions(permissions, requestCode);
            return subject;
        }

        /** A permission missing from the answer (a cancelled request) counts as refused. */
        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            PublishSubject<Permission> subject = pending.get(requestCode);
            if (subject == null) {
                return;
            }
            String[] names = requested.get(requestCode);
            pending.remove(requestCode);
            requested.remove(requestCode);
            // Walks the names that were asked, not the host's answer; RxPermissions walks the
            // answer, so there a cancelled request with an empty answer emits nothing.
            for (String name : names) {
                boolean granted = false;
                for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                    granted |= name.equals(permissions[i]) && grantResults[i] == PackageManager.PERMISSION_GRANTED;
                }
                subject.onNext(new Permission(name, granted, shouldShowRequestPermissionRationale(name)));
            }
            subject.onComplete();
        }
    }
}
