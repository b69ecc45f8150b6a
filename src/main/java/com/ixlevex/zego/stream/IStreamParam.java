package com.ixlevex.zego.stream;

/**
 * Marker for the parameters of one stream call; each SDK has its own implementation.
 */
public interface IStreamParam {
}
