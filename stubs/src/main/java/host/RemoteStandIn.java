// Stands in for the remote servers the structure mod reaches (update and blacklist text, project lists, downloads):
// one local HTTP server that answers GET <path> with the file <folder>/<path>, 404 if there is none.
package host;

import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class RemoteStandIn {
	/** Starts serving pFolder on 127.0.0.1:pPort (0 takes a free port); getAddress().getPort() tells which. */
	public static HttpServer start(File pFolder, int pPort) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", pPort), 0);
		server.createContext("/", exchange -> {
			File file = new File(pFolder, exchange.getRequestURI().getPath());
			boolean found = file.isFile();
			byte[] body = found ? Files.readAllBytes(file.toPath()) : new byte[0];
			exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		return server;
	}

	/** java host.RemoteStandIn <folder> <port> */
	public static void main(String[] args) throws IOException {
		start(new File(args[0]), Integer.parseInt(args[1]));
	}
}
