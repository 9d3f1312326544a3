/*
 * Round-trips text through MIOUtil: a compressed write into a folder that does not exist yet reads
 * back unchanged, non-ASCII character included, while a plain write is not taken as compressed
 * text and reads as an empty Optional.
 */
package de.dravonor.mioutil.io;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;
import java.util.Optional;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MIOUtilTest {

    @Test
    void compressedWriteReadsBack(@TempDir Path pDir) {
        // The folder "sub" does not exist yet, so the write has to create it.
        final File file = pDir.resolve("sub/reg.dat").toFile();
        MIOUtil.write(file, "{\"reg\":[\"1.0 ä\"]}", true);
        assertEquals(Optional.of("{\"reg\":[\"1.0 ä\"]}"), MIOUtil.readCompressedStr(file));
    }

    @Test
    void plainFileIsNoCompressedText(@TempDir Path pDir) {
        final File file = pDir.resolve("plain.json").toFile();
        MIOUtil.write(file, "{}");
        assertTrue(MIOUtil.readCompressedStr(file).isEmpty());
    }
}
