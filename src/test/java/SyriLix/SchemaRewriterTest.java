package SyriLix;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class SchemaRewriterTest {

	/** SELECT c.x AS xx FROM cat.sch.T c JOIN cat.sch.U u ON c.id = u.id WHERE u.z = 1 */
	private static SelectStatement join(String catalog, String schema) {
		SqlTable u = SqlTable.builder(catalog, schema, "U").alias("u").build();
		SqlJoin on = new SqlJoin(0, u, new Comparison(new ColumnReference("c", "id"), ComparisonOperator.EQUAL,
			new ColumnReference("u", "id")), null, 0);
		SelectStatement select = new SelectStatement(null);
		select.setTable(SqlTable.builder(catalog, schema, "T").alias("c").join(on).build());
		ColumnReference x = new ColumnReference("c", "x");
		x.setAlias("xx");
		select.getSelectList().add(x);
		select.setWhere(new Comparison(new ColumnReference("u", "z"), ComparisonOperator.EQUAL,
			new Literal(LiteralType.NUMBER, "1")));
		return select;
	}

	private static String name(TableName t) {
		// Null parts print as "null", so "null.null.T" means the catalog and schema are both
		// cleared.
		return t.getCatalog() + "." + t.getSchema() + "." + t.getName();
	}

	private static SqlColumn whereColumn(SelectStatement select) {
		return (SqlColumn) ((Comparison) select.getWhere()).getLeft();
	}

	private static SqlTable joined(SqlTable t) {
		return t.getJoin().getTable();
	}

	@Test
	void modeOneStripsTablesAndColumnQualifiers() throws Exception {
		SelectStatement select = join("cat", "sch");
		// Mode 1 clears the catalog and schema of tables and of column qualifiers, and keeps the
		// table and column aliases.
		new SchemaRewriter(null, 1).rewrite(select, null);
		assertEquals("null.null.T", name(select.getTable()));
		assertEquals("c", select.getTable().getAlias());
		assertEquals("null.null.U", name(joined(select.getTable())));
		SqlColumn x = (SqlColumn) select.getSelectList().get(0);
		assertEquals("null.null.T", name(x.getTable()));
		assertEquals("xx", x.getAlias());
		Comparison on = (Comparison) select.getTable().getJoin().getCondition();
		assertEquals("null.null.T", name(((SqlColumn) on.getLeft()).getTable()));
		assertEquals("null.null.U", name(((SqlColumn) on.getRight()).getTable()));
		assertEquals("null.null.U", name(((SqlColumn) ((Comparison) select.getWhere()).getLeft()).getTable()));

		// A second run finds nothing to change and keeps every instance.
		SqlTable table = select.getTable();
		SqlCondition where = select.getWhere();
		Object item = select.getSelectList().get(0);
		new SchemaRewriter(null, 1).rewrite(select, null);
		assertSame(table, select.getTable());
		assertSame(where, select.getWhere());
		assertSame(item, select.getSelectList().get(0));
	}

	@Test
	void modeTwoMovesTheCatalogIntoTheSchemaSlot() throws Exception {
		SelectStatement select = join("cat", "sch");
		new SchemaRewriter(null, 2).rewrite(select, null);
		// Mode 2 puts the catalog in the schema slot and drops the old schema. Without a catalog,
		// the schema stays as it was.
		assertEquals("null.cat.T", name(select.getTable()));
		assertEquals("null.cat.U", name(joined(select.getTable())));
		// Column qualifiers follow their tables.
		assertEquals("null.cat.T", name(((SqlColumn) select.getSelectList().get(0)).getTable()));
		assertEquals("null.cat.U", name(whereColumn(select).getTable()));

		select = join(null, "sch");
		new SchemaRewriter(null, 2).rewrite(select, null);
		assertEquals("null.sch.T", name(select.getTable()));
	}

	@Test
	void modeThreeAddsTheSchemaToUnqualifiedTables() throws Exception {
		SelectStatement select = join(null, null);
		// Mode 3 qualifies the tables, and the column qualifiers that point at them, with the
		// given schema.
		new SchemaRewriter(null, 3).setSchemaName("S1").rewrite(select, null);
		assertEquals("null.S1.T", name(select.getTable()));
		assertEquals("null.S1.U", name(joined(select.getTable())));
		assertEquals("null.S1.U", name(whereColumn(select).getTable()));

		// Without setSchemaName, tables and column qualifiers both get the default schema.
		select = join(null, null);
		new SchemaRewriter(null, 3).rewrite(select, null);
		assertEquals("null.DefaultSchema.T", name(select.getTable()));
		assertEquals("null.DefaultSchema.T", name(((SqlColumn) ((Comparison) select.getTable().getJoin().getCondition()).getLeft()).getTable()));
		assertEquals("null.DefaultSchema.U", name(whereColumn(select).getTable()));

		select = join("cat", "sch");
		new SchemaRewriter(null, 3).rewrite(select, null);
		// A table that already has a catalog and schema is left as it is.
		assertEquals("cat.sch.T", name(select.getTable()));

		// A derived source is never qualified itself, but the tables inside it are.
		select = new SelectStatement(null);
		select.setTable(SqlTable.builder(null, null, "d").source(SqlTable.builder(null, null, "V").build()).build());
		new SchemaRewriter(null, 3).setSchemaName("S1").rewrite(select, null);
		// The derived table d gets no qualifier, but V inside it does.
		assertEquals("null.null.d", name(select.getTable()));
		assertEquals("null.S1.V", name(select.getTable().getSource()));
	}

	@Test
	void modesFourAndFiveAddTheOverrideCatalog() throws Exception {
		SelectStatement select = join(null, null);
		// Mode 4 sets both the override catalog and the schema. Mode 5 sets only the catalog and
		// keeps the existing schema.
		new SchemaRewriter(null, 4).setCatalogOverride("C1").setSchemaName("S1").rewrite(select, null);
		assertEquals("C1.S1.T", name(select.getTable()));
		assertEquals("C1.S1.U", name(whereColumn(select).getTable()));

		select = join(null, "sch");
		new SchemaRewriter(null, 5).setCatalogOverride("C1").rewrite(select, null);
		assertEquals("C1.sch.T", name(select.getTable()));
		assertEquals("C1.sch.U", name(joined(select.getTable())));

		select = join(null, null);
		new SchemaRewriter(null, 4).setCatalogOverride("C1").rewrite(select, null);
		// Without setSchemaName, mode 4 also falls back to DefaultSchema.
		assertEquals("C1.DefaultSchema.U", name(whereColumn(select).getTable()));
	}

	@Test
	void derivedSourcesAreRewritten() throws Exception {
		// FROM (cat.sch.W) e, and T c JOIN (cat.sch.V) d ON c.id = d.id
		SqlTable d = SqlTable.builder(null, null, "d").alias("d").source(SqlTable.builder("cat", "sch", "V").build()).build();
		SqlJoin on = new SqlJoin(0, d, new Comparison(new ColumnReference("c", "id"), ComparisonOperator.EQUAL,
			new ColumnReference("d", "id")), null, 0);
		SelectStatement select = new SelectStatement(null);
		select.setTable(SqlTable.builder("cat", "sch", "T").alias("c").join(on).build());
		// A second FROM table in getTables is rewritten as well, not only getTable.
		select.getTables().add(SqlTable.builder(null, null, "e").source(SqlTable.builder("cat", "sch", "W").build()).build());
		new SchemaRewriter(null, 1).rewrite(select, null);
		assertEquals("null.null.T", name(select.getTable()));
		assertEquals("null.null.V", name(joined(select.getTable()).getSource()));
		// The derived source keeps its alias after the rewrite.
		assertEquals("d", joined(select.getTable()).getAlias());
		// The join's rewritten condition stays beside its new source.
		Comparison dOn = (Comparison) select.getTable().getJoin().getCondition();
		assertEquals("null.null.T", name(((SqlColumn) dOn.getLeft()).getTable()));
		assertEquals("null.null.W", name(select.getTables().get(1).getSource()));
	}

	@Test
	void nonQueryStatementOnlyHasItsTablesRewritten() throws Exception {
		SqlTable u = SqlTable.builder("cat", "sch", "U").build();
		SqlTable t = SqlTable.builder("cat", "sch", "T").join(new SqlJoin(0, u, null, null, 0)).build();
		// The column is bound straight to t, so any rewrite of the WHERE would show as a new
		// instance.
		Comparison where = new Comparison(new SqlColumn(t, "id", 0, 0, null), ComparisonOperator.EQUAL,
			new Literal(LiteralType.NUMBER, "1"));
		MultiTableStatement update = new MultiTableStatement(StatementType.UPDATE, t, where);
		SqlTable y = SqlTable.builder("cat", "sch", "Y").build();
		NodeList<SqlTable> targets = new NodeList<SqlTable>();
		targets.add(SqlTable.builder("cat", "sch", "X").join(new SqlJoin(0, y, null, null, 0)).build());
		update.setTargetTables(targets);

		new SchemaRewriter(null, 1).rewrite(new QueryStatement(update), null);
		assertEquals("null.null.T", name(update.getTable()));
		// For a non-query statement the main table's join stays the same instance, while the
		// target tables' joins are rewritten.
		assertSame(u, joined(update.getTable()));
		assertSame(where, update.getWhere());
		SqlTable x = (SqlTable) update.getTargetTables().get(0);
		assertEquals("null.null.X", name(x));
		assertEquals("null.null.Y", name(joined(x)));
	}

	@Test
	void columnExpanderBindsColumnsAndExpandsStar() {
		SqlTable u = SqlTable.builder(null, null, "U").metadata(Arrays.asList("id", "y")).build();
		SqlTable t = SqlTable.builder(null, null, "T").metadata(Arrays.asList("id", "x"))
			.join(new SqlJoin(0, u, null, null, 0)).build();
		SelectStatement select = new SelectStatement(null);
		select.setTable(t);
		select.getSelectList().add(new AllColumns());
		select.getSelectList().add(new ColumnReference("Y"));
		// o.k resolves through the outer scope to table O. q.k matches no table and stays unbound.
		select.setWhere(new Comparison(new ColumnReference("o", "k"), ComparisonOperator.EQUAL, new ColumnReference("q", "k")));
		SelectStatement outer = new SelectStatement(null);
		outer.setTable(SqlTable.builder(null, null, "O").alias("o").build());

		new ColumnExpander(null, null, new SelectScope(outer, null), null).expand(select);
		StringBuilder items = new StringBuilder();
		for (Object item : select.getSelectList()) {
			SqlColumn c = (SqlColumn) item;
			items.append(c.getTable().getName()).append('.').append(c.getName()).append(c.getIndex()).append(' ');
		}
		// * expands over T and then the joined U, and the index is the column's position within
		// its table. "Y" binds to U's y ignoring case but keeps its written spelling.
		assertEquals("T.id0 T.x1 U.id0 U.y1 U.Y1 ", items.toString());
		Comparison where = (Comparison) select.getWhere();
		assertEquals("O", ((SqlColumn) where.getLeft()).getTable().getName());
		assertFalse(where.getRight() instanceof SqlColumn);

		// A table whose columns are unknown keeps * as it is.
		select = new SelectStatement(null);
		select.setTable(SqlTable.builder(null, null, "T").build());
		select.getSelectList().add(new AllColumns());
		new ColumnExpander(null, null, null, null).expand(select);
		// Without metadata there is nothing to expand * into.
		assertTrue(select.getSelectList().get(0) instanceof AllColumns);
	}
}
