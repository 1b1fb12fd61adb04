// Stands in for the B4A runtime's PanelWrapper and its layout loader: holds only what the app calls.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import anywheresoftware.b4a.BA;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
    public void Initialize(BA ba, String eventName) {
        setObject(new FrameLayout(ba.context));
    }

    public void SetLayout(int left, int top, int width, int height) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
        lp.leftMargin = left;
        lp.topMargin = top;
        getObject().setLayoutParams(lp);
    }

    /** Inflates res/layout/<name in lower case> and binds each view to the field _<id> of ba's events target. */
    public void LoadLayout(String layoutFile, BA ba) throws Exception {
        Context c = ba.context;
        int id = c.getResources().getIdentifier(layoutFile.toLowerCase(), "layout", c.getPackageName());
        LayoutInflater.from(c).inflate(id, getObject(), true);
        bind(getObject(), ba);
    }

    @SuppressWarnings("unchecked")
    private static void bind(View v, final BA ba) throws Exception {
        if (v.getId() != View.NO_ID) {
            final String name = v.getResources().getResourceEntryName(v.getId());
            ((ViewWrapper<View>) ba.eventsTarget.getClass().getField("_" + name).get(ba.eventsTarget)).setObject(v);
            if (ba.htSubs.containsKey(name + "_click"))
                v.setOnClickListener(clicked -> ba.raiseEvent2(clicked, false, name + "_click", false));
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                bind(((ViewGroup) v).getChildAt(i), ba);
    }
}
