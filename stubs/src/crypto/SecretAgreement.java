// Stand-in for BouncyCastle's RawAgreement role under a short name.
package crypto;

public interface SecretAgreement {
    void init(KeyParameters parameters);

    int getSharedSecretLength();

    void calculateAgreement(KeyParameters publicParameters, byte[] out, int outOffset);
}
