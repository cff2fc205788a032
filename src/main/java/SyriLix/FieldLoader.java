package SyriLix;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;

import SyriLix.FieldSchema.Column;

/**
 * Loads the fields of a table from its RSD files and, for project tables, from the
 * field definitions of the project.
 */
public class FieldLoader implements FieldSource
{
	/**
	 * Settings removed from kept base fields, along with the insert, update and delete keys.
	 */
	private static final String[] ignoredFieldNames = { "other:filter", "other:orderBy", "other:orderByArgumentType", "other:isPathFilter", "other:ColumnCapabilities"};
    
	public FieldLoader()
	{
    }
    
    /**
     * Load all the fields of the requested table.
     * @param oProv The provider currently in use.
     * @param oRequest Not used.
     * @param oFields The collection to use when storing fields.
     */
    @Override
    public void loadFields(
        Provider oProv,
        LoadRequest oRequest,
        FieldStore oFields)
    	throws SchemaException
    {
	    TableNameInfo oFQTN = oFields.getTableName();

	    // Missing catalog or schema parts of the name fall back to the provider's defaults.
	    StoredTable oStoredTable = StoredTables.find(oProv, 
            StringUtil.orDefault(oFQTN.getPart("CatalogName"), oProv.getCatalog()),
            StringUtil.orDefault(oFQTN.getPart("SchemaName"), oProv.getSchema()),
            oFQTN.getPart("TableName"), 
            true,
            true);

	    TableInfo oTableInfo = ProjectQueries.getTableInfo(oProv, oStoredTable.getCatalog(), oStoredTable.getSchema());
    	SchemaKind nSchemaKind = GitHubSchemaCatalog.parseSchemaKind(oTableInfo.getSchemaName());
	    
	    ArrayList<Column> oStoredResult = loadViewFields(oProv, oStoredTable);
	    
	    // Hide owner and repo fields of repository tables
	    if (nSchemaKind == SchemaKind.REPOSITORY)
	    {
	    	for (Column oStoredField : oStoredResult)
	    	{
	    		// The comparison ignores case.
	    		if (StringUtil.contains(new String[]{"OwnerLogin", "RepositoryName"}, oStoredField.name, true))
	    		{
                    oStoredField.setHidden(true);
	    		}
	    	}
	    }

	    applyColumnDefaults(oStoredResult, oStoredTable, oFQTN);

	    //////////////////////////////////////////////////////////////////////////////
	    // Now get the fields specific to project items
	    
	    ArrayList<Column> oItemsResult = null;
	    // Only one kind of extra fields is loaded, chosen in this order. Tables that match none
	    // stop after the stored fields.
	    if (StringUtil.areEqual(oStoredTable.getName(), "Items"))
	    {
		    oItemsResult = this.loadDraftAndIssueFields(oProv, oTableInfo);
	    }
	    else if (StringUtil.areEqual(oStoredTable.getName(), "ItemsView"))
	    {
	        oItemsResult = loadItemsViewFields(oProv, oStoredTable, true, queryProjectFields(oProv, oTableInfo));
	    }
	    else if (!StringUtil.isEmpty(oStoredTable.getAttribute("other:itemschildtablesourcefieldname")))
	    {
	        oItemsResult = loadChildTableFields(oProv, oStoredTable);
	    }
	    else if (!StringUtil.isEmpty(oStoredTable.getAttribute("other:projectviewid")))
	    {
	        oItemsResult = loadItemsViewFields(oProv, oStoredTable, false, 
                ProjectQueries.query(StringUtil.format(
                        "SELECT [Name],[DataType],[ConfigurationCompletedIterations] FROM [Information].[ProjectViewFields] WHERE ViewId='{0}'",
                        oStoredTable.getAttribute("other:projectviewid")), oProv));
	    }
	    else
	    {
	        return;
	    }

        // Extra fields get the same catalog, schema, table, path and registration as the stored
        // fields.
        applyColumnDefaults(oItemsResult, oStoredTable, oFQTN);
	}
    
    private ArrayList<Column> loadViewFields(
    	Provider oProvider,
        StoredTable oStoredTable)
    	throws SchemaException
    {
        return loadFieldsFromSource(
            oProvider, 
            oStoredTable.getName(), 
            oStoredTable.getAttribute("rsb:filename"), 
            oStoredTable.getAttribute("other:exclude"), 
            oStoredTable.getAttribute("other:keys"), 
            oStoredTable.getAttribute("other:extends"), 
            oStoredTable.getAttribute("other:possiblePaths"),
            StringUtil.areEqual(oStoredTable.getType(), "VIEW"));
           
    }
    
    private ArrayList<Column> loadFieldsFromSource(
        Provider oProvider, 
        String sBaseObject,
        String sViewSchemaFileName,
        String sExclude, 
        String sKeys, 
        String sExtends, 
        String sPossiblePaths, 
        boolean bIsView)
        throws SchemaException
    {
        // Each extends entry first loads the base table's fields recursively, then merges the
        // table's own columns over them.
        if (!StringUtil.isEmpty(sExtends))
        {
        	ViewTable oBaseTable = ViewSchemas.loadTable(sExtends, oProvider);
            
        	String[] orExcludeList = StringUtil.split(sExclude, true, ",", true);
        	String[] orKeyOverrideList = StringUtil.split(sKeys, true, ",", true);

            String sBaseExtends = oBaseTable.getAttribute("other:extends");
            // The attribute name is lowercased here, while the derived side reads it in its
            // original case.
            String sPossible = oBaseTable.getAttribute("other:possiblePaths".toLowerCase());
            String sFileName = oBaseTable.getAttribute("rsb:filename");
            
            return mergeFields(
                sFileName,
                loadFieldsFromSource(
                    oProvider, 
                    oBaseTable.getName(),
                    sFileName,
                    oBaseTable.getAttribute("other:exclude"),
                    oBaseTable.getAttribute("other:keys"),
                    sBaseExtends,
                    sPossible,
                    StringUtil.areEqual(oBaseTable.getType(), "VIEW")),
                ViewSchemas.loadColumns(sBaseObject, sViewSchemaFileName, oProvider), 
                orKeyOverrideList,
                orExcludeList,
                
                ProjectQueries.pathsMatch(sPossiblePaths, sPossible),
                
                bIsView);
        }

        return ViewSchemas.loadColumns(sBaseObject, sViewSchemaFileName, oProvider);
    }

    private static void applyColumnDefaults(
        ArrayList<Column> oFields,
        StoredTable oStoredTable,
        TableNameInfo oTableName)
        throws SchemaException
    {
        boolean bIsView = StringUtil.areEqual(oStoredTable.getType(), "VIEW");
        
        for (Column oField : oFields)
        {
            oField.setCatalog(oStoredTable.getCatalog());
            oField.setSchema(oStoredTable.getSchema());
            oField.setTable(oStoredTable.getName());
            if (bIsView)
                oField.setReadOnly(true);
    
            oField.setSourcePath(buildFieldPath(oField, oStoredTable));
            
            ViewSchemas.register(oField.getDefinition(), oTableName);
        }
    }

    private ArrayList<Column> loadDraftAndIssueFields(
        Provider oProv,
        TableInfo oTableInfo)
        throws SchemaException
    {
        ArrayList<Column> oResult = new ArrayList<Column>();
        
        oResult.addAll(ProjectField.loadModelColumns(
            oProv, "MODEL_DRAFTISSUE.RSD", "DraftIssue", "content/... on DraftIssue/", null, false));
        oResult.addAll(ProjectField.loadModelColumns(
            oProv, "REPOSITORY_ISSUES.RSD", "Issue", "content/... on Issue/", null, false));
        oResult.addAll(ProjectField.loadModelColumns(
            oProv, "REPOSITORY_PULLREQUESTS.RSD", "PullRequest", "content/... on PullRequest/", null, false));
        
        for (ProjectField oDef : loadProjectFieldDefs(oProv, oTableInfo))
        {
            if (oDef.isIgnored())
                continue;
            
            ArrayList<Column> oFields = oDef.toColumns(oProv, false);

            if (!oDef.isStandard())
            {
                for (Column oField : oFields)
                {
                    // Fields that are not standard are marked so callers can tell them from the
                    // built-in columns.
                    oField.setAttribute("IsStandardColumn", StringUtil.toText(false));
                }
            }
        
            oResult.addAll(oFields);
        }

        return oResult;
    }
    
    /**
     * Query the Information.ProjectFields table for definitions of all the fields in the project.
     * @param oProv The provider to use for the query.
     * @param oTableInfo Static information about the table.
     * @return The field definitions.
     */
    protected static ArrayList<ProjectField> loadProjectFieldDefs(
    	Provider oProv,
        TableInfo oTableInfo)
        throws SchemaException
    {
        ResultRow[] oProjectRows = queryProjectFields(oProv, oTableInfo);
        
        ArrayList<ProjectField> oResult = new ArrayList<ProjectField>();
        
        for (ResultRow oProjectRow : oProjectRows)
        {
            oResult.add(new ProjectField(
                oProjectRow.get("Name"), oProjectRow.get("DataType"), null, false));
        }
        
        return oResult;
    }
    
    /**
     * Query the Information.ProjectFields table for definitions of all the fields in the project.
     * @param oProv The provider to use for the query.
     * @param oTableInfo Static information about the table.
     * @return The rows found.
     */
    private static ResultRow[] queryProjectFields(
        Provider oProv,
        TableInfo oTableInfo)
        throws SchemaException
    {
        String sOwnerLogin = ProjectQueries.getOwnerLogin(oProv);
        String sProjectNumber = oTableInfo.getAttribute("other:projectnumber");
        // Owner and project number are inserted directly into the query text.
        String sQuery = StringUtil.formatArray(
            "SELECT [Name],[DataType],[ConfigurationCompletedIterations] FROM [Information].[ProjectFields] WHERE OwnerLogin='{0}' AND ProjectNumber='{1}'",
            new String[] { sOwnerLogin, sProjectNumber });
        return  ProjectQueries.query(sQuery, oProv);
    }
    
    private ArrayList<Column> loadChildTableFields(
        Provider oProvider,
        StoredTable oStoredTable)
        throws SchemaException
    {
        String sSourceName = oStoredTable.getAttribute("other:itemschildtablesourcefieldname");
        String sSourceType = oStoredTable.getAttribute("other:itemschildtablesourcefielddatatype");
        
        ProjectField oFieldDef = new ProjectField(sSourceName, sSourceType, null, false);

        ArrayList<Column> oResult = new ArrayList<Column>();
        oResult.add(buildItemIdField(true));
        oResult.addAll(oFieldDef.toColumns(oProvider, true));
        return oResult;
    }

    /**
     * Load an array of field definitions from the ItemsView.
     * @param oProv The provider to use for the query.
     * @param oTableInfo Information about the table being loaded
     * @param bIsProjectView If true load the standard fields of the items view as well.
     * @param oDefs Pre-loaded definitions of the fields to load.
     * @return An array of the field definitions.
     * @throws SchemaException
     */
    private ArrayList<Column> loadItemsViewFields(
        Provider oProv,
        StoredTable oTableInfo,
        boolean bIsProjectView,
        ResultRow[] oDefs)
        throws SchemaException
    {
        ArrayList<Column> oResult = new ArrayList<Column>();
        HashSet<String> oCheckSet = new HashSet<String>();
        
        Column oId = buildItemIdField(false);
        // The ID is registered in the check set first, so project fields with the same name get
        // renamed.
        oId.setName(
            StringUtil.uniqueName(oCheckSet, oId.name, true));
        oResult.add(oId);
        
        // Deprecated fields go to the end
        ArrayList<Column> oLastFields = new ArrayList<Column>();
        
        if (bIsProjectView)
        {
            for (Column oField : ViewSchemas.loadFileColumns(oTableInfo.getCatalog(), oTableInfo.getSchema(), oTableInfo.getName(), "MODEL_ITEMSVIEW.RSD", oProv))
            {
                oField.setName(
                    StringUtil.uniqueName(oCheckSet, oField.name, true));
                if (StringUtil.containsText(oField.description, "(Deprecated)", true))
                {
                    oLastFields.add(oField);
                    continue;
                }

                oResult.add(oField);
            }
        }
        
        for (ResultRow oDef : oDefs)
        {
            ProjectField oFieldDef = new ProjectField(
                oDef.get("Name"), oDef.get("DataType"), oDef.get("ConfigurationCompletedIterations"), true);
            
            Column oField = oFieldDef.toColumn();
            oField.setName(
                StringUtil.uniqueName(oCheckSet, oField.name, true));
            
            oField.setAttribute("IsStandardColumn", StringUtil.toText(bIsProjectView ? oFieldDef.isStandard() : oFieldDef.isViewStandard()));
    
            oResult.add(oField);
        }
        
        // Deprecated model fields are added after all project fields.
        oResult.addAll(oLastFields);

        return oResult;
    }

    private static Column buildItemIdField(boolean bIsChildTable)
    {
        Column oField = new Column();
        oField.setName("ItemId");
        oField.setKey(true);
        oField.setDescription("The ID of the item.");
        oField.setAttribute("other:relativePath", "id");
        
        if (bIsChildTable)
        {
            // Child tables filter by item ID, so that the parent's ID can be passed down as an
            // argument.
            oField.setAttribute("other:filter", "id:=");
            oField.setAttribute("other:argumentType", "ID!");
            oField.setAttribute("other:depth", "1");
        	oField.setAttribute("other:mirror", StringUtil.toText(true));
        }

        return oField;
    }
    
  /**
  * Combine two field collections, overriding and removing selected fields.
  * @param sBaseFileName The file name recorded on the base fields.
  * @param oBaseFields The table being extended from.
  * @param oDerivedFields The table being extending.
  * @param orKeyOverride Array of key names to force to be keys.
  * @param orExclude Array of field names to leave out.
  * @param bIncludeExtendedExclude If true, hidden and mirrored base fields are kept unless the table is a view;
  *        if false, kept base fields lose the excluded settings and become read-only.
  * @param bIsViewTable Whether the derived table is a view.
  * @return The merged table definition.
  */
    private static ArrayList<Column> mergeFields(
  		String sBaseFileName,
  	    ArrayList<Column> oBaseFields,
  		ArrayList<Column> oDerivedFields, 
        String[] orKeyOverride,
        String[] orExclude,
        boolean bIncludeExtendedExclude,
        boolean bIsViewTable)
          throws SchemaException
  	{
        // Replace any like-named columns with the ones from the derived table.
        
        ArrayList<Column> olFinalFields = new ArrayList<Column>();
        
        // Base fields come first, in their own order. Derived fields with the same name replace
        // them in place, and the rest are appended.
        for (int i=0; i< oBaseFields.size(); i++)
        {
              Column oField = oBaseFields.get(i);
              
              // Changes the base field in place, so the caller's base list is changed too.
              oField.setAttribute("rsb:filename", sBaseFileName);
              
            boolean bMirror = StringUtil.toBoolean((String)oField.attributes.get("other:mirror"), false); 

              // Excluded names are always dropped. Hidden or mirrored fields are kept only for a
              // non-view table with bIncludeExtendedExclude set.
              if (((!bIsViewTable && bIncludeExtendedExclude) || !oField.hidden && !bMirror) && 
            	  !StringUtil.contains(orExclude, oField.name, true))
            {
                if (!bIncludeExtendedExclude)
                {
                    removeExcludedKeys(oField.attributes);
                    oField.setReadOnly(true);
                }
                
                          
                for (int j = 0; j < oDerivedFields.size(); j++)
                {
                      Column oDerivedField = oDerivedFields.get(j);
                      if (StringUtil.areEqual(oField.name, oDerivedField.name))
                      {
                        oField = oDerivedField;
                        // Removing the match stops it from being appended again at the end.
                        oDerivedFields.remove(j);
                        break;
                      }
                }
                
                // A non-empty override list makes every field not in the list a non-key, including
                // ones that were keys before.
                if (orKeyOverride != null && orKeyOverride.length > 0)
                    oField.setKey(StringUtil.contains(orKeyOverride, oField.name, true));

                olFinalFields.add(oField);
            }
        }

      // Add any remaining columns from the derived table
      olFinalFields.addAll(oDerivedFields);
              
      return olFinalFields;
  }

      /**
       * Remove keys that should be excluded.
       * @param oFieldSettings The table containing key value pairs to check.
       */
      public static void removeExcludedKeys(Hashtable oFieldSettings)
      {
        if (oFieldSettings == null || oFieldSettings.size() == 0)
            return;

        OperationKeys.Primitive[] oPrimitives = OperationKeys.Primitive.values();
        Operation[] oOperations = new Operation[]{
            Operation.INSERT,
            Operation.UPDATE,
            Operation.DELETE
        };
                  
        for (Operation eOperation : oOperations)
        {
            for (OperationKeys.Primitive ePrimitive : oPrimitives)
            {
            	oFieldSettings.remove(StringUtil.toKey(OperationKeys.keyFor(eOperation, ePrimitive)));
            }
        }
              
          for (String sName : ignoredFieldNames)
        	oFieldSettings.remove(StringUtil.toKey(sName));
      }
      
      private static String buildFieldPath(Column oColumn, StoredTable oStoredTable)
      throws SchemaException
    {
        String sName = oColumn.sourceName;
        // Empty source names are returned unchanged, so the field gets no path.
        if (StringUtil.isEmpty(sName))
            return sName;
        
        // Fields from a file of another schema kind get no path.
        String sFileName = (String)oColumn.attributes.get("rsb:filename");
        if (!StringUtil.isEmpty(sFileName))
        {
            SchemaKind nExtendingSchema = GitHubSchemaCatalog.guessSchemaKind(sFileName);
            // A NONE guess from the file name does not block the path.
            if (nExtendingSchema != SchemaKind.NONE && nExtendingSchema != GitHubSchemaCatalog.parseSchemaKind(oStoredTable.getSchema()))
                return "";
        }
          
        return oStoredTable.getCatalog() + "." + oStoredTable.getSchema() + "." + sName;
    }
    
}
