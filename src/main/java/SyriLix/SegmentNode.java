package SyriLix;

/**
 * <p>
 * A node of an EDI document: its key, its parent (null at the root) and its type code.
 * SegmentMap treats type 1 by the CONTRL rule and type 4 by the secondary keys.
 */
public class SegmentNode{
  private String key;
  private SegmentNode parent;
  private int type;

  /**
   * parent is null for the root; the type code is stored as given, with no check of its range.
   */
  public SegmentNode(String key, SegmentNode parent, int type){
    this.key = key;
    this.parent = parent;
    this.type = type;
  }

  public String getKey(){
    return this.key;
  }

  public SegmentNode getParent(){
    return this.parent;
  }

  public int getType(){
    return this.type;
  }
}
