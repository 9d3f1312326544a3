/*
 * Formats log messages exactly like the file logger but writes nothing to disk. The result goes
 * only to standard error, and only when display was enabled at construction. All public variants,
 * including logNoAnalytics, reduce to the synchronized log(String, boolean), which builds the
 * header, the Java version while the counter is positive, and the timestamp.
 */
package de.dravonor.mlog;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.jetbrains.annotations.NotNull;

public class MVoidLog implements ILog {
    private static final String LINE_SEP = System.lineSeparator();

    private SimpleDateFormat mFormat = new SimpleDateFormat("[dd.MM.yyyy-kk:mm:ss:SSS]: ");
    private String mHeader;
    /**
     * first time will display Java Runtime Version
     */
    private int mDisplayJavaVersion = 1;
    /**
     * Fixed by the constructor; when false, every call is formatted and then discarded.
     */
    private final boolean mDisplayMessages;

    public MVoidLog(boolean pDisplayMessages) {
        mDisplayMessages = pDisplayMessages;
    }

    @Override
    public void log(@NotNull Throwable pStacktrace) {
        log(pStacktrace, true);
    }

    @Override
    public void log(@NotNull String pText) {
        log(pText, true);
    }

    /**
     * Prints the stack trace into an in-memory writer so it passes through the same formatting as
     * plain text.
     */
    public void log(@NotNull Throwable pStacktrace, boolean pHeader) {
        Writer result = new StringWriter();
        pStacktrace.printStackTrace(new PrintWriter(result));
        log(result.toString(), pHeader);
    }

    @Override
    public void log(@NotNull String pText, @NotNull Throwable pStacktrace) {
        log(pText, pStacktrace, true);
    }

    @Override
    public void logNoAnalytics(@NotNull String pText) {
        log(pText);
    }

    @Override
    public void logNoAnalytics(@NotNull Throwable pStacktrace) {
        log(pStacktrace);
    }

    @Override
    public void logNoAnalytics(@NotNull String pText, @NotNull Throwable pStacktrace) {
        log(pText, pStacktrace);
    }

    public void log(@NotNull String pText, @NotNull Throwable pStacktrace, boolean pHeader) {
        Writer result = new StringWriter();
        pStacktrace.printStackTrace(new PrintWriter(result));
        log(pText + '\t' + result, pHeader);
    }

    /**
     * the core log method to log
     */
    public synchronized void log(@NotNull String pText, boolean pHeader) {
        if (pHeader) {
            String jreVersion = mDisplayJavaVersion > 0 ? System.getProperty("java.version") + ' ' : "";
            pText = mHeader + jreVersion + getTimeStamp() + pText + LINE_SEP;
        } else {
            pText = pText + LINE_SEP;
        }
        if (mDisplayMessages) {
            System.err.print(pText);
        }
        // The counter drops on every call, header or not, so a headerless first message uses up
        // the version display.
        mDisplayJavaVersion--;
    }

    /**
     * @return the time-stamp, formated with {@link #mFormat}, depending on the systems time
     */
    private String getTimeStamp() {
        // The timestamp ends with a line separator, which places the message on the line after the
        // header.
        return mFormat.format(new Date(System.currentTimeMillis())) + LINE_SEP;
    }

    /**
     * @param pFormat the SimpleDateFormat
     */
    public void setFormat(SimpleDateFormat pFormat) {
        mFormat = pFormat;
    }

    public void setHeader(String pHeader) {
        mHeader = pHeader;
    }

    public void setDisplayJavaVersion(int pDisplayJavaVersion) {
        mDisplayJavaVersion = pDisplayJavaVersion;
    }
}
