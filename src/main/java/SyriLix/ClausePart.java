package SyriLix;

/**
 * The clause a CriteriaRewriter walk is in; CRITERIA is the WHERE clause.
 */
public enum ClausePart
{
	/**
	 * Only these two clauses have a constant; no other clause can be named here.
	 */
	CRITERIA, HAVING
}
