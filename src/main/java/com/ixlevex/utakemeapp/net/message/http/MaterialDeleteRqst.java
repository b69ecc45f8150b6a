/*
 * Request deleting one material by its id.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class MaterialDeleteRqst extends BaseRqst{

    public String id;

}
