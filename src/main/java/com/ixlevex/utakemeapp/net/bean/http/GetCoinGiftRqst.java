/*
 * Request type with no fields, so it adds no parameters of its own.
 */
package com.ixlevex.utakemeapp.net.bean.http;

public class GetCoinGiftRqst {
}
