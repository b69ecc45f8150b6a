/*
 * Check result holding integer ids plus valid games with their room counts; both lists start
 * empty.
 */
package com.ixlevex.utakemeapp.bean.http;

import java.util.ArrayList;
import java.util.List;

public class CheckIdsResp {

    public List<Integer> ids = new ArrayList<>();
    public List<ValidGame> list = new ArrayList<>();

    public static class ValidGame {

        public int id;//": 游戏id,
        public int people_num;//最新的开房数
    }
}
