/* Stand-in for the Zego reporter SDK (im.zego.zreporter), not served by any registry: only the members this project calls. */
package im.zego.zreporter;

import im.zego.zreporter.callback.IZegoReporterStartCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps the reports in memory (there is no report server here). StartReport records the device
 * details the later reports belong to; Report queues one report line, keeping at most
 * MAX_REPORTS of the newest.
 */
public class ZegoReporter {
    private static final int MAX_REPORTS = 500;

    private final List<String> reports = new ArrayList<>();
    private final HashMap<String, String> deviceInfo = new HashMap<>();
    private String deviceID;

    /**
     * Records the device id and its details, then answers 0 (or 1 when no device id is given).
     */
    public synchronized void StartReport(String deviceID, HashMap<String, String> extras, IZegoReporterStartCallback callback) {
        int code;
        if (deviceID == null || deviceID.isEmpty()) {
            code = 1;
        } else {
            this.deviceID = deviceID;
            deviceInfo.clear();
            if (extras != null) {
                deviceInfo.putAll(extras);
            }
            code = 0;
        }
        if (callback != null) {
            callback.onStartReport(code);
        }
    }

    /**
     * Queues one report; the interval (seconds) at which reports would be sent is not used.
     */
    public synchronized void Report(String report, long intervalSeconds) {
        if (report == null) {
            return;
        }
        reports.add(report);
        if (reports.size() > MAX_REPORTS) {
            reports.remove(0);
        }
    }
}
