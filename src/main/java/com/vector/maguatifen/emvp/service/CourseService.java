/*
 * Declares the course HTTP endpoints as a Retrofit interface. Each method returns an RxJava
 * Observable, and the request is sent when that Observable is subscribed. Paths have no leading
 * slash, so Retrofit resolves them against its base URL. Single results come wrapped in
 * MaguaEntity and paged results in MaguaListEntity. Paged calls take pageIndex and pageSize as
 * query parameters, and UserSaveCoursePresenter reads pages and records from such a result.
 */
package com.vector.maguatifen.emvp.service;

import com.vector.maguatifen.entity.base.MaguaEntity;
import com.vector.maguatifen.entity.base.MaguaListEntity;
import com.vector.maguatifen.entity.dto.CommentBody;
import com.vector.maguatifen.entity.dto.CourseQuery;
import com.vector.maguatifen.entity.vo.AgentBill;
import com.vector.maguatifen.entity.vo.AgentData;
import com.vector.maguatifen.entity.vo.Banner;
import com.vector.maguatifen.entity.vo.Course;
import com.vector.maguatifen.entity.vo.CourseCategory;
import com.vector.maguatifen.entity.vo.CourseComment;
import com.vector.maguatifen.entity.vo.CourseCommentDesc;
import com.vector.maguatifen.entity.vo.CourseDetail;
import com.vector.maguatifen.entity.vo.CourseExchange;
import com.vector.maguatifen.entity.vo.LiveDay;
import com.vector.maguatifen.entity.vo.MaterialDownloadUrl;
import com.vector.maguatifen.entity.vo.PlayUrl;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CourseService {
    //轮播图
    @GET("course/v1/banner")
    Observable<MaguaEntity<List<Banner>>> banner();

    //直播日历
    @GET("course/v1/course/liveCalendar")
    Observable<MaguaEntity<List<String>>> liveCalendar(@Query("month") String month);

    //直播日直播列表
    @GET("course/v1/course/liveDay")
    Observable<MaguaEntity<List<LiveDay>>> liveDay(@Query("day") String day);

    //课程分类列表
    @GET("course/v1/courseCategory/categoryList")
    Observable<MaguaEntity<List<CourseCategory>>> categoryList();

    //课程列表
    @POST("course/v1/course/courseList")
    Observable<MaguaListEntity<Course>> courseList(@Body CourseQuery courseQuery);

    //课程详情
    @GET("course/v1/course/detail/{courseId}")
    Observable<MaguaEntity<CourseDetail>> detail(@Path("courseId") long courseId);

    //用户课程收藏
    @GET("course/v1/userSaveCourse")
    Observable<MaguaListEntity<Course>> userSaveCourse(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    //取消用户课程收藏
    @DELETE("course/v1/userSaveCourse/{id}")
    Observable<MaguaListEntity<Course>> userSaveCourse(@Path("id") long id);

    //收藏课程
    @POST("course/v1/userSaveCourse")
    Observable<MaguaListEntity<Course>> userSaveCourse(@Body Map<String, Object> map);

    //根据课节获取播放地址
    @GET("course/v1/courseChapter/getPlayUrl")
    Observable<MaguaEntity<PlayUrl>> getPlayUrl(@Query("courseChapterId") long courseChapterId);

    //获取带密钥的播放地址
    @GET("course/v1/courseChapter/getPlayUrlWithKey")
    Observable<MaguaEntity<PlayUrl>> getPlayUrlWithKey(@Query("courseChapterId") long courseChapterId);

    //课程下载资料 url
    @GET("course/v1/courseMaterial/downloadUrl")
    Observable<MaguaEntity<MaterialDownloadUrl>> downloadUrl(@Query("courseMaterialId") long courseMaterialId);

    //课程兑换
    @POST("course/v1/course/exchange")
    Observable<MaguaEntity> courseExchange(@Body Map<String, Object> map);

    //兑换历史
    @GET("course/v1/course/exchangeHistory")
    Observable<MaguaListEntity<CourseExchange>> exchangeHistory(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    //课程评价
    @POST("course/v1/courseEvaluate")
    Observable<MaguaListEntity<CourseComment>> courseEvaluate(@Body CommentBody commentBody);

    //课程评价列表
    @GET("course/v1/courseEvaluate")
    Observable<MaguaListEntity<CourseComment>> courseEvaluate(@Query("courseId") long courseId, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    //评价描述列表
    @GET("course/v1/courseEvaluate/descList")
    Observable<MaguaEntity<List<CourseCommentDesc>>> descList(@Query("courseId") long courseId);

    //代理用户数据
    @GET("course/v1/agentUser/data")
    Observable<MaguaEntity<AgentData>> agentData();

    //代理用户分享链接
    @GET("course/v1/agentUser/shareUrl")
    Observable<MaguaEntity<String>> agentShareUrl();

    //代理用户账单
    @GET("course/v1/agentUser/bill")
    Observable<MaguaListEntity<AgentBill>> agentBill(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);
}
