// Stand-in for the email OAuth scope set that app.auth.scopes.ScopeRegistry collects.
package scope;

import java.util.Collections;
import java.util.Set;

import model.Scope;

public final class EmailScopes {
    public static final Set<Scope> SCOPES = Collections.singleton(new Scope("email"));

    private EmailScopes() {
    }
}
