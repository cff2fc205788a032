package SyriLix;

import java.util.Vector;

/**
 * <p>
 * SegmentMap maps segment keys to their entries.
 */
public class SegmentMap
       extends ConfigBlock{

  private Vector entryKeys = new Vector();
  private Vector secondaryKeys = new Vector();
  private Vector entryValues = new Vector();

  private String loopLabel = "";
  private String labelPrefix = "";
  private String labelSuffix = "";
  private String labelSeparator = "";
  private String labelDefault = "";

  /**
   * Default identifiers.
   */
  public SegmentMap(){
    this.loopLabel = "Loop";
  }

  /**
   * Returns the mapped entries.
   */
  public java.util.Vector getEntryValues(){
    return this.entryValues;
  }

  /**
   * Adds an entry.
   * @param key Key in the form KEY-INTERCHANGEID; it is stored upper-case, as findEntry compares it.
   */
  public void addEntry(String key, MapEntry entry){
    this.entryKeys.add(key.toUpperCase());
    this.entryValues.add(entry);
  }

  public MapEntry findEntry(SegmentNode eNode, String sInterchangeID){
          String key = eNode.getKey();
          String fullKey = null;

	  // Keys longer than 5 characters are tried in full first, then cut to their first 5
	  // characters.
	  if (key.length() > 5){
               fullKey = (key + '-' + sInterchangeID).toUpperCase();
	       key = key.substring(0, 5);
          }

	  // For element nodes, a key starting with a single '0' gets another '0' in front and is cut
	  // back to 5 characters.
	  if (( eNode instanceof ElementNode || (eNode.getParent() != null && eNode.getParent() instanceof ElementNode)) && key != null && key.length() > 2 && key.charAt(0) == '0' && key.charAt(1) != '0')
	  {
		key = "0" + key;
		if (key.length() > 5) key = key.substring(0,5);
	  }
	  key = (key + '-' + sInterchangeID).toUpperCase();
          int iFull = fullKey == null ? -1 : this.entryKeys.indexOf(fullKey);
          if (iFull >= 0)
             return((MapEntry)this.entryValues.get(iFull));
          for(int i = 0, n = this.entryKeys.size(); i<n; i++){
             if(key.equals(this.entryKeys.get(i))){
                return((MapEntry)this.entryValues.get(i));
             }
          }

          // Use the type of the parent node if there is one
	  int nNodeType = eNode.getType();
	  // The parent's type takes precedence over the node's own type.
	  if (null != eNode.getParent()) nNodeType = eNode.getParent().getType();

	  
          // Heuristics for CONTRL messages
	  if (nNodeType == 1 && EdiUtil.matches(sInterchangeID, "CONTRL"))
          {
            for(int i = 0, n = this.entryKeys.size(); i<n; i++)
            {
	      key = (String)this.entryKeys.get(i);
	      // The first key ending in CONTRL wins, whatever its segment.
	      if (key.endsWith("CONTRL"))
	      {
		  return((MapEntry)this.entryValues.get(i));
	      }
	    }
	  }

	  // Otherwise look for the key in the secondary keys
          if (nNodeType == 4)
          {
             for(int i = 0, n = this.secondaryKeys.size(); i<n; i++)
             {
                // This is a substring match, so the first secondary key that contains the key
                // wins. It assumes secondaryKeys lines up with entryValues by index.
                if( ((String)secondaryKeys.get(i)).indexOf(key) >= 0 )
		{
	           return((MapEntry)this.entryValues.get(i));
		}
             }
          }

          
          return null;
  }

  /**
   * Adds a secondary lookup key.
   * @param sKey Path whose last part, with '_' replaced by '-', becomes the key.
   */
  public void addSecondaryKey(String sKey)
  {
	  sKey = sKey.replace("\\","/");
          // Backslashes become '/', so only the last path part is kept, e.g. a\b\x_y becomes X-Y.
          sKey = sKey.substring(sKey.lastIndexOf((int)'/')+1).replace("_", "-").toUpperCase();
	  this.secondaryKeys.add(sKey);
  }
}
