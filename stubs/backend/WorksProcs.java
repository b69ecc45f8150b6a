/* Stand-in for the app's backend (not available): the proc_ids of works (short posts and videos: likes, comments, publishing) and replays
 * (net/http/HttpConstant), each answering from the Store in the shape of the app's *Resp class and
 * keeping what the app writes. Registered beside CoreProcs. */
package backend;

public class WorksProcs {

    public static void register(Gateway g) {
    }
}
