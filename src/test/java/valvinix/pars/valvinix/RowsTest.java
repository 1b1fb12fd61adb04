/*
 * Runs each test twice through ParameterizedRobolectricTestRunner, once on main's strip of group
 * items and once on its list of montakhab rows, chosen by the index list. show() makes a product
 * the only entry of main._listkala, starts main and returns the first panel of the chosen
 * container. The tests then read labels and the image by id to check several things: price
 * formatting, the struck-out fee, the discount percentage, the call-for-price case, a photo
 * downloaded from the first link, a bad fee that is logged, and a shrunken long title.
 */
package valvinix.pars.valvinix;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

/** Each job of a row, on the group items (strip 0) and the montakhab rows (list 1) that main shows. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class RowsTest {
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> rows() {
        // The index matches the child order of main's page: 0 is the horizontal strip and 1 is the
        // vertical list.
        return Arrays.asList(new Object[] {"group item", 0}, new Object[] {"montakhab row", 1});
    }

    private final int list;

    public RowsTest(String name, int list) {
        this.list = list;
    }

    /**
     * Argument order follows the fields: name, fee, discounted fee, call flag, then link; MainTest
     * reuses this helper.
     */
    static mcode._adapterlistkala item(String name, String fee, String discounted, String call, String link) {
        mcode._adapterlistkala item = new mcode._adapterlistkala();
        item.FldN_Kala = name;
        item.FldFee = fee;
        item.FldFeeBadAzTakhfif = discounted;
        item.FldFeeCall = call;
        item.FldLink = link;
        return item;
    }

    /** main started with this one product; answers the panel of its row. */
    private View show(mcode._adapterlistkala item) {
        main._listkala = Arrays.asList(item);
        return rows(Robolectric.buildActivity(main.class).setup().get(), list).getChildAt(0);
    }

    /** main's strip of group items (0) or list of montakhab rows (1). */
    static ViewGroup rows(main m, int list) {
        // android.R.id.content holds what setContentView set, so its child 0 is main's
        // LinearLayout page.
        ViewGroup page = (ViewGroup) ((ViewGroup) m.findViewById(android.R.id.content)).getChildAt(0);
        // page.getChildAt(list) is a scroll view, and its only child is the FrameLayout that holds
        // the panels.
        return (ViewGroup) ((ViewGroup) page.getChildAt(list)).getChildAt(0);
    }

    private static TextView label(View row, int id) {
        return row.findViewById(id);
    }

    private static int imageWidth(View row) {
        ImageView image = row.findViewById(R.id.img_kala);
        // Assumes the image is a BitmapDrawable; any other drawable fails the cast.
        return ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth();
    }

    @Test
    public void discountedProduct() {
        View row = show(item("کالا", "120000", "90000", "0", ""));
        assertEquals("90,000", label(row, R.id.lbl_price).getText().toString());
        Spanned fee = (Spanned) label(row, R.id.lbl_fee).getText();
        assertEquals("120,000", fee.toString());
        assertEquals(1, fee.getSpans(0, fee.length(), StrikethroughSpan.class).length);
        // Percentage traced: (120000 − 90000) / 120000 × 100 = 25.
        assertEquals("%25", label(row, R.id.lbl_darsad).getText().toString());
        assertEquals(View.VISIBLE, label(row, R.id.lbl_darsad).getVisibility());
        // The unit label shows mcode._vahedpooltext.
        assertEquals("تومان", label(row, R.id.lblvahedpool).getText().toString());
        // An empty FldLink leaves this image in the view.
        assertEquals(4, imageWidth(row)); // nothing2.png
    }

    @Test
    public void noDiscountHidesFeeAndPercentage() {
        // A discounted fee of "0" counts as no discount.
        View row = show(item("کالا", "120000", "0", "0", ""));
        assertEquals("120,000", label(row, R.id.lbl_price).getText().toString());
        // assertNotEquals accepts both GONE and INVISIBLE.
        assertNotEquals(View.VISIBLE, label(row, R.id.lbl_fee).getVisibility());
        assertNotEquals(View.VISIBLE, label(row, R.id.lbl_darsad).getVisibility());
    }

    @Test
    public void callForPrice() {
        // FldFeeCall "1" wins over the discount: the fee label carries the call message, and the
        // price and unit are hidden.
        View row = show(item("کالا", "120000", "90000", "1", ""));
        assertEquals("لطفا تماس بگیرید", label(row, R.id.lbl_fee).getText().toString());
        assertEquals(View.VISIBLE, label(row, R.id.lbl_fee).getVisibility());
        assertNotEquals(View.VISIBLE, label(row, R.id.lbl_price).getVisibility());
        assertNotEquals(View.VISIBLE, label(row, R.id.lblvahedpool).getVisibility());
    }

    @Test
    public void photoFromItsLink() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A real 3×2 PNG, so its width of 3 differs from the placeholder's width of 4.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(3, 2, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
        // Port 0 lets the system pick a free port on loopback.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/p.png", exchange -> {
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        try {
            String link = "http://127.0.0.1:" + server.getAddress().getPort() + "/p.png";
            // The link field is comma separated, and nothing listens on port 1, so a width of 3
            // can come only from the first entry.
            View row = show(item("کالا", "120000", "0", "0", link + ",http://127.0.0.1:1/other.png"));
            ImageView image = row.findViewById(R.id.img_kala);
            // Polls for up to 100 × 50 ms = 5 s; idle() runs the main looper, where the downloaded
            // bitmap is posted.
            for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(3, imageWidth(row));
        } finally {
            // The finally block frees the server even when the assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void badFeeIsLoggedAndLeavesTheTitle() {
        // "abc" cannot be parsed as a number, which gives the NumberFormatException checked below.
        View row = show(item("کالا", "abc", "abc", "0", ""));
        assertEquals("کالا", label(row, R.id.lbl_title).getText().toString());
        assertFalse(row.findViewById(R.id.img_kala).isEnabled());
        // ShadowLog collects android.util.Log calls, which is where Common.LogImpl writes.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("NumberFormatException")));
    }

    @Test
    public void longTitleGetsSmallerText() {
        // The baseline size comes from the same density and row, so only the title length differs.
        float shortSize = label(show(item("کالا", "1", "0", "0", "")), R.id.lbl_title).getTextSize();
        // Twenty repeats make the text much wider than the label, which forces the text fitting to
        // lower the size.
        String longTitle = "کالای با نامی بسیار بلند ".repeat(20);
        assertTrue(label(show(item(longTitle, "1", "0", "0", "")), R.id.lbl_title).getTextSize() < shortSize);
    }
}
