// Stand-in for com.tbruyelle.rxpermissions3.RxPermissions (not served here; RxJava 2 types): asks the
// system for the permissions not yet granted, through the activity's result registry, and emits one
// combined Permission when the answer arrives (at once when all are already granted).
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;

import java.util.concurrent.atomic.AtomicReference;

public class RxPermissions {
  private static int nextKey;
  private final FragmentActivity activity;

  public RxPermissions(FragmentActivity activity) {
    this.activity = activity;
  }

  public Observable<Permission> requestEachCombined(String... permissions) {
    return Observable.create(emitter -> {
      // With no permissions this emits granted, while RxPermissions throws for a request without
      // any permission.
      boolean granted = true;
      for (String permission : permissions) {
        granted &= ContextCompat.checkSelfPermission(activity, permission)
            == PackageManager.PERMISSION_GRANTED;
      }
      if (granted) {
        emitter.onNext(new Permission(true));
        emitter.onComplete();
        return;
      }
      AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
      launcher.set(activity.getActivityResultRegistry().register("rxpermissions#" + nextKey++,
          new ActivityResultContracts.RequestMultiplePermissions(), result -> {
            launcher.get().unregister();
            emitter.onNext(new Permission(!result.isEmpty() && !result.containsValue(false)));
            emitter.onComplete();
          }));
      launcher.get().launch(permissions);
    });
  }
}
