/*
 * Abstract class that declares no fields, constructors or methods.
 */
package face.capture;

public abstract class BaseTask {

}
