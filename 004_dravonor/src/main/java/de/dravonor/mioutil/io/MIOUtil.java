/*
 * Writes, reads and copies files, creating parent folders before writing and catching each
 * IOException in place. Every method logs failures and returns normally, so callers learn of a
 * failed write or copy only through the log. readCompressedStr reports failure as an empty
 * Optional.
 */
package de.dravonor.mioutil.io;

import de.dravonor.mlog.MLog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Optional;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.jetbrains.annotations.NotNull;

/**
 * UTF-8 file helpers; failures are logged through MLog, never thrown.
 */
public final class MIOUtil {

    private MIOUtil() {}

    public static void write(@NotNull File pFile, @NotNull String pText) {
        write(pFile, pText, false);
    }

    /**
     * Creates missing parent folders. A compressed file (gzip) is read back with readCompressedStr.
     */
    public static void write(@NotNull File pFile, @NotNull String pText, boolean pCompressed) {
        // The path is resolved to an absolute one first, since a bare relative name such as
        // "a.json" has no parent otherwise.
        final File parent = pFile.getAbsoluteFile().getParentFile();
        if (parent != null) {
            // The mkdirs result is ignored. If the folder cannot be made, newOutputStream fails
            // and the error is logged below.
            parent.mkdirs();
        }
        // Resources close in reverse order, so the gzip stream writes its trailer before the file
        // stream closes.
        try (OutputStream file = Files.newOutputStream(pFile.toPath());
             OutputStream out = pCompressed ? new GZIPOutputStream(file) : file) {
            out.write(pText.getBytes(StandardCharsets.UTF_8));
        } catch (IOException pE) {
            MLog.log("failed to write \"" + pFile.getAbsolutePath() + '"', pE);
        }
    }

    /**
     * @return the text of a file written with write(..., true), empty if it cannot be read
     */
    @NotNull
    public static Optional<String> readCompressedStr(@NotNull File pFile) {
        try (InputStream file = Files.newInputStream(pFile.toPath());
             InputStream in = new GZIPInputStream(file)) {
            // readAllBytes reads the whole decompressed file into memory before decoding it as
            // UTF-8.
            return Optional.of(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException pE) {
            MLog.log("failed to read \"" + pFile.getAbsolutePath() + '"', pE);
            return Optional.empty();
        }
    }

    public static void copyFile(@NotNull File pSource, @NotNull File pTarget) {
        try {
            final File parent = pTarget.getAbsoluteFile().getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            // REPLACE_EXISTING overwrites the target instead of failing when it already exists.
            Files.copy(pSource.toPath(), pTarget.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException pE) {
            MLog.log("failed to copy \"" + pSource.getAbsolutePath() + "\" to \"" + pTarget.getAbsolutePath() + '"', pE);
        }
    }
}
