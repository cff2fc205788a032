package SyriLix;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.junit.jupiter.api.Test;

import SyriLix.FieldSchema.Column;

class FieldLoaderTest {

	/**
	 * Adds rows to the given stub on every call, so pass a new stub per connection. Also used by
	 * BulkOperationHelperTest.
	 */
	static InternalConnection connection(GitHubServiceStub service, String... namesAndValues) {
		Properties p = new Properties();
		p.setProperty("OwnerLogin", "octo");
		// Arguments alternate name and value; an odd count throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < namesAndValues.length; i += 2) {
			p.setProperty(namesAndValues[i], namesAndValues[i + 1]);
		}
		service.addRow("Information.Repositories", "Id", "R1", "Name", "alpha");
		service.addRow("Information.Projects", "Id", "P3", "Number", "3", "Title", "Board");
		String[][] fields = { {"Title", "TITLE"}, {"Status", "SINGLE_SELECT"}, {"Assignees", "ASSIGNEES"}, {"ItemId", "TEXT"}, {"Type", "TEXT"} };
		for (String[] f : fields) {
			service.addRow("Information.ProjectFields", "Name", f[0], "DataType", f[1], "OwnerLogin", "octo", "ProjectNumber", "3");
		}
		// A field of project 4, which must not reach project 3's tables.
		service.addRow("Information.ProjectFields", "Name", "Other", "DataType", "TEXT", "OwnerLogin", "octo", "ProjectNumber", "4");
		service.addRow("Information.ProjectViews", "Id", "V1", "Name", "Board View", "OwnerLogin", "octo", "ProjectNumber", "3");
		service.addRow("Information.ProjectViewFields", "Name", "Title", "DataType", "TITLE", "ViewId", "V1");
		service.addRow("Information.ProjectViewFields", "Name", "Status", "DataType", "SINGLE_SELECT", "ViewId", "V1");
		// A field of view V2, so Board View (V1) leaves it out.
		service.addRow("Information.ProjectViewFields", "Name", "Other", "DataType", "TEXT", "ViewId", "V2");
		return new InternalConnection(p, service);
	}

	private static List<Column> load(String schema, String table) {
		FieldStore store = new FieldStore(new TableNameInfo(null, schema, table));
		new FieldLoader().loadFields(connection(new GitHubServiceStub()), null, store);
		return store.getFields();
	}

	private static List<String> names(List<Column> fields) {
		List<String> names = new ArrayList<>();
		for (Column c : fields) {
			names.add(c.name);
		}
		return names;
	}

	private static Column field(List<Column> fields, String name) {
		for (Column c : fields) {
			if (c.name.equals(name)) {
				return c;
			}
		}
		// fail always throws; its generic return type lets it stand as the result.
		return fail("no field " + name);
	}

	@Test
	void stargazersGetTheUserColumns() {
		List<Column> fields = load("Repository_alpha", "Stargazers");
		assertEquals(List.of("Id", "Login", "Name", "Email", "CreatedAt"), names(fields));
		Column login = field(fields, "Login");
		assertEquals("GitHub", login.getCatalog());
		assertEquals("Repository_alpha", login.getSchema());
		assertEquals("Stargazers", login.getTable());
		// The path names Users, not Stargazers.
		assertEquals("GitHub.Repository_alpha.Users.Login", login.getSourcePath());
		assertEquals("login", login.getAttribute("other:relativePath"));
		// The paths of Stargazers and Model_Users differ: base fields become read-only and lose their filter.
		assertTrue(login.isReadOnly());
		assertNull(login.getAttribute("other:filter"));
	}

	@Test
	void repositoryTablesHideOwnerAndRepositoryAndMergeTheirBase() {
		List<Column> issues = load("Repository_alpha", "Issues");
		assertTrue(field(issues, "OwnerLogin").hidden);
		assertTrue(field(issues, "RepositoryName").hidden);
		assertFalse(field(issues, "Title").hidden);
		// Loading again must give the same fields, not repeat them.
		assertEquals(issues.size(), load("Repository_alpha", "Issues").size());

		// Same default path as Repository_Issues: base settings kept; fields of another schema kind get no path.
		Column state = field(load("Information", "RepositoryIssues"), "State");
		assertEquals("state:=", state.getAttribute("other:filter"));
		assertFalse(state.isReadOnly());
		assertEquals("", state.getSourcePath());

		List<Column> comments = load("Repository_alpha", "IssueComments");
		assertFalse(names(comments).contains("DatabaseId"));
		// The fifth field is IssueNumber.
		assertEquals("IssueNumber", comments.get(4).name);
	}

	@Test
	void projectItemsGetContentAndProjectFieldColumns() {
		List<Column> items = load("Project_3_Board", "Items");
		List<String> names = names(items);
		assertTrue(names.containsAll(List.of("Id", "Type", "DraftIssueTitle", "IssueNumber", "PullRequestTitle",
				"Status", "StatusOptionId", "Assignees", "ItemId")), names.toString());
		// Title is left out though project 3 has a Title field; Other belongs to project 4.
		assertFalse(names.contains("Title"));
		assertFalse(names.contains("Other"));
		assertEquals("content/... on Issue/number", field(items, "IssueNumber").getAttribute("other:relativePath"));
		assertFalse(field(items, "IssueNumber").isKey());
		// Project field columns carry IsStandardColumn false; Assignees has no such attribute.
		assertEquals("false", field(items, "Status").getAttribute("IsStandardColumn"));
		assertEquals("false", field(items, "StatusOptionId").getAttribute("IsStandardColumn"));
		assertNull(field(items, "Assignees").getAttribute("IsStandardColumn"));
		assertEquals("fieldValueByName/... on ProjectV2ItemFieldSingleSelectValue/optionId",
				field(items, "StatusOptionId").getAttribute("other:relativePath"));
	}

	@Test
	void itemsViewPutsItemIdFirstAndDeprecatedColumnsLast() {
		List<String> names = names(load("Project_3_Board", "ItemsView"));
		// The project fields ItemId and Type repeat standard names and appear as ItemId1 and
		// Type1.
		assertEquals(List.of("ItemId", "Type", "ContentId", "IsArchived", "CreatedAt", "UpdatedAt",
				"Title", "Status", "Assignees", "ItemId1", "Type1", "ContentType"), names);
	}

	@Test
	void viewAndChildTablesLoadTheirFields() {
		List<Column> view = load("Project_3_Board", "Board View");
		// Only V1's fields, after ItemId.
		assertEquals(List.of("ItemId", "Title", "Status"), names(view));
		assertEquals("Board View", view.get(0).getTable());
		assertTrue(view.get(0).isReadOnly());

		// The lower-case name still finds the Assignees child table.
		List<Column> child = load("Project_3_Board", "assignees");
		assertEquals(List.of("ItemId", "Assignees"), names(child));
		assertEquals("id:=", child.get(0).getAttribute("other:filter"));
		assertEquals("true", child.get(0).getAttribute("other:mirror"));
		assertTrue(child.get(1).isKey());

		// Status, a SINGLE_SELECT field, gives no child table; an unknown table throws too.
		assertThrows(SchemaException.class, () -> load("Project_3_Board", "Status"));
		assertThrows(SchemaException.class, () -> load("Repository_alpha", "Nope"));
	}

	/** Every table of every kind of schema, by schema. */
	static final String[][] SCHEMAS = {
		{"Gist", "CommentEdits Comments CommitFiles Commits Files Forks Gists Parents Stargazers Starred"},
		{"Information", "EnterpriseAdminInvitations EnterpriseAdmins EnterpriseMembers"
			+ " EnterpriseUnaffiliatedMemberInvitations Enterprises LicenseConditions LicenseLimitations"
			+ " LicensePermissions Licenses OrganizationIssueTypes OrganizationMannequins OrganizationMembers"
			+ " OrganizationTeamMembers OrganizationTeamProjects OrganizationTeamRepositories OrganizationTeams"
			+ " Organizations ProjectFields ProjectStatusUpdates ProjectViewFields ProjectViews Projects"
			+ " Repositories RepositoriesNonSearch RepositoryBranches RepositoryCodeScanningAnalyses"
			+ " RepositoryCommits RepositoryCustomPropertySchemas RepositoryCustomPropertyValues"
			+ " RepositoryIssueComments RepositoryIssues RepositoryIssuesNonSearch RepositoryLabels"
			+ " RepositoryOwners RepositoryPullRequests RepositoryReleases SecurityAdvisories"
			+ " SecurityAdvisoryCommonWeaknessEnumerations SecurityVulnerabilities"},
		{"Repository_alpha", "AssignableUsers Branches CodeScanningAlertInstances CodeScanningAlerts CodeScanningAnalyses"
			+ " Collaborators CommitComments CommitCompare CommitCompareFiles CommitFiles Commits"
			+ " CustomProperties Environments Forks Invitations IssueAssignedActors IssueAssignees IssueComments"
			+ " IssuePullRequests IssueSuggestedActors IssueTypes Issues IssuesBlockedBy IssuesBlocking"
			+ " IssuesNonSearch Labels MentionableUsers MergeQueueEntries MergeQueues Milestones"
			+ " PullRequestAssignedActors PullRequestComments PullRequestCommits PullRequestFiles"
			+ " PullRequestReviewComments PullRequestReviewRequests PullRequestReviews"
			+ " PullRequestSuggestedActors PullRequests ReleaseAssets Releases SecretScanningAlertLocations"
			+ " SecretScanningAlerts SecretScanningHistory Stargazers Topics TrafficClones TrafficPageViews"
			+ " TrafficTopReferralPaths TrafficTopReferralSources VulnerabilityAlerts Watchers"},
		{"Project_3_Board", "Items StatusUpdates"}
	};

	@Test
	void everyTableOfEverySchemaHasFields() {
		for (String[] schema : SCHEMAS) {
			// Each schema's table list is one space-separated string.
			for (String table : schema[1].split(" ")) {
				assertFalse(load(schema[0], table).isEmpty(), schema[0] + "." + table + " has no fields");
			}
		}
	}
}
