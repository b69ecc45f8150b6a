/*
 * A serializable named group of voice entries; items starts as an empty list, not null.
 */
package com.ixlevex.utakemeapp.utils_ui.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Deprecated
public class AiVoiceCollectionEntity implements Serializable {

    public AiVoiceCollectionEntity() {
    }

    public String name;
    public int id;
    public List<AiVoiceEntity> items = new ArrayList<>();
}
