// Stand-in for the cloud push SDK's AliyunMessageIntentService: a Service whose start intent (made by
// CloudPushService.deliver*) carries an arriving notification, message or click, handed on the main
// thread to the matching method of the app's subclass.
package com.alibaba.sdk.android.push;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.Map;

/**
 * Only three kinds of intent reach a subclass here: notifications, messages and clicks on
 * notifications with no action. This stub never calls onNotificationOpened, onNotificationRemoved
 * or onNotificationReceivedInApp, which the push SDK calls for those events.
 */
public abstract class AliyunMessageIntentService extends Service {
    static final String NOTIFICATION = "com.alibaba.sdk.android.push.NOTIFICATION";
    static final String MESSAGE = "com.alibaba.sdk.android.push.MESSAGE";
    static final String CLICK = "com.alibaba.sdk.android.push.CLICK";
    static final String TITLE = "title", SUMMARY = "summary", EXTRAS = "extras";

    @Override
    @SuppressWarnings({"unchecked", "deprecation"})
    public int onStartCommand(Intent intent, int flags, int startId) {
        String title = intent.getStringExtra(TITLE), summary = intent.getStringExtra(SUMMARY);
        if (NOTIFICATION.equals(intent.getAction())) {
            onNotification(this, title, summary, (Map<String, String>) intent.getSerializableExtra(EXTRAS));
        } else if (MESSAGE.equals(intent.getAction())) {
            onMessage(this, (CPushMessage) intent.getSerializableExtra(EXTRAS));
        } else if (CLICK.equals(intent.getAction())) {
            onNotificationClickedWithNoAction(this, title, summary, intent.getStringExtra(EXTRAS));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    protected abstract void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

    protected abstract void onMessage(Context context, CPushMessage message);

    protected abstract void onNotificationOpened(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationRemoved(Context context, String messageId);

    protected abstract void onNotificationReceivedInApp(Context context, String title, String summary,
                                                        Map<String, String> extraMap, int openType, String openActivity, String openUrl);
}
