// Stands in for a library's factory of one object.
package factory;

public interface Creator {
    Object create();
}
