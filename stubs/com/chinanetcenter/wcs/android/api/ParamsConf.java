/* Stand-in for the Wangsu cloud storage upload SDK (com.chinanetcenter.wcs), a storage service that cannot be had here: only the members this project calls. Uploaded files go to the upload host over HTTP. */
package com.chinanetcenter.wcs.android.api;

/**
 * Upload parameters of the uploader; the stand-in needs none.
 */
public class ParamsConf {
}
