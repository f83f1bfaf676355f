// Stand-in for Firebase Performance's OkHttp metric reporter under its minified member name a(...):
// records an OkHttp response into a network request metric and completes it.
package com.google.firebase.perf.network;

import app.perflog.metric.NetworkRequestMetric;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {
    }

    public static void a(Response response, NetworkRequestMetric metric, long startTimeMicros, long durationMicros) {
        Request request = response.request();
        metric.setUrl(request.url().url().toString());
        metric.setHttpMethod(request.method());
        metric.setResponseCode(response.code());
        ResponseBody body = response.body();
        if (body != null) {
            if (body.contentLength() != -1L) {
                metric.setResponseContentLength(body.contentLength());
            }
            MediaType type = body.contentType();
            if (type != null) {
                metric.setResponseContentType(type.toString());
            }
        }
        metric.setRequestStartTime(startTimeMicros);
        metric.setTimeToResponseCompleted(durationMicros);
        metric.complete();
    }
}
