/*
 * Measures and clears the app's cache directories. getTotalCacheSize adds the internal cache size
 * and, when external storage is mounted, the external one, then formats the byte count with
 * formatSize. clearAllCache deletes both trees through deleteRecursive.
 */
package com.ralteto.videoapp.tools;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

public class CacheUtils {

    /**
     * 清空内部缓存目录，外部存储可用时再清空外部缓存目录
     */
    public static boolean clearAllCache(Context context) {
        // When external storage is mounted this result is overwritten, so the returned value then
        // reflects only the external deletion.
        boolean delete = deleteRecursive(context.getCacheDir());
        // 判断SD卡是否存在，并且是否具有读写权限
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            delete = deleteRecursive(context.getExternalCacheDir());
        }
        return delete;
    }

    /**
     * 递归删除文件夹
     */
    private static boolean deleteRecursive(File fileOrDirectory) {
        // A null input returns true and deletes nothing, and a plain file skips the loop and is
        // deleted directly. A directory is emptied first because delete() removes only empty
        // directories, and the first child that fails to delete ends the walk with false.
        if (fileOrDirectory != null && fileOrDirectory.isDirectory() && fileOrDirectory.list() != null)
            for (String child : fileOrDirectory.list()) {
                File file = new File(fileOrDirectory, child);
                boolean delete = deleteRecursive(file);
                if (!delete) {
                    return false;
                }
            }
        return fileOrDirectory == null || fileOrDirectory.delete();
    }

    // 递归计算文件夹大小
    public static long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            // listFiles gives null for a path that is not a readable directory. The resulting
            // exception is caught below and the sum gathered so far is returned instead of a
            // throw.
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                // 如果是文件夹
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 格式化单位
     */
    public static String formatSize(double size) {
        // Each unit step divides by 1024. For example, 1,572,864 bytes is 1536 K, then 1.5 M,
        // printed as "1.50 M"; anything under 1024 bytes prints "0 K".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0 K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + " K";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + " M";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + " GB";
        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + " TB";

    }

    /**
     * 获取分组后的合计缓存值
     */
    public static String getTotalCacheSize(Context context) {
        long cacheSize = 0;
        try {
            cacheSize = getFolderSize(context.getCacheDir());
            // 判断SD卡是否存在，并且是否具有读写权限
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                cacheSize = cacheSize + getFolderSize(context.getExternalCacheDir());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return formatSize(cacheSize);
    }


}
