/*
 * Holds one untyped handle that serves a different role depending on use: a SecureRandom for
 * generating X25519 key pairs, an Android Handler for building and sending messages, an
 * X25519PrivateKey for computing a shared secret, or a SparseArray from the int constructor. Each
 * method casts the handle to the type it needs, so an instance must stay in one role, and init
 * must run before calculateAgreement. The agreement decodes and clamps the private scalar, runs a
 * Montgomery ladder over the peer's u-coordinate, converts the projective result to affine form
 * and writes 32 bytes.
 */
package app.hls;

import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;

import common.Curve25519Field;

import core.ObjectPair;

import crypto.KeyPairSource;
import crypto.KeyParameters;
import crypto.SecretAgreement;

import keys.X25519PrivateKey;
import keys.X25519PublicKey;

import java.security.SecureRandom;
import java.util.Objects;

public final class HandlerMessenger implements SecretAgreement, KeyPairSource {

    public Object handle;

    public HandlerMessenger() {}

    public HandlerMessenger(Object obj) {
        handle = obj;
    }

    /**
     * Any value other than 1 starts with an empty SparseArray; 1 leaves the handle null.
     */
    public HandlerMessenger(int i) {
        if (i != 1) {
            handle = new SparseArray<>();
        }
    }

    @Override
    public ObjectPair generateKeyPair() {
        // Needs the handle to be a SecureRandom, as set through the one-argument constructor.
        X25519PrivateKey privateKey = new X25519PrivateKey((SecureRandom) handle);
        X25519PublicKey publicKey = privateKey.generatePublicKey();
        return new ObjectPair(publicKey, privateKey);
    }

    @Override
    public int getSharedSecretLength() {
        // Matches the 32 bytes calculateAgreement writes, so out needs room from outOffset through
        // outOffset + 31.
        return 32;
    }

    public Message obtainMessage(int what) {
        return ((Handler) handle).obtainMessage(what);
    }

    public final Message obtainMessage3(int what, int arg1, int arg2) {
        return ((Handler) handle).obtainMessage(what, arg1, arg2);
    }

    public final Message obtainMessage2(int what, Object obj) {
        return ((Handler) handle).obtainMessage(what, obj);
    }

    public final void removeMessages2() {
        ((Handler) handle).removeMessages(2);
    }

    public final boolean sendEmptyMessage2(int what) {
        return ((Handler) handle).sendEmptyMessage(what);
    }

    @Override
    public void init(KeyParameters parameters) {
        // Replaces whatever the handle held; calculateAgreement reads the private key back from
        // here.
        handle = (X25519PrivateKey) parameters;
    }

    @Override
    public void calculateAgreement(KeyParameters publicParameters, byte[] out, int outOffset) {
        X25519PrivateKey privateKey = (X25519PrivateKey) handle;
        X25519PublicKey publicKey = (X25519PublicKey) publicParameters;
        Objects.requireNonNull(privateKey);
        byte[] publicBytes = new byte[32];
        System.arraycopy(publicKey.data, 0, publicBytes, 0, 32);
        byte[] scalarBytes = privateKey.data;

        // Decode the private scalar as eight little-endian words and clamp it.
        int[] scalar = new int[8];
        for (int i = 0; i < 8; i++) {
            int offset = i * 4;
            // Bytes offset to offset + 3 form one little-endian word, so bytes 01 02 03 04 give
            // 0x04030201. The top byte is left unmasked because the shift by 24 pushes its
            // sign-extension bits out of the int.
            scalar[i] = (scalarBytes[offset] & 0xff)
                    | (scalarBytes[offset + 1] & 0xff) << 8
                    | (scalarBytes[offset + 2] & 0xff) << 16
                    | scalarBytes[offset + 3] << 24;
        }
        // Clamping clears bits 0 to 2 and bit 255 and sets bit 254, so the scalar is a multiple of
        // 8 and its top bit is fixed before the ladder starts.
        scalar[0] &= ~7;
        scalar[7] &= 0x7fffffff;
        scalar[7] |= 0x40000000;

        int[] x1 = new int[10];
        Curve25519Field.decode(publicBytes, x1);
        int[] x2 = new int[10];
        // The working pair x2:z2 starts as the peer point (u, 1), and x3:z3 starts as (1, 0).
        Curve25519Field.copy(x1, 0, x2, 0);
        int[] z2 = new int[10];
        z2[0] = 1;
        int[] x3 = new int[10];
        x3[0] = 1;
        int[] z3 = new int[10];
        int[] t1 = new int[10];
        int[] t2 = new int[10];

        // Montgomery ladder over the scalar bits from bit 254 down to bit 3.
        int bit = 254;
        // swap holds the pending exchange state. Each step exchanges the working points only when
        // the new key bit differs from the one before, which takes one cswap pair per bit.
        int swap = 1;
        do {
            Curve25519Field.addSub(x3, z3, t1, x3);
            Curve25519Field.addSub(x2, z2, z3, x2);
            Curve25519Field.mul(t1, x2, t1);
            Curve25519Field.mul(x3, z3, x3);
            Curve25519Field.sqr(z3, z3);
            Curve25519Field.sqr(x2, x2);
            Curve25519Field.sub(z3, x2, t2);
            Curve25519Field.mulA24(t2, z2);
            Curve25519Field.add(z2, x2, z2);
            Curve25519Field.mul(z2, t2, z2);
            Curve25519Field.mul(x2, z3, x2);
            Curve25519Field.addSub(t1, x3, x3, z3);
            Curve25519Field.sqr(x3, x3);
            Curve25519Field.sqr(z3, z3);
            Curve25519Field.mul(z3, x1, z3);
            bit--;
            // For example, bit 253 is found in word 253 >>> 5 = 7 at position 253 & 31 = 29. The
            // last bit read is bit 2, which clamping cleared, so the final cswap only settles the
            // pending exchange.
            int keyBit = scalar[bit >>> 5] >>> (bit & 0x1f) & 1;
            swap ^= keyBit;
            Curve25519Field.cswap(swap, x2, x3);
            Curve25519Field.cswap(swap, z2, z3);
            swap = keyBit;
        } while (bit >= 3);

        // The three cleared low bits are handled by doubling three times.
        for (int i = 0; i < 3; i++) {
            int[] sum = new int[10];
            int[] difference = new int[10];
            Curve25519Field.addSub(x2, z2, sum, difference);
            Curve25519Field.sqr(sum, sum);
            Curve25519Field.sqr(difference, difference);
            Curve25519Field.mul(sum, difference, x2);
            Curve25519Field.sub(sum, difference, sum);
            Curve25519Field.mulA24(sum, z2);
            Curve25519Field.add(z2, difference, z2);
            Curve25519Field.mul(z2, sum, z2);
        }
        // One field inversion of z turns the projective x2:z2 into the affine u-coordinate, which
        // is then fully reduced before encoding.
        Curve25519Field.inv(z2, z2);
        Curve25519Field.mul(x2, z2, x2);
        Curve25519Field.normalize(x2);
        Curve25519Field.encode(x2, out, outOffset);

        // An all-zero shared secret means the agreement failed.
        int bits = 0;
        for (int i = 0; i < 32; i++) {
            bits |= out[outOffset + i];
        }
        if (bits == 0) {
            throw new IllegalStateException("X25519 agreement failed");
        }
    }
}
