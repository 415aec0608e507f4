package zg;

import app.codec.ValueHolder;

/**
 * Stand-in for ZXing's PDF417 field of integers modulo 929 (internal to ZXing), as the
 * polynomials of app.codec.ValueHolder (kind 12) use it: multiplication in the field and the zero
 * polynomial over it.
 */
public final class ModulusGf {
    public static final int MODULUS = 929;

    public final ValueHolder zero = new ValueHolder(this, new int[]{0});

    public int multiply(int a, int b) {
        return (int) (((long) a * b) % MODULUS);
    }
}
