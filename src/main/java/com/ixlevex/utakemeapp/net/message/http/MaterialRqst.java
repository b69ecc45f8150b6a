/*
 * Request adding a material by its image and video strings.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class MaterialRqst extends BaseRqst {

    public String img;
    public String video;

}
