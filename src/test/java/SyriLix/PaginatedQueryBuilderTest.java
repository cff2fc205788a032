package SyriLix;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

class PaginatedQueryBuilderTest {

	/**
	 * OwnerLogin is set on every connection. It fills the search's owner: qualifier and the owner
	 * and login variables.
	 */
	private static InternalConnection connection(String... namesAndValues) {
		Properties p = new Properties();
		p.setProperty("OwnerLogin", "octo");
		for (int i = 0; i < namesAndValues.length; i += 2) {
			p.setProperty(namesAndValues[i], namesAndValues[i + 1]);
		}
		GitHubServiceStub service = new GitHubServiceStub();
		service.addRow("Information.Repositories", "Id", "R1", "Name", "alpha");
		service.addRow("Information.Projects", "Id", "P5", "Number", "5", "Title", "Roadmap");
		return new InternalConnection(p, service);
	}

	private static SelectStatement select(SqlNode... items) {
		SelectStatement st = new SelectStatement(null);
		NodeList<SqlNode> list = new NodeList<>();
		list.addAll(List.of(items));
		st.setSelectList(list);
		return st;
	}

	private static Comparison equal(String column, String value) {
		return new Comparison(new ColumnReference(column), ComparisonOperator.EQUAL, new Literal(LiteralType.STRING, value));
	}

	private static void orderBy(SelectStatement st, String column, SortDirection direction) {
		st.getOrderBy().add(new SortItem(new ColumnReference(column), direction, false, false));
	}

	/** Loads the table's fields and builds the query for the SELECT on it. */
	private static PaginatedQueryBuilder build(InternalConnection cn, String schema, String table, SelectStatement st,
			ItemMetadata meta) {
		// The fields must be loaded before the ColumnSet is made, and build() must run before
		// getQuery, getPayload or getResultMapping are read.
		FieldStore store = new FieldStore(new TableNameInfo(null, schema, table));
		new FieldLoader().loadFields(cn, null, store);
		st.setFrom(SqlTable.builder(null, schema, table).build());
		PaginatedQueryBuilder b = new PaginatedQueryBuilder(new QueryBuilderParams(cn,
				TableDefinition.find(cn, "GitHub", schema, table), st, new ColumnSet(store.getFields(), st), meta));
		b.build();
		return b;
	}

	private static PaginatedQueryBuilder build(String schema, String table, SelectStatement st) {
		return build(connection(), schema, table, st, null);
	}

	private static JsonObject variables(BaseQueryBuilder b) {
		// The payload is JSON text with the query's variables under "variables".
		return JsonParser.parseString(b.getPayload().toString()).getAsJsonObject().getAsJsonObject("variables");
	}

	private static FunctionCall count(SqlNode argument) {
		ExpressionList args = new ExpressionList();
		args.add((Expression) argument);
		FunctionCall f = new FunctionCall("count", args);
		// The alias "n" is what the count path is mapped to in the result mapping.
		f.setAlias("n");
		return f;
	}

	@Test
	void issuesAreReadThroughSearchPageByPage() {
		SelectStatement st = select(new AllColumns());
		st.setWhere(new LogicalCondition(equal("State", "open"), LogicalOperator.And, equal("AuthorLogin", "mona lisa")));
		PaginatedQueryBuilder b = build("Repository_alpha", "Issues", st);
		assertTrue(b.isRepositorySearch());
		String text = b.getQuery().toString();
		assertTrue(text.startsWith("query($type: SearchType!, $query: String!) {\n  search(type: $type, query: $query) {\n"), text);
		assertTrue(text.contains("        ... on Issue {\n          id\n          number\n          title\n"), text);
		assertEquals("Title", b.getResultMapping().get("/json/data/search/edges/node/title"));
		assertEquals("AuthorLogin", b.getResultMapping().get("/json/data/search/edges/node/author/login"));
		JsonObject vars = variables(b);
		assertEquals("ISSUE", vars.get("type").getAsString());
		// WHERE equalities become search qualifiers after repo, owner and is. A value with a space
		// is quoted.
		assertEquals("repo:alpha owner:octo is:issue state:open author:\"mona lisa\"", vars.get("query").getAsString());
		// Every column sits at the deepest level, so build() leaves the pages of rows to the caller.
		assertFalse(text.contains("first"), text);

		// An empty token asks for the first page, so no after argument is added.
		b.requestPage("");
		assertFalse(b.getQuery().toString().contains("after"));
		// A non-empty cursor adds first and after, with a page size of 100, and maps pageInfo to
		// the nextPageToken_1 and continuePagination_1 columns.
		b.requestPage("Y3Vy");
		text = b.getQuery().toString();
		assertTrue(text.contains("$first: Int, $after: String)"), text);
		assertTrue(text.contains("  search(type: $type, query: $query, first: $first, after: $after) {\n"), text);
		assertTrue(text.contains("    pageInfo {\n      endCursor\n      hasNextPage\n    }\n"), text);
		vars = variables(b);
		assertEquals("Y3Vy", vars.get("after").getAsString());
		assertEquals(100, vars.get("first").getAsInt());
		assertEquals("nextPageToken_1", b.getResultMapping().get("/json/data/search/pageInfo/endCursor"));
		assertEquals("continuePagination_1", b.getResultMapping().get("/json/data/search/pageInfo/hasNextPage"));
	}

	@Test
	void countAsksForTheCountPathAndNoPage() {
		FunctionCall n = count(new AllColumns());
		PaginatedQueryBuilder b = build("Repository_alpha", "Issues", select(n));
		String text = b.getQuery().toString();
		assertTrue(text.contains("\n    issueCount\n"), text);
		assertFalse(text.contains("pageInfo") || text.contains("first"), text);
		assertEquals("search/issueCount", b.getItemsPath());
		assertEquals("n", b.getResultMapping().get("/json/data/search/issueCount"));
		assertTrue(b.isCountField(n));
		// isCountField compares instances: an equal but separate COUNT node is not the count
		// field.
		assertFalse(b.isCountField(count(new AllColumns())));

		// Without a countPath option the count is read beside edges/node.
		b = build("Repository_alpha", "Branches", select(count(new Literal(LiteralType.NUMBER, "1"))));
		// Here the count comes from totalCount on the list itself.
		assertEquals("repository/refs/totalCount", b.getItemsPath());
		assertTrue(b.hasCountField());

		// Only a lone COUNT of *, a number or the one selected column counts.
		assertTrue(build("Repository_alpha", "Issues", select(count(new ColumnReference("Title")))).hasCountField());
		assertFalse(build("Repository_alpha", "Issues", select(count(new Literal(LiteralType.STRING, "x")))).hasCountField());
		assertFalse(build("Repository_alpha", "Issues", select(new ColumnReference("Title"), count(new AllColumns()))).hasCountField());
		assertFalse(build("Repository_alpha", "Issues", select(new FunctionCall("max", new ExpressionList()))).hasCountField());
	}

	@Test
	void firstOrderByIsPushedDown() {
		SelectStatement st = select(new AllColumns());
		orderBy(st, "CreatedAt", SortDirection.Desc);
		orderBy(st, "UpdatedAt", SortDirection.Asc);
		PaginatedQueryBuilder b = build("Repository_alpha", "Issues", st);
		// The sort qualifier is put in front of the rest of the search query.
		assertEquals("sort:created-desc repo:alpha owner:octo is:issue", variables(b).get("query").getAsString());
		// A second clause is refused even on a column the server can sort by.
		assertFalse(b.addOrder(new OrderClause("UpdatedAt", SortDirection.Asc)));

		st = select(new ColumnReference("Name"));
		orderBy(st, "Name", SortDirection.Desc);
		b = build("Repository_alpha", "Branches", st);
		String text = b.getQuery().toString();
		assertTrue(text.contains("$orderBy: RefOrder"), text);
		assertTrue(text.contains("    refs(orderBy: $orderBy, refPrefix: $refPrefix) {\n"), text);
		JsonObject order = variables(b).getAsJsonObject("orderBy");
		assertEquals("ALPHABETICAL", order.get("field").getAsString());
		assertEquals("DESC", order.get("direction").getAsString());

		// A column without an orderBy option is left to the client.
		st = select(new AllColumns());
		orderBy(st, "Prefix", SortDirection.Asc);
		assertFalse(build("Repository_alpha", "Branches", st).getQuery().toString().contains("orderBy"));

		// Teams cannot be read in descending order; enterprise members take orderBy on members.
		st = select(new AllColumns());
		orderBy(st, "Name", SortDirection.Desc);
		b = build("Information", "OrganizationTeams", st);
		assertFalse(b.getQuery().toString().contains("orderBy"));
		// After build, an ascending order on Name is still accepted.
		assertTrue(b.addOrder(new OrderClause("Name", SortDirection.Asc)));
		st = select(new AllColumns());
		orderBy(st, "Login", SortDirection.Asc);
		text = build("Information", "EnterpriseMembers", st).getQuery().toString();
		assertTrue(text.contains("  enterprise {\n    members(orderBy: $orderBy) {\n"), text);
	}

	@Test
	void filtersChooseThePathAndBecomeArguments() {
		PaginatedQueryBuilder b = build("Information", "Organizations", select(new ColumnReference("Login")));
		assertEquals("user/organizations/edges/node", b.getItemsPath());
		assertEquals("Id", b.getResultMapping().get("/json/data/user/organizations/edges/node/id"));

		SelectStatement st = select(new AllColumns());
		st.setWhere(equal("Login", "acme"));
		b = build("Information", "Organizations", st);
		assertEquals("organization", b.getItemsPath());
		// An equality on Login switches from the user's list of organizations to the single
		// organization(login:) object.
		assertTrue(b.getQuery().toString().startsWith("query($login: String) {\n  organization(login: $login) {\n    id\n"));
		assertEquals("acme", variables(b).get("login").getAsString());

		// An Id filter reads the issue through node, not search.
		st = select(new AllColumns());
		st.setWhere(equal("Id", "I_1"));
		b = build("Repository_alpha", "Issues", st);
		assertFalse(b.isRepositorySearch());
		assertTrue(b.getQuery().toString().contains("  node(id: $id"));
		assertEquals("I_1", variables(b).get("id").getAsString());
		// The node path sends only the id, with no search query.
		assertFalse(variables(b).has("query"));

		// Repositories include forks unless the WHERE filters IsFork.
		assertEquals("fork:true", variables(build("Information", "Repositories", select(new AllColumns()))).get("query").getAsString());
		st = select(new AllColumns());
		st.setWhere(equal("IsFork", "false"));
		assertEquals("fork:false", variables(build("Information", "Repositories", st)).get("query").getAsString());

		// Filters other than path keys are pushed down unless the item is generic processed.
		st = select(new AllColumns());
		st.setWhere(equal("IssueNumber", "7"));
		ItemMetadata meta = new ItemMetadata();
		b = build(connection(), "Repository_alpha", "IssueComments", st, meta);
		assertTrue(b.getQuery().toString().contains("    issue(number: $number) {\n      comments {\n"), b.getQuery().toString());
		assertEquals(7, variables(b).get("number").getAsInt());
		// The GENERIC_PROCESSED flag stops filters that are not path keys from being pushed down.
		meta.getInfo().put("GENERIC_PROCESSED", Boolean.TRUE);
		assertFalse(build(connection(), "Repository_alpha", "IssueComments", st, meta).getQuery().toString().contains("number:"));
		// A null ItemMetadata pushes none of them either. Only a present ItemMetadata without the
		// flag does.
		assertFalse(build("Repository_alpha", "IssueComments", st).getQuery().toString().contains("number:"));

		// A table whose paths all need a filter cannot be read without one.
		assertThrows(QueryException.class, () -> build("Repository_alpha", "IssuesBlockedBy", select(new AllColumns())));
	}

	@Test
	void branchesGetRefPrefixAndTheRepository() {
		PaginatedQueryBuilder b = build("Repository_alpha", "Branches", select(new AllColumns()));
		String text = b.getQuery().toString();
		assertTrue(text.startsWith("query($owner: String!, $name: String!, $refPrefix: String!) {\n"
				+ "  repository(owner: $owner, name: $name) {\n    refs(refPrefix: $refPrefix) {\n"), text);
		JsonObject vars = variables(b);
		// refs/heads/ limits the refs to branches.
		assertEquals("refs/heads/", vars.get("refPrefix").getAsString());
		assertEquals("octo", vars.get("owner").getAsString());
		assertEquals("alpha", vars.get("name").getAsString());
		// The Name path reads one ref, so no refPrefix; the name becomes its qualifiedName.
		SelectStatement st = select(new AllColumns());
		st.setWhere(equal("Name", "main"));
		b = build("Repository_alpha", "Branches", st);
		text = b.getQuery().toString();
		assertFalse(text.contains("refPrefix"), text);
		assertTrue(text.contains("    ref(qualifiedName: $qualifiedName) {\n"), text);
		assertEquals("main", variables(b).get("qualifiedName").getAsString());
	}

	@Test
	void projectTablesNameTheirOwnerAndProject() {
		PaginatedQueryBuilder b = build("Project_5_Roadmap", "Items", select(new AllColumns()));
		String text = b.getQuery().toString();
		assertTrue(text.startsWith("query($login: String!, $number: Int!"), text);
		assertTrue(text.contains("  repositoryOwner(login: $login) {\n    ... on ProjectV2Owner {\n"
				+ "      projectV2(number: $number) {\n"), text);
		JsonObject vars = variables(b);
		assertEquals("octo", vars.get("login").getAsString());
		// The project number is sent as a JSON number, as its Int! type needs.
		assertTrue(vars.get("number").getAsJsonPrimitive().isNumber());
		assertEquals(5, vars.get("number").getAsInt());
	}

	/** The values of the variables the query sends. */
	private static HashSet<String> sentValues(BaseQueryBuilder b) {
		HashSet<String> values = new HashSet<>();
		JsonObject vars = variables(b);
		if (vars != null) {
			for (JsonElement value : vars.asMap().values()) {
				// Every variable is taken to be a primitive. getAsString throws on a JSON object
				// such as orderBy.
				values.add(value.getAsString());
			}
		}
		return values;
	}

	/**
	 * Builds, with and without an ItemMetadata, a query for each keyed branch below the node whose
	 * WHERE gives every key of the branch a value, and checks that the query sends each value.
	 *
	 * @return The number of keyed branches.
	 */
	private static int checkKeyedBranches(InternalConnection cn, String schema, String table, OptionNode node, List<String> keys) {
		// The filter options form a tree keyed by column name. Each node with a path attribute is
		// a branch keyed by its own name and its ancestors' names.
		int branches = 0;
		for (String key : node.getChildNames()) {
			List<String> branch = new ArrayList<>(keys);
			branch.add(key);
			if (node.getChild(key).getAttribute("path") != null) {
				branches++;
				SqlCondition where = null;
				for (int i = 0; i < branch.size(); i++) {
					// Each key gets its own value (701, 702, …), so a missing value points to its
					// key.
					Comparison c = equal(branch.get(i), String.valueOf(701 + i));
					where = where == null ? c : new LogicalCondition(where, LogicalOperator.And, c);
				}
				// Both null and an empty ItemMetadata are tried, since the pushing of filters that
				// are not keys differs between them.
				for (ItemMetadata meta : new ItemMetadata[] {null, new ItemMetadata()}) {
					SelectStatement st = select(new AllColumns());
					st.setWhere(where);
					HashSet<String> sent = sentValues(build(cn, schema, table, st, meta));
					for (int i = 0; i < branch.size(); i++) {
						assertTrue(sent.contains(String.valueOf(701 + i)),
								schema + "." + table + " WHERE " + branch + (meta == null ? "" : " with metadata") + " does not send " + branch.get(i));
					}
				}
			}
			// The walk goes on below a branch, so nested keyed paths are counted too.
			branches += checkKeyedBranches(cn, schema, table, node.getChild(key), branch);
		}
		return branches;
	}

	@Test
	void everyKeyedPathSendsTheValuesThatChoseIt() {
		InternalConnection cn = FieldLoaderTest.connection(new GitHubServiceStub());
		int branches = 0;
		for (String[] schema : FieldLoaderTest.SCHEMAS) {
			for (String table : schema[1].split(" ")) {
				OptionNode paths = Options.getFilterOptions(TableDefinition.find(cn, "GitHub", schema[0], table));
				if (paths != null) {
					branches += checkKeyedBranches(cn, schema[0], table, paths, List.of());
				}
			}
		}
		// Pins the number of keyed branches over all tables. Adding or removing a keyed path in
		// the filter options changes it.
		assertEquals(33, branches);
		// The label's name does not take the variable of the repository's name.
		SelectStatement st = select(new AllColumns());
		st.setWhere(equal("Name", "bug"));
		// The repository's name and the label's name travel as separate variables.
		assertTrue(sentValues(build(cn, "Repository_alpha", "Labels", st, null)).containsAll(List.of("alpha", "bug")));
		// Number alone keys no path of Projects, so projectsV2, which takes no number, gets none.
		st = select(new AllColumns());
		st.setWhere(equal("Number", "5"));
		assertFalse(build(cn, "Information", "Projects", st, null).getQuery().toString().contains("number:"));
	}

	/** A made-up table whose path passes the given parts, each name in paged a paged list. */
	private static PaginatedQueryBuilder nested(InternalConnection cn, String path, String... paged) {
		Hashtable<String, String> def = new Hashtable<>();
		def.put("title", "Nested");
		// The table has just this one path, and each paged name becomes an entry of
		// paginationobjects: "a", "b" gives {'a':{},'b':{}}.
		def.put("other:possiblepaths", "{'path':'" + path + "'}");
		StringBuilder lists = new StringBuilder();
		for (String name : paged) {
			lists.append(lists.length() == 0 ? "{" : ",").append("'").append(name).append("':{}");
		}
		def.put("other:paginationobjects", lists + "}");
		SelectStatement st = select(new AllColumns());
		PaginatedQueryBuilder b = new PaginatedQueryBuilder(new QueryBuilderParams(cn,
				new TableDefinition(new StoredTable("GitHub", "Information", def)), st, new ColumnSet(List.of(), st), null));
		b.build();
		return b;
	}

	@Test
	void pageSizeFitsThePointAndNodeBudgets() {
		// 1 point a call buys 100 requests; 3 levels (1, 100 and 100 nodes each) make 102, which allows 98.
		assertEquals(98, nested(connection("MaxPointsPerCall", "1"), "x/a/edges/node/b/edges/node", "a", "b").getPageSize());
		// With the default points per call, two paged levels allow the full 100.
		assertEquals(100, nested(connection(), "x/a/edges/node/b/edges/node", "a", "b").getPageSize());
		// 4 levels: 1010101 nodes over the 500000 node budget allow 49, whatever the points.
		assertEquals(49, nested(connection("MaxPointsPerCall", "9000"), "x/a/edges/node/b/edges/node/c/edges/node", "a", "b", "c").getPageSize());
	}
}
