package SyriLix;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class BulkOperationHelperTest {

	private static SqlCondition eq(String column, LiteralType type, String value) {
		return new ComparisonCondition(new ColumnReference(column), ComparisonOperator.EQUAL, new Literal(type, value));
	}

	private static QueryStatement statement(StatementType type, SqlCondition where, String text) {
		QueryStatement statement = new QueryStatement(
				new MultiTableStatement(type, SqlTable.builder(null, "Repository_alpha", "Issues").build(), where));
		statement.setText(text);
		return statement;
	}

	private static final SqlCondition ID_AND_NUMBER = new LogicalCondition(
			eq("Id", LiteralType.STRING, "x"), LogicalOperator.And, eq("Number", LiteralType.NUMBER, "1"));

	@Test
	void onlyAnAndOfKeyComparisonsMayRunAsABatch() throws Exception {
		InternalConnection cn = FieldLoaderTest.connection(new GitHubServiceStub());
		// Id and Number are both keys and joined by And, so the batch runs.
		assertTrue(BulkOperationHelper.executeBatch(statement(StatementType.DELETE, ID_AND_NUMBER, "DELETE 1"), cn, 0));

		SqlCondition or = new LogicalCondition(eq("Id", LiteralType.STRING, "x"), LogicalOperator.Or, eq("Number", LiteralType.NUMBER, "1"));
		RsbException e = assertThrows(RsbException.class,
				() -> BulkOperationHelper.executeBatch(statement(StatementType.DELETE, or, "DELETE OR"), cn, 0));
		// The message names the statement by its text.
		assertEquals("The query cannot be executed: DELETE OR is not supported.", e.getMessage());
		e = assertThrows(RsbException.class, () -> BulkOperationHelper.executeBatch(
				statement(StatementType.UPDATE, eq("Title", LiteralType.STRING, "x"), "UPDATE"), cn, 0));
		// The key-check error is wrapped; its text is in the cause.
		assertTrue(e.getCause().getMessage().contains("The column [Title] is either not a primary key"));
	}

	@Test
	void advancedBatchRunsThroughTheService() throws Exception {
		GitHubServiceStub service = new GitHubServiceStub();
		InternalConnection cn = FieldLoaderTest.connection(service, "AllowAdvancedBatch", "true");
		service.addRow("Repository_alpha.Issues", "Id", "I1", "Title", "x");
		service.addRow("Repository_alpha.Issues", "Id", "I2", "Title", "y");
		SqlCondition title = eq("Title", LiteralType.STRING, "x");

		assertTrue(BulkOperationHelper.executeBatch(statement(StatementType.DELETE, title, "DELETE"), cn, 0));
		SelectStatement select = ProjectQueries.select("Repository_alpha", "Issues", new String[] { "Id" });
		// Only row I1 had Title x, so one of the two rows remains.
		assertEquals(1, service.executeQuery(new QueryStatement(select)).length);

		// The service cannot run an UPDATE, and the non-key filter fails the check: no batch, no error.
		assertFalse(BulkOperationHelper.executeBatch(statement(StatementType.UPDATE, title, "UPDATE"), cn, 0));
	}

	@Test
	void nullAndEmptyStringModesGiveFlagsAndValues() {
		GitHubServiceStub service = new GitHubServiceStub();
		InternalConnection cn = FieldLoaderTest.connection(service, "NullValueInsertMode", "IgnoreInInsert",
				"NullValueUpdateMode", "UpdateToEmpty", "EmptyStringInsertMode", "InsertAsNull", "EmptyStringUpdateMode", "IgnoreInUpdate");
		int insert = BulkOperationHelper.getNullHandlingFlags(cn, 1);
		int update = BulkOperationHelper.getNullHandlingFlags(cn, 2);
		// The second argument 1 reads the insert modes and 2 the update modes; 3 reads neither and
		// gives 0.
		assertEquals(0x4 | 0x2, insert);
		assertEquals(0x1 | 0x8, update);
		assertEquals(0, BulkOperationHelper.getNullHandlingFlags(cn, 3));

		// Insert flags keep null and turn "" into DbNull; update flags turn null into "" and ""
		// into null.
		assertNull(BulkOperationHelper.applyNullHandling(null, insert));
		assertSame(DbNull.VALUE, BulkOperationHelper.applyNullHandling("", insert));
		assertEquals("", BulkOperationHelper.applyNullHandling(null, update));
		assertNull(BulkOperationHelper.applyNullHandling("", update));
		// With no flags, null becomes DbNull.VALUE and "" stays; a non-empty value passes under
		// all flags.
		assertSame(DbNull.VALUE, BulkOperationHelper.applyNullHandling(null, 0));
		assertEquals("", BulkOperationHelper.applyNullHandling("", 0));
		assertEquals("v", BulkOperationHelper.applyNullHandling("v", insert | update));
	}
}
