/*
 * Declares an empty class in the handle package with no fields or methods.
 */
package handle;

public class ParamSetHandle {

}
