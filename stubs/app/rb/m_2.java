package rb;

/** Stand-in for the layout-template SDK's value validator. */
public interface m_2 {
    boolean c(Object value);
}
