/*
 * Builds the start page from the static list _listkala. For each product, _activity_create fills a
 * new cls_reckalagroupitem and cls_reckalamontakhabrow, gets each one's panel from its GetPanel
 * sub, and has _place pin the panel by margins. Group items go side by side in a horizontally
 * scrolling strip, and rows stack in a vertical list below it.
 */
package valvinix.pars.valvinix;

import anywheresoftware.b4a.BA;

/** The app's start: the products of _listkala as group items in a horizontal strip and as montakhab rows in a list below. */
public class main extends android.app.Activity {
/**
 * Read only in _activity_create, so it must be filled before the activity starts; an empty list
 * gives an empty strip and an empty list.
 */
public static java.util.List<valvinix.pars.valvinix.mcode._adapterlistkala> _listkala = new java.util.ArrayList<>();
/**
 * Stays null; it is used only to reach Common's static methods, which Java binds by type, so the
 * null never throws.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public BA activityBA;

@Override
protected void onCreate(android.os.Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// Must come before _activity_create, which hands activityBA to every row; this also sets
// BA.applicationContext, which DipToCurrent reads.
activityBA = new BA(this, this, null, "valvinix.pars.valvinix.main");
try {
_activity_create(true);
} catch (Exception e) {
throw new RuntimeException(e);
}
}

public String  _activity_create(boolean _firsttime) throws Exception{
android.widget.FrameLayout _strip = new android.widget.FrameLayout(this);
android.widget.FrameLayout _list = new android.widget.FrameLayout(this);
int _x = 0;
int _y = 0;
for (valvinix.pars.valvinix.mcode._adapterlistkala _item : _listkala) {
valvinix.pars.valvinix.cls_reckalagroupitem _group = new valvinix.pars.valvinix.cls_reckalagroupitem();
_group._initialize(activityBA);
_group._show_data(_item);
_place(_strip,__c.CallSubNew(activityBA,(Object)(_group),"GetPanel"),_x,0);
// The strip grows by each item's width; at density 2 the second item lands at left 310.
_x = _x+_group._getrowwidth();
valvinix.pars.valvinix.cls_reckalamontakhabrow _row = new valvinix.pars.valvinix.cls_reckalamontakhabrow();
_row._initialize(activityBA);
_row._show_data(_item);
_place(_list,__c.CallSubNew(activityBA,(Object)(_row),"GetPanel"),0,_y);
// The rows stack the same way; at density 2 the second row's top is 240.
_y = _y+_row._getrowheight();
}
// A scroll view takes one direct child, so each series of panels shares one FrameLayout.
android.widget.HorizontalScrollView _hsv = new android.widget.HorizontalScrollView(this);
_hsv.addView(_strip);
android.widget.ScrollView _sv = new android.widget.ScrollView(this);
_sv.addView(_list);
android.widget.LinearLayout _page = new android.widget.LinearLayout(this);
_page.setOrientation(android.widget.LinearLayout.VERTICAL);
_page.addView(_hsv);
_page.addView(_sv);
setContentView(_page);
return "";
}

public String  _place(android.widget.FrameLayout _parent,Object _panel,int _left,int _top) throws Exception{
// The panel must already carry layout params, since their width and height are copied.
android.view.View _v = ((anywheresoftware.b4a.objects.PanelWrapper) _panel).getObject();
android.widget.FrameLayout.LayoutParams _lp = new android.widget.FrameLayout.LayoutParams(_v.getLayoutParams().width,_v.getLayoutParams().height);
_lp.leftMargin = _left;
_lp.topMargin = _top;
_parent.addView(_v,_lp);
return "";
}
}
