/*
 * Declares storage operations on entities of type T keyed by K: single and batch insert, update
 * and delete, lookup by key, loading everything, and building and running queries.
 */
package almanac.dao2;

import java.util.List;

import de.greenrobot.dao.query.QueryBuilder;

public interface DaoContract<T, K> {
    long insert(T entity);

    long insertOrReplace(T entity);

    void insertOrReplaceInTx(Iterable<T> entities);

    void insertInTx(Iterable<T> entities);

    void updateInTx(Iterable<T> entities);

    void update(T entity);

    void deleteInTx(Iterable<T> entities);

    void delete(T entity);

    void deleteByKey(K key);

    void deleteAll();

    T queryById(K key);

    List<T> queryAll();

    List<T> query(QueryBuilder<T> queryBuilder);

    QueryBuilder<T> getQueryBuilder();
}
