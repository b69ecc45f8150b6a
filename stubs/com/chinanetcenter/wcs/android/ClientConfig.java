/* Stand-in for the Wangsu cloud storage upload SDK (com.chinanetcenter.wcs), a storage service that cannot be had here: only the members this project calls. Uploaded files are kept in a local folder. */
package com.chinanetcenter.wcs.android;

/**
 * Connection settings of the uploader; the local store needs none.
 */
public class ClientConfig {
}
