/*
 * Declares the app's HTTP API as a Retrofit interface: each method maps one endpoint path and HTTP
 * verb to a request body type and a response type, and Retrofit builds the implementation at
 * runtime. Relative paths such as "Account/login" are resolved against the base URL of the
 * Retrofit instance that creates this interface. Suspend methods return the decoded body directly
 * and throw on transport or decoding failure, while the methods returning Call send nothing until
 * the caller executes or enqueues that Call. Most responses are wrapped in the shared ApiResponse
 * envelope, but getGiftJson and translate decode their bodies without it.
 */
package app.telvebex.android.network

import app.telvebex.android.repository.model.body.GuestLoginRequest
import account.AccountInfoResponse
import app.ticket.body.BackpackListResponse
import app.ticket.body.TicketIdBody
import app.ticket.body.TicketTypeBody
import app.network.response.ApiResponse
import app.payment.AllProductsResponse
import app.payment.OrderIdRequest
import app.payment.PlatformRequest
import app.payment.ProductIdRequest
import app.payment.PreStartOrderResponse
import app.payment.PurchaseRequest
import app.payment.RecommendResponse
import app.payment.StatusResponse
import app.payment.TransactionTokenResponse
import app.payment.TypedValueRequest
import app.payment.UserFeatureConfig
import app.model.request.AppInfoRequest
import app.model.request.AppInfoRequest2
import app.model.request.LoginRequest
import app.model.request.MigrationRequest
import request.RegisterWithMigrateRequest
import com.database.repository.model.body.BaseRequest
import com.database.repository.model.body.BeginRequest
import com.database.repository.model.body.CheckSensitiveTextRequest
import com.database.repository.model.body.CommListByPageReq
import com.database.repository.model.body.ContinuePrivateCallRequest
import com.database.repository.model.body.ConversationRequest
import com.database.repository.model.body.CreatNewConversationRequest
import com.database.repository.model.body.EndOfMatchRequest
import com.database.repository.model.body.EndVideoCallRequest
import com.database.repository.model.body.FestivalConfigRequest
import com.database.repository.model.body.FetchStaggeredCardListReq
import com.database.repository.model.body.FetchSwipeCardListReq
import com.database.repository.model.body.GetAccountInfoRequest
import com.database.repository.model.body.GetListRequest
import com.database.repository.model.body.GetMultiPicturesRequest
import com.database.repository.model.body.GetMyInformationResponse
import com.database.repository.model.body.GetOtherInformationRequest
import com.database.repository.model.body.ListCheckPCGStatusReq
import com.database.repository.model.body.NewMessageSendRequest
import com.database.repository.model.body.PaidRetentionActionReq
import com.database.repository.model.body.PayFiledRequest
import com.database.repository.model.body.RedeemGemsToScoreRequest
import com.database.repository.model.body.ScheduleDeleteAccountReq
import com.database.repository.model.body.SendConversationMessageRequest
import com.database.repository.model.body.SendMatchRoomGiftRequest
import com.database.repository.model.body.SendOnlineMatchRequest
import com.database.repository.model.body.SensitiveResponse
import com.database.repository.model.body.SetMyInfoReq
import com.database.repository.model.body.StartOfMatchRequest
import com.database.repository.model.body.StartVideoCallRequest
import com.database.repository.model.body.StoriesRequest
import com.database.repository.model.body.SubmitAnswerRequest
import com.database.repository.model.body.TalentStartV2Request
import com.database.repository.model.body.TargetUidReq
import com.database.repository.model.body.TranslatorNewRequest
import com.database.repository.model.body.UnlockVideoReq
import com.database.repository.model.body.UpdateFirebasePushTokenRequest
import com.database.repository.model.body.UpdateProfilePictureReq
import com.database.repository.model.body.UserExtraReq
import com.database.repository.model.body.VideoChatRequest
import com.database.repository.model.request.BaseResponse
import com.database.repository.model.request.BasicUserListResp
import com.database.repository.model.request.CommonList
import com.database.repository.model.request.ContinuePrivateCallResponse
import com.database.repository.model.request.CreateConversationResponse
import com.database.repository.model.request.EndOfMatchResponse
import com.database.repository.model.request.EndVideoChatResponse
import com.database.repository.model.request.FestivalConfigResponse
import com.database.repository.model.request.FetchTPListResponse
import com.database.repository.model.request.FollowUser
import com.database.repository.model.request.GetAppInfoResp
import com.database.repository.model.request.GetListResponse
import com.database.repository.model.request.GetNewImTokenResponse
import com.database.repository.model.request.GetProfilePicturesResponse
import com.database.repository.model.request.GetRedeemProductListResponse
import com.database.repository.model.request.Gift
import com.database.repository.model.request.LoginResponse
import com.database.repository.model.request.MigrationCheckResponse
import com.database.repository.model.request.RedeemGemsToScoreResponse
import com.database.repository.model.request.SendGiftResponse
import com.database.repository.model.request.ServerInfoResponse
import com.database.repository.model.request.SetMyInfoResp
import com.database.repository.model.request.StartMatchResponse
import com.database.repository.model.request.StartOfMatchResponse
import com.database.repository.model.request.StartVideoCallResponse
import com.database.repository.model.request.StoriesResp
import com.database.repository.model.request.TranslatorNewResult
import com.database.repository.model.request.UnlockConvResponse
import com.database.repository.model.request.UnlockVideoResp
import com.database.repository.model.request.UpdateProfilePictureResp
import com.database.repository.model.request.UserExtraResp
import com.database.repository.model.request.UserId
import com.database.repository.model.request.UserResponse
import com.database.repository.model.request.UsersResponse
import com.database.repository.model.request.VideoChatPreResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * 定义网络接口
 */

interface ApiService {
    //启动
    @POST("AppInfo/getConfig")
    suspend fun getAppInfo(@Body request: AppInfoRequest): ApiResponse<GetAppInfoResp?>

    /**
     * Takes the same AppInfoRequest body as getAppInfo but posts to the V2 path and decodes only
     * into the generic BaseResponse, so config fields specific to GetAppInfoResp are not available
     * from this call.
     */
    @POST("AppInfo/getAppInfo/V2")
    suspend fun getAppInfoV2(@Body request: AppInfoRequest): ApiResponse<BaseResponse?>

    /**
     * Not a suspend function: it returns a Retrofit Call, so the request starts only when the
     * caller runs execute() or enqueue(). The caller can also cancel it before then.
     */
    @POST("AppInfo/getWayConfig")
    fun getFestivalConfig(@Body request: FestivalConfigRequest): Call<ApiResponse<FestivalConfigResponse>>

    //用户服务器 ip
    @GET("AppInfo/server")
    suspend fun getServerInfo(): ApiResponse<ServerInfoResponse>


    //登陆
    @POST("Account/login")
    suspend fun accountLogin(@Body request: LoginRequest): ApiResponse<LoginResponse>

    //游客
    @Headers("Sign: Sign")
    @POST("Account/loginWithGuest")
    suspend fun loginWithGuest(@Body request: GuestLoginRequest): ApiResponse<LoginResponse>

    /**
     * Posts a MigrationRequest to the migration check path and decodes the result as
     * MigrationCheckResponse. It is separate from registerWithMigrate below, which takes its own
     * request type.
     */
    @POST("Account/migration/check")
    suspend fun migrationCheck(@Body request: MigrationRequest): ApiResponse<MigrationCheckResponse>

    /**
     * Returns the same LoginResponse type as accountLogin and loginWithGuest, so callers can
     * handle a migrated registration the same way as an ordinary login result.
     */
    @POST("Account/registerWithMigrate")
    suspend fun registerWithMigrate(@Body request: RegisterWithMigrateRequest): ApiResponse<LoginResponse>

    //Im登陆
    @POST("Account/IM/login")
    suspend fun getNewImToken(@Body request: BaseRequest): ApiResponse<GetNewImTokenResponse>

    //推送 token
    @POST("Account/setPushKitToken")
    suspend fun setPushKitToken(@Body pushTokenRequest: UpdateFirebasePushTokenRequest): ApiResponse<BaseResponse>

    //登出
    @POST("Account/logout")
    suspend fun logOut(@Body request: BaseRequest): ApiResponse<BaseResponse>

    //删除账户
    @POST("AccountDelete/schedule")
    suspend fun scheduleDeleteAccount(@Body request: ScheduleDeleteAccountReq): ApiResponse<BaseResponse>

    /**
     * Recovery reuses LoginRequest as its body, unlike scheduling, which takes
     * ScheduleDeleteAccountReq.
     */
    @POST("AccountDelete/recovery")
    suspend fun cancelDeleteAccount(@Body request: LoginRequest): ApiResponse<BaseResponse>

    /**
     * Posts to the account aggregation path and decodes into AccountInfoResponse, which is
     * imported from a different package than most other response models.
     */
    @POST("Account/aggregation")
    suspend fun getAccountInfo(@Body request: GetAccountInfoRequest): ApiResponse<AccountInfoResponse>

    /**
     * The static Sign header is attached exactly as written, with the literal value "Sign". This
     * interface computes no signature itself. The same header appears on loginWithGuest,
     * getUserFromFollow and getUserExtra.
     */
    @Headers("Sign: Sign")
    @POST("Account/getOtherInformation")
    suspend fun getUsers(@Body body: GetOtherInformationRequest): ApiResponse<UsersResponse>


    /**
     * 上传头像
     */
    @POST("Upload/getProfilePicturesRequest")
    suspend fun getProfilePicturesRequest(@Body request: GetMultiPicturesRequest): ApiResponse<GetProfilePicturesResponse>

    /**
     * Despite its name, this posts a NewMessageSendRequest to the IM message-send path. It reads
     * the reply as a nullable SensitiveResponse, while oldCheckSensitive below calls the separate
     * text-check path.
     */
    @POST("im/message/send")
    suspend fun checkSensitive(@Body request: NewMessageSendRequest): ApiResponse<SensitiveResponse?>

    //文本消息敏感
    @POST("Text/Sensitive/check")
    suspend fun oldCheckSensitive(@Body request: CheckSensitiveTextRequest): ApiResponse<SensitiveResponse?>

    /**
     * The TicketTypeBody selects which backpack items the server lists, and the nullable response
     * type lets the server send an empty data field.
     */
    @POST("Backpack/listAll")
    suspend fun getBackpackList(@Body request: TicketTypeBody): ApiResponse<BackpackListResponse?>

    /**
     * One of two overloads sharing the name redeemScoreToGems. This one takes a plain BaseRequest
     * and fetches the exchange list, and Kotlin picks between the two by the static type of the
     * argument.
     */
    @POST("AdGemSix/adExchangeList")
    suspend fun redeemScoreToGems(@Body request: BaseRequest): ApiResponse<GetRedeemProductListResponse?>

    /**
     * The second overload: a RedeemGemsToScoreRequest argument routes to the exchange-product path
     * instead of the list path.
     */
    @POST("AdGemSix/adExchangeProduct")
    suspend fun redeemScoreToGems(@Body request: RedeemGemsToScoreRequest): ApiResponse<RedeemGemsToScoreResponse?>

    /**
     * Enabling and disabling share the TicketIdBody type and differ only in path, so the caller
     * chooses the action by which method it calls.
     */
    @POST("Backpack/enablePrivilege")
    suspend fun enableBackpackPrivilege(@Body request: TicketIdBody): ApiResponse<BaseResponse?>

    @POST("Backpack/disablePrivilege")
    suspend fun disableBackpackPrivilege(@Body request: TicketIdBody): ApiResponse<BaseResponse?>

    /**
     * Uses AppInfoRequest2, not the AppInfoRequest taken by the startup config calls.
     */
    @POST("Account/getMyInformation")
    suspend fun getMyInformation(@Body request: AppInfoRequest2): ApiResponse<GetMyInformationResponse?>

    /**
     * Elements of the returned CommonList are typed FollowUser?, so callers must handle null
     * entries in the list.
     */
    @Headers("Sign: Sign")
    @POST("Account/TargetsRelation/checkV2")
    suspend fun getUserFromFollow(@Body request: ListCheckPCGStatusReq): ApiResponse<CommonList<FollowUser?>>

    /**
     * The V1 product list is decoded into the typed AllProductsResponse.
     */
    @POST("Store/getAllProducts")
    suspend fun getAllProducts(@Body request: PlatformRequest): ApiResponse<AllProductsResponse?>

    /**
     * The payload is typed Any?, so the converter gives no schema check, and callers must inspect
     * or cast the decoded value themselves.
     */
    @POST("Store/getAllProductsV2")
    suspend fun getAllProductsV2(@Body request: PlatformRequest): ApiResponse<Any?>

    /**
     * Obtains a transaction token for a product id. finishTransaction later reports the purchase
     * to Charge/androidPay and receives a UserFeatureConfig in return.
     */
    @POST("Charge/startTransaction")
    suspend fun createPurchase(@Body request: ProductIdRequest): ApiResponse<TransactionTokenResponse?>

    @GET
    fun preStartOrder(@Url url: String): Call<ApiResponse<PreStartOrderResponse>?>

    /**
     * Reports a completed purchase and decodes the returned feature configuration, which may be
     * null.
     */
    @POST("Charge/androidPay")
    suspend fun finishTransaction(@Body request: PurchaseRequest): ApiResponse<UserFeatureConfig?>

    //支付信息
    @POST("Store/getOrderStatus")
    suspend fun getOrderStatus(@Body request: OrderIdRequest): ApiResponse<StatusResponse?>

    /**
     * Posts to the same path as getEasyRecommendProduct with a String? payload. The two need
     * different names because after generic erasure their JVM signatures would clash.
     */
    @POST("Store/getRecommendProduct")
    suspend fun getRecommendProduct(@Body request: TypedValueRequest<String?>): ApiResponse<RecommendResponse?>

    /**
     * The Int? variant of getRecommendProduct; the server receives the same path with a numeric
     * value.
     */
    @POST("Store/getRecommendProduct")
    suspend fun getEasyRecommendProduct(@Body request: TypedValueRequest<Int?>): ApiResponse<RecommendResponse?>

    /**
     * MATCH
     */
    @POST("Conversation/VideoChat/preStart")
    suspend fun videoChatPre(@Body body: VideoChatRequest): ApiResponse<VideoChatPreResponse>

    /**
     * start, cancel and autoCancel all take the same StartVideoCallRequest body, so the same
     * request object can be reused across these three calls.
     */
    @POST("Conversation/VideoChat/start")
    suspend fun startVideoCall(@Body request: StartVideoCallRequest): ApiResponse<StartVideoCallResponse?>

    /**
     * Posts the same request body to the cancel path and returns only the generic BaseResponse.
     */
    @POST("Conversation/VideoChat/cancel")
    suspend fun cancelStartVideoCall(@Body request: StartVideoCallRequest): ApiResponse<BaseResponse?>

    /**
     * Same body again, sent to the autoCancel path.
     */
    @POST("Conversation/VideoChat/autoCancel")
    suspend fun autoCancel(@Body request: StartVideoCallRequest): ApiResponse<BaseResponse?>

    //开始
    @POST("Conversation/VideoChat/begin")
    suspend fun begin(@Body request: BeginRequest): ApiResponse<BaseResponse?>

    //结束
    @POST("Conversation/VideoChat/end")
    suspend fun endVideoChat(@Body request: EndVideoCallRequest): ApiResponse<EndVideoChatResponse?>

    //取消匹配
    @POST("MatchRequest/cancel")
    suspend fun cancelOnlineMatchRequest(@Body request: BaseRequest): ApiResponse<BaseResponse?>

    //发起匹配
    @POST("MatchRequest/Online/create")
    suspend fun sendOnlineMatchRequest(@Body request: SendOnlineMatchRequest): ApiResponse<StartMatchResponse?>

    //点赞
    @POST("Follow/add")
    suspend fun profileLike(@Body request: TargetUidReq): ApiResponse<BaseResponse?>

    //取消点赞
    @POST("Follow/remove")
    suspend fun profileUnlike(@Body request: TargetUidReq): ApiResponse<BaseResponse?>

    //拉黑用户
    @POST("User/addBlock")
    suspend fun blockUser(@Body request: TargetUidReq): ApiResponse<BaseResponse?>

    //取消拉黑用户
    @POST("User/unBlock")
    suspend fun unblockUser(@Body request: TargetUidReq): ApiResponse<BaseResponse?>

    //拉黑列表
    @POST("User/getBlockList")
    suspend fun getUserBlackList(@Body request: BaseRequest): ApiResponse<BasicUserListResp?>

    //获取user-extra
    @Headers("Sign: Sign")
    @POST("Account/getOtherInformationV2")
    suspend fun getUserExtra(@Body request: UserExtraReq): ApiResponse<UserExtraResp?>

    //聊天
    @POST("Conversation/get")
    suspend fun getSingleConversation(@Body request: ConversationRequest): ApiResponse<CreateConversationResponse?>

    //创建聊天会话
    @POST("Conversation/createConversation")
    suspend fun createNewConversation(@Body request: CreatNewConversationRequest): ApiResponse<CreateConversationResponse?>

    /**
     * The body parameter name req_data has no effect on the wire; Retrofit serializes the
     * SendConversationMessageRequest as the whole request body.
     */
    @POST("Conversation/Message/send")
    suspend fun sendConversationMessage(@Body req_data: SendConversationMessageRequest): ApiResponse<BaseResponse?>

    //unmatch
    @POST("Conversation/deleteOnly")
    suspend fun unmatch(@Body request: TargetUidReq): ApiResponse<BaseResponse?>

    /**
     * Posts a TargetUidReq to the Follow path targetaddflow and returns only the generic
     * BaseResponse.
     */
    @POST("Follow/targetaddflow")
    suspend fun targetFlow(@Body request: TargetUidReq): ApiResponse<BaseResponse?>

    /**
     * Unlike most TargetUidReq calls, which return BaseResponse, this one decodes an
     * UnlockConvResponse.
     */
    @POST("Conversation/talent/unlock")
    suspend fun unlock(@Body request: TargetUidReq): ApiResponse<UnlockConvResponse?>

    //更新头像
    @POST("Profile/Pictures/update")
    suspend fun updateProfilePicture(@Body request: UpdateProfilePictureReq): ApiResponse<UpdateProfilePictureResp?>

    //更新资料
    @POST("Profile/update")
    suspend fun updateUserProfile(@Body request: SetMyInfoReq): ApiResponse<SetMyInfoResp?>

    /**
     * Takes a TargetUidReq body and returns a nullable UserResponse from the Conversation path.
     */
    @POST("Conversation/getFakeGirlByLabel")
    suspend fun getFakeGirlByLabel(@Body request: TargetUidReq): ApiResponse<UserResponse?>

    /**
     * The response is declared non-null here, unlike most calls in this interface, which declare
     * nullable payloads.
     */
    @POST("Conversation/PrivateCall/renew")
    suspend fun continuePrivateCall(@Body body: ContinuePrivateCallRequest): ApiResponse<ContinuePrivateCallResponse>

    //提交答案接口
    @POST("Conversation/submitAnswer")
    suspend fun submitAnswer(@Body body: SubmitAnswerRequest): ApiResponse<BaseResponse>

    /**
     * Posts a TalentStartV2Request and returns the generic BaseResponse.
     */
    @POST("Conversation/Message/TalentStartV2")
    suspend fun talentStartV2(@Body body: TalentStartV2Request): ApiResponse<BaseResponse>


    /**
     * Fetches a full URL and decodes the body straight into a list of Gift, without the
     * ApiResponse envelope, so the response must be a bare JSON array.
     */
    @GET
    suspend fun getGiftJson(@Url url: String): List<Gift>

    /**
     * Gifts sent in a conversation return a SendGiftResponse inside the envelope.
     */
    @POST("Conversation/sendGift")
    suspend fun sendConversationGift(@Body body: SendMatchRoomGiftRequest): ApiResponse<SendGiftResponse>

    /**
     * Posts a GetListRequest to the List/all path and decodes a GetListResponse.
     */
    @POST("Conversation/List/all")
    suspend fun getCompleteList(@Body body: GetListRequest): ApiResponse<GetListResponse>

    /**
     * Note the v2 segment in this path; startOfMatch below uses the unversioned MatchRoom path.
     */
    @POST("MatchRoom/v2/endOfMatch")
    suspend fun endOfMatch(@Body body: EndOfMatchRequest): ApiResponse<EndOfMatchResponse>

    //提交给《会员留存方案》的一些用户操作
    @POST("paidRetention/action")
    suspend fun paidRetentionAction(@Body body: PaidRetentionActionReq): ApiResponse<BaseResponse>


    @POST
    suspend fun translate(
        @Body translatorRequest: TranslatorNewRequest,
        @Url url: String = System.getProperty("app.translate.url", "https://api.example/ctranslate/start")
    ): TranslatorNewResult


    /**
     * Posts an UnlockVideoReq to the SecretMedia unlock path and returns an UnlockVideoResp.
     */
    @POST("SecretMedia/unlock")
    suspend fun unlockVideo(@Body body: UnlockVideoReq): ApiResponse<UnlockVideoResp>

    /**
     * Shares the FetchTPListResponse result type with getDiscoverCardList, but takes its own
     * request type and calls the talent recommend path.
     */
    @POST("discover/talent/recommend")
    suspend fun fetchStaggeredCardList(@Body body: FetchStaggeredCardListReq): ApiResponse<FetchTPListResponse>

    //发现页
    @POST("discover/pc_girl/get")
    suspend fun getDiscoverCardList(@Body body: FetchSwipeCardListReq): ApiResponse<FetchTPListResponse>

    /**
     * followMe and myFollow take the same paging body and return CommonList of nullable UserId, so
     * the list may contain null entries.
     */
    @POST("Follow/list/followMe")
    suspend fun followMe(@Body body: CommListByPageReq): ApiResponse<CommonList<UserId?>>

    /**
     * Same paging request and response shape as followMe, against the MyFollow list.
     */
    @POST("Follow/list/MyFollow")
    suspend fun myFollow(@Body body: CommListByPageReq): ApiResponse<CommonList<UserId?>>

    /**
     * Posts a StoriesRequest to the discover stories path and returns a nullable StoriesResp.
     */
    @POST("discover/talent/stories")
    suspend fun stories(@Body body: StoriesRequest): ApiResponse<StoriesResp?>

    /**
     * Posts a PayFiledRequest to the Pay/failed path and returns a nullable BaseResponse.
     */
    @POST("Pay/failed")
    suspend fun payFailed(@Body body: PayFiledRequest): ApiResponse<BaseResponse?>

    /**
     * Starts a match-room session on the unversioned path, while its counterpart endOfMatch posts
     * to the v2 path.
     */
    @POST("MatchRoom/startOfMatch")
    suspend fun startOfMatch(@Body body: StartOfMatchRequest): ApiResponse<StartOfMatchResponse>

}
