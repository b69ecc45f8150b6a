/*
 * Holds a list of integer ids and a list of game cells, both empty by default.
 */
package com.ixlevex.utakemeapp.data.newdata.index;

import java.util.ArrayList;
import java.util.List;

public class NewCheckGameResp {
    public List<Integer> ids = new ArrayList<>();
    public List<IndexCell.CellTypeGame> list = new ArrayList<>();
}
