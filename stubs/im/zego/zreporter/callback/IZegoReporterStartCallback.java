/* Stand-in for the Zego reporter SDK (im.zego.zreporter), not served by any registry: only the members this project calls. */
package im.zego.zreporter.callback;

/**
 * Completion of ZegoReporter.StartReport; errorCode is 0 on success.
 */
public interface IZegoReporterStartCallback {
    void onStartReport(int errorCode);
}
