package zalnoto.site.nwaya;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/**
 * Serves cards (PNG images), their texts and a PDF from 127.0.0.1 (a name with "missing" gets 404), since the site's hosts are not
 * reachable here; reads the app's toasts and waits for its background work.
 */
class CardServer {

    static final byte[] PDF = "%PDF-1.4 test book".getBytes(StandardCharsets.US_ASCII);

    private final HttpServer server;

    CardServer() throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(20, 30, BufferedImage.TYPE_INT_RGB), "png", png);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            if (path.contains("missing")) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            byte[] body = path.endsWith(".txt") ? text(path).getBytes(StandardCharsets.UTF_8)
                    : path.endsWith(".pdf") ? PDF : png.toByteArray();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    static String text(String path) {
        return "نية " + path.substring(path.lastIndexOf('/') + 1);
    }

    String url(String name) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/nwaya/" + name;
    }

    String[] cards(int count) {
        String[] urls = new String[count];
        for (int i = 0; i < count; i++) {
            urls[i] = url(String.format("c-nwaya%03d.jpg", i));
        }
        return urls;
    }

    void stop() {
        server.stop(0);
    }

    /** The text of the latest toast, which the app shows in its toast_layout. */
    static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast_clear)).getText().toString();
    }

    /** Grants the app both storage permissions, as a user who allowed them. */
    static void grantStorage(Activity activity) {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Taps the dialog's view that shows the text, then lets the main looper run. */
    static void click(Dialog dialog, String text) {
        View view = find(dialog.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Runs the main looper, moving the clock on for the app's delayed messages, until the
     * condition holds, for 20 s at most.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }
}
