/*
 * Sends files through the zip and gzip helpers inside a JUnit temporary folder and checks that the
 * restored bytes match. Other tests cover nested extraction, rejection of a non-zip file and
 * extension parsing. Each test gets its own fresh folder through the dir field.
 */
package Sellerix;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CompressAPITest {
    /**
     * Two-line text used as the expected bytes in the round trips and in the nested archive.
     */
    private static final byte[] CONTENTS = "line one\nline two\n".getBytes();

    /**
     * JUnit injects a new empty folder here for each test and removes it afterwards.
     */
    @TempDir
    Path dir;

    @Test
    void zipRoundTripOverwritesTheFileBesideTheArchive() throws Exception {
        Path file = Files.write(dir.resolve("notes.txt"), CONTENTS);
        CompressAPI.compress(file.toFile());
        // Overwriting the original shows that extraction really replaces the file and does not
        // leave the old content.
        Files.write(file, "changed".getBytes());
        // An empty destination makes decompress write beside the archive, which lands back on
        // notes.txt.
        CompressAPI.decompress(file.toAbsolutePath() + ".zip", "");
        assertArrayEquals(CONTENTS, Files.readAllBytes(file));
    }

    @Test
    void decompressMakesNestedFoldersInTheGivenFolder() throws Exception {
        Path zip = dir.resolve("nested.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip.toFile()))) {
            // Starting the next entry closes this one, so "empty/" stays a bare directory entry.
            // No entries exist for "a" or "a/b", so decompress must create them itself.
            out.putNextEntry(new ZipEntry("empty/"));
            out.putNextEntry(new ZipEntry("a/b/c.txt"));
            out.write(CONTENTS);
        }
        Path dest = dir.resolve("out");
        CompressAPI.decompress(zip.toString(), dest.toString());
        assertArrayEquals(CONTENTS, Files.readAllBytes(dest.resolve("a/b/c.txt")));
        assertTrue(Files.isDirectory(dest.resolve("empty")));
    }

    @Test
    void decompressFailsOnAFileThatIsNotAZip() throws Exception {
        Path notZip = Files.write(dir.resolve("notes.zip"), CONTENTS);
        // The .zip name is not enough: the content is plain text, so ZipFile refuses to open it.
        assertThrows(IOException.class, () -> CompressAPI.decompress(notZip.toString(), ""));
    }

    @Test
    void gzipRoundTripDropsTheEndingWhateverItsCase() throws Exception {
        Path file = Files.write(dir.resolve("data.bin"), CONTENTS);
        CompressAPI.compressGZip(file.toString());
        // Deleting the source ensures the restored bytes can only come from the archive.
        Files.delete(file);
        // The upper-case ending checks that decompressGZip cuts the suffix by length, not by
        // matching ".gz".
        Path upper = Files.move(dir.resolve("data.bin.gz"), dir.resolve("data.bin.GZ"));
        CompressAPI.decompressGZip(upper.toString());
        assertArrayEquals(CONTENTS, Files.readAllBytes(file));
    }

    @Test
    void getExtensionTakesTheFileNamePartAfterTheLastDot() {
        assertEquals("ZIP", CompressAPI.getExtension("a.ZIP"));
        assertEquals("gz", CompressAPI.getExtension("dir/a.tar.gz"));
        // The only dot is in the folder name, so the file name "name" has no extension.
        assertEquals("", CompressAPI.getExtension("dir.v1/name"));
    }
}
