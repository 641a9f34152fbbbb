package components;

/** Stand-in for the component runtime's factory of a component's instance. */
public interface InstanceFactory {
    Object create(Container container);
}
