// Stand-in for Firebase Performance's transport role: receives completed network request metrics.
package app.perflog.context;

import java.util.ArrayList;
import java.util.List;

import app.perflog.metric.NetworkRequestMetric;

public class PerfContext {
    public final List<NetworkRequestMetric> logged = new ArrayList<>();

    public synchronized void log(NetworkRequestMetric metric) {
        logged.add(metric);
    }
}
