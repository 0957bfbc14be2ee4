/*
 * Gathers unrelated static helpers: coroutine startup that builds, intercepts and resumes a
 * continuation and fails the completion if that throws, decimal formatting with a dot separator,
 * regex extraction from a wrapped document, host-name canonicalisation, Cursor column reads and a
 * hash mix. The instance side serves two interfaces: get reads the current StatsRegistry value,
 * and collapseRepeatedFrames shortens stack traces whose frame cycles repeat more than ten times.
 * The coroutine starters go through createCoroutineUnintercepted and intercepted, and
 * formatDecimal ends in normalizeDecimalSeparator.
 */
package app.measurement;

import android.database.Cursor;

import platform.StatsRegistry;
import model.ListItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import coroutine.EmptyContext;

import continuation.BaseContinuation;
import continuation.InterceptableContinuation;

import lambda.ContextLambdaContinuation;
import lambda.RestrictedLambdaContinuation;

import jobs.CoroutineBase;

import lang.UnitValue;

import text.StringEdits;
import text.StringSearch;
import text.TextPattern;

import net.Bytes;
import net.HostNames;

import io.ByteSink;

import stacktrace.StackTraceFilter;

import java.math.RoundingMode;
import java.net.IDN;
import java.net.InetAddress;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DataUtils implements Supplier, StackTraceFilter {
    public static final DataUtils INSTANCE = new DataUtils();

    public DataUtils(int kind) {
    }

    /**
     * Builds a new ListItem with id -999 on every call, so callers never share one instance.
     */
    public static final ListItem createAllItem() {
        return new ListItem(-999, "\u5168\u90e8");
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Turns a block into a continuation without interception. A BaseContinuation block builds its
     * own through create; any other block is wrapped, in a restricted form when the completion's
     * context is EmptyContext and otherwise in a form that carries that context.
     */
    public static final Continuation createCoroutineUnintercepted(Function2 block, Object receiver, Continuation completion) {
        Intrinsics.checkNotNullParameter(block, "<this>");
        Intrinsics.checkNotNullParameter(completion, "completion");
        Continuation continuation;
        if (block instanceof BaseContinuation) {
            continuation = ((BaseContinuation) block).create(receiver, completion);
        } else {
            CoroutineContext context = completion.getContext();
            continuation = context == EmptyContext.INSTANCE
                    ? new RestrictedLambdaContinuation(completion, block, receiver)
                    : new ContextLambdaContinuation(completion, context, block, receiver);
        }
        return continuation;
    }

    /**
     * Turns every comma into a dot, so locale output such as 1234,50 becomes 1234.50.
     */
    public static final String normalizeDecimalSeparator(String value) {
        return StringEdits.replace(value, ',', '.', true);
    }

    /**
     * A null value gives an empty string. The DecimalFormat uses the default locale, so its
     * separator may be a comma until normalizeDecimalSeparator swaps it. With 2 digits and
     * HALF_UP, 1234.5 gives 1234.50 and 0.125 gives 0.13, with no grouping separators.
     */
    public static final String formatDecimal(Double value, int fractionDigits, RoundingMode roundingMode) {
        Intrinsics.checkNotNullParameter(roundingMode, "roundingMode");
        if (value == null) {
            return "";
        }
        DecimalFormat format = new DecimalFormat();
        format.setMaximumFractionDigits(fractionDigits);
        format.setMinimumFractionDigits(fractionDigits);
        format.setGroupingUsed(false);
        format.setRoundingMode(roundingMode);
        String formatted = format.format(value.doubleValue());
        Intrinsics.checkNotNullExpressionValue(formatted, "format.format(this)");
        return normalizeDecimalSeparator(formatted);
    }

    /**
     * Returns the intercepted form offered by an InterceptableContinuation; any other
     * continuation, or a null intercepted result, comes back unchanged.
     */
    public static final Continuation intercepted(Continuation continuation) {
        Intrinsics.checkNotNullParameter(continuation, "<this>");
        InterceptableContinuation interceptable;
        if (continuation instanceof InterceptableContinuation) {
            interceptable = (InterceptableContinuation) continuation;
        } else {
            interceptable = null;
        }
        if (interceptable != null) {
            Continuation<Object> interceptedContinuation = interceptable.intercepted();
            if (interceptedContinuation != null) {
                continuation = interceptedContinuation;
            }
        }
        return continuation;
    }

    /**
     * Throws IllegalArgumentException rather than NullPointerException, with the given name in the
     * message.
     */
    public static void requireNotNull(Object value, String name) {
        if (value == null) {
            throw new IllegalArgumentException(androidx.appcompat.view.a_2.a(name, " can not be null!"));
        }
    }

    /**
     * When the whole match is longer than one character, capture group 1 is read, so the regex
     * needs at least one group; a match of one character or less is used whole, and no match gives
     * an empty string. That text is wrapped in the document type, processed, filtered by
     * removeRegex, then wrapped and processed again.
     */
    public static final String extractContent(com.google.gson.internal.m_2 document, String regex, String removeRegex) {
        // 34 = CASE_INSENSITIVE | DOTALL
        Matcher matcher = Pattern.compile(regex, 34).matcher(document.a);
        String content;
        if (matcher.find()) {
            if (matcher.group().length() > 1) {
                content = matcher.group(1);
                Intrinsics.checkNotNullExpressionValue(content, "{\n            mContent.group(1)\n        }");
            } else {
                content = matcher.group();
                Intrinsics.checkNotNullExpressionValue(content, "{\n            mContent.group()\n        }");
            }
        } else {
            content = "";
        }
        String text = new com.google.gson.internal.m_2(content).e().a;
        // An empty removeRegex skips deletion; otherwise every match is removed, and it is
        // compiled without the case-insensitive and dotall flags used above.
        if (removeRegex.length() > 0) {
            Pattern pattern = Pattern.compile(removeRegex);
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
            Intrinsics.checkNotNullParameter(text, "input");
            text = pattern.matcher(text).replaceAll("");
            Intrinsics.checkNotNullExpressionValue(text, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
        }
        return new com.google.gson.internal.m_2(text).a().c();
    }

    /**
     * Uses the same group choice as extractContent but returns the matched text without further
     * processing, or an empty string when nothing matches.
     */
    public static final String extractNextPage(com.google.gson.internal.m_2 document, String regex) {
        // 34 = CASE_INSENSITIVE | DOTALL
        Matcher matcher = Pattern.compile(regex, 34).matcher(document.a);
        String nextPage;
        if (matcher.find()) {
            if (matcher.group().length() > 1) {
                nextPage = matcher.group(1);
                Intrinsics.checkNotNullExpressionValue(nextPage, "{\n            mNextPage.group(1)\n        }");
            } else {
                nextPage = matcher.group();
                Intrinsics.checkNotNullExpressionValue(nextPage, "{\n            mNextPage.group()\n        }");
            }
        } else {
            nextPage = "";
        }
        return nextPage;
    }

    /**
     * Starts the coroutine by resuming its intercepted continuation with Unit. If that throws,
     * completion is resumed with the failure, which requires it to be a CoroutineBase, and the
     * throwable still reaches the caller.
     */
    public static final void startCoroutine(Continuation continuation, Continuation completion) {
        try {
            DispatchedResume.resumeCancellable(intercepted(continuation), UnitValue.INSTANCE, null);
        } catch (Throwable e) {
            Object failure = Results.createFailure(e);
            ((CoroutineBase) completion).resumeWith(failure);
            throw e;
        }
    }

    /**
     * Creates, intercepts and resumes the block's continuation in one step; a throw in any of
     * these resumes completion with the failure before rethrowing.
     */
    public static void startCoroutineCancellable(Function2 block, Object receiver, Continuation completion, Function1 onCancellation, int flags) {
        try {
            DispatchedResume.resumeCancellable(intercepted(createCoroutineUnintercepted(block, receiver, completion)), UnitValue.INSTANCE, null);
        } catch (Throwable e) {
            completion.resumeWith(Results.createFailure(e));
            throw e;
        }
    }

    // Returns the canonical form of a host name or IP address, or null if it is invalid.
    public static final String toCanonicalHost(String host) {
        // The outer catch lets checked exceptions such as those from InetAddress.getByAddress
        // escape through sneakyThrow.
        try {
            Intrinsics.checkNotNullParameter(host, "<this>");
            // Any colon marks an IPv6 literal; surrounding square brackets are stripped before
            // decoding, and an undecodable address gives null.
            boolean isIpv6 = StringSearch.contains(host, ":", false, 2);
            int longestRunIndex = -1;
            if (isIpv6) {
                byte[] decoded;
                if (StringEdits.startsWith(host, "[", false, 2) && StringEdits.endsWith(host, "]", false, 2)) {
                    decoded = HostNames.decodeIpv6(host, 1, host.length() - 1);
                } else {
                    decoded = HostNames.decodeIpv6(host, 0, host.length());
                }
                if (decoded == null) {
                    return null;
                }
                InetAddress inetAddress = InetAddress.getByAddress(decoded);
                byte[] address = inetAddress.getAddress();
                // getByAddress returns a 4-byte address for an IPv4-mapped input, which takes the
                // dotted path below; other inputs keep all 16 bytes.
                if (address.length == 16) {
                    TextPattern ipPattern = HostNames.ipAddressPattern;
                    // Find the longest run of zero groups to shorten as "::".
                    int longestRunLength = 0;
                    int runEnd;
                    // Scans two-byte groups for runs of zeros. Only runs of at least two groups
                    // count, and a later run must be strictly longer to win, so a tie keeps the
                    // first.
                    for (int runStart = 0; runStart < address.length; runStart = runEnd + 2) {
                        for (runEnd = runStart; runEnd < 16 && address[runEnd] == 0 && address[runEnd + 1] == 0; runEnd += 2) {
                        }
                        int runLength = runEnd - runStart;
                        if (runLength > longestRunLength && runLength >= 4) {
                            longestRunIndex = runStart;
                            longestRunLength = runLength;
                        }
                    }
                    ByteSink buffer = new ByteSink();
                    int index = 0;
                    // Writes groups separated by colons and replaces the chosen run with one
                    // colon, which joins the next group's separator to form a double colon. For
                    // 2001:db8:0:0:0:0:0:1 the zeros span bytes 4 to 13, giving 2001, db8, then ::
                    // and 1. A run that ends at byte 16 has no following group, so its second
                    // colon is written here.
                    while (index < address.length) {
                        if (index == longestRunIndex) {
                            buffer.writeByte(58);
                            index += longestRunLength;
                            if (index == 16) {
                                buffer.writeByte(58);
                            }
                            continue;
                        }
                        if (index > 0) {
                            buffer.writeByte(58);
                        }
                        byte high = address[index];
                        byte[] empty = Bytes.EMPTY;
                        buffer.writeHex((high & 0xff) << 8 | address[index + 1] & 0xff);
                        index += 2;
                    }
                    return buffer.readText();
                }
                if (address.length != 4) {
                    throw new AssertionError("Invalid IPv6 address: '" + host + "'");
                }
                return inetAddress.getHostAddress();
            }
            try {
                // Other hosts are converted with IDN and lowercased with Locale.US so the result
                // does not depend on the device locale; a name IDN rejects ends in the
                // IllegalArgumentException catch and gives null.
                String ascii = IDN.toASCII(host);
                Intrinsics.checkNotNullExpressionValue(ascii, "toASCII(host)");
                Locale locale = Locale.US;
                Intrinsics.checkNotNullExpressionValue(locale, "US");
                String result = ascii.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(result, "this as java.lang.String).toLowerCase(locale)");
                if (result.length() == 0) {
                    return null;
                }
                TextPattern ipPattern = HostNames.ipAddressPattern;
                int length = result.length();
                boolean hasInvalidChar = false;
                // Rejects control characters, DEL and anything above it, and each of the listed
                // characters, so a name such as a b.com gives null.
                for (int charIndex = 0; charIndex < length; charIndex++) {
                    char c = result.charAt(charIndex);
                    if (Intrinsics.compare(c, 31) <= 0 || Intrinsics.compare(c, 127) >= 0
                            || StringSearch.indexOf(" #%/:?@[\\]", c, 0, false, 6) != -1) {
                        hasInvalidChar = true;
                        break;
                    }
                }
                if (hasInvalidChar) {
                    return null;
                }
                // Each dot-separated label must be 1..63 characters, the whole name 1..253.
                int totalLength = result.length();
                boolean invalidLabels = true;
                // A dot in the last position ends the loop as valid, so example.com. passes, while
                // a..b stops on its empty second label and gives null.
                if (1 <= totalLength && totalLength < 254) {
                    int labelStart = 0;
                    while (true) {
                        int dot = StringSearch.indexOf(result, '.', labelStart, false, 4);
                        int labelLength;
                        if (dot == -1) {
                            labelLength = result.length() - labelStart;
                        } else {
                            labelLength = dot - labelStart;
                        }
                        if (!(1 <= labelLength && labelLength < 64)) {
                            break;
                        }
                        if (dot == -1 || dot == result.length() - 1) {
                            invalidLabels = false;
                            break;
                        }
                        labelStart = dot + 1;
                    }
                }
                if (invalidLabels) {
                    return null;
                }
                return result;
            } catch (IllegalArgumentException e) {
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The column name is lowercased with Locale.ROOT before the lookup, so the cursor's columns
     * must be lowercase to be found. A missing column gives an empty string, and so does any
     * exception, including a null column value failing the not-null check.
     */
    public static final String getColumnString(Cursor cursor, String column) {
        try {
            String lowerColumn = column.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerColumn, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            int columnIndex = cursor.getColumnIndex(lowerColumn);
            if (columnIndex < 0) {
                return "";
            }
            String value = cursor.getString(columnIndex);
            Intrinsics.checkNotNullExpressionValue(value, "getString(index)");
            return value;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Murmur3-style hash mixing.
    public static int mixHash(int value) {
        // Multiplies in long and truncates to int, which yields the same bits as a wrapping 32-bit
        // multiply; only this mixing step is done, with no seed or finalization.
        return (int) (Integer.rotateLeft((int) (value * -862048943L), 15) * 461845907L);
    }

    @Override
    public Object get() {
        // Reads the StatsRegistry value afresh on every call.
        SupplierContext context = Suppliers.context;
        return StatsRegistry.INSTANCE.get().read();
    }

    /**
     * Collapses repeated cycles of frames. A frame seen before sets the cycle length to the
     * distance back to its last position, and the following frames count as a repeat only if they
     * match that earlier cycle frame by frame. The repeat count grows while matches are
     * consecutive.
     */
    @Override
    public StackTraceElement[] collapseRepeatedFrames(StackTraceElement[] frames) {
        // Map each frame to its most recent position.
        HashMap<StackTraceElement, Integer> seenPositions = new HashMap<>();

        StackTraceElement[] result = new StackTraceElement[frames.length];
        int newIndex = 0;

        int repeat = 1;
        for (int oldIndex = 0; oldIndex < frames.length; oldIndex++) {
            StackTraceElement current = frames[oldIndex];
            int currentIndex = oldIndex;
            Integer prev = seenPositions.get(current);
            boolean matchedPreviousFrame = false;
            if (prev != null) {
                int depth = oldIndex - prev;

                // Compare the current frame with depth frame in the past.
                if (oldIndex + depth <= frames.length) {
                    matchedPreviousFrame = true;
                    for (int i = 0; i < depth; i++) {
                        if (!frames[prev + i].equals(frames[oldIndex + i])) {
                            matchedPreviousFrame = false;
                            break;
                        }
                    }
                }

                if (matchedPreviousFrame) {
                    // Copies happen only while repeat is below ten, so a cycle is kept ten times
                    // in all: a two-frame cycle repeated 15 times (30 frames) shrinks to 20
                    // frames, and later matches are skipped without copying.
                    int framesSinceRepeat = oldIndex - prev;

                    // Copy frames between repeats, stopping once the repeat has been seen 10 times.
                    if (repeat < 10) {
                        System.arraycopy(frames, oldIndex, result, newIndex, framesSinceRepeat);
                        newIndex += framesSinceRepeat;
                        repeat++;
                    }

                    // Skip ahead to the next frame.
                    oldIndex += framesSinceRepeat - 1;
                }
            }

            // There was a pattern we couldn't detect or wasn't a repeat.
            if (!matchedPreviousFrame) {
                // A frame that does not continue a cycle resets the count, so a cycle that
                // reappears after a break is kept ten more times.
                repeat = 1;
                result[newIndex++] = frames[oldIndex];
            }

            // Records where this step began, which for a matched cycle is its start, so the next
            // comparison measures from one cycle start to the next.
            seenPositions.put(current, currentIndex);
        }

        // Trims the working buffer to the number of frames actually kept.
        StackTraceElement[] truncated = new StackTraceElement[newIndex];
        System.arraycopy(result, 0, truncated, 0, newIndex);

        // If we cannot compact the stacktrace, use the original.
        if (truncated.length >= frames.length) {
            truncated = frames;
        }

        return truncated;
    }

    public DataUtils() {
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler accept rethrowing any Throwable unchecked; the
        // declared RuntimeException is never returned but lets callers write throw
        // sneakyThrow(thrown).
        throw (T) thrown;
    }
}
