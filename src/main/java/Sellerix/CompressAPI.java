/*
 * Packs a single file into a one-entry zip or a gzip written beside it, and unpacks both, either
 * next to the archive or into a chosen folder. All methods are static and share no state. Each
 * opens its streams in try-with-resources, so they close even when copying throws.
 */
package Sellerix;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

public class CompressAPI {

    /**
     * Only the last path element is examined, so a dot in a folder name never counts:
     * "dir/a.tar.gz" gives "gz", and a name with no dot gives "".
     */
    public static String getExtension(String path) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    public static void compress(File file) throws IOException {
        try (InputStream in = new FileInputStream(file);
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file.getPath() + ".zip"))) {
            // The entry holds just the bare file name, so extraction recreates the file directly
            // under the destination folder.
            out.putNextEntry(new ZipEntry(file.getName()));
            in.transferTo(out);
            out.closeEntry();
        }
    }

    public static void decompress(String zipPath, String destDir) throws IOException {
        // An empty destDir means the folder holding the archive; the absolute path gives even a
        // bare name like "a.zip" a parent.
        File dest = destDir.isEmpty() ? new File(zipPath).getAbsoluteFile().getParentFile() : new File(destDir);
        try (ZipFile zip = new ZipFile(zipPath)) {
            for (ZipEntry entry : Collections.list(zip.entries())) {
                File target = new File(dest, entry.getName());
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                // Archives may list a nested file without entries for its folders, so its parents
                // are made before writing.
                target.getParentFile().mkdirs();
                try (InputStream in = zip.getInputStream(entry);
                     OutputStream out = new FileOutputStream(target)) {
                    in.transferTo(out);
                }
            }
        }
    }

    public static void compressGZip(String path) throws IOException {
        try (InputStream in = new FileInputStream(path);
             OutputStream out = new GZIPOutputStream(new FileOutputStream(path + ".gz"))) {
            in.transferTo(out);
        }
    }

    public static void decompressGZip(String path) throws IOException {
        // The output name drops the last three characters, whatever their case, so "data.bin.GZ"
        // becomes "data.bin".
        try (InputStream in = new GZIPInputStream(new FileInputStream(path));
             OutputStream out = new FileOutputStream(path.substring(0, path.length() - ".gz".length()))) {
            in.transferTo(out);
        }
    }
}
