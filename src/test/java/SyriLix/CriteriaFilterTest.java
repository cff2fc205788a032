package SyriLix;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Hashtable;

import org.junit.jupiter.api.Test;

class CriteriaFilterTest {

	private final SqlTable root = SqlTable.builder(null, "sch", "Items").build();

	private CriteriaFilter filter() {
		VariableMap columns = new VariableMap();
		columns.put("Owner", new VariableSet());
		VariableSet off = new VariableSet();
		off.setEnabled(false);
		// Owner is enabled, State disabled; any other column has no entry and is removed.
		columns.put("State", off);
		Hashtable<String, VariableMap> map = new Hashtable<String, VariableMap>();
		// Keyed "items" for the root table Items.
		map.put("items", columns);
		return new CriteriaFilter(map, root);
	}

	private static Comparison eq(SqlValue column, String value) {
		return new Comparison(column, ComparisonOperator.EQUAL, new Literal(LiteralType.STRING, value));
	}

	private SelectStatement where(SqlCondition condition) throws Exception {
		SelectStatement select = new SelectStatement(null);
		select.setTable(root);
		select.setWhere(condition);
		filter().rewrite(select, null);
		return select;
	}

	@Test
	void disabledColumnIsRemovedAndItsPartnerStandsAlone() throws Exception {
		SelectStatement select = where(new LogicalCondition(eq(new ColumnReference("OWNER"), "me"), LogicalOperator.And,
			eq(new ColumnReference("state"), "open")));
		Comparison left = (Comparison) select.getWhere();
		// The reference is resolved to a root column and keeps its case as written.
		assertEquals("OWNER", ((SqlColumn) left.getLeft()).getName());
		assertSame(root, ((SqlColumn) left.getLeft()).getTable());
	}

	@Test
	void enabledColumnStaysAndRemovingBothSidesDropsTheWhere() throws Exception {
		Comparison owner = eq(new SqlColumn(root, "Owner", 0, 0, null), "me");
		assertSame(owner, where(owner).getWhere());
		// State is disabled and Unknown has no entry; both sides go, leaving no WHERE.
		assertNull(where(new LogicalCondition(eq(new ColumnReference("State"), "open"), LogicalOperator.And,
			eq(new ColumnReference("Unknown"), "x"))).getWhere());

		// A root table with no entry in the map keeps all its conditions.
		Comparison state = eq(new SqlColumn(root, "State", 0, 1, null), "open");
		SelectStatement select = new SelectStatement(null);
		select.setTable(root);
		select.setWhere(state);
		new CriteriaFilter(new Hashtable<String, VariableMap>(), root).rewrite(select, null);
		assertSame(state, select.getWhere());
	}

	@Test
	void orKeepsBothSidesOrNoneAndAndNarrowsToTheEquality() throws Exception {
		Comparison me = eq(new SqlColumn(root, "Owner", 0, 0, null), "me");
		Comparison you = eq(new SqlColumn(root, "Owner", 0, 0, null), "you");
		LogicalCondition or = new LogicalCondition(me, LogicalOperator.Or, you);
		// An Or is kept whole or dropped whole: keeping one side would narrow the result.
		assertSame(or, where(or).getWhere());
		assertNull(where(new LogicalCondition(me, LogicalOperator.Or, eq(new ColumnReference("State"), "open"))).getWhere());
		// An And of two Owner equalities reduces to its first side.
		assertSame(me, where(new LogicalCondition(me, LogicalOperator.And, you)).getWhere());
	}
}
