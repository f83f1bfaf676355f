package app.reactive;

/** The buffer size operators are built with; the rx2.buffer-size system property changes it. */
public final class FlowableDefaults {
    public static final int bufferSize = Math.max(1, Integer.getInteger("rx2.buffer-size", 128));
}
