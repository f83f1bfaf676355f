// Stand-in for the openid OAuth scope set that app.auth.scopes.ScopeRegistry collects.
package scope;

import java.util.Collections;
import java.util.Set;

import model.Scope;

public final class BaseScopes {
    public static final Set<Scope> SCOPES = Collections.singleton(new Scope("openid"));

    private BaseScopes() {
    }
}
