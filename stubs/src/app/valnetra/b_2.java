// Stand-in for a minified internal of the valnetra accessor, held by app.valnetra.a_2.b. No members are used.
package app.valnetra;

public final class b_2 {
}
