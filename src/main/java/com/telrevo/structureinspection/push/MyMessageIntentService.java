/*
 * Receives Aliyun push callbacks and turns them into system notifications and activity launches.
 * In notification mode, onNotification picks MainActivity or EarlyWarningAlarmActivity from the
 * "jumpType" extra and posts the notification under a fixed id. In message mode, onMessage passes
 * the message to buildNotification. That method fills a custom RemoteViews layout and attaches
 * click and delete PendingIntents from buildClickContent and buildDeleteContent, all keyed by the
 * message's hashCode. onNotificationClickedWithNoAction parses the extra JSON into AliPushItem to
 * choose which activity to start, and the remaining callbacks only log.
 */
package com.telrevo.structureinspection.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.alibaba.sdk.android.push.AliyunMessageIntentService;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.telrevo.structureinspection.R;
import com.telrevo.structureinspection.activity.EarlyWarningAlarmActivity;
import com.telrevo.structureinspection.activity.MainActivity;
import com.ralbevex.lib_net.api.Convert;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public class MyMessageIntentService extends AliyunMessageIntentService {

    private static final String TAG = "MyMessageIntentService";

    /**
     * Incremented for each PendingIntent built in onNotification, so every notification gets its
     * own request code rather than matching and updating an earlier PendingIntent. As an instance
     * field it starts again at 0 whenever a new service instance is created.
     */
    private int request_code = 0;

    //通知模式下，触发时的回调
    @Override
    protected void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {

        // The extra map is serialized for the log with Convert.toJson.
        Log.i(TAG, "收到一条推送通知 ： " + title + ", summary:" + summary + ",extraMap:" + Convert.toJson(extraMap));

        // Any exception in this block, including a failed Class.forName lookup or a null extraMap,
        // is caught and printed, and then no notification is posted.
        try {
            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            Class clazz;
            // Only the string "1" selects the warning screen. "0", any other value and a missing
            // key (null) all open MainActivity; for example, jumpType "2" goes to MainActivity.
            if (TextUtils.equals(extraMap.get("jumpType"), "0")) {
                // 首页
                clazz = Class.forName("com.telrevo.structureinspection.activity.MainActivity");
            } else if (TextUtils.equals(extraMap.get("jumpType"), "1")) {
                //预警详情id
                clazz = Class.forName("com.telrevo.structureinspection.activity.EarlyWarningAlarmActivity");
            } else {
                // 首页
                clazz = Class.forName("com.telrevo.structureinspection.activity.MainActivity");
            }

            // With NEW_TASK plus CLEAR_TOP, if the target activity is already in its task, the
            // activities above it are finished and it is brought to the front.
            Intent mIntent = new Intent(context, clazz);
            mIntent.putExtra("message", "message");
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            //使用PendingIntent包装实现唤起Activity的目的。
            PendingIntent pendingIntent = PendingIntent.getActivity(this, request_code++, mIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            // 通知渠道的id
            // 用户可以看到的通知渠道的名字.
            Notification notification;
            // On API 26 and above a notification must name a channel. Creating "channel_001" again
            // on each call does not duplicate it, and low importance means it posts without sound.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel mChannel = new NotificationChannel("channel_001", "name", NotificationManager.IMPORTANCE_LOW);
                mNotificationManager.createNotificationChannel(mChannel);

                notification = new Notification.Builder(context)
                        .setChannelId("channel_001")//设置通知渠道的id
                        .setAutoCancel(true)
                        .setContentTitle(title)
                        .setContentText(summary)
                        .setContentIntent(pendingIntent)
                        .setSmallIcon(R.mipmap.icon_logo)
                        .build();
            } else {
                // Below API 26 the channel id is ignored. Unlike the branch above, this
                // notification is ongoing, so it cannot be swiped away, but auto-cancel still
                // removes it when tapped.
                notification = new NotificationCompat.Builder(context)
                        .setContentTitle(title)
                        .setAutoCancel(true)
                        .setContentText(summary)
                        .setSmallIcon(R.mipmap.icon_logo)
                        .setContentIntent(pendingIntent)
                        .setOngoing(true)
                        .setChannelId("channel_001")//设置通知渠道的id
                        .build();
            }

            // The fixed id 1 means each notification in this mode replaces the previous one
            // instead of stacking, unlike buildNotification, which uses a per-message id.
            mNotificationManager.notify(1, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 推送消息的回调方法。
     *
     * @param context
     * @param message
     */
    @Override
    protected void onMessage(Context context, CPushMessage message) {
        // A message in this mode shows nothing by itself; buildNotification creates the visible
        // notification for it.
        Log.i(TAG, "收到一条推送消息 ： " + message.getTitle() + ", content:" + message.getContent());
        buildNotification(context, message);
    }

    /**
     * 从通知栏打开通知的扩展处理
     *
     * @param context
     * @param title
     * @param summary
     * @param extraMap
     */
    @Override
    protected void onNotificationOpened(Context context, String title, String summary, String extraMap) {

        // Only logs; no activity is started from here.
        Log.i(TAG, "onNotificationOpened ：  : " + title + " : " + summary + " : " + extraMap);

    }

    /**
     * 无动作通知点击回调
     *
     * @param context
     * @param title
     * @param summary
     * @param extraMap
     */
    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        Log.i(TAG, "onNotificationClickedWithNoAction ：  : " + title + " : " + summary + " : " + extraMap);
        // A null or empty extraMap makes item null and opens nothing; a malformed one throws here;
        // a missing jumpType gives 0 and opens the home screen.
        AliPushItem item = Convert.fromJson(extraMap, AliPushItem.class);
        if (item == null) return;
        Intent intent;
        // Type 0 opens MainActivity and type 1 opens EarlyWarningAlarmActivity; any other value
        // starts nothing.
        if (item.getType() == 0) {
            // 首页
            intent = new Intent(context, MainActivity.class);
            intent.putExtra("message", "extraMap");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Starting an activity from a service context requires FLAG_ACTIVITY_NEW_TASK, which
            // is why the flags are set before this call.
            context.startActivity(intent);

        } else if (item.getType() == 1) {
            //预警详情id
            intent = new Intent(context, EarlyWarningAlarmActivity.class);
            intent.putExtra("message", "extraMap");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);

        }
    }

    /**
     * 通知删除回调
     *
     * @param context
     * @param messageId
     */
    @Override
    protected void onNotificationRemoved(Context context, String messageId) {
        // Only logs the removed message id.
        Log.i(TAG, "onNotificationRemoved ： " + messageId);
    }

    /**
     * 通知接收回调
     *
     * @param context
     * @param title    标题
     * @param summary  摘要
     * @param extraMap 额外参数
     * @param openType 通知打开后的跳转类型
     * @param openActivity 通知打开后跳转哪个Activity
     * @param openUrl 通知打开后跳转到哪个url
     */
    @Override
    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
        // Only logs; the open type, activity and URL supplied here are not acted on.
        Log.i(TAG, "onNotificationReceivedInApp ：  : " + title + " : " + summary + "  " + extraMap + " : " + openType + " : " + openActivity + " : " + openUrl);
    }

    /**
     * 构建通知并展示
     *
     * @param context 上下文环境
     * @param message 通知实体类
     */
    public void buildNotification(Context context, CPushMessage message) {
        // Logs the whole message serialized with Convert.toJson.
        Log.d(TAG, "onNotificationClickedWithNoAction ：  : " + Convert.toJson(message));
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel id is the app's package name and the channel's visible name is TAG. Once a
        // channel exists, its importance, sound and vibration cannot be changed by the app, so
        // editing these arguments does not affect devices that already created it.
        String channelName = context.getPackageName();
        createNotificationChannel(notificationManager, channelName, TAG, NotificationManager.IMPORTANCE_DEFAULT);
        // The layout's icon, title, content and time views are filled in below. The time is the
        // posting moment as HH:mm in the device's default time zone.
        RemoteViews mRemoteViews = new RemoteViews(getPackageName(), R.layout.view_push);
        //自定义icon
        mRemoteViews.setImageViewResource(R.id.custom_icon, PushUtils.getAppIcon());
        //自定义标题
        mRemoteViews.setTextViewText(R.id.tv_custom_title, message.getTitle());
        //自定义内容
        mRemoteViews.setTextViewText(R.id.tv_custom_content, message.getContent());
        //自定义时间
        mRemoteViews.setTextViewText(R.id.tv_custom_time, new SimpleDateFormat("HH:mm").format(new Date()));
        //系统api，构建Notification
        Notification notification = new NotificationCompat.Builder(context, channelName)
                //设置自动隐藏
                .setAutoCancel(true)
                .setContent(mRemoteViews)
                .setContentTitle(message.getTitle())
                .setContentText(message.getContent())
                .setSmallIcon(PushUtils.getAppIcon())
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .build();
        // The click and delete PendingIntents are assigned to the built Notification's public
        // fields rather than set through the builder. With FLAG_AUTO_CANCEL, tapping the
        // notification removes it.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        //点击动作
        notification.contentIntent = buildClickContent(context, message);
        //删除动作
        notification.deleteIntent = buildDeleteContent(context, message);
        // Using the message's hashCode as the id gives each message its own notification unless
        // two hashes collide. The same value serves as the request code in buildClickContent and
        // buildDeleteContent.
        notificationManager.notify(message.hashCode(), notification);
    }

    /**
     * 创建通知渠道
     *
     * @param notificationManager
     * @param channelId
     * @param channelName
     * @param importance
     */
    private static void createNotificationChannel(NotificationManager notificationManager, String channelId, String channelName, int importance) {
        // Below API 26 there are no channels, so this does nothing and NotificationCompat ignores
        // the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Lights, vibration and sound are all turned off on the channel. On API 26 and above
            // these channel settings govern, overriding the setDefaults vibration requested in
            // buildNotification.
            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setVibrationPattern(new long[]{0});
            channel.setSound(null, null);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * 构建点击通知动作
     *
     * @param context
     * @param message
     * @return
     */
    public PendingIntent buildClickContent(Context context, CPushMessage message) {
        // The click intent targets a service, not an activity, and carries the CPushMessage itself
        // under the extra "message key".
        Intent intent = new Intent();
        // The intent names no component, but its package keeps this action inside this app: only
        // this app's service that declares a matching filter receives it.
        intent.setAction("com.alibaba.push2.action.NOTIFICATION_OPENED");
        intent.setPackage(context.getPackageName());
        intent.putExtra("message key", message);
        // Click and delete share the hash as request code; the different actions keep the two
        // PendingIntents apart. Immutable, so no holder can fill in another target.
        return PendingIntent.getService(context, message.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * 构建删除通知动作
     *
     * @param context
     * @param message
     * @return
     */
    public PendingIntent buildDeleteContent(Context context, CPushMessage message) {
        // Built like buildClickContent but with the removal action. The shared request code does
        // not merge the two PendingIntents because their actions differ.
        Intent intent = new Intent();
        intent.setAction("com.alibaba.push2.action.NOTIFICATION_REMOVED");
        intent.setPackage(context.getPackageName());
        intent.putExtra("message key", message);
        return PendingIntent.getService(context, message.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

}
