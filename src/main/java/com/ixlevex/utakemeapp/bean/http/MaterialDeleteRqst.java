/*
 * Request to delete one uploaded material by its id.
 */
package com.ixlevex.utakemeapp.bean.http;

public class MaterialDeleteRqst extends BaseRqst {
    /**
     * id   ，图片ID
     */
    public String id;
}
