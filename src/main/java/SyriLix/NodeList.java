package SyriLix;

import java.util.ArrayList;

/**
 * A mutable list of child nodes.
 */
public class NodeList<T> extends ArrayList<T>
{
}
