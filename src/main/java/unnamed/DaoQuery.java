/*
 * Wraps a DAO-bound SQL statement as a query tied to one thread, whose main action runs a delete
 * while leaving loaded entities attached. create turns the arguments into strings and stores them
 * in a Builder as initial values, then asks the Builder for the instance bound to the calling
 * thread. The Builder's createQuery copies those values into a fresh array, so each query gets its
 * own parameters.
 */
package unnamed;

import java.util.Date;

public class DaoQuery<T> extends AbstractQuery<T> {
    static <T2> DaoQuery<T2> create(
            AbstractDao<T2, ?> dao, String sql, Object[] args) {
        return new Builder<T2>(dao, sql, toStringArray(args)).forCurrentThread();
    }

    /**
     * Runs the delete statement, inside a transaction unless the current
     * thread already holds the database lock.
     */
    public void executeDeleteWithoutDetachingEntities() {
        checkThread();
        final Database db = dao.getDatabase();
        // When this thread already holds the database lock, the statement runs as is. Otherwise it
        // gets its own transaction, and the endTransaction in finally ends it without marking
        // success if execSQL throws.
        if (db.isDbLockedByCurrentThread())
            dao.getDatabase().execSQL(sql, parameters);
        else {
            db.beginTransaction();
            try {
                dao.getDatabase().execSQL(sql, parameters);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
    }

    /**
     * Delegates to the Builder, which hands back the query instance for the calling thread.
     */
    public DaoQuery<T> forCurrentThread() {
        return builder.forCurrentThread(this);
    }

    private DaoQuery(Builder<T> builder, AbstractDao<T, ?> dao, String sql,
                     String[] args) {
        super(dao, sql, args);
        this.builder = builder;
    }

    @Override
    public DaoQuery<T> setParameter(int index, Object arg) {
        return (DaoQuery<T>) super.setParameter(index, arg);
    }

    @Override
    public DaoQuery<T> setParameter(int index, Date arg) {
        return (DaoQuery<T>) super.setParameter(index, arg);
    }

    @Override
    public DaoQuery<T> setParameter(int index, Boolean arg) {
        return (DaoQuery<T>) super.setParameter(index, arg);
    }

    private final Builder<T> builder;

    private static final class Builder<T2> extends AbstractQueryData<T2,
            DaoQuery<T2>> {
        private Builder(AbstractDao<T2, ?> dao, String sql, String[]
                initialParams) {
            super(dao, sql, initialParams);
        }

        @Override
        protected DaoQuery<T2> createQuery() {
            // Copying keeps each created query's parameter array apart from the Builder's initial
            // values and from other queries.
            final String[] p = new String[initialValues.length];
            System.arraycopy(initialValues, 0, p, 0, p.length);
            return new DaoQuery<T2>(this, dao, sql, p);
        }
    }
}
