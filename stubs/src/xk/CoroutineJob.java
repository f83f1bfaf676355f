// Stand-in for the kotlinx.coroutines Job role under a minified name (used only as a type).
package xk;

public interface CoroutineJob {
}
