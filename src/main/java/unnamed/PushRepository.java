/*
 * Requests a single pushed video wallpaper from the push endpoint and parses it into a
 * WallpaperInfoParser. The request runs on the io scheduler and the Disposable goes to
 * onSubscribe. The result or the failure is reported on the main thread.
 */
package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.io.IOException;

import okhttp3.ResponseBody;
import org.json.JSONException;
import org.json.JSONObject;

public class PushRepository {

    public void loadPush(final WallpaperInfoCallback callback){
        VideoApi api = ShareUtil.createApiClient("http://www.service.example").create(VideoApi.class);

        // ParamsEncoder.encode receives null because this request sends no page or category.
        callback.onSubscribe(api.pushVideos(ParamsEncoder.encode(null)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ResponseBody>() {
            @Override
            public void accept(ResponseBody responseBody) throws IOException, JSONException {
                JSONObject jsonObject = new JSONObject(responseBody.string());
                WallpaperInfoParser parser = new WallpaperInfoParser(jsonObject);

                if(callback!=null) {
                    callback.onSuccess(parser);
                }else {
                    callback.onComplete();
                }


            }
        }, new Consumer<Throwable>() {
            // A failure calls onComplete and prints the stack trace. This includes a parse error
            // thrown in the success consumer, which RxJava forwards here.
            @Override
            public void accept(Throwable throwable) {
                callback.onComplete();
                throwable.printStackTrace();
            }
        }));
    }
}
