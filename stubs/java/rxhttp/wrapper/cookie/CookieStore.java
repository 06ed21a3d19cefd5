package rxhttp.wrapper.cookie;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Stand-in for RxHttp's cookie store: keeps cookies in memory and in a folder, one file per host
 * that set them, one Set-Cookie line per cookie.
 */
public class CookieStore implements CookieJar {
    private final File dir;
    // host -> cookies that host set
    private final Map<String, List<Cookie>> cookies = new HashMap<>();

    public CookieStore(File dir) {
        this.dir = dir;
        File[] files = dir.listFiles(File::isFile);
        if (files == null) {
            return;
        }
        for (File file : files) {
            String host = file.getName();
            HttpUrl url = new HttpUrl.Builder().scheme("http").host(host).build();
            List<Cookie> list = new ArrayList<>();
            try {
                for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                    Cookie cookie = Cookie.parse(url, line);
                    if (cookie != null) {
                        list.add(cookie);
                    }
                }
            } catch (IOException | IllegalArgumentException e) {
                continue;
            }
            cookies.put(host, list);
        }
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> received) {
        List<Cookie> list = cookies.computeIfAbsent(url.host(), h -> new ArrayList<>());
        for (Cookie cookie : received) {
            // A new cookie replaces the one with the same name, domain and path.
            Iterator<Cookie> it = list.iterator();
            while (it.hasNext()) {
                Cookie old = it.next();
                if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain())
                        && old.path().equals(cookie.path())) {
                    it.remove();
                }
            }
            list.add(cookie);
        }
        dropExpired(list);
        write(url.host(), list);
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        for (Map.Entry<String, List<Cookie>> entry : cookies.entrySet()) {
            if (dropExpired(entry.getValue())) {
                write(entry.getKey(), entry.getValue());
            }
            for (Cookie cookie : entry.getValue()) {
                if (cookie.matches(url)) {
                    result.add(cookie);
                }
            }
        }
        return result;
    }

    // Removes expired cookies; true when any was removed.
    private static boolean dropExpired(List<Cookie> list) {
        long now = System.currentTimeMillis();
        return list.removeIf(cookie -> cookie.expiresAt() < now);
    }

    private void write(String host, List<Cookie> list) {
        File file = new File(dir, host);
        try {
            if (list.isEmpty()) {
                Files.deleteIfExists(file.toPath());
                return;
            }
            Files.createDirectories(dir.toPath());
            StringBuilder text = new StringBuilder();
            for (Cookie cookie : list) {
                text.append(cookie).append('\n');
            }
            Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // The cookies stay in memory.
        }
    }
}
