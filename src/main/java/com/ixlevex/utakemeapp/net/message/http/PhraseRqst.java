/*
 * Request with no fields beyond those inherited from BaseRqst.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class PhraseRqst extends BaseRqst {
}
