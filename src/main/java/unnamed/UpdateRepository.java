/*
 * Asks the service whether a newer app version exists, sending the current version as appvsn. The
 * request runs on the io scheduler and reports on the main thread, and its Disposable goes to
 * onSubscribe. A response with a non-empty version goes to onSuccess; an empty version, a parse
 * error or a network failure goes to onComplete.
 */
package unnamed;

import com.torrelio.videowallpaper.bean.UpdateInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.io.IOException;

import okhttp3.ResponseBody;
import org.json.JSONException;
import org.json.JSONObject;

public class UpdateRepository {

    public void checkUpdate(final UpdateCallback callback, int appVersion){
        StringBuilder stringBuilder = new StringBuilder("http://www.service.example");
        // The version goes into the base URL query and again into the appvsn parameter; only the
        // parameter reaches the server, since Retrofit drops the base URL's query. For example, 12
        // gives "?appvsn=12".
        stringBuilder.append("?appvsn="+appVersion);
        Logger.log("vwp-update","url = "+stringBuilder.toString());


        // Unlike the other repositories, the client here is built from the base string with the
        // version query appended. The URL logged above is that same string.
        callback.onSubscribe(ShareUtil.createApiClient(stringBuilder.toString()).create(VideoApi.class).checkUpdate(""+appVersion).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ResponseBody>() {
            @Override
            public void accept(ResponseBody responseBody) throws IOException, JSONException {
                JSONObject jsonObject = new JSONObject(responseBody.string());
                UpdateInfo info = new UpdateInfo(jsonObject);
                Logger.log("vwp-update", "version = " + info.version);

                // For example, a response whose version is "" is reported through onComplete, the
                // same call a failed request makes.
                if(callback!=null&&!info.version.equals("")){
                    callback.onSuccess(info);
                }else {
                    callback.onComplete();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept( Throwable throwable) {
                callback.onComplete();
                throwable.printStackTrace();
            }
        }));
    }
}
