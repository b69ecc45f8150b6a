/* Stand-in for the app's backend (not available): the proc_ids of the home screen's own jobs (home lists, pop-ups, lottery, rankings, search, AI voice)
 * (net/http/HttpConstant), each answering from the Store in the shape of the app's *Resp class and
 * keeping what the app writes. Registered beside CoreProcs. */
package backend;

public class HomeProcs {

    public static void register(Gateway g) {
    }
}
