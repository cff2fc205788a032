package SyriLix;

/**
 * <p>
 * The base of a channel: its node, name and input id.
 * </p>
 */
public abstract class Channel
       implements Cloneable{
  /**
   * These are protected so subclasses can set them; Object.clone copies them shallowly, so a copy
   * shares the node.
   */
  protected ChannelNode node;
  protected String name;
  protected String inputID;

  protected Channel(ChannelNode node, String name, String inputID){
     this.node = node;
     this.name = name;
     this.inputID = inputID;
  }
}
