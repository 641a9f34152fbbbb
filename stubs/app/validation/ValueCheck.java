package validation;

/** Stand-in for the layout-template SDK's value check. */
public interface ValueCheck {
    boolean validate(Object value);
}
