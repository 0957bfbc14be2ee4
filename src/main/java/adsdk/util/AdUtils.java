/*
 * Collects static helpers used around the ad code: language conversion and time formatting of
 * text, HTTP header checks, a QR bitmap builder, small parsing and code-to-name mappings, and a
 * combinatorial ranking of width patterns. Most methods are stateless and independent of one
 * another. The shared state is the static application context, which initAppContext sets once,
 * plus the cache stores read for configuration. binomial feeds getWidthsValue, charToHex feeds
 * both header checks, and each masked variant forwards to its base method after swapping one
 * argument.
 */
package adsdk.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import me.wcy.common.net.ApiException;

import app.cache3.CacheStores;

import core.AppContext;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.common.BitMatrix;
import com.github.houbb.opencc4j.support.convert.context.impl.DefaultUnitConvertContext;
import com.github.houbb.opencc4j.support.datamap.IDataMap;
import com.github.houbb.opencc4j.support.convert.core.UnitConvert;
import com.github.houbb.opencc4j.support.convert.core.impl.DefaultUnitConvert;
import com.blankj.utilcode.util.TimeUtils;
import com.github.houbb.opencc4j.support.datamap.impl.DataMapDefault;
import okhttp3.Headers;
import html.HtmlDocument;
import kotlin.jvm.internal.ArrayIteratorKt;
import app.settings2.LanguageManager;
import com.github.houbb.heaven.util.util.CollectionUtil;
import okhttp3.internal.Util;
import network.NetResult;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.github.houbb.opencc4j.support.segment.Segment;
import com.github.houbb.opencc4j.support.segment.impl.FastForwardSegment;
import state.TaskStates;
import com.github.houbb.heaven.util.lang.StringUtil;
import com.github.houbb.heaven.util.common.ArgUtil;
import com.github.houbb.heaven.support.instance.impl.Instances;
import tasks.StatefulTask;
import tasks.Task;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import unnamed.StringBuilderFactory;

import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public class AdUtils {
    /**
     * Holds the application context once initAppContext has run; it stays null until then, and
     * later calls never replace it.
     */
    public static Context appContext;
    /**
     * Shared instance, needed only to reach getAdConfig, the one non-static method.
     */
    public static final AdUtils INSTANCE = new AdUtils();

    public static void initAppContext(Context context) {
        if(context == null) {
            return;
        }
        // Only the first non-null context is kept, and it is reduced to the application context so
        // the static field does not hold an activity or service for the life of the process.
        if(appContext == null) {
            appContext = context.getApplicationContext();
        }
    }

    /** Two-digit (at least) lowercase hex form of a char. */
    public static final String charToHex(char c) {
        CharsKt.checkRadix(16);
        // Hex digits come out unpadded: char 10 gives "a", which is padded to "0a"; chars above
        // 0xff give three or four digits and are returned as is.
        String s = Integer.toString(c, 16);
        return s.length() < 2 ? "0" + s : s;
    }

    /** Binomial coefficient: n choose k. */
    public static int binomial(int n, int k) {
        // Uses C(n,k) = C(n,n-k): after the swap, diff is the smaller of k and n-k, and the loop
        // multiplies n down to the larger one.
        int diff = n - k;
        if (diff > k) {
            int tmp = diff;
            diff = k;
            k = tmp;
        }
        int result = 1;
        int divisor = 1;
        // Dividing while multiplying keeps the value small and exact, since a product of j
        // consecutive integers is divisible by j!. Example n=5, k=2: diff=2, k=3; 5/1=5, then
        // 5*4=20, 20/2=10.
        for (; n > k; n--) {
            result *= n;
            if (divisor <= diff) {
                result /= divisor;
                divisor++;
            }
        }
        // Divides out any divisors the first loop did not reach.
        for (; divisor <= diff; divisor++) {
            result /= divisor;
        }
        return result;
    }

    public static final Headers.Builder addLenient(Headers.Builder builder, String name, String value) {
        // Writes straight into the builder's internal name/value list, so none of the character
        // checks done by checkHeaderName and checkHeaderValue run here; only the value is trimmed.
        builder.getNamesAndValues$okhttp().add(name);
        builder.getNamesAndValues$okhttp().add(StringsKt.trim(value).toString());
        return builder;
    }

    /** Converts the text word by word when the stored language setting asks for it. */
    public static final String convertLanguage(String s) {
        LanguageManager languageManager = LanguageManager.INSTANCE;
        // Conversion runs only when the cached language setting equals the default locale's string
        // form; a missing setting reads as the empty string.
        boolean convert = Objects.equals(
                CacheStores.INSTANCE.getConfig().getString("KEY_SIMPLE_LANGUAGE", ""),
                LanguageManager.INSTANCE.getDefaultLocale().toString());
        String empty = "";
        if (convert) {
            Segment segmenter = (Segment) Instances.singleton(FastForwardSegment.class);
            Segment segmenterCopy = (Segment) Instances.singleton(FastForwardSegment.class);
            IDataMap data = (IDataMap) Instances.singleton(DataMapDefault.class);
            // Throws if the segmenter singleton is null.
            ArgUtil.notNull(segmenter, "segment");
            Map<String, List<String>> phraseMap = data.stPhrase();
            Map<String, List<String>> charMap = data.stChar();
            // Null or empty input skips segmentation, and an empty word list leaves s unchanged.
            if (!StringUtil.isEmpty(s)) {
                // Each segmented unit is converted through the shared converter, using the phrase
                // and char maps set on the context, and the pieces are joined with no separator.
                List<String> words = segmenter.seg(s);
                if (!CollectionUtil.isEmpty(words)) {
                    UnitConvert converter = (UnitConvert) Instances.singleton(DefaultUnitConvert.class);
                    DefaultUnitConvertContext context = new DefaultUnitConvertContext();
                    context.setPhraseData(phraseMap);
                    context.setCharData(charMap);
                    StringBuilder builder = new StringBuilder();
                    Iterator<String> iterator = words.iterator();
                    while (iterator.hasNext()) {
                        context.setUnit(iterator.next());
                        builder.append(converter.convert(context));
                    }
                    s = builder.toString();
                }
            }
            // Null input yields the empty string on both paths.
            return s != null ? s : empty;
        }
        return s == null ? "" : s;
    }

    /** The name most callers use for convertLanguage. */
    public static String translateText(String s) {
        return convertLanguage(s);
    }

    public static final String removeSpacesAndNewlines(String s) {
        // Removes only spaces and line feeds; tabs and carriage returns stay. Example: "a b\nc"
        // becomes "abc", and null becomes "".
        return s != null ? StringsKt.replace(StringsKt.replace(s, " ", "", false), "\n", "", false) : "";
    }

    public static final String toPlainText(String s) {
        // Null is treated as empty markup.
        return new HtmlDocument(s == null ? "" : s).extractText().toPlainString();
    }

    public static void updateState(Task task, int state) {
        // Tasks that are not a StatefulTask are left unchanged; the int is turned into a state by
        // TaskStates.of.
        if (task instanceof StatefulTask) {
            ((StatefulTask) task).setState(TaskStates.of(state));
        }
    }

    /** Formats a time string as a friendly span relative to now. */
    public static final String toFriendlyTime(String s, String format) {
        // Null gives ""; a string that does not parse with format, or a time in the future, is
        // returned unchanged.
        if (s == null) {
            return "";
        }
        Date date = TimeUtils.string2Date(s, format);
        if (date != null) {
            long time = date.getTime();
            // The label is picked by elapsed span: under 1 s, under a minute as whole seconds, or
            // under an hour as whole minutes; for example, 125000 ms gives 2 minutes.
            if (System.currentTimeMillis() >= time) {
                long span = System.currentTimeMillis() - time;
                if (span < 0L) {
                    s = String.format("%tc", Long.valueOf(time));
                } else if (span < 1000L) {
                    s = "\u521a\u521a";
                } else if (span < 60000L) {
                    s = String.format(Locale.getDefault(), "%d\u79d2\u524d", Long.valueOf(span / 1000L));
                } else if (span < 3600000L) {
                    s = String.format(Locale.getDefault(), "%d\u5206\u949f\u524d", Long.valueOf(span / 60000L));
                } else {
                    // Fields 11, 12, 13 and 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so
                    // this is local midnight at the start of today.
                    Calendar instance = Calendar.getInstance();
                    instance.set(11, 0);
                    instance.set(13, 0);
                    instance.set(12, 0);
                    instance.set(14, 0);
                    long startOfToday = instance.getTimeInMillis();
                    // For spans over an hour, times since today's midnight, or since the midnight
                    // 24 hours before it, show as hour:minute with a day prefix; anything earlier
                    // shows as year-month-day.
                    if (time >= startOfToday) {
                        s = String.format("\u4eca\u5929%tR", Long.valueOf(time));
                    } else if (time >= startOfToday - 86400000L) {
                        s = String.format("\u6628\u5929%tR", Long.valueOf(time));
                    } else {
                        s = String.format("%tF", Long.valueOf(time));
                    }
                }
            }
        }
        return s;
    }

    public static String toFriendlyTimeMasked(String s, String format, int mask) {
        // Bit 0 of mask replaces the caller's format with "yyyy-MM-dd HH:mm:ss"; other bits are
        // ignored.
        return toFriendlyTime(s, (mask & 1) != 0 ? "yyyy-MM-dd HH:mm:ss" : format);
    }

    /** Counts the width combinations that come before the given element widths. */
    public static int getWidthsValue(int[] widths, int maxWidth, boolean noNarrow) {
        // total holds the sum of the widths not yet ranked. Example with maxWidth 8 and noNarrow
        // false: {1,2} gives 0 and {2,1} gives 1, since {1,2} is the only pattern ranked before
        // {2,1}.
        int total = 0;
        for (int width : widths) {
            total += width;
        }
        int count = widths.length;
        int bar = 0;
        int value = 0;
        int narrowMask = 0;
        // The last element is never stepped through, because its width is fixed by the total left
        // over.
        while (true) {
            int last = count - 1;
            if (bar >= last) {
                return value;
            }
            int bit = 1 << bar;
            // A bar's bit stays set only if that element is width 1, so narrowMask == 0 inside the
            // loop means the trial width is at least 2 and no earlier element is width 1.
            narrowMask |= bit;
            int elementWidth = 1;
            while (elementWidth < widths[bar]) {
                int remaining = total - elementWidth;
                int left = count - bar;
                int k = left - 2;
                // Counts the ways to split the remaining total among the left-1 later elements,
                // each at least 1 wide: C(remaining-1, left-2).
                int subValue = binomial(remaining - 1, k);
                // With noNarrow, this subtracts the splits in which every later element is at
                // least 2 wide, C(remaining-left, left-2); the check skips it when such a split is
                // impossible.
                if (noNarrow && narrowMask == 0) {
                    int others = left - 1;
                    if (remaining - others >= others) {
                        subValue -= binomial(remaining - left, k);
                    }
                }
                // Subtracts splits that would put some element above maxWidth, counting each
                // too-wide value once per later element (last-bar of them); with one element left,
                // it takes the whole remainder, so one split is dropped when that is too wide.
                if (left - 1 > 1) {
                    int lessValue = 0;
                    for (int maxElement = remaining - k; maxElement > maxWidth; maxElement--) {
                        lessValue += binomial(remaining - maxElement - 1, left - 3);
                    }
                    subValue -= (last - bar) * lessValue;
                } else if (remaining > maxWidth) {
                    subValue--;
                }
                value += subValue;
                elementWidth++;
                narrowMask &= ~bit;
            }
            // After the loop, elementWidth equals widths[bar], so the element's actual width is
            // removed before moving on.
            total -= elementWidth;
            bar++;
        }
    }

    public static final void checkHeaderName(String name) {
        // Names must be non-empty and made only of visible ASCII, '!' (0x21) to '~' (0x7e). Space,
        // control characters, DEL and non-ASCII throw; for example, 'é' at index 0 gives
        // "Unexpected char 0xe9 at 0 in header name: ...".
        if (name.length() == 0) {
            throw new IllegalArgumentException("name is empty");
        }
        int length = name.length();
        for (int i = 0; i < length; i++) {
            char c = name.charAt(i);
            if (!('!' <= c && c < '\u007f')) {
                String message = StringBuilderFactory.create("Unexpected char 0x").append(charToHex(c)).append(" at ").append(i)
                        .append(" in header name: ").append(name).toString();
                throw new IllegalArgumentException(message);
            }
        }
    }

    public static final void checkHeaderValue(String value, String name) {
        int length = value.length();
        for (int i = 0; i < length; i++) {
            char c = value.charAt(i);
            boolean valid = true;
            // Values may hold tab and ASCII 0x20 to 0x7e; an empty value passes.
            if (c != '\t' && !(' ' <= c && c < '\u007f')) {
                valid = false;
            }
            if (!valid) {
                // The value itself is left out of the message when okhttp treats the name as
                // sensitive.
                String message = StringBuilderFactory.create("Unexpected char 0x").append(charToHex(c)).append(" at ").append(i)
                        .append(" in ").append(name).append(" value")
                        .append(Util.isSensitiveHeader(name) ? "" : (": " + value)).toString();
                throw new IllegalArgumentException(message);
            }
        }
    }

    public static final Iterator iterator(Object[] array) {
        return ArrayIteratorKt.iterator(array);
    }

    public static final Bitmap createQrCode(String text) {
        QRCodeWriter writer = new QRCodeWriter();
        Bitmap bitmap = null;
        try {
            Hashtable hints = new Hashtable<>();
            // Requests the highest error correction level, a one-module quiet zone, and a 300 by
            // 300 matrix.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hints.put(EncodeHintType.MARGIN, 1);
            // Reading the UTF-8 bytes back as ISO-8859-1 gives one char per byte, so the encoder,
            // whose default byte-mode charset is ISO-8859-1, stores the raw UTF-8 bytes.
            BitMatrix grid = writer.encode(new String(text.getBytes("UTF-8"), "ISO-8859-1"), BarcodeFormat.QR_CODE, 300, 300, hints);
            int width = grid.getWidth();
            int height = grid.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                int offset = y * width;
                for (int x = 0; x < width; x++) {
                    // Fills the pixels row by row: set modules become opaque black (0xFF000000)
                    // and the rest opaque white (0xFFFFFFFF).
                    pixels[offset + x] = grid.get(x, y) ? -16777216 : -1;
                }
            }
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public static final NetResult toApiResult(ApiException e) {
        // Carries the exception's code and message with no data.
        return new NetResult<>(e.code, e.getMessage(), null);
    }

    public static final int toIntOrDefault(String s, int defaultValue) {
        if (s != null) {
            // Null, empty or non-numeric input keeps the default; for example, "12" gives 12 and
            // "12a" gives defaultValue.
            Integer parsed = StringsKt.toIntOrNull(s);
            if (parsed != null) {
                defaultValue = parsed;
            }
        }
        return defaultValue;
    }

    public static int toIntOrDefaultMasked(String s, int defaultValue, int mask) {
        // Bit 0 of mask forces the default to 0.
        return toIntOrDefault(s, (mask & 1) != 0 ? 0 : defaultValue);
    }

    public Object getAdConfig() {
        return CacheStores.INSTANCE.getAdConfig();
    }

    public static String getPlatformName(int platform){
        // Maps codes 1 to 9 and -1 to lowercase identifiers; any other code gives the empty
        // string, not null.
        if(platform == 3){
            return "gdt";
        }
        if(platform == 2){
            return "admob";
        }
        if(platform == 1){
            return "pangle";
        }
        if(platform == 4){
            return "mintegral";
        }
        if(platform == 5){
            return "unity";
        }
        if(platform == 6){
            return "baidu";
        }
        if(platform == 7){
            return "ks";
        }
        if(platform == 8){
            return "sigmob";
        }
        if(platform == 9){
            return "klevin";
        }
        if(platform == -1){
            return "custom";
        }
        return "";
    }


    /** Maps an ad type code (and sub type for type 10) to its display name. */
    public static String getAdTypeName(int adType, int adSubType){
        // Codes 3 and 4 share one name. Type 10 depends on the sub type and gives null for sub
        // types other than 1 and 2, as does any unknown type.
        switch (adType){
            case 1:
                return "Banner";
            case 3:
            case 4:
                return "Splash";
            case 9:
                return "Draw";
            case 5:
                return "Native";
            case 7:
                return "RewardVideo";
            case 8:
                return "FullVideo";
            case 10:
                if(adSubType == 1){
                    return "Interstitial";
                }
                if(adSubType == 2){
                    return "FullVideo";
                }
                break;
            case 2:
                return "Interstitial";
        }
        return null;
    }

    public static String getNativeRenderName(int adType, int adSubType, bykvm_19do.bykvm_19do.bykvm_if122.bykvm_19do.bykvm_case1.j_2 nativeConfigEntity, int renderType){
        // Uses the same codes as getAdTypeName, but type 9 and both type 10 sub types get
        // different labels, and type 5 is split by render mode.
        switch (adType){
            case 1:
                return "Banner";
            case 3:
            case 4:
                return "Splash";
            case 8:
                return "FullVideo";
            case 10:
                if(adSubType == 1){
                    return "InterstitialFull\u2014Interstitial";
                }
                if(adSubType == 2){
                    return "InterstitialFull\u2014FullVideo";
                }
                break;
            case 7:
                return "RewardVideo";
            case 9:
                return "NativeDraw";
            case 2:
                return "Interstitial";
            case 5:
                // For native ads, the value from s(), when it is 1 or 2, decides the label;
                // otherwise renderType 1 selects the first label and any other renderType the
                // second.
                if(nativeConfigEntity != null) {
                    int nativeRenderTemplateType = nativeConfigEntity.s();
                    if (nativeRenderTemplateType == 1) {
                        return "Native-模板渲染";
                    }
                    if (nativeRenderTemplateType == 2) {
                        return "Native-自渲染";
                    }
                }
                if(renderType == 1){
                    return "Native-模板渲染";
                }
                return "Native-自渲染";
        }
        return null;
    }


    public static String normalizePlatformName(String platformName){
        // Null, empty and unrecognised names are returned unchanged; a known name in any letter
        // case comes back in lowercase.
        if(!TextUtils.isEmpty(platformName)){
            if(platformName.equalsIgnoreCase("gdt")){
                return "gdt";
            }else if(platformName.equalsIgnoreCase("admob")){
                return "admob";
            }else if(platformName.equalsIgnoreCase("pangle")){
                return "pangle";
            }else if(platformName.equalsIgnoreCase("mintegral")){
                return "mintegral";
            }else if(platformName.equalsIgnoreCase("unity")){
                return "unity";
            }else if(platformName.equalsIgnoreCase("baidu")){
                return "baidu";
            }else if(platformName.equalsIgnoreCase("ks")){
                return "ks";
            }else if(platformName.equalsIgnoreCase("sigmob")){
                return "sigmob";
            }else if(platformName.equalsIgnoreCase("klevin")){
                return "klevin";
            }
        }
        return platformName;
    }
}
