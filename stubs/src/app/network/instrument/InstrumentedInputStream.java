// Stand-in for Firebase Performance's instrumented response stream (InstrHttpInputStream role): counts the
// bytes read and completes the metric at the end of the body, on close, or on a read failure.
package app.network.instrument;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import com.google.firebase.perf.util.Timer;

import app.perflog.metric.NetworkRequestMetric;

/**
 * Wraps a response stream: each read adds to bytesRead, and end of body or close completes the
 * metric, setting the length only while it is still -1; a later close after end of body calls
 * complete() again, which returns at once.
 */
public final class InstrumentedInputStream extends FilterInputStream {
    private final NetworkRequestMetric metric;
    private final Timer timer;
    private long bytesRead;

    public InstrumentedInputStream(InputStream in, NetworkRequestMetric metric, Timer timer) {
        super(in);
        this.metric = metric;
        this.timer = timer;
    }

    @Override
    public int read() throws IOException {
        try {
            int b = super.read();
            if (b == -1) {
                finish();
            } else {
                bytesRead++;
            }
            return b;
        } catch (IOException e) {
            fail();
            throw e;
        }
    }

    @Override
    public int read(byte[] buffer, int off, int len) throws IOException {
        try {
            int n = super.read(buffer, off, len);
            if (n == -1) {
                finish();
            } else {
                bytesRead += n;
            }
            return n;
        } catch (IOException e) {
            fail();
            throw e;
        }
    }

    @Override
    public void close() throws IOException {
        try {
            super.close();
        } catch (IOException e) {
            fail();
            throw e;
        }
        finish();
    }

    private void finish() {
        if (metric.responseContentLength == -1L) {
            metric.setResponseContentLength(bytesRead);
        }
        metric.setTimeToResponseCompleted(timer.a());
        metric.complete();
    }

    private void fail() {
        metric.setTimeToResponseCompleted(timer.a());
        NetworkInstrumentation.logFailure(metric);
    }
}
