// Stand-in for RxPermissions' headless fragment (com.tbruyelle.rxpermissions2, not served by any
// registry): makes the runtime permission request and turns the answer into an emission.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import java.util.ArrayDeque;
import java.util.Deque;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissionsFragment extends Fragment {
    private static final int REQUEST_CODE = 42;
    private final Deque<PublishSubject<Boolean>> mPending = new ArrayDeque<>();

    Observable<Boolean> request(String[] permissions) {
        PublishSubject<Boolean> subject = PublishSubject.create();
        mPending.add(subject);
        requestPermissions(permissions, REQUEST_CODE);
        return subject;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || mPending.isEmpty()) {
            return;
        }
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        // Answers reach waiting requests in call order here, unlike RxPermissions, which looks up
        // each permission's subject by name.
        PublishSubject<Boolean> subject = mPending.poll();
        subject.onNext(granted);
        subject.onComplete();
    }
}
