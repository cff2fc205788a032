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
 * node (below the object, for Model_ files), or below the node of its "other:depth"; "other:filter"
 * is "argument or search qualifier:operators".
 */
public class ColumnCatalog {

    /** Maps a lower-case file name to its columns. */
    private static Hashtable<String,List<String[]>> columns = new Hashtable<String,List<String[]>>();

    static {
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
        add("Information_Projects.rsd"
                , col("Id", "id", "The ID of the project.", "key", "true")
                , col("Number", "number", "The number of the project.")
                , col("Title", "title", "The title of the project.")
                , col("OwnerLogin", "owner/... on RepositoryOwner/login", "The login of the project's owner.")
                , col("DatabaseId", "databaseId", "The database ID of the project.")
                , col("Closed", "closed", "Whether the project is closed."));
        add("Information_Organizations.rsd"
                , col("Id", "id", "The ID of the organization.", "key", "true")
                , col("Login", "login", "The login of the organization.", "other:filter", "login:=", "other:orderBy", "LOGIN", "other:orderByArgumentType", "OrganizationOrder")
                , col("Name", "name", "The name of the organization.")
                , col("Description", "description", "The description of the organization.")
                , col("CreatedAt", "createdAt", "When the organization was created.", "other:orderBy", "CREATED_AT", "other:orderByArgumentType", "OrganizationOrder"));
        add("Information_OrganizationTeams.rsd"
                , col("Id", "id", "The ID of the team.", "key", "true")
                , col("Slug", "slug", "The slug of the team.", "other:filter", "slug:=")
                , col("Name", "name", "The name of the team.", "other:orderBy", "NAME", "other:orderByArgumentType", "TeamOrder")
                , col("Description", "description", "The description of the team.")
                , col("DatabaseId", "databaseId", "The database ID of the team.")
                , col("OrganizationLogin", "login", "The login of the team's organization.", "other:filter", "login:=", "other:depth", "1"));
        add("Information_EnterpriseMembers.rsd"
                , col("Login", "login", "The login of the member.", "other:orderBy", "LOGIN", "other:orderByArgumentType", "EnterpriseMemberOrder")
                , col("EnterpriseSlug", "slug", "The slug of the enterprise.", "other:filter", "slug:=", "other:depth", "1"));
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
        add("Repository_PullRequests.rsd"
                , col("Id", "id", "The ID of the pull request.", "key", "true")
                , col("Number", "number", "The number of the pull request.")
                , col("Title", "title", "The title of the pull request.")
                , col("State", "state", "The state of the pull request.")
                , col("BaseRefName", "baseRefName", "The name of the branch to merge into.")
                , col("HeadRefName", "headRefName", "The name of the branch to merge from.")
                , col("OwnerLogin", "repository/owner/login", "The login of the repository's owner.")
                , col("RepositoryName", "repository/name", "The name of the repository."));
        add("Repository_Branches.rsd"
                , col("Id", "id", "The ID of the branch.", "key", "true")
                , col("Name", "name", "The name of the branch.", "other:orderBy", "ALPHABETICAL", "other:orderByArgumentType", "RefOrder")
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
                , col("IssueNumber", "number", "The number of the issue commented on.", "other:filter", "number:=", "other:argumentType", "Int!", "other:depth", "2")
                , col("OwnerLogin", "repository/owner/login", "The login of the repository's owner.")
                , col("RepositoryName", "repository/name", "The name of the repository."));
        add("Repository_Labels.rsd"
                , col("Id", "id", "The ID of the label.", "key", "true")
                , col("Name", "name", "The name of the label.")
                , col("Color", "color", "The color of the label.")
                , col("Description", "description", "The description of the label.")
                , col("OwnerLogin", "repository/owner/login", "The login of the repository's owner.")
                , col("RepositoryName", "repository/name", "The name of the repository."));
        add("Repository_Releases.rsd"
                , col("Id", "id", "The ID of the release.", "key", "true")
                , col("Name", "name", "The name of the release.")
                , col("TagName", "tagName", "The name of the release's tag.")
                , col("DatabaseId", "databaseId", "The database ID of the release.")
                , col("OwnerLogin", "repository/owner/login", "The login of the repository's owner.")
                , col("RepositoryName", "repository/name", "The name of the repository."));
        add("Project_Items.rsd"
                , col("Id", "id", "The ID of the item.", "key", "true")
                , col("Type", "type", "The type of the item.")
                , col("IsArchived", "isArchived", "Whether the item is archived.")
                , col("CreatedAt", "createdAt", "When the item was added."));
    }

    /**
     * Returns the columns of a definition file by its name, ignoring case; empty when it has none.
     */
    public static List<String[]> getColumns(String fileName) {
        List<String[]> result = fileName == null ? null : columns.get(fileName.toLowerCase(Locale.ROOT));
        return result == null ? new ArrayList<String[]>() : result;
    }

    private static void add(String fileName, String[]... fileColumns) {
        columns.put(fileName.toLowerCase(Locale.ROOT), Arrays.asList(fileColumns));
    }

    // A column's name, source path and description, followed by further property names and values.
    private static String[] col(String name, String relativePath, String description, String... more) {
        String[] result = Arrays.copyOf(new String[]{"name", name, "other:relativePath", relativePath, "description", description}, 6 + more.length);
        System.arraycopy(more, 0, result, 6, more.length);
        return result;
    }
}
