// Stand-in for a minified event source type held by app.di.dependencies.Dependencies (used only as a type).
package events;

public interface EventSource {
}
