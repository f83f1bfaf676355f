/*
 * Each call is forwarded to the wrapped HttpURLConnection while the shared metric gathers URL,
 * method, timings, response code, content type and length. prepareRequest runs before most reads
 * and stamps the request start once; getResponseCode and getResponseMessage stamp response
 * initiation once. Where an IOException is caught and rethrown, the completion time is recorded
 * and the metric logged as a failure first. Input and output streams are returned wrapped with the
 * same metric and timer, while non-stream content and disconnect complete the metric here.
 */
package app.network.instrument;

import android.os.Build;

import app.perflog.PerformanceLogger;
import app.perflog.metric.NetworkRequestMetric;

import com.google.firebase.perf.util.Timer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.security.Permission;

/**
 * Wraps an {@link java.net.HttpURLConnection}, delegating every operation to it and collecting
 * network request metrics as those operations are performed.
 */
public final class InstrumentedConnection {

    public final HttpURLConnection connection;
    public final NetworkRequestMetric metrics;
    public final Timer timer;

    /**
     * -1 means the request has not started; connect or prepareRequest sets it on the first
     * operation and nothing resets it.
     */
    public long requestStartTime = -1L;
    /**
     * -1 until the first getResponseCode or getResponseMessage call stores a timer reading here.
     */
    public long responseStartTime = -1L;

    public static final PerformanceLogger logger = PerformanceLogger.getInstance();

    /**
     * @param connection the HttpURLConnection instance to instrument
     * @param timer      the timer the request is measured with
     * @param metrics    network request metrics
     */
    public InstrumentedConnection(
            final HttpURLConnection connection, Timer timer, NetworkRequestMetric metrics) {
        this.connection = connection;
        this.metrics = metrics;
        this.timer = timer;
        // Recorded at construction, so the URL is present even if every later operation fails.
        metrics.setUrl(connection.getURL().toString());
    }

    public final void connect() throws IOException {
        if (requestStartTime == -1) {
            // if connecting before other operations, treat this as start of the request
            timer.d();
            // The stored start is the timer's d field as it stands after timer.d() returns, so the
            // call must come first.
            requestStartTime = timer.d;
            metrics.setRequestStartTime(requestStartTime);
        }

        try {
            connection.connect();
        } catch (IOException e) {
            metrics.setTimeToResponseCompleted(timer.a());
            NetworkInstrumentation.logFailure(metrics);

            throw e;
        }
    }

    /**
     * Records completion and completes the metric before closing the connection, so disconnecting
     * ends the measurement even when no response was read.
     */
    public final void disconnect() {
        metrics.setTimeToResponseCompleted(timer.a());
        metrics.complete();

        connection.disconnect();
    }

    /**
     * An InputStream result is wrapped and the metric is not completed here; any other content
     * records type, length and completion time and completes the metric.
     */
    public final Object getContent() throws IOException {
        prepareRequest();
        // Read before the try, so only failures from getContent itself are logged as failures.
        metrics.setResponseCode(connection.getResponseCode());

        try {
            Object content = connection.getContent();
            if (content instanceof InputStream) {
                metrics.setResponseContentType(connection.getContentType());
                return new InstrumentedInputStream((InputStream) content, metrics, timer);
            } else {
                metrics.setResponseContentType(connection.getContentType());
                metrics.setResponseContentLength(connection.getContentLength());
                metrics.setTimeToResponseCompleted(timer.a());
                metrics.complete();

                return content;
            }
        } catch (IOException e) {
            metrics.setTimeToResponseCompleted(timer.a());
            NetworkInstrumentation.logFailure(metrics);

            throw e;
        }
    }

    public final Object getContent(Class[] types) throws IOException {
        prepareRequest();
        metrics.setResponseCode(connection.getResponseCode());

        try {
            Object content = connection.getContent(types);
            if (content instanceof InputStream) {
                metrics.setResponseContentType(connection.getContentType());
                return new InstrumentedInputStream((InputStream) content, metrics, timer);
            } else {
                metrics.setResponseContentType(connection.getContentType());
                metrics.setResponseContentLength(connection.getContentLength());
                metrics.setTimeToResponseCompleted(timer.a());
                metrics.complete();

                return content;
            }
        } catch (IOException e) {
            metrics.setTimeToResponseCompleted(timer.a());
            NetworkInstrumentation.logFailure(metrics);

            throw e;
        }
    }

    /**
     * Still runs prepareRequest; below API 24 it returns 0 without asking the connection, so on
     * SDK 23 a 512-byte body reports 0.
     */
    public final long getContentLength() {
        prepareRequest();

        long contentLength;
        if (Build.VERSION.SDK_INT >= 24) {
            contentLength = connection.getContentLengthLong();
        } else {
            contentLength = 0;
        }
        return contentLength;
    }

    /**
     * A failure reading the response code is only logged at debug level and the error stream is
     * still returned; a null stream is returned unwrapped.
     */
    public final InputStream getErrorStream() {
        prepareRequest();
        try {
            metrics.setResponseCode(connection.getResponseCode());
        } catch (IOException e) {
            logger.debug("IOException thrown trying to obtain the response code");
        }
        InputStream errorStream = connection.getErrorStream();
        if (errorStream != null) {
            return new InstrumentedInputStream(errorStream, metrics, timer);
        }
        return errorStream;
    }

    /**
     * Below API 24 both the header and defaultValue are ignored: with defaultValue -1 on SDK 23
     * the result is 0.
     */
    public final long getHeaderFieldLong(String field, long defaultValue) {
        prepareRequest();

        long contentLength;
        if (Build.VERSION.SDK_INT >= 24) {
            contentLength = connection.getHeaderFieldLong(field, defaultValue);
        } else {
            contentLength = 0;
        }
        return contentLength;
    }

    /**
     * Response code and content type are read before the try, so only a failure of getInputStream
     * itself is logged as a failure.
     */
    public final InputStream getInputStream() throws IOException {
        prepareRequest();
        metrics.setResponseCode(connection.getResponseCode());
        metrics.setResponseContentType(connection.getContentType());

        try {
            InputStream stream = connection.getInputStream();
            if (stream != null) {
                return new InstrumentedInputStream(stream, metrics, timer);
            } else {
                return stream;
            }
        } catch (IOException e) {
            metrics.setTimeToResponseCompleted(timer.a());
            NetworkInstrumentation.logFailure(metrics);

            throw e;
        }
    }

    /**
     * Does not call prepareRequest, so writing a body first leaves the request start at -1 until a
     * later operation sets it.
     */
    public final OutputStream getOutputStream() throws IOException {
        try {
            OutputStream stream = connection.getOutputStream();
            if (stream != null) {
                return new InstrumentedOutputStream(stream, metrics, timer);
            } else {
                return stream;
            }
        } catch (IOException e) {
            metrics.setTimeToResponseCompleted(timer.a());
            NetworkInstrumentation.logFailure(metrics);

            throw e;
        }
    }

    public final Permission getPermission() throws IOException {
        try {
            return connection.getPermission();
        } catch (IOException e) {
            metrics.setTimeToResponseCompleted(timer.a());
            NetworkInstrumentation.logFailure(metrics);

            throw e;
        }
    }

    /**
     * Only the first response operation is timed: if getResponseCode runs at reading 120 and
     * getResponseMessage at 150, initiation stays 120.
     */
    public final int getResponseCode() throws IOException {
        prepareRequest();

        if (responseStartTime == -1) {
            // if this is the first response operation
            // mark response as initiated
            responseStartTime = timer.a();
            metrics.setTimeToResponseInitiated(responseStartTime);
        }

        try {
            int responseCode = connection.getResponseCode();
            metrics.setResponseCode(responseCode);
            return responseCode;
        } catch (IOException e) {
            metrics.setTimeToResponseCompleted(timer.a());
            NetworkInstrumentation.logFailure(metrics);

            throw e;
        }
    }

    public final String getResponseMessage() throws IOException {
        prepareRequest();

        if (responseStartTime == -1) {
            // if this is the first response operation
            // mark response as initiated
            responseStartTime = timer.a();
            metrics.setTimeToResponseInitiated(responseStartTime);
        }

        try {
            String message = connection.getResponseMessage();
            // The code comes from a second call to the connection, made after the message is read.
            metrics.setResponseCode(connection.getResponseCode());
            return message;
        } catch (IOException e) {
            metrics.setTimeToResponseCompleted(timer.a());
            NetworkInstrumentation.logFailure(metrics);

            throw e;
        }
    }

    /**
     * The start is set once, but the method is recorded on every call; with no method set, a
     * connection with doOutput on is reported as POST and otherwise as GET.
     */
    public final void prepareRequest() {
        // the first operation on the connection starts the request timer
        if (requestStartTime == -1) {
            timer.d();
            requestStartTime = timer.d;
            metrics.setRequestStartTime(requestStartTime);
        }

        String method = getRequestMethod();
        if (method != null) {
            metrics.setHttpMethod(method);
        } else if (usesOutput()) {
            metrics.setHttpMethod("POST");
        } else {
            metrics.setHttpMethod("GET");
        }
    }

    /**
     * Equality and hash code both come from the wrapped connection, keeping them consistent with
     * each other.
     */
    @Override
    public final boolean equals(Object obj) {
        return connection.equals(obj);
    }

    public final boolean usesOutput() {
        return connection.getDoOutput();
    }

    @Override
    public final int hashCode() {
        return connection.hashCode();
    }

    public final String getRequestMethod() {
        return connection.getRequestMethod();
    }

    @Override
    public final String toString() {
        return connection.toString();
    }
}
