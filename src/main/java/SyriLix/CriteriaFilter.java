package SyriLix;

import java.util.Hashtable;

/**
 * Removes search conditions on columns that have no enabled entry in the criteria map.
 */
class CriteriaFilter extends CriteriaRewriter
{
    public CriteriaFilter(Hashtable<String,VariableMap> oCriteriaMap, SqlTable oCriteriaRoot) 
    {
        super();
        criteriaMap = oCriteriaMap;
        criteriaRoot = oCriteriaRoot;
    }

    private final Hashtable<String,VariableMap>   criteriaMap;
    private final SqlTable criteriaRoot;
    
    /**
     * Filters criteria against the criteria map.
     * @param oCriteria The criteria to check.
     * @return The criteria to use or null to remove.
     */
    @Override
    protected SqlValue filterCriteria(SqlValue oCriteria) throws Exception
    {
        // Only column criteria are filtered, and only for a root table that has an entry in the
        // map.
        if (ClausePart.CRITERIA == part && oCriteria instanceof SqlColumn)
        {
            String sKey = StringUtil.toKey(criteriaRoot.getName());
            if (criteriaMap.containsKey(sKey))
            {
                VariableSet oSettings = criteriaMap.get(sKey).get(oCriteria.getName());
                // A column that is not in the map or is disabled is dropped from the criteria.
                if (null == oSettings || !oSettings.isEnabled())
                    return null;
            }
        }

        return super.filterCriteria(oCriteria);
    }

	@Override
	protected SqlCondition simplifyCondition(SqlCondition oNode) throws Exception
	{
		if (oNode instanceof LogicalCondition)
		{
			LogicalCondition oCondition = (LogicalCondition)oNode;
			
			SqlNode oLeft  = this.processNode(oCondition.getLeft());
			SqlNode oRight = this.processNode(oCondition.getRight());
			
			// Here neither side changed. If both sides of an AND compare the same column name, an
			// equality is kept in place of the whole pair; an OR needs both.
			if (oLeft == oCondition.getLeft() && oRight == oCondition.getRight())
			{
				if (oLeft instanceof Comparison && oRight instanceof Comparison)
				{
					Comparison oLeftOper  = (Comparison)oLeft;
					Comparison oRightOper = (Comparison)oRight;
					
					if (oLeftOper.getLeft() instanceof SqlColumn && oRightOper.getLeft() instanceof SqlColumn)
					{
						SqlColumn oLeftVar  = (SqlColumn)oLeftOper.getLeft();
						SqlColumn oRightVar = (SqlColumn)oRightOper.getLeft();
						
						if (oCondition.getOperator() == LogicalOperator.And && StringUtil.areEqual(oLeftVar.getName(), oRightVar.getName()))
						{
							if (oLeftOper.getOperator() == ComparisonOperator.EQUAL)
								return oLeftOper;
							
							if (oRightOper.getOperator() == ComparisonOperator.EQUAL)
								return oRightOper;
						}
					}
				}

				return oCondition;
			}
			
			if (oLeft != null && oRight != null)
				return new LogicalCondition(oLeft, oCondition.getOperator(), oRight);

			// An OR with one side removed would lose that side's rows, so it is removed whole.
			if (oCondition.getOperator() == LogicalOperator.Or)
				return null;

			// When one side of an AND was removed, the other side is returned on its own, with no
			// logical operator.
			if (oLeft != null)
				return (SqlCondition)oLeft;

			if (oRight != null)
				return (SqlCondition)oRight;

			return null;
		}

		if (oNode instanceof Comparison)
		{
			Comparison oNewNode = (Comparison)oNode;
			
			SqlNode oLeft  = this.processNode(oNewNode.getLeft());
			SqlNode oRight = this.processNode(oNewNode.getRight());
			
			if (oLeft == oNewNode.getLeft() && oRight == oNewNode.getRight())
				return oNewNode;
			
			if (oLeft != null && oRight != null)
				return new Comparison(oLeft, oNewNode.getOperator(), oRight);

			// A comparison with either side removed is dropped as a whole.
			return null;
		}

		return super.simplifyCondition(oNode);
	}
}
