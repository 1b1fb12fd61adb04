package valvinix.pars.valvinix;

public class mycode {
public static anywheresoftware.b4a.keywords.Common __c = null;
public static String  _fit_label_txtline(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl,int _lines) throws Exception{
// Shrinks the text one pixel at a time until it fits in _lines lines of the label's width,
// measured with the label's own paint, and stops at 8dip.
android.text.TextPaint _paint = new android.text.TextPaint(_lbl.getObject().getPaint());
String _text = _lbl.getObject().getText().toString();
float _size = _lbl.getObject().getTextSize();
_paint.setTextSize(_size);
while (_size>__c.DipToCurrent((int) (8)) && _paint.measureText(_text)>_lbl.getWidth()*_lines) {
_size = _size-1;
_paint.setTextSize(_size);
}
_lbl.getObject().setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX,_size);
return "";
}

public static String  _loadkalaimage(final anywheresoftware.b4a.BA _ba,final String _link,final anywheresoftware.b4a.objects.ImageViewWrapper _img) throws Exception{
// Downloads off the main thread and sets the photo on it; a failed download is logged and leaves
// the view as it was.
new Thread(() -> {
try (java.io.InputStream _in = new java.net.URL(_link).openStream()) {
final android.graphics.Bitmap _bmp = android.graphics.BitmapFactory.decodeStream(_in);
if (_bmp == null) throw new java.io.IOException("not an image: " + _link);
new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> _img.setBitmap(_bmp));
} catch (Exception e) {
__c.LogImpl("0", _link + ": " + e, 0);
}
}).start();
return "";
}
}
