package unnamed;

import com.torrelio.videowallpaper.bean.UpdateInfo;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Checks for a newer app version on the server.
 */
public class UpdateRepository {

    public void checkUpdate(final UpdateCallback callback, int appVersion){
        StringBuilder stringBuilder = new StringBuilder("http://www.service.example");
        // The version is sent twice, in the base URL query and again as the appvsn parameter. For
        // example, 12 gives "?appvsn=12".
        stringBuilder.append("?appvsn="+appVersion);
        Logger.log("vwp-update","url = "+stringBuilder.toString());


        callback.onError(ShareUtil.createApiClient(stringBuilder.toString()).create(VideoApi.class).checkUpdate(""+appVersion).subscribeOn(IoScheduler.get()).observeOn(MainScheduler.get()).subscribe(new ResponseConsumer<ApiResponse>() {
            @Override
            public void accept(ApiResponse responseBody) throws IOException, JSONException {
                JSONObject jsonObject = new JSONObject(responseBody.string());
                UpdateInfo info = new UpdateInfo(jsonObject);
                Logger.log("vwp-update", "version = " + info.version);

                // onSuccess runs only when a non-empty version came back. An empty version ends
                // with onComplete.
                if(callback!=null&&!info.version.equals("")){
                    callback.onSuccess(info);
                }else {
                    callback.onComplete();
                }
            }
        }, new ResponseConsumer<Throwable>() {
            @Override
            public void accept( Throwable throwable) {
                // Request failures end with onComplete and a printed stack trace.
                callback.onComplete();
                throwable.printStackTrace();
            }
        }));
    }
}
