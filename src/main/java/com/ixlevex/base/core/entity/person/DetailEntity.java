/*
 * Groups extra profile details. c_lang starts as an empty list, so callers can iterate it when the
 * payload omits it, while the object fields stay null.
 */
package com.ixlevex.base.core.entity.person;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DetailEntity implements Serializable {

    public List<LanguageSignEntity> c_lang = new ArrayList<>();

    public LiveStartEntity live_star;

    public String rating_star;

    public String sub_rate;

    public int tag_en;

    public long active_time;

    public long last_logout_time;

    public BadgeEntity user_badge;

}
