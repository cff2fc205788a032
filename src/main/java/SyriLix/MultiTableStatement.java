package SyriLix;

/**
 * An UPDATE or DELETE: its main table, WHERE and the further tables it writes to.
 */
public class MultiTableStatement extends SqlStatement
{
	private final StatementType type;
	/**
	 * Starts as an empty list, so it is null only if setTargetTables is given null.
	 */
	private NodeList targetTables = new NodeList();

	public MultiTableStatement(StatementType oType, SqlTable oTable, SqlCondition oWhere)
	{
		type = oType;
		setTable(oTable);
		setWhere(oWhere);
	}

	@Override
	public StatementType getStatementType()
	{
		return type;
	}

	public NodeList getTargetTables()
	{
		return targetTables;
	}

	public void setTargetTables(NodeList oTables)
	{
		targetTables = oTables;
	}
}
