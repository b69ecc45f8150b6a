/* Stand-in for the Zego reporter SDK (im.zego.zreporter), not served by any registry: only the members this project calls. */
package im.zego.zreporter.entity;

/**
 * Options a reporter is set up with.
 */
public class ZReporterOptions {
    public String deviceID;
}
