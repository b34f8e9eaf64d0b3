/*
 * Contract with one query, isGm, telling callers whether GM status holds.
 */
package app.gm;

/**
 * 有什么权限
 */
public interface GmStatus {

    boolean isGm();

}
