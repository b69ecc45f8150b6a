/*
 * Implements IBeautyApi by passing every data request (FaceBean, item lists, filters, filter
 * loading) to an injected IDataSupport, keeping only the selected BeautyKey itself. Each reset or
 * close call first changes the matching group of values on the FaceBean from getFaceBean, then
 * calls that group's private parameter method.
 */
package com.ixlevex.zego.beauty;

import android.content.Context;

import com.ixlevex.zego.beauty.bean.BeautyItem;
import com.ixlevex.zego.beauty.bean.FaceBean;
import com.ixlevex.zego.beauty.bean.FilterItem;

import java.util.List;

public class STBeauty implements IBeautyApi {
    /**
     * Only the one-argument constructor assigns this; the delegating methods and every reset or
     * close dereference it, so build instances with an IDataSupport before calling them.
     */
    private IDataSupport dataSupport;
    /**
     * Defaults to whitening until setCurrentBeauty picks another key.
     */
    private BeautyKey currentBeauty = BeautyKey.BEAUTIFY_WHITEN_STRENGTH;

    public STBeauty() {
    }

    public STBeauty(IDataSupport dataSupport) {
        this.dataSupport = dataSupport;
    }

    @Override
    public void setCurrentBeauty(BeautyKey currentBeauty) {
        this.currentBeauty = currentBeauty;
    }

    @Override
    public void resetBeauty() {
        // Example: resetBeauty puts white, blush and smooth back to 0.4, 0.31 and 0.65, while
        // closeBeauty sets all three to 0.
        getFaceBean().resetBeauty();
        setBeautyParam();
    }

    @Override
    public void resetFaceShape() {
        getFaceBean().resetShape();
        setFaceParam();
    }

    @Override
    public void resetEffectShape() {
        getFaceBean().resetEffect();
        setEffectParam();
    }

    @Override
    public void closeBeauty() {
        getFaceBean().closeBeauty();
        setBeautyParam();
    }

    @Override
    public void closeFaceShape() {
        getFaceBean().closeShape();
        setFaceParam();
    }

    @Override
    public void closeEffectShape() {
        getFaceBean().closeEffect();
        setEffectParam();
    }

    @Override
    public void loadFilterData(Context context) {
        dataSupport.loadFilterData(context);
    }

    /**
     * Every reset and close method reaches the FaceBean through here, so they all act on whatever
     * object the data source returns.
     */
    @Override
    public FaceBean getFaceBean() {
        return dataSupport.getFaceBean();
    }

    @Override
    public List<FilterItem> getSupportFilters() {
        return dataSupport.getSupportFilters();
    }

    @Override
    public List<BeautyItem> getSupportBeautyBase() {
        return dataSupport.getSupportBeautyBase();
    }

    @Override
    public List<BeautyItem> getSupportBeautyProfessional() {
        return dataSupport.getSupportBeautyProfessional();
    }

    @Override
    public List<BeautyItem> getSupportEffectProfessional() {
        return dataSupport.getSupportEffectProfessional();
    }

    @Override
    public void effectBeauty(float progress) {

    }

    @Override
    public void effectFilter(String name) {

    }

    @Override
    public void changeSticker(String id, String sticker) {

    }

    @Override
    public void effectFilterStrength(float progress) {

    }

    @Override
    public void enableBeautify(boolean enable) {

    }

    @Override
    public void enableSticker(boolean enable) {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {

    }

    private void setEffectParam() {

    }

    private void setFaceParam() {

    }

    private void setBeautyParam() {

    }
}
