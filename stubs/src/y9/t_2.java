// Stand-in for a minified Play Core (split install) internal: builds class-loader path elements from the
// given prefix and frame paths.
package y9;

import java.io.File;
import java.util.List;

public interface t_2 {
    Object[] c(Object type, List<File> prefixPaths, List<File> framePaths);
}
