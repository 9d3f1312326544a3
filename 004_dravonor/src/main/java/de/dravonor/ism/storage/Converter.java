/*
 * Downloads a file over HTTP(S) into a local path and unpacks the .schematic entries of a zip into
 * a folder, turning failures into StorageException. downloadFile streams the response body to
 * disk. On a TLS handshake failure it retries, on Windows only, with a PowerShell download run
 * through a cmd process. On an unknown host it pings a fixed host to tell a missing internet
 * connection from an unreachable server. decompress walks the zip entries, filters and renames
 * them through getName, writes each kept entry with the private overload and returns the names it
 * wrote.
 */
package de.dravonor.ism.storage;

import de.dravonor.ism.loader.ISMContainer;
import de.dravonor.mcommons.filter.types.MFilter;
import de.dravonor.mcommons.util.EOSType;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Optional;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.net.ssl.SSLHandshakeException;

import org.jetbrains.annotations.NotNull;

public final class Converter {

	private Converter() {
	}

	public static void downloadFile(@NotNull File pFile, @NotNull URL pURL) throws StorageException {
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) pURL.openConnection();
			connection.addRequestProperty("User-Agent", "Mozilla/4.76");
			processDownload(pFile, connection);
		} catch (SSLHandshakeException pE) {
			// Both specific catches come before the general Exception clause because these
			// exceptions are IOExceptions. If the Windows fallback succeeds, this returns normally
			// and downloadFile reports success.
			handleSSLHandshakeException(pFile, pURL, pE);
		} catch (@SuppressWarnings({"ProhibitedExceptionDeclared", "ProhibitedExceptionCaught"})
				 UnknownHostException pE) {
			handleUnknownHostException(pURL, pE);
		} catch (@NotNull Exception pE) {
			throw new StorageException(EStorageException.CONVERT_DEFAULT, "unknown exception", pE);
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}

	private static void processDownload(@NotNull File pFile, @NotNull HttpURLConnection pConnection) throws IOException {
		//noinspection ResultOfMethodCallIgnored
		pFile.getParentFile().mkdirs();
		try (InputStream inputStream = pConnection.getInputStream()) {
			try (FileOutputStream outputStream = new FileOutputStream(pFile)) {
				int bytesRead;
				byte[] buffer = new byte[1024];
				// Copies in 1024-byte chunks until read returns -1 at end of stream. Only
				// bytesRead bytes are written, so a short last read adds no stale buffer bytes.
				while ((bytesRead = inputStream.read(buffer)) != -1) {
					outputStream.write(buffer, 0, bytesRead);
				}
				outputStream.flush();
			}
		}
	}

	private static void handleSSLHandshakeException(@NotNull File pFile, @NotNull URL pURL, @NotNull SSLHandshakeException pE)
			throws StorageException {
		if (EOSType.getOperatingSystem() == EOSType.OS_WINDOWS) {
			ISMContainer.getLogger().log("treated: ", pE);
			try {
				// single-quoted PowerShell literals, embedded quotes doubled
				final String execute = "Invoke-WebRequest '" + pURL.toString().replace("'", "''") + "' -O '"
						+ pFile.getAbsolutePath().replace("'", "''") + '\'';
				// A successful run returns normally. An IOException or InterruptedException from
				// execute, including a nonzero exit code, becomes CONVERT_NO_CERTIFICATE.
				execute("powershell", execute);
			} catch (@NotNull IOException | InterruptedException pE1) {
				ISMContainer.getLogger().log("download with cmd failed: ", pE1);
				String message = "treated - no certificate: " + pURL;
				throw new StorageException(EStorageException.CONVERT_NO_CERTIFICATE, message, pE1);
			}
		} else {
			ISMContainer.getLogger().log("not treated: ", pE);
			String message = "not treated - no certificate: " + pURL;
			throw new StorageException(EStorageException.CONVERT_NO_CERTIFICATE, message, pE);
		}
	}

	/**
	 * Starts cmd and writes each argument to its standard input as one line, then closes the
	 * writer so that input ends. waitFor blocks until cmd exits, and a nonzero exit code becomes
	 * an IOException.
	 */
	private static void execute(@NotNull String... pCommands) throws IOException, InterruptedException {
		final Process process = Runtime.getRuntime().exec(new String[]{"cmd"});
		try (final PrintWriter printWriter = new PrintWriter(process.getOutputStream())) {
			for (final String command : pCommands) {
				printWriter.println(command);
			}
		}
		final int exitCode = process.waitFor();
		if (exitCode != 0) {
			throw new IOException("command exited with code " + exitCode);
		}
	}

	private static void handleUnknownHostException(@NotNull URL pURL, @NotNull UnknownHostException pE) throws StorageException {
		ISMContainer.getLogger().log(pE);
		try {
			// Exit code 0 means the host answered, so the unknown host is reported as no access to
			// pURL. Any other code is reported as a missing internet connection. The -c 1 option
			// limits non-Windows ping to one packet.
			final Process process = Runtime.getRuntime().exec(EOSType.getOperatingSystem() == EOSType.OS_WINDOWS
					? "ping download-host.example" : "ping -c 1 download-host.example");
			int result = process.waitFor();
			if (result == 0) {
				throw new StorageException(EStorageException.CONVERT_NO_ACCESS, "no access to: " + pURL);
			}
			String message = "no internet connection: ";
			throw new StorageException(EStorageException.CONVERT_NO_INTERNET_CONNECTION, message);
		} catch (@NotNull IOException | InterruptedException pE1) {
			ISMContainer.getLogger().log(pE1);
			throw new StorageException(EStorageException.CONVERT_DEFAULT, "no access check exception", pE1);
		}
	}

	@NotNull
	public static Set<String> decompress(@NotNull File pFolder, @NotNull File pZip) throws StorageException {
		if (!pFolder.exists()) {
			//noinspection ResultOfMethodCallIgnored
			pFolder.mkdirs();
		}
		try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(new FileInputStream(pZip)))) {
			final Set<String> map = new HashSet<>();
			ZipEntry ze;
			while ((ze = zin.getNextEntry()) != null) {
				Optional<String> name = getName(ze.getName());
				if (name.isPresent()) {
					// Example: the entry "pack/House.schematic" gives the name "House" after
					// validateFilename and is written to pFolder/House.schematic. A later entry
					// with the same name overwrites that file and leaves one set entry.
					File output = new File(pFolder, name.get() + ".schematic");
					decompress(zin, output);
					map.add(name.get());
				}
			}
			return map;
		} catch (IOException pE) {
			ISMContainer.getLogger().log(pE);
			throw new StorageException(EStorageException.ZIP_EXCEPTION, "folder: " + pFolder.getName(), pE);
		}
	}

	@NotNull
	private static Optional<String> getName(@NotNull String pRawName) {
		if (pRawName.endsWith(".schematic")) {
			String name = pRawName;
			name = name.substring(name.lastIndexOf('/') + 1);
			if (pRawName.startsWith("__MACOSX") && name.startsWith("._")) {
				return Optional.empty();
			}
			return Optional.of(MFilter.validateFilename(removeSchematic(name)));
		} else {
			return Optional.empty();
		}
	}

	/**
	 * Reads until -1, which ZipInputStream returns at the end of the current entry, not of the
	 * whole zip. Only the output file is closed here, so the zip stream stays usable for the next
	 * entry.
	 */
	private static void decompress(@NotNull ZipInputStream pZip, @NotNull File pOutput) throws StorageException {
		try (FileOutputStream out = new FileOutputStream(pOutput)) {
			byte[] buffer = new byte[8192];
			int len;
			while ((len = pZip.read(buffer)) != -1) {
				out.write(buffer, 0, len);
			}
		} catch (IOException pE) {
			ISMContainer.getLogger().log(pE);
			throw new StorageException(EStorageException.DECOMPRESS_ZIP_FILE, "output: " + pOutput.getName(), pE);
		}
	}

	@NotNull
	private static String removeSchematic(@NotNull String pStr) {
		if (pStr.endsWith(".schematic")) {
			return pStr.substring(0, pStr.length() - ".schematic".length());
		}
		return pStr;
	}
}
