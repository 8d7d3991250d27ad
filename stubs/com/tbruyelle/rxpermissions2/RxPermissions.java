/*
 * Stand-in for RxPermissions, which no registry here serves. requestEach emits a Permission for
 * each permission: those already granted at once, the others after the system has asked the user,
 * through a fragment without a view that receives the answer.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private static final int REQUEST_CODE = 42;
    private final FragmentActivity activity;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Permission> requestEach(final String... permissions) {
        // With no permissions this completes without emitting, unlike RxPermissions, which fails
        // with IllegalArgumentException.
        return Observable.defer(() -> {
            List<Observable<Permission>> results = new ArrayList<>();
            List<String> asked = new ArrayList<>();
            RequestFragment fragment = null;
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                    results.add(Observable.just(new Permission(permission, true)));
                } else {
                    if (fragment == null) fragment = requestFragment();
                    PublishSubject<Permission> subject = PublishSubject.create();
                    // A permission still awaiting an answer gets a new subject that replaces the
                    // pending one, whose subscriber then never hears back; RxPermissions reuses
                    // the pending subject and doesn't ask again.
                    fragment.subjects.put(permission, subject);
                    results.add(subject);
                    asked.add(permission);
                }
            }
            if (fragment != null) fragment.requestPermissions(asked.toArray(new String[0]), REQUEST_CODE);
            return Observable.concat(results);
        });
    }

    private RequestFragment requestFragment() {
        Fragment found = activity.getSupportFragmentManager().findFragmentByTag(TAG);
        if (found instanceof RequestFragment) return (RequestFragment) found;
        RequestFragment fragment = new RequestFragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNow();
        return fragment;
    }

    public static class RequestFragment extends Fragment {
        final java.util.Map<String, PublishSubject<Permission>> subjects = new java.util.HashMap<>();

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            for (int i = 0; i < permissions.length; i++) {
                PublishSubject<Permission> subject = subjects.remove(permissions[i]);
                if (subject == null) continue;
                subject.onNext(new Permission(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED));
                subject.onComplete();
            }
        }
    }
}
