package SyriLix;

/**
 * What running a command gives back.
 */
public class CommandResult {
}
