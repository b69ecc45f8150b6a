/*
 * Maps the app configuration response onto one object per config section, each created up front so
 * that a section missing from the JSON keeps a default instance instead of becoming null. Extra,
 * BanFilter and BanWordsVersion are nested holders for the extra and ban sections.
 * isOpenFansSwitchOpen reads the openfans section to decide one feature switch.
 */
package com.ixlevex.base.core.entity.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlevex.base.core.entity.bean.License;
import com.ixlevex.base.core.entity.config.Chat;
import com.ixlevex.base.core.entity.config.ClipMe;
import com.ixlevex.base.core.entity.config.Gift;
import com.ixlevex.base.core.entity.config.Live;
import com.ixlevex.base.core.entity.config.OpenFans;
import com.ixlevex.base.core.entity.config.Stream;
import com.ixlevex.base.core.entity.config.Vip;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AppConfigResp {
    @Expose
    @SerializedName("vip")
    public Vip vip = new Vip();
    @Expose
    @SerializedName("gift")
    public Gift gift = new Gift();
    @Expose
    @SerializedName("stream")
    public Stream stream = new Stream();
    @Expose
    @SerializedName("live")
    public Live live = new Live();
    @Expose
    @SerializedName("chat")
    public Chat chat = new Chat();
    @Expose
    @SerializedName("openfans")
    public OpenFans openfans = new OpenFans();
    @Expose
    @SerializedName("extra")
    public Extra extra = new Extra();
    @Expose
    @SerializedName("ban")
    public BanFilter ban = new BanFilter();
    @Expose
    @SerializedName("clipme")
    public ClipMe clipme = new ClipMe();

    public static class Extra {
        @Expose
        @SerializedName("revoke_api")
        public String revokeApi;

        @SerializedName("wheel_disc_switch")
        @Expose
        public int wheelDiscSwitch;

        @SerializedName("mego_choice_switch")
        @Expose
        public int megoChoiceSwitch; //默认 0 关
        /**
         * Has no default, so it is null when the key is absent.
         */
        @SerializedName("license")
        @Expose
        public License license;
    }

    public static class BanFilter implements Serializable {

        /**
         * Starts empty, so callers can iterate it without a null check when the key is absent;
         * each entry pairs a version number with a scene.
         */
        @SerializedName("ban_word")
        @Expose
        public List<BanWordsVersion> ban_word = new ArrayList<>();
    }

    public static class BanWordsVersion implements Serializable {

        @SerializedName("version")
        @Expose
        public int version;
        @SerializedName("scene")
        @Expose
        public int scene;
    }

    public void copyData() {
    }

    /**
     * True only when openfans_switch is exactly 1, so 0 or 2 both give false. If openfans was set
     * to null by a JSON null, the resulting exception is swallowed and false is returned.
     */
    public boolean isOpenFansSwitchOpen() {
        boolean isOpen = false;
        try {
            isOpen = (openfans.openfans_switch == 1);
        } catch (Exception e) {
        }
        return isOpen;
    }
}
