package SyriLix;

/**
 * The options a command was declared with.
 */
public class CommandOptions {
}
