/* Stand-in for RongCloud IM SDK (io.rong.push.notification.PushNotificationMessage), not served by any registry: only the members this project calls. */
package io.rong.push.notification;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.push.RongPushClient;

/** What one push says: which conversation, from whom, the text to show and the app's data. */
public class PushNotificationMessage implements Parcelable {
    private String pushId;
    private RongPushClient.ConversationType conversationType = RongPushClient.ConversationType.PRIVATE;
    private String targetId;
    private String targetUserName;
    private String senderId;
    private String senderName;
    private String objectName;
    private String pushTitle;
    private String pushContent;
    private String pushData;
    private String pushFlag = "true";

    public PushNotificationMessage() {
    }

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public RongPushClient.ConversationType getConversationType() {
        return conversationType;
    }

    public void setConversationType(RongPushClient.ConversationType conversationType) {
        this.conversationType = conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getTargetUserName() {
        return targetUserName;
    }

    public void setTargetUserName(String targetUserName) {
        this.targetUserName = targetUserName;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public String getPushTitle() {
        return pushTitle;
    }

    public void setPushTitle(String pushTitle) {
        this.pushTitle = pushTitle;
    }

    public String getPushContent() {
        return pushContent;
    }

    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    public String getPushData() {
        return pushData;
    }

    public void setPushData(String pushData) {
        this.pushData = pushData;
    }

    /** "true" when the message came as a push (the receiver was offline). */
    public String getPushFlag() {
        return pushFlag;
    }

    public void setPushFlag(String pushFlag) {
        this.pushFlag = pushFlag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, pushId);
        dest.writeInt(conversationType == null ? 0 : conversationType.getValue());
        ParcelUtils.writeToParcel(dest, targetId);
        ParcelUtils.writeToParcel(dest, targetUserName);
        ParcelUtils.writeToParcel(dest, senderId);
        ParcelUtils.writeToParcel(dest, senderName);
        ParcelUtils.writeToParcel(dest, objectName);
        ParcelUtils.writeToParcel(dest, pushTitle);
        ParcelUtils.writeToParcel(dest, pushContent);
        ParcelUtils.writeToParcel(dest, pushData);
        ParcelUtils.writeToParcel(dest, pushFlag);
    }

    protected PushNotificationMessage(Parcel in) {
        pushId = ParcelUtils.readFromParcel(in);
        conversationType = RongPushClient.ConversationType.setValue(in.readInt());
        targetId = ParcelUtils.readFromParcel(in);
        targetUserName = ParcelUtils.readFromParcel(in);
        senderId = ParcelUtils.readFromParcel(in);
        senderName = ParcelUtils.readFromParcel(in);
        objectName = ParcelUtils.readFromParcel(in);
        pushTitle = ParcelUtils.readFromParcel(in);
        pushContent = ParcelUtils.readFromParcel(in);
        pushData = ParcelUtils.readFromParcel(in);
        pushFlag = ParcelUtils.readFromParcel(in);
    }

    public static final Creator<PushNotificationMessage> CREATOR = new Creator<PushNotificationMessage>() {
        @Override
        public PushNotificationMessage createFromParcel(Parcel source) {
            return new PushNotificationMessage(source);
        }

        @Override
        public PushNotificationMessage[] newArray(int size) {
            return new PushNotificationMessage[size];
        }
    };
}
