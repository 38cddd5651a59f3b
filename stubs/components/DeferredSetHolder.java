// Stands in for Firebase components' LazySet: providers queue here until the set of values is made.
package components;

import java.util.HashSet;
import java.util.Set;

public class DeferredSetHolder {
    public final Set providers = new HashSet();
    public Set values;
}
