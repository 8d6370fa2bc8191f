/*
 * Retrofit endpoints of the video wallpaper service; each one is a GET that returns the raw body
 * for the caller to parse. All but checkUpdate take a single query parameter named data, which
 * holds the encoded parameter map; checkUpdate sends appvsn instead.
 */
package unnamed;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface VideoApi {

    @GET(value ="videowall/new")
    Observable<ResponseBody> newVideos(@Query(value = "data") String data);

    @GET(value = "videowall/hot")
    Observable<ResponseBody> hotVideos(@Query(value = "data") String data);

    @GET(value = "videowall/allcategory")
    Observable<ResponseBody> allCategories(@Query(value = "data") String data);

    @GET(value ="videowall/categorydetail")
    Observable<ResponseBody> categoryDetail(@Query(value = "data") String data);

    @GET(value ="videowall/push")
    Observable<ResponseBody> pushVideos(@Query(value = "data") String data);


    @GET(value ="wallpaper/checkUpdate_video")
    Observable<ResponseBody> checkUpdate(@Query(value = "appvsn")String data);




}
