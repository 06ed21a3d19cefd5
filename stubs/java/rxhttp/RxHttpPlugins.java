package rxhttp;

import rxhttp.wrapper.cahce.CacheMode;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Stand-in for RxHttp's plugins class: the response cache (folder, size bound, mode) and the
 * form fields left out of its key.
 */
public final class RxHttpPlugins {
    private static File cacheDir;
    private static long maxSize;
    private static CacheMode mode = CacheMode.ONLY_NETWORK;
    private static final Set<String> excludedKeys = new HashSet<>();

    private RxHttpPlugins() {
    }

    // 设置缓存目录, 大小上限 (字节) 与缓存模式
    public static synchronized void setCache(File dir, long maxCacheSize, CacheMode cacheMode) {
        cacheDir = dir;
        maxSize = maxCacheSize;
        mode = cacheMode == null ? CacheMode.ONLY_NETWORK : cacheMode;
    }

    // 不参与缓存 key 的字段名
    public static synchronized void setExcludeCacheKeys(String... keys) {
        excludedKeys.addAll(Arrays.asList(keys));
    }

    /** The cache mode set by setCache(...); ONLY_NETWORK when none was set. */
    public static synchronized CacheMode cacheMode() {
        return cacheDir == null ? CacheMode.ONLY_NETWORK : mode;
    }

    /** The cache key of a request: its URL and its fields (sorted), minus the excluded ones. */
    public static synchronized String cacheKey(String url, Map<String, ?> fields) {
        StringBuilder key = new StringBuilder(url);
        for (Map.Entry<String, ?> field : new TreeMap<>(fields).entrySet()) {
            if (!excludedKeys.contains(field.getKey())) {
                key.append('&').append(field.getKey()).append('=').append(field.getValue());
            }
        }
        return key.toString();
    }

    /** The cached body under key, or null when there is none. */
    public static synchronized String readCache(String key) {
        if (cacheDir == null || key == null) {
            return null;
        }
        File file = new File(cacheDir, fileName(key));
        if (!file.isFile()) {
            return null;
        }
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /** Stores body under key, then drops the oldest files while the folder is over its bound. */
    public static synchronized void writeCache(String key, String body) {
        if (cacheDir == null || key == null) {
            return;
        }
        try {
            Files.createDirectories(cacheDir.toPath());
            Files.write(new File(cacheDir, fileName(key)).toPath(), body.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            return;
        }
        File[] files = cacheDir.listFiles(File::isFile);
        if (files == null) {
            return;
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        long total = 0;
        for (File file : files) {
            total += file.length();
        }
        for (int i = 0; i < files.length && total > maxSize; i++) {
            total -= files[i].length();
            files[i].delete();
        }
    }

    private static String fileName(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            StringBuilder name = new StringBuilder();
            for (byte x : digest) {
                name.append(String.format("%02x", x));
            }
            return name.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
