/*
 * Fetches the home screen's hot, new and all-category listings from the video service. Each method
 * builds a VideoApi client, puts the page number into the map as "pn", and sends the encoded map
 * as the data parameter. The request runs on the io scheduler and its results are delivered on the
 * Android main thread. The subscription's Disposable goes to callback.onSubscribe so the caller
 * can cancel it. A parsed response goes to onSuccess, and a failure goes to onComplete.
 */
package unnamed;

import com.torrelio.videowallpaper.bean.MainCategoryInfo;
import com.torrelio.videowallpaper.bean.SingleCategoryInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeRepository {

    public void loadHot(int page, final SingleCategoryLoadCallback callback){
        VideoApi api = ShareUtil.createApiClient("http://www.service.example").create(VideoApi.class);
        Map map = new HashMap();

        // Page numbers are sent as strings: page 3, for example, becomes "pn" → "3" before
        // ParamsEncoder encodes the map.
        map.put("pn",""+page);
        callback.onSubscribe(api.hotVideos(ParamsEncoder.encode(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ResponseBody>() {
            // The body is read in full as text and parsed into a SingleCategoryInfo. A body that
            // is not a JSON object throws JSONException, and RxJava forwards that to the error
            // consumer below, so it ends in onComplete instead of onSuccess.
            @Override
            public void accept(ResponseBody responseBody) throws IOException, JSONException {
                if(callback!=null) {
                    JSONObject jsonObject = new JSONObject(responseBody.string());
                    SingleCategoryInfo info = new SingleCategoryInfo(jsonObject);
                    if(callback!=null){
                        callback.onSuccess(info);
                    }
                }

            }
        }, new Consumer<Throwable>() {

            // The Throwable is not passed on; the callback learns only that the request ended
            // without a result.
            @Override
            public void accept(Throwable throwable) {
                if(callback!=null){
                    callback.onComplete();
                }
            }
        }));


    }

    /**
     * Same flow as loadHot, but it calls the new-videos endpoint and reports to a
     * PagedCategoryCallback.
     */
    public void loadNew(int page, final PagedCategoryCallback callback){
        VideoApi api = ShareUtil.createApiClient("http://www.service.example").create(VideoApi.class);
        Map map = new HashMap();

        map.put("pn",""+page);
        callback.onSubscribe(api.newVideos(ParamsEncoder.encode(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ResponseBody>() {
            @Override
            public void accept(ResponseBody responseBody) throws IOException, JSONException {
                if(callback!=null) {
                    JSONObject jsonObject = new JSONObject(responseBody.string());
                    SingleCategoryInfo info = new SingleCategoryInfo(jsonObject);
                    if(callback!=null){
                        callback.onSuccess(info);
                    }
                }

            }
        }, new Consumer<Throwable>() {

            @Override
            public void accept(Throwable throwable) {
                if(callback!=null){
                    callback.onComplete();
                }
            }
        }));


    }


    /**
     * Same request shape again; here the body is parsed as a MainCategoryInfo and handed to a
     * MainCategoryCallback.
     */
    public void loadAllCategories(int page, final MainCategoryCallback callback){
        VideoApi api = ShareUtil.createApiClient("http://www.service.example").create(VideoApi.class);
        Map map = new HashMap();

        map.put("pn",""+page);
        callback.onSubscribe(api.allCategories(ParamsEncoder.encode(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ResponseBody>() {
            @Override
            public void accept(ResponseBody responseBody) throws IOException, JSONException {
                if(callback!=null) {
                    JSONObject jsonObject = new JSONObject(responseBody.string());
                    MainCategoryInfo info = new MainCategoryInfo(jsonObject);
                    if(callback!=null){
                        callback.onSuccess(info);
                    }
                }

            }
        }, new Consumer<Throwable>() {

            @Override
            public void accept(Throwable throwable) {
                if(callback!=null){
                    callback.onComplete();
                }
            }
        }));


    }
}
