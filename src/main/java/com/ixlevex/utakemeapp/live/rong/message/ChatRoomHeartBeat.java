package com.ixlevex.utakemeapp.live.rong.message;

import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

/**
 * Sent to the chat room by the anchor at a fixed period to show the room is still live. It carries
 * no fields and is delivered only, never stored.
 */
@MessageTag(value = "TM:ChatRoom:HeartBeat", flag = MessageTag.STATUS)
public class ChatRoomHeartBeat extends MessageContent {

    public ChatRoomHeartBeat() {
    }

    public ChatRoomHeartBeat(byte[] data) {
    }

    protected ChatRoomHeartBeat(Parcel in) {
    }

    @Override
    public byte[] encode() {
        try {
            return new JSONObject().toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<ChatRoomHeartBeat> CREATOR = new Creator<ChatRoomHeartBeat>() {
        @Override
        public ChatRoomHeartBeat createFromParcel(Parcel source) {
            return new ChatRoomHeartBeat(source);
        }

        @Override
        public ChatRoomHeartBeat[] newArray(int size) {
            return new ChatRoomHeartBeat[size];
        }
    };
}
