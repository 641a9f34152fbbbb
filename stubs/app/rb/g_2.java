/** Stand-in for the layout-template SDK's list validator. */
package rb;

import java.util.List;

public interface g_2 {
    boolean isValid(List list);
}
