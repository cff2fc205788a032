package SyriLix;

/**
 * A range of legal sizes in bits, from min to max in steps of skip; skip 0 allows min only.
 */
public class KeySizes
{

    private final int min;
    private final int max;
    private final int skip;

    public KeySizes(int min, int max, int skip)
    {
        this.min = min;
        this.max = max;
        this.skip = skip;
    }

    public boolean allows(int bits)
    {
        if (skip == 0)
        {
            return bits == min;
        }
        // With min 128, max 256 and skip 64, the sizes 128, 192 and 256 pass; 160 does not.
        return bits >= min && bits <= max && (bits - min) % skip == 0;
    }

}
