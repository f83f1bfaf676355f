/*
 * Empty final class that carries only the New Relic Instrumented annotation.
 */
package app.instrumentation;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class InstrumentedMarker {
}
