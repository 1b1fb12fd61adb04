/*
 * Holds the currency text _vahedpooltext and _adapterlistkala, one product's fields as strings.
 */
package valvinix.pars.valvinix;

public class mcode {
public static String _vahedpooltext = "تومان";
public static class _adapterlistkala {
public String FldN_Kala;
public String FldFee;
public String FldFeeBadAzTakhfif;
public String FldFeeCall;
public String FldLink;
}
}
