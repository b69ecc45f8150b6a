/*
 * Serializable response type that declares no fields of its own.
 */
package com.ixlevex.utakemeapp.bean.http;

import java.io.Serializable;

public class AgoraTokenResp implements Serializable {
}
