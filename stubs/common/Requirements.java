// Stands in for a library's requirement check: a requirement not in force fails.
package common;

import java.util.EnumSet;
import java.util.Set;

public final class Requirements {
    public static final Set<Requirement> inForce = EnumSet.allOf(Requirement.class);

    public static void check(Requirement requirement) {
        if (!inForce.contains(requirement)) {
            throw new IllegalStateException("Requirement not met: " + requirement);
        }
    }
}
