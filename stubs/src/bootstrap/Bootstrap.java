// Stand-in for a minified API client bootstrap type held by app.di.dependencies.Dependencies (used only as a type).
package bootstrap;

public interface Bootstrap {
}
