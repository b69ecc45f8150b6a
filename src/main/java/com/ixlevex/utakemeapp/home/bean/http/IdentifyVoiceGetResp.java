/*
 * Gson-read state of the user's voice introduction: the current clip, a newer clip in
 * voice_intro_new, the review state, the rejection text and the duration bounds.
 */
package com.ixlevex.utakemeapp.home.bean.http;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlevex.base.core.entity.person.IntroduceVoiceBean;
import com.ixlevex.utakemeapp.home.bean.entity.IntroduceVoiceLimit;

import java.io.Serializable;

public class IdentifyVoiceGetResp implements Serializable {

    /**
     * Review states 1 to 4: none, under review, approved and refused.
     */
    public static final int STATE_NONE = 1;

    public static final int STATE_CHECKING = 2;
    public static final int STATE_CHECK_OK = 3;

    public static final int STATE_CHECK_REFUSE = 4;


    @Expose
    @SerializedName("voice_intro")
    public IntroduceVoiceBean voice_intro;

    /**
     * The bounds of 1 and 30 apply only when the response omits this key; a key that is present
     * replaces them.
     */
    @Expose
    @SerializedName("voice_intro_duration_limit")
    public IntroduceVoiceLimit voice_intro_duration_limit = new IntroduceVoiceLimit(1, 30);

    @Expose
    @SerializedName("voice_intro_reject_content")
    public String voice_intro_reject_content;

    /**
     * Starts at STATE_NONE, so a missing key reads as no introduction.
     */
    @Expose
    @SerializedName("voice_intro_state")
    public int voice_intro_state = STATE_NONE;

    @Expose
    @SerializedName("voice_intro_new")
    public IntroduceVoiceBean voice_intro_new;
}
