/*
 * The ad SDK's server (com.brabevel.yesdk, comm/network/URL.kt): the ad networks' app ids of each app, the
 * platform that serves each placement, and the SDK's own image ads with their images.
 * Seed data: member "ad" of data.json:
 *   apps:       app id -> {package_name, ids: {cjs, gdt, bd, mtg, mtgKey, ow, imb}}
 *   placements: ad id -> {ad_type, platforms: [{platform, ad_id, unit_id?}, ...]}, in the order they are tried
 *   custom:     the SDK's own ad id -> {ad_type, image, ad_link, jump_way}
 *   images:     image name -> {width, height, color}, served as a PNG of that colour
 * Replies are {code, msg, data}, code 1 on success.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

public final class AdRoutes implements StubServer.Module {
    /** The SDK's ad paths, each with the ad_type its placements have. */
    private static final String[][] AD_PATHS = {
            {"ad/api/opening", "1"}, {"ad/api/screen", "2"}, {"ad/api/banner", "3"}, {"ad/api/stream", "4"},
            {"ad/api/full_screen", "5"}, {"ad/api/draw_info_stream", "6"}, {"ad/api/incentive_video", "7"},
    };

    private JsonObject apps;
    private JsonObject placements;
    private JsonObject custom;
    private JsonObject images;

    @Override
    public void register(StubServer server) {
        JsonObject seed = server.seed("ad");
        apps = member(seed, "apps");
        placements = member(seed, "placements");
        custom = member(seed, "custom");
        images = member(seed, "images");
        server.post("ad/api/getAppId", this::appIds);
        for (String[] path : AD_PATHS) {
            int adType = Integer.parseInt(path[1]);
            server.post(path[0], r -> platform(r, adType));
        }
        server.post("ad/api/customAd", this::customAd);
        server.get("ad/images/{name}", this::image);
    }

    private static JsonObject member(JsonObject o, String name) {
        JsonObject m = o.getAsJsonObject(name);
        return m != null ? m : new JsonObject();
    }

    private static Map<String, Object> fail(String msg) {
        return StubServer.reply(0, msg, null);
    }

    private static Map<String, Object> ok(Object data) {
        return StubServer.reply(1, "success", data);
    }

    /** The app the request names, when it is registered under the request's package; else null. */
    private JsonObject app(StubServer.Request r) {
        JsonObject app = apps.getAsJsonObject(r.param("app_id", ""));
        if (app == null || !app.get("package_name").getAsString().equals(r.param("package_name"))) {
            return null;
        }
        return app;
    }

    private Object appIds(StubServer.Request r) {
        JsonObject app = app(r);
        return app == null ? fail("app not registered") : ok(app.getAsJsonObject("ids"));
    }

    /**
     * The placement's first platform, or after a failure (last_platform) the one listed after the platform
     * that failed.
     */
    private Object platform(StubServer.Request r, int adType) {
        if (app(r) == null) {
            return fail("app not registered");
        }
        JsonObject placement = placements.getAsJsonObject(r.param("ad_id", ""));
        if (placement == null || placement.get("ad_type").getAsInt() != adType) {
            return fail("no placement " + r.param("ad_id") + " of ad type " + adType);
        }
        int failed = r.intParam("last_platform", 0);
        boolean take = failed == 0;
        for (JsonElement e : placement.getAsJsonArray("platforms")) {
            JsonObject p = e.getAsJsonObject();
            if (take) {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("platform", p.get("platform").getAsInt());
                data.put("ad_id", p.get("ad_id").getAsString());
                data.put("unit_id", p.has("unit_id") ? p.get("unit_id").getAsString() : null);
                return ok(data);
            }
            take = p.get("platform").getAsInt() == failed;
        }
        return fail("no fill");
    }

    /** The SDK's own ad: its image as a URL on this server, its link and how a click opens it. */
    private Object customAd(StubServer.Request r) {
        if (app(r) == null) {
            return fail("app not registered");
        }
        JsonObject ad = custom.getAsJsonObject(r.param("ad_id", ""));
        if (ad == null || ad.get("ad_type").getAsInt() != r.intParam("ad_type", 0)) {
            return fail("no ad " + r.param("ad_id") + " of ad type " + r.param("ad_type"));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("ad_file", "http://" + r.host + "/ad/images/" + ad.get("image").getAsString() + ".png");
        data.put("ad_link", ad.get("ad_link").getAsString());
        data.put("jump_way", ad.get("jump_way").getAsInt());
        return ok(data);
    }

    private Object image(StubServer.Request r) throws IOException {
        JsonObject spec = images.getAsJsonObject(r.param("name").replaceFirst("\\.png$", ""));
        if (spec == null) {
            return StubServer.fail(404, "no image " + r.param("name"));
        }
        BufferedImage img = new BufferedImage(spec.get("width").getAsInt(), spec.get("height").getAsInt(),
                BufferedImage.TYPE_INT_RGB);
        int rgb = Color.decode(spec.get("color").getAsString()).getRGB();
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        return png.toByteArray();
    }
}
