/*
 * Turns library-neutral settings into OkHttp objects: injectProxySetting puts an HTTP proxy,
 * optionally with Basic credentials, on a client builder, and toOkhttpRequest converts an
 * HttpRequest into an okhttp3 Request.
 */
package io.prilazo.lib.network;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;
import java.util.Map;

import okhttp3.Credentials;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Route;

public  class OkHttpUtils {

    public static void injectProxySetting(final ProxyConfig proxyConfig, OkHttpClient.Builder clientBuilder) {

        // A null config leaves the builder untouched.
        if (proxyConfig != null) {
            clientBuilder.proxy(new Proxy(Proxy.Type.HTTP,
                new InetSocketAddress(proxyConfig.getHost(), proxyConfig.getPort())));

            // Credentials are added only with a username and BASIC auth type; otherwise the proxy
            // is set without an authenticator.
            if (proxyConfig.getUsername() != null
                && proxyConfig.getAuthType() == ProxyAuthType.BASIC) {
                final String username = proxyConfig.getUsername();
                final String password = proxyConfig.getPassword();
                // OkHttp calls this when the proxy demands credentials; the returned copy of the
                // failed request carries a Proxy-Authorization header and is retried.
                clientBuilder.proxyAuthenticator((Route to, Response from) -> {
                    String credential = Credentials.basic(username, password);
                    return from.request()
                        .newBuilder()
                        .header("Proxy-Authorization", credential)
                        .build();
                });
            }
        }

    }

    public static Request toOkhttpRequest(HttpRequest httpRequest) {
        Request.Builder okhttpRequestBuilder = new Request.Builder()
            .url(httpRequest.getUrl());

        RequestBody requestBody = httpRequest.getBody() != null
            ? RequestBody
            .create(httpRequest.getBody().getContent(), MediaType.parse(httpRequest.getBody().getContentType()))
            : null;
        // requestBody is null when the HttpRequest has no body; OkHttp's method() rejects a null
        // body for methods such as POST and any body for GET.
        okhttpRequestBuilder.method(httpRequest.getMethod(), requestBody);

        for (Map.Entry<String, List<String>> entry : httpRequest.getHeaders().entrySet()) {
            final String key = entry.getKey();
            for (final String value : entry.getValue()) {
                // addHeader appends rather than replaces, so each value in a header's list becomes
                // its own header line.
                okhttpRequestBuilder.addHeader(key, value);
            }
        }

        return okhttpRequestBuilder.build();
    }
}
