/*
 * Stand-in for the GDT ad SDK's download-confirm helper (a0.DownloadConfirmListener), which a GDT ad asks before it
 * downloads an advertised app: no GDT ad loads here, so nothing is ever downloaded or confirmed.
 */
package a0;

public class DownloadConfirmListener implements com.qq.e.comm.compliance.DownloadConfirmListener {
}
