/*
 * Checks batch UPDATE and DELETE statements and maps connection null and empty-string modes onto
 * value rewrites. executeBatch lets everything through when the connection allows statements
 * without WHERE or with non-key filters. Otherwise it first tries the engine's advanced batch when
 * that option is on. If that does not complete, it checks that the WHERE clause is an AND of
 * key-column equalities against literals. getNullHandlingFlags turns the mode strings into a
 * bitmask that applyNullHandling then applies to each value.
 */
package SyriLix;

public class BulkOperationHelper {
    public static boolean executeBatch(QueryStatement queryAst, InternalConnection cn, int onEndCmd) throws Exception {
        boolean bWithoutWhere = cn.isWithoutWhereAllowed();
        // The non-key setting is read as a connection property, with the AllowUpdatesWithoutKey
        // option as its default.
        boolean bNonKeyColumnAllowed = cn.getBooleanProperty("AllowNonKeyColumnInWhereClause", cn.getOption(ConnectionOption.AllowUpdatesWithoutKey, false));

        boolean bUseAdvancedBatch = cn.getOption(ConnectionOption.AllowAdvancedBatch, false);

        // Checks run only when both permissions are off; if either one is on, the method returns
        // true without looking at the statement.
        if (!bWithoutWhere && !bNonKeyColumnAllowed) {

            // A completed advanced batch ends the method; a null result or a status other than
            // Complete falls through to the key-filter check.
            if (bUseAdvancedBatch && tryExecuteAsBatch(queryAst, cn, onEndCmd)) {

                return true;
            }

            try {

                if (queryAst != null) {

                    QueryExpression query = queryAst.getQuery();

                    if (query != null) {
                        // Only UPDATE and DELETE are validated; other statement types, or a null
                        // statement or query, go straight to returning true.
                        if (((StatementType.UPDATE == queryAst.getStatementType()) || (StatementType.DELETE == queryAst.getStatementType()))) {
                            TableName t = query.getTable();

                            // The key metadata of the target table feeds the key-column test. A
                            // null WHERE clause fails validation, because null is neither a
                            // comparison nor a logical condition.
                            TableColumnInfo key = cn.getTableColumnInfo(t.getCatalog(), t.getSchema(), t.getName(), true);

                            validatePrimaryKeyFilter(query.getWhere(), key);

                        }
                    }
                }

                return true;
            } catch (Exception ex) {
                // With advanced batch enabled the failure is swallowed and the method returns
                // false, so the caller gets a refusal instead of an exception.
                if (!bUseAdvancedBatch) {
                    throw ErrorFactory.wrap(ErrorCategory.BULK, ex,
                            "The query cannot be executed: {0} is not supported.", new Object[] {
                            (queryAst != null) ? queryAst.getText() : null });
                }
            }
            return false;
        }
        return true;
    }

    private static boolean tryExecuteAsBatch(QueryStatement statement, InternalConnection cn, int onEndCmd) throws Exception {
        DmlCommand dmlCmd = new DmlCommand(statement, 1, null, Utils.toInteger(onEndCmd));

        ExecutionResult result = cn.getEngine().executeCommand(dmlCmd);

        return (result != null) && (result.getStatus() == ExecutionStatus.Complete);
    }


    /**
     * opType 1 reads the insert modes and opType 2 the update modes; any other value leaves both
     * null and yields 0. The bits mean: 0x4 drop nulls, 0x1 turn null into an empty string, 0x8
     * drop empty strings, 0x2 turn an empty string into null.
     */
    public static int getNullHandlingFlags(InternalConnection connInternal, int opType) {
        int flags = 0;

        String keyNullMode = null;
        String keyEmptyStringMode = null;

        if (1 == opType) {
            keyNullMode = connInternal.getNullValueMode().getInsertMode();
            keyEmptyStringMode = connInternal.getEmptyStringMode().getInsertMode();
        } else if (2 == opType) {
            keyNullMode = connInternal.getNullValueMode().getUpdateMode();
            keyEmptyStringMode = connInternal.getEmptyStringMode().getUpdateMode();
        }

        if (!Utils.isNullOrEmpty(keyNullMode)) {

            if (keyNullMode.equals("IGNOREININSERT")) {
                flags |= 0x4;
            } else if (keyNullMode.equals("INSERTASEMPTY")) {
                flags |= 0x1;
            }

        }

        if (!Utils.isNullOrEmpty(keyEmptyStringMode)) {

            if (keyEmptyStringMode.equals("IGNOREININSERT")) {
                flags |= 0x8;
            } else if (keyEmptyStringMode.equals("INSERTASNULL")) {
                flags |= 0x2;
            }

        }

        // Insert and update keywords are tested against the same strings, so an update keyword set
        // as an insert mode still sets its bit. Example: insert modes INSERTASEMPTY and
        // INSERTASNULL give 0x1 | 0x2 = 3.
        if (!Utils.isNullOrEmpty(keyNullMode)) {

            if (keyNullMode.equals("IGNOREINUPDATE")) {
                flags |= 0x4;
            } else if (keyNullMode.equals("UPDATETOEMPTY")) {
                flags |= 0x1;
            }

        }

        if (!Utils.isNullOrEmpty(keyEmptyStringMode)) {

            if (keyEmptyStringMode.equals("IGNOREINUPDATE")) {
                flags |= 0x8;
            } else if (keyEmptyStringMode.equals("UPDATETONULL")) {
                flags |= 0x2;
            }

        }
        return flags;
    }

    /**
     * Returns Java null when the value should be dropped and DbNull.VALUE for a database null;
     * otherwise it returns the value itself or its replacement. With flags 3, null comes back as
     * "" and "" comes back as DbNull.VALUE.
     */
    public static Object applyNullHandling(Object value, int flags) {
        if (value == null) {
            // The drop bit is tested first, so 0x4 wins over 0x1 when both are set.
            if ((flags & 0x4) > 0) {
                return null;
            }

            value = DbNull.VALUE;

            if ((flags & 0x1) > 0)
                value = "";

        } else if ("".equals(value)) {

            // Likewise 0x8 wins over 0x2 for empty strings; values that are neither null nor ""
            // are returned unchanged.
            if ((flags & 0x8) > 0) {
                return null;
            }

            if ((flags & 0x2) > 0) {
                value = DbNull.VALUE;
            }

        }

        return value;
    }

    /**
     * Accepts a comparison that uses '=' between a column reference on one side and a literal on
     * the other. The column must be a key, either by isKey or by its IS_KEY attribute. AND nodes
     * are checked on both sides recursively; OR, any other operator, and null all throw.
     */
    private static void validatePrimaryKeyFilter(Condition con, TableColumnInfo key) throws Exception {
        if ((con instanceof ComparisonCondition)) {
            boolean keyColumn = false;
            boolean uniqueFilter = false;
            boolean correctTypeFilter = false;
            String colName = "";

            ComparisonCondition expr = (ComparisonCondition) con;

            if (expr.getOperator() == ComparisonOperator.EQUAL) {
                uniqueFilter = true;
            }

            // The column is taken from the left side when that side is a column reference,
            // otherwise from the right. Comparing two column references fails, because neither
            // side is then a literal.
            if ((expr.getLeft() instanceof ColumnReference)) {
                colName = ((ColumnReference) expr.getLeft()).getName();

                if ((expr.getRight() instanceof Literal))
                    correctTypeFilter = true;
            } else if ((expr.getRight() instanceof ColumnReference)) {
                colName = ((ColumnReference) expr.getRight()).getName();

                if ((expr.getLeft() instanceof Literal)) {
                    correctTypeFilter = true;
                }
            }

            // An unknown column or missing key metadata leaves keyColumn false, which raises the
            // error naming that column.
            if ((key != null) && (key.hasColumn(colName)))
                if (key.isKey(colName)) {
                    keyColumn = true;
                }
                else if (Utils.toBoolean(key.getAttribute(colName, ColumnAttributes.IS_KEY), false)) {
                    keyColumn = true;
                }

            if ((!keyColumn) || (!uniqueFilter) || (!correctTypeFilter)) {
                throw ErrorFactory.create(ErrorCategory.BULK,
                        "Unable to execute the batch query. The filter must only compare primary keys with an '='. The column [{0}] is either not a primary key or not compared with an '='.",
                        new Object[] { colName });
            }
            return;
        }if ((con instanceof LogicalCondition)) {
            LogicalCondition cc = (LogicalCondition) con;

            if (cc.getOperator() == LogicalOperator.And) {
                if ((cc.getLeft() instanceof Condition)) {
                    validatePrimaryKeyFilter((Condition) cc.getLeft(), key);
                }

                if ((cc.getRight() instanceof Condition)) {
                    validatePrimaryKeyFilter((Condition) cc.getRight(), key);
                }

            } else {
                throw ErrorFactory.create(ErrorCategory.BULK,
                        "Unable to execute the batch query. The filter must only compare primary keys with an '='. The column [{0}] is either not a primary key or not compared with an '='.",
                        new Object[] { "" });
            }
        }
        else {
            throw ErrorFactory.create(ErrorCategory.BULK,
                    "Unable to execute the batch query. The filter must only compare primary keys with an '='. The column [{0}] is either not a primary key or not compared with an '='.",
                    new Object[] { "" });
        }
    }
}
