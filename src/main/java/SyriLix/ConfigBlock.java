package SyriLix;

/**
 * <p>
 * The base of a block of map configuration.
 */
public class ConfigBlock{
}
