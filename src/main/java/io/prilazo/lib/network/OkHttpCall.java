/*
 * Wraps an OkHttp Call as an HttpCall: execute() runs the call synchronously, copies headers,
 * status code, message and body into an HttpResponse, and maps I/O failures either to
 * FailedConnectionException or to a null result.
 */
package io.prilazo.lib.network;

import java.io.IOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import unnamed.Log;

public class OkHttpCall implements HttpCall {

    private final Call call;

    public OkHttpCall(Call call) {
        this.call = call;
    }

    /**
     * Returns null when the body or its content type is missing, so a response without a
     * Content-Type header yields no HttpBody; the try-with-resources closes the body after it is
     * read in full.
     */
    private HttpBody buildHttpBody(Response r) throws IOException {
        try(ResponseBody body = r.body()) {
            MediaType mediaType = body != null ? body.contentType() : null;
            return mediaType != null ? new HttpBody(mediaType.toString(), body.bytes()) : null;
        }
    }

    @Override
    public void cancel() {
        call.cancel();
    }

    @Override
    public HttpResponse execute() {
        try {
            try (Response response = call.execute()) {
                return HttpResponse.builder()
                    .headers(response.headers().toMultimap())
                    .code(response.code())
                    .message(response.message())
                    .body(buildHttpBody(response))
                    .build();
            }
        } catch (ConnectException | SocketTimeoutException | UnknownHostException | NoRouteToHostException e) {
            // Refused, timed-out, unknown-host and no-route failures are rethrown unchecked; they
            // are caught before the general IOException clause, which logs and returns null, so
            // callers must handle a null response.
            throw new FailedConnectionException(e);
        } catch (IOException e) {
            Log.logException(e);
            return null;
        }
    }
}
