package app.reactive;

import android.graphics.Typeface;

import java.math.BigInteger;

public abstract class ScalarMultiplier {

    /**
     * Looks up the endomorphism result for {@code p} through its curve under the
     * "bc_endo" key.
     *
     * @param ctx The endomorphism to apply.
     * @param p The point to map.
     * @return The mapped point.
     */
    public static zn.g_2 lookupEndomorphism(do_.c_2 ctx, zn.g_2 p)
    {
        return ((do_.a_2) p.a.p(
                p, "bc_endo", new do_.b_2(ctx, p))).b;
    }

    /**
     * Multiplies {@code p} by {@code k}; a negative {@code k} negates the result.
     *
     * @param p The point to multiply.
     * @param k The multiplicand.
     * @return <code>k * p</code>
     */
    public zn.g_2 multiply(final zn.g_2 p, BigInteger k)
    {
        // A zero k, or a p for which m() is true, returns p.a.l() without calling
        // multiplyUnchecked.
        final int sign = k.signum();
        if (sign == 0 || p.m())
        {
            return p.a.l();
        }

        // Subclasses only ever receive a positive k. The sign is applied afterwards to the
        // product.
        final zn.g_2 positive = multiplyUnchecked(p, k.abs());
        final zn.g_2 result = sign > 0 ? positive : positive.p();

        // Final check of the result before it is handed out.
        return validated(result);
    }

    /**
     * multiply calls this only with k > 0 and with a p whose m() is false.
     */
    public abstract zn.g_2 multiplyUnchecked(final zn.g_2 p, final BigInteger k);

    private static zn.g_2 validated(final zn.g_2 result) {
        zn.a_2.b(result);
        return result;
    }
    
    public String getAlias() {
    	return null;
    }

	public String getDisplayName() {
		return null;
	}

	public String getDescription() {
		return null;
	}

	public abstract void setCoordinateSystem(int coordinateSystem);

	public abstract void applyTypeface(Typeface typeface, boolean apply);

    /**
     * Scales x*|y| down by 2^bits, and bit (bits - 1) of the product decides the round-up. For
     * x=3, y=-5, bits=2: the product is 15, bit 1 is set, 15>>2 = 3, zn.b_2.Y1 is added, then the
     * result is negated. bits must be at least 1, because testBit(-1) throws ArithmeticException.
     */
    public static BigInteger fixedPointMultiply(final BigInteger x, final BigInteger y, int bits) {
        final boolean negative = y.signum() < 0;
        final BigInteger product = x.multiply(y.abs());
        final boolean increment = product.testBit(bits - 1);
        final BigInteger result = product.shiftRight(bits);

        final BigInteger response = increment ? result.add(zn.b_2.Y1) : result;

        return negative ? response.negate() : response;
    }
}
