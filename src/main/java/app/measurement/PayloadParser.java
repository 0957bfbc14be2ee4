/*
 * Turns response bodies into lists for DocumentParser or into text chunks. parseContent picks
 * JSON, XML or fixed-size chunking from the media type and the shape of the content. parseJson and
 * parseXml hand re-serialized text to DocumentParser, and failures fall back to chunk. The class
 * also holds small list helpers and a shared DataLoader INSTANCE that fetches settings from
 * SettingsFactory.INSTANCE on each load.
 */
package app.measurement;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import shared.NullChecks;
import app.collections.ArrayViews;
import app.collections.ArrayWrapper;
import app.collections.EmptyList;
import app.core.Pair;
import app.http.MediaType;
import app.internal.SettingsFactory;
import app.io.DocumentParser;
import app.json.JsonTokenReader;
import app.text.Charsets;
import app.text.ParserConfig;
import app.text.StringUtils;
import app.text.StringUtilsKt;
import app.thread.MediaTypeParser;

public class PayloadParser implements DataLoader {

    public static final PayloadParser INSTANCE = new PayloadParser();
 
    @Override
    public Object load() {
        Dispatcher dispatcher = Dispatchers.DEFAULT;
        return SettingsFactory.INSTANCE.get().fetchSettings();
    }

    // Pads the string with box-drawing characters up to 300 characters
    public static final String padToLength(String str) {
        // For example, a 280-character string gains 20 box characters. Strings of 300 or more
        // characters come back unchanged and are never truncated.
        NullChecks.checkNotNullParameter(str, "<this>");
        if (str.length() >= 300) {
            return str;
        }
        StringBuilder sb = new StringBuilder(str);
        int i = 300 - str.length();
        for (int i2 = 0; i2 < i; i2++) {
            sb.append("━");
        }
        String sb2 = sb.toString();
        NullChecks.checkNotNullExpressionValue(sb2, "sb.toString()");
        return sb2;
    }

    /**
     * Returns a new ArrayList in both branches, so the caller may add to it; it behaves the same
     * as mutableListOf.
     */
    public static final ArrayList newArrayList(Object... objArr) {
        if (objArr.length == 0) {
            return new ArrayList();
        }
        return new ArrayList(new ArrayWrapper(objArr, true));
    }

    /**
     * Returns a pair of (charset, mediaType). A null mediaType gives (Charsets.DEFAULT, null). A
     * mediaType that names a charset gives that charset and the unchanged mediaType. Otherwise the
     * charset stays Charsets.DEFAULT, and mediaType is reparsed with "; charset=utf-8" appended;
     * it becomes null if that parse throws IllegalArgumentException.
     */
    public static final Pair parseMediaType(MediaType mediaType) {
        Charset charset = Charsets.DEFAULT;
        if (mediaType != null) {
            Charset charset2 = mediaType.charset(null);
            if (charset2 != null) {
                charset = charset2;
            } else {
                String mediaType2 = mediaType + "; charset=utf-8";
                NullChecks.checkNotNullParameter(mediaType2, "<this>");
                ParserConfig config = MediaTypeParser.DEFAULT_CONFIG;
                try {
                    mediaType = MediaTypeParser.parse(mediaType2);
                } catch (IllegalArgumentException unused) {
                    mediaType = null;
                }
            }
        }
        return new Pair(charset, mediaType);
    }

    /**
     * Order of choice: empty text gives ["[Empty]"]. With no media type, text that looks like a
     * JSON container is parsed as JSON. With a media type, a subtype containing "json" in any
     * case, or JSON-looking text, goes to parseJson. An "xml" subtype whose text starts with < and
     * ends with > goes to parseXml. Anything else, or any exception raised while parsing, ends in
     * chunk(str, i).
     */
    public static final List parseContent(String str, MediaType mediaType, int i) {
        MediaType mediaType2 = mediaType;
        if (str.length() == 0) {
            return singletonList("[Empty]");
        }
        if (mediaType2 == null) {
            if (isJsonContainer(str)) {
                try {
                    return parseJson(str);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            try {
                String lowerCase = mediaType2.subtype.toLowerCase();
                NullChecks.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase()");
                if (StringUtils.contains(lowerCase, "json", false, 2)) {
                    return parseJson(str);
                }
                if (isJsonContainer(str)) {
                    return parseJson(str);
                }
                String lowerCase2 = mediaType2.subtype.toLowerCase();
                NullChecks.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase()");
                // Unlike isJsonContainer, this check does not trim, so XML with leading or
                // trailing whitespace is chunked instead of parsed.
                if (StringUtils.contains(lowerCase2, "xml", false, 2) && StringUtilsKt.startsWith(str, "<", false, 2) && StringUtilsKt.endsWith(str, ">", false, 2)) {
                    return parseXml(str);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return chunk(str, i);
    }

    /**
     * An empty list gives -1.
     */
    public static final int lastIndex(List list) {
        NullChecks.checkNotNullParameter(list, "<this>");
        return list.size() - 1;
    }

    /**
     * Surrounding whitespace is ignored. The result is true only when the text starts and ends
     * with matching braces or with matching brackets, e.g. " {\"a\":1} " but not "{1]".
     */
    public static final boolean isJsonContainer(String str) {
        String obj = StringUtils.trim(str).toString();
        boolean z = false;
        if (StringUtilsKt.startsWith(obj, "{", false, 2) && StringUtilsKt.endsWith(obj, "}", false, 2) || StringUtilsKt.startsWith(obj, "[", false, 2) && StringUtilsKt.endsWith(obj, "]", false, 2)) {
            z = true;
        }
        return z;
    }

    /**
     * Unless the value is JSON null, the text must hold exactly one JSON value, and any leftover
     * content throws JsonSyntaxException. Reader errors are rewrapped as JsonSyntaxException or
     * JsonIOException. The parsed tree is written out again through a Gson built here, and
     * DocumentParser reads that text.
     */
    public static final List parseJson(String str) {
        StringReader stringReader = new StringReader(str);
        JsonElement element;
        try {
            JsonTokenReader jsonReader = new JsonTokenReader(stringReader);
            element = JsonParser.b(jsonReader);
            Objects.requireNonNull(element);
            // Token 10 marks the end of the document
            if (!(element instanceof JsonNull) && jsonReader.peekToken() != 10) {
                throw new JsonSyntaxException("Did not consume the entire document.");
            }
        } catch (MalformedJsonException malformedJsonException) {
            throw new JsonSyntaxException((Throwable)malformedJsonException);
        } catch (IOException iOException) {
            throw new JsonIOException((Throwable)iOException);
        } catch (NumberFormatException numberFormatException) {
            throw new JsonSyntaxException((Throwable)numberFormatException);
        }
        GsonBuilder builder = new GsonBuilder();
        builder.k = true;
        Gson gson = builder.create();
        return DocumentParser.parseDocument(new StringReader(gson.j(element)));
    }

    public static final List singletonList(Object obj) {
        List<Object> singletonList = Collections.singletonList(obj);
        NullChecks.checkNotNullExpressionValue(singletonList, "singletonList(element)");
        return singletonList;
    }

    /**
     * Non-empty input comes back as ArrayViews.asList(objArr); an empty array gives the shared
     * EmptyList.INSTANCE.
     */
    public static final List listOf(Object... objArr) {
        NullChecks.checkNotNullParameter(objArr, "elements");
	return objArr.length > 0 ? ArrayViews.asList(objArr) : EmptyList.INSTANCE;
    }

    public static final List mutableListOf(Object... objArr) {
        NullChecks.checkNotNullParameter(objArr, "elements");
        if (objArr.length == 0) {
            return new ArrayList();
        }
        return new ArrayList(new ArrayWrapper(objArr, true));
    }

    /**
     * Size 0 gives EmptyList.INSTANCE, and size 1 gives a new singleton list holding the first
     * element. Larger lists are returned as the same object.
     */
    public static final List normalizeList(List list) {
        int size = list.size();
        if (size == 0) {
            return EmptyList.INSTANCE;
        }
        return size != 1 ? list : singletonList(list.get(0));
    }

    /**
     * Splits str into pieces of i characters, with a shorter last piece if needed. For example,
     * length 10 with i = 4 gives 10 / 4 = 2, plus 1 for the remainder, so three pieces: [0,4),
     * [4,8) and [8,10). i must be positive, because zero reaches the division for any non-empty
     * text and throws ArithmeticException.
     */
    public static final List chunk(String str, int i) {
        NullChecks.checkNotNullParameter(str, "<this>");
        int length = str.length();
        boolean isBlank = length == 0;
        if (isBlank) {
            return EmptyList.INSTANCE;
        }
        if (str.length() <= i) {
            return singletonList(str);
        }
        int length2 = str.length() / i;
        if (str.length() % i != 0) {
            length2++;
        }
        ArrayList arrayList = new ArrayList();
        int i2 = 1;
        if (1 <= length2) {
            while (true) {
                // Every piece but the last ends at i2 * i, and the last piece runs to the end of
                // the string, which covers the shorter remainder.
                if (i2 < length2) {
                    String substring = str.substring((i2 - 1) * i, i2 * i);
                    NullChecks.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                    arrayList.add(substring);
                } else {
                    String substring2 = str.substring((i2 - 1) * i, str.length());
                    NullChecks.checkNotNullExpressionValue(substring2, "this as java.lang.String…ing(startIndex, endIndex)");
                    arrayList.add(substring2);
                }
                if (i2 == length2) {
                    break;
                }
                i2++;
            }
        }
        return arrayList;
    }

    /**
     * This method and throwIndexOverflow always throw ArithmeticException and never return
     * normally.
     */
    public static final void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static final void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    // Re-indents the XML and breaks the line after the first tag; falls back to plain chunks on failure
    public static final List parseXml(String str) {
        // Empty input yields ["[Empty]"] before any transformer is built.
        boolean isBlank = str.length() == 0;
        String transformedString;
        if (isBlank) {
            return singletonList("[Empty]");
        }
        try {
            StreamSource source = new StreamSource(new StringReader(str));
            StringWriter stringWriter = new StringWriter();
            StreamResult streamResult = new StreamResult(stringWriter);
            TransformerFactory transformerFactory = TransformerFactory.newInstance();
            try {
                transformerFactory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalDTD", "");
                transformerFactory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalStylesheet", "");
            } catch (IllegalArgumentException ignored) {
                // Not every implementation knows these attributes
            }
            Transformer transformer = transformerFactory.newTransformer();
            // The output is indented by two spaces per level.
            transformer.setOutputProperty("indent", "yes");
            transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
            transformer.transform(source, streamResult);
            String formattedString = stringWriter.toString();
            Pattern compile = Pattern.compile(">");
            NullChecks.checkNotNullExpressionValue(compile, "compile(pattern)");
            NullChecks.checkNotNullParameter(formattedString, "input");
            Matcher matcher = compile.matcher(formattedString);
            String replacement = ">\n";
            // Only the first > gets a line break after it; later ones stay as the transformer
            // wrote them.
            transformedString = matcher.replaceFirst(replacement);
            NullChecks.checkNotNullExpressionValue(transformedString, "nativePattern.matcher(in…replaceFirst(replacement)");
            return DocumentParser.parseDocument(new StringReader(transformedString));
        } catch (TransformerException e) {
            e.printStackTrace();
            return chunk(str, 1024);
        }
    
    }
}
