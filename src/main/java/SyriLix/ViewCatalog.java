/*
 * Builds a static catalog of table and view definitions, each a table of string properties, keyed
 * by a generated file name ending in ".rsd". When the class loads, the static initializer has
 * addDefinitions fill a list of raw entries in a fixed order. It then turns each entry into a
 * Hashtable with lowercased property names, builds the file name from a prefix picked by the
 * entry's position in that list plus its title, and stores the result. getDefinition is the only
 * reader of the catalog and matches names without regard to case. Prefixes are tied to list
 * positions through prefixStarts, so the order of the add calls and the numbers in that array must
 * be changed together.
 */
package SyriLix;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;

public class ViewCatalog {
    
    /**
     * Maps each lowercased file name, for example "information_repositories.rsd", to that
     * definition's property table. The static initializer fills it once and getDefinition reads it
     * afterwards. If two entries ever produced the same lowercased name, put would let the later
     * one replace the earlier. getDefinition hands out these same table objects, so a caller that
     * changes one changes what every later lookup sees.
     */
    private static Hashtable<String,Hashtable<String,String>> definitions = new Hashtable<String,Hashtable<String,String>>();

    /** Entry indexes where a run of titles with the next file-name prefix starts. */
    private static final int[] prefixStarts = {0, 2, 5, 41, 50, 52, 89, 96, 99};
    /**
     * Works in parallel with prefixStarts: prefixes[k] applies from index prefixStarts[k] up to
     * but not including prefixStarts[k+1], and the last prefix runs to the end of the list. With
     * the 114 entries below this gives 0-1 no prefix, 2-4 "Gist_", 5-40 "Information_", 41-49
     * "Model_", 50-51 "Project_", 52-88 "Repository_", 89-95 "Gist_", 96-98 "Information_" and
     * 99-113 "Repository_". This array must be at least as long as prefixStarts, or prefixes[run]
     * goes out of bounds.
     */
    private static final String[] prefixes = {"", "Gist_", "Information_", "Model_", "Project_", "Repository_", "Gist_", "Information_", "Repository_"};

    static {
        // Holds the raw entries in the order addDefinitions adds them. That order is exactly what
        // prefixStarts counts, so the list must be complete before the loop assigns any prefix.
        List<String[]> entries = new ArrayList<String[]>();
        // This is the only call that adds to the list, so the number of add calls inside it, 114
        // here, is the number of definitions the catalog ends up with.
        addDefinitions(entries);
        // Position in prefixStarts and prefixes of the run holding the current entry. Entries are
        // visited in ascending index order, so it only ever moves forward and never has to be
        // reset.
        int run = 0;
        for (int i = 0; i < entries.size(); i++) {
            // Advances to the next run once the entry index reaches that run's start. A while loop
            // is used instead of a single step so that an empty run, where two starts are equal,
            // is skipped in one pass. Example: at i = 4 run is still 1 ("Gist_"); at i = 5
            // prefixStarts[2] is 5, so run becomes 2 and "Information_" applies. The run + 1 <
            // length bound keeps run at 8 for every index from 99 on and stops the read past the
            // end of the array.
            while (run + 1 < prefixStarts.length && i >= prefixStarts[run + 1]) {
                run++;
            }
            // Each entry is the kind followed by name/value pairs. In the entries below, entry[0]
            // is "VIEW" or "TABLE", and the title can sit anywhere among the pairs.
            String[] entry = entries.get(i);
            // A new table for each entry, so no two definitions share property storage. Hashtable
            // rejects null keys and values, and the entries below contain only string literals, so
            // put never meets a null here.
            Hashtable<String,String> props = new Hashtable<String,String>();
            // The kind is stored under the fixed key "kind" before the pairs are copied. A pair
            // named "kind" in any letter case would be lowercased to the same key and overwrite
            // it.
            props.put("kind", entry[0]);
            // Walks the pairs from index 1 in steps of two. The j + 1 < length test stops before a
            // name that has no value after it, so a trailing unpaired name is dropped instead of
            // causing ArrayIndexOutOfBoundsException. An entry of 11 strings, a kind and five
            // pairs, is read at j = 1, 3, 5, 7 and 9.
            for (int j = 1; j + 1 < entry.length; j += 2) {
                // Names are lowercased with Locale.ROOT so the result does not depend on the
                // default locale; under a Turkish locale "I" would become a dotless i. Mixed
                // spellings therefore fall together: "other:isInsertable" is stored as
                // "other:isinsertable", and "other:possiblePaths" and "other:possiblepaths" share
                // one key, with a later pair overwriting an earlier one. Values keep their case.
                // "desc" and "description" stay separate keys.
                props.put(entry[j].toLowerCase(Locale.ROOT), entry[j + 1]);
            }
            // Builds the file name from the run prefix and the title. Example: index 27 has title
            // "Repositories" and falls in the "Information_" run, giving
            // "Information_Repositories.rsd". The title is read from the finished table, so it
            // must come from a "title" pair. An entry without one would get the text "null"
            // through string concatenation, ending in "null.rsd".
            String fileName = prefixes[run] + props.get("title") + ".rsd";
            // Also stores the name, in its original case, inside the properties under
            // "rsb:filename", so code that holds only the table can still tell which name it was
            // registered under.
            props.put("rsb:filename", fileName);
            // The map key is lowercased with Locale.ROOT to match getDefinition. Several titles
            // appear in two runs ("Comments", "Stargazers", "Forks", "Commits", "CommitFiles"),
            // and only the prefix keeps their keys apart, for example "gist_forks.rsd" at index 92
            // and "repository_forks.rsd" at index 58.
            definitions.put(fileName.toLowerCase(Locale.ROOT), props);
        }
    }

    /**
     * Returns the properties of a definition by its file name, such as "Information_Repositories.rsd",
     * ignoring case, or null when there is none.
     */
    public static Hashtable<String,String> getDefinition(String fileName) {
        // Lowercases the argument with the same Locale.ROOT rule used when the keys were stored,
        // so "INFORMATION_REPOSITORIES.RSD" finds the entry registered as
        // "Information_Repositories.rsd". Null is checked first because Hashtable.get throws
        // NullPointerException on a null key. What comes back is the stored table itself, not a
        // copy.
        return fileName == null ? null : definitions.get(fileName.toLowerCase(Locale.ROOT));
    }
    
    // Each entry holds the kind (VIEW or TABLE) followed by alternating property names and values.
    private static void addDefinitions(List<String[]> result) {
        // Index 0 lies in the unprefixed run, so its file name is just "FileChangeAdditions.rsd".
        // This entry and the next are the only two without other:isinternal. It uses the
        // "description" key rather than "desc", and it sets other:ishidden.
        result.add(new String[]{"VIEW", "title", "FileChangeAdditions", "description", "File to add or change."
                , "other:ishidden", "true"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });
                
        // Index 1 is the last unprefixed entry and is registered as "FileChangeDeletions.rsd".
        // prefixStarts[1] is the fixed number 2, so inserting anything before this point would
        // push an entry that is now unprefixed into the "Gist_" run.
        result.add(new String[]{"VIEW", "title", "FileChangeDeletions", "description", "Files to delete."
                , "other:ishidden", "true"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });

        // Index 2 opens the first "Gist_" run, so this becomes "Gist_CommentEdits.rsd". The
        // pagination value is one single-quoted object string. It names the userContentEdits
        // connection, its cursor and page-size argument names and types, and the edges, nodes and
        // pageInfo fields. It is stored exactly as written and is not parsed here.
        result.add(new String[]{"VIEW"
                , "other:isinternal", "true"
                , "title", "CommentEdits"
                , "desc", "Lists edit history for gist comments."
                , "other:paginationobjects", "{'userContentEdits':{'cursorPath':'after','cursorType':'String','pageSizeArgumentPath':'first','pageSizeArgumentType':'Int','paginationType':'Cursor','isConnection':'True','fields':[{'name':'edges','type':'[UserContentEditEdge]'},{'name':'nodes','type':'[UserContentEdit]'},{'name':'pageInfo','type':'PageInfo!'}],'pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}}"
                , "other:possiblepaths", "{'path':'/node/... on GistComment/userContentEdits/edges/node'}"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });
        
        // Index 2 plus one, index 3, becomes "Gist_Comments.rsd"; "Model_Comments.rsd" at index 42
        // is built from the same title. Next to its cursor connection it has insert, update and
        // delete endpoint templates. Their {GistName} and {DatabaseId} placeholders stay in the
        // stored text, because this class substitutes nothing. possiblepaths adds an Id-keyed path
        // after the list path.
        result.add(new String[]{"TABLE"
                , "other:isinternal", "true"
                , "title", "Comments"
                , "desc", "Lists comments on gists."
                , "other:paginationobjects", "{'comments':{'cursorPath':'after','cursorType':'String','pageSizeArgumentPath':'first','pageSizeArgumentType':'Int','paginationType':'Cursor','isConnection':'True','fields':[{'name':'edges','type':'[GistCommentEdge]'},{'name':'nodes','type':'[GistComment]'},{'name':'pageInfo','type':'PageInfo!'}],'pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}}"
                , "other:possiblepaths", "{'path':'/node/... on Gist/comments/edges/node'"
                    + ",'Id':{'path':'/nodes/... on GistComment'}}"
                , "other:insertendpoint", "/gists/{GistName}/comments"
                , "other:insertrepeatelementxpath", "/json"
                , "other:insertmethod", "POST"
                , "other:updateendpoint", "/gists/{GistName}/comments/{DatabaseId}"
                , "other:updaterepeatelementxpath", "/json"
                , "other:updatemethod", "PATCH"
                , "other:deleteendpoint", "/gists/{GistName}/comments/{DatabaseId}"
                , "other:deletemethod", "DELETE"
                , "other:isInsertable", "true"
                , "other:isUpdateable", "true"
                , "other:isDeletable", "true"
        });

        // Index 4 is the last entry of the first "Gist_" run, so it becomes "Gist_Stargazers.rsd";
        // index 85 reuses the title as "Repository_Stargazers.rsd". other:extends names
        // "Model_Users.rsd", the file name index 49 receives. The camel-case keys
        // other:possiblePaths and other:paginationObjects are lowercased on load like every other
        // name.
        result.add(new String[]{"VIEW"
                , "other:isinternal", "true"
                , "other:extends", "Model_Users.rsd"
                , "title", "Stargazers"
                , "desc", "Lists information about the users who have starred gists."
                , "other:possiblePaths", "{'path':'/node/... on Gist/stargazers/edges/node'}"
                , "other:paginationObjects", "{'stargazers':{'cursorPath':'after','pageSizeArgumentPath':'first','paginationType':'Cursor','isConnection':'True','pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}}"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });
        
        // Index 5 is where prefixStarts[2] starts the "Information_" run, so this becomes
        // "Information_EnterpriseAdminInvitations.rsd". Adding one entry anywhere above would move
        // this one to index 6 and push the entry now at index 4 into this run, unless every later
        // prefixStarts value is also raised by one.
        result.add(new String[]{"TABLE"
                , "other:isinternal", "true"
                , "other:insertMutationName", "inviteEnterpriseAdmin"
                , "other:insertMutationConfig", "input:InviteEnterpriseAdminInput!"
                , "other:deleteMutationName", "cancelEnterpriseAdminInvitation"
                , "other:deleteMutationConfig", "input:CancelEnterpriseAdminInvitationInput!"
                , "title", "EnterpriseAdminInvitations"
                , "desc", "A list of pending administrator invitations for the enterprise."
                , "other:paginationobjects", "{'pendingAdminInvitations':{'cursorPath':'after','cursorType':'String','pageSizeArgumentPath':'first','pageSizeArgumentType':'Int','paginationType':'Cursor','isConnection':'True','fields':[{'name':'edges','type':'[EnterpriseAdministratorInvitationEdge]'},{'name':'nodes','type':'[EnterpriseAdministratorInvitation]'},{'name':'pageInfo','type':'PageInfo!'}],'pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}}"
                , "other:possiblepaths", "{'path':'/enterprise/ownerInfo/pendingAdminInvitations/edges/node'}"
                , "other:isInsertable", "true"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "true"
        });

        // Index 6 becomes "Information_EnterpriseAdmins.rsd" and extends "Model_Users.rsd". Delete
        // is the only operation given a mutation name and input type, and the delete flag is the
        // only one of the three set to "true".
        result.add(new String[]{"TABLE"
                , "other:extends", "Model_Users.rsd"
                , "other:deleteMutationName", "removeEnterpriseAdmin"
                , "other:deleteMutationConfig", "input:RemoveEnterpriseAdminInput!"
                , "other:isinternal", "true"
                , "title", "EnterpriseAdmins"
                , "desc", "A list of the administrators for an enterprise."
                , "other:paginationobjects", "{'admins':{'cursorPath':'after','cursorType':'String','pageSizeArgumentPath':'first','pageSizeArgumentType':'Int','paginationType':'Cursor','isConnection':'True','fields':[{'name':'edges','type':'[EnterpriseAdministratorEdge]'},{'name':'nodes','type':'[EnterpriseAdministrator]'},{'name':'pageInfo','type':'PageInfo!'}],'pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}}"
                , "other:possiblepaths", "{'path':'/enterprise/ownerInfo/admins/edges/node'}"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "true"
        });
        
        // Index 7 becomes "Information_EnterpriseMembers.rsd". Its path steps through an "... on
        // EnterpriseUserAccount" fragment and ends at user. Like index 6 it extends
        // "Model_Users.rsd" and names only a delete mutation.
        result.add(new String[]{"TABLE"
                , "other:extends", "Model_Users.rsd"
                , "other:isinternal", "true"
                , "other:deleteMutationName", "removeEnterpriseMember"
                , "other:deleteMutationConfig", "input:RemoveEnterpriseMemberInput!"
                , "title", "EnterpriseMembers"
                , "desc", "A list of users who are members of an enterprise."
                , "other:paginationobjects", "{'members':{'cursorPath':'after','cursorType':'String','pageSizeArgumentPath':'first','pageSizeArgumentType':'Int','paginationType':'Cursor','isConnection':'True','fields':[{'name':'edges','type':'[EnterpriseMemberEdge]'},{'name':'nodes','type':'[EnterpriseMember]'},{'name':'pageInfo','type':'PageInfo!'}],'pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}}"
                , "other:possiblepaths", "{'path':'/enterprise/members/edges/node/... on EnterpriseUserAccount/user'}"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "true"
        });
  
        // Index 8 becomes "Information_Enterprises.rsd". Its pagination object adds a depth of
        // '2', and possiblepaths adds a Slug-keyed path under /enterprise. Both are joined from
        // literals into plain strings and stored as text.
        result.add(new String[]{"VIEW"
                , "other:isinternal", "true"
                , "title", "Enterprises"
                , "desc", "A list of enterprises that the user belongs to."
                , "other:paginationobjects", "{'enterprises':{'cursorPath':'after','cursorType':'String','pageSizeArgumentPath':'first','pageSizeArgumentType':'Int','depth':'2','paginationType':'Cursor','isConnection':'True','fields':[{'name':'edges','type':'[EnterpriseEdge]'},{'name':'nodes','type':'[Enterprise]'},{'name':'pageInfo','type':'PageInfo!'}],'pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}}"
                , "other:possiblepaths", "{'path':'/user/enterprises/edges/node'"
                    + ",'Slug':{'path':'/enterprise'}}"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });
        
        // Index 9 becomes "Information_EnterpriseUnaffiliatedMemberInvitations.rsd". Insert and
        // delete each name their own mutation and input type, and the flags follow that, with
        // update left "false".
        result.add(new String[]{"TABLE"
                , "other:isinternal", "true"
                , "other:insertMutationName", "inviteEnterpriseMember"
                , "other:insertMutationConfig", "input:InviteEnterpriseMemberInput!"
                , "other:deleteMutationName", "cancelEnterpriseMemberInvitation"
                , "other:deleteMutationConfig", "input:CancelEnterpriseMemberInvitationInput!"
                , "title", "EnterpriseUnaffiliatedMemberInvitations"
                , "desc", "A list of pending unaffiliated member invitations for the enterprise."
                , "other:paginationobjects", "{'pendingUnaffiliatedMemberInvitations':{'cursorPath':'after','cursorType':'String','pageSizeArgumentPath':'first','pageSizeArgumentType':'Int','paginationType':'Cursor','isConnection':'True','fields':[{'name':'edges','type':'[EnterpriseMemberInvitationEdge]'},{'name':'nodes','type':'[EnterpriseMemberInvitation]'},{'name':'pageInfo','type':'PageInfo!'}],'pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}}"
                , "other:possiblepaths", "{'path':'/enterprise/ownerInfo/pendingUnaffiliatedMemberInvitations/edges/node'}"
                , "other:isInsertable", "true"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "true"
        });

        // Index 10 becomes "Information_LicenseConditions.rsd". It has no pagination object, only
        // one fixed path, and all three change flags are "false".
        result.add(new String[]{"VIEW"
                , "other:isinternal", "true"
                , "title", "LicenseConditions"
                , "desc", "The conditions set by the specified license."
                , "other:possiblePaths", "{'path':'/license/conditions'}"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });

        // Index 11 becomes "Information_LicenseLimitations.rsd". It has the same shape as index 10
        // but points at the limitations list.
        result.add(new String[]{"VIEW"
                , "other:isinternal", "true"
                , "title", "LicenseLimitations"
                , "desc", "The limitations set by the specified license."
                , "other:possiblePaths", "{'path':'/license/limitations'}"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });
        
        // Index 12 becomes "Information_LicensePermissions.rsd", the third license entry of that
        // shape; only the path and texts differ.
        result.add(new String[]{"VIEW"
                , "other:isinternal", "true"
                , "title", "LicensePermissions"
                , "desc", "The permissions set by the specified license."
                , "other:possiblePaths", "{'path':'/license/permissions'}"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });
        
        // Index 13 becomes "Information_Licenses.rsd". Its possiblePaths is joined from two
        // literals into one string: a list path, then a key-keyed path to a single license.
        result.add(new String[]{"VIEW"
                , "other:isinternal", "true"
                , "title", "Licenses"
                , "desc", "Lists known open source licenses in GitHub."
                , "other:possiblePaths", "{'path':'/licenses'"
                    + ",'key':{'path':'/license'}}"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });

        // Index 14 becomes "Information_OrganizationIssueTypes.rsd". Here the title pair comes
        // before other:isinternal. Pair order inside an entry only matters when two names collapse
        // to the same lowercased key. It also sets other:repeatelementxpath to "/json".
        result.add(new String[]{"VIEW"
                , "title", "OrganizationIssueTypes"
                , "other:isinternal", "true"
                , "description", "The organization's issue types."
                , "other:paginationobjects", "{'issueTypes':{'cursorPath':'after','cursorType':'String','pageSizeArgumentPath':'first','pageSizeArgumentType':'Int','depth':'2','paginationType':'Cursor','isConnection':'True','fields':[{'name':'edges','type':'[IssueTypeEdge]'},{'name':'nodes','type':'[IssueType]'},{'name':'pageInfo','type':'PageInfo!'}],'pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}}"
                , "other:possiblepaths", "{'path':'/organization/issueTypes/edges/node'}"
                , "other:repeatelementxpath", "/json"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });

        // Index 15 becomes "Information_OrganizationMannequins.rsd". It uses the "description"
        // key, so reading "desc" from its table returns null. Its pagination object has a depth of
        // '2'.
        result.add(new String[]{"VIEW"
                , "title", "OrganizationMannequins"
                , "other:isinternal", "true"
                , "description", "Lists information about the mannequins of the logged in user's organizations or the mannequins of the specified organization."
                , "other:paginationobjects", "{'mannequins':{'cursorPath':'after','cursorType':'String','pageSizeArgumentPath':'first','pageSizeArgumentType':'Int','depth':'2','paginationType':'Cursor','isConnection':'True','fields':[{'name':'edges','type':'[MannequinEdge]'},{'name':'nodes','type':'[Mannequin]'},{'name':'pageInfo','type':'PageInfo!'}],'pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}}"
                , "other:possiblepaths", "{'path':'/organization/mannequins/edges/node'}"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });

        // Index 16 becomes "Information_OrganizationMembers.rsd" and extends "Model_Users.rsd"
        // (index 49). It pages membersWithRole with the shorter pagination form, which has no
        // field list and no argument types.
        result.add(new String[]{"VIEW"
                , "other:isinternal", "true"
                , "other:extends", "Model_Users.rsd"
                , "title", "OrganizationMembers"
                , "desc", "Lists information about the users of the logged in user's organizations or of the specified organization."
                , "other:possiblePaths", "{'path':'/organization/membersWithRole/edges/node'}"
                , "other:paginationObjects", "{'membersWithRole':{'cursorPath':'after','pageSizeArgumentPath':'first','paginationType':'Cursor','isConnection':'True','pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}}"                          
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });

        // Index 17 becomes "Information_Organizations.rsd". This TABLE has update and delete
        // endpoints templated on {login} but no insert endpoint. possiblePaths holds a Login-keyed
        // path to one organization next to the list path.
        result.add(new String[]{"TABLE"
                , "other:isinternal", "true"
                , "title", "Organizations"
                , "desc", "Lists information about the organizations of the logged in user, the specified user, or the specified organization."
                , "other:possiblePaths", "{'path':'/user/organizations/edges/node'"
                    + ",'Login':{'path':'/organization'}}"
                , "other:paginationObjects", "{'organizations':{'cursorPath':'after','pageSizeArgumentPath':'first','paginationType':'Cursor','isConnection':'True','pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}}"
                , "other:repeatelementxpath", "/json"
                , "other:updaterepeatelementxpath", "/json"
                , "other:updateendpoint", "/orgs/{login}"
                , "other:updatemethod", "PATCH"
                , "other:deleteendpoint", "/orgs/{login}"
                , "other:deletemethod", "DELETE"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "true"
                , "other:isDeletable", "true"
        });

        // Index 18 becomes "Information_OrganizationTeamMembers.rsd" and extends
        // "Model_Users.rsd". The spaces after "VIEW" on this line are outside the string and have
        // no effect.
        result.add(new String[]{"VIEW"                
                , "other:isinternal", "true"
                , "other:extends", "Model_Users.rsd"
                , "title", "OrganizationTeamMembers"
                , "desc", "Lists information about the users of the logged in user's organizations' teams or the teams of the specified organization."
                , "other:possiblePaths", "{'path':'/organization/team/members/edges/node'}"
                , "other:paginationObjects", "{'members':{'cursorPath':'after','pageSizeArgumentPath':'first','paginationType':'Cursor','isConnection':'True','pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}}"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });
        
        // Index 19 becomes "Information_OrganizationTeamProjects.rsd". It extends
        // "Information_Projects.rsd", the name index 23 receives. other:exclude holds two column
        // names as one comma-separated string. possiblePaths nests OrganizationLogin,
        // OrganizationTeamSlug and Number before the path to a single project.
        result.add(new String[]{"VIEW"                
                , "other:isinternal", "true"
                , "other:extends", "Information_Projects.rsd"
                , "other:exclude", "OwnerLogin,DatabaseId"
                , "title", "OrganizationTeamProjects"
                , "desc", "Lists information about the projects that the logged in user's organizations' teams or the teams of the specified organization have collaborator access to."
                , "other:possiblePaths", "{'path':'/organization/team/projectsV2/edges/node'"
                    + ",'OrganizationLogin':{'OrganizationTeamSlug':{'Number':{'path':'/organization/team/projectV2/'}}}}"
                , "other:paginationObjects", "{'projectsV2':{'cursorPath':'after','pageSizeArgumentPath':'first','paginationType':'Cursor','isConnection':'True','pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}}"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });
        
        // Index 20 becomes "Information_OrganizationTeamRepositories.rsd". It extends
        // "Information_Repositories.rsd" (index 27) and lists OwnerId and OwnerLogin in
        // other:exclude.
        result.add(new String[]{"VIEW"                
                , "other:isinternal", "true"
                , "other:extends", "Information_Repositories.rsd"
                , "other:exclude", "OwnerId,OwnerLogin"
                , "title", "OrganizationTeamRepositories"
                , "desc", "Lists information about the repositories that the logged in user's organizations' teams or the teams of the specified organization have access to."
                , "other:possiblePaths", "{'path':'/organization/team/repositories/edges/node'}"
                , "other:paginationObjects", "{'repositories':{'cursorPath':'after','pageSizeArgumentPath':'first','paginationType':'Cursor','isConnection':'True','pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}}"       
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });
        
        // Index 21 becomes "Information_OrganizationTeams.rsd". Each endpoint value holds two
        // comma-separated templates, one by organization login and one by organization database
        // id, stored as a single string. possiblepaths is written as three literals that join into
        // one value.
        result.add(new String[]{"TABLE"                
                , "title", "OrganizationTeams"
                , "other:isinternal", "true"
                , "description", "Lists information about the teams of the logged in user's organizations or the teams of the specified organization."
                , "other:paginationobjects", "{'teams':{'cursorPath':'after','cursorType':'String','pageSizeArgumentPath':'first','pageSizeArgumentType':'Int','depth':'2','paginationType':'Cursor','isConnection':'True','fields':[{'name':'edges','type':'[TeamEdge]'},{'name':'nodes','type':'[Team]'},{'name':'pageInfo','type':'PageInfo!'}],'pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}}"
                , "other:possiblepaths", "{'path':'/organization/teams/edges/node'"
                    + ",'Slug':{'OrganizationLogin':{'path':'/organization/team'}}"
                    + "}"
                , "other:repeatelementxpath", "/json"
                , "other:insertrepeatelementxpath", "/json"
                , "other:updaterepeatelementxpath", "/json"
                , "other:insertendpoint", "/orgs/{organizationlogin}/teams,/organizations/{organizationdatabaseid}/teams"
                , "other:insertmethod", "POST"
                , "other:updateendpoint", "/orgs/{organizationlogin}/teams/{slug},/organizations/{organizationdatabaseid}/team/{databaseid}"
                , "other:updatemethod", "PATCH"
                , "other:deleteendpoint", "/orgs/{organizationlogin}/teams/{slug},/organizations/{organizationdatabaseid}/team/{databaseid}"
                , "other:deletemethod", "DELETE"
                , "other:isInsertable", "true"
                , "other:isUpdateable", "true"
                , "other:isDeletable", "true"
        });

        // Index 22 becomes "Information_ProjectFields.rsd". It is both hidden and internal, and
        // its pagination object gives a depth of '4'.
        result.add(new String[]{"VIEW"
                , "other:isinternal", "true"
                , "other:ishidden", "true"
                , "title", "ProjectFields"
                , "description", "Lists information on a project's field configurations."
                , "other:possiblepaths", "{'path':'/repositoryOwner/... on ProjectV2Owner/projectV2/fields/edges/node'}"
                , "other:paginationobjects", "{'fields':{'cursorPath':'after','cursorType':'String','pageSizeArgumentPath':'first','pageSizeArgumentType':'Int','depth':'4','paginationType':'Cursor','isConnection':'True','fields':[{'name':'edges','type':'[ProjectV2FieldConfigurationEdge]'},{'name':'nodes','type':'[ProjectV2FieldConfiguration]'},{'name':'pageInfo','type':'PageInfo!'}],'pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}}"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });
        
        // Index 23 becomes "Information_Projects.rsd", the name index 19 extends. Its
        // possiblepaths is joined from four literals: the list path, followed by an OwnerLogin key
        // that nests a Number-keyed path to a single project.
        result.add(new String[]{"VIEW"
                , "other:isinternal", "true"
                , "title", "Projects"
                , "description", "Lists information about the projects of the logged in user, a specific user or a specific organization."
                , "other:possiblepaths", "{'path':'/repositoryOwner/... on ProjectV2Owner/projectsV2/edges/node/"
                    + "','OwnerLogin':{"
                    + "'Number':{'path':'/repositoryOwner/... on ProjectV2Owner/projectV2/'}"
                    + "}}"
                , "other:paginationobjects", "{'projectsV2':{'cursorPath':'after','cursorType':'String','pageSizeArgumentPath':'first','pageSizeArgumentType':'Int','depth':'3','paginationType':'Cursor','isConnection':'True','fields':[{'name':'edges','type':'[ProjectV2Edge]'},{'name':'nodes','type':'[ProjectV2]'},{'name':'pageInfo','type':'PageInfo!'}],'pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}}"
                , "other:isInsertable", "false" 
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });
        
        // Index 24 becomes "Information_ProjectStatusUpdates.rsd" and names create, update and
        // delete mutations. Index 51 ("Project_StatusUpdates.rsd") repeats the same mutation
        // names, path and pagination, so changing one entry does not change the other.
        result.add(new String[]{"TABLE"
                , "other:isinternal", "true"
                , "other:deleteMutationName", "deleteProjectV2StatusUpdate"
                , "other:deleteMutationConfig", "input:DeleteProjectV2StatusUpdateInput!"
                , "other:updateMutationName", "updateProjectV2StatusUpdate"
                , "other:updateMutationConfig", "input:UpdateProjectV2StatusUpdateInput!"
                , "other:insertMutationName", "createProjectV2StatusUpdate"
                , "other:insertMutationConfig", "input:CreateProjectV2StatusUpdateInput!"
                , "title", "ProjectStatusUpdates"
                , "description", "List of the status updates for projects."
                , "other:possiblepaths", "{'path':'/repositoryOwner/... on ProjectV2Owner/projectV2/statusUpdates/edges/node'}"
                , "other:paginationobjects", "{'statusUpdates':{'cursorPath':'after','cursorType':'String','pageSizeArgumentPath':'first','pageSizeArgumentType':'Int','depth':'4','paginationType':'Cursor','isConnection':'True','fields':[{'name':'edges','type':'[ProjectV2StatusUpdateEdge]'},{'name':'nodes','type':'[ProjectV2StatusUpdate]'},{'name':'pageInfo','type':'PageInfo!'}],'pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}}"
                , "other:isInsertable", "true"
                , "other:isUpdateable", "true"
                , "other:isDeletable", "true"
        });
        
        // Index 25 becomes "Information_ProjectViewFields.rsd". Its path starts from a nodes
        // lookup on ProjectV2View instead of a repository owner, and its pagination depth is '3'.
        result.add(new String[]{"VIEW"
                , "other:isinternal", "true"
                , "other:ishidden", "true"
                , "title", "ProjectViewFields"
                , "description", "Lists information on a project view's field configurations."
                , "other:possiblepaths", "{'path':'/nodes/... on ProjectV2View/fields/edges/node'}"
                , "other:paginationobjects", "{'fields':{'cursorPath':'after','cursorType':'String','pageSizeArgumentPath':'first','pageSizeArgumentType':'Int','depth':'3','paginationType':'Cursor','isConnection':'True','fields':[{'name':'edges','type':'[ProjectV2FieldConfigurationEdge]'},{'name':'nodes','type':'[ProjectV2FieldConfiguration]'},{'name':'pageInfo','type':'PageInfo!'}],'pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}}"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });
        
        // Index 26 becomes "Information_ProjectViews.rsd". It is hidden and pages the views
        // connection under a single project with a depth of '4'.
        result.add(new String[]{"VIEW"
                , "other:isinternal", "true"
                , "other:ishidden", "true"
                , "title", "ProjectViews"
                , "description", "List information on a project's views."
                , "other:possiblepaths", "{'path':'/repositoryOwner/... on ProjectV2Owner/projectV2/views/edges/node'}"
                , "other:paginationobjects", "{'views':{'cursorPath':'after','cursorType':'String','pageSizeArgumentPath':'first','pageSizeArgumentType':'Int','depth':'4','paginationType':'Cursor','isConnection':'True','fields':[{'name':'edges','type':'[ProjectV2ViewEdge]'},{'name':'nodes','type':'[ProjectV2View]'},{'name':'pageInfo','type':'PageInfo!'}],'pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}}"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });
        
        // Index 27 becomes "Information_Repositories.rsd", the example name in getDefinition's
        // comment and the other:extends target of indexes 20 and 28. It reads through search with
        // a required type argument of REPOSITORY and sets other:countPath to
        // /search/repositoryCount.
        result.add(new String[]{"TABLE"
                , "other:isinternal", "true"
                , "title", "Repositories"
                , "other:updateMutationName", "updateRepository"
                , "other:updateMutationConfig", "input:UpdateRepositoryInput!"
                , "other:insertMutationName", "createRepository"
                , "other:insertMutationConfig", "input:CreateRepositoryInput!"
                , "desc", "Lists information about a user's or organization's repositories."
                , "other:countPath", "/search/repositoryCount"
                , "other:possiblePaths", "{'path':'/search/edges/node/... on Repository'}"
                , "other:requiredArguments", "{'arguments':[{'name':'type','depth':1,'value':'REPOSITORY','ArgumentType':'SearchType!'}]}"
                , "other:paginationObjects", "{'search':{'cursorPath':'after','pageSizeArgumentPath':'first','paginationType':'Cursor','isConnection':'True','pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}}"               
                , "other:isInsertable", "true"
                , "other:isUpdateable", "true"
                , "other:isDeletable", "false"
        });
        
        // Index 28 becomes "Information_RepositoriesNonSearch.rsd". Two pairs share its first
        // line, which the pair loop reads the same as separate lines. It extends index 27 but
        // walks repositoryOwner/repositories instead of search.
        result.add(new String[]{"VIEW"
                , "other:isinternal", "true", "other:ishidden", "true"
                , "other:extends", "Information_Repositories.rsd"
                , "title", "RepositoriesNonSearch"
                , "desc", "Lists information about a user's or organization's repositories."
                , "other:possiblePaths", "{'path':'/repositoryOwner/repositories/edges/node'}"
                , "other:paginationObjects", "{'repositories':{'cursorPath':'after','pageSizeArgumentPath':'first','paginationType':'Cursor','isConnection':'True','pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}}"               
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });

        // Index 29 becomes "Information_RepositoryBranches.rsd". other:extends names
        // "Repository_Branches.rsd", which index 53 receives, and both entries name the same three
        // ref mutations. Here Name, RepositoryName and OwnerLogin each lead to a single-ref path
        // inside possiblePaths.
        result.add(new String[]{"TABLE"
                , "other:isinternal", "true"
                , "other:insertMutationName", "createRef"
                , "other:insertMutationConfig", "input:CreateRefInput!"
                , "other:updateMutationName", "updateRef"
                , "other:updateMutationConfig", "input:UpdateRefInput!"
                , "other:deleteMutationName", "deleteRef"
                , "other:deleteMutationConfig", "input:DeleteRefInput!"
                , "other:extends", "Repository_Branches.rsd"
                , "title", "RepositoryBranches"
                , "desc", "Lists information about branches in repositories."
                , "other:possiblePaths", "{'path':'/repository/refs/edges/node'"
                    + ",'Name':{'path':'/repository/ref'"
                        + ",'RepositoryName':{'path':'/repository/ref'}"
                        + ",'OwnerLogin':{'path':'/repository/ref'}"
                    + "}}"
                , "other:paginationObjects", "{'refs':{'cursorPath':'after','pageSizeArgumentPath':'first','paginationType':'Cursor','isConnection':'True','pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}}"
                , "other:isInsertable", "true"
                , "other:isUpdateable", "true"
                , "other:isDeletable", "true"
        });

        // Index 30 becomes "Information_RepositoryCommits.rsd" and extends
        // "Repository_Commits.rsd" (index 56). Insert, through a commit-on-branch mutation, is the
        // only change it allows.
        result.add(new String[]{"TABLE"
                , "other:isinternal", "true"
                , "other:insertMutationName", "createCommitOnBranch"
                , "other:insertMutationConfig", "input:CreateCommitOnBranchInput!"
                , "other:extends", "Repository_Commits.rsd"
                , "title", "RepositoryCommits"
                , "desc", "Lists information about commits in repositories."
                , "other:possiblePaths", "{'path':'/repository/ref/target/... on Commit/history/edges/node'}"
                , "other:paginationObjects", "{'history':{'cursorPath':'after','pageSizeArgumentPath':'first','paginationType':'Cursor','isConnection':'True','pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}}"
                , "other:isInsertable", "true"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });
        
        // Index 31 becomes "Information_RepositoryIssueComments.rsd". It extends
        // "Repository_IssueComments.rsd" (index 61) and names add, update and delete mutations for
        // issue comments.
        result.add(new String[]{"TABLE"
                , "other:isinternal", "true"
                , "other:deleteMutationName", "deleteIssueComment"
                , "other:deleteMutationConfig", "input:DeleteIssueCommentInput!"
                , "other:updateMutationName", "updateIssueComment"
                , "other:updateMutationConfig", "input:UpdateIssueCommentInput!"
                , "other:insertMutationName", "addComment"
                , "other:insertMutationConfig", "input:AddCommentInput!"
                , "other:extends", "Repository_IssueComments.rsd"
                , "title", "RepositoryIssueComments"
                , "desc", "Lists information about issue comments in repositories."
                , "other:possiblePaths", "{'path':'/repository/issue/comments/edges/node'}"
                , "other:paginationObjects", "{'comments':{'cursorPath':'after','pageSizeArgumentPath':'first','paginationType':'Cursor','isConnection':'True','pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}}"
                , "other:isInsertable", "true"
                , "other:isUpdateable", "true"
                , "other:isDeletable", "true"
        });
        
        // Index 32 becomes "Information_RepositoryIssues.rsd" and extends "Repository_Issues.rsd"
        // (index 63). Like index 27 it reads through search, here with type ISSUE and a countPath
        // of /search/issueCount. It also adds an Id-keyed path through a node lookup.
        result.add(new String[]{"TABLE"
                , "other:isinternal", "true"
                , "other:extends", "Repository_Issues.rsd"
                , "title", "RepositoryIssues"
                , "desc", "Lists information about issues in repositories."
                , "other:deleteMutationName", "deleteIssue"
                , "other:deleteMutationConfig", "input:DeleteIssueInput!"
                , "other:updateMutationName", "updateIssue"
                , "other:updateMutationConfig", "input:UpdateIssueInput!"
                , "other:insertMutationName", "createIssue"
                , "other:insertMutationConfig", "input:CreateIssueInput!"
                , "other:countPath", "/search/issueCount"
                , "other:possiblePaths", "{'path':'/search/edges/node/... on Issue'"
                    + ",'Id':{'path':'/node/... on Issue'}"
                    + "}"
                , "other:requiredArguments", "{'arguments':[{'name':'type','depth':1,'value':'ISSUE','ArgumentType':'SearchType!'}]}"
                , "other:paginationObjects", "{'search':{'cursorPath':'after','pageSizeArgumentPath':'first','paginationType':'Cursor','isConnection':'True','pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}}"
                , "other:isInsertable", "true"
                , "other:isUpdateable", "true"
                , "other:isDeletable", "true"
        });
            
        // Index 33 becomes "Information_RepositoryIssuesNonSearch.rsd" and is hidden. It extends
        // "Repository_IssuesNonSearch.rsd", the name index 66 receives, and lists issues directly,
        // with a Number-keyed path to a single issue.
        result.add(new String[]{"VIEW"
                , "other:isinternal", "true", "other:ishidden", "true"
                , "other:extends", "Repository_IssuesNonSearch.rsd"
                , "title", "RepositoryIssuesNonSearch"
                , "desc", "Lists information about issues in repositories."
                , "other:possiblePaths", "{'path':'/repository/issues/edges/node'"
                    + ",'Number':{'path':'/repository/issue'}"
                    + "}"
                , "other:paginationObjects", "{'issues':{'cursorPath':'after','pageSizeArgumentPath':'first','paginationType':'Cursor','isConnection':'True','pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}}"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });
        
        // Index 34 becomes "Information_RepositoryLabels.rsd" and extends "Repository_Labels.rsd"
        // (index 69). Its continuation literals are indented less than usual, but they still join
        // into one possiblePaths value.
        result.add(new String[]{"VIEW"
                , "other:isinternal", "true"
                , "other:extends", "Repository_Labels.rsd"
                , "title", "RepositoryLabels"
                , "desc", "Lists information about labels in repositories."
                , "other:possiblePaths", "{'path':'/repository/labels/edges/node'"
                + ",'Name':{'path':'/repository/label','RepositoryName':{'path':'/repository/label'},'OwnerLogin':{'path':'/repository/label'}}"
                + "}"
                , "other:paginationObjects", "{'labels':{'cursorPath':'after','pageSizeArgumentPath':'first','paginationType':'Cursor','isConnection':'True','pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}}"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });
        
        // Index 35 becomes "Information_RepositoryOwners.rsd". It is hidden and has one path and
        // no pagination object.
        result.add(new String[]{"VIEW"
                , "other:isinternal", "true"
                , "other:ishidden", "true"
                , "title", "RepositoryOwners"
                , "desc", "Lists information about a repository owner (user or organization)."
                , "other:possiblePaths", "{'path':'/repositoryOwner'}"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });
        
        // Index 36 becomes "Information_RepositoryPullRequests.rsd" and extends
        // "Repository_PullRequests.rsd" (index 81). It names create and update mutations but no
        // delete mutation, and its delete flag is "false".
        result.add(new String[]{"TABLE"
                , "other:isinternal", "true"
                , "other:updateMutationName", "updatePullRequest"
                , "other:updateMutationConfig", "input:UpdatePullRequestInput!"
                , "other:insertMutationName", "createPullRequest"
                , "other:insertMutationConfig", "input:CreatePullRequestInput!"
                , "other:extends", "Repository_PullRequests.rsd"
                , "title", "RepositoryPullRequests"
                , "desc", "Lists information about pull requests in repositories."
                , "other:possiblePaths", "{'path':'/repository/pullRequests/edges/node'"
                    + ",'Number':{'path':'/repository/pullRequest'}"
                    + "}"
                , "other:paginationObjects", "{'pullRequests':{'cursorPath':'after','pageSizeArgumentPath':'first','paginationType':'Cursor','isConnection':'True','pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}}"
                , "other:isInsertable", "true"
                , "other:isUpdateable", "true"
                , "other:isDeletable", "false"
        });
        
        // Index 37 becomes "Information_RepositoryReleases.rsd" and extends
        // "Repository_Releases.rsd" (index 84). TagName, RepositoryName and OwnerLogin each lead
        // to a single-release path in possiblePaths.
        result.add(new String[]{"VIEW"
                , "other:isinternal", "true"
                , "other:extends", "Repository_Releases.rsd"
                , "title", "RepositoryReleases"
                , "desc", "Lists information about releases in repositories."
                , "other:possiblePaths", "{'path':'/repository/releases/edges/node'"
                + ",'TagName':{'path':'/repository/release','RepositoryName':{'path':'/repository/release'},'OwnerLogin':{'path':'/repository/release'}}"
                + "}"
                , "other:paginationObjects", "{'releases':{'cursorPath':'after','pageSizeArgumentPath':'first','paginationType':'Cursor','isConnection':'True','pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}}"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });

        // Index 38 becomes "Information_SecurityAdvisories.rsd". Its possiblePaths is a single
        // literal holding a list path plus GhsaId and Id alternatives.
        result.add(new String[]{"VIEW"
                , "other:isinternal", "true"
                , "title", "SecurityAdvisories"
                , "desc", "Lists GitHub Security Advisories."
                , "other:possiblePaths", "{'path':'/securityAdvisories/edges/node','GhsaId':{'path':'/securityAdvisory'},'Id':{'path':'/nodes/... on SecurityAdvisory'}}"
                , "other:paginationObjects", "{'securityAdvisories':{'cursorPath':'after','pageSizeArgumentPath':'first','paginationType':'Cursor','isConnection':'True','pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}}"               
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });
        
        // Index 39 becomes "Information_SecurityAdvisoryCommonWeaknessEnumerations.rsd". It
        // reaches the data through a node lookup on SecurityAdvisory and pages its cwes
        // connection.
        result.add(new String[]{"VIEW"
                , "other:isinternal", "true"
                , "title", "SecurityAdvisoryCommonWeaknessEnumerations"
                , "desc", "Lists Common Weakness Enumerations (CWEs) associated with GitHub Security Advisories."
                , "other:possiblePaths", "{'path':'/node/... on SecurityAdvisory/cwes/edges/node'}"
                , "other:paginationObjects", "{'cwes':{'cursorPath':'after','pageSizeArgumentPath':'first','paginationType':'Cursor','isConnection':'True','pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}}"               
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });
        
        // Index 40 is the last entry of the first "Information_" run and becomes
        // "Information_SecurityVulnerabilities.rsd". Its paginationObjects describes two
        // connections in one object, securityVulnerabilities and vulnerabilities, which are the
        // two connection names in its possiblePaths.
        result.add(new String[]{"VIEW"
                , "other:isinternal", "true"
                , "title", "SecurityVulnerabilities"
                , "desc", "Lists software vulnerabilities documented by GitHub Security Advisories."
                , "other:possiblePaths", "{'path':'/securityVulnerabilities/edges/node','GhsaId':{'path':'/securityAdvisory/vulnerabilities/edges/node'},'AdvisoryId':{'path':'/node/... on SecurityAdvisory/vulnerabilities/edges/node'}}"
                , "other:paginationObjects", "{'securityVulnerabilities':{'cursorPath':'after','pageSizeArgumentPath':'first','paginationType':'Cursor','isConnection':'True','pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}"
                    + ",'vulnerabilities':{'cursorPath':'after','pageSizeArgumentPath':'first','paginationType':'Cursor','isConnection':'True','pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}"
                    + "}"               
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });

        // Index 41 is where prefixStarts[3] starts the "Model_" run, so this becomes
        // "Model_Bot.rsd". Indexes 41 to 47 hold only kind, isinternal, title and the three flags,
        // with no description, path or pagination.
        result.add(new String[]{"VIEW"
                , "other:isinternal", "true"
                , "title", "Bot"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });

        // Index 42 becomes "Model_Comments.rsd", the name other:extends refers to at indexes 55,
        // 61, 75, 78 and 80. It has no description, so reading "desc" or "description" from its
        // table returns null.
        result.add(new String[]{"VIEW"
                , "other:isinternal", "true"
                , "title", "Comments"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });
        
        // Index 43 becomes "Model_DraftIssue.rsd". It is an 11-string array, a kind and five
        // pairs, so the pair loop reads it at j = 1, 3, 5, 7 and 9.
        result.add(new String[]{"VIEW" 
                , "other:isinternal", "true"
                , "title", "DraftIssue"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });
        
        // Index 44 becomes "Model_FieldValueCommon.rsd" and has the same minimal shape as index
        // 43.
        result.add(new String[]{"VIEW"
                , "other:isinternal", "true"
                , "title", "FieldValueCommon"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });
        
        // Index 45 becomes "Model_FieldValueIteration.rsd", another minimal entry with only the
        // internal marker, the title and the three flags.
        result.add(new String[]{"VIEW"
                , "other:isinternal", "true"
                , "title", "FieldValueIteration"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });
        
        // Index 46 becomes "Model_FieldValueSingleSelect.rsd", the third field-value entry of the
        // same minimal shape.
        result.add(new String[]{"VIEW"
                , "other:isinternal", "true"
                , "title", "FieldValueSingleSelect"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });
        
        // Index 47 becomes "Model_ItemsView.rsd", the last of the minimal Model_ entries. It is a
        // separate key from index 50, which becomes "Project_Items.rsd".
        result.add(new String[]{"VIEW" 
                , "other:isinternal", "true"
                , "title", "ItemsView"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });
        
        // Index 48 becomes "Model_Node.rsd". It is hidden, has a single /node path and keeps its
        // description under "desc".
        result.add(new String[]{"VIEW" 
                , "other:isinternal", "true"
                , "other:ishidden", "true"
                , "title", "Node"
                , "desc", "An object with an ID."
                , "other:possiblePaths", "{'path':'/node'}"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });

        // Index 49 is the last "Model_" entry before prefixStarts[4] = 50, so it becomes
        // "Model_Users.rsd". Indexes 4, 6, 7, 16, 18, 52, 54, 60, 70, 85 and 88 name this file in
        // other:extends. Renaming its title or moving it across a run boundary would leave those
        // values matching no key in the catalog.
        result.add(new String[]{"VIEW"
                , "other:isinternal", "true", "other:ishidden", "true"
                , "title", "Users"
                , "desc", "Lists information about GitHub users."
                , "other:possiblePaths", "{'path':'/search/edges/node/... on User'}"
                , "other:requiredArguments", "{'arguments':[{'name':'type','depth':1,'value':'USER','ArgumentType':'SearchType!'}]}"
                , "other:paginationObjects", "{'search':{'cursorPath':'after','pageSizeArgumentPath':'first','paginationType':'Cursor','isConnection':'True','pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}}"               
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });
        
        // Index 50 is where the "Project_" run starts, so this becomes "Project_Items.rsd". Its
        // pagination object gives a depth of '4' for the items connection.
        result.add(new String[]{"VIEW" 
                , "other:isinternal", "true"
                , "title", "Items"
                , "description", "Lists items information within the project."
                , "other:possiblepaths", "{'path':'/repositoryOwner/... on ProjectV2Owner/projectV2/items/edges/node'}"
                , "other:paginationobjects", "{'items':{'cursorPath':'after','cursorType':'String','pageSizeArgumentPath':'first','pageSizeArgumentType':'Int','depth':'4','paginationType':'Cursor','isConnection':'True','fields':[{'name':'edges','type':'[ProjectV2ItemEdge]'},{'name':'nodes','type':'[ProjectV2Item]'},{'name':'pageInfo','type':'PageInfo!'}],'pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}}"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });
        
        // Index 51 becomes "Project_StatusUpdates.rsd", the second and last entry of the
        // "Project_" run. Apart from its description text, its values repeat those of index 24.
        result.add(new String[]{"TABLE"
                , "other:isinternal", "true"
                , "other:deleteMutationName", "deleteProjectV2StatusUpdate"
                , "other:deleteMutationConfig", "input:DeleteProjectV2StatusUpdateInput!"
                , "other:updateMutationName", "updateProjectV2StatusUpdate"
                , "other:updateMutationConfig", "input:UpdateProjectV2StatusUpdateInput!"
                , "other:insertMutationName", "createProjectV2StatusUpdate"
                , "other:insertMutationConfig", "input:CreateProjectV2StatusUpdateInput!"
                , "title", "StatusUpdates"
                , "description", "List of the status updates in the project."
                , "other:possiblepaths", "{'path':'/repositoryOwner/... on ProjectV2Owner/projectV2/statusUpdates/edges/node'}"
                , "other:paginationobjects", "{'statusUpdates':{'cursorPath':'after','cursorType':'String','pageSizeArgumentPath':'first','pageSizeArgumentType':'Int','depth':'4','paginationType':'Cursor','isConnection':'True','fields':[{'name':'edges','type':'[ProjectV2StatusUpdateEdge]'},{'name':'nodes','type':'[ProjectV2StatusUpdate]'},{'name':'pageInfo','type':'PageInfo!'}],'pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}}"
                , "other:isInsertable", "true"
                , "other:isUpdateable", "true"
                , "other:isDeletable", "true"
        });

        // Index 52 starts the first "Repository_" run, so this becomes
        // "Repository_AssignableUsers.rsd". It extends "Model_Users.rsd".
        result.add(new String[]{"VIEW"
                , "other:isinternal", "true"
                , "other:extends", "Model_Users.rsd"
                , "title", "AssignableUsers"
                , "desc", "Lists information about the users that can be assigned to issues in this repository."
                , "other:possiblePaths", "{'path':'/repository/assignableUsers/edges/node'}"
                , "other:paginationObjects", "{'assignableUsers':{'cursorPath':'after','pageSizeArgumentPath':'first','paginationType':'Cursor','isConnection':'True','pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}}"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });

        // Index 53 becomes "Repository_Branches.rsd", the name index 29 extends. Its possiblePaths
        // has only a Name-keyed alternative, while index 29 also keys on RepositoryName and
        // OwnerLogin.
        result.add(new String[]{"TABLE"
                , "other:isinternal", "true"
                , "other:insertMutationName", "createRef"
                , "other:insertMutationConfig", "input:CreateRefInput!"
                , "other:updateMutationName", "updateRef"
                , "other:updateMutationConfig", "input:UpdateRefInput!"
                , "other:deleteMutationName", "deleteRef"
                , "other:deleteMutationConfig", "input:DeleteRefInput!"
                , "title", "Branches"
                , "desc", "Lists information about branches in a repository."
                , "other:possiblePaths", "{'path':'/repository/refs/edges/node'"
                    + ",'Name':{'path':'/repository/ref'}}"
                , "other:paginationObjects", "{'refs':{'cursorPath':'after','pageSizeArgumentPath':'first','paginationType':'Cursor','isConnection':'True','pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}}"
                , "other:isInsertable", "true"
                , "other:isUpdateable", "true"
                , "other:isDeletable", "true"
        });

        // Index 54 becomes "Repository_Collaborators.rsd" and extends "Model_Users.rsd". Its
        // pagination field list names [User] as the node type and gives a depth of '2'.
        result.add(new String[]{"VIEW"
                , "other:isinternal", "true"
                , "other:extends", "Model_Users.rsd"
                , "title", "Collaborators"
                , "desc", "A list of collaborators associated with the repository."
                , "other:paginationobjects", "{'collaborators':{'cursorPath':'after','cursorType':'String','pageSizeArgumentPath':'first','pageSizeArgumentType':'Int','depth':'2','paginationType':'Cursor','isConnection':'True','fields':[{'name':'edges','type':'[RepositoryCollaboratorEdge]'},{'name':'nodes','type':'[User]'},{'name':'pageInfo','type':'PageInfo!'}],'pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}}"
                , "other:possiblepaths", "{'path':'/repository/collaborators/edges/node'}"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });

        // Index 55 becomes "Repository_CommitComments.rsd" and extends "Model_Comments.rsd" (index
        // 42). It pages commitComments with the short pagination form.
        result.add(new String[]{"VIEW"
                , "other:isinternal", "true"
                , "other:extends", "Model_Comments.rsd"
                , "title", "CommitComments"
                , "desc", "Lists information about comments which were made on a specific commit."
                , "other:possiblePaths", "{'path':'/repository/commitComments/edges/node'}"
                , "other:paginationObjects", "{'commitComments':{'cursorPath':'after','pageSizeArgumentPath':'first','paginationType':'Cursor','isConnection':'True','pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}}"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });

        // Index 56 becomes "Repository_Commits.rsd", the name indexes 30 and 76 extend. A separate
        // "Gist_Commits.rsd" is built from the same title at index 90.
        result.add(new String[]{"TABLE"
                , "other:isinternal", "true"
                , "other:insertMutationName", "createCommitOnBranch"
                , "other:insertMutationConfig", "input:CreateCommitOnBranchInput!"
                , "title", "Commits"
                , "desc", "Lists information about commits done in a repository ."
                , "other:possiblePaths", "{'path':'/repository/ref/target/... on Commit/history/edges/node'}"
                , "other:paginationObjects", "{'history':{'cursorPath':'after','pageSizeArgumentPath':'first','paginationType':'Cursor','isConnection':'True','pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}}"
                , "other:isInsertable", "true"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });
        
        // Index 57 becomes "Repository_Environments.rsd". Its title pair shares the first line
        // with the kind. Update, through a pin mutation, is the only change it allows.
        result.add(new String[]{"TABLE", "title", "Environments"
                , "other:isinternal", "true"
                , "other:updateMutationName", "pinEnvironment"
                , "other:updateMutationConfig", "input:PinEnvironmentInput!"
                , "description", "A list of environments that are in this repository."
                , "other:possiblepaths", "{'path':'/repository/environments/edges/node/'}"
                , "other:paginationObjects", "{'environments':{'cursorPath':'after','pageSizeArgumentPath':'first','paginationType':'Cursor','isConnection':'True','pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}}"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "true"
                , "other:isDeletable", "false"
        });
        
        // Index 58 becomes "Repository_Forks.rsd". Index 92 reuses the title and becomes
        // "Gist_Forks.rsd", so the two are told apart only by prefix.
        result.add(new String[]{"VIEW"
                , "other:isinternal", "true"
                , "title", "Forks"
                , "desc", "Lists information about forks of a repository."
                , "other:possiblePaths", "{'path':'repository/forks/edges/node'}"
                , "other:paginationObjects", "{'forks':{'cursorPath':'after','pageSizeArgumentPath':'first','paginationType':'Cursor','isConnection':'True','pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}}"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });
        
        // Index 59 becomes "Repository_IssueAssignedActors.rsd". No blank line separates it from
        // the next add call, but each call is still its own entry and index.
        result.add(new String[]{"VIEW"
                , "other:isinternal", "true"
                , "title", "IssueAssignedActors"
                , "desc", "Lists information about the assigned actors to the repository's issues."
                , "other:possiblePaths", "{'path':'/repository/issue/assignedActors/edges/node'}"
                , "other:paginationObjects", "{'assignedActors':{'cursorPath':'after','pageSizeArgumentPath':'first','paginationType':'Cursor','isConnection':'True','pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}}"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });
        // Index 60 becomes "Repository_IssueAssignees.rsd". It extends "Model_Users.rsd" and pages
        // assignees under one issue.
        result.add(new String[]{"VIEW"
                , "other:isinternal", "true"
                , "other:extends", "Model_Users.rsd"
                , "title", "IssueAssignees"
                , "desc", "Lists information about the users assigned to the repository's issues."
                , "other:possiblePaths", "{'path':'/repository/issue/assignees/edges/node'}"
                , "other:paginationObjects", "{'assignees':{'cursorPath':'after','pageSizeArgumentPath':'first','paginationType':'Cursor','isConnection':'True','pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}}"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });
        
        // Index 61 becomes "Repository_IssueComments.rsd", the name index 31 extends. It extends
        // "Model_Comments.rsd" itself and lists DatabaseId in other:exclude.
        result.add(new String[]{"TABLE"
                , "other:isinternal", "true"
                , "other:deleteMutationName", "deleteIssueComment"
                , "other:deleteMutationConfig", "input:DeleteIssueCommentInput!"
                , "other:updateMutationName", "updateIssueComment"
                , "other:updateMutationConfig", "input:UpdateIssueCommentInput!"
                , "other:insertMutationName", "addComment"
                , "other:insertMutationConfig", "input:AddCommentInput!"
                , "other:extends", "Model_Comments.rsd"
                , "other:exclude", "DatabaseId"
                , "title", "IssueComments"
                , "desc", "Lists information about comments which were made on a specific issue."
                , "other:possiblePaths", "{'path':'/repository/issue/comments/edges/node'}"
                , "other:paginationObjects", "{'comments':{'cursorPath':'after','pageSizeArgumentPath':'first','paginationType':'Cursor','isConnection':'True','pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}}"
                , "other:isInsertable", "true"
                , "other:isUpdateable", "true"
                , "other:isDeletable", "true"
        });
         
        // Index 62 becomes "Repository_IssuePullRequests.rsd". It pages
        // closedByPullRequestsReferences under a single issue.
        result.add(new String[]{"VIEW"
                , "other:isinternal", "true"
                , "title", "IssuePullRequests"
                , "desc", "List of pull requests referenced from issues."
                , "other:possiblePaths", "{'path':'/repository/issue/closedByPullRequestsReferences/edges/node'}"
                , "other:paginationObjects", "{'closedByPullRequestsReferences':{'cursorPath':'after','pageSizeArgumentPath':'first','paginationType':'Cursor','isConnection':'True','pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}}"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });
         
        // Index 63 becomes "Repository_Issues.rsd", the other:extends target of indexes 32, 64, 65
        // and 66. In possiblePaths the Id alternative starts with a space after the comma, and
        // that space is kept as part of the text.
        result.add(new String[]{"TABLE"           
                , "other:isinternal", "true"
                , "title", "Issues"
                , "other:deleteMutationName", "deleteIssue"
                , "other:deleteMutationConfig", "input:DeleteIssueInput!"
                , "other:updateMutationName", "updateIssue"
                , "other:updateMutationConfig", "input:UpdateIssueInput!"
                , "other:insertMutationName", "createIssue"
                , "other:insertMutationConfig", "input:CreateIssueInput!"
                , "desc", "Lists all project issues."
                , "other:countPath", "/search/issueCount"
                , "other:possiblePaths", "{'path':'/search/edges/node/... on Issue'"
                    + ", 'Id':{'path':'/node/... on Issue'}}"
                , "other:requiredArguments", "{'arguments':[{'name':'type','depth':1,'value':'ISSUE','ArgumentType':'SearchType!'}]}"
                , "other:paginationObjects", "{'search':{'cursorPath':'after','pageSizeArgumentPath':'first','paginationType':'Cursor','isConnection':'True','pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}}"
                , "other:isInsertable", "true"
                , "other:isUpdateable", "true"
                , "other:isDeletable", "true"
        });
            
        // Index 64 becomes "Repository_IssuesBlockedBy.rsd". Its possiblePaths has no plain path
        // key, only a BlockingId-keyed path through a node lookup.
        result.add(new String[]{"VIEW"
                , "other:isinternal", "true"
                , "other:extends", "Repository_Issues.rsd"
                , "title", "IssuesBlockedBy"
                , "desc", "Lists all project issues which the specified issue is blocked by."
                , "other:possiblePaths", "{'BlockingId':{'path':'/node/... on Issue/blockedBy/edges/node/... on Issue'}}"
                , "other:paginationObjects", "{'blockedBy':{'cursorPath':'after','pageSizeArgumentPath':'first','paginationType':'Cursor','isConnection':'True','pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}}"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });
        
        // Index 65 becomes "Repository_IssuesBlocking.rsd". It mirrors index 64, keyed on
        // BlockedById and paging the blocking connection.
        result.add(new String[]{"VIEW"
                , "other:isinternal", "true"
                , "other:extends", "Repository_Issues.rsd"
                , "title", "IssuesBlocking"
                , "desc", "Lists all project issues which the specified issue is blocking."
                , "other:possiblePaths", "{'BlockedById':{'path':'/node/... on Issue/blocking/edges/node/... on Issue'}}"
                , "other:paginationObjects", "{'blocking':{'cursorPath':'after','pageSizeArgumentPath':'first','paginationType':'Cursor','isConnection':'True','pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}}"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });
            
        // Index 66 becomes "Repository_IssuesNonSearch.rsd" and is hidden. Index 33 names this
        // file in other:extends, and this entry itself extends index 63.
        result.add(new String[]{"VIEW"
                , "other:isinternal", "true"
                , "other:ishidden", "true"
                , "other:extends", "Repository_Issues.rsd"
                , "title", "IssuesNonSearch"
                , "desc", "Lists all project issues."
                , "other:possiblePaths", "{'path':'/repository/issues/edges/node'"
                    + ",'Number':{'path':'/repository/issue'}}"
                , "other:paginationObjects", "{'issues':{'cursorPath':'after','pageSizeArgumentPath':'first','paginationType':'Cursor','isConnection':'True','pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}}"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });
    
        // Index 67 becomes "Repository_IssueSuggestedActors.rsd". It pages suggestedActors under
        // one issue with the short pagination form.
        result.add(new String[]{"VIEW"
                , "other:isinternal", "true"
                , "title", "IssueSuggestedActors"
                , "desc", "Lists information about the suggested actors to the repository's issues."
                , "other:possiblePaths", "{'path':'/repository/issue/suggestedActors/edges/node'}"
                , "other:paginationObjects", "{'suggestedActors':{'cursorPath':'after','pageSizeArgumentPath':'first','paginationType':'Cursor','isConnection':'True','pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}}"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });
            
        // Index 68 becomes "Repository_IssueTypes.rsd". It pages issueTypes under a repository,
        // where index 14 pages them under an organization.
        result.add(new String[]{"VIEW"
                , "other:isinternal", "true"
                , "title", "IssueTypes"
                , "desc", "Lists information about repository issue types."
                , "other:possiblePaths", "{'path':'/repository/issueTypes/edges/node'}"
                , "other:paginationObjects", "{'issueTypes':{'cursorPath':'after','pageSizeArgumentPath':'first','paginationType':'Cursor','isConnection':'True','pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}}"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });
            
        // Index 69 becomes "Repository_Labels.rsd", the name index 34 extends. Here the mutation
        // names come before their configs, but order within the pairs has no effect on the stored
        // table.
        result.add(new String[]{"TABLE"
                , "other:isinternal", "true"
                , "title", "Labels"
                , "desc", "Lists information about the different labels you can apply on an issue."
                , "other:insertMutationName", "createLabel"
                , "other:updateMutationName", "updateLabel"
                , "other:deleteMutationName", "deleteLabel"
                , "other:insertMutationConfig", "input:CreateLabelInput!"
                , "other:updateMutationConfig", "input:UpdateLabelInput!"
                , "other:deleteMutationConfig", "input:DeleteLabelInput!"
                , "other:possiblePaths", "{'path':'/repository/labels/edges/node'"
                    + ",'Name':{'path':'/repository/label'}"
                    + "}"
                , "other:paginationObjects", "{'labels':{'cursorPath':'after','pageSizeArgumentPath':'first','paginationType':'Cursor','isConnection':'True','pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}}"
                , "other:isInsertable", "true"
                , "other:isUpdateable", "true"
                , "other:isDeletable", "true"
        });
        
        // Index 70 becomes "Repository_MentionableUsers.rsd". It extends "Model_Users.rsd" and
        // pages mentionableUsers.
        result.add(new String[]{"VIEW"
                , "other:isinternal", "true"
                , "other:extends", "Model_Users.rsd"
                , "title", "MentionableUsers"
                , "desc", "Lists information about the users that can be mentioned in the context of the repository."
                , "other:possiblePaths", "{'path':'/repository/mentionableUsers/edges/node'}"
                , "other:paginationObjects", "{'mentionableUsers':{'cursorPath':'after','pageSizeArgumentPath':'first','paginationType':'Cursor','isConnection':'True','pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}}"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });
         
        // Index 71 becomes "Repository_MergeQueueEntries.rsd". Its pagination object gives a depth
        // of '3' for the entries connection.
        result.add(new String[]{"VIEW"
                , "other:isinternal", "true"
                , "title", "MergeQueueEntries"
                , "desc", "Lists information about the different entries on an merge queue."
                , "other:paginationobjects", "{'entries':{'cursorPath':'after','cursorType':'String','pageSizeArgumentPath':'first','pageSizeArgumentType':'Int','depth':'3','paginationType':'Cursor','isConnection':'True','fields':[{'name':'edges','type':'[MergeQueueEntryEdge]'},{'name':'nodes','type':'[MergeQueueEntry]'},{'name':'pageInfo','type':'PageInfo!'}],'pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}}"
                , "other:possiblepaths", "{'path':'/repository/mergeQueue/entries/edges/node'}"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });
      
        // Index 72 becomes "Repository_MergeQueues.rsd". It is the only entry with an other:schema
        // pair, which is stored as given, and it has no pagination object.
        result.add(new String[]{"VIEW"
                , "title", "MergeQueues"
                , "other:schema", "Repository"
                , "description", "Lists information about the different labels you can apply on an issue."
                , "other:isinternal", "true"
                , "other:possiblepaths", "{'path':'/repository/mergeQueue/'}"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });
      
        // Index 73 becomes "Repository_Milestones.rsd". possiblePaths has a Number-keyed path to a
        // single milestone.
        result.add(new String[]{"VIEW"
                , "other:isinternal", "true"
                , "title", "Milestones"
                , "desc", "Lists information about milestones in a repository."
                , "other:possiblePaths", "{'path':'/repository/milestones/edges/node'"
                     + ",'Number':{'path':'/repository/milestone'}}"
                , "other:paginationObjects", "{'milestones':{'cursorPath':'after','pageSizeArgumentPath':'first','paginationType':'Cursor','isConnection':'True','pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}}"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });
        
        // Index 74 becomes "Repository_PullRequestAssignedActors.rsd". Its path ends in an "... on
        // Actor" fragment.
        result.add(new String[]{"VIEW"
                , "other:isinternal", "true"
                , "title", "PullRequestAssignedActors"
                , "desc", "Assigned actors to this pull request."
                , "other:possiblePaths", "{'path':'/repository/pullRequest/assignedActors/edges/node/... on Actor'}"
                , "other:paginationObjects", "{'assignedActors':{'cursorPath':'after','pageSizeArgumentPath':'first','paginationType':'Cursor','isConnection':'True','pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}}"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });
        
        // Index 75 becomes "Repository_PullRequestComments.rsd" and extends "Model_Comments.rsd".
        // It reaches comments through a node lookup on PullRequest instead of through repository.
        result.add(new String[]{"VIEW"
                , "other:isinternal", "true"
                , "other:extends", "Model_Comments.rsd"
                , "other:exclude", "DatabaseId"
                , "title", "PullRequestComments"
                , "desc", "Lists information about comments which were made on a specific pull request."
                , "other:possiblePaths", "{'path':'/node/... on PullRequest/comments/edges/node'}"
                , "other:paginationObjects", "{'comments':{'cursorPath':'after','cursorType':'String','pageSizeArgumentPath':'first','pageSizeArgumentType':'Int','depth':'3','paginationType':'Cursor','isConnection':'True','fields':[{'name':'edges','type':'[IssueCommentEdge]'},{'name':'nodes','type':'[IssueComment]'},{'name':'pageInfo','type':'PageInfo!'}],'pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}}"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });
            
        // Index 76 becomes "Repository_PullRequestCommits.rsd". It extends index 56's
        // "Repository_Commits.rsd" and sets other:keys to a single column name stored as plain
        // text.
        result.add(new String[]{"VIEW"
                , "other:isinternal", "true"
                , "title", "PullRequestCommits"
                , "other:extends", "Repository_Commits.rsd"
                , "other:keys", "PullRequestCommitId"
                , "desc", "Lists information about commits associated with pull requests."
                , "other:possiblePaths", "{'path':'/repository/pullRequest/commits/edges/node/commit'}"
                , "other:paginationObjects", "{'commits':{'cursorPath':'after','pageSizeArgumentPath':'first','paginationType':'Cursor','isConnection':'True','pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}}"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });
            
        // Index 77 becomes "Repository_PullRequestFiles.rsd". It pages the files connection under
        // one pull request.
        result.add(new String[]{"VIEW"
                , "other:isinternal", "true"
                , "title", "PullRequestFiles"
                , "desc", "Lists the files changed within pull requests."
                , "other:possiblePaths", "{'path':'/repository/pullRequest/files/edges/node'}"
                , "other:paginationObjects", "{'files':{'cursorPath':'after','pageSizeArgumentPath':'first','paginationType':'Cursor','isConnection':'True','pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}}"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });
            
        // Index 78 becomes "Repository_PullRequestReviewComments.rsd" and extends
        // "Model_Comments.rsd". It reaches comments through a node lookup on PullRequestReview.
        result.add(new String[]{"VIEW"
                , "other:isinternal", "true"
                , "other:extends", "Model_Comments.rsd"
                , "other:exclude", "DatabaseId"
                , "title", "PullRequestReviewComments"
                , "desc", "Lists information about comments which were made on a pull request review."
                , "other:possiblePaths", "{'path':'/node/... on PullRequestReview/comments/edges/node'}"
                , "other:paginationObjects", "{'comments':{'cursorPath':'after','cursorType':'String','pageSizeArgumentPath':'first','pageSizeArgumentType':'Int','depth':'3','paginationType':'Cursor','isConnection':'True','fields':[{'name':'edges','type':'[PullRequestReviewCommentEdge]'},{'name':'nodes','type':'[PullRequestReviewComment]'},{'name':'pageInfo','type':'PageInfo!'}],'pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}}"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });

        // Index 79 becomes "Repository_PullRequestReviewRequests.rsd". Insert and delete both name
        // the requestReviews mutation with the same input type. They are separate keys, so
        // changing one leaves the other as it was.
        result.add(new String[]{"TABLE"
                , "other:isinternal", "true" 
                , "other:deleteMutationName", "requestReviews"
                , "other:deleteMutationConfig", "input:RequestReviewsInput!"
                , "other:insertMutationName", "requestReviews"
                , "other:insertMutationConfig", "input:RequestReviewsInput!"
                , "title", "PullRequestReviewRequests"
                , "desc", "Lists review requests associated with pull requests."
                , "other:possiblePaths", "{'path':'/node/... on PullRequest/reviewRequests/edges/node'}"
                , "other:paginationObjects", "{'reviewRequests':{'cursorPath':'after','pageSizeArgumentPath':'first','paginationType':'Cursor','isConnection':'True','pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}}"
                , "other:isInsertable", "true"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "true"
        });
            
        // Index 80 becomes "Repository_PullRequestReviews.rsd". It extends "Model_Comments.rsd"
        // and excludes DatabaseId.
        result.add(new String[]{"VIEW"
                , "other:isinternal", "true"
                , "other:extends", "Model_Comments.rsd"
                , "other:exclude", "DatabaseId"
                , "title", "PullRequestReviews"
                , "desc", "Lists information about pull request reviews in a repository."
                , "other:possiblePaths", "{'path':'/repository/pullRequest/reviews/edges/node'}"
                , "other:paginationObjects", "{'reviews':{'cursorPath':'after','pageSizeArgumentPath':'first','paginationType':'Cursor','isConnection':'True','pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}}"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });
            
        // Index 81 becomes "Repository_PullRequests.rsd", the name index 36 extends. Its
        // possiblePaths has a Number-keyed path to a single pull request.
        result.add(new String[]{"TABLE"
                , "other:isinternal", "true"
                , "title", "PullRequests"
                , "other:updateMutationName", "updatePullRequest"
                , "other:updateMutationConfig", "input:UpdatePullRequestInput!"
                , "other:insertMutationName", "createPullRequest"
                , "other:insertMutationConfig", "input:CreatePullRequestInput!"
                , "desc", "Lists information about pull requests in a repository."
                , "other:possiblePaths", "{'path':'/repository/pullRequests/edges/node'"
                     + ",'Number':{'path':'/repository/pullRequest'}}" 
                , "other:paginationObjects", "{'pullRequests':{'cursorPath':'after','pageSizeArgumentPath':'first','paginationType':'Cursor','isConnection':'True','pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}}"
                , "other:isInsertable", "true"
                , "other:isUpdateable", "true"
                , "other:isDeletable", "false"
        });
        
        // Index 82 becomes "Repository_PullRequestSuggestedActors.rsd". Its path ends in an "...
        // on Actor" fragment, like index 74.
        result.add(new String[]{"VIEW"
                , "other:isinternal", "true"
                , "title", "PullRequestSuggestedActors"
                , "desc", "Suggested actors for this pull request."
                , "other:possiblePaths", "{'path':'/repository/pullRequest/suggestedActors/edges/node/... on Actor'}"
                , "other:paginationObjects", "{'suggestedActors':{'cursorPath':'after','pageSizeArgumentPath':'first','paginationType':'Cursor','isConnection':'True','pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}}"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });

        // Index 83 becomes "Repository_ReleaseAssets.rsd". It pages releaseAssets under a single
        // release.
        result.add(new String[]{"VIEW" 
                , "other:isinternal", "true"
                , "title", "ReleaseAssets"
                , "desc", "List of releases assets which are dependent on a release."
                , "other:possiblePaths", "{'path':'/repository/release/releaseAssets/edges/node'}"
                , "other:paginationObjects", "{'releaseAssets':{'cursorPath':'after','pageSizeArgumentPath':'first','paginationType':'Cursor','isConnection':'True','pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}}"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });

        // Index 84 becomes "Repository_Releases.rsd", the name index 37 extends. Instead of
        // mutation names it gives insert, update and delete endpoint templates with {owner},
        // {repo} and {DatabaseId} placeholders.
        result.add(new String[]{"TABLE"
                , "other:isinternal", "true"
                , "title", "Releases"
                , "desc", "Lists information about the different releases of a repository."
                , "other:insertendpoint", "/repos/{owner}/{repo}/releases"
                , "other:insertrepeatelementxpath", "/json"
                , "other:insertmethod", "POST"
                , "other:updateendpoint", "/repos/{owner}/{repo}/releases/{DatabaseId}"
                , "other:updaterepeatelementxpath", "/json"
                , "other:updatemethod", "PATCH"
                , "other:deleteendpoint", "/repos/{owner}/{repo}/releases/{DatabaseId}"
                , "other:deleterepeatelementxpath", "/json"
                , "other:deletemethod", "DELETE"
                , "other:possiblePaths", "{'path':'/repository/releases/edges/node'"
                     + ",'TagName':{'path':'/repository/release'}}" 
                , "other:paginationObjects", "{'releases':{'cursorPath':'after','pageSizeArgumentPath':'first','paginationType':'Cursor','isConnection':'True','pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}}"
                , "other:isInsertable", "true"
                , "other:isUpdateable", "true"
                , "other:isDeletable", "true"
        });
        
        // Index 85 becomes "Repository_Stargazers.rsd". It has the same title as index 4, which is
        // registered as "Gist_Stargazers.rsd".
        result.add(new String[]{"VIEW"
                , "other:isinternal", "true"
                , "other:extends", "Model_Users.rsd"
                , "title", "Stargazers"
                , "desc", "Lists information about the users who have starred this repository."
                , "other:possiblePaths", "{'path':'/repository/stargazers/edges/node'}"
                , "other:paginationObjects", "{'stargazers':{'cursorPath':'after','pageSizeArgumentPath':'first','paginationType':'Cursor','isConnection':'True','pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}}"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });
 
        // Index 86 becomes "Repository_Topics.rsd". It pages repositoryTopics under one
        // repository.
        result.add(new String[]{"VIEW"
                , "other:isinternal", "true"
                , "title", "Topics"
                , "desc", "A list of applied repository-topic associations for this repository."
                , "other:possiblePaths", "{'path':'/repository/repositoryTopics/edges/node'}"
                , "other:paginationObjects", "{'repositoryTopics':{'cursorPath':'after','pageSizeArgumentPath':'first','paginationType':'Cursor','isConnection':'True','pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}}"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });

        // Index 87 becomes "Repository_VulnerabilityAlerts.rsd". Update, through a dismiss
        // mutation, is the only change it allows.
        result.add(new String[]{"TABLE"
                , "other:isinternal", "true"
                , "title", "VulnerabilityAlerts"
                , "desc", "Lists Dependabot vulnerability alerts for the repository."
                , "other:updateMutationName", "dismissRepositoryVulnerabilityAlert"
                , "other:updateMutationConfig", "input:DismissRepositoryVulnerabilityAlertInput!"
                , "other:possiblePaths", "{'path':'/repository/vulnerabilityAlerts/edges/node'"
                     + ",'Number':{'path':'/repository/vulnerabilityAlert'}}" 
                , "other:paginationObjects", "{'vulnerabilityAlerts':{'cursorPath':'after','pageSizeArgumentPath':'first','paginationType':'Cursor','isConnection':'True','pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}}"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "true"
                , "other:isDeletable", "false"
        });
        
        // Index 88 is the last entry before prefixStarts[6] = 89, so it becomes
        // "Repository_Watchers.rsd", and the next add call switches back to "Gist_".
        result.add(new String[]{"VIEW"
                , "other:isinternal", "true"
                , "other:extends", "Model_Users.rsd"
                , "title", "Watchers"
                , "desc", "A list of users watching the repository."
                , "other:possiblePaths", "{'path':'/repository/watchers/edges/node'}"
                , "other:paginationObjects", "{'watchers':{'cursorPath':'after','pageSizeArgumentPath':'first','paginationType':'Cursor','isConnection':'True','pageInfo':['endCursor','hasNextPage','hasPreviousPage','startCursor']}}"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });
        
        // Index 89 starts the second "Gist_" run, so this becomes "Gist_CommitFiles.rsd"; index
        // 104 reuses the title as "Repository_CommitFiles.rsd". From here to the end, entries use
        // select endpoints and repeat-element paths instead of possiblePaths. The '%' in the
        // repeat path is part of the stored string.
        result.add(new String[]{"VIEW"
                , "other:isinternal", "true"
                , "title", "CommitFiles"
                , "description", "Lists up to three hundred files for each gist at every revision, including up to one megabyte of content per file."
                , "other:repeatelementxpath", "/json/files/%", "other:selectendpoint", "/gists/{GistName}/{GistSha}"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });

        // Index 90 becomes "Gist_Commits.rsd", a separate key from index 56's
        // "Repository_Commits.rsd". Three pairs share one line; the pair loop goes by position,
        // not by layout.
        result.add(new String[]{"VIEW"
                , "other:isinternal", "true"
                , "title", "Commits"
                , "description", "Lists the commit history of gists."
                , "other:supportspagination", "true", "other:repeatelementxpath", "/json", "other:selectendpoint", "/gists/{GistName}/commits"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });
        
        // Index 91 becomes "Gist_Files.rsd". Upsert, update and delete all point at the same
        // {GistName} endpoint with PATCH, each stored under its own lowercased key such as
        // "other:upsertendpoint".
        result.add(new String[]{"TABLE"
                , "other:isinternal", "true"
                , "title", "Files"
                , "description", "Lists up to three hundred files for each gist at their most recent revisions, including up to one megabyte of content per file."
                , "other:repeatelementxpath", "/json/files/%", "other:updaterepeatelementxpath", "/json/files/%", "other:upsertendpoint", "/gists/{GistName}", "other:upsertmethod", "PATCH", "other:updateendpoint", "/gists/{GistName}", "other:updatemethod", "PATCH", "other:selectendpoint", "/gists/{GistName}", "other:deleteendpoint", "/gists/{GistName}", "other:deletemethod", "PATCH"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "true"
                , "other:isDeletable", "true"
        });
        
        // Index 92 becomes "Gist_Forks.rsd". other:supportspagination is the text "true", not a
        // boolean.
        result.add(new String[]{"VIEW"
                , "other:isinternal", "true"
                , "title", "Forks"
                , "description", "Lists gist forks."
                , "other:supportspagination", "true", "other:repeatelementxpath", "/json", "other:selectendpoint", "/gists/{GistName}/forks"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });       
      
        // Index 93 becomes "Gist_Gists.rsd". Its select endpoint holds two comma-separated
        // templates, one by {Name} and one by {OwnerLogin}, in a single stored string.
        result.add(new String[]{"TABLE"
                , "other:isinternal", "true"
                , "title", "Gists"
                , "description", "Lists gists at their most recent revisions."
                ,"other:supportspagination", "true", "other:repeatelementxpath", "/json", "other:selectendpoint", "/gists/{Name},/users/{OwnerLogin}/gists" 
                , "other:updateendpoint", "/gists/{Name}", "other:updatemethod", "PATCH"
                , "other:insertendpoint", "/gists", "other:insertrepeatelementxpath", "/json", "other:insertmethod", "POST"
                , "other:deleteendpoint", "/gists/{Name}", "other:deletemethod", "DELETE"
                , "other:isInsertable", "true"
                , "other:isUpdateable", "true"
                , "other:isDeletable", "true"
        });
 
        // Index 94 becomes "Gist_Parents.rsd". Selection reads the nested /json/fork_of element,
        // while insert posts to a forks endpoint and reads /json.
        result.add(new String[]{"TABLE" 
                , "other:isinternal", "true"
                , "title", "Parents"
                , "description", "Lists parent gist information for forked gists."
                , "other:repeatelementxpath", "/json/fork_of"
                , "other:selectendpoint", "/gists/{GistName}"
                , "other:insertrepeatelementxpath", "/json", "other:insertendpoint", "/gists/{Name}/forks", "other:insertmethod", "POST" 
                , "other:isInsertable", "true"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });
        
        // Index 95 is the last entry before prefixStarts[7] = 96, so it becomes
        // "Gist_Starred.rsd". All of its descriptive pairs sit on one line.
        result.add(new String[]{"VIEW"
                , "other:isinternal", "true"
                , "title", "Starred", "description", "Lists starred gists for the authenticated user.", "other:supportspagination", "true", "other:repeatelementxpath", "/json", "other:selectendpoint", "/gists/{Name},/gists/starred"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });

        // Index 96 starts the second "Information_" run, so this becomes
        // "Information_RepositoryCodeScanningAnalyses.rsd". Index 101 has the same select
        // endpoints but with {owner}/{repo} placeholders instead of {OwnerLogin}/{RepositoryName}.
        result.add(new String[]{"VIEW"
                , "other:isinternal", "true"
                , "title", "RepositoryCodeScanningAnalyses"
                , "desc", "Lists code scanning analyses."
                , "other:selectendpoint", "/repos/{OwnerLogin}/{RepositoryName}/code-scanning/analyses,/repos/{OwnerLogin}/{RepositoryName}/code-scanning/analyses/{Id}", "other:supportspagination", "true", "other:repeatelementxpath", "/json"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });
        
        // Index 97 becomes "Information_RepositoryCustomPropertySchemas.rsd". other:upsertpath
        // holds a "{0}" placeholder, which is kept as written because this class does no
        // formatting.
        result.add(new String[]{"TABLE"
                , "other:isinternal", "true"
                , "title", "RepositoryCustomPropertySchemas"
                , "desc", "Gets all custom properties schemas for repositories."
                , "other:selectendpoint", "/orgs/{OrganizationLogin}/properties/schema", "other:repeatelementxpath", "/json"
                , "other:upsertendpoint", "/orgs/{OrganizationLogin}/properties/schema", "other:upsertpath", "/json/properties[{0}]"
                , "other:upsertmethod", "PATCH"
                , "other:deleteendpoint", "/orgs/{OrganizationLogin}/properties/schema/{Name}"
                , "other:deletemethod", "DELETE"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "true"
        });
         
        // Index 98 becomes "Information_RepositoryCustomPropertyValues.rsd", the last of this
        // short run. Upsert and delete both use PATCH on the values endpoint with the same
        // /json/properties[{0}] path. other:searchquery is stored as repository_query.
        result.add(new String[]{"TABLE"
                , "other:isinternal", "true"
                , "title", "RepositoryCustomPropertyValues"
                , "desc", "Lists organization repositories with all of their custom property values."
                , "other:selectendpoint", "/orgs/{OrganizationLogin}/properties/values", "other:repeatelementxpath", "/json/properties"
                  , "other:searchquery", "repository_query", "other:upsertendpoint", "/orgs/{OrganizationLogin}/properties/values", "other:upsertmethod", "PATCH", "other:upsertpath", "/json/properties[{0}]"
                  , "other:deleteendpoint", "/orgs/{OrganizationLogin}/properties/values", "other:deletemethod", "PATCH", "other:deletepath", "/json/properties[{0}]"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "true"
        });
         
        // Index 99 is where prefixStarts[8] starts the final "Repository_" run, so this becomes
        // "Repository_CodeScanningAlertInstances.rsd". No later start exists, so every entry from
        // here to the end stays in this run, and anything appended after the last add call also
        // gets the "Repository_" prefix.
        result.add(new String[]{"VIEW"
                , "other:isinternal", "true"
                , "title", "CodeScanningAlertInstances"
                , "desc", "Lists all code locations where a specific code scanning alert occurs."
                , "other:selectendpoint", "/repos/{owner}/{repo}/code-scanning/alerts/{AlertNumber}/instances"
                , "other:supportspagination", "true", "other:repeatelementxpath", "/json"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });
            
        // Index 100 becomes "Repository_CodeScanningAlerts.rsd". Its select endpoint lists the
        // collection template and then a {Number} single-alert template in one string.
        result.add(new String[]{"TABLE"
                , "other:isinternal", "true"
                , "title", "CodeScanningAlerts"
                , "desc", "Lists code scanning alerts for the repository."
                , "other:selectendpoint", "/repos/{owner}/{repo}/code-scanning/alerts,/repos/{owner}/{repo}/code-scanning/alerts/{Number}", "other:supportspagination", "true"
                  , "other:updateendpoint", "/repos/{owner}/{repo}/code-scanning/alerts/{Number}", "other:updaterepeatelementxpath", "/json", "other:updatemethod", "PATCH"
                  , "other:repeatelementxpath", "/json"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "true"
                , "other:isDeletable", "false"
        });
            
        // Index 101 becomes "Repository_CodeScanningAnalyses.rsd". Its title and desc pairs share
        // one line, and its two select templates end with an {Id} variant.
        result.add(new String[]{"VIEW"
                , "other:isinternal", "true"
                , "title", "CodeScanningAnalyses", "desc", "Lists code scanning analyses for the repository."
                , "other:selectendpoint", "/repos/{owner}/{repo}/code-scanning/analyses,/repos/{owner}/{repo}/code-scanning/analyses/{Id}", "other:supportspagination", "true", "other:repeatelementxpath", "/json"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });
      
        // Index 102 becomes "Repository_CommitCompare.rsd". The select template has a literal
        // "..." between {base} and {head}, and other:repeatelementxpath names three
        // comma-separated elements.
        result.add(new String[]{"VIEW"
                , "other:isinternal", "true"
                , "title", "CommitCompare"
                , "description", "Lists information about relevant commits for the specified BASE and HEAD references."
                , "other:selectendpoint", "/repos/{owner}/{repo}/compare/{base}...{head}", "other:repeatelementxpath", "/json/base_commit,/json/commits,/json/merge_base_commit"
                , "other:supportspagination", "true", "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });
        
        // Index 103 becomes "Repository_CommitCompareFiles.rsd". It shares index 102's select
        // template but reads /json/files, and it has no other:supportspagination pair.
        result.add(new String[]{"VIEW"
                , "other:isinternal", "true"
                , "title", "CommitCompareFiles"
                , "description", "Lists information about file changes between the specified BASE and HEAD references. The list includes up to 300 changed files for the entire comparison."
                , "other:selectendpoint", "/repos/{owner}/{repo}/compare/{base}...{head}", "other:repeatelementxpath", "/json/files"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });
         
        // Index 104 becomes "Repository_CommitFiles.rsd". Its endpoint is keyed by {commitoid},
        // and it reads /json/files.
        result.add(new String[]{"VIEW"
                , "other:isinternal", "true"
                , "title", "CommitFiles"
                , "description", "Lists information about changed files for commits."
                , "other:selectendpoint", "/repos/{owner}/{repo}/commits/{commitoid}", "other:repeatelementxpath", "/json/files"
                , "other:supportspagination", "true", "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });
         
        // Index 105 becomes "Repository_CustomProperties.rsd". All of its upsert and delete pairs
        // are packed onto one long line, which the pair loop reads the same way.
        result.add(new String[]{"TABLE"
                , "other:isinternal", "true"
                , "title", "CustomProperties"
                , "desc", "Gets all custom property values that are set for the repository."
                , "other:selectendpoint", "/repos/{owner}/{repo}/properties/values", "other:repeatelementxpath", "/json"
                , "other:upsertendpoint", "/repos/{owner}/{repo}/properties/values", "other:upsertpath", "/json/properties[{0}]", "other:upsertrepeatelementxpath", "/json", "other:upsertmethod", "PATCH", "other:deleteendpoint", "/repos/{owner}/{repo}/properties/values", "other:deleterepeatelementxpath", "/json", "other:deletemethod", "PATCH", "other:deletepath", "/json/properties[{0}]"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "true"
        });
        
        // Index 106 becomes "Repository_Invitations.rsd". The name "desc" ends one line and its
        // value starts the next. The pair loop only looks at array positions, so they still pair
        // up.
        result.add(new String[]{"TABLE"
                , "other:isinternal", "true", "title", "Invitations", "desc"
                , "List and manage invitations to collaborate on the repository."
                , "other:supportspagination", "true", "other:selectendpoint", "/repos/{owner}/{repo}/invitations", "other:repeatelementxpath", "/json", "other:updateendpoint", "/repos/{owner}/{repo}/invitations/{DatabaseId}", "other:updaterepeatelementxpath", "/json", "other:updatemethod", "PATCH", "other:deleteendpoint", "/repos/{owner}/{repo}/invitations/{DatabaseId}", "other:deleterepeatelementxpath", "/json", "other:deletemethod", "DELETE"   
                , "other:isInsertable", "false"
                , "other:isUpdateable", "true"
                , "other:isDeletable", "true"
        });
            
        // Index 107 becomes "Repository_SecretScanningAlertLocations.rsd". Its endpoint is keyed
        // by {AlertNumber}.
        result.add(new String[]{"VIEW"
                , "other:isinternal", "true"
                , "title", "SecretScanningAlertLocations"
                , "desc", "Lists all locations where a secret scanning alert was detected."
                , "other:supportspagination", "true", "other:selectendpoint", "/repos/{owner}/{repo}/secret-scanning/alerts/{AlertNumber}/locations", "other:repeatelementxpath", "/json"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });
            
        // Index 108 becomes "Repository_SecretScanningAlerts.rsd". It is the only entry with
        // other:sensitive, stored with the value "secret".
        result.add(new String[]{"TABLE"
                , "other:isinternal", "true"
                , "title", "SecretScanningAlerts"
                , "desc", "Lists secret scanning alerts for the repository."
                , "other:selectendpoint", "/repos/{owner}/{repo}/secret-scanning/alerts,/repos/{owner}/{repo}/secret-scanning/alerts/{Number}", "other:supportspagination", "true"
                  , "other:updateendpoint", "/repos/{owner}/{repo}/secret-scanning/alerts/{Number}", "other:updaterepeatelementxpath", "/json", "other:updatemethod", "PATCH", "other:repeatelementxpath", "/json"
                , "other:sensitive", "secret"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "true"
                , "other:isDeletable", "false"
        });
            
        // Index 109 becomes "Repository_SecretScanningHistory.rsd". Its repeat path lists four
        // comma-separated scan groups as one string.
        result.add(new String[]{"VIEW"
                , "other:isinternal", "true"
                , "title", "SecretScanningHistory"
                , "desc", "Lists secret scanning scans by type for the repository."
                , "other:selectendpoint", "/repos/{owner}/{repo}/secret-scanning/scan-history", "other:repeatelementxpath", "/json/incremental_scans,/json/backfill_scans,/json/pattern_update_scans,/json/custom_pattern_backfill_scans"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });
            
        // Index 110 becomes "Repository_TrafficClones.rsd". The "{0}" in its description stays in
        // the stored text.
        result.add(new String[]{"VIEW"
                , "other:isinternal", "true", "title", "TrafficClones", "desc", "Get the total number of clones and breakdown per {0} for the last 14 days."
                , "other:selectendpoint", "/repos/{owner}/{repo}/traffic/clones", "other:repeatelementxpath", "/json/clones"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });
            
        // Index 111 becomes "Repository_TrafficPageViews.rsd". It has the same shape as index 110
        // but reads /json/views.
        result.add(new String[]{"VIEW"
                , "other:isinternal", "true", "title", "TrafficPageViews", "desc", "Get the total number of views and breakdown per {0} for the last 14 days."
                , "other:selectendpoint", "/repos/{owner}/{repo}/traffic/views", "other:repeatelementxpath", "/json/views"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });

        // Index 112 becomes "Repository_TrafficTopReferralPaths.rsd". It reads the whole /json
        // array from the popular paths endpoint.
        result.add(new String[]{"VIEW"
                , "other:isinternal", "true", "title", "TrafficTopReferralPaths", "desc", "Get the top 10 popular contents over the last 14 days."
                , "other:selectendpoint", "/repos/{owner}/{repo}/traffic/popular/paths", "other:repeatelementxpath", "/json"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });
                    
        // Index 113 is the final entry and becomes "Repository_TrafficTopReferralSources.rsd",
        // which brings the list to 114 entries.
        result.add(new String[]{"VIEW"
                , "other:isinternal", "true", "title", "TrafficTopReferralSources", "desc", "Get the top 10 referrers over the last 14 days."
                , "other:selectendpoint", "/repos/{owner}/{repo}/traffic/popular/referrers", "other:repeatelementxpath", "/json"
                , "other:isInsertable", "false"
                , "other:isUpdateable", "false"
                , "other:isDeletable", "false"
        });
    }
}
