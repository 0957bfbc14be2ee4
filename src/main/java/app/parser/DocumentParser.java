/*
 * Builds a Document from a markup string or from a fetched URL. parseString runs a tree builder
 * over the text. parseUrl configures a Connection request with the URL, a timeout and a method
 * code, then executes it. It passes the response body and reported charset to DocumentLoader and
 * writes the charset the document ended up with back onto the response.
 */
package app.parser;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.net.URL;

import connect.Connection;
import connect.DocumentLoader;
import connect.Validate;
import dom.Document;
import markup.MarkupParser;
import treebuilder.MarkupTreeBuilder;

public class DocumentParser {

    public static Document parseString(String html) {
        MarkupTreeBuilder parser = new MarkupTreeBuilder();
        MarkupParser options = new MarkupParser(parser);
        return parser.parse(new StringReader(html), "", options);
    }

    public static Document parseUrl(URL url, int timeoutMillis) throws IOException {
        Connection con = new Connection();
        con.request.setUrl(url);
        Connection.Request request = con.request;
        // Zero means no timeout; a negative value fails here, before any request is sent.
        Validate.isTrue(timeoutMillis >= 0, "Timeout milliseconds must be 0 (infinite) or greater");
        request.timeoutMillis = timeoutMillis;
        Connection.Base base = con.request;
        // method code for the request
        base.method = 1;
        con.response = Connection.Response.execute(con.request, null);
        Validate.notNull(con.response);
        Connection.Response response = (Connection.Response) con.response;
        Validate.isTrue(response.executed, "Request must be executed (with .execute(), .get(), or .post() before parsing response");
        // For a buffered body, a fresh stream over those bytes replaces the consumed one and the
        // read flag is cleared, so the check below passes.
        if (response.byteData != null) {
            // buffered bytes can be parsed again
            response.bodyStream = new ByteArrayInputStream(response.byteData.array());
            response.inputStreamRead = false;
        }
        Validate.isFalse(response.inputStreamRead, "Input stream already read and parsed, cannot re-read.");
        Document doc = DocumentLoader.parseInputStream(response.bodyStream, response.charset, response.url.toExternalForm(), response.request.parser);
        // The parser's chosen charset can differ from the one the response reported.
        response.charset = doc.outputSettings.charset.name();
        response.inputStreamRead = true;
        response.safeClose();
        return doc;
    }

}
