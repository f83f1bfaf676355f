// Stand-in for Firebase Performance's instrumented request stream (InstrHttpOutputStream role): passes the
// bytes on and completes the metric as failed when a write fails.
package app.network.instrument;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import com.google.firebase.perf.util.Timer;

import app.perflog.metric.NetworkRequestMetric;

/**
 * Passes writes and flushes through, completing the metric as failed when one throws; unlike
 * Firebase Performance's stream, it counts no bytes written and records nothing on close.
 */
public final class InstrumentedOutputStream extends FilterOutputStream {
    private final NetworkRequestMetric metric;
    private final Timer timer;

    public InstrumentedOutputStream(OutputStream out, NetworkRequestMetric metric, Timer timer) {
        super(out);
        this.metric = metric;
        this.timer = timer;
    }

    @Override
    public void write(int b) throws IOException {
        try {
            out.write(b);
        } catch (IOException e) {
            fail();
            throw e;
        }
    }

    @Override
    public void write(byte[] buffer, int off, int len) throws IOException {
        try {
            out.write(buffer, off, len);
        } catch (IOException e) {
            fail();
            throw e;
        }
    }

    @Override
    public void flush() throws IOException {
        try {
            out.flush();
        } catch (IOException e) {
            fail();
            throw e;
        }
    }

    private void fail() {
        metric.setTimeToResponseCompleted(timer.a());
        NetworkInstrumentation.logFailure(metric);
    }
}
