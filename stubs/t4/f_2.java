// Stand-in for AndroidVideoCache's HttpProxyCacheServer (obfuscated name): a local HTTP proxy that downloads each URL once into the cache folder and serves the cached file.
package t4;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class f_2 {
    public static final Logger h = LoggerFactory.getLogger("HttpProxyCacheServer");
    public final c f;
    public final int e;
    private final ServerSocket server;
    private final Thread acceptor;

    public f_2(c config) {
        f = config;
        try {
            server = new ServerSocket(0, 8, InetAddress.getByName("127.0.0.1"));
        } catch (Exception e) {
            throw new IllegalStateException("Error starting local proxy server", e);
        }
        e = server.getLocalPort();
        acceptor = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket socket = server.accept();
                    new Thread(() -> serve(socket)).start();
                } catch (Exception ex) {
                    h.error("Error during waiting connection", ex);
                }
            }
        }, "ProxyCacheServer");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public boolean d(String url) {
        return new File(f.a, f.b.b(url)).exists();
    }

    public boolean c() {
        return acceptor.isAlive();
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            String line = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8)).readLine();
            String url = URLDecoder.decode(line.split(" ")[1].substring(1), "utf-8");
            File file = new File(f.a, f.b.b(url));
            // Downloads the whole file before sending anything, whereas the library streams bytes
            // to the player while it caches them.
            if (!file.exists()) {
                File temp = new File(file.getPath() + ".download");
                try (InputStream in = new URL(url).openStream()) {
                    Files.copy(in, temp.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
                temp.renameTo(file);
            }
            f.c.b(file);
            OutputStream out = s.getOutputStream();
            // Always answers 200 with no Content-Type and ignores any Range header, whereas the
            // library answers ranged requests with 206 partial content.
            out.write(("HTTP/1.1 200 OK\r\nContent-Length: " + file.length() + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            Files.copy(file.toPath(), out);
        } catch (Exception ex) {
            h.error("Error processing request", ex);
        }
    }
}
