package SyriLix;

/**
 * Something that loads the fields of a table into a FieldStore.
 */
public interface FieldSource
{
	/**
	 * Results go into oFields rather than a return value; a failed load raises SchemaException.
	 */
	void loadFields(Provider oProv, LoadRequest oRequest, FieldStore oFields) throws SchemaException;
}
