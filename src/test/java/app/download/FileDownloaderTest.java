/*
 * Robolectric test of FileDownloader.download against a local HttpServer that serves a fixed body
 * at /app.apk. The listener puts each success file or failure reason into results. awaitResult
 * polls that list while draining the main looper, where the callbacks are delivered. The test then
 * checks the saved bytes, and that an unknown path ends in onFailure.
 */
package app.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.upgrade.callback.DownloadListener;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileDownloaderTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private HttpServer server;
    /**
     * One list serves both downloads in the test; it is cleared between them, so results.get(0)
     * always reads the first callback.
     */
    private final List<Object> results = new ArrayList<>();

    private final DownloadListener listener = new DownloadListener() {
        @Override
        public void onProgress(long fileSize, long downloadedSize) {
        }

        @Override
        public void onSuccess(File file) {
            results.add(file);
        }

        @Override
        public void onFailure(String reason) {
            results.add(reason);
        }
    };

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which url reads back from the server address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app.apk", exchange -> {
            byte[] body = "apk-bytes".getBytes("UTF-8");
            // The content length matches the 9-byte UTF-8 body "apk-bytes".
            exchange.sendResponseHeaders(200, body.length);
            OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private void awaitResult() throws InterruptedException {
        // Waits at most 100 × 50 ms, about 5 seconds; if nothing arrives, the later results.get(0)
        // throws.
        for (int i = 0; i < 100 && results.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theFileIsSavedUnderTheGivenNameAndAMissingOneFails() throws Exception {
        // The upgrade folder is not created here, so the download has to create the target
        // directory itself.
        File dir = new File(folder.getRoot(), "upgrade");
        FileDownloader.download(url("/app.apk"), dir.getPath(), "new.apk", listener);
        awaitResult();
        File saved = new File(dir, "new.apk");
        assertEquals(saved, results.get(0));
        assertEquals("apk-bytes", new String(Files.readAllBytes(saved.toPath()), "UTF-8"));

        results.clear();
        // No server context matches /none.apk, so the server answers 404 and the listener must
        // receive a String reason.
        FileDownloader.download(url("/none.apk"), dir.getPath(), "none.apk", listener);
        awaitResult();
        assertTrue(results.get(0) instanceof String);
    }
}
