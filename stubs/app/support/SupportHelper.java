/** Stand-in for the premium helper's support module; callers only check that it is there. */
package support;

public final class SupportHelper {
}
