/*
 * Declares the Retrofit HTTP endpoints the app calls for requests, drafts, logistics slots, users,
 * cities and reviews. Retrofit builds each call from the method's annotations. @Path fills the
 * braced URL segment, @Query appends a parameter, @Body serialises the object, and @Header sends
 * the given token as the authorization header. Each method returns an f_2 wrapping an ApiResponse,
 * either of the typed result or of a raw ResponseBody where the reply content is not modelled.
 * Only getAvailableCities and getReviews send no authorization header.
 */
package app.network

import app.api.ApiResponse
import app.booking.model.AppReference
import app.booking.model.Booking
import app.booking.model.BookingRequest
import app.booking.model.BulkRequest
import app.booking.model.CheckoutResponse
import app.booking.model.CityList
import app.booking.model.CouponHolder
import app.booking.model.CouponWrapper
import app.booking.model.CreateDraftResponse
import app.booking.model.RequestSelection
import app.booking.model.Review2
import app.booking.model.ReviewsResponse
import app.booking.model.TimeSlot
import app.booking.model.UserProfile
import model.EmailChangeRequest
import model.FcmTokenRequest
import model.NameChangeRequest
import model.User
import model.UserSettings
import model.UserSettingsChange
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import app.reactive.f_2

interface ApiService {

    /**
     * Fetches the invoice for request id, decoded as a CouponWrapper rather than a dedicated
     * invoice type.
     */
    @GET("/v1/requests/details/invoice/{id}")
    fun getRequestInvoice(@Header("authorization") userAuthToken: String, @Path("id") id: String) : f_2<ApiResponse<CouponWrapper>>

    @GET("/v1/requests/details/{id}")
    fun getRequest(@Header("authorization") userAuthToken: String, @Path("id") id: String): f_2<ApiResponse<Booking>>

    /**
     * Cancels request id; the reply is left as a raw body, so nothing in it is decoded.
     */
    @POST("/v1/requests/cancel/{id}")
    fun cancel(
            @Header("authorization") userAuthToken: String, @Path("id") id: String
    ): f_2<ApiResponse<ResponseBody>>


    /**
     * Posts the Review2 body as the rating of request id.
     */
    @POST("/v1/requests/rate/{id}")
    fun rateRequest(
            @Header("authorization") userAuthToken: String,
            @Path("id") id: String,
            @Body rating: Review2
    ): f_2<ApiResponse<ResponseBody>>

    @GET("/v1/requests/details/bags/{id}")
    fun bagsDetails(
            @Header("authorization") userAuthToken: String, @Path("id") id: String
    ): f_2<ApiResponse<BulkRequest>>



    /**
     * Loads the slots of one day for an operation area and time zone. Retrofit leaves out a query
     * parameter whose value is null, so passing null for startHours sends no startHours parameter
     * at all.
     */
    @GET("/v1/logistics/availability/get-day-availability/{day}")
    fun getTimeSlotsForADay(
            @Header("authorization") userAuthToken: String,
            @Path("day") day: String,
            @Query("operationArea") operationArea: String,
            @Query("tz") tz: String,
            @Query("startHours") startHours: String?
    ): f_2<ApiResponse<List<TimeSlot>>>

    @POST("/v1/drafts/confirm/{id}")
    fun confirmRequest(
            @Header("authorization") userAuthToken: String,
            @Path("id") id: String,
            @Body requestType: RequestSelection
    ): f_2<ApiResponse<ResponseBody>>

    @GET("/v1/users/profile")
    fun getUser(
            @Header("authorization") userAuthToken: String
    ): f_2<ApiResponse<User>>


    /**
     * Shares its URL and id with updateUserName; the two differ only in the body type they
     * serialise.
     */
    @POST("/v1/users/update/{id}")
    fun updateUserEmail(
            @Header("authorization") userAuthToken: String,
            @Path("id") id: String, @Body user: EmailChangeRequest
    ): f_2<ApiResponse<ResponseBody>>


    @POST("/v1/users/update/{id}")
    fun updateUserName(
            @Header("authorization") userAuthToken: String,
            @Path("id") id: String, @Body user: NameChangeRequest
    ): f_2<ApiResponse<ResponseBody>>

    @DELETE("/v1/users/delete/{id}")
    fun deleteUser(
            @Header("authorization") userAuthToken: String,
            @Path("id") id: String
    ): f_2<ApiResponse<ResponseBody>>

    //Update FCM Token
    @PATCH("/v1/users/token/update")
    fun updateFCMToken(
            @Header("authorization") userAuthToken: String,
            @Body userFCMToken: FcmTokenRequest
    ): f_2<ApiResponse<ResponseBody>>

    /**
     * PATCH sends a UserSettingsChange, while getUserSettings reads the full UserSettings from the
     * same path with GET.
     */
    @PATCH("/v1/users/settings")
    fun putUserSettings(
            @Header("authorization") userAuthToken: String,
            @Body settings: UserSettingsChange
    ): f_2<ApiResponse<ResponseBody>>

    /**
     * Opens a draft session from an AppReference body, with the reply typed as
     * CreateDraftResponse.
     */
    @POST("/v1/drafts/session")
    fun createDraft(
            @Header("authorization") userAuthToken: String,
            @Body session: AppReference
    ): f_2<ApiResponse<CreateDraftResponse>>

    /**
     * Sets the BookingRequest content of draft id.
     */
    @POST("/v1/drafts/set/{id}")
    fun submitDraft(
            @Header("authorization") userAuthToken: String, @Path("id") id: String, @Body draft: BookingRequest
    ): f_2<ApiResponse<ResponseBody>>


    /**
     * Uses the same URL as applyDiscount but sends no body; both decode a CheckoutResponse.
     */
    @POST("/v1/drafts/checkout/{id}")
    fun checkout(
            @Header("authorization") userAuthToken: String, @Path("id") id: String
    ): f_2<ApiResponse<CheckoutResponse>>


    /**
     * Posts a CouponHolder to the checkout URL, so the coupon travels in the body of the same
     * checkout call.
     */
    @POST("/v1/drafts/checkout/{id}")
    fun applyDiscount(
            @Header("authorization") userAuthToken: String, @Path("id") id: String, @Body coupon: CouponHolder
    ): f_2<ApiResponse<CheckoutResponse>>

    /**
     * Public endpoint: no authorization header is sent.
     */
    @GET("/v1/geofencing/cities")
    fun getAvailableCities(): f_2<ApiResponse<CityList>>

    @GET("/v1/marketing/kpis/reviews")
    fun getReviews(): f_2<ApiResponse<ReviewsResponse>>

    @POST("/v1/users/register")
    fun signUp(
            @Header("authorization") userAuthToken: String,
            @Body userSignup: UserProfile
    ): f_2<ApiResponse<ResponseBody>>

    @GET("/v1/users/settings")
    fun getUserSettings(
            @Header("authorization") userAuthToken: String
    ): f_2<ApiResponse<UserSettings>>
}
