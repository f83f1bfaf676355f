// Stand-in for the profile OAuth scope set that app.auth.scopes.ScopeRegistry collects.
package scope;

import java.util.Collections;
import java.util.Set;

import model.Scope;

public final class ProfileScopes {
    public static final Set<Scope> SCOPES = Collections.singleton(new Scope("profile"));

    private ProfileScopes() {
    }
}
