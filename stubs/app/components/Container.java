package components;

/** Stand-in for the component runtime's container that hands out registered instances by type. */
public interface Container {
    Object get(Class<?> type);
}
