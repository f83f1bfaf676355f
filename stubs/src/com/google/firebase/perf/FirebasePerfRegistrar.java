// Stand-in for Firebase Performance's component registrar under its minified factory name a(...):
// provides the performance metrics context (firebase-perf is not in the build).
package com.google.firebase.perf;

import app.perflog.context.PerfContext;
import registry.ComponentContainer;

public final class FirebasePerfRegistrar {
    private FirebasePerfRegistrar() {
    }

    public static PerfContext a(ComponentContainer container) {
        return new PerfContext();
    }
}
