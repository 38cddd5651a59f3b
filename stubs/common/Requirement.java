// Stands in for a library's operating requirements.
package common;

public enum Requirement {
    STANDARD
}
