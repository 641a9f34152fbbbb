/*
 * Deletes progress rows for one work spec id or all of them, and inserts new ones.
 */
package work.storage;

public interface WorkProgressDao {
    void deleteByWorkSpecId(String workSpecId);

    void deleteAll();

    void insert(WorkProgress workProgress);
}
