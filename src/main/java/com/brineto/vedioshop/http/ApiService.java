/*
 * Declares the app's HTTP endpoints for Retrofit: RetrofitHelper.createService turns this
 * interface into a proxy whose methods return an unexecuted Call, and ApiCallback implements the
 * Callback those calls accept. Relative paths resolve against the base URL set in RetrofitHelper,
 * and a leading slash, as in listDirectInvites and listBanner, resolves from the host root, which
 * gives the same URL because that base URL has no path. Annotations with a full URL send the
 * request to a separate host instead, and many of those identify the user by phone number rather
 * than by numeric id. FormUrlEncoded POSTs send Field values as a form body, GET methods put Query
 * values in the URL, and createOrder alone posts a JSON body serialized by the Gson converter.
 * Every method returning PageData takes current and size paging parameters. Retrofit leaves out a
 * null Query or Field value but rejects a null Path value with an exception.
 */
package com.brineto.vedioshop.http;

import com.brineto.vedioshop.model.AddressModel;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.AppraiseResponse;
import com.brineto.vedioshop.model.BannerModel;
import com.brineto.vedioshop.model.CategoryModel;
import com.brineto.vedioshop.model.CollectModel;
import com.brineto.vedioshop.model.Commission;
import com.brineto.vedioshop.model.CommissionList;
import com.brineto.vedioshop.model.FollowModel;
import com.brineto.vedioshop.model.JoinInviteModel;
import com.brineto.vedioshop.model.JoinOrderDetailModel;
import com.brineto.vedioshop.model.JoinOrderModel;
import com.brineto.vedioshop.model.JoinOrderNumber;
import com.brineto.vedioshop.model.JoinProductModel;
import com.brineto.vedioshop.model.JoinProductResponse;
import com.brineto.vedioshop.model.LabelModel;
import com.brineto.vedioshop.model.MessageModel;
import com.brineto.vedioshop.model.OrderIdResponse;
import com.brineto.vedioshop.model.OrderModel;
import com.brineto.vedioshop.model.OrderRequest;
import com.brineto.vedioshop.model.PageData;
import com.brineto.vedioshop.model.ProductListModel;
import com.brineto.vedioshop.model.ProductResponse;
import com.brineto.vedioshop.model.RealNameModel;
import com.brineto.vedioshop.model.ScoreModel;
import com.brineto.vedioshop.model.ShopModel;
import com.brineto.vedioshop.model.SignModel;
import com.brineto.vedioshop.model.TaskModel;
import com.brineto.vedioshop.model.UpdateAppModel;
import com.brineto.vedioshop.model.UserCollectNumber;
import com.brineto.vedioshop.model.UserLevelModel;
import com.brineto.vedioshop.model.UserModel;
import com.brineto.vedioshop.model.UserResponse;
import com.brineto.vedioshop.model.VideoResponse;
import com.brineto.vedioshop.model.WalletModel;
import com.brineto.vedioshop.model.WithdrawInfo;
import com.brineto.vedioshop.model.WithdrawRecordModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * HTTP 接口定义
 */
public interface ApiService {

    // ==================== 用户相关 ====================

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("api/app/user/login")
    Call<ApiResponse<UserModel>> login(
            @Field("phone") String phone,
            @Field("password") String password
    );

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("api/app/user/register")
    Call<ApiResponse> register(
            @Field("phone") String phone,
            @Field("code") String code,
            @Field("password") String password,
            @Field("inviterCode") String inviterCode
    );

    /**
     * 获取当前登录用户信息
     */
    @GET("api/app/user/select/{id}")
    Call<ApiResponse<UserModel>> getUser(@Path("id") Integer passiveUserId);

    /**
     * 获取指定用户信息
     */
    @GET("api/app/video/list/userInfo/{id}")
    Call<ApiResponse<UserResponse>> getUserVideoInfo(
            @Path("id") Integer userId,
            @Query("userId") Integer currentUserId
    );

    /**
     * 获取用户关注列表
     */
    @GET("api/app/follow/select/follow/{id}")
    Call<ApiResponse<PageData<FollowModel>>> listFollowing(
            @Path("id") Integer userId,
            @Query("current") Integer current,
            @Query("size") Integer size
    );

    /**
     * 获取用户粉丝列表
     */
    @GET("api/app/follow/select/fans/{id}")
    Call<ApiResponse<PageData<FollowModel>>> listFans(
            @Path("id") Integer userId,
            @Query("current") Integer current,
            @Query("size") Integer size
    );

    /**
     * 获取用户视频列表
     */
    @GET("api/app/video/select/oneself")
    Call<ApiResponse<PageData<VideoResponse>>> listUserVideos(
            @Query("id") Integer videoId,
            @Query("userId") Integer userId,
            @Query("current") Integer current,
            @Query("size") Integer size
    );

    /**
     * Most user lists here take the numeric user id in the path, but this one goes to the separate
     * host and identifies the user by phone in the query. A null phone is simply left out of the
     * URL by Retrofit. Results come back as PageData of JoinInviteModel, paged by current and size
     * like the other lists.
     */
    @GET("http://shop.example:81/usershare.php")
    Call<ApiResponse<PageData<JoinInviteModel>>> listInviteUsers(
            @Query("current") Integer current,
            @Query("size") Integer size,
            @Query("phone") String userPhone
    );

    /**
     * 获取直接邀请好友列表
     */
    @GET("/api/app/user/select/invite/{id}")
    Call<ApiResponse<PageData<UserModel>>> listDirectInvites(
            @Path("id") Integer userId,
            @Query("current") Integer current,
            @Query("size") Integer size
    );

    /**
     * 忘记密码
     */
    @FormUrlEncoded
    @POST("api/app/user/forgot")
    Call<ApiResponse> forgetPassword(
            @Field("phone") String phone,
            @Field("code") String code,
            @Field("password") String password
    );

    /**
     * 更新用户信息
     */
    @FormUrlEncoded
    @POST("api/app/user/update/{id}")
    Call<ApiResponse> updateUser(
            @Path("id") Integer passiveUserId,
            @Field("name") String nickname,
            @Field("userImage") String avatar
    );

    /**
     * 添加用户收藏（点赞）
     */
    @FormUrlEncoded
    @POST("api/app/user/collect")
    Call<ApiResponse> addUserCollect(
            @Field("userId") Integer userId,
            @Field("targetId") Integer targetId,
            @Field("type") Integer type
    );

    /**
     * 取消用户收藏
     */
    @FormUrlEncoded
    @POST("api/app/user/cancel/collect")
    Call<ApiResponse> cancelUserCollect(
            @Field("userId") Integer userId,
            @Field("targetId") Integer targetId,
            @Field("type") Integer type
    );

    /**
     * 获取用户收藏数量
     */
    @GET("api/app/user/select/collect/{id}")
    Call<ApiResponse<UserCollectNumber>> getUserCollectNumber(@Path("id") Integer id);

    /**
     * 获取用户视频收藏状态
     */
    @GET("api/app/user/select/collect")
    Call<ApiResponse<CollectModel>> getCollectStatus(
            @Query("userId") Integer userId,
            @Query("targetId") Integer targetId,
            @Query("type") Integer type
    );

    /**
     * 关注用户
     */
    @FormUrlEncoded
    @POST("api/app/follow/insert/attention")
    Call<ApiResponse> followUser(
            @Field("userId") Integer userId,
            @Field("targetId") Integer targetId
    );

    /**
     * 取消关注
     */
    @FormUrlEncoded
    @POST("api/app/follow/delete")
    Call<ApiResponse> unfollowUser(
            @Field("userId") Integer userId,
            @Field("targetId") Integer targetId
    );

    /**
     * 获取用户店铺列表
     */
    @GET("api/app/user/select/shop/{id}")
    Call<ApiResponse<PageData<ShopModel>>> listUserShops(
            @Path("id") Integer userId,
            @Query("current") Integer current,
            @Query("size") Integer size
    );

    /**
     * 获取用户商品列表
     */
    @GET("api/app/user/select/product/{id}")
    Call<ApiResponse<PageData<ProductListModel>>> listUserProducts(
            @Path("id") Integer id,
            @Query("current") Integer current,
            @Query("size") Integer size
    );

    /**
     * 获取用户评级
     */
    @GET("http://shop.example:81/user.php")
    Call<ApiResponse<UserLevelModel>> getUserLevel(@Query("phone") String phone);

    // ==================== 商品相关 ====================

    /**
     * 获取商品列表
     */
    @GET("api/app/product/list")
    Call<ApiResponse<PageData<ProductListModel>>> listProducts(
            @Query("current") Integer current,
            @Query("size") Integer size,
            @Query("categoryId") Integer categoryId,
            @Query("shopId") Integer shopId,
            @Query("sortColumn") String sortColumn,
            @Query("keywordName") String keyword
    );

    /**
     * 获取商品列表（拼团商品）
     */
    @GET("http://shop.example:81/good.php")
    Call<ApiResponse<PageData<JoinProductModel>>> listJoinProducts(
            @Query("current") Integer current,
            @Query("size") Integer size,
            @Query("goodId") Integer goodId
    );

    /**
     * 获取商品列表（拼团商品）
     */
    @GET("http://shop.example:81/product.php")
    Call<ApiResponse<List<JoinProductResponse>>> getJoinProducts(@Query("id") Integer oid);

    /**
     * 获取商品详情
     */
    @GET("api/app/product/select/{id}")
    Call<ApiResponse<ProductResponse>> getProduct(
            @Path("id") Integer id,
            @Query("userId") Integer userId
    );

    /**
     * 获取商品评价列表
     */
    @GET("api/app/product/list/appraise/{id}")
    Call<ApiResponse<PageData<AppraiseResponse>>> listProductAppraises(
            @Path("id") Integer id,
            @Query("current") Integer current,
            @Query("size") Integer size
    );

    /**
     * 判断用户是否可以购买此商品
     */
    @GET("http://shop.example:81/judge.php")
    Call<ApiResponse> judgeBuy(
            @Query("phone") String phone,
            @Query("goodId") Integer goodId
    );

    /**
     * 提交商品评价
     */
    @FormUrlEncoded
    @POST("api/app/order/appraise/{id}")
    Call<ApiResponse> submitAppraise(
            @Path("id") Integer orderId,
            @Field("score") Integer score,
            @Field("content") String content,
            @Field("image") String images
    );

    /**
     * 提交商品订单（含收货人信息）
     */
    @GET("http://shop.example:81/order.php")
    Call<ApiResponse> payAddO(
            @Query("goodid") Integer goodId,
            @Query("phone") String phone,
            @Query("ordername") String customerName,
            @Query("orderphone") String orderPhone,
            @Query("orderaddress") String address
    );

    /**
     * 准备下单
     */
    @GET("http://shop.example:81/zhunyu.php")
    Call<ApiResponse> preparOrder(
            @Query("oid") Integer orderId,
            @Query("phone") String phone
    );

    /**
     * 取货
     */
    @GET("http://shop.example:81/tihuo.php")
    Call<ApiResponse> tihuo(@Query("oid") Integer orderId);

    // ==================== 订单相关 ====================

    /**
     * 获取订单列表
     */
    @GET("api/app/order/list")
    Call<ApiResponse<PageData<OrderModel>>> listOrders(
            @Query("current") Integer current,
            @Query("size") Integer size,
            @Query("userId") Integer userId,
            @Query("orderStatus") Integer status
    );

    /**
     * 获取订单详情
     */
    @GET("api/app/order/select/{id}")
    Call<ApiResponse<OrderModel>> getOrder(@Path("id") Integer orderId);

    /**
     * 获取拼团订单详情
     */
    @GET("http://shop.example:81/orderdetails.php")
    Call<ApiResponse<JoinOrderDetailModel>> getOrderDetails(@Query("orderId") Integer orderId);

    /**
     * 获取拼团订单列表
     */
    @GET("http://shop.example:81/pinlist.php")
    Call<ApiResponse<PageData<JoinOrderModel>>> listJoinOrders(
            @Query("current") Integer current,
            @Query("size") Integer size,
            @Query("phone") String phone,
            @Query("type") String type
    );

    /**
     * 获取物流信息
     */
    @GET("http://shop.example:81/express.php")
    Call<ApiResponse> getExpress(@Query("oid") Integer orderId);

    /**
     * 删除订单
     */
    @POST("api/app/order/delete/{id}")
    Call<ApiResponse> deleteOrder(@Path("id") Integer orderId);

    /**
     * 创建订单
     */
    @POST("api/app/order/insert")
    Call<ApiResponse<OrderIdResponse>> createOrder(@Body OrderRequest request);

    /**
     * 支付订单
     */
    @FormUrlEncoded
    @POST("api/app/order/payment")
    Call<ApiResponse> payOrder(
            @Field("orderId") Integer orderId,
            @Field("orderPayMethod") Integer payMethod
    );

    /**
     * 取消订单
     */
    @POST("api/app/order/cancel/{id}")
    Call<ApiResponse> cancelOrder(@Path("id") Integer orderId);

    /**
     * 确认收货
     */
    @POST("api/app/order/receiving/{id}")
    Call<ApiResponse> confirmReceiving(@Path("id") Integer orderId);

    // ==================== 拼单相关 ====================

    /**
     * 查询拼单号数量
     */
    @GET("http://shop.example:81/pinno.php")
    Call<ApiResponse<JoinOrderNumber>> queryPinNo(@Query("phone") String phone);

    /**
     * 查询拼单商品信息
     */
    @GET("http://shop.example:81/pinb.php")
    Call<ApiResponse<JoinOrderModel>> queryPinInfo(@Query("phone") String phone);

    /**
     * 自动拼单
     */
    @GET("http://shop.example:81/autopin.php")
    Call<ApiResponse> autoPin(@Query("phone") String phone);

    // ==================== 店铺相关 ====================

    /**
     * 根据用户ID获取店铺信息
     */
    @GET("api/app/shop/select/user/{userId}")
    Call<ApiResponse<ShopModel>> getShopByUserId(@Path("userId") Integer userId);

    /**
     * 申请开店
     */
    @FormUrlEncoded
    @POST("api/app/shop/apply")
    Call<ApiResponse> applyShop(
            @Field("shopAccount") String shopAccount,
            @Field("shopImage") String shopImage,
            @Field("shopName") String shopName,
            @Field("shopNo") String shopNo,
            @Field("shopRealName") String shopRealName,
            @Field("shopUserId") Integer shopUserId
    );

    // ==================== 分类相关 ====================

    /**
     * 获取所有商品分类
     */
    @GET("api/app/category/list/all")
    Call<ApiResponse<List<CategoryModel>>> listCategories(@Query("parentId") Integer parentId);

    // ==================== 视频相关 ====================

    /**
     * 获取前十个标签
     */
    @GET("api/app/tag/list/top10")
    Call<ApiResponse<List<LabelModel>>> listTop10Tags();

    /**
     * 获取首页推荐视频
     */
    @GET("http://www.shop.example:81/recommend.php")
    Call<ApiResponse<PageData<VideoResponse>>> listRecommendVideos(
            @Query("userId") Integer userId,
            @Query("current") Integer current,
            @Query("size") Integer size
    );

    /**
     * 按关键词获取推荐视频
     */
    @GET("http://shop.example:81/recommend.php")
    Call<ApiResponse<PageData<VideoResponse>>> searchVideosByKey(
            @Query("userId") Integer userId,
            @Query("current") Integer current,
            @Query("size") Integer size,
            @Query("keyword") String keyword
    );

    /**
     * 获取关注列表视频
     */
    @GET("http://www.shop.example:81/follow.php")
    Call<ApiResponse<PageData<VideoResponse>>> listFollowVideos(
            @Query("userId") Integer userId,
            @Query("current") Integer current,
            @Query("size") Integer size
    );

    /**
     * Has the same response shape and paging parameters as listRecommendVideos and
     * listFollowVideos, so callers can share their list handling. Its host has no www prefix while
     * those two use one, so MemoryCookieJar, which keys by host, keeps a separate cookie list for
     * this call.
     */
    @GET("http://shop.example:81/videohidden.php")
    Call<ApiResponse<PageData<VideoResponse>>> listHiddenVideos(
            @Query("userId") Integer userId,
            @Query("current") Integer current,
            @Query("size") Integer size
    );

    /**
     * 获取附近视频
     */
    @GET("http://www.shop.example:81/searchvideo.php")
    Call<ApiResponse<PageData<VideoResponse>>> searchNearVideos(
            @Query("city") String cityName,
            @Query("current") Integer current,
            @Query("size") Integer size
    );

    /**
     * 上传视频信息
     */
    @FormUrlEncoded
    @POST("api/app/video/insert")
    Call<ApiResponse> uploadVideo(
            @Field("videoUserId") Integer userId,
            @Field("videoName") String videoName,
            @Field("videoProvince") String province,
            @Field("videoCity") String city,
            @Field("videoDistrict") String district,
            @Field("videoAddress") String address,
            @Field("videoTag") String tag,
            @Field("videoContent") String content,
            @Field("videoImage") String videoImage,
            @Field("videoProductId") Integer productId
    );

    /**
     * 删除视频
     */
    @FormUrlEncoded
    @POST("api/app/video/delete/video")
    Call<ApiResponse> deleteVideo(@Field("id") String videoId);

    /**
     * 视频转发
     */
    @POST("api/app/video/insert/forward/{id}")
    Call<ApiResponse> forwardVideo(@Path("id") Integer id);

    /**
     * 视频支持/点赞
     */
    @FormUrlEncoded
    @POST("api/app/video/insert/support/{id}")
    Call<ApiResponse> supporVideo(
            @Path("id") Integer id,
            @Field("userId") Integer userId
    );

    // ==================== 地址相关 ====================

    /**
     * 获取地址列表
     */
    @GET("api/app/address/list")
    Call<ApiResponse<List<AddressModel>>> listAddresses(@Query("userId") Integer userId);

    /**
     * 获取默认地址
     */
    @GET("api/app/address/list/default")
    Call<ApiResponse<AddressModel>> listDefaultAddress(@Query("userId") Integer userId);

    /**
     * 删除地址
     */
    @FormUrlEncoded
    @POST("api/app/address/delete/{id}")
    Call<ApiResponse> deleteAddress(
            @Path("id") Integer addressId,
            @Field("userId") Integer userId
    );

    /**
     * 设置默认地址
     */
    @FormUrlEncoded
    @POST("api/app/address/default/{id}")
    Call<ApiResponse> setDefaultAddress(
            @Path("id") Integer addressId,
            @Field("userId") Integer userId
    );

    /**
     * 添加地址
     */
    @FormUrlEncoded
    @POST("api/app/address/insert")
    Call<ApiResponse> insertAddress(
            @Field("addressUserId") Integer userId,
            @Field("addressName") String name,
            @Field("addressPhone") String phone,
            @Field("addressProvince") String province,
            @Field("addressCity") String city,
            @Field("addressDistrict") String district,
            @Field("addressDetail") String detail
    );

    // ==================== 钱包/提现相关 ====================

    /**
     * 获取余额
     */
    @GET("http://shop.example:81/balance.php")
    Call<ApiResponse<WalletModel>> listUserWallets(@Query("phone") String phone);

    /**
     * 申请提现
     */
    @GET("http://shop.example:81/withdraw.php")
    Call<ApiResponse> withdraw(
            @Query("phone") String phone,
            @Query("money") Integer money,
            @Query("cardid") String accountNo,
            @Query("cardname") String realName,
            @Query("realname") String alipayName,
            @Query("type") Integer bankType
    );

    /**
     * 设置余额密码
     */
    @GET("http://shop.example:81/cashpwd.php")
    Call<ApiResponse> setCashPassword(
            @Query("phone") String phone,
            @Query("pwd") String password
    );

    /**
     * 申请余额
     */
    @GET("http://shop.example:81/incash.php")
    Call<ApiResponse> applyCash(
            @Query("phone") String phone,
            @Query("pwd") String password
    );

    /**
     * 申请余额
     */
    @GET("http://shop.example:81/pscash.php")
    Call<ApiResponse> applyPsCash(@Query("phone") String phone);

    /**
     * 获取提现规则
     */
    @GET("http://shop.example:81/tixian.php")
    Call<ApiResponse<WithdrawInfo>> getTixian(
            @Query("phone") String phone,
            @Query("type") int status
    );

    /**
     * 获取提现记录
     */
    @GET("http://shop.example:81/withdrawlist.php")
    Call<ApiResponse<PageData<WithdrawRecordModel>>> listWithdraws(
            @Query("current") Integer current,
            @Query("size") Integer size,
            @Query("phone") String phone,
            @Query("type") Integer type
    );

    /**
     * 获取拼单佣金规则
     */
    @GET("http://shop.example:81/commission.php")
    Call<ApiResponse<Commission>> listYongJing(@Query("phone") String phone);

    /**
     * 获取拼单佣金详情
     */
    @GET("http://shop.example:81/comdetails.php")
    Call<ApiResponse<PageData<CommissionList>>> listYongJingLogs(
            @Query("current") Integer current,
            @Query("size") Integer size,
            @Query("phone") String phone,
            @Query("type") Integer type
    );

    // ==================== 积分/签到相关 ====================

    /**
     * 获取用户积分记录
     */
    @GET("api/app/user/select/score/{id}")
    Call<ApiResponse<PageData<ScoreModel>>> listSocres(
            @Path("id") Integer userId,
            @Query("current") Integer current,
            @Query("size") Integer size
    );

    /**
     * 获取签到信息
     */
    @GET("api/app/sign/select/{id}")
    Call<ApiResponse<SignModel>> getSign(@Path("id") Integer userId);

    /**
     * 签到
     */
    @POST("api/app/sign/insert/{id}")
    Call<ApiResponse<SignModel>> insertSign(@Path("id") Integer userId);

    // ==================== 任务相关 ====================

    /**
     * 获取任务列表
     */
    @GET("api/app/task/list/{id}")
    Call<ApiResponse<PageData<TaskModel>>> listTask(
            @Path("id") Integer id,
            @Query("current") Integer current,
            @Query("size") Integer size
    );

    /**
     * 续期任务
     */
    @FormUrlEncoded
    @POST("api/app/task/renewal/banner")
    Call<ApiResponse> renewalTaskCount(@Field("id") Integer id);

    // ==================== 消息相关 ====================

    /**
     * 获取消息列表
     */
    @GET("api/app/inform/list/video/praise/{id}")
    Call<ApiResponse<PageData<MessageModel>>> listVideoPraiseMessages(
            @Path("id") Integer userId,
            @Query("current") Integer current,
            @Query("size") Integer size
    );

    /**
     * 获取消息列表
     */
    @GET("api/app/inform/list/follow/{id}")
    Call<ApiResponse<PageData<MessageModel>>> listFollowMessages(
            @Path("id") Integer userId,
            @Query("current") Integer current,
            @Query("size") Integer size
    );

    /**
     * 获取消息列表
     */
    @GET("api/app/inform/list/video/comment/{id}")
    Call<ApiResponse<PageData<MessageModel>>> listVideoCommentMessages(
            @Path("id") Integer userId,
            @Query("current") Integer current,
            @Query("size") Integer size
    );

    /**
     * 获取消息列表
     */
    @GET("api/app/inform/list/system/{id}")
    Call<ApiResponse<PageData<MessageModel>>> listSystemMessages(
            @Path("id") Integer userId,
            @Query("current") Integer current,
            @Query("size") Integer size
    );

    // ==================== 公共接口 ====================

    /**
     * 获取短信验证码
     */
    @FormUrlEncoded
    @POST("api/common/code")
    Call<ApiResponse> requestCode(
            @Field("phone") String phone,
            @Field("timestamp") String timestamp,
            @Field("sign") String verificationCode
    );

    /**
     * 获取banner
     */
    @GET("/api/app/banner/list")
    Call<ApiResponse<List<BannerModel>>> listBanner();

    /**
     * 获取七牛Token
     */
    @GET("api/common/qiniu/token")
    Call<ApiResponse<String>> getQiniuToken();

    /**
     * 获取版本
     */
    @GET("http://shop.example:81/update.php")
    Call<ApiResponse<UpdateAppModel>> getUpdate();

    /**
     * The user id travels as a String in the id query parameter, and the name and card number go
     * as name and nameid. The raw ApiResponse return type means no data payload is bound to a
     * model class, so callers get only what ApiResponse itself holds.
     */
    @GET("http://shop.example:81/realname.php")
    Call<ApiResponse> postRealName(
            @Query("id") String userId,
            @Query("name") String realname,
            @Query("nameid") String idCard
    );

    /**
     * The id query parameter here is filled from the argument named idCard, whereas postRealName
     * fills the same parameter name from its userId argument and sends the card number as nameid.
     * The response is read as a list of RealNameModel.
     */
    @GET("http://shop.example:81/getname.php")
    Call<ApiResponse<List<RealNameModel>>> getRealname(@Query("id") String idCard);

}
