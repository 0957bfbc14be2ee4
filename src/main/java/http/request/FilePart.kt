/*
 * Pairs an upload form key with its file and optional explicit body.
 */
package http.request

import up.e0_2
import java.io.File

class FilePart(val key: String, val file: File, val body: e0_2?)
