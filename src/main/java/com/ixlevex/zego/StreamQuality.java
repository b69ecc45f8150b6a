/*
 * Debounces quality readings separately for the upload and download directions. A new value
 * becomes the reported level only after it repeats enough times in a row, and then the owning
 * ZGApiManager is told through its change callback. Each direction keeps its own last reading, run
 * count and accepted level, and reset zeroes all of them.
 */
package com.ixlevex.zego;

public class StreamQuality {
    private ZGApiManager manager;
    private int upload_current_quality;
    private int upload_quality;
    private int upload_count;

    private int download_current_quality;
    private int download_quality;
    private int download_count;

    public StreamQuality(ZGApiManager manager) {
        this.manager = manager;
        reset();
    }

    public void reset() {
        upload_current_quality = 0;
        upload_quality = 0;
        upload_count = 0;
        download_current_quality = 0;
        download_quality = 0;
        download_count = 0;
    }

    public void downloadQuality(int quality) {
        // A reading equal to the accepted level ends any run. A different reading starts a run at
        // 0, and each identical reading after it adds 1. The callback fires once the count exceeds
        // 3, that is, on the fifth identical reading. From accepted 0, readings 2,2,2,2,2 give
        // counts 0,1,2,3,4, and the fifth reports 2.
        if (quality == download_quality) {
            download_current_quality = quality;
            download_count = 0;
        } else {
            if (quality == download_current_quality) {
                download_count++;
            } else {
                download_current_quality = quality;
                download_count = 0;
            }
            if (download_count > 3) {
                download_quality = download_current_quality;
                download_count = 0;
                manager.playQualityChange(download_quality);
            }
        }

    }

    public void uploadQuality(int quality) {
        // Mirrors downloadQuality for the upload side and reports through publishQualityChange.
        if (quality == upload_quality) {
            upload_current_quality = quality;
            upload_count = 0;
        } else {
            if (quality == upload_current_quality) {
                upload_count++;
            } else {
                upload_current_quality = quality;
                upload_count = 0;
            }
            if (upload_count > 3) {
                upload_quality = upload_current_quality;
                upload_count = 0;
                manager.publishQualityChange(upload_quality);
            }
        }

    }
}
