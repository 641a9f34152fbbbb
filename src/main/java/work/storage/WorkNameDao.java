/*
 * Stores work names and lists the names stored for one work spec id.
 */
package work.storage;

import java.util.List;

public interface WorkNameDao {
    void insert(WorkName workName);

    List<String> getNamesForWorkSpecId(String workSpecId);
}
