package SyriLix;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.junit.jupiter.api.Test;

class GitHubSchemaCatalogTest {

	/**
	 * Takes name/value pairs, so an odd number of arguments throws ArrayIndexOutOfBoundsException.
	 * The repositories are added out of name order, so the listing's sorting shows in the results.
	 */
	private static InternalConnection connection(String... namesAndValues) {
		Properties p = new Properties();
		for (int i = 0; i < namesAndValues.length; i += 2) {
			p.setProperty(namesAndValues[i], namesAndValues[i + 1]);
		}
		GitHubServiceStub service = new GitHubServiceStub();
		service.addRow("Information.Repositories", "Id", "R2", "Name", "beta");
		service.addRow("Information.Repositories", "Id", "R1", "Name", "alpha");
		service.addRow("Information.Projects", "Id", "P3", "Number", "3", "Title", "Board");
		return new InternalConnection(p, service);
	}

	/**
	 * The restrictions row also collects the result: populateSchemas writes the schema rows into
	 * it, and they are read back with getRows.
	 */
	private static List<DataRow> list(InternalConnection cn, String schemaName) {
		MetadataRow restrictions = new MetadataRow();
		restrictions.setValue("SchemaName", schemaName);
		new GitHubSchemaCatalog().populateSchemas(cn, null, new SchemaRequest(restrictions));
		return restrictions.getRows();
	}

	private static List<String> names(List<DataRow> rows) {
		List<String> names = new ArrayList<>();
		for (DataRow row : rows) {
			names.add(row.getString("BaseSchemaName"));
		}
		return names;
	}

	@Test
	void listsEverySchemaInOrder() {
		List<DataRow> rows = list(connection(), null);
		// Information comes first, then Gist, then repositories by name (alpha before beta, unlike
		// the stub order), then projects named Project_<number>_<title>.
		assertEquals(List.of("Information", "Gist", "Repository_alpha", "Repository_beta", "Project_3_Board"), names(rows));
		assertEquals("GitHub", rows.get(0).getString("BaseCatalogName"));
		assertEquals("alpha", rows.get(2).getString("other:repositoryname"));
		assertEquals("R1", rows.get(2).getString("other:repositoryid"));
		assertEquals("beta", rows.get(3).getString("other:repositoryname"));
		assertEquals("3", rows.get(4).getString("other:projectnumber"));
		assertEquals("P3", rows.get(4).getString("other:projectid"));
	}

	@Test
	void enterpriseCloudHasNoGist() {
		assertEquals(List.of("Information", "Repository_alpha", "Repository_beta", "Project_3_Board"),
				names(list(connection("ServerType", "GitHubEnterpriseCloud"), null)));
		// Enterprise Cloud offers no Gist, so asking only for Gist leaves just Information.
		assertEquals(List.of("Information"),
				names(list(connection("ServerType", "GitHubEnterpriseCloud", "BrowsableSchemas", "Gist"), null)));
	}

	@Test
	void requestedSchemasAreListedAlone() {
		// Information is always listed, even when another schema is requested by name.
		assertEquals(List.of("Information", "Repository_alpha"), names(list(connection(), "Repository_alpha")));
		// the connection's schema restricts as SchemaName does, ahead of BrowsableSchemas
		assertEquals(List.of("Information", "Project_3_Board"),
				names(list(connection("Schema", "Project_3_Board", "BrowsableSchemas", "Gist"), null)));
		assertEquals(List.of("Information", "Gist", "Repository_beta"),
				names(list(connection("BrowsableSchemas", "Repository_beta, Gist"), null)));
		// several names of one kind go through IN (no ORDER BY: service order); names match ignoring case
		assertEquals(List.of("Information", "Repository_beta", "Repository_alpha"),
				names(list(connection("BrowsableSchemas", "repository_BETA,Repository_alpha"), null)));
	}

	@Test
	void missingOrInvalidSchemaNames() {
		// a missing schema is reported to the log, not thrown
		assertEquals(List.of("Information"), names(list(connection(), "Repository_nope")));
		assertEquals(List.of("Information", "Repository_alpha"),
				names(list(connection("BrowsableSchemas", "Repository_alpha,Repository_nope"), null)));
		// a project schema without a title or an unknown prefix is invalid
		RsbException e = assertThrows(RsbException.class, () -> list(connection(), "Project_3"));
		assertEquals("The schema name 'Project_3' is invalid.", e.getMessage());
		assertThrows(RsbException.class, () -> list(connection(), "Foo"));
	}

	@Test
	void schemaKindHelpers() {
		RsbException e = assertThrows(RsbException.class, () -> GitHubSchemaCatalog.parseSchemaKind("Foo"));
		assertEquals("The schema name 'Foo' is invalid.", e.getMessage());
		// The prefix is matched ignoring case.
		assertEquals(SchemaKind.PROJECT, GitHubSchemaCatalog.parseSchemaKind("project_3_Board"));
		assertEquals(SchemaKind.NONE, GitHubSchemaCatalog.guessSchemaKind("Foo"));
		// guessSchemaKind needs a prefix followed by an underscore. A bare name gives NONE instead
		// of throwing as parseSchemaKind does.
		assertEquals(SchemaKind.NONE, GitHubSchemaCatalog.guessSchemaKind("Information"));
		assertEquals(SchemaKind.INFORMATION, GitHubSchemaCatalog.guessSchemaKind("Information_Repositories"));
		assertEquals("Repository", GitHubSchemaCatalog.schemaKindName(SchemaKind.REPOSITORY));
		assertNull(GitHubSchemaCatalog.schemaKindName(SchemaKind.NONE));
		// Spaces around entries and empty entries in BrowsableSchemas are dropped.
		String[] requested = GitHubSchemaCatalog.getRequestedSchemas(connection("BrowsableSchemas", " Gist , ,Repository_x"), new MetadataRow());
		assertArrayEquals(new String[] { "Gist", "Repository_x" }, requested);
	}
}
