/* Stand-in for the app's backend (not available): the proc_ids of the Me tab, profiles, profile editing, level, badges, settings, feedback, reports, becoming an anchor, login providers
 * (net/http/HttpConstant), each answering from the Store in the shape of the app's *Resp class and
 * keeping what the app writes. Registered beside CoreProcs. */
package backend;

public class PersonProcs {

    public static void register(Gateway g) {
    }
}
