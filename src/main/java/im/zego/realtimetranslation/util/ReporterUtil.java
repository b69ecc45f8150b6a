/*
 * Holds the reporter shared with ReporterCallback and sends one JSON report built from alternating
 * key and value arguments.
 */
package im.zego.realtimetranslation.util;

import im.zego.realtimetranslation.common.LogMessageBuilder;
import im.zego.zegoprivate.ZegoLog;
import im.zego.zreporter.ZegoReporter;

import org.json.JSONObject;

public final class ReporterUtil {
    public static ZegoReporter reporter;

    public static final void generateReport(Object... objects) {
        JSONObject jsonObject = new JSONObject();
        try {
            int len = objects.length;
            // An odd count only logs a warning, and the unmatched last argument is dropped by the
            // loop. For example, ("a", 1, "b") reports {"a":1}.
            if (len % 2 == 1) {
                ZegoLog.w("ReporterUtil", "[generateReportString] objects length " + len + " is not valid.");
            }
            for (int i = 0; i < objects.length; i += 2) {
                if (i + 1 < objects.length) {
                    // A non-String key throws ClassCastException. The catch keeps the pairs
                    // already added, and the report is still sent.
                    String key = (String) objects[i];
                    jsonObject.put(key, objects[i + 1]);
                } else {
                    break;
                }
            }
        } catch (Exception e) {
            ZegoLog.w("ReporterUtil", LogMessageBuilder.create("[generateReportString] exception: ").append(e.getMessage()).toString());
        }
        String report = jsonObject.toString();
        // The field is read once, so it cannot turn null between the check and the call. With no
        // reporter set, the report is dropped.
        ZegoReporter currentReporter = reporter;
        if (null != currentReporter) {
            currentReporter.Report(report, 300L);
        }
    }
}
