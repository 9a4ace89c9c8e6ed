/*
 * Pairs a default ParamConfig with an empty raw ArrayList, both reassignable.
 */
package face.capture;

import java.util.ArrayList;

public final class ParamHolder {

    public ParamConfig param   = new ParamConfig();

    public ArrayList       list = new ArrayList<>();

}
