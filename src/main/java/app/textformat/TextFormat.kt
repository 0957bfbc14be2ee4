/*
 * Turns an HTTP body string into lines for display. formatBody chooses between pretty-printed
 * JSON, indented XML and plain fixed-size chunks, based on the media type and the body's shape.
 * Any parse or transform failure falls back to chunking. padToWidth extends a string with fill
 * characters up to a fixed width.
 */
package app.textformat

import okhttp3.MediaType
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.JsonNull
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.google.gson.stream.MalformedJsonException
import java.io.IOException
import java.io.StringReader
import java.io.StringWriter
import java.util.Objects
import java.util.regex.Pattern
import javax.xml.transform.OutputKeys
import javax.xml.transform.TransformerException
import javax.xml.transform.TransformerFactory
import javax.xml.transform.stream.StreamResult
import javax.xml.transform.stream.StreamSource
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken

const val LINE_LENGTH = 300

/**
 * Appends fill characters up to LINE_LENGTH. For example, a 295-character string gets 5 of them,
 * and a string of 300 or more characters comes back unchanged.
 */
fun String.padToWidth(): String {
    if (length >= LINE_LENGTH) {
        return this
    }
    val sb = StringBuilder(this)
    repeat(LINE_LENGTH - length) {
        sb.append("━")
    }
    return sb.toString()
}

/**
 * Checks run in this order: an empty body gives ["[Empty]"]. With no media type, only a
 * JSON-shaped body is pretty-printed. With a media type, JSON comes first, then XML. Exceptions
 * are printed and the code falls through to chunking.
 */
fun formatBody(body: String, contentType: MediaType?, chunkSize: Int): List<String> {

    if (body.isEmpty()) {
        val eb = "[Empty]"
        return listOf(eb)
    }

    if (contentType == null) {
        if (body.isJsonLike()) {
            try {
                return prettyJson(body)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    } else {
        try {
            // A media type mentioning json forces JSON parsing even when the body is not
            // JSON-shaped. A parse failure is caught below and leads to chunking.
            if (contentType.toString().lowercase().contains("json")) {
                return prettyJson(body)
            }
            // A JSON-shaped body is pretty-printed under any media type, such as text/plain,
            // before the XML check is reached.
            if (body.isJsonLike()) {
                return prettyJson(body)
            }
            if (contentType.toString().lowercase().contains("xml")) {
                if (body.startsWith("<") && body.endsWith(">")) {
                    return prettyXml(body)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // For example, a 10-character body with chunkSize 4 gives chunks of 4, 4 and 2 characters.
    return body.chunk(chunkSize)
}

fun String.isJsonLike(): Boolean {
    // Trims whitespace first and checks only the outer brackets. So "{ not json }" passes here and
    // then fails in prettyJson.
    val s = this.trim()
    val head = "{"
    val tail = "}"
    val arrHead = "["
    val arrTail = "]"
    return ((s.startsWith(head) && s.endsWith(tail)) || (s.startsWith(arrHead) && s.endsWith(arrTail)))
}

fun prettyJson(json: String): List<String> {
    val reader = StringReader(json)
    val jsonElement =
        try {
            val jsonReader = JsonReader(reader)
            val element = JsonParser.parseReader(jsonReader)
            Objects.requireNonNull(element)
            // This check rejects text left after the first value, such as "{}{}". It throws
            // JsonSyntaxException, which formatBody catches.
            if (element !is JsonNull && jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw JsonSyntaxException("Did not consume the entire document.")
            }
            element
        } catch (e: MalformedJsonException) {
            // These low-level errors are rethrown as Gson exceptions. All of them are Exceptions,
            // so formatBody's catch still turns them into chunked output.
            throw JsonSyntaxException(e)
        } catch (e: IOException) {
            throw JsonIOException(e)
        } catch (e: NumberFormatException) {
            throw JsonSyntaxException(e)
        }
    val gsonBuilder = GsonBuilder()
    gsonBuilder.setPrettyPrinting()
    val gson = gsonBuilder.create()

    val prettyJson = gson.toJson(jsonElement)

    return StringReader(prettyJson).readLines()
}

fun String.chunk(size: Int): List<String> {
    if (this.isEmpty()) {
        return emptyList()
    }
    if (this.length <= size) {
        return listOf(this)
    }

    // The count rounds up. For length 10 and size 4: 10 / 4 = 2, plus 1 for the remainder, gives
    // 3. size must be positive, because 0 divides by zero for non-empty text.
    val chunkCount: Int = this.length / size + if (this.length % size != 0) 1 else 0

    val list = mutableListOf<String>()

    for (i in 1..chunkCount) {
        val chunk: String = if (i < chunkCount) {
            this.substring((i - 1) * size, i * size)
        } else {
            // The last chunk takes whatever remains, between 1 and size characters.
            this.substring((i - 1) * size, this.length)
        }

        list.add(chunk)
    }
    return list
}

fun prettyXml(xml: String): List<String> {
    if (xml.isEmpty()) {
        return listOf("[Empty]")
    }
    return try {
        val xmlInput = StreamSource(StringReader(xml))
        val xmlOutput = StringWriter()
        val xmlResult = StreamResult(xmlOutput)
        val transformerFactory = TransformerFactory.newInstance()
        try {
            // keep external DTDs and stylesheets from being loaded
            transformerFactory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalDTD", "")
            transformerFactory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalStylesheet", "")
        } catch (e: IllegalArgumentException) {
            // the transformer implementation does not support these attributes
        }
        val transformer = transformerFactory.newTransformer()
        // Indents nested elements by two spaces each.
        transformer.setOutputProperty(OutputKeys.INDENT, "yes")
        transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2")
        transformer.transform(xmlInput, xmlResult)

        val xmlFormat: String = xmlResult.writer.toString()

        val pattern = Pattern.compile(">")
        val matcher = pattern.matcher(xmlFormat)

        // Adds a line break after the first '>' in the output, which puts the first tag or
        // declaration on a line of its own.
        val xmlOutputFormat = matcher.replaceFirst(">\n")

        StringReader(xmlOutputFormat).readLines()
    } catch (e: TransformerException) {
        e.printStackTrace()
        xml.chunk(1024)
    }
}
