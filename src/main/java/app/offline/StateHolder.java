/*
 * A mutable pair of a completion flag and an integer length.
 */
package app.offline;

public final class StateHolder {
    public boolean complete;
    public int length;
}
