package com.ixlevex.utakemeapp.utils_ui;

/**
 * 防操作混淆
 */
public class keep {
}
