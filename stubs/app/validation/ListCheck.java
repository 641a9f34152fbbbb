package validation;

import java.util.List;

/** Stand-in for the layout-template SDK's list check. */
public interface ListCheck {
    boolean isValid(List list);
}
