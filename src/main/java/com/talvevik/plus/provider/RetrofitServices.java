/*
 * Declares the app's HTTP contract for Retrofit, which builds a proxy that turns each abstract
 * method into one request with a fixed verb and path and converts the response into the declared
 * model. Most callers pass auth per call, usually as an Authorization header string. Some
 * endpoints instead attach a fixed JWT or Bearer header built from the two constants, plus a
 * per-user token header. Return types mix Call, Observable and Completable, so the Retrofit
 * instance needs a JSON converter (Gson types appear) and an RxJava 3 call adapter. No method
 * takes a @Url parameter, so every host comes from the base URL of the Retrofit instance that
 * created the proxy.
 */
package com.talvevik.plus.provider;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talvevik.plus.models.AccountBookmarkList;
import com.talvevik.plus.models.AccountRow;
import com.talvevik.plus.models.AccountWatchHistory;
import com.talvevik.plus.models.AddComment;
import com.talvevik.plus.models.AddToCartSpartanResponse;
import com.talvevik.plus.models.AddToCartWrapperResponse;
import com.talvevik.plus.models.CSTicketSubmitResponse;
import com.talvevik.plus.models.CSTicketTypesResponse;
import com.talvevik.plus.models.CartDescribeListResponse;
import com.talvevik.plus.models.CheckUserSubscribedResponse;
import com.talvevik.plus.models.EventDetailResponse;
import com.talvevik.plus.models.FeedPostLikeUnlikeResponse;
import com.talvevik.plus.models.FetchRaceTypeFilterResponse;
import com.talvevik.plus.models.FilterRaceTypeForWhat;
import com.talvevik.plus.models.LogoutResponse;
import com.talvevik.plus.models.MixedMobilityWorkoutResponse;
import com.talvevik.plus.models.ModularWorkoutCompleteReset;
import com.talvevik.plus.models.ObstacleCarousel;
import com.talvevik.plus.models.ObstacleList;
import com.talvevik.plus.models.ObstacleMoreLiketray;
import com.talvevik.plus.models.ObstaclesDetail;
import com.talvevik.plus.models.PassesList;
import com.talvevik.plus.models.PostComment;
import com.talvevik.plus.models.ProgramMoreLikeTray;
import com.talvevik.plus.models.RaceDetails;
import com.talvevik.plus.models.RaceFilterOptionsResponse;
import com.talvevik.plus.models.RacePrepList;
import com.talvevik.plus.models.RaceTypeDetailResponse;
import com.talvevik.plus.models.ShopDetails;
import com.talvevik.plus.models.SocialAuthResponse;
import com.talvevik.plus.models.SpartanFeedData;
import com.talvevik.plus.models.SpartanHome;
import com.talvevik.plus.models.SpartanUser;
import com.talvevik.plus.models.SpartanVerifyEmailExist;
import com.talvevik.plus.models.StartTrainProgram;
import com.talvevik.plus.models.StripePaymentMethods;
import com.talvevik.plus.models.SubscriptionMeta;
import com.talvevik.plus.models.TrainProgram;
import com.talvevik.plus.models.TrainProgramsDetial;
import com.talvevik.plus.models.TrainStartedProgram;
import com.talvevik.plus.models.TrainWorkoutDetail;
import com.talvevik.plus.models.VideoWatchPost;
import com.talvevik.plus.models.WorkoutDetail;
import com.talvevik.plus.models.WorkoutMoreLikeTray;
import com.talvevik.plus.models.checkout.CartReviewWrapperResponse;
import com.talvevik.plus.models.checkout.CartValidationResponse;
import com.talvevik.plus.models.checkout.CommonResponse;
import com.talvevik.plus.models.checkout.CompleteOrderResponse;
import com.talvevik.plus.models.checkout.DeleteCartResponse;
import com.talvevik.plus.models.checkout.ExpandedCartResponse;
import com.talvevik.plus.models.checkout.PaymentIntentResponseData;
import com.talvevik.plus.models.checkout.UpdateSegment;
import com.talvevik.plus.models.checkout.ValidatePromoCodeResponse;
import com.talvevik.plus.models.events.EventsListTextResponse;
import com.talvevik.plus.models.events.EventsResponse;
import com.talvevik.plus.models.events.PastEventsResponse;
import com.talvevik.plus.models.events.RaceEventDetailResponse;
import com.talvevik.plus.models.events.assignform.GetFormFields;
import com.talvevik.plus.models.events.assignform.OpenCageResponse;
import com.talvevik.plus.models.events.team.CreateTeamResponse;
import com.talvevik.plus.models.events.team.MyTeamsResponse;
import com.talvevik.plus.models.events.team.SearchTeamResponse;
import com.talvevik.plus.models.modular_v2.GetFilterResp;
import com.talvevik.plus.models.modular_v2.SearchResultResp;
import com.talvevik.plus.models.modular_v2.SearchSuggestions;
import com.talvevik.plus.models.modular_v2.ViewAllResp;
import com.talvevik.plus.models.raceResult.RaceResults;
import com.talvevik.plus.models.raceResult.ReceResultDetails;
import com.talvevik.plus.provider.models.AddToList;
import com.talvevik.plus.provider.models.FriendDetailModel;
import com.talvevik.plus.provider.models.FriendRequest;
import com.talvevik.plus.provider.models.Friends;
import com.talvevik.plus.provider.models.FriendsInteractiveClasses;
import com.talvevik.plus.provider.models.FriendsOrNot;
import com.talvevik.plus.provider.models.FriendsRecentClasses;
import com.talvevik.plus.provider.models.GenericArrayResult;
import com.talvevik.plus.provider.models.GetImageLimitForPost;
import com.talvevik.plus.provider.models.InviteFrdTxt;
import com.talvevik.plus.provider.models.InviteFriend;
import com.talvevik.plus.provider.models.Profile;
import com.talvevik.plus.provider.models.RaceCategoryWrapperData;
import com.talvevik.plus.provider.models.RacesCategory;
import com.talvevik.plus.provider.models.RacesResponse;
import com.talvevik.plus.provider.models.UploadImage;
import com.talvevik.plus.provider.models.UserLogin;
import com.talvevik.plus.provider.models.searchFriends.SearchFriends;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit validates each method's annotations when that method is first invoked, so an illegal
 * combination fails at the call site rather than at create time. Paths starting with "/" resolve
 * from the base URL's host root, while paths without it append to the base URL's path.
 */
public interface RetrofitServices {
    String TOKEN = "YOUR_API_TOKEN";
    /**
     * Serves as both the value after "JWT " in several Authorization headers and the value of the
     * Imp-Apg header used at sign-in.
     */
    String ImpApg = "YOUR_API_TOKEN";

    /**
     * The path has no leading slash, so it resolves under the base URL's path. Auth is sent as a
     * "token" header rather than Authorization.
     */
    @GET("api/races/categories")
    Call<RacesCategory> getRacesCategory(@Header("token") String token);

    /**
     * A form-encoded request must carry at least one form field, so an empty map fails at request
     * time. The boxed developer flag is sent as "true" or "false", and a null value omits the
     * header entirely.
     */
    @FormUrlEncoded
    @POST("/spartan/v1/api/getToken")
    Call<Object> getHeaderToken(@Header("developer") Boolean developer, @FieldMap HashMap<String, String> map);

    /**
     * The fixed JWT header is sent together with the plan and store query values. A null plan or
     * store drops that query parameter instead of sending an empty one.
     */
    @GET("/spartan/v1/subscription/plan/meta?")
    @Headers("Authorization: JWT " + ImpApg)
    Call<GenericArrayResult.Response<SubscriptionMeta>> getMySubscriptionImages(@Query("plan") String plan, @Query("store") String store);

    /**
     * Sends two credentials at once: the static JWT Authorization header and the caller's user
     * token in a separate "token" header.
     */
    @GET("/spartan/v1/get-image-limit-for-post")
    @Headers("Authorization: JWT " + ImpApg)
    Observable<GetImageLimitForPost> getImageLimitForPost(@Header("token") String token);

    @Multipart
    @POST("spartan/v1/uploadimage-to-s3")
    Observable<UploadImage> uploadImagestoS3(@Header("Authorization") String AuthId, @Part MultipartBody.Part imagePart);

    /**
     * The two menu methods differ only in the fixed query string. This one sends none, while the
     * tablet variant always appends android_tablet=true.
     */
    @GET("/spartan/v2/get-menu?")
    @Headers("Authorization: JWT " + ImpApg)
    Call<GenericArrayResult.Response<AccountRow>> getMoreMenuOptions(@Header("token") String token);

    /**
     * The query is part of the relative URL, so callers cannot turn it off. To get the phone menu,
     * call getMoreMenuOptions instead.
     */
    @GET("/spartan/v2/get-menu?android_tablet=true")
    @Headers("Authorization: JWT " + ImpApg)
    Call<GenericArrayResult.Response<AccountRow>> getMoreMenuOptionsTablet(@Header("token") String token);

    /**
     * Entries in the header map are added alongside the fixed Bearer Authorization header rather
     * than replacing it. A null key or value in the map makes Retrofit throw before sending, and
     * the body map is serialized as JSON.
     */
    @POST("/spartan/v1/user/fetch-ephemeral-key")
    @Headers("Authorization: Bearer " + TOKEN)
    Call<Object> fetchEphemeralKey(@HeaderMap HashMap<String, Object> headers, @Body HashMap<String, String> map);

    /**
     * Form fields come from the map. A null value there throws before the request is built, and an
     * empty map fails because form encoding needs at least one field.
     */
    @FormUrlEncoded
    @POST("customers")
    @Headers("Authorization: Bearer " + TOKEN)
    Call<Object> createCustomer(@FieldMap HashMap<String, String> map);

    /**
     * Unlike fetchEphemeralKey, both the Authorization and Stripe-Version headers are supplied by
     * the caller per request. The map is sent as form fields on the relative path.
     */
    @FormUrlEncoded
    @POST("user/fetch-ephemeral-key")
    Call<Object> createEphemeralKey(@Header("Authorization") String auth, @Header("Stripe-Version") String version, @FieldMap HashMap<String, String> map);

    /**
     * Each map value is sent as its string form, for example an Integer 1500 becomes amount=1500.
     * Nested maps are not expanded into sub-fields.
     */
    @FormUrlEncoded
    @POST("payment_intents")
    Call<Object> createPaymentIntent(@Header("Authorization") String auth, @FieldMap HashMap<String, Object> map);

    /**
     * The two boolean flags are always sent because they are primitives, for example
     * friendsOnly=true&myPost=false.
     */
    @GET("spartan/v1/get-community-feed")
    Call<SpartanFeedData> getSpartanFeedData(@Header("Authorization") String authorization, @Query("friendsOnly") boolean isFriends, @Query("myPost") boolean isMyPost);

    /**
     * The three program-detail methods share one endpoint and response type. This one selects by
     * id, and the other two select by permaLink.
     */
    @GET("spartan/v1/programs/get-programs")
    Call<TrainProgramsDetial> getTrainProgramDetail(@Header("Authorization") String AuthId, @Query("id") String id);

    /**
     * Builds exactly the same request as getTrainProgramDetailUsingParamLink. The same permaLink
     * gives the same URL from either method.
     */
    @GET("spartan/v1/programs/get-programs")
    Call<TrainProgramsDetial> getTrainProgramDetailWithPermaLink(@Header("Authorization") String AuthId, @Query("permaLink") String permaLink);

    /**
     * Sends the permaLink query to the same program endpoint as the method above.
     */
    @GET("spartan/v1/programs/get-programs")
    Call<TrainProgramsDetial> getTrainProgramDetailUsingParamLink(@Header("Authorization") String AuthId, @Query("permaLink") String permaLink);

    /**
     * Related programs are looked up under the programId query name, not id.
     */
    @GET("spartan/v1/programs/get-related-programs")
    Call<ProgramMoreLikeTray> getProgramDetailMoreTray(@Header("Authorization") String AuthId, @Query("programId") String id);

    /**
     * Workout detail by id. The permaLink variant below hits the same videos endpoint.
     */
    @GET("spartan/v1/videos/get-videos")
    Call<TrainWorkoutDetail> getTrainWorkoutDetail(@Header("Authorization") String AuthId, @Query("id") String id);

    /**
     * Same endpoint as getTrainWorkoutDetail, keyed by permaLink instead of id.
     */
    @GET("spartan/v1/videos/get-videos")
    Call<TrainWorkoutDetail> getTrainWorkoutDetailWithPermaLink(@Header("Authorization") String AuthId, @Query("permaLink") String permaLink);

    /**
     * Related videos are keyed by the video id under the query name id.
     */
    @GET("spartan/v1/videos/get-related-videos")
    Call<WorkoutMoreLikeTray> getWorkoutDetailMoreTray(@Header("Authorization") String AuthId, @Query("id") String id);

    /**
     * Paging values are primitives, so both are always sent. For example offset 20 and limit 10
     * give offset=20&limit=10.
     */
    @GET("spartan/v1/get-mobility-workouts")
    Call<MixedMobilityWorkoutResponse> getMobilityList(@Header("Authorization") String AuthId, @Query("offset") int offset, @Query("limit") int limit);

    /**
     * List mode of the modularworkouts endpoint. The two methods after it reuse the same path for
     * detail lookups with different queries and a different response model.
     */
    @GET("/spartan/v1/modularworkouts")
    Call<MixedMobilityWorkoutResponse> getWorkOutList(@Header("Authorization") String AuthId, @Query("offset") int offset, @Query("limit") int limit);

    /**
     * A null programId drops that parameter, so the request is keyed by id alone.
     */
    @GET("/spartan/v1/modularworkouts")
    Call<WorkoutDetail> getWorkoutDetail(@Header("Authorization") String AuthId, @Query("id") String id, @Query("programId") String programId);

    /**
     * Detail lookup on the same path, keyed only by permaLink.
     */
    @GET("/spartan/v1/modularworkouts")
    Call<WorkoutDetail> getWorkoutDetailWithPermaLink(@Header("Authorization") String AuthId, @Query("permaLink") String permaLink);

    /**
     * Adds a type filter to the offset and limit paging. A null type omits the filter.
     */
    @GET("/spartan/v1/get-all-mobility-workouts")
    Call<MixedMobilityWorkoutResponse> getAllMixedMobilityWorkout(@Header("Authorization") String AuthId, @Query("type") String type, @Query("offset") int offset, @Query("limit") int limit);

    /**
     * isRacePrep is boxed, so null leaves it out of the query while limit and offset are always
     * present. This reuses the videos endpoint with a race-prep filter.
     */
    @GET("spartan/v1/videos/get-videos")
    Call<RacePrepList> getRacePrepList(@Header("Authorization") String AuthId, @Query("isRacePrep") Boolean isRacePrep, @Query("limit") int limit, @Query("offset") int offset);

    /**
     * The map is serialized as a JSON object, and its keys become the body's field names exactly
     * as written.
     */
    @POST("spartan/v1/user/bookmark-video")
    Call<StartTrainProgram> UpdateTrainBookMarkList(@Header("Authorization") String AuthId, @Body HashMap<String, Object> map);

    /**
     * The reset and complete block calls below share one response model and differ only in path.
     * Which block is affected is set by the JSON body.
     */
    @POST("spartan/v1/reset-workout-block")
    Call<ModularWorkoutCompleteReset> resetWorkoutBlock(@Header("Authorization") String AuthId, @Body HashMap<String, Object> map);

    /**
     * Same body handling as resetWorkoutBlock, on the complete-block path.
     */
    @POST("spartan/v1/user/complete-block-workout")
    Call<ModularWorkoutCompleteReset> completeWorkoutBlock(@Header("Authorization") String AuthId, @Body HashMap<String, Object> map);

    /**
     * Resets history rather than a single block, using the same JSON-body pattern.
     */
    @POST("spartan/v1/reset-workout-history")
    Call<ModularWorkoutCompleteReset> resetWorkoutHistory(@Header("Authorization") String AuthId, @Body HashMap<String, Object> map);

    /**
     * Marks a whole workout complete, with the JSON body shaped by the caller's map.
     */
    @POST("spartan/v1/user/mark-workout-as-complete")
    Call<ModularWorkoutCompleteReset> markWorkoutAsComplete(@Header("Authorization") String AuthId, @Body HashMap<String, Object> map);

    /**
     * Like state is sent in the JSON body. The response reuses the StartTrainProgram model.
     */
    @POST("spartan/v1/user/like-class")
    Call<StartTrainProgram> UpdateTrainWorkoutLike(@Header("Authorization") String AuthId, @Body HashMap<String, Object> map);

    /**
     * Stop and start take String-only maps, so every body value is sent as a JSON string.
     */
    @POST("spartan/v1/user/stop-program")
    Call<StartTrainProgram> StopTrainProgram(@Header("Authorization") String AuthId, @Body HashMap<String, String> map);

    /**
     * Same shape as StopTrainProgram on the start path.
     */
    @POST("spartan/v1/user/start-program")
    Call<StartTrainProgram> startTrainProgram(@Header("Authorization") String AuthId, @Body HashMap<String, String> map);

    /**
     * A plain authorized GET with no parameters, parsed into AccountBookmarkList.
     */
    @GET("spartan/v1/user/get-bookmarked-workouts")
    Call<AccountBookmarkList> getAccountBookmarkList(@Header("Authorization") String AuthId);

    /**
     * A plain authorized GET with no parameters, parsed into AccountWatchHistory.
     */
    @GET("spartan/v1/user/get-watch-history")
    Call<AccountWatchHistory> getAccountWatchHistory(@Header("Authorization") String AuthId);

    /**
     * Playback duration goes in the JSON body. The result is parsed with the shared
     * StartTrainProgram model.
     */
    @POST("spartan/v1/user/watch-history-vod")
    Call<StartTrainProgram> UpdateTrainVideoDuration(@Header("Authorization") String AuthId, @Body HashMap<String, Object> map);

    /**
     * PATCH with form fields. Map values are sent as their toString form, and a null value throws
     * before sending.
     */
    @FormUrlEncoded
    @PATCH("/account/athlete_users")
    Call<SpartanUser> callAthleteUpdateDetail(@Header("Authorization") String auth, @FieldMap HashMap<String, Object> map);

    /**
     * The cart token travels as a query parameter while the item data goes in the JSON body. The
     * relative "cart" path resolves under the base URL's path.
     */
    @PATCH("cart")
    Call<AddToCartSpartanResponse> addToCartSpartanApi(@Header("Authorization") String AuthId,
                                                       @Query("token") String token,
                                                       @Body HashMap<String, Object> map);

    @DELETE("/cart")
    Call<DeleteCartResponse> callDeleteCartApi(@Header("Authorization") String AuthId,
                                               @Query("token") String token);

    /**
     * Reads the same relative cart resource that addToCartSpartanApi patches.
     */
    @GET("cart")
    Call<AddToCartSpartanResponse> callGetCartListSpartanApi(@Header("Authorization") String AuthId,
                                                             @Query("token") String token);

    /**
     * country_code is a query value sent alongside the JSON body describing the order.
     */
    @POST("account/checkout/orders/describe")
    Call<CartDescribeListResponse> callDescribeCartSpartanApi(@Header("Authorization") String AuthId,
                                                              @Query("country_code") String country_code,
                                                              @Body HashMap<String, Object> map);

    /**
     * Each id becomes its own repeated query parameter in argument order. For example ids 3 and 7
     * produce two ticket_type_ids[] entries, and calling with no ids sends none.
     */
    @GET("/account/checkout/orders")
    Call<ExpandedCartResponse> checkoutGetExtendedCartDetails(@Header("Authorization") String auth,
                                                              @Query("country_code") String country_code,
                                                              @Query("ticket_type_ids[]") int... ticket_type_ids);

    /**
     * Payment methods are looked up by the customer id in the stripeCustomerId query.
     */
    @GET("/mobile_app/checkout/orders/stripe_payment_methods")
    Call<StripePaymentMethods> checkoutGetPaymentMethods(@Header("Authorization") String auth, @Query("stripeCustomerId") String stripeCustomerId);

    /**
     * The order id fills the {orderID} segment and is URL-encoded. A null order id makes Retrofit
     * throw instead of sending.
     */
    @POST("/mobile_app/checkout/orders/{orderID}/complete")
    Call<CompleteOrderResponse> completedPayment(@Header("Authorization") String auth, @Path("orderID") String orderID, @Query("country_code") String country_code, @Body HashMap<String, Object> map);

    /**
     * Validation sends the cart as a JSON body, with country_code as a query value.
     */
    @POST("/mobile_app/checkout/orders/validate")
    Call<CartValidationResponse> checkoutValidateCartItems(@Header("Authorization") String auth, @Query("country_code") String country_code, @Body HashMap<String, Object> map);

    /**
     * The response model carries the payment-intent data returned when the order is created.
     */
    @POST("/mobile_app/checkout/orders")
    Call<PaymentIntentResponseData> checkoutOrdersAndGetPaymentIntent(@Header("Authorization") String auth, @Query("country_code") String country_code, @Body HashMap<String, Object> map);

    /**
     * A GET with both values in the query, so the promo code appears in the URL.
     */
    @GET("/mobile_app/checkout/orders/validate_promo_code")
    Call<ValidatePromoCodeResponse> validatePromoCode(@Header("Authorization") String auth, @Query("country_code") String country_code, @Query("promo_code") String promo_code);

    /**
     * This method and callUnLikeFeedApi build identical requests, with the same path, verb and
     * feedId query. Nothing in the request itself distinguishes like from unlike.
     */
    @POST("spartan/v1/like-feed")
    Call<FeedPostLikeUnlikeResponse> callFeedLikeApi(@Header("Authorization") String auth, @Query("feedId") String id);

    /**
     * Same request shape as callFeedLikeApi.
     */
    @POST("spartan/v1/like-feed")
    Call<FeedPostLikeUnlikeResponse> callUnLikeFeedApi(@Header("Authorization") String auth, @Query("feedId") String id);

    /**
     * Fetches race types from the v4 API and parses them into the wrapper model.
     */
    @GET("/spartan/v4/race-types")
    Call<RaceCategoryWrapperData> getRacesCategoryWrapperApi(@Header("Authorization") String AuthId);

    /**
     * The first of two overloads on the same endpoint. This one never sends isClaimed.
     */
    @GET("spartan/v4/events-details")
    Call<EventDetailResponse> getEventDetailFromRaceStatus(
            @Header("Authorization") String AuthId,
            @Query("eventId") String eventId,
            @Query("walletType") String walletType);

    /**
     * Always adds isClaimed, because a primitive boolean cannot be omitted.
     */
    @GET("spartan/v4/events-details")
    Call<EventDetailResponse> getEventDetailFromRaceStatus(
            @Header("Authorization") String AuthId,
            @Query("eventId") String eventId,
            @Query("walletType") String walletType, @Query("isClaimed") boolean isClaimed);

    /**
     * A null locale drops the parameter from the query.
     */
    @GET("spartan/v4/race-details")
    Call<RaceDetails> getRaceDetail(@Header("Authorization") String auth, @Query("id") String ID, @Query("locale") String locale);

    /**
     * Race type detail, selected by the type and locale query values.
     */
    @GET("spartan/v4/race-type-detail")
    Call<RaceTypeDetailResponse> getRaceTypeDetail(@Header("Authorization") String auth, @Query("type") String type, @Query("locale") String locale);

    /**
     * The cart token goes into the URL path, not the query, so a null tokenId throws.
     */
    @POST("/spartan/v4/add-to-cart/{tokenId}")
    Call<AddToCartWrapperResponse> addToCartWrapperApi(@Header("Authorization") String auth, @Path("tokenId") String tokenId, @Body HashMap<String, Object> map);

    /**
     * Returns raw JSON as JsonElement instead of a model. The fixed Authorization header uses the
     * TOKEN constant, and the user token travels in its own header.
     */
    @PUT("/spartan/v1/user/subscription/{customerId}")
    @Headers("Authorization: JWT " + TOKEN)
    Call<JsonElement> purchaseMade(@Header("token") String token, @Path("customerId") String id);

    /**
     * Writes privacy settings from the JSON map. The result uses the same Profile.Response model
     * as getMyPrivacy.
     */
    @POST("/spartan/v1/user/update-user")
    Call<Profile.Response> updateMyPrivacy(@Header("Authorization") String auth, @Body HashMap<String, Object> map);

    /**
     * The path value is encoded as a single segment, so slashes are escaped. For example "a/b"
     * becomes a%2Fb and does not form two segments.
     */
    @GET("/spartan/v1/{path}")
    Call<InviteFrdTxt.Response> getInviteFrdText(@Header("Authorization") String auth, @Path("path") String path);

    /**
     * Parameter order does not matter to Retrofit. Here the query comes before the header.
     */
    @GET("/spartan/v4/events/get-event-screen-details")
    Observable<RaceEventDetailResponse> callEventDetailApi(@Query("id") String id, @Header("Authorization") String auth);

    /**
     * Reads the privacy settings that updateMyPrivacy writes.
     */
    @GET("/spartan/v1/user/get-user-privacy")
    Call<Profile.Response> getMyPrivacy(@Header("Authorization") String auth);

    /**
     * The response type is written fully qualified because the imported retrofit2.Response would
     * otherwise shadow it.
     */
    @POST("spartan/v1/create-post")
    Observable<com.talvevik.plus.provider.models.Response> createPost(@Header("Authorization") String auth, @Body HashMap<String, Object> map);

    /**
     * String-only map, so every body value is sent as a JSON string.
     */
    @POST("spartan/v1/delete-post")
    Observable<com.talvevik.plus.provider.models.Response> deletePost(@Header("Authorization") String auth, @Body HashMap<String, String> map);

    /**
     * Uses PUT rather than POST, with a JSON body and the same fully qualified response model.
     */
    @PUT("spartan/v1/edit-post")
    Observable<com.talvevik.plus.provider.models.Response> editPost(@Header("Authorization") String auth, @Body HashMap<String, Object> map);

    /**
     * The comment calls below share the AddComment model for adding, editing, disabling replies
     * and deleting.
     */
    @POST("/spartan/v1/add-comment")
    Observable<AddComment> postAddComment(@Header("Authorization") String auth, @Body HashMap<String, Object> map);

    /**
     * The static JWT header and the dynamic token header are both attached, whatever order the
     * annotations appear in.
     */
    @Headers("Authorization: JWT " + ImpApg)
    @POST("/spartan/v1/user/watch")
    Call<VideoWatchPost> postVideoDuration(@Header("token") String token, @Body HashMap<String, Object> map);

    /**
     * Edits a comment using a JSON body, in the same pattern as postAddComment.
     */
    @PUT("/spartan/v1/edit-comment")
    Observable<AddComment> postEditComment(@Header("Authorization") String auth, @Body HashMap<String, Object> map);

    @PUT("/spartan/v1/post/turn-off-reply")
    @Headers("Authorization: JWT " + ImpApg)
    Observable<AddComment> turnOfReply(@Header("token") String token, @Query("postId") String postId);

    /**
     * Deletion is a POST with a JSON body rather than a DELETE.
     */
    @POST("/spartan/v1/delete-comment")
    Observable<AddComment> postDeleteComment(@Header("Authorization") String auth, @Body HashMap<String, Object> map);

    /**
     * Authenticated with the fixed JWT plus the user token. The liked users are parsed with the
     * SearchFriends model.
     */
    @GET("spartan/v1/community/post/get-liked-users")
    @Headers("Authorization: JWT " + ImpApg)
    Observable<SearchFriends> getLikedUsers(
            @Header("token") String token,
            @Query("id") String id);

    /**
     * The only method with no auth header. The key travels in the query, and the absolute path
     * resolves from the base URL's host.
     */
    @GET("/geocode/v1/json")
    Observable<OpenCageResponse> getAddressSuggestions(@Query("q") String q, @Query("key") String key);

    /**
     * The post id is sent as a query value on a GET.
     */
    @GET("spartan/v1/get-post-detail")
    Observable<PostComment> getPostDetail(@Header("Authorization") String auth, @Query("postId") String postId);

    /**
     * The body is a typed request object rather than a map, so its fields are fixed by that class.
     */
    @POST("/spartan/v1/user/bookmark-workout")
    Call<AddToList> addToSpartanList(@Header("Authorization") String auth, @Body AddToList.AddToListRequest addToListRequest);

    /**
     * Shares the AddToList response with addToSpartanList but takes the like-specific request
     * type.
     */
    @POST("/spartan/v1/user/like-workout")
    Call<AddToList> addToSpartanLike(@Header("Authorization") String auth, @Body AddToList.AddToLikeRequest addToLikeRequest);

    /**
     * Takes a Map rather than a HashMap, so any Map implementation can be passed as the JSON body.
     */
    @POST("/spartan/v2/get-filter-values")
    Observable<GetFilterResp> getFilterResponse(@Header("Authorization") String authorization,  @Body Map<String, Object> map);

    /**
     * Combines query paging with a JSON filter body. The keyword, offset and limit go in the URL,
     * and the filters go in the body.
     */
    @POST("/spartan/v1/search/view-all")
    Observable<ViewAllResp> getViewAllSearchResult(@Header("Authorization") String authorization, @Query("keyword") String keyword, @Query("offset") int offset, @Query("limit") int limit, @Body Map<String, Object> map);

    /**
     * The keyword is sent in the query and the filter map as the JSON body.
     */
    @POST("/spartan/v1/search")
    Observable<SearchResultResp> getSearchResult(@Header("Authorization") String authorization,  @Query("keyword") String keyword, @Body Map<String, Object> map);

    /**
     * Suggestions use the keyword alone, with no body.
     */
    @GET("/spartan/v1/get-search-suggestions")
    Observable<SearchSuggestions> getSearchSuggestions(@Header("Authorization") String authorization,  @Query("keyword") String keyword);



    /*RACE PREP*/
    @GET("spartan/v1/obstacles/get-obstacles-carousel")
    Call<ObstacleCarousel> getObstaclesCarousel(@Header("Authorization") String authorization);


    /**
     * Related obstacles are looked up by obstacleId. The next method reaches the same tray by
     * permaLink.
     */
    @GET("spartan/v1/obstacles/get-obstacles-tray")
    Call<ObstacleMoreLiketray> getObstacleDetailMoreTray(@Header("Authorization") String authorization, @Query("obstacleId") String id);

    /**
     * Same endpoint as getObstacleDetailMoreTray, keyed by permaLink.
     */
    @GET("spartan/v1/obstacles/get-obstacles-tray")
    Call<ObstacleMoreLiketray> getObstacleDetailMoreTrayWithPermaLink(@Header("Authorization") String authorization, @Query("permaLink") String permaLink);


    /**
     * The three get-obstacles methods share one path. Paging returns ObstacleList, while an id or
     * permaLink returns ObstaclesDetail.
     */
    @GET("spartan/v1/obstacles/get-obstacles")
    Call<ObstacleList> getObstaclesList(@Header("Authorization") String authorization, @Query("offset") int offset, @Query("limit") int limit);


    /**
     * Detail mode of the shared obstacles endpoint, selected by id.
     */
    @GET("spartan/v1/obstacles/get-obstacles")
    Call<ObstaclesDetail> getObstaclesDetail(@Header("Authorization") String authorization, @Query("id") String id);


    /**
     * Detail mode of the shared obstacles endpoint, selected by permaLink.
     */
    @GET("spartan/v1/obstacles/get-obstacles")
    Call<ObstaclesDetail> getObstaclesDetailWithPermaLink(@Header("Authorization") String authorization, @Query("permaLink") String permaLink);


    /**
     * Both paging values are always sent because they are primitives.
     */
    @GET("spartan/v1/videos/get-mobility-videos")
    Call<MixedMobilityWorkoutResponse> getFollowAlongMobilityList(@Header("Authorization") String AuthId, @Query("offset") int offset, @Query("limit") int limit);


    /**
     * Reaches the same videos endpoint as getTrainWorkoutDetail, but with only paging parameters
     * and a different response model.
     */
    @GET("/spartan/v1/videos/get-videos")
    Call<MixedMobilityWorkoutResponse> getFollowAlongWorkOutList(@Header("Authorization") String AuthId, @Query("offset") int offset, @Query("limit") int limit);

    /**
     * Recent classes are requested per friend through the friendId query.
     */
    @GET("/spartan/v1/friend/get-friend-recent-classes")
    Call<FriendsRecentClasses.Response> GetFriendsRecentClasses(@Header("Authorization") String auth, @Query("friendId") String friendId);

    /**
     * The caller's time zone string is passed as given in the query.
     */
    @GET("/spartan/v1/friend/get-interactiveclasses-booked-by-friends")
    Call<FriendsInteractiveClasses.Response> GetFriendsInteractive(@Header("Authorization") String auth, @Query("timeZone") String timeZone);

    /**
     * Takes a friend's id and returns that friend's own friends.
     */
    @GET("/spartan/v1/friend/get-friends-of-friend")
    Call<Friends.Response> GetFriendsOfFriends(@Header("Authorization") String auth, @Query("friendId") String friendId);

    /**
     * Friend detail, selected by the friendId query.
     */
    @GET("/spartan/v1/friend/get-friend-detail")
    Call<FriendDetailModel.Response> GetFriendDetail(@Header("Authorization") String auth, @Query("friendId") String friendId);

    /**
     * The invite is a typed request body, and the result uses the InviteFriend model itself.
     */
    @POST("/spartan/v1/friend/invite-friends-to-interactive")
    Call<InviteFriend> InviteFriendForInteractive(@Header("Authorization") String auth, @Body InviteFriend.Request request);

    /**
     * Auth comes after the keyword here. The order of parameters does not affect the request.
     */
    @GET("/spartan/v1/friend/search-friends")
    Call<Friends.Response> SearchFriends(@Query("keyword") String keyword, @Header("Authorization") String auth);

    /**
     * Default and full friend lists share the Friends.Response model with the methods around them.
     */
    @GET("/spartan/v1/get-default-friends")
    Call<Friends.Response> GetDefaultFriends(@Header("Authorization") String auth);

    /**
     * Full friend list, with no parameters beyond auth.
     */
    @GET("/spartan/v1/get-friends")
    Call<Friends.Response> GetAllFriends(@Header("Authorization") String auth);

    /**
     * Selects the friend list by the one encoded segment after friend/.
     */
    @GET("/spartan/v1/friend/{path}")
    Call<Friends.Response> GetFriends(@Path("path") String pathUrl, @Header("Authorization") String auth);


    /**
     * The operation is chosen by the single encoded path segment. A value containing "/" is
     * escaped rather than split into segments.
     */
    @POST("/spartan/v1/{path}")
    Call<FriendRequest> FriendRequest(@Path("path") String pathUrl, @Header("Authorization") String auth, @Query("friendId") String friendId);

    /**
     * POST with only a query value, so the request body is empty.
     */
    @POST("/spartan/v1/friend/revoke-request")
    Call<FriendRequest> revokeFriendRequest(@Header("Authorization") String auth, @Query("friendId") String friendId);

    /**
     * Signs out using a "token" header and not Authorization.
     */
    @DELETE("/auth/athlete_users/sign_out")
    Call<LogoutResponse> spartanSignOut(
            @Header("token") String Token);


    /**
     * Plain authorized GET, parsed into CheckUserSubscribedResponse.
     */
    @GET("spartan/v1/user/check-subscription")
    Call<CheckUserSubscribedResponse> checkIsUserSubscribed(@Header("Authorization") String AuthId);

    /**
     * Login carries the fixed Imp-Apg header and no Authorization, since a user token does not
     * exist yet.
     */
    @POST("/auth/athlete_users/sign_in")
    @Headers("Imp-Apg:" + ImpApg)
    Call<SpartanUser> authSpartanUserLogin(@Body UserLogin.AthleteUserRequest userLogin);

    /**
     * The same endpoint as getAthleteUserDetail, wrapped as an Observable. Because of the leading
     * slash it resolves from the host root.
     */
    @GET("/auth/athlete_users")
    Observable<SpartanUser> authSpartanUserDetails(@Header("Authorization") String AuthId);

    /**
     * Has no leading slash, so it resolves under the base URL's path unlike
     * authSpartanUserDetails.
     */
    @GET("auth/athlete_users")
    Call<SpartanUser> getAthleteUserDetail(@Header("Authorization") String AuthId);

    /**
     * Account creation sends the typed request as JSON, with no auth header.
     */
    @POST("/auth/athlete_users")
    Call<SpartanUser> authSpartanCreateUser(@Body UserLogin.CreateAthleteUserRequest userLogin);

    /**
     * The Google and Facebook sign-in calls share one body and header shape and differ only in
     * path.
     */
    @POST("/auth/athlete_users/mobile_app/google_oauth2")
    Call<SocialAuthResponse> authUserWithGoogleAuth2(@Header("token") String token, @Body HashMap<String, Object> map);

    /**
     * Same shape as authUserWithGoogleAuth2, on the Facebook path.
     */
    @POST("/auth/athlete_users/mobile_app/facebook")
    Call<SocialAuthResponse> authUserWithFacebook(@Header("token") String token, @Body HashMap<String, Object> map);

    /**
     * A POST with only a query value, so the email sits in the URL and the body is empty.
     */
    @POST("auth/athlete_users/exists")
    Call<SpartanVerifyEmailExist> authSpartanVerifyEmailExist(@Query("email") String email);

    /**
     * Plain authorized GET, emitted through an Observable.
     */
    @GET("/spartan/v4/events/get-events-list-text")
    Observable<EventsListTextResponse> callEventsListTextApi(@Header("Authorization") String auth);

    /**
     * Plain authorized GET for the upcoming events list.
     */
    @GET("/mobile_app/events")
    Observable<EventsResponse> callUpcomingEventsListApi(@Header("Authorization") String auth);

    /**
     * Filter options are localized through the locale query value.
     */
    @GET("/spartan/v4/regions-race-count")
    Observable<RaceFilterOptionsResponse> callRaceFilterOptionsApi(@Header("Authorization") String auth, @Query("locale") String locale);

    /**
     * page and per_page are always sent. For example page 2 with 20 per page asks for the second
     * block of 20.
     */
    @GET("/spartan/v4/events/past-events")
    Observable<PastEventsResponse> callPastEventsListApi(@Query("page") int page, @Query("per_page") int perPage, @Header("Authorization") String auth);

    /**
     * Plain authorized GET for race results.
     */
    @GET("/spartan/v4/race-result")
    Observable<RaceResults> raceResults(@Header("Authorization") String auth);

    /**
     * Every filter goes in the JSON body. An empty map sends an empty object.
     */
    @POST("/spartan/v4/race-lists")
    Observable<RacesResponse> callRacesListWrapperApiWithAllFilter(@Header("Authorization") String AuthId, @Body HashMap<String, Object> filterMap);

    /**
     * The numeric id is written straight into the path, so 42 yields /spartan/v4/race-result/42.
     */
    @GET("/spartan/v4/race-result/{id}")
    Call<ReceResultDetails> raceResultDetails(@Path("id") int id, @Header("Authorization") String auth);

    /**
     * The ticket fields are sent as a JSON body.
     */
    @POST("spartan/v1/submit-ticket")
    Call<CSTicketSubmitResponse> callSubmitTicket(@Header("Authorization") String auth, @Body HashMap<String, Object> map);

    /**
     * Plain authorized GET for the support ticket types.
     */
    @GET("spartan/v1/get-ticket-types")
    Call<CSTicketTypesResponse> getCustomerSupportTicketTypes(@Header("Authorization") String authorization);

    /**
     * A null barcodeId or type leaves that parameter out of the query.
     */
    @GET("/spartan/v4/events/get-form-fields")
    Observable<GetFormFields> callFormFieldApi(@Query("eventId") String eventId, @Query("barcodeId") String barcodeId, @Query("type") String type, @Header("Authorization") String auth);

    /**
     * Plain authorized GET for the race-type filter list.
     */
    @GET("/spartan/v1/programs/get-racetypes-for-filter")
    Call<FetchRaceTypeFilterResponse> fetchRaceTypeFilterList(@Header("Authorization") String AuthId);

    /**
     * Plain authorized GET for the shop page details.
     */
    @GET("spartan/v4/pages/spartan-shop")
    Call<ShopDetails> getShopDetail(@Header("Authorization") String AuthId);

    /**
     * Plain authorized GET for the event categories used as the "what" filter.
     */
    @GET("spartan/v4/event-categories")
    Observable<FilterRaceTypeForWhat> getWhatFilterRaceType(@Header("Authorization") String AuthId);

    /**
     * Parsed as a raw JsonObject, so the caller reads its fields by name.
     */
    @GET("/spartan/v4/events/get-saved-athletes")
    Observable<JsonObject> getSavedFormFieldsDetails(@Query("id") int id, @Header("Authorization") String auth);

    /**
     * Plain authorized GET for the home page, from the v5 API.
     */
    @GET("/spartan/v5/pages/spartan-home")
    Call<SpartanHome> getSpartanHomeDetails(@Header("Authorization") String AuthId);

    /**
     * Plain authorized GET for the programs the user has started.
     */
    @GET("/spartan/v1/programs/get-started-programs")
    Call<TrainStartedProgram> getStartedPrograms(@Header("Authorization") String AuthId);

    /**
     * The program list comes from the v2 path, while program detail uses v1.
     */
    @GET("spartan/v2/programs/get-programs")
    Call<TrainProgram> getTrainProgramList(@Header("Authorization") String AuthId);

    /**
     * Passes are localized through the locale query value.
     */
    @GET("spartan/v4/passes")
    Call<PassesList> getPassesData(@Header("Authorization") String AuthId, @Query("locale") String locale);

    /**
     * Reactive version of SearchFriends, with the keyword as a query value.
     */
    @GET("spartan/v1/friend/search-friends")
    Observable<SearchFriends> getSearchFriends(@Header("Authorization") String AuthId, @Query("keyword") String keyword);

    /**
     * Looks up friendship status by the friendId query.
     */
    @GET("spartan/v1/friend/check-if-friend")
    Call<FriendsOrNot> getFriendStatus(@Header("Authorization") String AuthId, @Query("friendId") String friendId);

    /**
     * Wrapping the body in Response means non-2xx replies arrive as ordinary values with their
     * status code, instead of as an error on the stream.
     */
    @DELETE("/mobile_app/tickets/{barcode}/remove_team")
    Observable<Response<CommonResponse>> callLeaveTeamApi(@Header("Authorization") String auth,
                                                 @Path("barcode") String barcode);

    /**
     * Like callLeaveTeamApi, the caller must check the status on the emitted Response.
     */
    @POST("/mobile_app/tickets/assign_team")
    Observable<Response<CommonResponse>> callJoinTeamApi(@Header("Authorization") String auth,
                                                @Body HashMap<String, Object> body);

    /**
     * The team slug is path-encoded. The response reuses EventsListTextResponse.
     */
    @DELETE("/account/teams/{team_slug}")
    Observable<EventsListTextResponse> callDeleteTeamApi(@Header("Authorization") String auth,
                                                         @Path("team_slug") String team_slug);

    // POST /mobile_app/teams

    @POST("/mobile_app/teams")
    Observable<CreateTeamResponse> callCreateTeamApi(@Header("Authorization") String auth,
                                                 @Body HashMap<String, Object> body);

    /**
     * search is boxed, so null drops it, while page and per_page are always sent.
     */
    @GET("/mobile_app/teams")
    Observable<SearchTeamResponse> callSearchTeamApi(@Header("Authorization") String auth,
                                                 @Query(value = "search") String search,
                                                 @Query(value = "page") int page,
                                                 @Query(value = "per_page") int per_page);

    /**
     * Only paging parameters are sent. The teams returned are the caller's own.
     */
    @GET("/spartan/v4/teams/my-teams")
    Observable<MyTeamsResponse> callMyTeamsApi(@Header("Authorization") String auth,
                                               @Query(value = "page") int page,
                                               @Query(value = "per_page") int per_page);

    /**
     * Same paging and search parameters as callSearchTeamApi, but on the v4 path with no leading
     * "mobile_app".
     */
    @GET("/spartan/v4/teams/event-search-teams")
    Observable<SearchTeamResponse> callSearchTeamWrapperApi(@Header("Authorization") String auth,
                                                     @Query(value = "search") String search,
                                                     @Query(value = "page") int page,
                                                     @Query(value = "per_page") int per_page);

    /**
     * Card data is sent as a JSON body, and the result is the shared CommonResponse.
     */
    @POST("/spartan/v4/payment/add-card")
    Call<CommonResponse> callAddCardApi(@Header("Authorization") String AuthId,
                                 @Body HashMap<String, Object> body);

    /**
     * Unlike the cart calls above, the cart token is sent under the query name cart_token.
     */
    @GET("/spartan/v4/checkout-details")
    Call<CartReviewWrapperResponse> callCheckoutDetailWrapperApi(@Header("Authorization") String AuthId,
                                                          @Query("cart_token") String cart_token);

    /**
     * Card removal is a POST with a JSON body, not a DELETE.
     */
    @POST("/spartan/v4/payment/remove-card")
    Call<CommonResponse> callRemoveCard(@Header("Authorization") String AuthId,
                                        @Body HashMap<String, Object> body);

    /**
     * A Completable discards the response body. It completes on a 2xx status and signals an error
     * otherwise.
     */
    @PATCH("/mobile_app/tickets/{barcodeId}")
    Completable assignToYourSelf(@Header("Authorization") String auth,
                                 @Path("barcodeId") String barcode,
                                 @Body HashMap<String, Object> body);

    /**
     * A GET that still returns an UpdateSegment model. It takes no parameters beyond auth.
     */
    @GET("spartan/v1/user/update-race-segment")
    Call<UpdateSegment> updateSegment(@Header("Authorization") String authId);

    /**
     * Same Completable behaviour as assignToYourSelf. The new recipient is given in the JSON body.
     */
    @PATCH("/mobile_app/tickets/{barcodeId}/change_recipient")
    Completable sendToSomeOne(@Header("Authorization") String authId,
                              @Path("barcodeId") String barcodeId,
                              @Body HashMap<String, Object> body);

}
