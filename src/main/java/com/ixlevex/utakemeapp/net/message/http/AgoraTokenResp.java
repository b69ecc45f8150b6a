package com.ixlevex.utakemeapp.net.message.http;

import java.io.Serializable;

/**
 * 声网的token
 * */
public class AgoraTokenResp implements Serializable {
}
