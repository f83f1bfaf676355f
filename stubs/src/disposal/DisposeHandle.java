// Stand-in for the kotlinx.coroutines DisposableHandle role under a short name.
package disposal;

public interface DisposeHandle {
    void dispose();
}
