// Stand-in for Firestore's QueryPurpose role under a short name.
package listen;

public enum ListenType {
    LISTEN
}
