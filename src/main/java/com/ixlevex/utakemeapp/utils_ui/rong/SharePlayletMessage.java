/*
 * Chat message content for sharing a playlet episode, registered with the Rong SDK under the tag
 * TM:PU:SeriesShareMsg and counted and stored like a normal message. The series and episode are
 * kept as JSON strings. The sending constructor builds them with Gson, and encode and the
 * byte-array constructor carry them as a two-key JSON object. The Parcel pair copies them between
 * components, and getSeriesInfo and getEpisodeInfo turn them back into objects.
 */
package com.ixlevex.utakemeapp.utils_ui.rong;

import android.os.Parcel;

import com.google.gson.Gson;
import com.ixlevex.utakemeapp.playlet.bean.entity.EpisodeInfoBean;
import com.ixlevex.utakemeapp.playlet.bean.entity.PlayletSeriesInfoEntity;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义Bean
 */
@MessageTag(value = "TM:PU:SeriesShareMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class SharePlayletMessage extends MessageContent {

    /**
     * JSON text of the whole series entity; it is parsed into an object only when getSeriesInfo is
     * called.
     */
    private String series_info;
    private String episode_info;


    public SharePlayletMessage(PlayletSeriesInfoEntity seriesInfoEntity, EpisodeInfoBean episodeInfoBean) {

        this.series_info = new Gson().toJson(seriesInfoEntity);
        // Only episode_number and episode_id are copied into a fresh bean, so the shared episode
        // JSON holds just those two fields, with the rest left at their defaults.
        EpisodeInfoBean sendBean = new EpisodeInfoBean();
        sendBean.episode_number = episodeInfoBean.episode_number;
        sendBean.episode_id = episodeInfoBean.episode_id;
        this.episode_info = new Gson().toJson(sendBean);
    }

    /**
     * Decoding side of encode: a key missing from the payload leaves its field null.
     */
    public SharePlayletMessage(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("series_info")) {
                series_info = jsonObject.optString("series_info");
            }
            if (jsonObject.has("episode_info")) {
                episode_info = jsonObject.optString("episode_info");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // org.json drops a key whose value is null, so a null field is simply absent from the
            // payload and decodes back to null.
            jsonObj.put("series_info", series_info);
            jsonObj.put("episode_info", episode_info);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // null is returned only if UTF-8 were unsupported.
            return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order, series then episode, must match the read order in the Parcel
        // constructor.
        ParcelUtils.writeToParcel(dest, series_info);
        ParcelUtils.writeToParcel(dest, episode_info);
    }

    public static final Creator<SharePlayletMessage> CREATOR = new Creator<SharePlayletMessage>() {
        @Override
        public SharePlayletMessage createFromParcel(Parcel source) {
            return new SharePlayletMessage(source);
        }

        @Override
        public SharePlayletMessage[] newArray(int size) {
            return new SharePlayletMessage[size];
        }
    };

    protected SharePlayletMessage(Parcel in) {
        this.series_info = ParcelUtils.readFromParcel(in);
        this.episode_info = ParcelUtils.readFromParcel(in);
    }

    public String getSeries_info() {
        return series_info;
    }

    public void setSeries_info(String series_info) {
        this.series_info = series_info;
    }

    public String getEpisode_info() {
        return episode_info;
    }

    public void setEpisode_info(String episode_info) {
        this.episode_info = episode_info;
    }

    public PlayletSeriesInfoEntity getSeriesInfo() {

        // Gson returns null for a null string, so a message without series_info yields a null
        // entity.
        return new Gson().fromJson(series_info, PlayletSeriesInfoEntity.class);
    }

    public EpisodeInfoBean getEpisodeInfo() {

        return new Gson().fromJson(episode_info, EpisodeInfoBean.class);
    }
}
