/* Stand-in for the outside top-up (billing) service that the app asks beside its backend, served by
 * the gateway's loopback server under <base>topup/ (the setting takeme.topup.url, which
 * GatewayServer.start sets):
 *   POST topup_inapp/pre_topup     the pre-top-up notice before a Play purchase (BaseRechargeActivity):
 *                                  noted, answered unpaid; the purchase itself is the Play Store's
 *   POST borrow/check_status       BorrowResp for the call's "Balance low" tip (CallVideoOperateView):
 *                                  borrow_status 2, the state in which BorrowDialog offers no loan
 *   POST borrow/confirm_borrow     BorrowResp (BorrowDialog): refused, ret_code 0 with its message
 *   GET  topup_app/<page>.php      the web payment pages (RechargeWebActivity, RechargeHelper): a plain
 *                                  page that takes no payment
 * Like every billing stand-in it takes no money and lends nothing: it never adds coins. */
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class TopUpService {

    /** The system property the app reads for the top-up service's base address. */
    public static final String URL_PROPERTY = "takeme.topup.url";
    /** Why no loan is given: shown by BorrowDialog and in the confirm's refusal. */
    static final String NO_LOAN = "Borrowing is not available. Please recharge.";

    private final Gateway gateway;

    public TopUpService(Gateway gateway) {
        this.gateway = gateway;
    }

    public void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring("/topup/".length());
            JsonObject r = new JsonObject();
            if (path.equals("topup_inapp/pre_topup")) {
                synchronized (gateway.store()) {
                    gateway.store().count("pre_topup");
                }
                r.addProperty("ret_code", 1);
                r.addProperty("status", "unpaid");
            } else if (path.equals("borrow/check_status")) {
                r.addProperty("borrow_status", 2);
                r.addProperty("borrow_message", NO_LOAN);
                r.addProperty("borrow_credit", "0");
                r.addProperty("debit", "0");
            } else if (path.equals("borrow/confirm_borrow")) {
                r.addProperty("ret_code", 0);
                r.addProperty("debug_msg", NO_LOAN);
            } else if (path.matches("topup_app/[A-Za-z0-9_]+\\.php")) {
                send(ex, 200, "text/html; charset=utf-8", "<html><body><h3>Recharge</h3><p>Online payment is not"
                        + " available here: no payment is taken and no coins are added.</p></body></html>");
                return;
            } else {
                send(ex, 404, "text/plain", "not found");
                return;
            }
            send(ex, 200, "application/json", r.toString());
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
