/*
 * OkHttp interceptor that adds device, locale, user and token headers to each outgoing request,
 * applies per-request timeouts read from that request's own headers, and reports unsuccessful
 * responses to analytics. The request is rebuilt from the incoming one and sent once through the
 * chain, and the response is returned whether or not it succeeded. User and token values are read
 * on each call from the resolver and the loader, so changes there apply to the next request.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import genesis.nebula.data.entity.user.UserEntity;

import java.io.IOException;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {
    public final Context context;
    public final UserZodiacResolver cache;
    public final TextLoader apiTokenManager;
    public final AnalyticsService analyticsService;

    public HeaderInterceptor(Context context, UserZodiacResolver userZodiacResolver, AnalyticsService analyticsService,
                             TextLoader textLoader) {
        this.context = context;
        this.cache = userZodiacResolver;
        this.apiTokenManager = textLoader;
        this.analyticsService = analyticsService;
    }

    @Override
    public final Response intercept(final Interceptor.Chain chain) throws IOException {
        final Context appContext = this.context;
        // These Kotlin Intrinsics checks throw if a dependency or the chain is null, before any
        // header is built.
        Intrinsics.checkNotNullParameter(appContext, "$context");
        final UserZodiacResolver userCache = this.cache;
        Intrinsics.checkNotNullParameter(userCache, "$cache");
        final TextLoader tokenManager = this.apiTokenManager;
        Intrinsics.checkNotNullParameter(tokenManager, "$apiTokenManager");
        final AnalyticsService analyticsService = this.analyticsService;
        Intrinsics.checkNotNullParameter(analyticsService, "$analyticsService");
        Intrinsics.checkNotNullParameter(chain, "chain");
        // Timezone is the current UTC offset in whole seconds, daylight saving included: UTC+2
        // gives 7200000 ms / 1000 = 7200, and UTC-3:30 gives -12600. header() replaces any earlier
        // value of the same name.
        final Request.Builder builder = chain.request().newBuilder().header("Timezone", String.valueOf(TimeZone.getDefault().getOffset(new Date().getTime()) / 1000)).header("Platform", "ANDROID").header("Project", "nebula");
        // A new random ID is made on every pass, so a retried request gets a new X-Request-ID.
        final String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
        final Locale supportedLocale = LocaleResolver.getSupportedLocale(appContext);
        // When no supported locale is resolved, the Locale header below falls back to "en".
        final String language = (supportedLocale != null) ? supportedLocale.getLanguage() : null;
        final Request.Builder header = builder.header("X-Request-ID", uuid).header("Locale", (language == null) ? "en" : language).header("Build", "4.8.9");
        final String release = Build.VERSION.RELEASE;
        Intrinsics.checkNotNullExpressionValue(release, "RELEASE");
        header.header("OS-VERSION", release);
        final UserEntity userWithZodiacSign = userCache.getUserWithZodiacSign();
        if (userWithZodiacSign != null) {
            final String id = userWithZodiacSign.getId();
            if (id != null) {
                header.header("User", id);
            }
        }
        // Token and UserToken come from two separate loader calls, and each header is left out
        // when its value is null.
        final String userToken = tokenManager.loadFallback();
        if (userToken != null) {
            header.header("Token", userToken);
        }
        final String text = tokenManager.loadText();
        if (text != null) {
            header.header("UserToken", text);
        }
        final Request build = header.build();
        // Timeouts are read from the built request's headers in milliseconds; a missing or
        // non-integer value gives 10000, so "5000" yields 5 s and "5s" yields 10 s. These headers
        // remain on the request that is sent.
        final String header2 = build.header("CONNECT_TIMEOUT");
        Integer integer;
        int n;
        if (header2 != null && (integer = StringsKt.toIntOrNull(header2)) != null) {
            n = integer;
        }
        else {
            n = 10000;
        }
        final String header3 = build.header("READ_TIMEOUT");
        Integer integer2;
        int n2;
        if (header3 != null && (integer2 = StringsKt.toIntOrNull(header3)) != null) {
            n2 = integer2;
        }
        else {
            n2 = 10000;
        }
        final String header4 = build.header("WRITE_TIMEOUT");
        Integer integer3;
        int n3;
        if (header4 != null && (integer3 = StringsKt.toIntOrNull(header4)) != null) {
            n3 = integer3;
        }
        else {
            n3 = 10000;
        }
        final TimeUnit milliseconds = TimeUnit.MILLISECONDS;
        final Response proceed = chain.withConnectTimeout(n, milliseconds).withReadTimeout(n2, milliseconds).withWriteTimeout(n3, milliseconds).proceed(build);
        // On a non-2xx response the loader is queried again to record whether a user token exists,
        // and the event goes to one analytics provider only.
        if (!proceed.isSuccessful()) {
            final boolean hasUserToken = tokenManager.loadText() != null;
            analyticsService.logEvent(new RequestErrorEvent.NetworkErrorEvent(proceed, hasUserToken), CollectionsKt.listOf(AnalyticsProvider.Amplitude));
        }
        return proceed;
    }
}
