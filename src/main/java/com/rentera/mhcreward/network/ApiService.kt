/*
 * Retrofit endpoints for the reward back end, each returning an RxJava Single. The login POST and
 * the token HEAD use Response<Void>, so only status and headers come back; the other calls take
 * the CSRF token as _csrf and return Gson-parsed wrapper classes.
 */
package com.rentera.mhcreward.network

import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {

    /**
     * Sends the fields URL-encoded in the POST body.
     */
    @FormUrlEncoded
    @POST("restapi/login")
    fun login(@Field("_csrf") csrf : String,
              @Field("username") userName : String,
              @Field("password") password : String) : Single<retrofit2.Response<Void>>

    /**
     * A leading slash resolves from the host root, ignoring any path in the base URL, unlike
     * restapi/login above.
     */
    @HEAD("/restapi/generatelotepr")
    @Headers("authorization: Basic <BASIC_AUTH_CREDENTIALS>")
    fun getToken(): Single<retrofit2.Response<Void>>

    @GET("/restapi/company_branch")
    fun login(@Query("_csrf") csrf: String,
              @Query("filter") filter : String) : Single<CompanyBranchResponse>

    @GET("/restapi/publicreward")
    fun loadPublicRewards(@Query("join") rewardJoin : String,
                          @Query("join") branchJoin : String,
                          @Query("join") companyJoin : String,
                          @Query("join") registerJoin : String,
                          @Query("join") cityJoin : String,
                          @Query("join") townshipJoin : String,
                          @Query("columns") columns : String,
                          @Query("filter") filter : String,
                          @Query("order") order : String,
                          @Query("_csrf") csrf : String) : Single<RewardHistoryResponse>

    @FormUrlEncoded
    @POST("/restapi/acceptnotification/qrredeem")
    fun redeem(@Field("_csrf") csrf : String,
               @Field("qrcode") qrCode : String,
               @Field("branchid") branchId : String) : Single<Response>

    @GET("/restapi/company/{id}")
    fun loadCompany(@Path("id") id : String,
                    @Query("_csrf") csrf : String) : Single<CompanyResponse>

}
