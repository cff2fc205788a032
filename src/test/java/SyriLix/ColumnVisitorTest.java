package SyriLix;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

class ColumnVisitorTest {

	private static ColumnVisitor visitor() {
		return new ColumnVisitor(new Processor(), new VariableSet(), new TableSet());
	}

	private static List<Value> values(Value row) {
		return ((ListRow) row).getValues();
	}

	@Test
	void structuredFirstValueCollectsEveryValue() throws Exception {
		ListRow r0 = new ListRow();
		ListRow r1 = new ListRow();
		ValueList rows = new ValueList(new Object[] { r0, r1 });
		Value none = new Value(ValueTypes.STRING, null);
		Value array = new Value(ValueTypes.Kind.ARRAY.id(), new Object[0]);
		Value text = new Value(ValueTypes.STRING, "x");

		ColumnVisitor v = visitor();
		// the null first value does not decide, and is not collected
		List<Value> out = v.visit(rows, none, array, text);
		assertEquals(3, out.size());
		assertSame(r0, out.get(0));
		assertSame(r1, out.get(1));
		// The i-th value goes to the i-th row: none to r0, uncollected, and array to r1.
		assertEquals(List.of(), r0.getValues());
		assertEquals(List.of(array), r1.getValues());
		// past the end of the list: a new row
		assertEquals(List.of(text), values(out.get(2)));

		// once decided, later values (nulls too) keep being collected
		v.visit(rows, none);
		// The later call's first value goes to r0 again, null included.
		assertEquals(List.of(none), r0.getValues());

		// table, row and other structured kinds decide the same way
		for (ValueTypes.Kind k : ValueTypes.Kind.values()) {
			List<Value> res = visitor().visit(new ValueList(new Object[0]), new Value(k.id(), "s"), text);
			// Every kind with a non-null value decides; res.get(1) is the new row for text.
			assertEquals(List.of(text), values(res.get(1)), k.name());
		}
	}

	@Test
	void plainFirstValueCollectsNone() throws Exception {
		ListRow r0 = new ListRow();
		ListRow r1 = new ListRow();
		ValueList rows = new ValueList(new Object[] { r0, r1 });
		Value none = new Value(ValueTypes.Kind.ARRAY.id(), null);
		Value text = new Value(ValueTypes.STRING, "x");
		Value array = new Value(ValueTypes.Kind.ARRAY.id(), new Object[0]);

		ColumnVisitor v = visitor();
		// The null value skips; plain text then decides, so nothing is collected though rows are
		// still returned.
		List<Value> out = v.visit(rows, none, text, array);
		assertSame(r1, out.get(1));
		assertEquals(List.of(), r0.getValues());
		assertEquals(List.of(), r1.getValues());
		assertEquals(List.of(), values(out.get(2)));
		// a later structured value does not change the decision
		v.visit(rows, array);
		assertEquals(List.of(), r0.getValues());
	}
}
