// Stand-in for a minified job type that app.hls.TaskRunnable runs, then releases.
package jobs;

public interface SyncJob {
    void execute();

    void release();
}
