/*
 * Declares a single handler matching the DoSearch message.
 */
package com.ixlevex.utakemeapp.home.domain.intent;

public interface _SearchIntent {
    //对应意图和数据处理函数都存放在此,此处无需实现
   void doSearch(String paramParam);
}
