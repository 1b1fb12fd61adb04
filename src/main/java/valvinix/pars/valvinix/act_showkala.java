package valvinix.pars.valvinix;

/** The product page: shows the product handed over in _currentitem. */
public class act_showkala extends android.app.Activity {
public static valvinix.pars.valvinix.mcode._adapterlistkala _currentitem = null;
public static Class<?> getObject() {
return act_showkala.class;
}

@Override
protected void onCreate(android.os.Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setTitle(_currentitem.FldN_Kala);
}
}
