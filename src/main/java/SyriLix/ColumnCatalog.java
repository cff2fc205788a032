package SyriLix;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;

/**
 * Static catalog of the column definitions of the definition files the code names, in ViewCatalog's
 * form: each column is a flat string array of alternating property names and values, listed in column
 * order under its file name. "other:relativePath" is the column's source path below the table's item
 * node (below the object, for Model_ files), or below the node of its "other:depth"; for a file read
 * through endpoints it is the JSON member below repeatelementxpath ("../" for the element above it),
 * from the response's root when it starts with "/", and empty for an endpoint placeholder whose value
 * the response does not hold.
 * "other:filter" is "argument or search qualifier:operators".
 */
public class ColumnCatalog {

    /** Maps a lower-case file name to its columns. */
    private static Hashtable<String,List<String[]>> columns = new Hashtable<String,List<String[]>>();

    static {
        // Columns that address an item's parent, shared by the files whose items have that parent.
        String[] organizationLogin = col("OrganizationLogin", "login", "The login of the organization.", "other:filter", "login:=", "other:depth", "1");
        // Each shared array here is one object in the list of every file that names it. Changing
        // one of its elements in place changes all those files.
        String[] enterpriseSlug = col("EnterpriseSlug", "slug", "The slug of the enterprise.", "other:filter", "slug:=", "other:depth", "1");
        // The path uses a GraphQL inline fragment, so login is read only when the owner is of type
        // RepositoryOwner.
        String[] projectOwnerLogin = col("OwnerLogin", "... on RepositoryOwner/login", "The login of the project's owner.", "other:filter", "login:=", "other:depth", "1");
        // Int! is the GraphQL type for a non-null integer argument; number:= lists = as its only
        // operator.
        String[] projectNumber = col("ProjectNumber", "number", "The number of the project.", "other:filter", "number:=", "other:argumentType", "Int!", "other:depth", "2");
        String[] issueNumber = col("IssueNumber", "number", "The number of the issue.", "other:filter", "number:=", "other:argumentType", "Int!", "other:depth", "2");
        String[] pullRequestNumber = col("PullRequestNumber", "number", "The number of the pull request.", "other:filter", "number:=", "other:argumentType", "Int!", "other:depth", "2");
        // An empty path comes with no key and no filter here, as on every placeholder column in
        // this catalog.
        String[] gistName = col("GistName", "", "The name of the gist.");
        String[] repositoryName = col("RepositoryName", "name", "The name of the repository.", "other:filter", "name:=", "other:depth", "1");
        // The qualifier is owner while the path reads owner/login; a filter's qualifier need not
        // match its path.
        String[] repositoryOwnerLogin = col("OwnerLogin", "owner/login", "The login of the repository's owner.", "other:filter", "owner:=", "other:depth", "1");

        // "user:=" names the search qualifier user and the operator =, so a condition on Login
        // goes through user, not login.
        add("Model_Users.rsd"
                , col("Id", "id", "The ID of the user.", "key", "true")
                , col("Login", "login", "The login of the user.", "other:filter", "user:=")
                , col("Name", "name", "The name of the user.")
                , col("Email", "email", "The public email of the user.")
                , col("CreatedAt", "createdAt", "When the user joined.", "other:orderBy", "joined"));
        add("Model_Comments.rsd"
                , col("Id", "id", "The ID of the comment.", "key", "true")
                , col("Body", "body", "The text of the comment.")
                , col("AuthorLogin", "author/login", "The login of the comment's author.")
                , col("CreatedAt", "createdAt", "When the comment was made.")
                , col("DatabaseId", "databaseId", "The database ID of the comment."));
        add("Model_DraftIssue.rsd"
                , col("Id", "id", "The ID of the draft issue.", "key", "true")
                , col("Title", "title", "The title of the draft issue.")
                , col("Body", "body", "The text of the draft issue."));
        // No column of this file is a key; __typename is the GraphQL meta field that names the
        // content's type.
        add("Model_ItemsView.rsd"
                , col("Type", "type", "The type of the item.")
                , col("ContentId", "content/... on Node/id", "The ID of the item's content.")
                , col("IsArchived", "isArchived", "Whether the item is archived.")
                , col("CreatedAt", "createdAt", "When the item was added.")
                , col("UpdatedAt", "updatedAt", "When the item was last changed.")
                , col("ContentType", "content/__typename", "(Deprecated) The type name of the item's content; use Type."));
        add("Model_FieldValueCommon.rsd"
                , col("UpdatedAt", "updatedAt", "When the value was last changed."));
        add("Model_FieldValueSingleSelect.rsd"
                , col("OptionId", "optionId", "The ID of the selected option."));
        add("Model_FieldValueIteration.rsd"
                , col("IterationId", "iterationId", "The ID of the iteration.")
                , col("StartDate", "startDate", "The start date of the iteration.")
                , col("Duration", "duration", "The length of the iteration in days."));
        add("Information_Repositories.rsd"
                , col("Id", "id", "The ID of the repository.", "key", "true")
                , col("Name", "name", "The name of the repository.")
                , col("OwnerId", "owner/id", "The ID of the repository's owner.")
                , col("OwnerLogin", "owner/login", "The login of the repository's owner.")
                , col("IsFork", "isFork", "Whether the repository is a fork.", "other:filter", "fork:=")
                , col("Description", "description", "The description of the repository.")
                , col("StargazerCount", "stargazerCount", "The number of stars.", "other:orderBy", "stars")
                , col("UpdatedAt", "updatedAt", "When the repository was last changed.", "other:orderBy", "updated"));
        // other:isPathFilter appears only on the Number columns of this file and of
        // Information_OrganizationTeamProjects.
        add("Information_Projects.rsd"
                , col("Id", "id", "The ID of the project.", "key", "true")
                , col("Number", "number", "The number of the project.", "other:filter", "number:=", "other:argumentType", "Int!", "other:isPathFilter", "true")
                , col("Title", "title", "The title of the project.")
                , projectOwnerLogin
                , col("DatabaseId", "databaseId", "The database ID of the project.")
                , col("Closed", "closed", "Whether the project is closed."));
        // In this catalog every upper-case orderBy value, as here, comes with an
        // orderByArgumentType; the lower-case ones, such as joined or stars, have none.
        add("Information_Organizations.rsd"
                , col("Id", "id", "The ID of the organization.", "key", "true")
                , col("Login", "login", "The login of the organization.", "other:filter", "login:=", "other:orderBy", "LOGIN", "other:orderByArgumentType", "OrganizationOrder")
                , col("Name", "name", "The name of the organization.")
                , col("Description", "description", "The description of the organization.")
                , col("CreatedAt", "createdAt", "When the organization was created.", "other:orderBy", "CREATED_AT", "other:orderByArgumentType", "OrganizationOrder"));
        // The last column holds organizationLogin's values in its own array, so edits to the
        // shared array do not reach this file.
        add("Information_OrganizationTeams.rsd"
                , col("Id", "id", "The ID of the team.", "key", "true")
                , col("Slug", "slug", "The slug of the team.", "other:filter", "slug:=")
                , col("Name", "name", "The name of the team.", "other:orderBy", "NAME", "other:orderByArgumentType", "TeamOrder")
                , col("Description", "description", "The description of the team.")
                , col("DatabaseId", "databaseId", "The database ID of the team.")
                , col("OrganizationLogin", "login", "The login of the team's organization.", "other:filter", "login:=", "other:depth", "1"));
        // Three nodes are addressed: Number on the item, OrganizationLogin at depth 1 and the team
        // slug at depth 2.
        add("Information_OrganizationTeamProjects.rsd"
                , col("Number", "number", "The number of the project.", "other:filter", "number:=", "other:argumentType", "Int!", "other:isPathFilter", "true")
                , organizationLogin
                , col("OrganizationTeamSlug", "slug", "The slug of the team.", "other:filter", "slug:=", "other:depth", "2"));
        // These three files list only the two repository-addressing columns, the same two array
        // objects in each.
        add("Information_RepositoryBranches.rsd", repositoryName, repositoryOwnerLogin);
        add("Information_RepositoryLabels.rsd", repositoryName, repositoryOwnerLogin);
        add("Information_RepositoryReleases.rsd", repositoryName, repositoryOwnerLogin);
        add("Information_EnterpriseMembers.rsd"
                , col("Login", "login", "The login of the member.", "other:orderBy", "LOGIN", "other:orderByArgumentType", "EnterpriseMemberOrder")
                , col("EnterpriseSlug", "slug", "The slug of the enterprise.", "other:filter", "slug:=", "other:depth", "1"));
        // Id and Number are both keys, so rows are told apart by the pair; ID! is a non-null
        // GraphQL ID.
        add("Repository_Issues.rsd"
                , col("Id", "id", "The ID of the issue.", "key", "true", "other:filter", "id:=", "other:argumentType", "ID!")
                , col("Number", "number", "The number of the issue.", "key", "true")
                , col("Title", "title", "The title of the issue.")
                , col("Body", "body", "The text of the issue.")
                , col("State", "state", "The state of the issue.", "other:filter", "state:=")
                , col("AuthorLogin", "author/login", "The login of the issue's author.", "other:filter", "author:=")
                , col("CreatedAt", "createdAt", "When the issue was created.", "other:orderBy", "created")
                , col("UpdatedAt", "updatedAt", "When the issue was last changed.", "other:orderBy", "updated")
                , col("OwnerLogin", "repository/owner/login", "The login of the repository's owner.")
                , col("RepositoryName", "repository/name", "The name of the repository."));
        add("Repository_IssuesNonSearch.rsd"
                , col("Number", "number", "The number of the issue.", "key", "true", "other:filter", "number:=", "other:argumentType", "Int!"));
        // BlockingId here and BlockedById below both read id at depth 1, so the value comes from
        // the depth-1 node, not from each listed issue.
        add("Repository_IssuesBlockedBy.rsd"
                , col("BlockingId", "id", "The ID of the issue that the listed issues block.", "other:filter", "id:=", "other:argumentType", "ID!", "other:depth", "1"));
        add("Repository_IssuesBlocking.rsd"
                , col("BlockedById", "id", "The ID of the issue that the listed issues are blocked by.", "other:filter", "id:=", "other:argumentType", "ID!", "other:depth", "1"));
        add("Repository_PullRequests.rsd"
                , col("Id", "id", "The ID of the pull request.", "key", "true")
                , col("Number", "number", "The number of the pull request.", "other:filter", "number:=", "other:argumentType", "Int!")
                , col("Title", "title", "The title of the pull request.")
                , col("State", "state", "The state of the pull request.")
                , col("BaseRefName", "baseRefName", "The name of the branch to merge into.")
                , col("HeadRefName", "headRefName", "The name of the branch to merge from.")
                , col("OwnerLogin", "repository/owner/login", "The login of the repository's owner.")
                , col("RepositoryName", "repository/name", "The name of the repository."));
        add("Repository_Branches.rsd"
                , col("Id", "id", "The ID of the branch.", "key", "true")
                , col("Name", "name", "The name of the branch.", "other:filter", "qualifiedName:=", "other:orderBy", "ALPHABETICAL", "other:orderByArgumentType", "RefOrder")
                , col("Prefix", "prefix", "The ref prefix of the branch.")
                , col("TargetOid", "target/oid", "The object the branch points to.")
                , col("OwnerLogin", "repository/owner/login", "The login of the repository's owner.")
                , col("RepositoryName", "repository/name", "The name of the repository."));
        add("Repository_Commits.rsd"
                , col("Id", "id", "The ID of the commit.", "key", "true")
                , col("Oid", "oid", "The object ID of the commit.")
                , col("Message", "message", "The message of the commit.")
                , col("CommittedDate", "committedDate", "When the commit was made.")
                , col("AuthorName", "author/name", "The name of the commit's author.")
                , col("OwnerLogin", "repository/owner/login", "The login of the repository's owner.")
                , col("RepositoryName", "repository/name", "The name of the repository."));
        add("Repository_IssueComments.rsd"
                , issueNumber
                , col("OwnerLogin", "repository/owner/login", "The login of the repository's owner.")
                , col("RepositoryName", "repository/name", "The name of the repository."));
        add("Repository_Labels.rsd"
                , col("Id", "id", "The ID of the label.", "key", "true")
                , col("Name", "name", "The name of the label.", "other:filter", "name:=")
                , col("Color", "color", "The color of the label.")
                , col("Description", "description", "The description of the label.")
                , col("OwnerLogin", "repository/owner/login", "The login of the repository's owner.")
                , col("RepositoryName", "repository/name", "The name of the repository."));
        add("Repository_Releases.rsd"
                , col("Id", "id", "The ID of the release.", "key", "true")
                , col("Name", "name", "The name of the release.")
                , col("TagName", "tagName", "The name of the release's tag.", "other:filter", "tagName:=")
                , col("DatabaseId", "databaseId", "The database ID of the release.")
                , col("OwnerLogin", "repository/owner/login", "The login of the repository's owner.")
                , col("RepositoryName", "repository/name", "The name of the repository."));
        add("Project_Items.rsd"
                , col("Id", "id", "The ID of the item.", "key", "true")
                , col("Type", "type", "The type of the item.")
                , col("IsArchived", "isArchived", "Whether the item is archived.")
                , col("CreatedAt", "createdAt", "When the item was added."));

        // Gist
        add("Gist_CommentEdits.rsd"
                , col("Id", "id", "The ID of the edit.", "key", "true")
                , col("EditorLogin", "editor/login", "The login of the editor.")
                , col("CreatedAt", "createdAt", "When the edit was made.")
                , col("EditedAt", "editedAt", "When the comment was edited.")
                , col("Diff", "diff", "The changes of the edit.")
                , col("CommentId", "id", "The ID of the gist comment.", "other:filter", "id:=", "other:argumentType", "ID!", "other:depth", "1"));
        // Id and GistId share the path id; depth 1 points GistId at the gist node. [ID!]! is
        // GraphQL for a non-null list of non-null IDs, so ids:= takes a list argument.
        add("Gist_Comments.rsd"
                , col("Id", "id", "The ID of the comment.", "key", "true", "other:filter", "ids:=", "other:argumentType", "[ID!]!")
                , col("DatabaseId", "databaseId", "The database ID of the comment.")
                , col("Body", "body", "The text of the comment.")
                , col("AuthorLogin", "author/login", "The login of the comment's author.")
                , col("CreatedAt", "createdAt", "When the comment was made.")
                , col("GistId", "id", "The ID of the gist.", "other:filter", "id:=", "other:argumentType", "ID!", "other:depth", "1")
                , col("GistName", "name", "The name of the gist.", "other:depth", "1"));
        // with copies only the outer array, so these column arrays stay shared by both file lists
        // built from this group.
        String[][] gistFile = {
                col("FileName", "filename", "The name of the file.", "key", "true")
                , col("Type", "type", "The media type of the file.")
                , col("Language", "language", "The language of the file.")
                , col("Size", "size", "The size of the file in bytes.")
                , col("RawUrl", "raw_url", "The address of the file's content.")};
        // A path starting with / is read from the response root, so every file row gets the same
        // /json/id value.
        add("Gist_CommitFiles.rsd", with(gistFile
                , col("GistName", "/json/id", "The name of the gist.")
                , col("GistSha", "", "The version of the gist.")));
        add("Gist_Files.rsd", with(gistFile
                , col("Content", "content", "The content of the file.")
                , col("GistName", "/json/id", "The name of the gist.")));
        // change_status/additions reads a member one object down from each repeated element.
        add("Gist_Commits.rsd"
                , col("Version", "version", "The version of the gist.", "key", "true")
                , col("UserLogin", "user/login", "The login of the user who made the version.")
                , col("CommittedAt", "committed_at", "When the version was made.")
                , col("Additions", "change_status/additions", "The lines added.")
                , col("Deletions", "change_status/deletions", "The lines deleted.")
                , gistName);
        // Name, not Id, is the key and reads id; Id reads node_id. Swapping the two would change
        // the key.
        String[][] gist = {
                col("Name", "id", "The name of the gist.", "key", "true")
                , col("Id", "node_id", "The ID of the gist.")
                , col("OwnerLogin", "owner/login", "The login of the gist's owner.")
                , col("Description", "description", "The description of the gist.")
                , col("Public", "public", "Whether the gist is public.")
                , col("CreatedAt", "created_at", "When the gist was created.")
                , col("UpdatedAt", "updated_at", "When the gist was last changed.")};
        // Arrays.asList keeps the passed array itself, so Gist_Gists and Gist_Starred are backed
        // by this one array: a set on either list shows in the other.
        add("Gist_Gists.rsd", gist);
        add("Gist_Starred.rsd", gist);
        // with leaves gist as it was: Gist_Forks gets 7 + 1 = 8 columns while Gist_Gists keeps 7.
        add("Gist_Forks.rsd", with(gist, gistName));
        add("Gist_Parents.rsd", with(gist, col("GistName", "/json/id", "The name of the fork.")));

        // Information
        String[][] enterpriseInvitation = {
                col("Id", "id", "The ID of the invitation.", "key", "true")
                , col("Email", "email", "The email the invitation was sent to.")
                , col("InviteeLogin", "invitee/login", "The login of the invited user.")
                , col("InviterLogin", "inviter/login", "The login of the user who sent the invitation.")
                , col("CreatedAt", "createdAt", "When the invitation was sent.")};
        // Columns come in argument order: the 5 invitation columns, Role, then EnterpriseSlug, 7
        // in all.
        add("Information_EnterpriseAdminInvitations.rsd", with(enterpriseInvitation
                , col("Role", "role", "The role the invitation offers.")
                , enterpriseSlug));
        add("Information_EnterpriseUnaffiliatedMemberInvitations.rsd", with(enterpriseInvitation, enterpriseSlug));
        add("Information_Enterprises.rsd"
                , col("Id", "id", "The ID of the enterprise.", "key", "true")
                , col("Slug", "slug", "The slug of the enterprise.", "other:filter", "slug:=")
                , col("Name", "name", "The name of the enterprise.")
                , col("Description", "description", "The description of the enterprise.")
                , col("Location", "location", "The location of the enterprise.")
                , col("CreatedAt", "createdAt", "When the enterprise was created.")
                , col("UserLogin", "login", "The login of the user whose enterprises are listed.", "other:filter", "login:=", "other:depth", "1"));
        // Key and LicenseKey both read key; depth 1 takes LicenseKey from the node above the rule
        // rather than from the rule.
        String[][] licenseRule = {
                col("Key", "key", "The key of the rule.", "key", "true")
                , col("Label", "label", "The name of the rule.")
                , col("Description", "description", "The description of the rule.")
                , col("LicenseKey", "key", "The key of the license.", "other:filter", "key:=", "other:depth", "1")};
        // The three rule files share one backing array, as Gist_Gists and Gist_Starred do.
        add("Information_LicenseConditions.rsd", licenseRule);
        add("Information_LicenseLimitations.rsd", licenseRule);
        add("Information_LicensePermissions.rsd", licenseRule);
        add("Information_Licenses.rsd"
                , col("Key", "key", "The key of the license.", "key", "true", "other:filter", "key:=")
                , col("Id", "id", "The ID of the license.")
                , col("Name", "name", "The name of the license.")
                , col("SpdxId", "spdxId", "The SPDX ID of the license.")
                , col("Nickname", "nickname", "The customary short name of the license.")
                , col("Url", "url", "The address of the license's text."));
        String[][] issueType = {
                col("Id", "id", "The ID of the issue type.", "key", "true")
                , col("Name", "name", "The name of the issue type.")
                , col("Description", "description", "The description of the issue type.")
                , col("Color", "color", "The color of the issue type.")
                , col("IsEnabled", "isEnabled", "Whether the issue type is enabled.")};
        add("Information_OrganizationIssueTypes.rsd", with(issueType, organizationLogin));
        add("Information_OrganizationMannequins.rsd"
                , col("Id", "id", "The ID of the mannequin.", "key", "true")
                , col("Login", "login", "The login of the mannequin.")
                , col("Email", "email", "The email of the mannequin.")
                , col("ClaimantLogin", "claimant/login", "The login of the user who claimed the mannequin.")
                , col("CreatedAt", "createdAt", "When the mannequin was created.")
                , organizationLogin);
        // Every path goes through a GraphQL inline fragment. ConfigurationCompletedIterations is
        // filled only for ProjectV2IterationField nodes, because a fragment on another type yields
        // nothing.
        String[][] projectField = {
                col("Id", "... on ProjectV2FieldCommon/id", "The ID of the field.", "key", "true")
                , col("Name", "... on ProjectV2FieldCommon/name", "The name of the field.")
                , col("DataType", "... on ProjectV2FieldCommon/dataType", "The data type of the field.")
                , col("ConfigurationCompletedIterations", "... on ProjectV2IterationField/configuration/completedIterations", "The completed iterations of an iteration field.")};
        add("Information_ProjectFields.rsd", with(projectField, projectOwnerLogin, projectNumber));
        // ViewId reads id at depth 1 and filters through ids, a non-null list argument.
        add("Information_ProjectViewFields.rsd", with(projectField
                , col("ViewId", "id", "The ID of the view.", "other:filter", "ids:=", "other:argumentType", "[ID!]!", "other:depth", "1")));
        add("Information_ProjectViews.rsd"
                , col("Id", "id", "The ID of the view.", "key", "true")
                , col("Name", "name", "The name of the view.")
                , col("Number", "number", "The number of the view.")
                , col("Layout", "layout", "The layout of the view.")
                , col("Filter", "filter", "The filter of the view.")
                , projectOwnerLogin
                , projectNumber);
        String[][] statusUpdate = {
                col("Id", "id", "The ID of the status update.", "key", "true")
                , col("Body", "body", "The text of the status update.")
                , col("Status", "status", "The status of the project.")
                , col("StartDate", "startDate", "The start date of the status update.")
                , col("TargetDate", "targetDate", "The target date of the status update.")
                , col("CreatorLogin", "creator/login", "The login of the status update's author.")
                , col("CreatedAt", "createdAt", "When the status update was made.")};
        // Only the Information_ file gets the owner and project number columns;
        // Project_StatusUpdates takes the bare group. The same split holds for the code scanning,
        // custom property and issue type groups.
        add("Information_ProjectStatusUpdates.rsd", with(statusUpdate, projectOwnerLogin, projectNumber));
        add("Project_StatusUpdates.rsd", statusUpdate);
        String[][] codeScanningAnalysis = {
                col("Id", "id", "The ID of the analysis.", "key", "true")
                , col("Ref", "ref", "The ref that was analyzed.")
                , col("CommitSha", "commit_sha", "The commit that was analyzed.")
                , col("Category", "category", "The category of the analysis.")
                , col("ToolName", "tool/name", "The name of the analysis tool.")
                , col("ResultsCount", "results_count", "The number of results.")
                , col("CreatedAt", "created_at", "When the analysis was made.")};
        // Both added columns have empty paths, so their values come from endpoint placeholders and
        // not from the response.
        add("Information_RepositoryCodeScanningAnalyses.rsd", with(codeScanningAnalysis
                , col("OwnerLogin", "", "The login of the repository's owner.")
                , col("RepositoryName", "", "The name of the repository.")));
        add("Repository_CodeScanningAnalyses.rsd", codeScanningAnalysis);
        add("Information_RepositoryCustomPropertySchemas.rsd"
                , col("Name", "property_name", "The name of the property.", "key", "true")
                , col("ValueType", "value_type", "The type of the property's value.")
                , col("Required", "required", "Whether the property is required.")
                , col("DefaultValue", "default_value", "The default value of the property.")
                , col("Description", "description", "The description of the property.")
                , col("AllowedValues", "allowed_values", "The values the property allows.")
                , col("OrganizationLogin", "", "The login of the organization."));
        String[][] propertyValue = {
                col("PropertyName", "property_name", "The name of the property.", "key", "true")
                , col("Value", "value", "The value of the property.")};
        // ../repository_name reads repository_name from the element above each repeated one. For
        // example, every property listed under one repository object gets that repository's name.
        // With PropertyName, this column forms a two-column key.
        add("Information_RepositoryCustomPropertyValues.rsd", with(propertyValue
                , col("RepositoryName", "../repository_name", "The name of the repository.", "key", "true")
                , col("OrganizationLogin", "", "The login of the organization.")));
        add("Repository_CustomProperties.rsd", propertyValue);
        add("Information_RepositoryOwners.rsd"
                , col("Id", "id", "The ID of the owner.", "key", "true")
                , col("Login", "login", "The login of the owner.", "other:filter", "login:=")
                , col("Type", "__typename", "The type of the owner: User or Organization.")
                , col("Url", "url", "The address of the owner's profile."));
        // Two filters: Id through the list argument ids, and GhsaId through ghsaId.
        add("Information_SecurityAdvisories.rsd"
                , col("Id", "id", "The ID of the advisory.", "key", "true", "other:filter", "ids:=", "other:argumentType", "[ID!]!")
                , col("GhsaId", "ghsaId", "The GitHub Security Advisory ID.", "other:filter", "ghsaId:=")
                , col("Summary", "summary", "A short summary of the advisory.")
                , col("Severity", "severity", "The severity of the advisory.")
                , col("PublishedAt", "publishedAt", "When the advisory was published.")
                , col("UpdatedAt", "updatedAt", "When the advisory was last changed."));
        add("Information_SecurityAdvisoryCommonWeaknessEnumerations.rsd"
                , col("Id", "id", "The ID of the weakness.", "key", "true")
                , col("CweId", "cweId", "The CWE ID of the weakness.")
                , col("Name", "name", "The name of the weakness.")
                , col("AdvisoryId", "id", "The ID of the advisory.", "other:filter", "id:=", "other:argumentType", "ID!", "other:depth", "1"));
        // GhsaId and PackageName form the key; GhsaId and AdvisoryId are both read at depth 1
        // through advisory/.
        add("Information_SecurityVulnerabilities.rsd"
                , col("GhsaId", "advisory/ghsaId", "The GitHub Security Advisory ID.", "key", "true", "other:filter", "ghsaId:=", "other:depth", "1")
                , col("PackageName", "package/name", "The name of the vulnerable package.", "key", "true")
                , col("Ecosystem", "package/ecosystem", "The ecosystem of the package.")
                , col("Severity", "severity", "The severity of the vulnerability.")
                , col("VulnerableVersionRange", "vulnerableVersionRange", "The versions that are vulnerable.")
                , col("FirstPatchedVersion", "firstPatchedVersion/identifier", "The first version that is not vulnerable.")
                , col("AdvisoryId", "advisory/id", "The ID of the advisory.", "other:filter", "id:=", "other:argumentType", "ID!", "other:depth", "1"));

        // Repository_
        add("Repository_CodeScanningAlertInstances.rsd"
                , col("Ref", "ref", "The ref the alert was found on.", "key", "true")
                , col("AnalysisKey", "analysis_key", "The key of the analysis that found the alert.", "key", "true")
                , col("State", "state", "The state of the alert on the ref.")
                , col("CommitSha", "commit_sha", "The commit the alert was found in.")
                , col("Path", "location/path", "The file of the alert.")
                , col("StartLine", "location/start_line", "The first line of the alert.")
                , col("AlertNumber", "", "The number of the alert."));
        add("Repository_CodeScanningAlerts.rsd"
                , col("Number", "number", "The number of the alert.", "key", "true")
                , col("State", "state", "The state of the alert.")
                , col("RuleId", "rule/id", "The ID of the rule that raised the alert.")
                , col("RuleSeverity", "rule/severity", "The severity of the rule.")
                , col("ToolName", "tool/name", "The name of the analysis tool.")
                , col("DismissedReason", "dismissed_reason", "Why the alert was dismissed.")
                , col("CreatedAt", "created_at", "When the alert was raised."));
        // Base and Head have empty paths, so the response gives them no value; Sha alone is the
        // key.
        add("Repository_CommitCompare.rsd"
                , col("Sha", "sha", "The SHA of the commit.", "key", "true")
                , col("Message", "commit/message", "The message of the commit.")
                , col("AuthorName", "commit/author/name", "The name of the commit's author.")
                , col("AuthorDate", "commit/author/date", "When the commit was made.")
                , col("Base", "", "The base of the comparison.")
                , col("Head", "", "The head of the comparison."));
        String[][] changedFile = {
                col("FileName", "filename", "The name of the file.", "key", "true")
                , col("Status", "status", "How the file was changed.")
                , col("Additions", "additions", "The lines added.")
                , col("Deletions", "deletions", "The lines deleted.")
                , col("Sha", "sha", "The SHA of the file's blob.")};
        add("Repository_CommitCompareFiles.rsd", with(changedFile
                , col("Base", "", "The base of the comparison.")
                , col("Head", "", "The head of the comparison.")));
        // /json/sha is read from the response root, so all files of one response share one
        // CommitOid.
        add("Repository_CommitFiles.rsd", with(changedFile, col("CommitOid", "/json/sha", "The object ID of the commit.")));
        add("Repository_Environments.rsd"
                , col("Id", "id", "The ID of the environment.", "key", "true")
                , col("Name", "name", "The name of the environment.")
                , col("DatabaseId", "databaseId", "The database ID of the environment.")
                , col("IsPinned", "isPinned", "Whether the environment is pinned."));
        add("Repository_Forks.rsd"
                , col("Id", "id", "The ID of the fork.", "key", "true")
                , col("Name", "name", "The name of the fork.")
                , col("NameWithOwner", "nameWithOwner", "The owner and name of the fork.")
                , col("Description", "description", "The description of the fork.")
                , col("StargazerCount", "stargazerCount", "The number of stars.")
                , col("CreatedAt", "createdAt", "When the fork was made."));
        add("Repository_Invitations.rsd"
                , col("DatabaseId", "id", "The database ID of the invitation.", "key", "true")
                , col("InviteeLogin", "invitee/login", "The login of the invited user.")
                , col("InviterLogin", "inviter/login", "The login of the user who sent the invitation.")
                , col("Permissions", "permissions", "The permission the invitation offers.")
                , col("CreatedAt", "created_at", "When the invitation was sent.")
                , col("Expired", "expired", "Whether the invitation has expired."));
        // Id and Login are read through fragments on the Node and Actor interfaces; an actor of
        // neither type yields no value.
        String[][] actor = {
                col("Id", "... on Node/id", "The ID of the actor.", "key", "true")
                , col("Login", "... on Actor/login", "The login of the actor.")
                , col("Type", "__typename", "The type of the actor.")
                , col("Url", "... on Actor/url", "The address of the actor's profile.")};
        // Each of these four files gets its own outer array from with; the actor column arrays
        // inside it are shared.
        add("Repository_IssueAssignedActors.rsd", with(actor, issueNumber));
        add("Repository_IssueSuggestedActors.rsd", with(actor, issueNumber));
        add("Repository_PullRequestAssignedActors.rsd", with(actor, pullRequestNumber));
        add("Repository_PullRequestSuggestedActors.rsd", with(actor, pullRequestNumber));
        add("Repository_IssuePullRequests.rsd"
                , col("Id", "id", "The ID of the pull request.", "key", "true")
                , col("Number", "number", "The number of the pull request.")
                , col("Title", "title", "The title of the pull request.")
                , col("State", "state", "The state of the pull request.")
                , issueNumber);
        add("Repository_IssueTypes.rsd", issueType);
        add("Repository_MergeQueueEntries.rsd"
                , col("Id", "id", "The ID of the entry.", "key", "true")
                , col("Position", "position", "The position of the entry in the queue.")
                , col("State", "state", "The state of the entry.")
                , col("EnqueuedAt", "enqueuedAt", "When the entry was queued.")
                , col("PullRequestNumber", "pullRequest/number", "The number of the queued pull request.")
                , col("EnqueuerLogin", "enqueuer/login", "The login of the actor who queued the entry."));
        add("Repository_MergeQueues.rsd"
                , col("Id", "id", "The ID of the merge queue.", "key", "true")
                , col("Url", "url", "The address of the merge queue.")
                , col("MergeMethod", "configuration/mergeMethod", "How the queue merges pull requests."));
        add("Repository_Milestones.rsd"
                , col("Id", "id", "The ID of the milestone.", "key", "true")
                , col("Number", "number", "The number of the milestone.", "other:filter", "number:=", "other:argumentType", "Int!")
                , col("Title", "title", "The title of the milestone.")
                , col("Description", "description", "The description of the milestone.")
                , col("State", "state", "The state of the milestone.")
                , col("DueOn", "dueOn", "When the milestone is due."));
        add("Repository_PullRequestFiles.rsd"
                , col("Path", "path", "The path of the file.", "key", "true")
                , col("ChangeType", "changeType", "How the file was changed.")
                , col("Additions", "additions", "The lines added.")
                , col("Deletions", "deletions", "The lines deleted.")
                , pullRequestNumber);
        // ReviewerLogin needs the Actor fragment under requestedReviewer; ReviewerType records
        // which type answered.
        add("Repository_PullRequestReviewRequests.rsd"
                , col("Id", "id", "The ID of the review request.", "key", "true")
                , col("AsCodeOwner", "asCodeOwner", "Whether the review was requested of a code owner.")
                , col("ReviewerLogin", "requestedReviewer/... on Actor/login", "The login of the requested reviewer.")
                , col("ReviewerType", "requestedReviewer/__typename", "The type of the requested reviewer.")
                , col("PullRequestId", "id", "The ID of the pull request.", "other:filter", "id:=", "other:argumentType", "ID!", "other:depth", "1"));
        add("Repository_ReleaseAssets.rsd"
                , col("Id", "id", "The ID of the asset.", "key", "true")
                , col("Name", "name", "The name of the asset.")
                , col("ContentType", "contentType", "The media type of the asset.")
                , col("Size", "size", "The size of the asset in bytes.")
                , col("DownloadCount", "downloadCount", "How many times the asset was downloaded.")
                , col("DownloadUrl", "downloadUrl", "The address the asset is downloaded from.")
                , col("ReleaseTagName", "tagName", "The tag name of the release.", "other:filter", "tagName:=", "other:depth", "2"));
        add("Repository_SecretScanningAlertLocations.rsd"
                , col("Type", "type", "The kind of location.")
                , col("Path", "details/path", "The file of the location.")
                , col("StartLine", "details/start_line", "The first line of the location.")
                , col("CommitSha", "details/commit_sha", "The commit of the location.")
                , col("AlertNumber", "", "The number of the alert."));
        add("Repository_SecretScanningAlerts.rsd"
                , col("Number", "number", "The number of the alert.", "key", "true")
                , col("State", "state", "The state of the alert.")
                , col("SecretType", "secret_type", "The type of the secret.")
                , col("Secret", "secret", "The secret that was found.")
                , col("Resolution", "resolution", "How the alert was resolved.")
                , col("CreatedAt", "created_at", "When the alert was raised."));
        add("Repository_SecretScanningHistory.rsd"
                , col("Type", "type", "The kind of scan.")
                , col("Status", "status", "The status of the scan.")
                , col("StartedAt", "started_at", "When the scan started.")
                , col("CompletedAt", "completed_at", "When the scan completed."));
        add("Repository_Topics.rsd"
                , col("Id", "id", "The ID of the repository topic.", "key", "true")
                , col("Name", "topic/name", "The name of the topic.")
                , col("Url", "url", "The address of the topic."));
        // count and uniques are single arrays listed by all four traffic files below.
        String[] count = col("Count", "count", "The number of visits.");
        String[] uniques = col("Uniques", "uniques", "The number of unique visitors.");
        // Timestamp is the key only in the two daily files; the referral files key on Path or
        // Referrer.
        String[] timestamp = col("Timestamp", "timestamp", "The start of the day counted.", "key", "true");
        add("Repository_TrafficClones.rsd", timestamp, count, uniques);
        add("Repository_TrafficPageViews.rsd", timestamp, count, uniques);
        add("Repository_TrafficTopReferralPaths.rsd"
                , col("Path", "path", "The path visited.", "key", "true")
                , col("Title", "title", "The title of the page.")
                , count, uniques);
        add("Repository_TrafficTopReferralSources.rsd"
                , col("Referrer", "referrer", "The site the visits came from.", "key", "true")
                , count, uniques);
        add("Repository_VulnerabilityAlerts.rsd"
                , col("Id", "id", "The ID of the alert.", "key", "true")
                , col("Number", "number", "The number of the alert.", "other:filter", "number:=", "other:argumentType", "Int!")
                , col("State", "state", "The state of the alert.")
                , col("GhsaId", "securityAdvisory/ghsaId", "The GitHub Security Advisory ID.")
                , col("PackageName", "securityVulnerability/package/name", "The name of the vulnerable package.")
                , col("Severity", "securityVulnerability/severity", "The severity of the vulnerability.")
                , col("CreatedAt", "createdAt", "When the alert was raised."));
    }

    /**
     * Returns the columns of a definition file by its name, ignoring case; empty when it has none.
     */
    public static List<String[]> getColumns(String fileName) {
        // Locale.ROOT keeps lookups independent of the default locale: under a Turkish locale "I"
        // lowers to a dotless i, and "Information_Projects.rsd" would miss its entry. A null name
        // finds nothing instead of throwing from Hashtable.get.
        List<String[]> result = fileName == null ? null : columns.get(fileName.toLowerCase(Locale.ROOT));
        // A missing file gets a fresh, growable empty list. A found file gets its stored
        // fixed-size list, shared by every call, and a set call on it changes the catalog.
        return result == null ? new ArrayList<String[]>() : result;
    }

    private static void add(String fileName, String[]... fileColumns) {
        // Keys are stored lower-cased with Locale.ROOT to match getColumns, so a second add under
        // a name differing only in case replaces the first. The list is a fixed-size view of
        // fileColumns itself.
        columns.put(fileName.toLowerCase(Locale.ROOT), Arrays.asList(fileColumns));
    }

    // The columns of a group followed by more columns.
    private static String[][] with(String[][] group, String[]... more) {
        // copyOf pads with nulls, which arraycopy then fills. For example, 5 group columns and 2
        // more give a 7-column array, and group is left unchanged. The inner arrays are not
        // copied.
        String[][] result = Arrays.copyOf(group, group.length + more.length);
        System.arraycopy(more, 0, result, group.length, more.length);
        return result;
    }

    // A column's name, source path and description, followed by further property names and values.
    private static String[] col(String name, String relativePath, String description, String... more) {
        // The first six entries are always name, other:relativePath and description with their
        // values. more must hold an even count of name-value pairs, or the last name has no value.
        // For example, col("Id", "id", "d", "key", "true") gives 8 entries ending key, true.
        String[] result = Arrays.copyOf(new String[]{"name", name, "other:relativePath", relativePath, "description", description}, 6 + more.length);
        System.arraycopy(more, 0, result, 6, more.length);
        return result;
    }
}
