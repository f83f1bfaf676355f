/*
 * Two-valued enum whose ordinals are HORIZONTAL 0 and VERTICAL 1.
 */
package app.setting;

public enum Orientation {
    HORIZONTAL, VERTICAL
}
