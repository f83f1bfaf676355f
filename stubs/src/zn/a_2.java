// Stand-in for BouncyCastle's ECAlgorithms result check under a minified name: b throws for a point that is not
// on its curve.
package zn;

public final class a_2 {
    private a_2() {
    }

    public static g_2 b(g_2 p) {
        if (!p.point.isValid()) {
            throw new IllegalStateException("Invalid result");
        }
        return p;
    }
}
