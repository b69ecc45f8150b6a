package com.ixlevex.utakemeapp.utils_ui.rong;

/**
 * Callbacks for one upload: update while it runs, then success with the URL or onFail.
 */
public interface UploadListener {
    /**
     * 更新当前上传百分比
     *
     * @param percent
     */
    public void update(float percent);

    public void success(String url); //成功

    public void onFail();//失败


}
