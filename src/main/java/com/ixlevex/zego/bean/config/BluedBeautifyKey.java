/*
 * Marker interface whose nested enum gives each beauty key an index and a beauty parameter type,
 * both read through getters.
 */
package com.ixlevex.zego.bean.config;

public interface BluedBeautifyKey {
    public static enum KEY implements BluedBeautifyKey {
        /**
         * The one constant sets index 0 and parameter type 0.
         */
        ST_BEAUTIFY_SHARPEN_STRENGTH(0,0); //锐化强度
        private int index;
        private int stBeautyParamsType;

        private KEY(int index, int stBeautyParamsType) {
            this.index = index;
            this.stBeautyParamsType = stBeautyParamsType;
        }

        public int getIndex() {
            return this.index;
        }

        public int getBeautyParamsType() {
            return this.stBeautyParamsType;
        }
    }
}
