/*
 * Gives subclasses an enabled flag that starts false.
 */
package face.capture;

public abstract class ToggleBase {

    public boolean enabled = false;

}
