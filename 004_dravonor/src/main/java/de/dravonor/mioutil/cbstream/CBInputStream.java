package de.dravonor.mioutil.cbstream;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

import org.jetbrains.annotations.Nullable;

/**
 * Reads 16-bit big-endian chars. A null stream (a missing resource) acts as an empty one.
 */
public class CBInputStream {
    @Nullable
    private final DataInputStream mIn;

    public CBInputStream(@Nullable InputStream pIn) {
        mIn = pIn == null ? null : new DataInputStream(pIn);
    }

    /**
     * @throws EOFException at the end of the stream, or when it cannot be read
     */
    public char readChar() throws EOFException {
        if (mIn == null) {
            throw new EOFException("no stream");
        }
        try {
            return mIn.readChar();
        } catch (EOFException pE) {
            throw pE;
        } catch (IOException pE) {
            throw (EOFException) new EOFException(pE.getMessage()).initCause(pE);
        }
    }

    public void close() throws IOException {
        if (mIn != null) {
            mIn.close();
        }
    }
}
