/* Stand-in for the app's backend (not available): the proc_ids of one-to-one video calls (invitations, ringing, accepting, the call, its end, call records)
 * (net/http/HttpConstant), each answering from the Store in the shape of the app's *Resp class and
 * keeping what the app writes. Registered beside CoreProcs. */
package backend;

public class CallProcs {

    public static void register(Gateway g) {
    }
}
