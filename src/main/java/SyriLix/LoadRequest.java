package SyriLix;

/**
 * The request a field load answers. FieldLoader does not use it and is passed null.
 */
public class LoadRequest
{
}
