package api

import app.cache3.CacheUrl
import app.config.ApiSiteConfig
import app.net.JsonUtils
import app.user.PayData
import network.NetResult
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The pay requests: which pay channels the server has on (its site config's "pay_config"), and a new order
 * for a product, paid through the channel [payType] names.
 */
interface PayApi {

    @GET("v1/app_site")
    suspend fun getPayConfig(): NetResult<ApiSiteConfig>

    @FormUrlEncoded
    @POST("v1/pay/place_order")
    suspend fun placeOrder(
        @Field("product_type") productType: Int,
        @Field("product_id") productId: String,
        @Field("pay_type") payType: Int,
    ): NetResult<PayData>

    companion object {
        private val api: PayApi by lazy {
            Retrofit.Builder()
                .baseUrl(CacheUrl.getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create(JsonUtils.gson))
                .client(OkHttpClient())
                .build()
                .create(PayApi::class.java)
        }

        fun get(): PayApi = api
    }
}
