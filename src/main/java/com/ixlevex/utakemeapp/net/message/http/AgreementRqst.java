/*
 * Has no fields of its own, so it sends only the BaseRqst fields filled in at construction.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class AgreementRqst extends BaseRqst {
}
