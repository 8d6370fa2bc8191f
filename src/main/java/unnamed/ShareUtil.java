package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * The API client, the user's points and the app's store page.
 */
public class ShareUtil {

    /** The server the code names; the system property "videowallpaper.server" replaces it. */
    private static final String SERVER = "http://www.service.example";

    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=";

    /**
     * Nothing to prepare: the points and links below read what they need from the context given.
     */
    public static void init(Context context) {
    }

    /**
     * A Retrofit for url, with replies as ResponseBody through RxJava 2. The code's URLs name only
     * the host, which Retrofit takes as the base path "/"; a query on it (as UpdateRepository
     * appends) is not carried into the requests.
     */
    public static Retrofit createApiClient(String url) {
        if (url.startsWith(SERVER)) {
            url = System.getProperty("videowallpaper.server", SERVER) + url.substring(SERVER.length());
        }
        return new Retrofit.Builder()
                .baseUrl(url)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * The user's points, 0 until some are stored.
     */
    public static int getPoints(Context context) {
        return context.getSharedPreferences("points", Context.MODE_PRIVATE).getInt("points", 0);
    }

    /**
     * Opens packageName in the store app, or its web page when no store app is there.
     */
    public static void openAppStore(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            intent.setData(Uri.parse(STORE_PAGE + packageName));
            context.startActivity(intent);
        }
    }

    /**
     * The store page of this app, the link that is shared.
     */
    public static String getShareUrl(Context context) {
        return STORE_PAGE + context.getPackageName();
    }
}
