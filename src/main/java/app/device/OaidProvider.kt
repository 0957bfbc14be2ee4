package app.device

import android.content.Context

/**
 * A source of the device's advertising id (OAID), registered by the device id services; the debug panel shows
 * its id (app.click.SwitchClickListener case 26). None is registered here, so the panel reports that it failed.
 */
interface OaidProvider {
    fun getOaid(context: Context): String?
}
