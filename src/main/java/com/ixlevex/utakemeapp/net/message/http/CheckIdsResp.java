/*
 * Check result holding plain integer ids and a list of entries, each pairing an id with a people
 * count.
 */
package com.ixlevex.utakemeapp.net.message.http;

import java.util.ArrayList;
import java.util.List;

public class CheckIdsResp {
    public List<Integer> ids = new ArrayList<>();
    public List<ValidGame> list = new ArrayList<>();

    public static class ValidGame{
        public int id;
        public int people_num;
    }
}
