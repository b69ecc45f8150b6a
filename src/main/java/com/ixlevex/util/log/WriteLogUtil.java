/*
 * Appends timestamped lines to daily text logs in a LiveVideo folder under the app cache, prunes
 * that folder down to its two newest files, and packs it with the external zego files folder into
 * a per-user ZIP. Each write(text) first runs checkFile, which lists the folder through
 * orderByDate and deletes older files, then appends through writeTxtToFile, which creates the
 * folder and file on demand. Archive names come from sUserId, so setUserId should run before
 * getZipPath, getSilentZipPath or ZipFolder(). ZipFolder walks folders recursively with ZipFiles,
 * and the delete helpers remove single files or whole directory trees.
 */
package com.ixlevex.util.log;

import com.ixlevex.util.AppUtil;
import com.ixlevex.util.LogUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class WriteLogUtil {
    /**
     * Log folder. The trailing slash lets file names be joined directly, as in FilePath + name. It
     * is set when the class loads, so AppUtil.getApp() must already return the application by
     * then.
     */
    private static String FilePath = AppUtil.getApp().getCacheDir().getAbsolutePath() + "/LiveVideo/";
    /**
     * Archive folder. It is public and not final, so other code can read it or point it elsewhere
     * before ZipFolder runs.
     */
    public static String ZipFilePath = AppUtil.getApp().getCacheDir().getAbsolutePath() + "/LiveVideoZip/";
    /**
     * Names the archives. Until setUserId is called it is null, and string concatenation then
     * yields null.zip.
     */
    private static String sUserId;

    /**
     * With user ID 42, this gives ZipFilePath + "42.zip", the same path that ZipFolder() writes.
     */
    public static String getZipPath() {
        return ZipFilePath + sUserId + ".zip";
    }


    /**
     * Archive of the logs uploaded without the user asking (silent upload), beside the user's
     * own archive.
     */
    public static String getSilentZipPath() {
        return ZipFilePath + sUserId + "_silent.zip";
    }

    public static void setUserId(String userId) {
        sUserId = userId;
    }

    public static String getCurDate() {
        // Each call builds a new formatter because SimpleDateFormat is not thread-safe, so sharing
        // one instance would need locking.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long currentTime = System.currentTimeMillis();
        return formatter.format(new Date(currentTime));
    }

    /**
     * Logs to logcat, then appends to today's file, named yyyy-MM-dd.txt, so a new file begins
     * when the date changes. Each line is the time to the second, four spaces, then the text.
     */
    public static void write(String text) {
        LogUtil.d(text);
        if (checkFile()) {
            String filename = getDateString(0) + ".txt";
            writeTxtToFile(getCurDate() + "    " + text, FilePath, filename);
        }
    }

    /**
     * Same as write(text), with the tag in front of the text.
     */
    public static void write(String tag, String text) {
        write(tag + text);
    }

    /**
     * This replaces rather than appends: checkZip deletes the whole folder first, so afterwards
     * the folder holds only fileName with this one line.
     */
    public static void write(String text, String floderPath, String fileName) {
        checkZip(floderPath);
        writeTxtToFile(text, floderPath, fileName);
        File local = new File(floderPath);
        if (!(local.exists() && local.isDirectory())) {
            local.mkdirs();
        }
    }

    public static void checkZip(String path) {
        File zipPath = new File(path);
        if (zipPath.exists()) {
            deleteDirectory(path);
        }
    }

    /**
     * Always returns true. orderByDate lists the oldest file first, so every file except the two
     * newest by modification time is deleted.
     */
    public static boolean checkFile() {
        ArrayList<String> fileList = WriteLogUtil.orderByDate(FilePath);
        if (fileList == null) {
            return true;
        }

        // With five files listed oldest first, indices 0, 1 and 2 are deleted and 3 and 4 stay.
        // The list is not updated, so it still names the deleted files.
        for (int i = 0; i < fileList.size(); i++) {
            if (i < fileList.size() - 2) {
                delete(FilePath + fileList.get(i));
            }
        }
        // An empty folder returns here, before get(0) would throw.
        if (fileList.size() == 0) {
            return true;
        }

        // The oldest listed name is compared with today's file name. With more than two entries,
        // the loop already passed that file to delete, and delete returns false once the file is
        // gone.
        if (!fileList.get(0).equals(getDateString(0) + ".txt")) {
            if (fileList.size() > 2) {
                delete(FilePath + fileList.get(0));
            }
        }
        return true;
    }

    /**
     * Returns the date offset days from now in yyyy-MM-dd form: 0 gives today and -1 yesterday.
     * Calendar.add rolls over month and year boundaries.
     */
    public static String getDateString(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, offset);
        Date date = calendar.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    /**
     * Returns bare names, not paths, of the plain files in filePath, oldest modification first,
     * with subfolders left out. It returns null when the folder is missing, cannot be listed, or
     * sorting throws.
     */
    public static ArrayList<String> orderByDate(String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            return null;
        }
        try {
            ArrayList<String> fileList = new ArrayList<>();
            File[] files = file.listFiles();
            if (files == null) {
                return null;
            }
            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File file, File file2) {

                    // The comparator returns the sign of the long difference instead of casting it
                    // to int, because a gap above 2,147,483,647 ms (about 24.8 days) would
                    // overflow and flip the order.
                    long diff = file.lastModified() - file2.lastModified();
                    if (diff > 0)
                        return 1;
                    else if (diff == 0)
                        return 0;
                    else
                        return -1;
                }

                @Override
                public boolean equals(Object obj) {
                    return true;
                }

            });//按时间排序
            for (File f : files) {
                if (f.isFile()) {
                    fileList.add(f.getName());
                }
            }
            return fileList;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Appends strcontent plus CRLF to filePath + fileName. filePath must end with a separator
     * because the two strings are joined directly. Failures are logged, not thrown.
     */
    public static void writeTxtToFile(String strcontent, String filePath, String fileName) {
        //生成文件夹之后，再生成文件，不然会出错
        makeFilePath(filePath, fileName);
        String strFilePath = filePath + fileName;
        // 每次写入时，都换行写
        String strContent = strcontent + "\r\n";
        try {
            File file = new File(strFilePath);
            if (!file.exists()) {
                LogUtil.d("Create the file:" + strFilePath);
                // mkdirs creates every missing level, which covers nested paths that
                // makeRootDirectory's single-level mkdir cannot create.
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            // Mode rwd pushes each write synchronously to storage, and seeking to the current
            // length makes the write an append. getBytes uses the platform default charset.
            RandomAccessFile raf = new RandomAccessFile(file, "rwd");
            raf.seek(file.length());
            raf.write(strContent.getBytes());
            raf.close();
        } catch (Exception e) {
            LogUtil.e("Error on write File:" + e);
        }
    }

    /**
     * Returns the File even when creation failed, so a non-null result does not prove that the
     * file exists.
     */
    public static File makeFilePath(String filePath, String fileName) {
        makeRootDirectory(filePath);
        File file = null;
        try {
            file = new File(filePath + fileName);
            if (!file.exists()) {
                file.createNewFile();
                LogUtil.i("makeFilePath success");
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.i("makeFilePath error:" + e);
        }
        return file;
    }

    /**
     * mkdir creates only the last path level, so the parent must already exist.
     */
    public static void makeRootDirectory(String filePath) {
        File file = null;
        try {
            file = new File(filePath);
            if (!file.exists()) {
                file.mkdir();
                LogUtil.i("makeRootDirectory success");
            }
        } catch (Exception e) {
            LogUtil.i("makeRootDirectory error:" + e);
        }
    }


    public static void ZipFolder() throws Exception {
        ZipFolder(ZipFilePath + sUserId + ".zip");
    }

    /**
     * Same archive as ZipFolder(), written to the given path.
     */
    public static void ZipFolder(String outZipFullPath) throws Exception {
        String inputFolderPath = FilePath;
        File dir = new File(ZipFilePath);
        if(!dir.exists()){
            dir.mkdir();
        }

        // Open the ZIP file
        ZipOutputStream outZipStream = new ZipOutputStream(new FileOutputStream(outZipFullPath));

        // done marks a complete archive. If any step throws, finally closes the stream and deletes
        // the partial file, and the exception still reaches the caller.
        boolean done = false;
        try {
            // Create the file descriptor for our folder
            File inputFolder = new File(inputFolderPath);
            LogUtil.e("---->" + inputFolder.getAbsolutePath());
            // Using the parent as the base and the folder name as the entry prefix keeps the
            // folder inside the archive, giving entries such as LiveVideo/name.txt.
            ZipFiles(inputFolder.getParent() + File.separator, inputFolder.getName(), outZipStream);

            // getExternalFilesDir returns null when shared storage is unavailable; the archive
            // then holds the logs only.
            File sdcache = AppUtil.getApp().getExternalFilesDir("zego");
            if (sdcache != null) {
                ZipFiles(sdcache.getParent() + File.separator, sdcache.getName(), outZipStream);
            }
            // finish writes the ZIP central directory, without which the archive cannot be read.
            outZipStream.finish();
            done = true;
        } finally {
            outZipStream.close();
            if (!done) {
                new File(outZipFullPath).delete();
            }
        }
    }

    /**
     * Adds a file, or a folder recursively, to the given ZIP stream.
     */
    private static void ZipFiles(String folderString, String fileString, ZipOutputStream zipOutputSteam) throws Exception {
        // folderString is the fixed base, ending in a separator. fileString is the path below it
        // and also becomes the entry name. Recursion keeps the base and extends fileString.
        LogUtil.e("folderString:" + folderString
                + "\nfileString:" + fileString + "\n==========================");
        if (zipOutputSteam == null) {
            return;
        }
        File file = new File(folderString + fileString);
        if (file.isFile()) {
            ZipEntry zipEntry = new ZipEntry(fileString);
            FileInputStream inputStream = new FileInputStream(file);
            zipOutputSteam.putNextEntry(zipEntry);

            int len;
            byte[] buffer = new byte[4096];

            while ((len = inputStream.read(buffer)) != -1) {
                zipOutputSteam.write(buffer, 0, len);
            }
            inputStream.close();
            zipOutputSteam.closeEntry();
        } else {
            // list returns null for a path that is neither a folder nor a file, such as a missing
            // one, and such a path adds nothing.
            String fileList[] = file.list();
            if (fileList == null) {
                return;
            }
            //若是文件夹为空，则创建一个这样的空文件夹
            if (fileList.length <= 0) {
                // A name ending in a separator marks a folder entry, so empty folders survive
                // extraction.
                ZipEntry zipEntry = new ZipEntry(fileString + File.separator);
                zipOutputSteam.putNextEntry(zipEntry);
                zipOutputSteam.closeEntry();
            }

            //如果文件夹不为空，则递归调用ZipFiles函数
            for (int i = 0; i < fileList.length; i++) {
                ZipFiles(folderString, fileString + "/" + fileList[i], zipOutputSteam);
            }
        }
    }

    /**
     * @param delFile 要删除的文件名
     * @return 删除成功返回true，否則返回false
     */
    public static boolean delete(String delFile) {
        File file = new File(delFile);
        if (!file.exists()) {
            return false;
        }

        if (file.isFile()) {
            return deleteSingleFile(delFile);
        } else {
            return deleteDirectory(delFile);
        }
    }

    /**
     * 删除单个文件
     *
     * @param filePath$Name 要删除的文件的文件名
     * @return 单个文件删除成功返回true，否則返回false
     */
    public static boolean deleteSingleFile(String filePath$Name) {
        // Each successful delete is also written to the daily log through write, which itself runs
        // checkFile first.
        File file = new File(filePath$Name);
        //如果文件路径存在则删除
        if (file.exists() && file.isFile()) {
            if (file.delete()) {
                WriteLogUtil.write("Copy_Delete.deleteSingleFile: 删除单个文件" + filePath$Name + "成功！");
                LogUtil.e("Copy_Delete.deleteSingleFile: 删除单个文件" + filePath$Name + "成功！");
                return true;
            }
        }

        return false;
    }

    /**
     * 删除目录及目录下的文件
     *
     * @param filePath 要删除的目录的文件路径
     * @return 目录删除成功返回true，否則返回false
     */
    public static boolean deleteDirectory(String filePath) {
        //如果dir不以文件分隔符结尾，自动添加文件分隔符
        if (!filePath.endsWith(File.separator)) {
            // Any trailing separator is dropped again by File, so the existence and directory
            // checks below behave the same either way.
            filePath = filePath + File.separator;
        }

        File dirFile = new File(filePath);
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return false;
        }

        // flag holds the last child's result. The first failure stops the loop and keeps this
        // folder, while children already removed stay deleted.
        boolean flag = true;
        //删除文件夹下的所有文件(包括子目录)
        File[] files = dirFile.listFiles();
        for (File file : files) {
            //删除子文件
            if (file.isFile()) {
                flag = deleteSingleFile(file.getAbsolutePath());
                if (!flag) {
                    break;
                }
            }
            //删除子目录
            else if (file.isDirectory()) {
                flag = deleteDirectory(file.getAbsolutePath());
                if (!flag) {
                    break;
                }
            }
        }

        if (!flag) {
            return false;
        }

        //删除当前目录
        if (dirFile.delete()) {
            LogUtil.e("Copy_Delete.deleteDirectory: 删除目录" + filePath + "成功！");
            return true;
        } else {
            return false;
        }
    }


    /**
     * Always reports true without inspecting any file.
     */
    public static boolean checkZipFile(){
        return true;
    }

}
