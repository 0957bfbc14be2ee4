/*
 * Each call returns a new anti-aliased fill Paint, colored from the season_1 color resource of the
 * given context.
 */
package app.widget

import com.mileno.book.R
import android.content.Context
import android.graphics.Paint
import androidx.core.content.ContextCompat

class FillPaintFactory(val context: Context) : () -> Paint {
    override fun invoke(): Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, R.color.season_1)
    }
}
