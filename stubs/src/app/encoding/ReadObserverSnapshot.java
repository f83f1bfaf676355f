// Stand-in for the Firebase encoders' ObjectEncoderContext role (used only as a type argument).
package app.encoding;

public interface ReadObserverSnapshot {
}
