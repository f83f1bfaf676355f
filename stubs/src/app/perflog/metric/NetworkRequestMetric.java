// Stand-in for Firebase Performance's NetworkRequestMetricBuilder role: collects one request's values
// and hands them to its PerfContext once, on complete().
package app.perflog.metric;

import app.perflog.PerformanceLogger;
import app.perflog.context.PerfContext;

/**
 * Holds one request's values, with -1 meaning not yet set; only the first complete() logs and
 * hands the metric to perfContext, and a null context skips that hand-off.
 */
public class NetworkRequestMetric {
    public final PerfContext perfContext;
    public String url;
    public String httpMethod;
    public int responseCode = -1;
    public long responseContentLength = -1L;
    public String responseContentType;
    public long requestStartTime = -1L;
    public long timeToResponseInitiated = -1L;
    public long timeToResponseCompleted = -1L;
    public boolean clientError;
    public boolean completed;

    public NetworkRequestMetric(PerfContext perfContext) {
        this.perfContext = perfContext;
    }

    public void setUrl(String url) { this.url = url; }

    public void setHttpMethod(String httpMethod) { this.httpMethod = httpMethod; }

    public void setResponseCode(int responseCode) { this.responseCode = responseCode; }

    public void setResponseContentLength(long length) { this.responseContentLength = length; }

    public void setResponseContentType(String type) { this.responseContentType = type; }

    public void setRequestStartTime(long micros) { this.requestStartTime = micros; }

    public void setTimeToResponseInitiated(long micros) { this.timeToResponseInitiated = micros; }

    public void setTimeToResponseCompleted(long micros) { this.timeToResponseCompleted = micros; }

    public void complete() {
        if (completed) {
            return;
        }
        completed = true;
        PerformanceLogger.getInstance().debugFormat("Network request %s %s: %d in %d us",
                httpMethod, url, responseCode, timeToResponseCompleted);
        if (perfContext != null) {
            perfContext.log(this);
        }
    }
}
