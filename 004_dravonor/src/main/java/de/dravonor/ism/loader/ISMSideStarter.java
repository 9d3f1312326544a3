/*
 * Starts the ISM side as a separate Java program by writing a cd command and a java -jar command
 * into a shell. It can also check for the jar or report that it is missing. process(...) opens the
 * shell, drains its output and error streams on two pool threads, writes the commands to its
 * input, and blocks until it exits. isISMSideAvailable and printError take the same folder-and-jar
 * pair that startISMSide uses.
 */
package de.dravonor.ism.loader;

import de.dravonor.mcommons.lang.MLangManager;
import de.dravonor.mcommons.util.EOSType;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

import org.jetbrains.annotations.NotNull;

public final class ISMSideStarter {

  private ISMSideStarter() {
  }

  public static void startISMSide(@NotNull String pJarFolder, @NotNull String pJarName, int pPort) {
    MCContainer.getMCLogger().warn("exists");
    // Folder and jar are quoted so that paths with spaces stay intact. With folder mods, jar
    // side.jar and port 4000, the shell receives cd "mods" and then java -jar "side.jar" 4000.
    String command1 = "cd \"" + pJarFolder + '"';
    String command2 = "java -jar \"" + pJarName + "\" " + pPort;
    try {
      // A failure to start the shell, or an interrupted wait, is logged and not thrown.
      process(command1, command2);
    } catch (IOException | InterruptedException pE) {
      MCContainer.getLogger().log(pE);
    }
  }

  public static boolean isISMSideAvailable(@NotNull String pRequiredFolder, @NotNull String pRequiredJar) {
    return new File(pRequiredFolder, pRequiredJar).exists();
  }

  /**
   * Always throws after logging. The cause is a FileNotFoundException carrying the absolute path
   * of the missing jar.
   */
  public static void printError(@NotNull String pRequiredFolder, @NotNull String pRequiredJar) throws IllegalStateException {
    String message = MLangManager.rep("log.ismSideUnavailable", pRequiredFolder, pRequiredJar);
    MCContainer.getMCLogger().fatal("fatal: " + message);
    File requiredFile = new File(pRequiredFolder, pRequiredJar);
    throw new IllegalStateException(message, new FileNotFoundException(requiredFile.getAbsolutePath()));
  }

  public static void process(@NotNull String... pCommands) throws IOException, InterruptedException {
    Process process = createProcess();
    // Both streams are drained on their own threads. A child whose output pipe fills up would
    // block, and waitFor would then never return.
    StreamGobbler processInput = new StreamGobbler(process.getInputStream(), System.out::println);
    StreamGobbler processError = new StreamGobbler(process.getErrorStream(), System.err::println);
    ExecutorService gobblers = Executors.newFixedThreadPool(2);
    gobblers.submit(processInput);
    gobblers.submit(processError);
    // shutdown only refuses new tasks; the two gobblers keep running until their streams end.
    gobblers.shutdown();
    PrintWriter exec = new PrintWriter(process.getOutputStream());
    for (String command : pCommands) {
      exec.println(command);
    }
    // Closing the writer ends the shell's input, so the shell exits after the last command.
    // Without this, waitFor would wait forever for more commands.
    exec.close();
    // Blocks until the shell, and with it the java -jar run it started in the foreground, has
    // ended.
    int exitCode = process.waitFor();
    MCContainer.getLogger().log("exitCode: " + exitCode);
  }

  private static @NotNull Process createProcess() throws IOException {
    String command = isWindows() ? "cmd" : "/bin/bash";
    return Runtime.getRuntime().exec(command);
  }

  private static boolean isWindows() {
    return EOSType.getOperatingSystem() == EOSType.OS_WINDOWS;
  }

  private static class StreamGobbler implements Runnable {

    @NotNull private final InputStream mInputStream;
    @NotNull private final Consumer<String> mConsumer;

    public StreamGobbler(@NotNull InputStream pInputStream, @NotNull Consumer<String> pConsumer) {
      mInputStream = pInputStream;
      mConsumer = pConsumer;
    }

    @Override
    public void run() {
      // Reads lines until the stream ends and passes each line to the consumer, using the
      // platform's default charset.
      new BufferedReader(new InputStreamReader(mInputStream)).lines().forEach(mConsumer);
    }
  }

}
