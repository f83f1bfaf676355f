/*
 * Wraps an OkHttp Callback so the outcome of an asynchronous call is recorded into its own
 * NetworkRequestMetric before the wrapped callback runs. On failure it copies the request's URL
 * and method when present, the start time and the timer reading, then logs the metric through
 * NetworkInstrumentation; on success it passes the response, metric, start time and timer reading
 * to FirebasePerfOkHttpClient.a.
 */
package app.network.instrument;

import app.perflog.context.PerfContext;

import app.perflog.metric.NetworkRequestMetric;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.firebase.perf.util.Timer;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public final class InstrumentedCallback implements Callback {
    public final Callback delegate;
    public final NetworkRequestMetric metrics;
    public final long startTime;
    public final Timer timer;

    public InstrumentedCallback(Callback callback, PerfContext perfContext, Timer timer, long startTime) {
        delegate = callback;
        metrics = new NetworkRequestMetric(perfContext);
        this.startTime = startTime;
        this.timer = timer;
    }

    public final void onFailure(Call call, IOException exception) {
        Request request = call.request();
        if (request != null) {
            HttpUrl url = request.url();
            if (url != null) {
                metrics.setUrl(url.url().toString());
            }

            String method = request.method();
            if (method != null) {
                metrics.setHttpMethod(method);
            }
        }

        metrics.setRequestStartTime(startTime);
        metrics.setTimeToResponseCompleted(timer.a());
        NetworkInstrumentation.logFailure(metrics);

        // The delegate runs after logging, so the failure is recorded even if the delegate itself
        // throws.
        delegate.onFailure(call, exception);
    }

    public final void onResponse(Call call, Response response) throws IOException {
        // Read before the delegate runs, so the delegate's own handling time is not part of the
        // measurement.
        long durationMicros = timer.a();
        FirebasePerfOkHttpClient.a(response, metrics, startTime, durationMicros);

        delegate.onResponse(call, response);
    }
}
