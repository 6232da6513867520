// Stand-in for the cloud push SDK's CloudPushService: keeps in memory, for this process, what this device
// is told (device id, bound account, phone, tags, aliases, channel on/off), answers each call through its
// CommonCallback, and starts the intent service set with setPushIntentService for each delivery.
package com.alibaba.sdk.android.push;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class CloudPushService {
    private final Context context;
    private final Set<String> tags = new LinkedHashSet<>();
    private final Set<String> aliases = new LinkedHashSet<>();
    private String deviceId;
    private String account;
    private String phone;
    private boolean channelOn = true;
    private int logLevel;
    private Class<?> intentService;

    public CloudPushService(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    public void register(Context context, CommonCallback callback) {
        // A random id kept only in memory for this process, unlike the SDK, whose device id comes
        // from the push service.
        if (deviceId == null) deviceId = UUID.randomUUID().toString().replace("-", "");
        answer(callback, deviceId);
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setPushIntentService(Class<? extends AliyunMessageIntentService> service) {
        intentService = service;
    }

    public void bindAccount(String account, CommonCallback callback) {
        if (deviceId != null) this.account = account;
        answer(callback, account);
    }

    public void unbindAccount(CommonCallback callback) {
        if (deviceId != null) account = null;
        answer(callback, "");
    }

    public void bindPhoneNumber(String phoneNumber, CommonCallback callback) {
        if (deviceId != null) phone = phoneNumber;
        answer(callback, phoneNumber);
    }

    public void unbindPhoneNumber(CommonCallback callback) {
        if (deviceId != null) phone = null;
        answer(callback, "");
    }

    public void turnOnPushChannel(CommonCallback callback) {
        if (deviceId != null) channelOn = true;
        answer(callback, "on");
    }

    public void turnOffPushChannel(CommonCallback callback) {
        if (deviceId != null) channelOn = false;
        answer(callback, "off");
    }

    /** One tag set for this device: target and alias are not told apart. */
    public void bindTag(int target, String[] tags, String alias, CommonCallback callback) {
        if (deviceId != null) Collections.addAll(this.tags, tags);
        answer(callback, String.join(",", tags));
    }

    public void unbindTag(int target, String[] tags, String alias, CommonCallback callback) {
        if (deviceId != null) this.tags.removeAll(Arrays.asList(tags));
        answer(callback, String.join(",", tags));
    }

    public void listTags(int target, CommonCallback callback) {
        answer(callback, String.join(",", tags));
    }

    public void addAlias(String alias, CommonCallback callback) {
        if (deviceId != null) aliases.add(alias);
        answer(callback, alias);
    }

    public void removeAlias(String alias, CommonCallback callback) {
        if (deviceId != null) aliases.remove(alias);
        answer(callback, alias);
    }

    public void listAliases(CommonCallback callback) {
        answer(callback, String.join(",", aliases));
    }

    /** Delivers an arriving notification; returns the intent the service was started with, or null if none. */
    public Intent deliverNotification(String title, String summary, Map<String, String> extras) {
        return deliver(new Intent(AliyunMessageIntentService.NOTIFICATION).putExtra(AliyunMessageIntentService.TITLE, title)
                .putExtra(AliyunMessageIntentService.SUMMARY, summary).putExtra(AliyunMessageIntentService.EXTRAS, new HashMap<>(extras)));
    }

    public Intent deliverMessage(CPushMessage message) {
        return deliver(new Intent(AliyunMessageIntentService.MESSAGE).putExtra(AliyunMessageIntentService.EXTRAS, message));
    }

    /** Delivers a click on a notification with no action; extras is the notification's extras as JSON. */
    public Intent deliverClick(String title, String summary, String extras) {
        return deliver(new Intent(AliyunMessageIntentService.CLICK).putExtra(AliyunMessageIntentService.TITLE, title)
                .putExtra(AliyunMessageIntentService.SUMMARY, summary).putExtra(AliyunMessageIntentService.EXTRAS, extras));
    }

    /** Nothing reaches a device that is not registered, has no intent service or has its channel off. */
    private Intent deliver(Intent intent) {
        if (deviceId == null || intentService == null || !channelOn) return null;
        context.startService(intent.setClass(context, intentService));
        return intent;
    }

    /**
     * The callback is answered at once on the calling thread, unlike the SDK, which answers after
     * a round trip to the push service.
     */
    private void answer(CommonCallback callback, String response) {
        if (logLevel >= 2) Log.d("CloudPushService", this + " <- " + response);
        if (deviceId == null) callback.onFailed("NOT_REGISTERED", "register has not succeeded on this device");
        else callback.onSuccess(response);
    }

    @Override
    public String toString() {
        return "CloudPushService{deviceId=" + deviceId + ", account=" + account + ", phone=" + phone
                + ", tags=" + tags + ", aliases=" + aliases + ", channelOn=" + channelOn + "}";
    }
}
