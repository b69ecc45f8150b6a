/*
 * Maps each named variable to a fixed int id, numbered consecutively from 0 with the names sorted
 * in character-code order, so code can refer to a variable by a compact int instead of a string.
 */
package com.kunminx.binding_recyclerview;

/**
 * Holds only static final int fields with constant initializers, so Java inlines these values into
 * any code that reads them; changing a number takes effect only after that code is recompiled.
 */
public class BR {
  /**
   * Id 0 goes to _all, which its leading underscore sets apart from the ordinary names that take 1
   * through 38.
   */
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int btModel = 2;

  public static final int callVideoViewModel = 3;

  public static final int call_switch_listener = 4;

  public static final int click = 5;

  public static final int commonAdapter = 6;

  public static final int decoration = 7;

  public static final int editorAction = 8;

  public static final int emptyAdapter = 9;

  public static final int emptyDecoration = 10;

  public static final int emptyLayoutManager = 11;

  public static final int episodeAdapter = 12;

  public static final int episodeLayoutManager = 13;

  public static final int fragmentAdapter = 14;

  public static final int itemAdapter = 15;

  public static final int landViewModel = 16;

  public static final int layoutManager = 17;

  public static final int model = 18;

  public static final int musicModel = 19;

  public static final int navAdapter = 20;

  public static final int navLayoutManager = 21;

  public static final int pageChange = 22;

  public static final int pagerAdapter = 23;

  public static final int pager_changed_listener = 24;

  public static final int readMoreTextCallback = 25;

  public static final int refresh = 26;

  public static final int seekBarProxy = 27;

  public static final int startViewModel = 28;

  public static final int startViewModelChild = 29;

  public static final int state = 30;

  public static final int streamModel = 31;

  public static final int switchListener = 32;

  public static final int tagAdapter = 33;

  public static final int tagClick = 34;

  public static final int tagLayoutManager = 35;

  public static final int textWatcher = 36;

  public static final int touch = 37;

  /**
   * This is the highest id, so the table has 39 ids in all, and no two names share a value.
   */
  public static final int viewpagerChangeProxy = 38;
}
