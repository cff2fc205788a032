/*
 * Fills schema metadata for a GitHub connection by committing one restriction row per schema. The
 * Information schema is always listed. Gist follows unless the server is GitHub Enterprise Cloud.
 * Repository and project schemas are found by querying the Information.Repositories and
 * Information.Projects tables. Schema names carry their kind as a prefix, Repository_{name} or
 * Project_{number}_{title}, which parseSchemaKind and buildSchemaRow decode. The requested list
 * comes from getRequestedSchemas; when it is null, every repository and project is listed, sorted
 * by name or by number.
 */
package SyriLix;

import java.util.HashSet;

public class GitHubSchemaCatalog implements SchemaProvider {
    @Override
    public void populateSchemas(InternalConnection cn, QueryStatement cmd, SchemaRequest request) throws RsbException {
        String baseCatName;
        String baseSchemaName;
        String[] schemas;
        boolean gist;
        GitHubConnectionInfo.ServerType serverType = GitHubConnectionInfo.getServerType(cn);

        MetadataRow restrictions = request.getRow();

        String catName = restrictions.getValue("CatalogName");

        // An empty CatalogName restriction falls back to the connection's catalog.
        baseCatName = Utils.ifEmpty(catName, cn.getCatalog());
        schemas = getRequestedSchemas(cn, restrictions);
        baseSchemaName = "Information";

        // Information is registered before the requested list is looked at, so it appears even
        // when only other schemas were asked for.
        DataRow row = buildSchemaRow(baseSchemaName);
        registerSchemaRow(restrictions, baseCatName, row, SchemaKind.INFORMATION);

        if (schemas == null) {
            if (serverType != GitHubConnectionInfo.ServerType.GITHUB_ENTERPRISE_CLOUD) {
                DataRow row2 = buildSchemaRow("Gist");
                registerSchemaRow(restrictions, baseCatName, row2, SchemaKind.GIST);
            }

            addCatalogSchema(restrictions, cn, SchemaKind.REPOSITORY, baseCatName, null);
            addCatalogSchema(restrictions, cn, SchemaKind.PROJECT, baseCatName, null);
        } else {
            gist = false;
            HashSet repoSet = new HashSet();
            HashSet projectSet = new HashSet();

            // Names are sorted into sets by kind. Information is recognised but not added again, a
            // name of no known kind makes parseSchemaKind throw, and repeated names collapse in
            // the sets.
            for (String s : schemas) {
                if (Utils.equalsIgnoreCase(s, "Gist")) {
                    gist = true;
                } else {
                    SchemaKind schemaInfo = parseSchemaKind(s);

                    if (schemaInfo == SchemaKind.REPOSITORY) {
                        repoSet.add(s);
                    } else if (schemaInfo == SchemaKind.PROJECT) {
                        projectSet.add(s);
                    }
                }
            }

            // Gist is added at most once, and only when it was requested and the server type
            // allows it.
            if ((gist) && (serverType != GitHubConnectionInfo.ServerType.GITHUB_ENTERPRISE_CLOUD)) {
                DataRow row2 = buildSchemaRow("Gist");
                registerSchemaRow(restrictions, baseCatName, row2, SchemaKind.GIST);
            }

            if (repoSet.size() > 0) {
                addCatalogSchema(restrictions, cn, SchemaKind.REPOSITORY, baseCatName,
                        (String[]) repoSet.toArray(new String[0]));
            }

            if (projectSet.size() > 0)
                addCatalogSchema(restrictions, cn, SchemaKind.PROJECT, baseCatName,
                        (String[]) projectSet.toArray(new String[0]));
        }
    }

    /**
     * Builds and runs one SELECT against the Information table for the kind, then registers each
     * returned row. Invalid names in the requested list throw before the query is built. After the
     * query, query failures and requested names missing from the results are passed to
     * ErrorHandler.handle.
     */
    private void addCatalogSchema(MetadataRow restrictions, InternalConnection cn, SchemaKind kind, String baseCatName,
                                  String[] schemas) throws RsbException {
        DataRow[] catalogSchemas;
        NodeList columns;
        String[] resultSchemas;
        int i;
        boolean bRequestedSchemas = schemas != null;
        SelectStatement select = new SelectStatement(null);
        columns = new NodeList();
        ComparisonCondition where = null;
        NodeList orderBy = new NodeList();
        String schema;

        if (kind == SchemaKind.REPOSITORY) {
            select.setFrom(TableName.reference(baseCatName, "Information", "Repositories").toSource());

            columns.add(new ColumnReference("Id"));
            columns.add(new ColumnReference("Name"));

            if (bRequestedSchemas) {
                Expression[] args = new Expression[schemas.length];

                for (i = 0; i < schemas.length; ++i) {
                    schema = schemas[i];

                    // buildSchemaRow strips the Repository_ prefix, so "Repository_" on its own
                    // gives an empty name and the error below.
                    String name = buildSchemaRow(schema).getString("Name");

                    if (Utils.isNullOrEmpty(name)) {
                        throw Errors.toException(Messages.errorBuilder("The schema name '{0}' is invalid.", schema).category(ErrorCategory.METADATA).build());
                    }

                    args[i] = new Literal(LiteralType.STRING, name);
                }

                ColumnReference key = new ColumnReference("Name");

                // One name gives Name = 'x'; several give Name IN ('x', 'y').
                if (args.length == 1) {
                    where = new ComparisonCondition(key, ComparisonOperator.EQUAL, args[0]);
                } else {
                    where = new ComparisonCondition(key, ComparisonOperator.IN, new ValueList(args));
                }

            } else {
                // Without a requested list, every repository is returned, ordered by name
                // ascending.
                SortItem sortItem = new SortItem(new ColumnReference("Name"), SortDirection.Asc, true, false);

                orderBy.add(sortItem);
            }

        } else if (kind == SchemaKind.PROJECT) {
            select.setFrom(TableName.reference(baseCatName, "Information", "Projects").toSource());

            columns.add(new ColumnReference("Id"));
            columns.add(new ColumnReference("Number"));
            columns.add(new ColumnReference("Title"));

            if (bRequestedSchemas) {
                Expression[] args = new Expression[schemas.length];

                for (i = 0; i < schemas.length; ++i) {
                    schema = schemas[i];

                    // Only the number part filters the query: for "Project_12_Roadmap" the literal
                    // is 12. A name with no underscore after the prefix has no Number and throws.
                    DataRow row = buildSchemaRow(schema);

                    if (Utils.isNullOrEmpty(row.getString("Number"))) {
                        throw Errors.toException(Messages.errorBuilder("The schema name '{0}' is invalid.", schema).category(ErrorCategory.METADATA).build());
                    }

                    args[i] = new Literal(LiteralType.NUMBER, row.getString("Number"));
                }

                ColumnReference key = new ColumnReference("Number");

                if (args.length == 1) {
                    where = new ComparisonCondition(key, ComparisonOperator.EQUAL, args[0]);
                } else {
                    where = new ComparisonCondition(key, ComparisonOperator.IN, new ValueList(args));
                }

            } else {
                SortItem sortItem = new SortItem(new ColumnReference("Number"), SortDirection.Asc, true, false);

                orderBy.add(sortItem);
            }
        }

        select.setColumns(columns);

        select.setWhere(where);

        select.setOrderBy(orderBy);

        try {
            QueryStatement query = new QueryStatement(select);

            catalogSchemas = QueryRunner.fetchRows(query, cn);

            resultSchemas = new String[catalogSchemas.length];

            for (int i1 = 0; i1 < catalogSchemas.length; ++i1) {
                DataRow schemaRow = catalogSchemas[i1];

                // Names are rebuilt from the fetched rows, so a requested project only counts as
                // found when its title also matches the stored one.
                resultSchemas[i1] = registerSchemaRow(restrictions, baseCatName, schemaRow,
                        kind);
            }

            if (bRequestedSchemas) {
                StringBuilder warningSB = new StringBuilder();

                for (String name : schemas) {
                    // Every requested name missing from the built names is added to one
                    // space-separated message.
                    if (!Utils.contains(resultSchemas, name, true)) {
                        if (warningSB.length() > 0) {
                            warningSB.append(" ");
                        }
                        warningSB.append(Messages.format("The schema name '{0}' is invalid.", name));
                    }
                }

                if (warningSB.length() > 0) {

                    throw Errors.toException(new ErrorInfo.Builder().message(warningSB.toString()).category(ErrorCategory.METADATA).build());
                }
            }
        } catch (Exception e) {
            // TODO Should be visible to the user?
            ErrorHandler.handle(null, cn, null, e, null, false);
        }
    }

    /**
     * Sets the kind-specific other: values, then the base catalog and schema names, and commits
     * them as one metadata row. commitRow must come last, or the row lacks these values. Returns
     * the schema name, e.g. Repository_docs for a row named docs.
     */
    private String registerSchemaRow(MetadataRow restrictions, String baseCatName, DataRow schemaRow, SchemaKind schema)
            throws RsbException {
        String schemaName;

        if (schema == SchemaKind.REPOSITORY) {
            String repoName = schemaRow.getString("Name");

            schemaName = Utils.format("Repository_{0}", repoName);

            restrictions.setValue("other:repositoryname", repoName);

            restrictions.setValue("other:repositoryid", schemaRow.getString("Id"));
        } else if (schema == SchemaKind.PROJECT) {
            String projectName = schemaRow.getString("Title");

            // Example: Number 7 and Title Board give Project_7_Board.
            schemaName = Utils.formatArray("Project_{0}_{1}", new String[] { schemaRow.getString("Number"), projectName });

            restrictions.setValue("other:projectnumber", schemaRow.getString("Number"));

            restrictions.setValue("other:projectid", schemaRow.getString("Id"));
        } else {
            schemaName = schemaRow.getString("Name");
        }

        restrictions.setValue("BaseCatalogName", baseCatName);
        restrictions.setValue("BaseSchemaName", schemaName);

        restrictions.commitRow();

        return schemaName;
    }

    /**
     * The SchemaName restriction, or the connection schema when that is empty, wins as a single
     * entry. Otherwise the comma-separated BrowsableSchemas property is split. A null result means
     * no filter.
     */
    public static String[] getRequestedSchemas(InternalConnection cn, MetadataRow restrictions) throws RsbException {
        String schemaName = Utils.ifEmpty(restrictions.getValue("SchemaName"), cn.getSchema());

        if (!Utils.isNullOrEmpty(schemaName)) {
            return new String[] { schemaName };
        }

        String browsableSchemas = cn.getProperty("BrowsableSchemas");

        if (!Utils.isNullOrEmpty(browsableSchemas)) {
            return Utils.split(browsableSchemas, ",");
        }
        return null;
    }

    /**
     * Information and Gist must match as whole names, while repositories and projects match by
     * prefix; any other name throws the invalid-schema error.
     */
    public static SchemaKind parseSchemaKind(String schemaName) throws RsbException {
        if (Utils.equalsIgnoreCase(schemaName, "Information")) {
            return SchemaKind.INFORMATION;
        }
        if (Utils.equalsIgnoreCase(schemaName, "Gist")) {
            return SchemaKind.GIST;
        }
        if (Utils.startsWith(schemaName, "Repository_", true)) {
            return SchemaKind.REPOSITORY;
        }
        if (Utils.startsWith(schemaName, "Project_", true)) {
            return SchemaKind.PROJECT;
        }
        throw Errors.toException(Messages.errorBuilder("The schema name '{0}' is invalid.", schemaName).category(ErrorCategory.METADATA).build());
    }

    /**
     * Unlike parseSchemaKind it never throws, and it needs Information_ or Gist_ prefixes, so the
     * bare names Information and Gist give NONE.
     */
    public static SchemaKind guessSchemaKind(String schemaName) {
        if (Utils.startsWith(schemaName, "Information_", true)) {
            return SchemaKind.INFORMATION;
        }
        if (Utils.startsWith(schemaName, "Gist_", true)) {
            return SchemaKind.GIST;
        }
        if (Utils.startsWith(schemaName, "Repository_", true)) {
            return SchemaKind.REPOSITORY;
        }
        if (Utils.startsWith(schemaName, "Project_", true)) {
            return SchemaKind.PROJECT;
        }
        return SchemaKind.NONE;
    }

    /**
     * Turns a schema name into the row fields used as query filters; unknown names throw through
     * parseSchemaKind.
     */
    private static DataRow buildSchemaRow(String schemaName) throws RsbException {
        DataRow row = Rows.create();

        SchemaKind schema = parseSchemaKind(schemaName);

        if (schema == SchemaKind.INFORMATION) {
            row.setString("Name", "Information");
        } else if (schema == SchemaKind.GIST) {
            row.setString("Name", "Gist");
        } else if (schema == SchemaKind.REPOSITORY) {
            row.setString("Name", schemaName.substring("Repository_".length()));
        } else if (schema == SchemaKind.PROJECT) {
            schemaName = schemaName.substring("Project_".length());

            // Only the first underscore splits the rest, so the title may contain underscores:
            // "Project_3_big_plan" gives Number 3 and Title big_plan. A pos of 0 or -1 leaves the
            // row empty.
            int pos = schemaName.indexOf("_");

            if (pos > 0) {
                row.setString("Number", schemaName.substring(0, pos));
                row.setString("Title", schemaName.substring(pos + 1));
            }
        }
        return row;
    }

    /**
     * Returns null for any kind other than the four listed, such as NONE.
     */
    public static String schemaKindName(SchemaKind k) {
        if (k == SchemaKind.INFORMATION) {
            return "Information";
        }
        if (k == SchemaKind.GIST) {
            return "Gist";
        }
        if (k == SchemaKind.REPOSITORY) {
            return "Repository";
        }
        if (k == SchemaKind.PROJECT) {
            return "Project";
        }
        return null;
    }
}
