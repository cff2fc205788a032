package SyriLix;

/**
 * <p>
 * A channel holding the settings of an SSH connection.
 * </p>
 */
public class SshRtChannel
       extends Channel{
  private String hostName = "";
  /**
   * Port, timeout and retries are 0 until set, and nothing here checks their range.
   */
  private int port = 0;
  private String userName = "";
  private int timeout = 0;
  private String password = "";
  private int retries = 0;


  SshRtChannel(ChannelNode nodeParam, String nameParam, String inputID){
     super(nodeParam, nameParam, inputID);
  }

  @Override
  public Object clone()
       throws CloneNotSupportedException{
     // Throws on every call, so this channel can never be copied.
     throw new ChannelException(702, "Clone is not supported by SSHRTChannel.");
  }

  /**
   * Get method to remote host name.
   */
  public String getHostName(){
     return this.hostName;
  }

  /**
   * Set method to remote host name.
   */
  public void setHostName(String hostName){
     this.hostName = hostName;
  }

  /**
   * Get method to remote port.
   */
  public int getPort(){
     return this.port;
  }

  /**
   * Set method to remote port.
   */
  public void setPort(int port){
     this.port = port;
  }

  /**
   * Get method to remote user name.
   */
  public String getUserName(){
     return this.userName;
  }

  /**
   * Set method to remote user name.
   */
  public void setUserName(String userName){
     this.userName = userName;
  }

  /**
   * Get method to remote timeout.
   */
  public int getTimeout(){
     return this.timeout;
  }

  /**
   * Set method to remote timeout.
   */
  public void setTimeout(int timeout){
     this.timeout = timeout;
  }

  /**
   * Get method to remote password.
   */
  public String getPassword(){
     return this.password;
  }

  /**
   * Set method to remote password.
   */
  public void setPassword(String password){
     this.password = password;
  }

  /**
   * Get method to remote retries.
   */
  public int getRetries(){
     return this.retries;
  }

  /**
   * Set method to remote retries.
   */
  public void setRetries(int retries){
     this.retries = retries;
  }

}
