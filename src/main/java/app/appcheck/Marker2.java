package app.appcheck;

/**
 * Marker interface with an empty default implementation.
 */
public interface Marker2 {
    final class Default implements Marker2 {}
}
