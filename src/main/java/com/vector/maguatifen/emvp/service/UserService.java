/*
 * Declares the user-account HTTP endpoints as Retrofit calls returning RxJava Observables, with
 * single results in MaguaEntity and paged lists in MaguaListEntity. The presenters use userInfo,
 * updateUserInfo and headImg. The avatar flow calls headImg and then userInfo, so the updated
 * avatar URL is read from userInfo and the upload response body is not used there.
 */
package com.vector.maguatifen.emvp.service;

import com.vector.maguatifen.entity.base.MaguaEntity;
import com.vector.maguatifen.entity.base.MaguaListEntity;
import com.vector.maguatifen.entity.dto.LoginBody;
import com.vector.maguatifen.entity.dto.UserInfoUpdateQuery;
import com.vector.maguatifen.entity.dto.WxLoginBody;
import com.vector.maguatifen.entity.event.UserEntity;
import com.vector.maguatifen.entity.vo.Coupon;
import com.vector.maguatifen.entity.vo.Course;
import com.vector.maguatifen.entity.vo.UserAddress;
import com.vector.maguatifen.entity.vo.UserInfo;
import com.vector.maguatifen.entity.vo.UserMessage;
import com.vector.maguatifen.entity.vo.UserOrder;
import com.vector.maguatifen.entity.vo.UserOverview;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * In payOrder, evaluateStatus and expressStatus are Integer, and Retrofit leaves out a query
 * parameter whose value is null, so passing null removes that filter. headImg is a multipart POST
 * whose single part carries its own field name, which the caller sets to "file". updateUserAddress
 * puts the id into the path and sends the address as the JSON body. Methods typed as a raw
 * MaguaEntity return no typed data, so callers can only check success or read the error.
 */
public interface UserService {

    //发送验证码
    @GET("course/v1/sms/send")
    Observable<MaguaEntity> sendSms(@Query("telephone") String telephone);

    //用户登录
    @POST("course/v1/user/login")
    Observable<MaguaEntity<UserEntity>> login(@Body LoginBody loginBody);

    //短信登录
    @POST("course/v1/user/smsLogin")
    Observable<MaguaEntity<UserEntity>> smsLogin(@Body LoginBody loginBody);

    //微信登录
    @POST("course/v1/app/wechatLogin")
    Observable<MaguaEntity<UserEntity>> wxLogin(@Body WxLoginBody wxLogin);

    //校验验证码
    @POST("course/v1/sms/verify")
    Observable<MaguaEntity> verifySms(@Body Map<String, Object> body);

    //绑定手机
    @POST("course/v1/userInfo/bindTelephone")
    Observable<MaguaEntity> bindTelephone(@Body Map<String, Object> body);

    //用户消息
    @GET("course/v1/user/message")
    Observable<MaguaListEntity<UserMessage>> userMessage(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("msgType") int msgType);

    //用户订单
    @GET("course/v1/payOrder")
    Observable<MaguaListEntity<UserOrder>> payOrder(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("evaluateStatus") Integer evaluateStatus, @Query("expressStatus") Integer expressStatus);

    //用户课程
    @GET("course/v1/user/course")
    Observable<MaguaListEntity<Course>> userCourse(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    //用户信息
    @GET("course/v1/userInfo")
    Observable<MaguaEntity<UserInfo>> userInfo();

    //更新用户信息
    @POST("course/v1/userInfo/update")
    Observable<MaguaEntity> updateUserInfo(@Body UserInfoUpdateQuery query);

    //用户收货地址
    @GET("course/v1/userAddress")
    Observable<MaguaListEntity<UserAddress>> userAddress(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    //添加用户收货地址
    @POST("course/v1/userAddress")
    Observable<MaguaEntity> addUserAddress(@Body UserAddress userAddress);

    //修改用户收货地址
    @PUT("course/v1/userAddress/{id}")
    Observable<MaguaEntity> updateUserAddress(@Path("id") long id, @Body UserAddress userAddress);

    //上传头像
    @Multipart
    @POST("course/v1/userInfo/headImg")
    Observable<MaguaEntity> headImg(@Part MultipartBody.Part part);

    //意见反馈
    @POST("course/v1/feedback")
    Observable<MaguaEntity> feedback(@Body Map<String, Object> map);

    //用户总览数据
    @GET("course/v1/userInfo/overview")
    Observable<MaguaEntity<UserOverview>> userOverview();

    //填写物流信息
    @POST("course/v1/expressWaybill")
    Observable<MaguaEntity> expressWaybill(@Body Map<String, Object> map);

    //优惠券兑换
    @POST("course/v1/coupon/exchange")
    Observable<MaguaEntity> couponExchange(@Body Map<String, Object> map);

    //优惠券
    @GET("course/v1/user/coupons")
    Observable<MaguaListEntity<Coupon>> coupons(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("status") int status);
}
