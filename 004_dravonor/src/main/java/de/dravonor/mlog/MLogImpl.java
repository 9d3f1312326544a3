/*
 * Formats log messages, appends them to a file and can echo them to standard error. Every public
 * variant turns its input, including any stack trace, into a string and ends in the synchronized
 * log(String, boolean). That method adds the header, the Java version while the counter is
 * positive, and a timestamp. The logNoAnalytics methods take the same path as log, so their output
 * is identical. The output file has to be set by the constructor or setOutput before logging.
 */
package de.dravonor.mlog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.jetbrains.annotations.NotNull;

public class MLogImpl implements ILog {
    private static final String LINE_SEP = System.lineSeparator();

    private SimpleDateFormat mFormat = new SimpleDateFormat("[dd.MM.yyyy-kk:mm:ss:SSS]: ");
    private File mOutput;
    private String mHeader;
    /**
     * first time will display Java Runtime Version
     */
    private int mDisplayJavaVersion = 1;
    private boolean mDisplayMessages;

    public MLogImpl() {

    }

    public MLogImpl(@NotNull File pOutput, boolean pDisplayMessages) {
        mOutput = pOutput;
        mDisplayMessages = pDisplayMessages;
        // Creates the parent directories so the appending FileWriter can create the file; the
        // result of mkdirs is ignored.
        mOutput.getParentFile().mkdirs();
    }

    @Override
    public void log(@NotNull Throwable pStacktrace) {
        log(pStacktrace, true);
    }

    @Override
    public void log(@NotNull String pText) {
        log(pText, true);
    }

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
        // The text and the trace form one entry, separated by a tab, so the header appears only
        // once.
        log(pText + '\t' + result, pHeader);
    }

    /**
     * the core log method to log
     */
    public synchronized void log(@NotNull String pText, boolean pHeader) {
        if (pHeader) {
            String jreVersion = mDisplayJavaVersion > 0 ? System.getProperty("java.version") + ' ' : "";
            // For example, header "A: " with the counter at 1 gives "A: ", the version, a space
            // and the timestamp line, then the text. The timestamp ends in a line separator, so
            // the text starts on its own line.
            pText = mHeader + jreVersion + getTimeStamp() + pText + LINE_SEP;
        } else {
            pText = pText + LINE_SEP;
        }
        if (mDisplayMessages) {
            System.err.print(pText);
        }
        // Opens the file in append mode for each entry so earlier content is kept. Write failures
        // are swallowed and printed only when messages are displayed.
        try (FileWriter fw = new FileWriter(mOutput, true)) {
            fw.write(pText);
            fw.flush();
            fw.close();
        } catch (IOException pE) {
            if (mDisplayMessages) {
                pE.printStackTrace();
            }
        }
        mDisplayJavaVersion--;
    }

    /**
     * @return the time-stamp, formated with {@link #mFormat}, depending on the systems time
     */
    private String getTimeStamp() {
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

    public void setOutput(File pOutput) {
        mOutput = pOutput;
    }

    public void setDisplayJavaVersion(int pDisplayJavaVersion) {
        mDisplayJavaVersion = pDisplayJavaVersion;
    }

    public void setDisplayMessages(boolean pDisplayMessages) {
        mDisplayMessages = pDisplayMessages;
    }

    public File getOutput() {
        return mOutput;
    }
}
