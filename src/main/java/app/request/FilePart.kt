/*
 * Pairs a form field name with a file and an optional prebuilt body.
 */
package app.request

import okhttp3.RequestBody
import java.io.File

class FilePart(val name: String, val file: File, val body: RequestBody?)
