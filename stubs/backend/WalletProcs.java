/* Stand-in for the app's backend (not available): the proc_ids of the anchor centre, wallet, bills, recharge and VIP
 * (net/http/HttpConstant), each answering from the Store in the shape of the app's *Resp class and
 * keeping what the app writes. Registered beside CoreProcs. */
package backend;

public class WalletProcs {

    public static void register(Gateway g) {
    }
}
