// Stand-in for BouncyCastle's CipherParameters role under a short name (a marker).
package crypto;

public interface KeyParameters {
}
