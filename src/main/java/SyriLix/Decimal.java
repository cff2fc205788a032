package SyriLix;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * An immutable decimal number, for the page cost sums.
 */
public class Decimal
{
    private final BigDecimal value;

    /**
     * The number unscaled * 10^-scale, so (15, 1) is 1.5.
     */
    public Decimal(long unscaled, int scale)
    {
        this(BigDecimal.valueOf(unscaled, scale));
    }

    private Decimal(BigDecimal value)
    {
        this.value = value;
    }

    public Decimal add(Decimal other)
    {
        return new Decimal(value.add(other.value));
    }

    public Decimal multiply(Decimal other)
    {
        return new Decimal(value.multiply(other.value));
    }

    public Decimal divide(Decimal other)
    {
        // Rounds to 16 significant digits, so 1 over 3 gives 0.3333333333333333; a zero divisor
        // throws ArithmeticException.
        return new Decimal(value.divide(other.value, MathContext.DECIMAL64));
    }

    /**
     * How many times this number goes into the scale, truncated: 100.0 over a cost ratio of 2.02
     * gives 49.
     */
    public int toScaledInt(double scale)
    {
        // Goes through double; a zero value gives infinity, which the cast makes Integer.MAX_VALUE
        // for a positive scale.
        return (int) (scale / value.doubleValue());
    }
}
