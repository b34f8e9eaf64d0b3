/*
 * Implements the storage contract by handing each call to a greenDAO AbstractDao held in a public
 * field. Write methods catch any exception, print its stack trace only when LogUtil.Debug is set,
 * and return normally. As a result, callers see a failure only as -1 from the two single-entity
 * inserts. Read methods pass straight through and let exceptions reach the caller.
 */
package almanac.dao2;

import java.util.List;

import de.greenrobot.dao.AbstractDao;

import de.greenrobot.dao.query.QueryBuilder;

import oms.mmc.util.LogUtil;

public abstract class DaoWrapper<T, K> implements DaoContract<T, K> {
    /**
     * Public and non-final, so a subclass or caller can swap the DAO after construction.
     */
    public AbstractDao<T, K> dao;

    public DaoWrapper(AbstractDao<T, K> dao) {
        this.dao = dao;
    }

    @Override
    public long insert(T entity) {
        long id;
        try {
            id = dao.insert(entity);
        } catch (Exception e) {
            if (LogUtil.Debug)
                e.printStackTrace();
            // -1 marks a failed insert; callers must check for it, since no exception escapes.
            return -1;
        }
        return id;
    }

    @Override
    public long insertOrReplace(T entity) {
        long id;
        try {
            id = dao.insertOrReplace(entity);
        } catch (Exception e) {
            if (LogUtil.Debug)
                e.printStackTrace();
            return -1;
        }
        return id;
    }

    @Override
    public void insertOrReplaceInTx(Iterable<T> entities) {
        try {
            // A batch that throws is swallowed like the single calls, so the caller cannot tell
            // from this method whether any rows were written.
            dao.insertOrReplaceInTx(entities);
        } catch (Exception e) {
            if (LogUtil.Debug)
                e.printStackTrace();
        }
    }

    @Override
    public void insertInTx(Iterable<T> entities) {
        try {
            dao.insertInTx(entities);
        } catch (Exception e) {
            if (LogUtil.Debug)
                e.printStackTrace();
        }
    }

    @Override
    public void updateInTx(Iterable<T> entities) {
        try {
            dao.updateInTx(entities);
        } catch (Exception e) {
            if (LogUtil.Debug)
                e.printStackTrace();
        }
    }

    @Override
    public void update(T entity) {
        try {
            dao.update(entity);
        } catch (Exception e) {
            if (LogUtil.Debug)
                e.printStackTrace();
        }
    }

    @Override
    public void deleteInTx(Iterable<T> entities) {
        try {
            dao.deleteInTx(entities);
        } catch (Exception e) {
            if (LogUtil.Debug)
                e.printStackTrace();
        }
    }


    @Override
    public void deleteAll() {
        try {
            dao.deleteAll();
        } catch (Exception e) {
            if (LogUtil.Debug)
                e.printStackTrace();
        }
    }

    @Override
    public void delete(T entity) {
        try {
            dao.delete(entity);
        } catch (Exception e) {
            if (LogUtil.Debug)
                e.printStackTrace();
        }
    }

    @Override
    public void deleteByKey(K key) {
        try {
            dao.deleteByKey(key);
        } catch (Exception e) {
            if (LogUtil.Debug)
                e.printStackTrace();
        }
    }

    @Override
    public T queryById(K key) {
        // Unlike the writes, loads are not wrapped, so a database error reaches the caller;
        // greenDAO returns null when no row has the key.
        return dao.load(key);
    }

    @Override
    public List<T> queryAll() {
        return dao.loadAll();
    }


    @Override
    public List<T> query(QueryBuilder<T> queryBuilder) {
        // Runs the given builder as it is; the builder alone decides the table and conditions, and
        // this wrapper's DAO is not consulted.
        return queryBuilder.list();
    }

    @Override
    public QueryBuilder<T> getQueryBuilder() {
        return dao.queryBuilder();
    }
}
