/*
 * Three-valued setting whose ordinals run On 0, Off 1, Auto 2.
 */
package app.setting;

public enum AutoSwitch {
    On, Off, Auto,
}
