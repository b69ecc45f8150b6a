/*
 * A reporter callback that ignores every result.
 */
package im.zego.realtimetranslation.util;

import im.zego.zreporter.callback.IZegoReporterCallback;

public final class NoopReporterCallback implements IZegoReporterCallback {
    @Override
    public void OnReporterCallback(long l) {

    }
}
