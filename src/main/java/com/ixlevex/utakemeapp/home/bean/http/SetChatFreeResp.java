/*
 * Field-less Serializable response type; Gson ignores every key of a body parsed into it.
 */
package com.ixlevex.utakemeapp.home.bean.http;

import java.io.Serializable;

public class SetChatFreeResp implements Serializable {
}
