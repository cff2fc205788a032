package SyriLix;

import java.util.Properties;

/**
 * The README example: over the GitHub service stand-in, lists the schemas, loads the fields of
 * Repository_alpha.Issues and prints the GraphQL query and variables of a SELECT on it.
 */
public class Example
{
    public static void main(String[] args)
    {
        GitHubServiceStub service = new GitHubServiceStub();
        service.addRow("Information.Repositories", "Id", "R1", "Name", "alpha");
        service.addRow("Information.Repositories", "Id", "R2", "Name", "beta");
        service.addRow("Information.Projects", "Id", "P3", "Number", "3", "Title", "Board");
        Properties properties = new Properties();
        properties.setProperty("OwnerLogin", "octo");
        InternalConnection connection = new InternalConnection(properties, service);

        MetadataRow schemas = new MetadataRow();
        new GitHubSchemaCatalog().populateSchemas(connection, null, new SchemaRequest(schemas));
        System.out.print("Schemas:");
        for (DataRow schema : schemas.getRows())
        {
            System.out.print(" " + schema.getString("BaseSchemaName"));
        }

        FieldStore fields = new FieldStore(new TableNameInfo("GitHub", "Repository_alpha", "Issues"));
        new FieldLoader().loadFields(connection, null, fields);
        System.out.print("\nFields of Repository_alpha.Issues:");
        for (FieldSchema.Column field : fields.getFields())
        {
            System.out.print(" " + field.name);
        }

        // SELECT Number, Title FROM Repository_alpha.Issues WHERE State = 'open' ORDER BY CreatedAt DESC
        SelectStatement select = new SelectStatement(
                "SELECT Number, Title FROM Repository_alpha.Issues WHERE State = 'open' ORDER BY CreatedAt DESC");
        // These calls spell out, item by item, the same statement as the text passed above.
        select.getSelectList().add(new ColumnReference("Number"));
        select.getSelectList().add(new ColumnReference("Title"));
        select.setFrom(SqlTable.builder("GitHub", "Repository_alpha", "Issues").build());
        select.setWhere(new Comparison(new ColumnReference("State"), ComparisonOperator.EQUAL,
                new Literal(LiteralType.STRING, "open")));
        select.getOrderBy().add(new SortItem(new ColumnReference("CreatedAt"), SortDirection.Desc, false, false));

        // The column set is built from the loaded fields, so loadFields must run before this.
        PaginatedQueryBuilder builder = new PaginatedQueryBuilder(new QueryBuilderParams(connection,
                TableDefinition.find(connection, "GitHub", "Repository_alpha", "Issues"), select,
                new ColumnSet(fields.getFields(), select), null));
        // build() fills the depths and paged lists that requestPage reads, so it must run first.
        builder.build();
        // The caller asks for each page of rows; an empty cursor asks for the first.
        builder.requestPage("");

        // The statement text comes first, then the query and its variables.
        System.out.println("\n\n" + select.getText() + "\n");
        System.out.print(builder.getQuery());
        System.out.println("Variables: " + builder.getPayload());
    }
}
