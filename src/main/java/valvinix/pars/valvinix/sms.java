/*
 * Holds no code: the class below declares no fields or methods.
 */
package valvinix.pars.valvinix;

public class sms {
}
