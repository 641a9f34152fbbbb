package rb;

import java.util.List;

/** Stand-in for the layout-template SDK's list validator. */
public interface g_2 {
    boolean isValid(List list);
}
