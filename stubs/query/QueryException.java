/* Stand-in for the error of a query that cannot be evaluated on the nodes it meets. */
package query;

public final class QueryException extends Exception {

    public QueryException(String message) {
        super(message);
    }
}
