/*
 * Wraps the Aliyun CloudPushService in a lazily created singleton. init must run first: it
 * initialises the SDK, stores the service in mPushService and registers the device. When
 * registration succeeds it binds the logged-in user's phone as the account; init also sets the
 * notification icon and routes callbacks to MyMessageIntentService. Every other method only logs
 * and returns while mPushService is null; otherwise it forwards the call and logs the asynchronous
 * result. The static mPreAccount and mTags suppress repeat account and tag binds, logout unbinds
 * the account and clears the tags, and appIcon is static state read by
 * MyMessageIntentService.buildNotification.
 */
package com.telrevo.structureinspection.push;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.telrevo.structureinspection.R;
import com.ralbevex.lib_net.manager.UserInfoManager;

import java.util.ArrayList;
import java.util.List;

//阿里云推送公共类
public class PushUtils {
    private static final String TAG = "PushUtils";
    /**
     * volatile is required for the double-checked locking in newInstance, so another thread never
     * sees a partly constructed instance.
     */
    private volatile static PushUtils sInstance;
    /**
     * The empty string means no account is recorded as bound; it is shared across the process
     * because the field is static.
     */
    private static String mPreAccount = "";
    /**
     * Null until init runs; every forwarding method checks this field and returns early while it
     * is null.
     */
    public CloudPushService mPushService;
    /**
     * Tags recorded as bound or with a bind in flight; bindTag checks this list to skip repeats.
     */
    private static List<String> mTags = new ArrayList<>();//标签集合

    private PushUtils() {

    }

    /**
     * Despite its name, this returns the same instance on every call after the first, using
     * double-checked locking on the class.
     */
    public static PushUtils newInstance() {
        if (sInstance == null) {
            synchronized (PushUtils.class) {
                if (sInstance == null) {
                    sInstance = new PushUtils();
                }
            }
        }
        return sInstance;
    }


    public void init(Context context) {
        // A second init call returns at once, so SDK setup, registration and callback routing
        // happen only once per process.
        if (mPushService != null) return;
        PushServiceFactory.init(context);
        mPushService = PushServiceFactory.getCloudPushService();
        // Registration is asynchronous; the account bind below waits for its success callback.
        mPushService.register(context, new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                // Binds only when a user is logged in, user info exists and its phone is
                // non-empty. The bind goes straight through mPushService, so mPreAccount is not
                // updated, and a later bindAccount with the same phone sends the request again.
                if (UserInfoManager.INSTANCE.isLogin() && UserInfoManager.INSTANCE.getUserInfo() != null && !TextUtils.isEmpty(UserInfoManager.INSTANCE.getUserInfo().getPhone())) {
                    mPushService.bindAccount(UserInfoManager.INSTANCE.getUserInfo().getPhone(), new CommonCallback() {
                        @Override
                        public void onSuccess(String s) {
                            Log.e(TAG, "bindAccount:onSuccess:" + s);
                        }

                        @Override
                        public void onFailed(String errorCode, String errorMessage) {
                            Log.e(TAG, "bindAccount:onFailed:errorCode=" + errorCode + "--errorMessage=" + errorMessage);
                        }
                    });
                }
                Log.i(TAG, sInstance.toString() + "---" + mPushService.toString() + " init cloudchannel success");
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Log.i(TAG, "init cloudchannel failed -- errorcode:" + errorCode + " -- errorMessage:" + errorMessage);
            }
        });

        //修改push图标
        setAppIcon(R.mipmap.icon_logo);
        // Push callbacks are delivered to MyMessageIntentService, and the icon set just above is
        // what its buildNotification reads through getAppIcon.
        mPushService.setPushIntentService(MyMessageIntentService.class);
    }


    /**
     * 绑定账号
     *
     * @param account
     */
    public void bindAccount(final String account) {
        // Every public operation repeats this guard, so calls made before init are dropped with
        // only a log line.
        if (mPushService == null) {
            Log.i(TAG, "not init yet");
            return;
        }
        // Skips a repeat bind of the same account. mPreAccount is set before the request and
        // cleared again if it fails, so a failed bind is retried; a null account throws here.
        if (!mPreAccount.equals(account)) {
            mPreAccount = account;
            mPushService.bindAccount(account, new CommonCallback() {
                @Override
                public void onSuccess(String s) {
                    Log.i(TAG, mPushService.getDeviceId() + " bind account " + account + " success.");
                }

                @Override
                public void onFailed(String errorCode, String errorMessage) {
                    mPreAccount = "";
                    Log.i(TAG, mPushService.getDeviceId() + " bind account " + account
                            + " failed.errorCode: " + errorCode + ", errorMsg:" + errorMessage);
                }
            });
        }

    }

    /**
     * 解绑账号
     */
    public void unBindAccount() {
        if (mPushService == null) {
            Log.i(TAG, "not init yet");
            return;
        }
        // mPreAccount is cleared only on success, so after a failed unbind, bindAccount with the
        // same account is still skipped.
        mPushService.unbindAccount(new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                mPreAccount = "";
                Log.i(TAG, "unbind account  success.");
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Log.i(TAG, "unbind account failed.errorCode: " + errorCode + ", errorMsg:" + errorMessage + "\n");
            }
        });


    }


    /**
     * 绑定手机号
     *
     * @param phoneNumber
     */
    public void bindPhoneNumber(final String phoneNumber) {

        if (mPushService == null) {
            Log.i(TAG, "not init yet");
            return;
        }

        // Phone binds keep no local record, so each call reaches the service even for the same
        // number.
        mPushService.bindPhoneNumber(phoneNumber, new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                Log.i(TAG, mPushService.getDeviceId() + "  bind phone number " + phoneNumber + " success\n");
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Log.i(TAG, mPushService.getDeviceId() + " bind phone number " + phoneNumber +
                        " failed.errorCode: " + errorCode + ", errorMsg:" + errorMessage + "\n");
            }
        });

    }

    /**
     * 解绑手机号
     */
    public void unbindPhoneNumber() {
        if (mPushService == null) {
            Log.i(TAG, "not init yet");
            return;
        }

        // Takes no argument and keeps no local state; the result is only logged.
        mPushService.unbindPhoneNumber(new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                Log.i(TAG, mPushService.getDeviceId() + " unbind phone number success\n");
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Log.i(TAG, mPushService.getDeviceId() + " unbind phone number " +
                        " failed.errorCode: " + errorCode + ", errorMsg:" + errorMessage + "\n");
            }
        });

    }

    public void turnOnPush() {
        if (mPushService == null) {
            Log.i(TAG, "not init yet");
            return;
        }

        // Enables the push channel on the service; no local flag records the state, and the
        // outcome is only logged.
        mPushService.turnOnPushChannel(new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                Log.i(TAG, mPushService.getDeviceId() + " turn on push channel success\n");
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Log.i(TAG, mPushService.getDeviceId() + " turn on push channel failed.errorCode: " + errorCode +
                        ", errorMsg:" + errorMessage + "\n");
            }
        });
    }


    public void turnOffPush() {

        if (mPushService == null) {
            Log.i(TAG, "not init yet");
            return;
        }

        // The counterpart of turnOnPush, also without local state.
        mPushService.turnOffPushChannel(new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                Log.i(TAG, mPushService.getDeviceId() + " turn off push channel success\n");
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Log.i(TAG, mPushService.getDeviceId() + " turn off push channel failed.errorCode: " + errorCode +
                        ", errorMsg:" + errorMessage + "\n");
            }
        });
    }


    /**
     * 绑定Tag
     *
     * @param tag
     */
    public void bindTag(final String tag) {
        if (mPushService == null) {
            Log.i(TAG, "not init yet");
            return;
        }
        // The tag is recorded before the request and dropped again if it fails, so a failed bind
        // is retried.
        if (!mTags.contains(tag)) {
            mTags.add(tag);
            mPushService.bindTag(1, new String[]{tag}, null, new CommonCallback() {
                @Override
                public void onSuccess(String s) {
                    Log.i(TAG, "bind tag " + tag + " success\n");
                }

                @Override
                public void onFailed(String errorCode, String errorMessage) {
                    mTags.remove(tag);
                    Log.i(TAG, "bind tag " + tag + " failed.errorCode: " + errorCode +
                            ", errorMsg:" + errorMessage + "\n");
                }
            });
        }

    }

    /**
     * Sends the unbind even for a tag not in mTags. Only a successful result changes the local
     * list.
     */
    public void unbindTag(final String tag) {
        if (mPushService == null) {
            Log.i(TAG, "not init yet");
            return;
        }
        // A successful unbind removes the tag from mTags, so the same tag can be bound again.
        mPushService.unbindTag(1, new String[]{tag}, null, new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                mTags.remove(tag);
                Log.i(TAG, "unbind tag " + tag + " success\n");
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Log.i(TAG, "unbind tag " + tag + " failed.errorCode: " + errorCode +
                        ", errorMsg:" + errorMessage + "\n");
            }
        });
    }

    public void listTags() {
        if (mPushService == null) {
            Log.i(TAG, "not init yet");
            return;
        }
        // The tag list arrives as the callback string and is only logged, not stored in mTags.
        mPushService.listTags(1, new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                Log.i(TAG, "tags:" + s + " \n");
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Log.i(TAG, "list tags failed. errorCode:" + errorCode + " errorMsg:" + errorMessage);
            }
        });
    }


    /**
     * Aliases keep no local record; each call reaches the service and its result is only logged.
     */
    public void addAlias(final String alias) {
        if (mPushService == null) {
            Log.i(TAG, "not init yet");
            return;
        }

        mPushService.addAlias(alias, new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                Log.i(TAG, "add alias " + alias + " success\n");
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {

                Log.i(TAG, "add alias " + alias + " failed.errorCode: " + errorCode +
                        ", errorMsg:" + errorMessage + "\n");
            }
        });
    }


    /**
     * Mirrors addAlias; each call reaches the service.
     */
    public void removeAlias(final String alias) {
        if (mPushService == null) {
            Log.i(TAG, "not init yet");
            return;
        }

        mPushService.removeAlias(alias, new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                Log.i(TAG, "remove alias " + alias + " success\n");
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {

                Log.i(TAG, "remove alias " + alias + " failed.errorCode: " + errorCode +
                        ", errorMsg:" + errorMessage + "\n");
            }
        });
    }


    /**
     * The alias list arrives as the callback string and is only logged.
     */
    public void listAlias() {
        if (mPushService == null) {
            Log.i(TAG, "not init yet");
            return;
        }
        mPushService.listAliases(new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                Log.i(TAG, "aliases:" + s + " \n");
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Log.i(TAG, "list aliases failed. errorCode:" + errorCode + " errorMsg:" + errorMessage);
            }
        });
    }


    /**
     * The unbind is asynchronous, while the tag list is cleared at once and locally only. No
     * unbindTag requests are sent, so a later bindTag of the same tag sends the request again.
     */
    public void logout() {
        unBindAccount();
        if (mTags != null) {
            mTags.clear();
        }
    }

    // PUSH APPICON
    private static int appIcon = 0;

    /**
     * Static, so the icon is shared by the singleton and MyMessageIntentService; init sets it
     * before routing callbacks.
     */
    public static void setAppIcon(int appIcon) {
        PushUtils.appIcon = appIcon;
    }

    /**
     * Returns 0 until setAppIcon runs. buildNotification uses this value for both the custom icon
     * view and the small icon.
     */
    public static int getAppIcon() {
        return appIcon;
    }

}
