// Stand-in for the cloud push SDK's Huawei vendor channel: registering it does nothing further here.
package com.alibaba.sdk.android.push.huawei;

import android.app.Application;

public class HuaWeiRegister {
    public static void register(Application application) {
    }
}
