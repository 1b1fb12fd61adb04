/*
 * Builds one product row (title, price, discount, thumbnail) from a layout and lets a caller take
 * its panel and size it. _initialize must run first: it sets up the runtime context, creates the
 * wrappers in _class_globals and loads the layout into a full-screen root. _show_data then fills
 * the row and keeps the item in _currentitem. A tap on the panel hands that same item to
 * act_showkala. Code reaching the class through callSub can only run _getpanel directly.
 */
package valvinix.pars.valvinix;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class cls_reckalagroupitem extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the reflection scan for this class's subs runs once and later instances reuse the
     * same map.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA only on the first call, then always runs class_globals: reflectively in shell
     * mode, as a raised event otherwise.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "valvinix.pars.valvinix.cls_reckalagroupitem");

        if (htSubs == null) {
            this.ba.loadHtSubs(this.getClass());
            htSubs = this.ba.htSubs;
        }
        
        }
        if (BA.isShellModeRuntimeCheck(this.ba))
			this.getClass().getMethod("_class_globals", valvinix.pars.valvinix.cls_reckalagroupitem.class).invoke(this, new Object[] {null});
        else
            this.ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper root = null;
/**
 * Holds the last item given to _show_data; a tap before any _show_data call passes the empty item
 * created in _class_globals.
 */
public valvinix.pars.valvinix.mcode._adapterlistkala _currentitem = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_bk = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_darsad = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_price = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_fee = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_title = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_kala = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblvahedpool = null;
public anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString _mstrikefee = null;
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
_mstrikefee = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString();
return "";
}

/**
 * Row pitch in pixels is the panel height plus a 10 dip gap; at density 2, a 200 px panel gives
 * 200 + 20 = 220.
 */
public int  _getrowheight() throws Exception{
int _h = 0;
_h = (int) (_pnl_bk.getHeight()+__c.DipToCurrent((int) (10)));
return _h;
}

public anywheresoftware.b4a.objects.PanelWrapper  _getpanel() throws Exception{
// Detaches the panel from root, since Android will not add a view that still has a parent; the
// caller can then place it elsewhere.
_pnl_bk.RemoveView();
return _pnl_bk;
}

public int  _getrowwidth() throws Exception{
int _w = 0;
// Width plus a 5 dip gap; at density 2, a 300 px panel gives 310.
_w = (int) (_pnl_bk.getWidth()+__c.DipToCurrent((int) (5)));
return _w;
}

public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
// Root is sized to the full screen before the layout is loaded into it.
root.Initialize(ba,"");
root.SetLayout((int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
root.LoadLayout("L_RecKalaGroupItem",ba);
return "";
}

public String  _pnl_bk_click() throws Exception{
// open the product page for the item shown in this row
act_showkala._currentitem = _currentitem;
__c.StartActivity(ba,(Object)(act_showkala.getObject()));
return "";
}

public String  _show_data(valvinix.pars.valvinix.mcode._adapterlistkala _item) throws Exception{
// Each Double.parseDouble below throws on empty or non-numeric text, and the catch then leaves the
// labels as far as they got.
try { 
_lblvahedpool.setText(BA.ObjectToCharSequence(mcode._vahedpooltext));
_currentitem = _item;
_lbl_title.setText(BA.ObjectToCharSequence(_item.FldN_Kala));
mycode._fit_label_txtline(ba,_lbl_title,(int) (1));
if ((double)(Double.parseDouble(_item.FldFeeBadAzTakhfif))>0) { 
_lbl_price.setText(BA.ObjectToCharSequence(__c.NumberFormat2(Double.parseDouble(_item.FldFeeBadAzTakhfif),(int) (0),(int) (0),(int) (0),__c.True)));
// original fee shown struck through in grey
_mstrikefee.Initialize(BA.ObjectToCharSequence(__c.NumberFormat(Double.parseDouble(_item.FldFee),(int) (0),(int) (3))));
_mstrikefee.Strikethrough((int) (0),_mstrikefee.getLength());
_mstrikefee.Color((int) (0xff878787),(int) (0),_mstrikefee.getLength());
_lbl_fee.setText(BA.ObjectToCharSequence(_mstrikefee.getObject()));
// discount percentage
long _darsad = (long) (100-(Double.parseDouble(_item.FldFeeBadAzTakhfif)*100.0d)/(double)Double.parseDouble(_item.FldFee));
_lbl_darsad.setText(BA.ObjectToCharSequence("%"+__c.NumberFormat2(_darsad,(int) (0),(int) (1),(int) (0),__c.True)));
_lbl_fee.setVisible(__c.True);
_lbl_darsad.setVisible(__c.True);
 }else {
// Without a discount the plain fee becomes the price, and the strike and percent labels are hidden
// so values from an earlier call do not linger.
_lbl_price.setText(BA.ObjectToCharSequence(__c.NumberFormat2(Double.parseDouble(_item.FldFee),(int) (0),(int) (0),(int) (0),__c.True)));
_lbl_fee.setVisible(__c.False);
_lbl_darsad.setVisible(__c.False);
 };
// Links shorter than 5 characters after trimming count as no image, and the placeholder from
// assets is shown.
if (_item.FldLink.trim().length()<5) { 
_img_kala.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"nothing2.png").getObject()));
 }else {
// FldLink can hold several comma-separated paths, and only the first is loaded into the thumbnail.
String[] _photos = __c.Regex.Split(",",_item.FldLink);
if (_photos.length>0) { 
mycode._loadkalaimage(ba,_photos[(int) (0)],_img_kala);
_img_kala.setEnabled(__c.True);
 };
 };
// Runs after the price branch and overrides it: the fee label shows the "please call" text, and
// the price and currency unit are hidden.
if (_item.FldFeeCall.equals(BA.NumberToString(1))) { 
_lbl_fee.setVisible(__c.True);
_lblvahedpool.setVisible(__c.False);
_lbl_fee.setText(BA.ObjectToCharSequence("لطفا تماس بگیرید"));
_lbl_price.setVisible(__c.False);
 };
 } 
       catch (Exception e) {
			// Recorded so that LastException below can log it.
			ba.setLastException(e);
__c.LogImpl("845809702",_currentitem.FldN_Kala,0);
_img_kala.setEnabled(__c.False);
__c.LogImpl("845809704",BA.ObjectToString(__c.LastException(ba)),0);
 };
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// The sender is recorded first; only GETPANEL is dispatched here, and any other name returns
// SubNotFound.
return BA.fastSubCompare(sub, "GETPANEL") ? _getpanel() : BA.SubDelegator.SubNotFound;
}
}
