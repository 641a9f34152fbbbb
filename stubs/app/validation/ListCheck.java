/** Stand-in for the layout-template SDK's list check. */
package validation;

import java.util.List;

public interface ListCheck {
    boolean isValid(List list);
}
