/*
 * Wraps an Apache HttpClient ResponseHandler so that, before the wrapped handler sees the
 * response, the metric gets the completion time, status code and, when NetworkInstrumentation
 * finds them, content length and type, and is then completed.
 */
package app.network.instrument;

import app.perflog.metric.NetworkRequestMetric;

import com.google.firebase.perf.util.Timer;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

public final class InstrumentedResponseHandler<T> implements ResponseHandler<T> {

	public final ResponseHandler<? extends T> delegate;
	public final Timer timer;
	public final NetworkRequestMetric metrics;

	public InstrumentedResponseHandler(ResponseHandler<? extends T> handler, Timer timer, NetworkRequestMetric metrics) {
		this.delegate = handler;
		this.timer = timer;
		this.metrics = metrics;
	}

	@Override
	public T handleResponse(HttpResponse response) throws IOException {
		metrics.setTimeToResponseCompleted(timer.a());
		metrics.setResponseCode(response.getStatusLine().getStatusCode());

		Long contentLength = NetworkInstrumentation.getContentLength(response);
		if (contentLength != null) {
			metrics.setResponseContentLength(contentLength);
		}

		String contentType = NetworkInstrumentation.getContentType(response);
		if (contentType != null) {
			metrics.setResponseContentType(contentType);
		}

		// Completed before delegating, so time spent in the wrapped handler is not counted and a
		// delegate exception does not undo the recorded metric.
		metrics.complete();

		return this.delegate.handleResponse(response);
	}
}
