// Stand-in for a minified analytics sink type held by app.di.dependencies.Dependencies (used only as a type).
package analytics;

public interface AnalyticsSink {
}
