/*
 * Builds one product row for a selected-products list from a layout, fills it from an item, and
 * exposes the row panel and its spacing. _initialize must come first: it creates the runtime
 * context, runs _class_globals to build the wrappers and loads the layout into a full-screen root.
 * _show_data writes the labels and image and keeps the item in _currentitem. Tapping the panel
 * passes that item on to act_showkala. Through callSub, only _getpanel can be reached directly.
 */
package valvinix.pars.valvinix;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class cls_reckalamontakhabrow extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances, so the reflection scan of this class's subs is done only once.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Builds the BA only if none exists yet, then runs class_globals by reflection in shell mode,
     * otherwise by a raised event.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "valvinix.pars.valvinix.cls_reckalamontakhabrow");

        if (htSubs == null) {
            this.ba.loadHtSubs(this.getClass());
            htSubs = this.ba.htSubs;
        }
        
        }
        if (BA.isShellModeRuntimeCheck(this.ba))
			this.getClass().getMethod("_class_globals", valvinix.pars.valvinix.cls_reckalamontakhabrow.class).invoke(this, new Object[] {null});
        else
            this.ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper root = null;
/**
 * Set by _show_data and read by the click handler; until the first _show_data call it holds the
 * empty item from _class_globals.
 */
public valvinix.pars.valvinix.mcode._adapterlistkala _currentitem = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_bk = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_darsad = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_price = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_fee = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_title = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_kala = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblvahedpool = null;
public anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString _strikefee = null;
public b4a.example.dateutils _dateutils = null;
public valvinix.pars.valvinix.main _main = null;
public valvinix.pars.valvinix.mcode _mcode = null;
public valvinix.pars.valvinix.act_home _act_home = null;
public valvinix.pars.valvinix.sms _sms = null;
public valvinix.pars.valvinix.act_regmobile _act_regmobile = null;
public valvinix.pars.valvinix.act_regcode _act_regcode = null;
public valvinix.pars.valvinix.act_regusername _act_regusername = null;
public valvinix.pars.valvinix.act_camera _act_camera = null;
public valvinix.pars.valvinix.act_dastebandi _act_dastebandi = null;
public valvinix.pars.valvinix.act_imageslideshow _act_imageslideshow = null;
public valvinix.pars.valvinix.act_listkaladefault _act_listkaladefault = null;
public valvinix.pars.valvinix.act_listkalamontakhab _act_listkalamontakhab = null;
public valvinix.pars.valvinix.act_listkalastakhfifdar _act_listkalastakhfifdar = null;
public valvinix.pars.valvinix.act_mysefaresh _act_mysefaresh = null;
public valvinix.pars.valvinix.act_newaddress _act_newaddress = null;
public valvinix.pars.valvinix.act_notif _act_notif = null;
public valvinix.pars.valvinix.act_qavanin _act_qavanin = null;
public valvinix.pars.valvinix.act_reptakhfifat _act_reptakhfifat = null;
public valvinix.pars.valvinix.act_rizfactorshow _act_rizfactorshow = null;
public valvinix.pars.valvinix.act_sabadkharid _act_sabadkharid = null;
public valvinix.pars.valvinix.act_sabtfaktor _act_sabtfaktor = null;
public valvinix.pars.valvinix.act_search _act_search = null;
public valvinix.pars.valvinix.act_selectshobe _act_selectshobe = null;
public valvinix.pars.valvinix.act_selpayment _act_selpayment = null;
public valvinix.pars.valvinix.act_showkala _act_showkala = null;
public valvinix.pars.valvinix.act_showmaindastebandi _act_showmaindastebandi = null;
public valvinix.pars.valvinix.act_tamas _act_tamas = null;
public valvinix.pars.valvinix.act_ticketlist _act_ticketlist = null;
public valvinix.pars.valvinix.act_ticketsend _act_ticketsend = null;
public valvinix.pars.valvinix.imagedownloader _imagedownloader = null;
public valvinix.pars.valvinix.mycode _mycode = null;
public valvinix.pars.valvinix.service_conection _service_conection = null;
public valvinix.pars.valvinix.starter _starter = null;
public valvinix.pars.valvinix.httputils2service _httputils2service = null;
public String  _class_globals() throws Exception{
root = new anywheresoftware.b4a.objects.PanelWrapper();
_currentitem = new valvinix.pars.valvinix.mcode._adapterlistkala();
_pnl_bk = new anywheresoftware.b4a.objects.PanelWrapper();
_lbl_darsad = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_price = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_fee = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_title = new anywheresoftware.b4a.objects.LabelWrapper();
_img_kala = new anywheresoftware.b4a.objects.ImageViewWrapper();
_lblvahedpool = new anywheresoftware.b4a.objects.LabelWrapper();
_strikefee = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString();
return "";
}

/**
 * Height plus a 10 dip gap, in pixels; at density 1.5, a 150 px panel gives 150 + 15 = 165.
 */
public int  _getrowheight() throws Exception{
int _h = 0;
_h = (int) (_pnl_bk.getHeight()+__c.DipToCurrent((int) (10)));
return _h;
}

public anywheresoftware.b4a.objects.PanelWrapper  _getpanel() throws Exception{
// Removed from root because Android rejects adding a view that already has a parent; the caller
// can then add it to its own container.
_pnl_bk.RemoveView();
return _pnl_bk;
}

public int  _getrowwidth() throws Exception{
int _w = 0;
// Width plus a 5 dip gap; at density 2, 400 px becomes 410.
_w = (int) (_pnl_bk.getWidth()+__c.DipToCurrent((int) (5)));
return _w;
}

public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
root.Initialize(ba,"");
// Root is sized to the whole screen before the layout is loaded into it.
root.SetLayout((int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
root.LoadLayout("L_RecKalaMontakhabRow",ba);
return "";
}

public String  _pnl_bk_click() throws Exception{
// open the product page for the item shown in this row
act_showkala._currentitem = _currentitem;
__c.StartActivity(ba,(Object)(act_showkala.getObject()));
return "";
}

public String  _show_data(valvinix.pars.valvinix.mcode._adapterlistkala _item) throws Exception{
// Any Double.parseDouble below throws on empty or non-numeric text; the catch then logs and leaves
// the row partly filled.
try { 
_lblvahedpool.setText(BA.ObjectToCharSequence(mcode._vahedpooltext));
_currentitem = _item;
_lbl_title.setText(BA.ObjectToCharSequence(_item.FldN_Kala));
if ((double)(Double.parseDouble(_item.FldFeeBadAzTakhfif))>0) { 
_lbl_price.setText(BA.ObjectToCharSequence(__c.NumberFormat2(Double.parseDouble(_item.FldFeeBadAzTakhfif),(int) (0),(int) (0),(int) (0),__c.True)));
// original fee shown struck through in grey
_strikefee.Initialize(BA.ObjectToCharSequence(__c.NumberFormat(Double.parseDouble(_item.FldFee),(int) (0),(int) (3))));
_strikefee.Strikethrough((int) (0),_strikefee.getLength());
_strikefee.Color((int) (0xff878787),(int) (0),_strikefee.getLength());
_lbl_fee.setText(BA.ObjectToCharSequence(_strikefee.getObject()));
// discount percentage
long _darsad = (long) (100-(Double.parseDouble(_item.FldFeeBadAzTakhfif)*100.0d)/(double)Double.parseDouble(_item.FldFee));
_lbl_darsad.setText(BA.ObjectToCharSequence("%"+__c.NumberFormat2(_darsad,(int) (0),(int) (1),(int) (0),__c.True)));
_lbl_fee.setVisible(__c.True);
_lbl_darsad.setVisible(__c.True);
 }else {
// With no discount the plain fee is the price, and the strike and percent labels are hidden so
// they do not keep an earlier item's values.
_lbl_price.setText(BA.ObjectToCharSequence(__c.NumberFormat2(Double.parseDouble(_item.FldFee),(int) (0),(int) (0),(int) (0),__c.True)));
_lbl_fee.setVisible(__c.False);
_lbl_darsad.setVisible(__c.False);
 };
// A trimmed link under 5 characters counts as no image, and the placeholder from assets is used.
if (_item.FldLink.trim().length()<5) { 
_img_kala.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"nothing2.png").getObject()));
 }else {
// Only the first of the comma-separated paths is loaded.
String[] _photos = __c.Regex.Split(",",_item.FldLink);
if (_photos.length>0) { 
mycode._loadkalaimage(ba,_photos[(int) (0)],_img_kala);
_img_kala.setEnabled(__c.True);
 };
 };
// Fitting comes after the price and image steps, so if one of them throws, the title is left
// unfitted.
mycode._fit_label_txtline(ba,_lbl_title,(int) (1));
// Placed last so it overrides the price branch: for FldFeeCall "1" the fee label shows the "please
// call" text, and the price and currency unit are hidden.
if (_item.FldFeeCall.equals(BA.NumberToString(1))) { 
_lbl_fee.setVisible(__c.True);
_lblvahedpool.setVisible(__c.False);
_lbl_fee.setText(BA.ObjectToCharSequence("لطفا تماس بگیرید"));
_lbl_price.setVisible(__c.False);
 };
 } 
       catch (Exception e) {
			// Stored so that LastException in the second log call can read it.
			ba.setLastException(e);
__c.LogImpl("846268453",_currentitem.FldN_Kala,0);
_img_kala.setEnabled(__c.False);
__c.LogImpl("846268455",BA.ObjectToString(__c.LastException(ba)),0);
 };
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// The sender is set before dispatch; GETPANEL is the only sub handled here, and other names get
// SubNotFound.
return BA.fastSubCompare(sub, "GETPANEL") ? _getpanel() : BA.SubDelegator.SubNotFound;
}
}
