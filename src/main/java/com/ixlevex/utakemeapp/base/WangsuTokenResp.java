/*
 * Plain holder of block and chunk sizes, upload token, host, key and source URL.
 */
package com.ixlevex.utakemeapp.base;

public class WangsuTokenResp {
     public int block_size;
     public int chunk_size;
     public String uploadToken;
     public String uploadHost;
     public String key;
     public String source_url;
}
