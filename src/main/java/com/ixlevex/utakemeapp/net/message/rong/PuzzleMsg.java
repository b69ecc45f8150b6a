/*
 * Puzzle event with a price and an index, where action 1 starts the puzzle and 2 completes it.
 */
package com.ixlevex.utakemeapp.net.message.rong;

public class PuzzleMsg {
    public int puzzle_price;
    public String puzzle_index;
    public int action;//1发起拼图 2完成拼图
}
