// Stand-in for the store that app.auth.scopes.ScopeRegistry creates (no members are used).
package store;

public final class ScopeStore {
}
