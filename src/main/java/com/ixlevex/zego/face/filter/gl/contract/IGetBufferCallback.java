/*
 * Callback contract that receives a byte array through readBuffer.
 */
package com.ixlevex.zego.face.filter.gl.contract;

/**
 * 数据回调接口
 */

public interface IGetBufferCallback {
    void readBuffer(byte[] buffer);
}
