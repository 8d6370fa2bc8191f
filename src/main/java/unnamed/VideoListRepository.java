/*
 * Fetches pages of video listings for the list screens: one category's videos, hot videos or new
 * videos. Each method builds a VideoApi client, encodes its parameters into the data query value,
 * and hands the subscription's Disposable to callback.onSubscribe. A parsed SingleCategoryInfo
 * goes to onSuccess and a failure goes to onComplete. All three methods report to a
 * SingleCategoryCallback.
 */
package unnamed;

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

public class VideoListRepository {

    /**
     * Both values are sent as strings; page 2 of category 15, for example, puts "pn" → "2" and
     * "cId" → "15" into the map before encoding.
     */
    public void loadCategory(int page ,int categoryId ,final SingleCategoryCallback callback){
        VideoApi api = ShareUtil.createApiClient("http://www.service.example").create(VideoApi.class);
        Map map = new HashMap();

        map.put("pn",""+page);
        map.put("cId",""+categoryId);
        Logger.log("vwp-load","page = "+page);
        // The request is subscribed on Schedulers.io() and its results are delivered through
        // AndroidSchedulers.mainThread(), so the result callbacks run on the main thread.
        callback.onSubscribe(api.categoryDetail(ParamsEncoder.encode(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ResponseBody>() {
            // The whole body is read as text and then parsed. A body that is not a JSON object
            // throws JSONException, which RxJava forwards to the error consumer below, so the call
            // ends in onComplete instead of onSuccess.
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

            // The Throwable is dropped; the callback learns only that the request ended without a
            // result.
            @Override
            public void accept(Throwable throwable) {
                if(callback!=null){
                    callback.onComplete();
                }
            }
        }));


    }

    /**
     * Same request flow as loadCategory, without a category id, against the hot-videos endpoint.
     */
    public void loadHot(int page, final SingleCategoryCallback callback){
        VideoApi api = ShareUtil.createApiClient("http://www.service.example").create(VideoApi.class);
        Map map = new HashMap();

        map.put("pn",""+page);
        callback.onSubscribe(api.hotVideos(ParamsEncoder.encode(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ResponseBody>() {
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
     * Same flow again against the new-videos endpoint, sending only the page.
     */
    public void loadNew(int page, final SingleCategoryCallback callback){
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
}
