package SyriLix;

/**
 * How a search qualifier compares; the search syntax writes EQUAL as name:value.
 */
public enum Operator
{
    /**
     * The only member; no other comparison has a form here.
     */
    EQUAL
}
