// Stand-in for a minified Play Core (split install) internal: a factory of one object.
package y9;

public interface j0_2 {
    Object a();
}
