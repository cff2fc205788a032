package SyriLix;

/**
 * The settings of one variable or column criterion; a disabled one is not used.
 */
public class VariableSet
{
	/**
	 * New sets start enabled; only setEnabled(false) turns one off.
	 */
	private boolean enabled = true;

	public boolean isEnabled()
	{
		return enabled;
	}

	public void setEnabled(boolean bEnabled)
	{
		enabled = bEnabled;
	}
}
