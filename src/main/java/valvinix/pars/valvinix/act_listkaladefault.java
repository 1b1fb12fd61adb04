/*
 * An empty public class: it declares no fields and no methods.
 */
package valvinix.pars.valvinix;

public class act_listkaladefault {
}
