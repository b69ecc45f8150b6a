/*
 * Declares an empty serializable response type for call records.
 */
package com.ixlevex.utakemeapp.call.data.http;

import java.io.Serializable;

public class CallRecordResp implements Serializable {
}
