/*
 * Holds two plain integer settings, level and num, with no behaviour.
 */
package com.ixlevex.utakemeapp.bean;

public class TranslationConfig {
    public int level;
    public int num;
}
