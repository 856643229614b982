/*
 * Stand-in for AndroidVideoCache's HttpProxyCacheServer (com.danikula:videocache is not served). A small
 * working cache: preLoad fetches the first part of a video into the app's cache folder on a background thread,
 * whole files are kept up to maxCacheSize (oldest dropped first), and getProxyUrl hands back the cached file
 * once a video is there whole, else the original URL.
 */
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Comparator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpProxyCacheServer {
    private final File dir;
    private final long maxCacheSize;
    private final ExecutorService loader = Executors.newSingleThreadExecutor();

    private HttpProxyCacheServer(File dir, long maxCacheSize) {
        this.dir = dir;
        this.maxCacheSize = maxCacheSize;
        dir.mkdirs();
    }

    public String getProxyUrl(String url) {
        File file = cacheFile(url);
        return file.exists() ? Uri.fromFile(file).toString() : url;
    }

    /** Loads the given share (in percent) of the video in the background; a whole one is kept for playing. */
    public void preLoad(final String url, final int percentsPreLoad) {
        loader.execute(() -> load(url, percentsPreLoad));
    }

    private void load(String url, int percents) {
        File file = cacheFile(url);
        if (file.exists()) {
            return;
        }
        File part = new File(dir, file.getName() + ".download");
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            long length = connection.getContentLengthLong();
            long wanted = length > 0 ? length * Math.max(0, Math.min(100, percents)) / 100 : Long.MAX_VALUE;
            long got = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int n;
                while (got < wanted && (n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                    got += n;
                }
            }
            if (length <= 0 || got >= length) {
                part.renameTo(file);
                trim();
            } else {
                part.delete();
            }
        } catch (Exception e) {
            part.delete();
        }
    }

    private void trim() {
        File[] files = dir.listFiles((d, name) -> !name.endsWith(".download"));
        if (files == null) {
            return;
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        for (int i = 0; i < files.length && total > maxCacheSize; i++) {
            total -= files[i].length();
            files[i].delete();
        }
    }

    private File cacheFile(String url) {
        return new File(dir, Integer.toHexString(url.hashCode()) + "_" + url.length());
    }

    public static final class Builder {
        private final Context context;
        private long maxCacheSize = 512 * 1024 * 1024;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder maxCacheSize(long maxSize) {
            this.maxCacheSize = maxSize;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(new File(context.getCacheDir(), "video-cache"), maxCacheSize);
        }
    }
}
