package SyriLix;

/**
 * <p>
 * The configuration node a channel is built from.
 * </p>
 */
public class ChannelNode{
}
