/*
 * Declares the two payment endpoints as Retrofit calls. Both post the same PayQuery body; one
 * returns PayInfo data, and the other returns only a bare MaguaEntity result.
 */
package com.vector.maguatifen.emvp.service;

import com.vector.maguatifen.entity.base.MaguaEntity;
import com.vector.maguatifen.entity.dto.PayQuery;
import com.vector.maguatifen.entity.vo.PayInfo;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PayService {

    //获取支付信息
    @POST("course/v1/pay/call")
    Observable<MaguaEntity<PayInfo>> getPayInfo(@Body PayQuery payQuery);

    //免费支付
    @POST("course/v1/pay/free")
    Observable<MaguaEntity> payFree(@Body PayQuery payQuery);
}
