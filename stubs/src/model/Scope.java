// Stand-in for an OAuth scope value collected by app.auth.scopes.ScopeRegistry.
package model;

public final class Scope {
    public final String value;

    public Scope(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Scope && value.equals(((Scope) o).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
