// Stands in for the B4A runtime's keywords (Common): holds only what the app calls.
package anywheresoftware.b4a.keywords;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.io.FileInputStream;
import java.io.InputStream;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final File File = new File();
    public static final Regex Regex = new Regex();

    public static int DipToCurrent(int length) {
        return (int) (length * BA.applicationContext.getResources().getDisplayMetrics().density);
    }

    /**
     * Uses the display's width in pixels, while B4A documents PerXToCurrent as a share of the
     * activity's width; PerYToCurrent below does the same with height.
     */
    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (ba.context.getResources().getDisplayMetrics().widthPixels * percent / 100);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (ba.context.getResources().getDisplayMetrics().heightPixels * percent / 100);
    }

    /**
     * Accepts only a Class here, so a name string or an Intent fails the cast, unlike B4A, whose
     * StartActivity also takes an activity name or an Intent.
     */
    public static void StartActivity(BA ba, Object activity) {
        ba.context.startActivity(new Intent(ba.context, (Class<?>) activity));
    }

    /** B4A's CallSub: asks the component for the sub by its lower-case name. */
    public static Object CallSubNew(BA mine, Object component, String sub) throws Exception {
        return ((BA.SubDelegator) component).callSub(sub.toLowerCase(), mine.eventsTarget, null);
    }

    public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
        return NumberFormat2(number, minimumIntegers, maximumFractions, 0, true);
    }

    public static String NumberFormat2(double number, int minimumIntegers, int maximumFractions, int minimumFractions, boolean groupingUsed) {
        java.text.NumberFormat f = java.text.NumberFormat.getInstance();
        f.setMinimumIntegerDigits(minimumIntegers);
        f.setMaximumFractionDigits(maximumFractions);
        f.setMinimumFractionDigits(minimumFractions);
        f.setGroupingUsed(groupingUsed);
        return f.format(number);
    }

    public static AbsObjectWrapper<Bitmap> LoadBitmap(String dir, String fileName) throws java.io.IOException {
        AbsObjectWrapper<Bitmap> b = new AbsObjectWrapper<Bitmap>();
        try (InputStream in = dir.equals(File.getDirAssets()) ? BA.applicationContext.getAssets().open(fileName)
                : new FileInputStream(new java.io.File(dir, fileName))) {
            b.setObject(BitmapFactory.decodeStream(in));
        }
        return b;
    }

    public static void LogImpl(String logId, String message, int color) {
        Log.i("B4A", message);
    }

    public static Exception LastException(BA ba) {
        return ba.getLastException();
    }

    public static class File {
        public String getDirAssets() {
            return "AssetsDir";
        }
    }

    public static class Regex {
        public String[] Split(String pattern, String text) {
            return text.split(pattern);
        }
    }
}
