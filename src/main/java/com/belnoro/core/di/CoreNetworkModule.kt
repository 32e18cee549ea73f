/*
 * Builds the app's shared HTTP stack: one OkHttpClient with a disk response cache and a chain of
 * interceptors, plus the Retrofit, Gson and websocket objects built on that client. A request
 * passes in order through body gzip, offline stale-cache rewriting, language, auth, city,
 * app-version, session and per-request timeout steps, then logging, and a network interceptor
 * rewrites Cache-Control on server responses. The deviceId and pseudoId fields are state shared by
 * every request. The session interceptor starts background lookups that fill them and sends
 * whatever value they hold at that moment. provideOkHttpClient's result feeds provideRetrofit and
 * provideWebSocketManager.
 */
package com.belnoro.core.di

import dagger.Module
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Looper
import androidx.lifecycle.asFlow
import com.belnoro.core.analytics.CrashReportingBridge
import com.belnoro.core.common.config.DefaultServerConfig
import com.belnoro.core.common.config.ServerConfig
import com.belnoro.core.model.api.Language
import com.belnoro.core.network.interceptor.AuthInterceptor
import com.belnoro.core.network.interceptor.CityHeaderInterceptor
import com.belnoro.core.network.websocket.WebSocketManager
import com.belnoro.core.network.websocket.WebSocketProvider
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.core.service.authentication.AuthService
import com.belnoro.core.service.authentication.TokensService
import com.belnoro.core.service.pushnotification.PushNotificationTracker
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.io.File
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
class CoreNetworkModule {

    companion object {}

    /**
     * Advertising id sent as X-Device-Id. The placeholder "android" doubles as the not-yet-fetched
     * marker checked by initializeAdvertisingId. AtomicReference is used because OkHttp threads
     * read it while a coroutine writes it.
     */
    private val deviceId: AtomicReference<String> = AtomicReference("android")
    /**
     * Firebase app instance id sent as X-User-Pseudo-Id, with the same placeholder rule, filled by
     * initializeAppInstanceId.
     */
    private val pseudoId: AtomicReference<String> = AtomicReference("android")

    /**
     * When there is no connection, lets the cache answer with a stale entry instead of the call
     * failing. Requests marked no-cache or no-store are left untouched, so the caller's choice
     * stands.
     */
    private fun createCacheInterceptor(context: Context): Interceptor {
        return Interceptor { chain ->
            var request = chain.request()

            // When offline, allow stale cached responses to be served
            if (!isNetworkAvailable(context) && !hasNoCacheOrStore(request)) {
                // Keeps the caller's max-stale if positive, otherwise 300 seconds. For example,
                // max-stale=60 stays 60, while no directive (maxStaleSeconds is -1) becomes 300.
                val maxStale: Int = request
                    .cacheControl
                    .maxStaleSeconds
                    .takeIf { it > 0 }
                    ?: 300

                // header() replaces any existing Cache-Control rather than adding a second one.
                request = request.newBuilder()
                    .header("Cache-Control", "public, max-stale=$maxStale")
                    .build()
            }

            chain.proceed(request)
        }
    }

    private fun hasNoCacheOrStore(request: Request) =
        request.cacheControl.noCache || request.cacheControl.noStore

    /**
     * Both substrings must appear in the full URL string, e.g. ".../api/v3/users/42/activities"
     * matches.
     */
    private fun isUserActivityPath(path: String) =
        path.contains("/api/v3/users/") && path.contains("/activities")

    /**
     * Reads the current language on each request, so a language change applies to the next call
     * without rebuilding the client.
     */
    private fun createLanguageInterceptor(configService: AppConfiguration): Interceptor {
        return Interceptor { chain ->
            val request = chain.request()
            // A LiveData with no value yet sends the request unchanged.
            val languageCode = configService.languageLiveData.value?.code

            if (languageCode == null) {
                chain.proceed(request)
            } else {
                // addQueryParameter appends, so a URL already carrying languageCode ends up with
                // two.
                val url = request
                    .url
                    .newBuilder()
                    .addQueryParameter("languageCode", languageCode)
                    .build()

                val languageRequest = request.newBuilder()
                    .url(url)
                    .addHeader("Accept-Language", languageCode)
                    .build()

                chain.proceed(languageRequest)
            }
        }
    }

    /**
     * Each call restarts the id lookups only while their fields still hold the placeholder. It
     * does not wait for them, so early requests carry "android".
     */
    private fun createSessionInterceptor(
        context: Context,
        firebaseService: PushNotificationTracker,
        analytics: FirebaseAnalytics,
    ): Interceptor {
        return Interceptor { chain ->
            initializeAdvertisingId(context)
            initializeAppInstanceId(analytics)
            // Throws IllegalArgumentException on the main thread, because the wait below would
            // block it.
            require(Looper.getMainLooper().thread != Thread.currentThread())

            // Blocks the (background) network thread until a session id is available
            val instanceIdLiveData = firebaseService.tokenStore
            // With no token yet, runBlocking waits for the first emission. asFlow observes the
            // LiveData on the main thread, which is why that thread must not be the one blocked
            // here.
            val sessionId = instanceIdLiveData.value ?: runBlocking {
                instanceIdLiveData.asFlow().first { true }
            }

            // Hands the resolved id back to the tracker before it is sent.
            firebaseService.setSessionId(sessionId)

            val url = chain.request().url.toString()
            val builder = chain.request().newBuilder()

            builder.addHeader("X-System-Version", Build.VERSION.RELEASE)

            builder.addHeader("X-Session-Id", sessionId)

            // Both fields start non-null and are only ever set to non-null values, so both headers
            // are sent, holding "android" until a lookup succeeds.
            deviceId.get()?.let { builder.addHeader("X-Device-Id", it) }

            pseudoId.get()?.let { builder.addHeader("X-User-Pseudo-Id", it) }

            // User activity endpoints get no X-Platform header.
            if (!isUserActivityPath(url)) {
                builder.addHeader("X-Platform", "android")
            }

            chain.proceed(builder.build())
        }
    }

    private fun createAppVersionInterceptor(): Interceptor {
        return Interceptor { chain ->
            chain.proceed(chain.request().newBuilder()
                .addHeader("app_version", "7.9.2")
                .build()
            )
        }
    }

    /**
     * Installed as a network interceptor, so it sees only responses coming from the server, never
     * cache hits. It sets their Cache-Control so the Cache stores them.
     */
    private fun createResponseCacheInterceptor(): Interceptor {
        return Interceptor { chain ->
            val request = chain.request()

            val response = if (hasNoCacheOrStore(request)) {
                chain.proceed(request)
            } else {
                // Uses the request's max-age if positive, else 300 seconds, and replaces whatever
                // Cache-Control the server sent.
                val maxAge = request.cacheControl.maxAgeSeconds.takeIf { it > 0 }
                    ?: 300

                chain.proceed(request)
                    .newBuilder()
                    .header("Cache-Control", "public, max-age=$maxAge")
                    .build()
            }

            // Error responses must never be cached
            when (response.code) {
                in 400..500 -> response.newBuilder()
                    .header("Cache-Control", "public, no-store").build()
                else -> response
            }
        }
    }

    /**
     * Application interceptors run in the order added. Gzip is applied first, and logging, added
     * last, sees the headers added before it. The network interceptor runs only when the cache
     * does not answer.
     */
    private fun buildHttpClient(
        context: Context,
        tokensService: TokensService,
        configService: AppConfiguration,
        eatiLog: CrashReportingBridge,
        firebaseService: PushNotificationTracker,
        firebaseAnalytics: FirebaseAnalytics,
    ): OkHttpClient {
        // 10,485,760 bytes, the most the on-disk cache holds before evicting entries.
        val cacheSize: Long = 10 * 1024 * 1024
        // Lives under the app cache directory, which the system may clear.
        val cache = File(context.cacheDir, "responses")

        return OkHttpClient.Builder()
            .cache(Cache(cache, cacheSize))
            .addInterceptor(createGzipInterceptor())
            .addInterceptor(createCacheInterceptor(context))
            .addInterceptor(createLanguageInterceptor(configService))
            .addInterceptor(AuthInterceptor(tokensService))
            .addInterceptor(CityHeaderInterceptor(configService))
            .addInterceptor(createAppVersionInterceptor())
            .addInterceptor(createSessionInterceptor(context, firebaseService, firebaseAnalytics))
            .addInterceptor(createTimeoutInterceptor())
            .addInterceptor(createLoggingInterceptor(eatiLog))
            .addNetworkInterceptor(createResponseCacheInterceptor())
            .build()
    }

    /**
     * Lets a caller set a per-call timeout. An "OKHttp-Timeout: 5000" header gives 5-second
     * connect, read and write timeouts for that call only. A missing or non-numeric value keeps
     * the client defaults.
     */
    private fun createTimeoutInterceptor(): Interceptor {
        return Interceptor { chain ->
            val request = chain.request()
            // Per-request timeout in milliseconds, passed through a private header
            val timeout = request.header("OKHttp-Timeout")?.toIntOrNull()

            return@Interceptor if (timeout == null) {
                chain.proceed(request)
            } else {
                // The header is stripped so it is not sent to the server.
                val newRequest = request.newBuilder()
                    .removeHeader("OKHttp-Timeout")
                    .build()

                chain.withConnectTimeout(timeout, TimeUnit.MILLISECONDS)
                    .withReadTimeout(timeout, TimeUnit.MILLISECONDS)
                    .withWriteTimeout(timeout, TimeUnit.MILLISECONDS)
                    .proceed(newRequest)
            }
        }
    }

    private fun createGzipInterceptor(): Interceptor {
        return GzipRequestInterceptor()
    }

    /**
     * Launches a lookup only while the placeholder is set, and several requests before it
     * completes can each launch one. Any exception restores the placeholder, so a later request
     * retries. The blocking id call runs on IO.
     */
    private fun initializeAdvertisingId(context: Context) {
        if (deviceId.get() == "android") {
            GlobalScope.launch(Dispatchers.Main) {
                try {
                    val info = withContext(Dispatchers.IO) {
                        AdvertisingIdClient.getAdvertisingIdInfo(context)
                    }

                    info.id?.let { deviceId.set(it) }
                } catch (exp: java.lang.Exception) {
                    deviceId.set("android")
                }
            }
        }
    }

    private fun initializeAppInstanceId(analytics: FirebaseAnalytics) {
        if (pseudoId.get() == "android") {
            GlobalScope.launch(Dispatchers.Main) {
                // Checked again once the coroutine runs, skipping the lookup if an earlier one has
                // already stored an id.
                if (pseudoId.get() == "android") {
                    analytics.appInstanceId.addOnCompleteListener {
                        // A failed task or a null result leaves the placeholder, so a later request
                        // retries.
                        if (it.isSuccessful) it.result?.let { pseudoId.set(it) }
                    }
                }
            }
        }
    }

    /**
     * Counts a connecting network as available, so the stale-cache path applies only when there is
     * no active network.
     */
    private fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
    }

    /**
     * Forwards each log line to the crash reporting bridge.
     */
    private fun createLoggingInterceptor(eatiLog: CrashReportingBridge): Interceptor {
        return HttpLoggingInterceptor {
            eatiLog.log(it)
        }.apply {
            // HEADERS logs request and response lines with their headers, but no bodies; the
            // Authorization header's token is logged redacted.
            setLevel(HttpLoggingInterceptor.Level.HEADERS)
            redactHeader("Authorization")
        }
    }

    /**
     * Its apiUrl becomes Retrofit's base URL, and the same config is passed to WebSocketProvider.
     */
    fun provideEnvironment(context: Provider<Context>): ServerConfig {
        return DefaultServerConfig(context)
    }

    fun provideOkHttpClient(
        context: Context,
        tokensService: TokensService,
        configService: AppConfiguration,
        eatiLog: CrashReportingBridge,
        firebaseService: PushNotificationTracker,
        firebaseAnalytics: FirebaseAnalytics,
    ): OkHttpClient {
        return buildHttpClient(context, tokensService, configService, eatiLog,
            firebaseService, firebaseAnalytics)
    }

    fun provideRetrofit(
        okHttpClient: OkHttpClient,
        gson: Gson,
        environments: ServerConfig
    ): Retrofit {
        // Retrofit tries converters in the order added, so the scalars converter handles String
        // and primitive bodies as plain text before Gson sees them.
        return Retrofit.Builder()
            .baseUrl(environments.apiUrl)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClient)
            .build()
    }

    fun provideWebSocketManager(
        okHttpClient: OkHttpClient,
        authService: AuthService,
    ): WebSocketManager {
        // Receives the same client built above, with its cache and interceptors.
        return WebSocketManager(authService, okHttpClient)
    }

    fun provideWebSocketProvider(
        webSocketManager: WebSocketManager,
        gson: Gson,
        env: ServerConfig,
    ): WebSocketProvider {
        return WebSocketProvider(env, gson, webSocketManager)
    }

    /**
     * IDENTITY keeps JSON keys equal to field names. Dates use millisecond precision and a numeric
     * zone offset such as +0000.
     */
    fun provideGson(): Gson =
        GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            .create()
}
