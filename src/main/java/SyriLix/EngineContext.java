package SyriLix;

/**
 * The script engine a command belongs to.
 */
public class EngineContext {
}
