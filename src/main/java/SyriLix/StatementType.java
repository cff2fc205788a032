package SyriLix;

public enum StatementType
{
	/**
	 * The kinds that SqlStatement.getStatementType may report.
	 */
	SELECT, UPDATE, DELETE
}
