/*
 * Declares the backend's HTTP endpoints as a Retrofit interface: Retrofit turns each annotated
 * method into a request, putting @Path arguments into the {placeholders}, adding @Query arguments
 * to the URL and sending any RequestBody argument as the request body. Every method except
 * refreshToken returns an RxJava 1 Observable, which sends its request only when subscribed, sends
 * a new request for each subscription, and emits the response parsed into the declared type.
 * refreshToken returns a Call instead, so a caller can run it synchronously. Relative paths
 * resolve against the base URL the Retrofit instance is built with. Several paths are declared
 * more than once; the request depends only on annotations and arguments, while the return type
 * only decides how the response is parsed.
 */
package com.dorrarex.taoxi_library.network;

import com.google.gson.JsonArray;
import com.dorrarex.taoxi_library.bean.ActivityDetailVo;
import com.dorrarex.taoxi_library.bean.BaseBean;
import com.dorrarex.taoxi_library.bean.BookingInfoVo;
import com.dorrarex.taoxi_library.bean.CommunityActivitieyMemberDetailsVo;
import com.dorrarex.taoxi_library.bean.CommunityActivitieyOrderDetailsVo;
import com.dorrarex.taoxi_library.bean.CommunityEventDetailVo;
import com.dorrarex.taoxi_library.bean.CourseDetailVo;
import com.dorrarex.taoxi_library.bean.CourseTicketInfoVo;
import com.dorrarex.taoxi_library.bean.MyCourseDetailsVo;
import com.dorrarex.taoxi_library.bean.MyTaoXiCoinDetailsVo;
import com.dorrarex.taoxi_library.bean.OrderInfoVo;
import com.dorrarex.taoxi_library.bean.PartnerDetailsVo;
import com.dorrarex.taoxi_library.bean.PatriarchalActivityDetail;
import com.dorrarex.taoxi_library.bean.PhotoMemberVo;
import com.dorrarex.taoxi_library.bean.ReservationEventVo;
import com.dorrarex.taoxi_library.bean.SystemMessageVo;
import com.dorrarex.taoxi_library.bean.Teacher;
import com.dorrarex.taoxi_library.bean.TicketInfoVo;
import com.dorrarex.taoxi_library.bean.UserInfoVo;
import com.dorrarex.taoxi_library.bean.result.ActivityAreaResult;
import com.dorrarex.taoxi_library.bean.result.ActivityResult;
import com.dorrarex.taoxi_library.bean.result.AddAlbumResult;
import com.dorrarex.taoxi_library.bean.result.AddImageResult;
import com.dorrarex.taoxi_library.bean.result.AgeResult;
import com.dorrarex.taoxi_library.bean.result.AliPreOrderResult;
import com.dorrarex.taoxi_library.bean.result.AppointmentResult;
import com.dorrarex.taoxi_library.bean.result.AttentionListResult;
import com.dorrarex.taoxi_library.bean.result.CommunityActivitieyMemberListRelult;
import com.dorrarex.taoxi_library.bean.result.CommunityEventDetailListResult;
import com.dorrarex.taoxi_library.bean.result.CommunityEventTicketResult;
import com.dorrarex.taoxi_library.bean.result.CommunityFilterResult;
import com.dorrarex.taoxi_library.bean.result.CommunityHomeResult;
import com.dorrarex.taoxi_library.bean.result.CommunityOrderListResult;
import com.dorrarex.taoxi_library.bean.result.CommunitySearchResult;
import com.dorrarex.taoxi_library.bean.result.CourseHomeResult;
import com.dorrarex.taoxi_library.bean.result.CourseListResult;
import com.dorrarex.taoxi_library.bean.result.CreateCourseResult;
import com.dorrarex.taoxi_library.bean.result.CreateOrderResult;
import com.dorrarex.taoxi_library.bean.result.EventThemeResult;
import com.dorrarex.taoxi_library.bean.result.FaceSearchResult;
import com.dorrarex.taoxi_library.bean.result.FavoriteResult;
import com.dorrarex.taoxi_library.bean.result.FollowResult;
import com.dorrarex.taoxi_library.bean.result.GameCategoryListResult;
import com.dorrarex.taoxi_library.bean.result.GameHomeResult;
import com.dorrarex.taoxi_library.bean.result.GameListNResult;
import com.dorrarex.taoxi_library.bean.result.GameListResult;
import com.dorrarex.taoxi_library.bean.result.GamePlayListResult;
import com.dorrarex.taoxi_library.bean.result.GameThemeResult;
import com.dorrarex.taoxi_library.bean.result.HomeAddressVoResult;
import com.dorrarex.taoxi_library.bean.result.HomeSignedResult;
import com.dorrarex.taoxi_library.bean.result.HotAddressResult;
import com.dorrarex.taoxi_library.bean.result.InformationResult;
import com.dorrarex.taoxi_library.bean.result.IntersetListReslult;
import com.dorrarex.taoxi_library.bean.result.JoinResult;
import com.dorrarex.taoxi_library.bean.result.JourneyResult;
import com.dorrarex.taoxi_library.bean.result.LabelResult;
import com.dorrarex.taoxi_library.bean.result.MyBlanceResult;
import com.dorrarex.taoxi_library.bean.result.MyCollectionCourseResult;
import com.dorrarex.taoxi_library.bean.result.MyCollectionGameResult;
import com.dorrarex.taoxi_library.bean.result.MyCollectionOrJoinActResult;
import com.dorrarex.taoxi_library.bean.result.MyCourseListVoResult;
import com.dorrarex.taoxi_library.bean.result.MyGroupChatUserResult;
import com.dorrarex.taoxi_library.bean.result.MyIntegralResult;
import com.dorrarex.taoxi_library.bean.result.MyPatriarchalActResult;
import com.dorrarex.taoxi_library.bean.result.NewCommunityHomeResult;
import com.dorrarex.taoxi_library.bean.result.NewEventResult;
import com.dorrarex.taoxi_library.bean.result.OrderListResult;
import com.dorrarex.taoxi_library.bean.result.PartnerResult;
import com.dorrarex.taoxi_library.bean.result.PatriarchalHomeCateResult;
import com.dorrarex.taoxi_library.bean.result.PinActListResult;
import com.dorrarex.taoxi_library.bean.result.PinFrientsEventResult;
import com.dorrarex.taoxi_library.bean.result.PinFrientsPersonResult;
import com.dorrarex.taoxi_library.bean.result.QCloudSignResult;
import com.dorrarex.taoxi_library.bean.result.RemarkResult;
import com.dorrarex.taoxi_library.bean.result.ReportListResult;
import com.dorrarex.taoxi_library.bean.result.ShareTokenResult;
import com.dorrarex.taoxi_library.bean.result.TokenResult;
import com.dorrarex.taoxi_library.bean.result.TopResult;
import com.dorrarex.taoxi_library.bean.result.TravelUsersResult;
import com.dorrarex.taoxi_library.bean.result.WXInviteResult;
import com.dorrarex.taoxi_library.bean.result.WXPreOrderResult;
import com.dorrarex.taoxi_library.yober.bean.Yober;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit的API描述
 */
public interface RetrofitService {

    /**
     * 生成验证码
     */
    @POST("v1/reg/sendcode")
    Observable<TokenResult> sendCaptch(@Body RequestBody user_info);

    /**
     * 注册用户
     */
    @POST("v1/reg/checkcode")
    Observable<TokenResult> checkCode(@Body RequestBody user_info);


    /**
     * 提交信号和手机号获取token
     *
     * @param phone
     */
    @POST("v1/auth")
    Observable<TokenResult> authenticate(@Body RequestBody phone);


    /**
     * 提交信息注册用户
     *
     * @param sign
     */
    @POST("v1/reg")
    Observable<TokenResult> register(@Body RequestBody sign);

    /**
     * 刷新token
     *
     * @param json
     */
    @POST("v1/auth")
    Call<TokenResult> refreshToken(@Body RequestBody json);

    /**
     * 获取已认证用户信息
     */
    @GET("v1/app/user")
    Observable<UserInfoVo> getTheAuthenticatedUser();

    /**
     * 解绑已认证用户QQ或微信
     */
    @PATCH("v1/user")
    Observable<TokenResult> unBindTheAuthenticatedUserQQorWechat(@Body RequestBody key);

    /**
     * 绑定已认证用户QQ或微信
     *
     * @param json
     */
    @PATCH("v1/user")
    Observable<TokenResult> bindTheAuthenticatedUserQQorWechat(@Body RequestBody json);

    /**
     * 更新已认证用户信息
     */
    @PATCH("v1/user")
    Observable<TokenResult> updateTheAuthenticatedUser(@Body RequestBody json);

    /**
     * 绑定已认证用户手机
     *
     * @param json
     */
    @PATCH("v1/user")
    Observable<TokenResult> modifyTheAuthenticatedUserPhone(@Body RequestBody json);

    /******************************* 图片墙相关接口 ********************************/

    /**
     * 创建新相册
     */
    @POST("v1/albums")
    Observable<AddAlbumResult> addAlbum(@Body RequestBody json);

    /**
     * 设置相册看管人
     *
     * @param albumId
     * @param json
     */
    @PATCH("v1/albums/{albumId}")
    Observable<BaseBean> settingAdmin(@Path("albumId") String albumId, @Body RequestBody json);

    /**
     * 获取看管相册列表
     */
    @GET("v1/app/albums")
    Observable<JsonArray> getAlbum();

    /**
     * 相册添加图片
     *
     * @param albumId 相册ID
     * @param result 图片的base6编码。表单格式：json(base6格式，"data:image/jpg;base64,***fd***efi"); eg:{"img":"*"}
     */
    @POST("v1/albums/{albumId}/images")
    Observable<AddImageResult> addImage2Album(@Path("albumId") String albumId, @Body RequestBody result);

    /**
     * 提交人脸图片
     *
     * @param images 图片信息
     */
    @POST("v1/qcloudcos/faceurl")
    Observable<AddImageResult> addImage2Face(@Body RequestBody images);

    /**
     * 查找特定相册
     */
    @GET("v1/app/albums/{albumId}/images")
    Observable<JsonArray> getAlbumImages(@Path("albumId") String albumId);

    /**
     * 将用户加入相册
     *
     * @param albumId 相册id
     */
    @PUT("v1/user/albums/{albumId}")
    Observable<BaseBean> addUser2Albums(@Path("albumId") String albumId);

    /**
     * 删除指定相册图片
     *
     * @param imageId 删除的图片id,多个id,则使用","分割
     */
    @DELETE("v1/images/{imageId}")
    Observable<BaseBean> deleteImages(@Path("imageId") String imageId);

    /**
     * 图片墙中。获取相册的管理员列表
     *
     * @param albumId 相册id
     */
    @GET("v1/app/albums/{albumId}/users")
    Observable<PhotoMemberVo> getPhotoMembers(@Path("albumId") String albumId);

    /**
     * 管理员模糊搜索相册图片
     *
     * @param albumId 相册id
     */
    @GET("v1/qcloudcos/{albumId}")
    Observable<FaceSearchResult> getFaces(@Path("albumId") String albumId);

    /**
     * 获取模糊图片
     *
     * @param id
     * @param state
     */
    @GET("v1/qcloudcos/selectimagesforperson/{faceId}/state/{state}/selectimages")
    Observable<JsonArray> getFaceImages(@Path("faceId") String id, @Path("state") int state);

    /**
     * 查看相册。获取看管相册的某个成员所有的图片
     *
     * @param albumId 相册Id
     * @param otherUserId 其他成员用户Id
     */
    @GET("v1/app/albums/{albumId}/users/{otherUserId}/images")
    Observable<JsonArray> getUserImages(@Path("albumId") String albumId, @Path("otherUserId") String otherUserId);

    /**
     * 删除指定相册
     *
     * @param albumId 相册Id
     */
    @DELETE("v1/albums/{albumId}")
    Observable<BaseBean> deletePhoto(@Path("albumId") String albumId);

    /**
     * 将用户移出相册
     *
     * @param albumId
     */
    @DELETE("v1/user/albums/{albumId}")
    Observable<BaseBean> deleteUser(@Path("albumId") String albumId);

    /******************************** 同行相关接口 ********************************/

    //搜素目的地
    @GET("web/area")
    Observable<ActivityAreaResult> searchNearArea(@Query("lat") double lat, @Query("lng") double lng);

    //获取推荐目的地
    @GET("web/v5/bourns")
    Observable<HotAddressResult> getHotAddress();

    //获取主题列表
    @GET("web/v5/themes")
    Observable<EventThemeResult> getEventTheme();

    //获取同行首页

    @GET("web/game")
    Observable<PinFrientsEventResult> getPinFrientsEvent(@Query("lat") double lat, @Query("lng") double lng, @Query("uid") long uid, @Query("page") int page);

    /**
     * Uses the same four query parameters as getPinFrientsEvent but a different path and result
     * type. All four are primitives, so they are always sent; a caller has no way to leave uid or
     * page out. getTeachers parses its response into this same PinFrientsPersonResult type.
     */
    @GET("web/v5/user")
    Observable<PinFrientsPersonResult> getPinFrientsPerson(@Query("lat") double lat, @Query("lng") double lng, @Query("uid") long uid, @Query("page") int page);

    /**
     * Shares the web/v5/new_activity path with getCommunityEventList but sends a much smaller
     * query set and parses into PinActListResult. show_can_buy and page are ints, so both always
     * appear in the URL, even when they are 0.
     */
    @GET("web/v5/new_activity")
    Observable<PinActListResult> getPinActList(@Query("lat") double lat, @Query("lng") double lng, @Query("show_can_buy") int show_can_buy, @Query("page") int page);

    /******************************** 同程相关接口 ****************************************/

    //获取行程信息
    @GET("v5/journey")
    Observable<JourneyResult> getJourney();

    //获取行程用户
    @GET("v2/trains")
    Observable<TravelUsersResult> getMyTravelUsers();

    //添加行程用户
    @POST("v2/trains")
    Observable<TokenResult> addTravelUser(@Body RequestBody json);

    //更新行程用户
    @PUT("v2/trains/{id}")
    Observable<TokenResult> updateTravelUser(@Path("id") String id, @Body RequestBody json);

    //删除用户
    @DELETE("v2/trains/{id}")
    Observable<TokenResult> deleteTravelUser(@Path("id") String id);

    //修改线下订单出行人员
    @PUT("v5/order/{order_id}")
    Observable<BaseBean> changeCommunityTravel(@Path("order_id") String id, @Body RequestBody json);

    /**
     * The v2 counterpart of changeCommunityTravel, which targets v5/order. Its path prefix matches
     * getOrderDetail and deleteOrder, so it takes the same order id string those use. The id is
     * URL-encoded into the {order_id} segment, and a null id makes Retrofit throw before any
     * request is sent.
     */
    @PUT("v2/order/{order_id}")
    Observable<BaseBean> changeOrderTravel(@Path("order_id") String id, @Body RequestBody json);

    /******************************** 订单相关接口 ****************************************/

    //获取订单详情

    @GET("v2/order/{orderId}")
    Observable<OrderInfoVo> getOrderDetail(@Path("orderId") String orderId);

    //删除订单
    @DELETE("v2/order/{orderId}")
    Observable<BaseBean> deleteOrder(@Path("orderId") String orderId);

    //获取已关注列表
    @GET("v5/fans")
    Observable<AttentionListResult> getAttentionList(@Query("type") int type, @Query("uid") String uid);

    //删除关注用户

    @DELETE("v5/fans/{uid}")
    Observable<BaseBean> cancleAttentionUser(@Path("uid") String uid);

    //关注用户

    @POST("v5/fans")
    Observable<BaseBean> attentionUser(@Body RequestBody json);

    //获取群昵称

    @GET("v2/chat/users")
    Observable<MyGroupChatUserResult> getGroupMember(@Query("chat_id") String chat_id);

    //取消订单
    @PATCH("v2/order/{orderId}/status")
    Observable<BaseBean> cancleOrder(@Path("orderId") String orderId);

    //获取订单列表
    @GET("v2/order")
    Observable<OrderListResult> getOrderList(@Query("prev") long prev, @Query("next") long next);

    //获取指定状态订单
    @GET("v2/order")
    Observable<OrderListResult> getOrderList(@Query("status") int status, @Query("prev") long prev, @Query("next") long next);

    /******************************** 同乐相关接口 ****************************************/

    @GET("web/v5/teacher")
    Observable<PinFrientsPersonResult> getTeachers(@Query("lat") double lat, @Query("lng") double lng, @Query("uid") long uid);

    //获取老师信息
    @GET("v5/teacher/show")
    Observable<Teacher> updateTeacher();

    //获取四位关键词
    @GET("web/v5/tags")
    Observable<CommunityFilterResult> getFilterList();

    /***********************************同乐*****************************************/

    @GET("web/v5/game_method")
    Observable<GamePlayListResult> getGamePlayList(@Query("theme") String theme_id);

    @GET("web/v5/new_game_method")
    Observable<GameListResult> getNewGamePlayList(@Query("theme") String theme_id, @Query("uid") String uid);

    //获取同乐主题列表
    @GET("web/v5/method_themes")
    Observable<GameThemeResult> getGameThemeList();

    //创建游戏
    @POST("v2/game")
    Observable<BaseBean> createGame(@Body RequestBody json);

    //创建同乐
    @POST("v5/game")
    Observable<BaseBean> createYober(@Body RequestBody json);

    //购买游戏道具
    @POST("v5/game_method/order")
    Observable<BaseBean> buyGame(@Body RequestBody json);

    //删除游戏收藏
    @GET("v5/user_methods/del_more")
    Observable<FavoriteResult> deleteCollectionGame(@Query("ids") String ids);

    //游戏列表
    @GET("web/v5/method_rec")
    Observable<GameCategoryListResult> getGameCategoryList();

    //游戏首页
    @GET("web/v5/index_method")
    Observable<GameHomeResult> getGameHome(@Query("uid") String uid);

    //游戏N项目列表
    @GET("web/v5/method_rec/{id}")
    Observable<GameListNResult> getGameNList(@Path("id") String id, @Query("uid") String uid);

    //同乐收藏列表
    @GET("v5/user_methods")
    Observable<MyCollectionGameResult> getMyCollectionUserGames();

    /**************************************************************************************/


    //获取首页固定活动1
    @GET("web/news")
    Observable<TopResult> getTops(@Query("top") String top);

    //获取年龄
    @GET("web/age")
    Observable<AgeResult> getAgeList();

    /**
     * lat and lng are doubles and always sent. uid is a String, so a null uid is left out of the
     * query string rather than sent empty.
     */
    @GET("web/v5/index")
    Observable<NewEventResult> getNewEvent(@Query("lat") double lat, @Query("lng") double lng, @Query("uid") String uid);

    /**
     * Paged with a single int page parameter that is always sent. The response is parsed into
     * MyBlanceResult.
     */
    @GET("v2/user/wallet")
    Observable<MyBlanceResult> getMyWallet(@Query("page") int page);

    /**
     * Takes only the coordinates. The returned categories pair with the int cate parameter that
     * getGames sends to web/game.
     */
    @GET("web/game/cate")
    Observable<PatriarchalHomeCateResult> getCates(@Query("lat") double lat, @Query("lng") double lng);

    /**
     * web/game is declared three times, here, in getPinFrientsEvent and in getPartners, each with
     * a different query set and result type. The request is the same whatever type is declared, so
     * a caller must pick the variant whose type matches the JSON it expects. cate, page and uid
     * are always sent, while a null area_id is omitted.
     */
    @GET("web/game")
    Observable<PatriarchalActivityDetail> getGames(@Query("lat") double lat, @Query("lng") double lng, @Query("cate") int cate, @Query("page") int page, @Query("uid") long uid, @Query("area_id") String area_id);

    /**
     * This third web/game variant sends uid as a String rather than the long used by getGames and
     * getPinFrientsEvent. That means uid can be left out by passing null, and it parses into
     * PartnerResult.
     */
    @GET("web/game")
    Observable<PartnerResult> getPartners(@Query("lat") double lat, @Query("lng") double lng, @Query("uid") String uid);

    /**
     * Uses the same PartnerResult type as getPartners, but from the v5/game/my path. It sends no
     * uid parameter, only the two coordinates.
     */
    @GET("v5/game/my")
    Observable<PartnerResult> getMyPartners(@Query("lat") double lat, @Query("lng") double lng);

    /**
     * v5/game/{id} is also the target of editYober (PUT) and deletePartner (DELETE). The HTTP
     * method alone separates read, update and delete. Only this read variant adds the coordinates.
     */
    @GET("v5/game/{id}")
    Observable<PartnerDetailsVo> getMyPartnersDetails(@Path("id") String id, @Query("lat") double lat, @Query("lng") double lng);

    /**
     * Reads from the /edit subpath and parses straight into the Yober bean. It is not wrapped in a
     * result type, whereas editYober writes to the bare v5/game/{id} path.
     */
    @GET("v5/game/{id}/edit")
    Observable<Yober> getYober(@Path("id") String id);

    /**
     * Sends the caller's JSON body as given; the interface puts no shape on it. The reply is read
     * only as a BaseBean.
     */
    @POST("v5/game/invit")
    Observable<BaseBean> invitUsers(@Body RequestBody json);

    /**
     * createYober POSTs to v5/game with no id, while this PUT addresses one existing entry by id.
     * Both send a JSON RequestBody and read back a BaseBean.
     */
    @PUT("v5/game/{id}")
    Observable<BaseBean> editYober(@Path("id") String id, @Body RequestBody json);

    @DELETE("v5/game/{id}")
    Observable<BaseBean> deletePartner(@Path("id") String id);

    /**
     * The id travels as a query parameter, not a path segment. The members are parsed into
     * AttentionListResult, the same type getAttentionList returns.
     */
    @GET("v5/game/member")
    Observable<AttentionListResult> getYoberMembers(@Query("id") String id);


    //修改用户地址信息
    @PUT("v5/user")
    Observable<BaseBean> sendUserLocation(@Body RequestBody json);

    //获取游戏标签
    @GET("v2/tag")
    Observable<LabelResult> getLabels(@Query("belongto") String scene);

    //获取经验详情
    @GET("v2/score")
    Observable<MyIntegralResult> getScore();

    /*************************************城市聚会****************************************/
    //首页
    @GET("v4/drill")
    Observable<CommunityHomeResult> getCommunitys(@Query("area_id") String area_id);

    //新首页
    @GET("web/v5/activity")
    Observable<NewCommunityHomeResult> getNewCommunitys(@Query("lat") double lat, @Query("lng") double lng, @Query("uid") String uid);

    //获取定位地址
    @GET("v4/area")
    Observable<ActivityAreaResult> getCommunityList(@Query("keyword") String keyword);

    //获取我的城市聚会地址
    @GET("v4/myarea")
    Observable<ActivityAreaResult> getMyCommunityList();

    //城市聚会列表
    @GET("web/v5/new_activity")
    Observable<CommunitySearchResult> getCommunityEventList(@Query("keyword") String keyword, @Query("area") String area, @Query("age") String age, @Query("type") String type, @Query("theme") String theme, @Query("uid") long uid, @Query("lat") double lat, @Query("lng") double lng, @Query("bourn_id") String bourn_id, @Query("page") int page);

    //获取我的城市聚会列表
    @GET("v4/mydrill")
    Observable<MyCourseListVoResult> getMyCommunityCourseList(@Query("page") int page);

    //获取聚会详情
    @GET("web/v5/activity/{activity_id}")
    Observable<CommunityEventDetailVo> getNewCommunityDetail(@Path("activity_id") String activity_id, @Query("lat") double lat, @Query("lng") double lng, @Query("uid") String uid);

    //进入聚会
    @POST("v4/area")
    Observable<BaseBean> joinCommunity(@Body RequestBody json);

    //签到
    @POST("v4/sign")
    Observable<BaseBean> sign();

    //获取城市聚会我的详情
    @GET("v4/mydrill/{course_id}")
    Observable<MyCourseDetailsVo> getCommunityCourseDetails(@Path("course_id") String course_id);

    //删除我的课程
    @DELETE("v4/mydrill/{course_id}")
    Observable<BaseBean> deleteCommunityCourse(@Path("course_id") String course_id);

    //创建区域
    @POST("v3/area")
    Observable<ActivityAreaResult> createActivityArea(@Body RequestBody json);

    /**
     * Despite the method's name, this is a POST to v4/drill/prop carrying a JSON body. It returns
     * only a BaseBean.
     */
    @POST("v4/drill/prop")
    Observable<BaseBean> getGame(@Body RequestBody json);
//删除聚会

    @DELETE("v4/area/{activity_id}")
    Observable<WXPreOrderResult> deleteCommunity(@Path("activity_id") String activity_id);

    //获取我的币明细
    @GET("v4/currency")
    Observable<MyTaoXiCoinDetailsVo> getMyTXCoin();

    /*********************************************NEW************************************/

    //获取系统消息
    @GET("v1/app/messages?limit=1000&page=1&min_time=0")
    Observable<JsonArray> getSystemMessages();

    /**
     * getSystemMessages fixes its limit, page and min_time in the path string and returns raw
     * JSON. This one takes type as a query parameter and parses the response into SystemMessageVo;
     * a null type leaves the parameter out.
     */
    @GET("v5/message/new")
    Observable<SystemMessageVo> getNewSystemMessages(@Query("type") String type);

    //处理消息
    @POST("v1/messages/msgid/{messageId}/status/1")
    Observable<TokenResult> dealMessage(@Path("messageId") String messageId);


    //获取资讯列表
    @GET("web/news")
    Observable<InformationResult> getInformations(@Query("prev") long prev, @Query("next") long next);

    //获取我的报名列表
    @GET("v2/user/joined")
    Observable<MyCollectionOrJoinActResult> getMyJoinActivity();

    //课程首页
    @GET("web/course")
    Observable<CourseHomeResult> getCourses(@Query("lat") double lat, @Query("lng") double lng, @Query("offset") int offset);

    //搜索课程
    @GET("web/course")
    Observable<CourseHomeResult> getSearchCourses(@Query("lat") double lat, @Query("lng") double lng, @Query("offset") int offset, @Query("keyword") String keyword);

    //获取课程详情
    @GET("web/course/{id}")
    Observable<CourseDetailVo> getCourseDetail(@Path("id") String id, @Query("uid") long uid, @Query("lng") double lng, @Query("lat") double lat);

    //创建预约
    @POST("v2/reservation")
    Observable<CreateCourseResult> createCourse(@Body RequestBody json);

    //获取预约
    @GET("v2/reservation")
    Observable<CourseListResult> getCourseList(@Query("prev") long prev, @Query("next") long next);

    //获取指定状态预约
    @GET("v2/reservation")
    Observable<CourseListResult> getCourseList(@Query("status") int status, @Query("prev") long prev, @Query("next") long next);

    //获取课程预约详情

    @GET("v2/reservation/{account_id}")
    Observable<BookingInfoVo> getBookingCourseDetail(@Path("account_id") String id);

    //取消预约
    @PATCH("v2/reservation/{account_id}/status")
    Observable<BaseBean> cancleBookingCourse(@Path("account_id") String id);

    //删除预约
    @DELETE("v2/reservation/{account_id}")
    Observable<BaseBean> deleteBookingCourse(@Path("account_id") String id);

    //获取订单列表
    @GET("v5/activity/order")
    Observable<CommunityOrderListResult> getCommunityOrderList(@Query("prev") long prev, @Query("next") long next);

    //获取指定状态订单列表
    @GET("v5/activity/order")
    Observable<CommunityOrderListResult> getCommunityOrderList(@Query("status") int status, @Query("prev") long prev, @Query("next") long next);

    //获取订单详情
    @GET("v5/activity/order/{orderid}")
    Observable<CommunityActivitieyOrderDetailsVo> getCommunityOrderDetails(@Path("orderid") String order_id);

    //取消订单
    @DELETE("v5/order/{orderId}")
    Observable<BaseBean> cancleCommunityOrder(@Path("orderId") String orderId);

    /**
     * Posts the feedback JSON and reads the reply as a TokenResult, the same type the v1 auth and
     * registration calls use.
     */
    @POST("v1/feedback")
    Observable<TokenResult> feedBack(@Body RequestBody json);

    //获取兴趣列表
    @GET("v4/interest")
    Observable<IntersetListReslult> getInterest();

    @HTTP(method = "DELETE", path = "v2/user/game", hasBody = true)
    Observable<BaseBean> deleteMyPatriarchal(@Body RequestBody json);

    /**
     * The GET on v2/user/game. page, lat and lng are primitives and always appear in the query
     * string.
     */
    @GET("v2/user/game")
    Observable<MyPatriarchalActResult> getMyPatriarchalActList(@Query("page") int page, @Query("lat") double lat, @Query("lng") double lng);

    /**
     * Looks up one group's members by a single id query parameter.
     * getGidCommunityActivityMemberList instead filters by the aid and gid pair.
     */
    @GET("v5/activity/order/group_member")
    Observable<CommunityActivitieyMemberListRelult> getCommunityActivityMemberList(@Query("id") String id);

    /**
     * Both aid and gid are Strings, so either one is left out if null. The response is parsed into
     * CommunityEventDetailListResult.
     */
    @GET("v5/activity/order/member")
    Observable<CommunityEventDetailListResult> getGidCommunityActivityMemberList(@Query("aid") String aid, @Query("gid") String gid);

    /**
     * Coordinates are always sent. A null id or uid is dropped from the query, and the member
     * details are parsed into CommunityActivitieyMemberDetailsVo.
     */
    @GET("web/v5/member")
    Observable<CommunityActivitieyMemberDetailsVo> getCommunityActivityMemberDetails(@Query("id") String id, @Query("lat") double lat, @Query("lng") double lng, @Query("uid") String uid);

    /**
     * The same POST path is declared again as getAliPrePayGameInfo and getWXPrePayGameInfo. For a
     * given body all three send identical requests; this one reads the reply only as a BaseBean.
     */
    @POST("v2/user/game")
    Observable<BaseBean> joinGame(@Body RequestBody json);

    //获取票信息
    @GET("v5/tickets")
    Observable<CommunityEventTicketResult> getTicketList(@Query("aid") String aid);

    //获取报名
    @GET("v5/activity/buy/{id}")
    Observable<ReservationEventVo> getReservationEventInfo(@Path("id") String id);

    //提交报名
    @POST("v2/order")
    Observable<CreateOrderResult> createOrder(@Body RequestBody json);

    //提交评论
    @POST("v2/comments")
    Observable<BaseBean> evaluateOrder(@Body RequestBody json);

    //提交课程评论
    @POST("v2/course/comments")
    Observable<BaseBean> evaluateCourse(@Body RequestBody json);

    //阿里预支付信息
    @GET("v2/pay/appCharge")
    Observable<AliPreOrderResult> getAliPrePayOrderInfo(@Query("order_id") String id, @Query("pay_type") String type);

    /**
     * getWXPrePayReservateEventInfo sends the identical POST to v5/order. The two differ only in
     * the type the response is parsed into, so the caller must use the one matching the payment
     * channel selected in its JSON body.
     */
    @POST("v5/order")
    Observable<AliPreOrderResult> getAliPrePayReservateEventInfo(@Body RequestBody json);

    /**
     * Shares POST v4/drill with getWXPrePayReservateInfo, while a GET on v4/drill is
     * getCommunitys. The response is parsed as AliPreOrderResult.
     */
    @POST("v4/drill")
    Observable<AliPreOrderResult> getAliPrePayReservateInfo(@Body RequestBody json);

    /**
     * A PATCH rather than a POST, on v4/user/vip. getWXPrePayVipInfo declares the same request and
     * reads the response as WXPreOrderResult instead.
     */
    @PATCH("v4/user/vip")
    Observable<AliPreOrderResult> getAliPrePayVipInfo(@Body RequestBody json);

    //微信预付订单
    @GET("v2/pay/appCharge")
    Observable<WXPreOrderResult> getWXPrePayOrderInfo(@Query("order_id") String id, @Query("pay_type") String type);

    /**
     * Same request as getAliPrePayReservateEventInfo; here the response is parsed into
     * WXPreOrderResult. Using this with a body meant for the other channel would parse that
     * channel's response into the wrong type.
     */
    @POST("v5/order")
    Observable<WXPreOrderResult> getWXPrePayReservateEventInfo(@Body RequestBody json);

    /**
     * The WXPreOrderResult twin of getAliPrePayReservateInfo on POST v4/drill. The request bytes
     * are identical for the same body.
     */
    @POST("v4/drill")
    Observable<WXPreOrderResult> getWXPrePayReservateInfo(@Body RequestBody json);

    /**
     * The WXPreOrderResult variant of the v4/user/vip PATCH. The request it sends is the same as
     * getAliPrePayVipInfo's.
     */
    @PATCH("v4/user/vip")
    Observable<WXPreOrderResult> getWXPrePayVipInfo(@Body RequestBody json);


    //获取腾讯云签名
    @GET("v1/qcloudcos/sign")
    Observable<QCloudSignResult> getQCloudSign();

    @HTTP(method = "DELETE", path = "v5/game/user/{uid}", hasBody = true)
    Observable<BaseBean> delYoberMember(@Path("uid") String uid, @Body RequestBody json);

    //获取课程票信息
    @GET("web/course/ticket/{ticketId}")
    Observable<CourseTicketInfoVo> getCourseTicketInfo(@Path("ticketId") String ticketId);

    //获取聚会票信息
    @GET("v2/activity/ticket/{ticketId}")
    Observable<TicketInfoVo> getTicketInfo(@Path("ticketId") String ticketId);

    /**
     * Same POST v2/user/game request as joinGame and getWXPrePayGameInfo, with the response parsed
     * as AliPreOrderResult.
     */
    @POST("v2/user/game")
    Observable<AliPreOrderResult> getAliPrePayGameInfo(@Body RequestBody json);

    /**
     * The WXPreOrderResult reading of the v2/user/game POST. Only the parsed type separates it
     * from the Ali variant.
     */
    @POST("v2/user/game")
    Observable<WXPreOrderResult> getWXPrePayGameInfo(@Body RequestBody json);

    //获取邀请码
    @POST("v1/share")
    Observable<ShareTokenResult> getShareToken(@Body RequestBody json);

    /**
     * The image variant of getShareToken, posting to v1/share/image rather than v1/share. It is
     * parsed into the same ShareTokenResult type.
     */
    @POST("v1/share/image")
    Observable<ShareTokenResult> getSharePicToken(@Body RequestBody json);

    //获取活动邀请码
    @POST("v2/share")
    Observable<ShareTokenResult> getActivityShareID(@Body RequestBody json);

    //验证邀请码
    @GET("v5/invit/enter_code")
    Observable<BaseBean> enterCode(@Query("code") String code);

    //获取约课点
    @GET("v3/prop")
    Observable<AppointmentResult> getAppointments(@Query("area_id") String area_id);

    //添加约课点
    @POST("v3/prop")
    Observable<BaseBean> setAppointments(@Body RequestBody json);

    //生命关注
    @POST("v1/qcloudcos/addfollow")
    Observable<FollowResult> addFollow(@Body RequestBody json);

    //取消关注
    @POST("v1/qcloudcos/cancelfollow")
    Observable<FollowResult> cancelFollow(@Body RequestBody json);

    //添加人物备注
    @POST("v1/qcloudcos/addremarks")
    Observable<RemarkResult> addRemarks(@Body RequestBody json);

    //收藏活动
    @POST("v2/collection")
    Observable<FavoriteResult> favoriteActivity(@Body RequestBody json);

    //删除收藏
    @DELETE("v2/collection/del")
    Observable<FavoriteResult> deleteCollection(@Query("id") String id);

    //删除课程收藏
    @DELETE("v2/course/collection/del")
    Observable<FavoriteResult> deleteCourseCollection(@Query("id") String id);

    //收藏课程
    @POST("v2/course/collection")
    Observable<FavoriteResult> favoriteCourse(@Body RequestBody json);

    //删除课程收藏
    @DELETE("v2/course/collection/del")
    Observable<FavoriteResult> deleteCollectionCourse(@Query("id") String id);

    //获取活动收藏列表
    @GET("v2/collection")
    Observable<MyCollectionOrJoinActResult> getMyCollection();

    //获取课程收藏列表
    @GET("v2/course/collection")
    Observable<MyCollectionCourseResult> getMyCollectionCourse();

    //获取活动列表
    @GET("v2/activity")
    Observable<ActivityResult> getActivitys(@Query("rec") int rec, @Query("tid") String tid, @Query("keyword") String keyword, @Query("prev") int prev, @Query("next") int next);

    @GET("v2/activity/{activity_id}")
    Observable<ActivityDetailVo> getActivityDetail(@Path("activity_id") String id, @Query("uid") String uid);

    //获取首页首秀1
    @GET("web/v5/home_partners")
    Observable<HomeSignedResult> getHomeSigned(@Query("uid") String id);

    //删除首页地址
    @DELETE("v5/address/{id}")
    Observable<BaseBean> deleteHomeAddress(@Path("id") String id);

    /**
     * The collection path v5/address is shared with addHomeAdress (POST). Its single entries at
     * v5/address/{id} are updated by editHomeAdress and removed by deleteHomeAddress.
     */
    @GET("v5/address")
    Observable<HomeAddressVoResult> getHomeAddressList();

    //添加地址
    @POST("v5/address")
    Observable<FavoriteResult> addHomeAdress(@Body RequestBody json);

    //更新地址
    @PUT("v5/address/{id}")
    Observable<FavoriteResult> editHomeAdress(@Path("id") String id, @Body RequestBody json);


    //加入游戏
    @GET("v5/game/join")
    Observable<JoinResult> join(@Query("id") String id);

    //分享游戏至朋友圈
    @POST("v2/share/game/wechat")
    Observable<WXInviteResult> inviteJoinGame(@Body RequestBody json);

    /**
     * Sits beside v1/share/image as its SMS form. It posts the caller's JSON and reads only a
     * BaseBean.
     */
    @POST("v1/share/image_sms")
    Observable<BaseBean> shareToFriendsFromSms(@Body RequestBody json);

    /**
     * The SMS form of the plain v1/share endpoint. As with the other share calls, the body is
     * passed through unchanged.
     */
    @POST("v1/share/sms")
    Observable<BaseBean> inviteFriendsFromSms(@Body RequestBody json);

    //添加老师
    @POST("v5/teacher")
    Observable<BaseBean> addTeacher(@Body RequestBody json);

    //获取举报列表
    @GET("v1/report")
    Observable<ReportListResult> getReportList();

    //删除举报
    @DELETE("v1/report/{id}")
    Observable<BaseBean> deleteReport(@Path("id") String id);
}
