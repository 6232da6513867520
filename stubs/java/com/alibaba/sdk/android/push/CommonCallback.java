// Stand-in for the cloud push SDK (com.alibaba.sdk.android.push): the callback every push-service call answers through.
package com.alibaba.sdk.android.push;

public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
