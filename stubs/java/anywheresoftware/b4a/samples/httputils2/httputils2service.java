// Stands in for the runtime library that no registry serves: the modules only declare a field of this type.
package anywheresoftware.b4a.samples.httputils2;

/**
 * Empty in this stub, unlike the library's service, which runs the jobs.
 */
public class httputils2service {
}
