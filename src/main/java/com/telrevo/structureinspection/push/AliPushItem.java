/*
 * Plain data holder for push click parameters. It keeps the Aliyun notification id, a jump type
 * and a target id; the annotated field maps from the JSON key "_ALIYUN_NOTIFICATION_ID_".
 */
package com.telrevo.structureinspection.push;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

//点击跳转参数封装
public class AliPushItem implements Serializable {
    private static final long serialVersionUID = 6490832433433451117L;

    @SerializedName("_ALIYUN_NOTIFICATION_ID_")
    private String aliNotificationId;

    private int jumpType;

    private String id;

    public String getAliNotificationId() {
        return aliNotificationId;
    }

    public void setAliNotificationId(String aliNotificationId) {
        this.aliNotificationId = aliNotificationId;
    }

    /**
     * getType and setType read and write the jumpType field, whose default is 0.
     */
    public int getType() {
        return jumpType;
    }

    public void setType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
