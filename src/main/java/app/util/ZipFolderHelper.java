package app.util;

import android.text.TextUtils;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.ZipParameters;

import java.io.File;

/**
 * 文件夹 ZIP 压缩辅助工具类。
 * <p>
 * 不持有任何 Context/Activity 引用，接收通用类型参数。
 */
public class ZipFolderHelper {

    /**
     * 将文件夹中的所有内容压缩到 zip 文件，打包后删除源文件。
     *
     * @param storeFile    源文件夹
     * @param outputZipPath 输出 zip 文件路径
     * @param password     加密密码（为 null 或空字符串则不加密）
     * @return zip 文件对象，失败返回 null
     */
    public static ZipFile zipFolderContents(File storeFile, String outputZipPath, String password) {
        // A missing, unreadable or empty folder returns null and creates no zip.
        if (!storeFile.exists()) return null;
        File[] storefiles = storeFile.listFiles();
        if (storefiles == null || storefiles.length == 0) return null;

        ZipParameters zipPars = new ZipParameters();
        // 压缩方式 8（DEFLATE），压缩级别 5
        zipPars.setCompressionMethod(8);
        zipPars.setCompressionLevel(5);
        // A null or empty password leaves encryption off.
        if (!TextUtils.isEmpty(password)) {
            // 启用加密，加密方式 0（标准 ZIP 加密）
            zipPars.setEncryptFiles(true);
            zipPars.setEncryptionMethod(0);
            zipPars.setPassword(password);
        }

        try {
            ZipFile zipFile = new ZipFile(new File(outputZipPath));
            // Only top-level entries are listed, and each is deleted right after being added.
            // File.delete removes a directory only if it is empty, and its result is not checked.
            for (File file : storefiles) {
                if (file.isDirectory()) {
                    zipFile.addFolder(file.getPath(), zipPars);
                } else {
                    zipFile.addFile(file, zipPars);
                }
                // 删除已打包的文件
                file.delete();
            }
            return zipFile;
        } catch (ZipException e) {
            // Entries added before the failure have already been deleted when null is returned.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 将指定文件夹压缩为带密码的 zip 文件。
     *
     * @param folderPath   源文件夹路径
     * @param zipPath      生成的 zip 文件路径
     * @param password     加密密码
     * @throws ZipException 压缩异常
     */
    public static void zipFolderWithPassword(String folderPath, String zipPath,
                                              String password) throws ZipException {
        ZipFile zipFile = new ZipFile(zipPath);

        ZipParameters zipParameters = new ZipParameters();
        // 压缩方式 8（DEFLATE），压缩级别 5
        zipParameters.setCompressionMethod(8);
        zipParameters.setCompressionLevel(5);
        // 启用加密，加密方式 99（AES），密钥强度 3（256 位）
        zipParameters.setEncryptFiles(true);
        zipParameters.setEncryptionMethod(99);
        zipParameters.setAesKeyStrength(3);
        zipParameters.setPassword(password);

        File folder = new File(folderPath);
        // Unlike zipFolderContents, the source files are kept.
        File[] files = folder.listFiles();
        for (File file : files) {
            if (file.isDirectory()) {
                zipFile.addFolder(file.getPath(), zipParameters);
            } else {
                zipFile.addFile(file, zipParameters);
            }
        }
    }
}
