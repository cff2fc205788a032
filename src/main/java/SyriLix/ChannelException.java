package SyriLix;

/**
 * <p>
 * A channel error with its numeric code. Unchecked.
 * </p>
 */
public class ChannelException
       extends RuntimeException{
  /**
   * Assigned only by the constructor; getCode returns it unchanged.
   */
  private int code;

  public ChannelException(int code, String message){
     super(message);
     this.code = code;
  }

  public int getCode(){
     return this.code;
  }
}
