package unnamed;

/**
 * Each call sends its encoded parameters as one "data" value. checkUpdate sends "appvsn" instead.
 */
public interface VideoApi {

    @ApiPath(value ="videowall/new")
    ApiRequest<ApiResponse> newVideos(@ApiParam(value = "data") String data);

    @ApiPath(value = "videowall/hot")
    ApiRequest<ApiResponse> hotVideos(@ApiParam(value = "data") String data);

    @ApiPath(value = "videowall/allcategory")
    ApiRequest<ApiResponse> allCategories(@ApiParam(value = "data") String data);

    @ApiPath(value ="videowall/categorydetail")
    ApiRequest<ApiResponse> categoryDetail(@ApiParam(value = "data") String data);

    @ApiPath(value ="videowall/push")
    ApiRequest<ApiResponse> pushVideos(@ApiParam(value = "data") String data);


    @ApiPath(value ="wallpaper/checkUpdate_video")
    ApiRequest<ApiResponse> checkUpdate(@ApiParam(value = "appvsn")String data);




}
