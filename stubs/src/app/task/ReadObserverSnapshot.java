// Stand-in for ExoPlayer's MediaLoadData role as app.task.TaskRunnable passes it (used only as a type).
package app.task;

public interface ReadObserverSnapshot {
}
