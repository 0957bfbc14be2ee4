/*
 * Stand-in for the GDT ad SDK's com.qq.e.comm.compliance.DownloadConfirmListener (an ad SDK, not rebuilt): asked
 * before an ad's app download; no ad loads here, so it is never asked.
 */
package com.qq.e.comm.compliance;

public interface DownloadConfirmListener {
}
