/*
 * A Serializable response type that declares no fields.
 */
package com.ixlevex.utakemeapp.net.message.http;

import java.io.Serializable;

public class LiveTopMsgResp implements Serializable {

}
