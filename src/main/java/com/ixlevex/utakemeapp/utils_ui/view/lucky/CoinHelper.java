package com.ixlevex.utakemeapp.utils_ui.view.lucky;

public class CoinHelper {

    /**
     * 金币下雨
     * @param coinView 金币View
     * @param startCoordinate 金币开始坐标
     */
    public static void startCoinRain(CoinView coinView, int[] startCoordinate){
        // Always adds 50 coins, the same count as CoinView's own constant.
        coinView.addCoinObject(startCoordinate, 50);
    }

}
