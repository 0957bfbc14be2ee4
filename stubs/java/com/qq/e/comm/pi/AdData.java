/*
 * Stand-in for the GDT ad SDK's com.qq.e.comm.pi.AdData (an ad SDK, not rebuilt): the data of a loaded ad; no ad loads
 * here.
 */
package com.qq.e.comm.pi;

import java.util.Map;

public interface AdData {
    String getTitle();

    String getDesc();

    int getAdPatternType();

    <T> T getProperty(Class<T> type);

    String geteCPMLevel();

    int getEcpm();

    int getVideoDuration();

    Map<String, Object> getExtraInfo();

    interface VideoPlayer {
        int getVideoState();

        int getDuration();

        int getCurrentPosition();
    }
}
