package SyriLix;

/**
 * <p>
 * An entry of a segment map.
 */
public class MapEntry{
}
