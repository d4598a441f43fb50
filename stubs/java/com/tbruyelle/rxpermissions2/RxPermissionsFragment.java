/*
 * Part of the stand-in for RxPermissions 2 (com.tbruyelle.rxpermissions2): a fragment without a
 * view that asks the platform for permissions and emits the combined answer to the waiting
 * subscribers.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.util.SparseArray;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissionsFragment extends Fragment {

    private final SparseArray<PublishSubject<Permission>> pending = new SparseArray<>();
    private final SparseArray<String> pendingNames = new SparseArray<>();
    private int nextRequestCode = 42;

    public RxPermissionsFragment() {
        setRetainInstance(true);
    }

    Observable<Permission> request(String name, String[] permissions) {
        // Each request gets its own code (42, 43, … kept within 0..255), unlike RxPermissions,
        // which always uses 42.
        int requestCode = nextRequestCode++ & 0xff;
        PublishSubject<Permission> subject = PublishSubject.create();
        pending.put(requestCode, subject);
        pendingNames.put(requestCode, name);
        requestPermissions(permissions, requestCode);
        return subject;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PublishSubject<Permission> subject = pending.get(requestCode);
        if (subject == null) {
            return;
        }
        String name = pendingNames.get(requestCode);
        pending.remove(requestCode);
        pendingNames.remove(requestCode);
        boolean granted = permissions.length > 0;
        boolean rationale = false;
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                rationale |= shouldShowRequestPermissionRationale(permissions[i]);
            }
        }
        subject.onNext(new Permission(name, granted, rationale));
        subject.onComplete();
    }
}
