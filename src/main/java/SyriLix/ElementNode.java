package SyriLix;

/**
 * <p>
 * An element of an EDI segment.
 */
public class ElementNode
       extends SegmentNode{

  /**
   * Key, parent and type are passed on unchanged to SegmentNode.
   */
  public ElementNode(String key, SegmentNode parent, int type){
    super(key, parent, type);
  }
}
