/*
 * Lets a list fragment start, continue and query paging without knowing which request fills it.
 */
package zj.health.patient.ui;

/**
 * A loader of a list: the first page, the next page, and hasMore(), which every task answers
 * with its request's isEnd().
 */
public interface ListPagerRequestListener {
    void requestIndex();

    void requestNext();

    boolean hasMore();
}
