// Stand-in for a minified internal of the valnetra accessor: the object that app.valnetra.ValneTra
// hands to a loaded implementation's constructor. No members are used.
package app.valnetra;

public final class d_2 {
}
