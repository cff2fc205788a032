/*
 * Holds a text and a flag, empty and false by default, with no setters; clone returns a new pair
 * holding the same values.
 */
package SyriLix;

public class TextFlagPair {
	private String text = "";
	
	private boolean flag = false;

	public TextFlagPair() {
	}

	public TextFlagPair(String text, boolean flag) {
		this.text = text;
		this.flag = flag;
	}

	public String getText() {
		return this.text;
	}

	public boolean isFlag() {
		return this.flag;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		return new TextFlagPair(this.text, this.flag);
	}
}
