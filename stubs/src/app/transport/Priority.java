// Stand-in for the Firebase datatransport Priority enum under the package app.priority.PriorityMapping imports.
package app.transport;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
