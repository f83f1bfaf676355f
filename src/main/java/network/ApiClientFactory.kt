package network

import app.api.ApiResponse
import app.reactive.Observer
import app.reactive.f_2
import app.rx.disposable.Disposable
import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Builds the Retrofit clients the managers use: OkHttp, sending the given headers on every
 * request, Gson, and service methods that return [f_2]. One shared client per base URL; a client
 * with headers (a caller's current token) is built anew each time, so no old token is kept.
 */
object ApiClientFactory {

    private val clients = HashMap<String, Retrofit>()

    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun getInstance(baseUrl: String, headers: Map<String, String> = emptyMap()): Retrofit {
        if (headers.isEmpty()) return clients.getOrPut(baseUrl) { build(baseUrl, OkHttpClient(), Gson()) }
        val fixedHeaders = HashMap(headers)
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder()
            fixedHeaders.forEach { (name, value) -> request.header(name, value) }
            chain.proceed(request.build())
        }.build()
        return build(baseUrl, client, Gson())
    }

    @JvmStatic
    fun build(baseUrl: String, client: OkHttpClient, gson: Gson): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(SingleCallAdapterFactory)
        .build()

    /**
     * Runs the call when subscribed to and emits one answer: an [ApiResponse] or a retrofit2
     * Response as it is, whatever its status; any other type only on success, else the error.
     */
    private object SingleCallAdapterFactory : CallAdapter.Factory() {
        override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            if (getRawType(returnType) != f_2::class.java) return null
            val answerType = getParameterUpperBound(0, returnType as ParameterizedType)
            val answerClass = getRawType(answerType)
            val wrapped = answerClass == ApiResponse::class.java || answerClass == Response::class.java
            val bodyType = if (wrapped) getParameterUpperBound(0, answerType as ParameterizedType) else answerType
            return object : CallAdapter<Any, f_2<Any?>> {
                override fun responseType(): Type = bodyType

                override fun adapt(call: Call<Any>): f_2<Any?> = object : f_2<Any?>() {
                    override fun subscribeActual(observer: Observer<in Any?>) {
                        val request = call.clone()
                        observer.onSubscribe(Disposable { request.cancel() })
                        val response = try {
                            request.execute()
                        } catch (e: Exception) {
                            observer.onError(e)
                            return
                        }
                        when {
                            answerClass == ApiResponse::class.java -> observer.onNext(ApiResponse(response))
                            answerClass == Response::class.java -> observer.onNext(response)
                            response.isSuccessful -> observer.onNext(response.body())
                            else -> {
                                observer.onError(HttpException(response))
                                return
                            }
                        }
                        observer.onComplete()
                    }
                }
            }
        }
    }
}
