// Stand-in for a minified Play Core (split install) internal: a check over an object and two files.
package y9;

import java.io.File;

public interface q_2 {
    boolean a(Object obj, File file, File otherFile);
}
