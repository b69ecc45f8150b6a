package com.ixlevex.utakemeapp.data.bean.dan;

import java.io.Serializable;

/**
 * 富文本弹幕消息的一段. DanmakuEntity only holds a list of these; nothing reads their parts yet.
 */
public class RichMessage implements Serializable {
}
