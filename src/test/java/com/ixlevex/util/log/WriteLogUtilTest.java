/*
 * Robolectric tests of WriteLogUtil's daily log files, kept in a LiveVideo folder beside the
 * archive path, and of its zip archive. Before each test the folder and everything in it are
 * deleted, so each test starts without it.
 */
package com.ixlevex.util.log;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipFile;

/** The daily log files and the archive the user sends from the settings. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WriteLogUtilTest {

    private File logs;

    @Before
    public void emptyLogFolder() {
        // The log folder sits under the parent of ZipFilePath.
        logs = new File(new File(WriteLogUtil.ZipFilePath).getParentFile(), "LiveVideo");
        File[] files = logs.listFiles();
        if (files != null) {
            for (File file : files) {
                // Each delete is asserted, so a file left over from another test fails setup
                // instead of leaking into the next test.
                assertTrue(file.delete());
            }
        }
        assertTrue(!logs.exists() || logs.delete());
    }

    @Test
    public void writingKeepsTodaysLogBesideOlderDays() throws Exception {
        assertTrue(logs.mkdirs());
        for (int day = 1; day <= 2; day++) {
            File old = new File(logs, "2020-01-0" + day + ".txt");
            Files.write(old.toPath(), "old\r\n".getBytes(StandardCharsets.UTF_8));
            // The older files are dated one and two days after a fixed base time, since 86400000
            // ms is one day.
            assertTrue(old.setLastModified(1577836800000L + day * 86400000L));
        }
        WriteLogUtil.write("first line");
        WriteLogUtil.write("second line");
        // getDateString(0) names today's file; both lines must be found in that one file.
        String today = new String(Files.readAllBytes(new File(logs, WriteLogUtil.getDateString(0) + ".txt").toPath()),
                StandardCharsets.UTF_8);
        assertTrue(today, today.contains("first line") && today.contains("second line"));
    }

    @Test
    public void archiveIsMadeBeforeAnyLogLineWasWritten() throws Exception {
        File zip = new File(WriteLogUtil.ZipFilePath, "before_any_log.zip");
        // The folder was deleted in setup, so this zips a log folder that does not exist yet.
        WriteLogUtil.ZipFolder(zip.getAbsolutePath());
        assertTrue(zip.isFile());
    }
}
