package SyriLix;

/**
 * The shape of the rows an aggregate reads.
 */
public class RowTemplate {
}
