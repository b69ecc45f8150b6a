/* Stand-in for the app's backend (not available): the proc_ids of watching a live room (live rooms a viewer enters, chat, gifts in the room, red packets, locked rooms, audience)
 * (net/http/HttpConstant), each answering from the Store in the shape of the app's *Resp class and
 * keeping what the app writes. Registered beside CoreProcs. */
package backend;

public class LiveProcs {

    public static void register(Gateway g) {
    }
}
