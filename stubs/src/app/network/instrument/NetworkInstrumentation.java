// Stand-in for Firebase Performance's network metric helpers (NetworkRequestMetricBuilderUtil role).
package app.network.instrument;

import org.apache.http.Header;
import org.apache.http.HttpResponse;

import app.perflog.metric.NetworkRequestMetric;

public final class NetworkInstrumentation {
    private NetworkInstrumentation() {
    }

    /** Completes a metric whose request failed; without a response code it counts as a client error. */
    public static void logFailure(NetworkRequestMetric metric) {
        if (metric.responseCode == -1) {
            metric.clientError = true;
        }
        metric.complete();
    }

    /** The Content-Length header as a number, or null when absent or not a number. */
    public static Long getContentLength(HttpResponse response) {
        Header header = response.getFirstHeader("content-length");
        if (header == null) {
            return null;
        }
        try {
            return Long.parseLong(header.getValue().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The Content-Type header value, or null when absent. */
    public static String getContentType(HttpResponse response) {
        Header header = response.getFirstHeader("content-type");
        return header == null ? null : header.getValue();
    }
}
