/*
 * Builds the combined scope set once, at class load, and exposes it read-only; each instance also
 * creates its own ScopeStore.
 */
package app.auth.scopes;

import scope.BaseScopes;
import scope.EmailScopes;
import scope.ProfileScopes;

import store.ScopeStore;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import model.Scope;

public final class ScopeRegistry {

    public final ScopeStore store = new ScopeStore();

    public static final Set<Scope> scopes;

    static {
        // LinkedHashSet keeps the Base, Profile, Email order and keeps a scope listed in several
        // groups once, at its first position.
        final Set<Scope> set = new LinkedHashSet<>();
        set.addAll(BaseScopes.SCOPES);
        set.addAll(ProfileScopes.SCOPES);
        set.addAll(EmailScopes.SCOPES);
        scopes = Collections.unmodifiableSet(set);
    }

}
