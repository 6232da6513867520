/*
 * Declares the server's HTTP endpoints as a Retrofit interface and exposes them through
 * CommonService, each of whose methods forwards to one endpoint, some under other names. Each call
 * asks ApiClient for a service, so a changed base URL applies from the next call on. Every
 * endpoint returns an Observable of BaseBean. The request is made when the Observable is
 * subscribed, on the subscribing thread, because ApiClient's RxJava adapter is created without a
 * scheduler.
 */
package com.ralbevex.lib_net.service

import com.ralbevex.lib_net.api.ApiClient
import com.ralbevex.lib_net.bean.BaseBean
import com.ralbevex.lib_net.dto.*
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.*

/**
 * 服务端接口
 */
interface CommonApi {
    @POST("login")
    fun login(@Body params: Map<String, String>): Observable<BaseBean<UserInfoResult>>

    @POST("register")
    fun register(@Body params: Map<String, String>): Observable<BaseBean<Any>>

    @GET("content/{type}")
    fun content(@Path("type") type: String): Observable<BaseBean<ContentResult>>

    @GET("banners")
    fun carouselPic(): Observable<BaseBean<ArrayList<BannerResult>>>

    @GET("spaces/tree")
    fun spaceTree(): Observable<BaseBean<ArrayList<SpaceTreeResult>>>

    // Retrofit leaves a null query value out of the URL, so a null type sends spaceId alone.
    @GET("devices")
    fun devices(@Query("spaceId") spaceId: String, @Query("type") type: String?): Observable<BaseBean<ArrayList<SpaceDeviceResult>>>

    @GET("probes")
    fun probes(@Query("spaceId") spaceId: String, @Query("type") type: String): Observable<BaseBean<ArrayList<ProbeResult>>>

    @GET("devices/{id}/probes")
    fun deviceProbes(@Path("id") id: String): Observable<BaseBean<ArrayList<ProbeResult>>>

    @GET("dict/{dictType}")
    fun dictType(@Path("dictType") dictType: String): Observable<BaseBean<ArrayList<DictTypeResult>>>

    @GET("workers")
    fun wUserList(): Observable<BaseBean<ArrayList<WUserResult>>>

    // @JvmSuppressWildcards keeps Kotlin from writing the Any values as a wildcard type in the
    // Java signature, which Retrofit refuses for parameters; the String maps need no such mark
    // because String is final.
    @GET("patrols")
    fun patrolList(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseBean<ArrayList<PatrolListResult>>>

    @POST("patrols")
    fun addPatrol(@Body params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseBean<PatrolListResult>>

    // Retrofit throws if any key or value in a query map is null.
    @GET("warns")
    fun wWarnList(@QueryMap params: Map<String, String>): Observable<BaseBean<ArrayList<WarnResult>>>

    @GET("warnings")
    fun warningList(@QueryMap params: Map<String, String>): Observable<BaseBean<ArrayList<WarningResult>>>

    @POST("warnings")
    fun addWarn(@Body params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseBean<WarningResult>>

    // The warning is named only by the path id; no body is declared.
    @PUT("warnings/{id}/status")
    fun updateStatus(@Path("id") id: String): Observable<BaseBean<WarningResult>>

    // A MultipartBody.Part carries its own part name and headers, so its @Part annotation takes no
    // name; the String result arrives in data.
    @Multipart
    @POST("upload")
    fun uploadPic(@Part file: MultipartBody.Part): Observable<BaseBean<String>>

    // userId goes as a named part whose content is the given RequestBody, and the file part names
    // itself.
    @Multipart
    @POST("user/avatar")
    fun updateAvatar(@Part("userId") userId: RequestBody, @Part file: MultipartBody.Part): Observable<BaseBean<UserInfoResult>>

    @PUT("user")
    fun updateUserInfo(@Body params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseBean<UserInfoResult>>

    // A null userId drops the query parameter.
    @GET("user")
    fun refreshUserInfo(@Query("userId") userId: String?): Observable<BaseBean<UserInfoResult>>

    @PUT("user/password")
    fun updatePwd(@Body params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseBean<UserInfoResult>>

    @GET("messages")
    fun messageList(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseBean<ArrayList<MessageResult>>>

    @POST("messages/read")
    fun readMsg(@Body params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseBean<MessageResult>>
}

/**
 * 各页面调用的服务，每次调用都取当前地址的接口实例
 */
class CommonService {
    /**
     * A getter, not a stored value: each access calls ApiClient.create, which makes a new service
     * proxy from the current Retrofit.
     */
    private val api: CommonApi get() = ApiClient.create(CommonApi::class.java)

    fun login(params: Map<String, String>) = api.login(params)
    fun register(params: Map<String, String>) = api.register(params)
    fun content(type: String) = api.content(type)
    fun carouselPic() = api.carouselPic()
    fun spaceTree() = api.spaceTree()
    /**
     * Leaves type null, so the query string carries spaceId only.
     */
    fun getDevList(spaceId: String) = api.devices(spaceId, null)
    /**
     * Same endpoint with the type filter added.
     */
    fun getDevListApp(spaceId: String, type: String) = api.devices(spaceId, type)
    fun getProbeList(spaceId: String, type: String) = api.probes(spaceId, type)
    /**
     * The equipment id fills the {id} segment of devices/{id}/probes.
     */
    fun getProbe2List(equipmentId: String) = api.deviceProbes(equipmentId)
    fun getDictType(dictType: String) = api.dictType(dictType)
    fun wUserList() = api.wUserList()
    fun patrolList(params: Map<String, Any>) = api.patrolList(params)
    fun addPatrol(params: Map<String, Any>) = api.addPatrol(params)
    fun wWarnList(params: Map<String, String>) = api.wWarnList(params)
    fun getWarningList(params: Map<String, String>) = api.warningList(params)
    fun addWarn(params: Map<String, Any>) = api.addWarn(params)
    fun updateStatus(id: String) = api.updateStatus(id)
    fun uploadPic(file: MultipartBody.Part) = api.uploadPic(file)
    fun updateAvatar(userId: RequestBody, file: MultipartBody.Part) = api.updateAvatar(userId, file)
    fun updateUserInfo(params: Map<String, Any>) = api.updateUserInfo(params)
    fun refreshUserInfo(userId: String?) = api.refreshUserInfo(userId)
    fun updatePwd(params: Map<String, Any>) = api.updatePwd(params)
    fun messageList(params: Map<String, Any>) = api.messageList(params)
    fun readMsg(params: Map<String, Any>) = api.readMsg(params)
}
