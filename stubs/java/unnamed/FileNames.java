package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * Stand-in for the file downloader library's url helper; the library is not served here.
 */
public class FileNames {

    /**
     * The file name FileDownloader saves a url under: the last segment of the url's path (query
     * dropped), decoded with the given charset. "http://host/media/a%20b.mp4?x=1"
     * gives "a b.mp4".
     */
    public static String fromUrl(String url, String charset) {
        int query = url.indexOf('?');
        String path = query >= 0 ? url.substring(0, query) : url;
        String name = path.substring(path.lastIndexOf('/') + 1);
        try {
            return URLDecoder.decode(name, charset);
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return name;
        }
    }
}
