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

import k.a0.c_2;
import k.a0.e_2;
import k.a0.f_2;
import k.a0.o;
import k.a0.s;
import k.a0.t;
import k.d_2;

/**
 * HTTP 接口定义
 */
public interface ApiService {

    // ==================== 用户相关 ====================

    /**
     * 登录
     */
    @e_2
    @o("api/app/user/login")
    d_2<ApiResponse<UserModel>> login(
            @c_2("phone") String phone,
            @c_2("password") String password
    );

    /**
     * 注册
     */
    @e_2
    @o("api/app/user/register")
    d_2<ApiResponse> register(
            @c_2("phone") String phone,
            @c_2("code") String code,
            @c_2("password") String password,
            @c_2("inviterCode") String inviterCode
    );

    /**
     * 获取当前登录用户信息
     */
    @f_2("api/app/user/select/{id}")
    d_2<ApiResponse<UserModel>> getUser(@s("id") Integer passiveUserId);

    /**
     * 获取指定用户信息
     */
    @f_2("api/app/video/list/userInfo/{id}")
    d_2<ApiResponse<UserResponse>> getUserVideoInfo(
            @s("id") Integer userId,
            @t("userId") Integer currentUserId
    );

    /**
     * 获取用户关注列表
     */
    @f_2("api/app/follow/select/follow/{id}")
    d_2<ApiResponse<PageData<FollowModel>>> listFollowing(
            @s("id") Integer userId,
            @t("current") Integer current,
            @t("size") Integer size
    );

    /**
     * 获取用户粉丝列表
     */
    @f_2("api/app/follow/select/fans/{id}")
    d_2<ApiResponse<PageData<FollowModel>>> listFans(
            @s("id") Integer userId,
            @t("current") Integer current,
            @t("size") Integer size
    );

    /**
     * 获取用户视频列表
     */
    @f_2("api/app/video/select/oneself")
    d_2<ApiResponse<PageData<VideoResponse>>> listUserVideos(
            @t("id") Integer videoId,
            @t("userId") Integer userId,
            @t("current") Integer current,
            @t("size") Integer size
    );

    @f_2("http://shop.example:81/usershare.php")
    d_2<ApiResponse<PageData<JoinInviteModel>>> listInviteUsers(
            @t("current") Integer current,
            @t("size") Integer size,
            @t("phone") String userPhone
    );

    /**
     * 获取直接邀请好友列表
     */
    @f_2("/api/app/user/select/invite/{id}")
    d_2<ApiResponse<PageData<UserModel>>> listDirectInvites(
            @s("id") Integer userId,
            @t("current") Integer current,
            @t("size") Integer size
    );

    /**
     * 忘记密码
     */
    @e_2
    @o("api/app/user/forgot")
    d_2<ApiResponse> forgetPassword(
            @c_2("phone") String phone,
            @c_2("code") String code,
            @c_2("password") String password
    );

    /**
     * 更新用户信息
     */
    @e_2
    @o("api/app/user/update/{id}")
    d_2<ApiResponse> updateUser(
            @s("id") Integer passiveUserId,
            @c_2("name") String nickname,
            @c_2("userImage") String avatar
    );

    /**
     * 添加用户收藏（点赞）
     */
    @e_2
    @o("api/app/user/collect")
    d_2<ApiResponse> addUserCollect(
            @c_2("userId") Integer userId,
            @c_2("targetId") Integer targetId,
            @c_2("type") Integer type
    );

    /**
     * 取消用户收藏
     */
    @e_2
    @o("api/app/user/cancel/collect")
    d_2<ApiResponse> cancelUserCollect(
            @c_2("userId") Integer userId,
            @c_2("targetId") Integer targetId,
            @c_2("type") Integer type
    );

    /**
     * 获取用户收藏数量
     */
    @f_2("api/app/user/select/collect/{id}")
    d_2<ApiResponse<UserCollectNumber>> getUserCollectNumber(@s("id") Integer id);

    /**
     * 获取用户视频收藏状态
     */
    @f_2("api/app/user/select/collect")
    d_2<ApiResponse<CollectModel>> getCollectStatus(
            @t("userId") Integer userId,
            @t("targetId") Integer targetId,
            @t("type") Integer type
    );

    /**
     * 关注用户
     */
    @e_2
    @o("api/app/follow/insert/attention")
    d_2<ApiResponse> followUser(
            @c_2("userId") Integer userId,
            @c_2("targetId") Integer targetId
    );

    /**
     * 取消关注
     */
    @e_2
    @o("api/app/follow/delete")
    d_2<ApiResponse> unfollowUser(
            @c_2("userId") Integer userId,
            @c_2("targetId") Integer targetId
    );

    /**
     * 获取用户店铺列表
     */
    @f_2("api/app/user/select/shop/{id}")
    d_2<ApiResponse<PageData<ShopModel>>> listUserShops(
            @s("id") Integer userId,
            @t("current") Integer current,
            @t("size") Integer size
    );

    /**
     * 获取用户商品列表
     */
    @f_2("api/app/user/select/product/{id}")
    d_2<ApiResponse<PageData<ProductListModel>>> listUserProducts(
            @s("id") Integer id,
            @t("current") Integer current,
            @t("size") Integer size
    );

    /**
     * 获取用户评级
     */
    @f_2("http://shop.example:81/user.php")
    d_2<ApiResponse<UserLevelModel>> getUserLevel(@t("phone") String phone);

    // ==================== 商品相关 ====================

    /**
     * 获取商品列表
     */
    @f_2("api/app/product/list")
    d_2<ApiResponse<PageData<ProductListModel>>> listProducts(
            @t("current") Integer current,
            @t("size") Integer size,
            @t("categoryId") Integer categoryId,
            @t("shopId") Integer shopId,
            @t("sortColumn") String sortColumn,
            @t("keywordName") String keyword
    );

    /**
     * 获取商品列表（拼团商品）
     */
    @f_2("http://shop.example:81/good.php")
    d_2<ApiResponse<PageData<JoinProductModel>>> listJoinProducts(
            @t("current") Integer current,
            @t("size") Integer size,
            @t("goodId") Integer goodId
    );

    /**
     * 获取商品列表（拼团商品）
     */
    @f_2("http://shop.example:81/product.php")
    d_2<ApiResponse<List<JoinProductResponse>>> getJoinProducts(@t("id") Integer oid);

    /**
     * 获取商品详情
     */
    @f_2("api/app/product/select/{id}")
    d_2<ApiResponse<ProductResponse>> getProduct(
            @s("id") Integer id,
            @t("userId") Integer userId
    );

    /**
     * 获取商品评价列表
     */
    @f_2("api/app/product/list/appraise/{id}")
    d_2<ApiResponse<PageData<AppraiseResponse>>> listProductAppraises(
            @s("id") Integer id,
            @t("current") Integer current,
            @t("size") Integer size
    );

    /**
     * 判断用户是否可以购买此商品
     */
    @f_2("http://shop.example:81/judge.php")
    d_2<ApiResponse> judgeBuy(
            @t("phone") String phone,
            @t("goodId") Integer goodId
    );

    /**
     * 提交商品评价
     */
    @e_2
    @o("api/app/order/appraise/{id}")
    d_2<ApiResponse> submitAppraise(
            @s("id") Integer orderId,
            @c_2("score") Integer score,
            @c_2("content") String content,
            @c_2("image") String images
    );

    /**
     * 提交商品订单（含收货人信息）
     */
    @f_2("http://shop.example:81/order.php")
    d_2<ApiResponse> payAddO(
            @t("goodid") Integer goodId,
            @t("phone") String phone,
            @t("ordername") String customerName,
            @t("orderphone") String orderPhone,
            @t("orderaddress") String address
    );

    /**
     * 准备下单
     */
    @f_2("http://shop.example:81/zhunyu.php")
    d_2<ApiResponse> preparOrder(
            @t("oid") Integer orderId,
            @t("phone") String phone
    );

    /**
     * 取货
     */
    @f_2("http://shop.example:81/tihuo.php")
    d_2<ApiResponse> tihuo(@t("oid") Integer orderId);

    // ==================== 订单相关 ====================

    /**
     * 获取订单列表
     */
    @f_2("api/app/order/list")
    d_2<ApiResponse<PageData<OrderModel>>> listOrders(
            @t("current") Integer current,
            @t("size") Integer size,
            @t("userId") Integer userId,
            @t("orderStatus") Integer status
    );

    /**
     * 获取订单详情
     */
    @f_2("api/app/order/select/{id}")
    d_2<ApiResponse<OrderModel>> getOrder(@s("id") Integer orderId);

    /**
     * 获取拼团订单详情
     */
    @f_2("http://shop.example:81/orderdetails.php")
    d_2<ApiResponse<JoinOrderDetailModel>> getOrderDetails(@t("orderId") Integer orderId);

    /**
     * 获取拼团订单列表
     */
    @f_2("http://shop.example:81/pinlist.php")
    d_2<ApiResponse<PageData<JoinOrderModel>>> listJoinOrders(
            @t("current") Integer current,
            @t("size") Integer size,
            @t("phone") String phone,
            @t("type") String type
    );

    /**
     * 获取物流信息
     */
    @f_2("http://shop.example:81/express.php")
    d_2<ApiResponse> getExpress(@t("oid") Integer orderId);

    /**
     * 删除订单
     */
    @o("api/app/order/delete/{id}")
    d_2<ApiResponse> deleteOrder(@s("id") Integer orderId);

    /**
     * 创建订单
     */
    @o("api/app/order/insert")
    d_2<ApiResponse<OrderIdResponse>> createOrder(@k.a0.a OrderRequest request);

    /**
     * 支付订单
     */
    @e_2
    @o("api/app/order/payment")
    d_2<ApiResponse> payOrder(
            @c_2("orderId") Integer orderId,
            @c_2("orderPayMethod") Integer payMethod
    );

    /**
     * 取消订单
     */
    @o("api/app/order/cancel/{id}")
    d_2<ApiResponse> cancelOrder(@s("id") Integer orderId);

    /**
     * 确认收货
     */
    @o("api/app/order/receiving/{id}")
    d_2<ApiResponse> confirmReceiving(@s("id") Integer orderId);

    // ==================== 拼单相关 ====================

    /**
     * 查询拼单号数量
     */
    @f_2("http://shop.example:81/pinno.php")
    d_2<ApiResponse<JoinOrderNumber>> queryPinNo(@t("phone") String phone);

    /**
     * 查询拼单商品信息
     */
    @f_2("http://shop.example:81/pinb.php")
    d_2<ApiResponse<JoinOrderModel>> queryPinInfo(@t("phone") String phone);

    /**
     * 自动拼单
     */
    @f_2("http://shop.example:81/autopin.php")
    d_2<ApiResponse> autoPin(@t("phone") String phone);

    // ==================== 店铺相关 ====================

    /**
     * 根据用户ID获取店铺信息
     */
    @f_2("api/app/shop/select/user/{userId}")
    d_2<ApiResponse<ShopModel>> getShopByUserId(@s("userId") Integer userId);

    /**
     * 申请开店
     */
    @e_2
    @o("api/app/shop/apply")
    d_2<ApiResponse> applyShop(
            @c_2("shopAccount") String shopAccount,
            @c_2("shopImage") String shopImage,
            @c_2("shopName") String shopName,
            @c_2("shopNo") String shopNo,
            @c_2("shopRealName") String shopRealName,
            @c_2("shopUserId") Integer shopUserId
    );

    // ==================== 分类相关 ====================

    /**
     * 获取所有商品分类
     */
    @f_2("api/app/category/list/all")
    d_2<ApiResponse<List<CategoryModel>>> listCategories(@t("parentId") Integer parentId);

    // ==================== 视频相关 ====================

    /**
     * 获取前十个标签
     */
    @f_2("api/app/tag/list/top10")
    d_2<ApiResponse<List<LabelModel>>> listTop10Tags();

    /**
     * 获取首页推荐视频
     */
    @f_2("http://www.shop.example:81/recommend.php")
    d_2<ApiResponse<PageData<VideoResponse>>> listRecommendVideos(
            @t("userId") Integer userId,
            @t("current") Integer current,
            @t("size") Integer size
    );

    /**
     * 按关键词获取推荐视频
     */
    @f_2("http://shop.example:81/recommend.php")
    d_2<ApiResponse<PageData<VideoResponse>>> searchVideosByKey(
            @t("userId") Integer userId,
            @t("current") Integer current,
            @t("size") Integer size,
            @t("keyword") String keyword
    );

    /**
     * 获取关注列表视频
     */
    @f_2("http://www.shop.example:81/follow.php")
    d_2<ApiResponse<PageData<VideoResponse>>> listFollowVideos(
            @t("userId") Integer userId,
            @t("current") Integer current,
            @t("size") Integer size
    );

    @f_2("http://shop.example:81/videohidden.php")
    d_2<ApiResponse<PageData<VideoResponse>>> listHiddenVideos(
            @t("userId") Integer userId,
            @t("current") Integer current,
            @t("size") Integer size
    );

    /**
     * 获取附近视频
     */
    @f_2("http://www.shop.example:81/searchvideo.php")
    d_2<ApiResponse<PageData<VideoResponse>>> searchNearVideos(
            @t("city") String cityName,
            @t("current") Integer current,
            @t("size") Integer size
    );

    /**
     * 上传视频信息
     */
    @e_2
    @o("api/app/video/insert")
    d_2<ApiResponse> uploadVideo(
            @c_2("videoUserId") Integer userId,
            @c_2("videoName") String videoName,
            @c_2("videoProvince") String province,
            @c_2("videoCity") String city,
            @c_2("videoDistrict") String district,
            @c_2("videoAddress") String address,
            @c_2("videoTag") String tag,
            @c_2("videoContent") String content,
            @c_2("videoImage") String videoImage,
            @c_2("videoProductId") Integer productId
    );

    /**
     * 删除视频
     */
    @e_2
    @o("api/app/video/delete/video")
    d_2<ApiResponse> deleteVideo(@c_2("id") String videoId);

    /**
     * 视频转发
     */
    @o("api/app/video/insert/forward/{id}")
    d_2<ApiResponse> forwardVideo(@s("id") Integer id);

    /**
     * 视频支持/点赞
     */
    @e_2
    @o("api/app/video/insert/support/{id}")
    d_2<ApiResponse> supporVideo(
            @s("id") Integer id,
            @c_2("userId") Integer userId
    );

    // ==================== 地址相关 ====================

    /**
     * 获取地址列表
     */
    @f_2("api/app/address/list")
    d_2<ApiResponse<List<AddressModel>>> listAddresses(@t("userId") Integer userId);

    /**
     * 获取默认地址
     */
    @f_2("api/app/address/list/default")
    d_2<ApiResponse<AddressModel>> listDefaultAddress(@t("userId") Integer userId);

    /**
     * 删除地址
     */
    @e_2
    @o("api/app/address/delete/{id}")
    d_2<ApiResponse> deleteAddress(
            @s("id") Integer addressId,
            @c_2("userId") Integer userId
    );

    /**
     * 设置默认地址
     */
    @e_2
    @o("api/app/address/default/{id}")
    d_2<ApiResponse> setDefaultAddress(
            @s("id") Integer addressId,
            @c_2("userId") Integer userId
    );

    /**
     * 添加地址
     */
    @e_2
    @o("api/app/address/insert")
    d_2<ApiResponse> insertAddress(
            @c_2("addressUserId") Integer userId,
            @c_2("addressName") String name,
            @c_2("addressPhone") String phone,
            @c_2("addressProvince") String province,
            @c_2("addressCity") String city,
            @c_2("addressDistrict") String district,
            @c_2("addressDetail") String detail
    );

    // ==================== 钱包/提现相关 ====================

    /**
     * 获取余额
     */
    @f_2("http://shop.example:81/balance.php")
    d_2<ApiResponse<WalletModel>> listUserWallets(@t("phone") String phone);

    /**
     * 申请提现
     */
    @f_2("http://shop.example:81/withdraw.php")
    d_2<ApiResponse> withdraw(
            @t("phone") String phone,
            @t("money") Integer money,
            @t("cardid") String accountNo,
            @t("cardname") String realName,
            @t("realname") String alipayName,
            @t("type") Integer bankType
    );

    /**
     * 设置余额密码
     */
    @f_2("http://shop.example:81/cashpwd.php")
    d_2<ApiResponse> setCashPassword(
            @t("phone") String phone,
            @t("pwd") String password
    );

    /**
     * 申请余额
     */
    @f_2("http://shop.example:81/incash.php")
    d_2<ApiResponse> applyCash(
            @t("phone") String phone,
            @t("pwd") String password
    );

    /**
     * 申请余额
     */
    @f_2("http://shop.example:81/pscash.php")
    d_2<ApiResponse> applyPsCash(@t("phone") String phone);

    /**
     * 获取提现规则
     */
    @f_2("http://shop.example:81/tixian.php")
    d_2<ApiResponse<WithdrawInfo>> getTixian(
            @t("phone") String phone,
            @t("type") int status
    );

    /**
     * 获取提现记录
     */
    @f_2("http://shop.example:81/withdrawlist.php")
    d_2<ApiResponse<PageData<WithdrawRecordModel>>> listWithdraws(
            @t("current") Integer current,
            @t("size") Integer size,
            @t("phone") String phone,
            @t("type") Integer type
    );

    /**
     * 获取拼单佣金规则
     */
    @f_2("http://shop.example:81/commission.php")
    d_2<ApiResponse<Commission>> listYongJing(@t("phone") String phone);

    /**
     * 获取拼单佣金详情
     */
    @f_2("http://shop.example:81/comdetails.php")
    d_2<ApiResponse<PageData<CommissionList>>> listYongJingLogs(
            @t("current") Integer current,
            @t("size") Integer size,
            @t("phone") String phone,
            @t("type") Integer type
    );

    // ==================== 积分/签到相关 ====================

    /**
     * 获取用户积分记录
     */
    @f_2("api/app/user/select/score/{id}")
    d_2<ApiResponse<PageData<ScoreModel>>> listSocres(
            @s("id") Integer userId,
            @t("current") Integer current,
            @t("size") Integer size
    );

    /**
     * 获取签到信息
     */
    @f_2("api/app/sign/select/{id}")
    d_2<ApiResponse<SignModel>> getSign(@s("id") Integer userId);

    /**
     * 签到
     */
    @o("api/app/sign/insert/{id}")
    d_2<ApiResponse<SignModel>> insertSign(@s("id") Integer userId);

    // ==================== 任务相关 ====================

    /**
     * 获取任务列表
     */
    @f_2("api/app/task/list/{id}")
    d_2<ApiResponse<PageData<TaskModel>>> listTask(
            @s("id") Integer id,
            @t("current") Integer current,
            @t("size") Integer size
    );

    /**
     * 续期任务
     */
    @e_2
    @o("api/app/task/renewal/banner")
    d_2<ApiResponse> renewalTaskCount(@c_2("id") Integer id);

    // ==================== 消息相关 ====================

    /**
     * 获取消息列表
     */
    @f_2("api/app/inform/list/video/praise/{id}")
    d_2<ApiResponse<PageData<MessageModel>>> listVideoPraiseMessages(
            @s("id") Integer userId,
            @t("current") Integer current,
            @t("size") Integer size
    );

    /**
     * 获取消息列表
     */
    @f_2("api/app/inform/list/follow/{id}")
    d_2<ApiResponse<PageData<MessageModel>>> listFollowMessages(
            @s("id") Integer userId,
            @t("current") Integer current,
            @t("size") Integer size
    );

    /**
     * 获取消息列表
     */
    @f_2("api/app/inform/list/video/comment/{id}")
    d_2<ApiResponse<PageData<MessageModel>>> listVideoCommentMessages(
            @s("id") Integer userId,
            @t("current") Integer current,
            @t("size") Integer size
    );

    /**
     * 获取消息列表
     */
    @f_2("api/app/inform/list/system/{id}")
    d_2<ApiResponse<PageData<MessageModel>>> listSystemMessages(
            @s("id") Integer userId,
            @t("current") Integer current,
            @t("size") Integer size
    );

    // ==================== 公共接口 ====================

    /**
     * 获取短信验证码
     */
    @e_2
    @o("api/common/code")
    d_2<ApiResponse> requestCode(
            @c_2("phone") String phone,
            @c_2("timestamp") String timestamp,
            @c_2("sign") String verificationCode
    );

    /**
     * 获取banner
     */
    @f_2("/api/app/banner/list")
    d_2<ApiResponse<List<BannerModel>>> listBanner();

    /**
     * 获取七牛Token
     */
    @f_2("api/common/qiniu/token")
    d_2<ApiResponse<String>> getQiniuToken();

    /**
     * 获取版本
     */
    @f_2("http://shop.example:81/update.php")
    d_2<ApiResponse<UpdateAppModel>> getUpdate();

    @f_2("http://shop.example:81/realname.php")
    d_2<ApiResponse> postRealName(
            @t("id") String userId,
            @t("name") String realname,
            @t("nameid") String idCard
    );

    @f_2("http://shop.example:81/getname.php")
    d_2<ApiResponse<List<RealNameModel>>> getRealname(@t("id") String idCard);

}
