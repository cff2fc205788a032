package SyriLix;

/**
 * The processor a value visitor works for.
 */
public class Processor
{
}
