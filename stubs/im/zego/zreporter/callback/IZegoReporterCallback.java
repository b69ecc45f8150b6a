/* Stand-in for the Zego reporter SDK (im.zego.zreporter), not served by any registry: only the members this project calls. */
package im.zego.zreporter.callback;

/**
 * Told by the reporter when it needs the device details again; error is 0 when all is well.
 */
public interface IZegoReporterCallback {
    void OnReporterCallback(long error);
}
