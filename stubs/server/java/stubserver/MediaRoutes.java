/*
 * Media of stubs/server: the images and videos the app loads by URL. The seed data keeps keys such as
 * "img/p1.png" or "video/v1.mp4", and the app puts one of its media hosts in front of the key, so the paths
 * arrive here whatever the host. An image is a small solid PNG whose colour follows its name, so that
 * different images look different; a video is a bare MP4 header (nothing on the JVM decodes it). A file uploaded
 * through VideoRoutes is kept in memory under its key and served at that key as it was sent.
 */
package stubserver;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

public final class MediaRoutes implements StubServer.Module {

    /** An MP4 file type box and nothing else. */
    private static final byte[] VIDEO = {0, 0, 0, 20, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm'};

    /** Uploaded files' bytes by their key. */
    final Map<String, byte[]> uploads = new HashMap<>();

    @Override
    public void register(StubServer server) {
        server.get("img/{name}", r -> uploaded(r, image(r.param("name"))));
        server.get("video/{name}", r -> uploaded(r, video(r)));
        // group-buy images come under the PHP host's upload folder
        server.get("fenx/data/upload/item/img/{name}", r -> image(r.param("name")));
    }

    /** The video itself, or a frame of it when the URL asks for one (key + "?vframe/jpg/offset/0"). */
    private static Object video(StubServer.Request r) throws IOException {
        return r.params.isEmpty() ? VIDEO : image(r.param("name"));
    }

    /** The file uploaded under the key the path names, else the seed's media (also for a frame of an upload). */
    private Object uploaded(StubServer.Request r, Object seed) {
        byte[] file = r.params.isEmpty() ? uploads.get(r.path.substring(1)) : null;
        return file != null ? file : seed;
    }

    private static byte[] image(String name) throws IOException {
        BufferedImage img = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.5f, 0.9f);
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
